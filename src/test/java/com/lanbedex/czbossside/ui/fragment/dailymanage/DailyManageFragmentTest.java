/*
 * Exercises the daily report tab of the daily supervision screen, and the detail screen of one
 * report, under Robolectric. open starts the screen, switches to the rb_tab5 tab and keeps the
 * fragment's root as reports. The day, search and pull helpers change what the report list shows,
 * and report opens a row's detail. In a detail, part taps one of the seven parts listed in
 * rv_daily_list and returns the fragment then shown. progress packs that part's figures into one
 * string such as 4/5 80% 4, so assertPart can wait for them and compare them at once. All the
 * helpers read reports, so open must come first.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.pick;
import static com.lanbedex.czbossside.StandIn.pull;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.shown;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.toast;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.homeactivity.DailyTutorActivity;
import com.lanbedex.czbossside.ui.activity.dailymanage.DailyManageDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The daily report tab of the daily supervision menu, opened from the menu as the home screen
 * starts it, and a report's detail screen with its seven parts.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyManageFragmentTest {

    /**
     * The message expected when the stored access_token_order is ended: on the list, on a detail
     * and on one of its parts.
     */
    private static final String ENDED = "登录已失效，请重新登录！";

    /**
     * The screen opened by the latest open; follow starts from it to reach a detail.
     */
    private DailyTutorActivity activity;
    /**
     * Root of the fragment in fl_daily_content after the switch to rb_tab5, set anew by each open.
     */
    private View reports;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
    }

    private void open() {
        activity = StandIn.open(3, DailyTutorActivity.class);
        waitLoaded();
        // Only the toasts of this tab count, not those of the achievements tab shown first.
        ShadowToast.reset();
        // The menu's own tab (the achievements tab holds tabs of the same ids).
        tap(activity.findViewById(R.id.rg_tab).findViewById(R.id.rb_tab5));
        waitLoaded();
        // Found by its container id, so the view is that of the report fragment whatever other
        // fragments the manager holds.
        reports = activity.getSupportFragmentManager().findFragmentById(R.id.fl_daily_content).getView();
    }

    private void day(int year, int month, int day) {
        tap(reports.findViewById(R.id.iv_date));
        // The picker takes a full date, and tv_month then shows it as year-month-day, such as
        // 2026-11-20.
        pick(year, month, day);
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static int rows(View root, int id) {
        // Counts what the adapter holds, which includes rows not laid out on screen.
        return list(root, id).getAdapter().getItemCount();
    }

    private int reportRows() {
        return rows(reports, R.id.rv_depart_visit);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void search(String word) {
        EditText box = reports.findViewById(R.id.et_key_word);
        box.setText(word);
        // Firing IME_ACTION_SEARCH calls the box's editor action listener, as the keyboard's
        // search key would. An empty word brings back the whole list.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    /** Opens the report in this row of the list. */
    private DailyManageDetailActivity report(int position) {
        // The click goes to ll_view inside the row, and follow then gives the detail activity this
        // starts.
        row(list(reports, R.id.rv_depart_visit), position).findViewById(R.id.ll_view).performClick();
        return follow(activity, DailyManageDetailActivity.class);
    }

    /** Taps the report's part at this position and gives the view of the part then shown. */
    private static View part(DailyManageDetailActivity detail, int position) {
        // The part list sits in the activity's own layout, so it is found under the window's decor
        // view. The newly shown fragment is read only after the load.
        row(list(detail.getWindow().getDecorView(), R.id.rv_daily_list), position).performClick();
        waitLoaded();
        return shown(detail.getSupportFragmentManager());
    }

    /** Done, planned and the bar of a part, then its rows. */
    private static String progress(View part) {
        // Done over planned, then the bar's progress with a percent sign, then the row count; for
        // example, 3/6 50% 3 means three calls done of six planned, with three rows.
        return text(part, R.id.tv_today_finished) + "/" + text(part, R.id.tv_yesterday_plan) + " "
                + ((ProgressBar) part.findViewById(R.id.pb1)).getProgress() + "% " + rows(part, R.id.rv_number_list);
    }

    /**
     * Waits for the part's answer (three parts show no loading dialog) until it shows the expected
     * figures and rows, and fails with what it shows otherwise.
     */
    private static void assertPart(String expected, View part) {
        try {
            // waitFor polls until the figures match. If it gives up with an AssertionError,
            // assertEquals runs once more so the failure shows both strings.
            waitFor(() -> expected.equals(progress(part)));
        } catch (AssertionError e) {
            assertEquals(expected, progress(part));
        }
    }

    private static List<String> cells(View part, int position) {
        // Texts of one row of the part's rv_number_list, as label and value pairs.
        return texts(row(list(part, R.id.rv_number_list), position));
    }

    @Test
    public void reportListFollowsThePickedDayPagesAndSearches() {
        open();
        // 20 November 2026 has 30 reports on the first page.
        day(2026, 11, 20);
        assertEquals("2026-11-20", text(reports, R.id.tv_month));
        assertEquals(30, reportRows());
        assertEquals("[李, 李专员]", texts(row(list(reports, R.id.rv_depart_visit), 0)).toString());
        // Pulling with false loads the next page, so 30 rows become 32.
        pull(reports.findViewById(R.id.refreshLayout), false);
        waitFor(() -> reportRows() == 32);
        pull(reports.findViewById(R.id.refreshLayout), false);
        // A second pull finds nothing more and shows the all-loaded toast, leaving 32 rows.
        // Pulling with true then refreshes back to the first page of 30.
        waitFor(() -> "已加载全部数据！".equals(toast()));
        assertEquals(32, reportRows());
        pull(reports.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, reportRows());

        // Searching filters within the picked day. Two reports match, a name that is absent
        // matches none and gives a no-data toast, and an empty word restores all 30.
        search("专员");
        assertEquals(2, reportRows());
        search("没有此人");
        assertEquals(0, reportRows());
        assertEquals("暂无相关数据！", toast());
        search("");
        assertEquals(30, reportRows());

        day(2026, 11, 21);
        // 21 November has two reports, the second belonging to 王专员.
        assertEquals(2, reportRows());
        assertEquals("[王, 王专员]", texts(row(list(reports, R.id.rv_depart_visit), 1)).toString());
        // The month strip keeps the day: no reports on 21 October.
        row(list(reports, R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals(0, reportRows());
        // The same day a year earlier has a different first report, so the year takes part in the
        // query.
        day(2025, 11, 20);
        assertEquals("[赵, 赵经理]", texts(row(list(reports, R.id.rv_depart_visit), 0)).toString());
    }

    @Test
    public void aReportsDetailShowsEachPartWithThatReportsRows() {
        open();
        day(2026, 11, 20);
        DailyManageDetailActivity detail = report(0);
        View screen = detail.getWindow().getDecorView();
        // The title joins a prefix with the reporter's name, and the date is written with dots,
        // unlike the dashes on the list.
        assertEquals("日报详情-李专员", text(screen, R.id.tv_detail_name));
        assertEquals("2026.11.20", text(screen, R.id.tv_commit_time));
        assertEquals("拜访客户4家，新开客户2家", text(screen, R.id.tv_work_sum));
        RecyclerView parts = list(screen, R.id.rv_daily_list);
        // Seven parts, each row showing a count and a name; the first also shows 明细 while it is
        // the selected part.
        assertEquals(7, parts.getAdapter().getItemCount());
        assertEquals("[4, 跑店次数, 明细]", texts(row(parts, 0)).toString());
        assertEquals("[1, 套餐销售]", texts(row(parts, 6)).toString());

        // The detail opens on part 0, already shown: four of five planned visits, 80%, and four
        // rows.
        View runs = shown(detail.getSupportFragmentManager());
        assertPart("4/5 80% 4", runs);
        assertEquals("[客户, 客户单位1, 跑店方式, 拜访, 地址/电话, 解放路1号]", cells(runs, 0).toString());
        // A planned first order still open counts against the plan; one outside the plan does not.
        View firsts = part(detail, 1);
        assertPart("3/4 75% 3", firsts);
        assertEquals("[单号, XS2611201, 状态, 已完成, 客户, 客户单位6, 数量, 12, 金额, ¥1680.00, 付款方式, 现金, 配送方式, 送货上门]", cells(firsts, 0).toString());
        // After part 1 is chosen, the 明细 marker moves from row 0 to row 1.
        assertEquals("[3, 今日首单, 明细]", texts(row(parts, 1)).toString());
        assertEquals("[4, 跑店次数]", texts(row(parts, 0)).toString());
        View returns = part(detail, 2);
        assertPart("2/2 100% 2", returns);
        assertEquals("XS2611204", cells(returns, 0).get(1));
        View customers = part(detail, 3);
        // Two of three gives 66, and one of three gives 33 below: the percentage drops the
        // fraction instead of rounding it.
        assertPart("2/3 66% 2", customers);
        assertEquals("[客户, 新客户甲, 地址/电话, 建设路3号]", cells(customers, 0).toString());
        assertPart("1/3 33% 1", part(detail, 4));
        View calls = part(detail, 5);
        assertPart("3/6 50% 3", calls);
        assertEquals("[客户, 客户单位1, 地址/电话, 13900000001]", cells(calls, 0).toString());
        View packages = part(detail, 6);
        // Packages show one done of four planned, 25%, yet two rows; the second row carries the
        // package's customers, orders, quantity and amount.
        assertPart("1/4 25% 2", packages);
        assertEquals("[套餐商品, 日化组合装, 客户数, 3家, 单数, 4单, 数量, 40, 金额, ¥1200.50]", cells(packages, 1).toString());
        // Back to the first part: shown as it was, its rows not fetched a second time.
        assertEquals(runs, part(detail, 0));
        assertPart("4/5 80% 4", runs);
    }

    @Test
    public void eachReportShowsItsOwnDayAndAReportWithoutPlansShowsZeros() {
        open();
        // On 21 November the first report has its own date and figures.
        day(2026, 11, 21);
        DailyManageDetailActivity later = report(0);
        assertEquals("2026.11.21", text(later.getWindow().getDecorView(), R.id.tv_commit_time));
        View runs = shown(later.getSupportFragmentManager());
        assertPart("1/2 50% 1", runs);
        // The fourth cell, the visit method, reads 回访 here instead of 拜访.
        assertEquals("回访", cells(runs, 0).get(3));
        // Nothing done of one planned gives 0% and no rows.
        assertPart("0/1 0% 0", part(later, 1));
        View returns = part(later, 2);
        assertPart("1/1 100% 1", returns);
        assertEquals("XS2611211", cells(returns, 0).get(1));

        day(2026, 11, 20);
        // Row 1 of 20 November belongs to 钱专员, who sold no packages.
        DailyManageDetailActivity plain = report(1);
        assertEquals("日报详情-钱专员", text(plain.getWindow().getDecorView(), R.id.tv_detail_name));
        assertEquals("[0, 套餐销售]", texts(row(list(plain.getWindow().getDecorView(), R.id.rv_daily_list), 6)).toString());
        // Visits or calls without a plan fill the bar.
        assertPart("2/0 100% 2", shown(plain.getSupportFragmentManager()));
        // With nothing done and nothing planned the bar stays at 0%.
        assertPart("0/0 0% 0", part(plain, 1));
        assertPart("1/0 100% 1", part(plain, 5));
        View packages = part(plain, 6);
        // A part without rows hides its rl_bottom area.
        assertEquals(View.GONE, packages.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(0, rows(packages, R.id.rv_number_list));

        // A report with nothing planned or done still has its own day.
        DailyManageDetailActivity none = report(2);
        // Row 2 is a third report of the same day; its name and date are checked together in one
        // string.
        assertEquals("日报详情-业务员01 2026.11.20", text(none.getWindow().getDecorView(), R.id.tv_detail_name) + " "
                + text(none.getWindow().getDecorView(), R.id.tv_commit_time));
        // Its first part shows zeros throughout.
        assertPart("0/0 0% 0", shown(none.getSupportFragmentManager()));
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnTheListTheDetailAndItsParts() throws Exception {
        // The token is ended before open, so the first list request is answered with the
        // expired-login message.
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        waitFor(() -> ENDED.equals(toast()));
        // The loading dialog opened for the request is closed after the failure, and the list
        // stays empty.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, reportRows());

        // After home and a new open, the list loads again and a detail opens. Only then is the
        // token ended, so the part requested next is refused.
        StandIn.home();
        open();
        day(2026, 11, 20);
        DailyManageDetailActivity detail = report(0);
        SPUtils.getInstance().put("access_token_order", "ended");
        // Toasts are cleared so that toast() reads only the one caused by the next request.
        ShadowToast.reset();
        View customers = part(detail, 3);
        assertEquals(ENDED, toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(customers, R.id.rv_number_list));

        ShadowToast.reset();
        // Opening a report now also fails: the detail shows the message and lists no parts.
        DailyManageDetailActivity refused = report(0);
        assertEquals(ENDED, toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(refused.getWindow().getDecorView(), R.id.rv_daily_list));
    }
}
