/*
 * Robolectric tests drive the productivity tab of the DailyTutorActivity menu through its three
 * statistics screens (visits, calls and trainings). Each screen has a total, a department and a
 * personal tab. setUp starts StandIn, goes home, opens the menu and selects its second tab. Each
 * test then opens a statistics screen from that tab with open, picks a year or a period on a tab,
 * and compares rows read through rowText with expected strings. It then opens a row into its
 * detail activity and checks its title, header figures and rows. Tabs are switched on the
 * statistics activity, and later lookups search the fragment view that shown returns, so ids
 * shared by several tabs resolve to the tab now on screen.
 */
package com.lanbedex.czbossside.ui.fragment.productivity;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.pick;
import static com.lanbedex.czbossside.StandIn.pull;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.shown;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.homeactivity.DailyTutorActivity;
import com.lanbedex.czbossside.ui.activity.productivity.DepartVisitNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.PersonalVisitNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.TotalVisitNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.VisitNumbersActivity;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.CallNumbersActivity;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.DepartCallNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.PersonalCallNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.TotalCallNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.DepartTrainNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.PersonalTrainNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.TotalTrainNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.TrainNumbersActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The productivity tab of the daily supervision menu, opened from the menu as the home screen
 * starts it: visits, calls and trainings, their three tabs and detail lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductActivityFragmentTest {

    /**
     * The menu activity opened in setUp. open taps its entries and follows from it, even after
     * detail screens have been opened in the same test.
     */
    private DailyTutorActivity host;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        host = StandIn.open(3, DailyTutorActivity.class);
        waitLoaded();
        // The menu's own tab (the achievements tab holds tabs of the same ids).
        tap(host.findViewById(R.id.rg_tab).findViewById(R.id.rb_tab2));
        // The tests look up entries such as tv_visit_number on host right after setUp, so the
        // tab's content is waited for here.
        waitLoaded();
    }

    /**
     * Taps the entry view with id entry on the menu, then returns the activity of type screen that
     * follow obtains from host. A test may call this several times to move from visits to calls or
     * trainings.
     */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        tap(host.findViewById(entry));
        return follow(host, screen);
    }

    /**
     * Clicks the radio button with performClick rather than tap, waits for the load, and returns
     * the root of the fragment now shown by the activity's support fragment manager. Callers
     * search only that view, so rv_personal_visit or iv_date resolve to the chosen tab's views.
     */
    private static View tab(FragmentActivity menu, int id) {
        menu.findViewById(id).performClick();
        waitLoaded();
        return shown(menu.getSupportFragmentManager());
    }

    /** Picks the year in the tab's picker, then the month in its strip (1 to 12). */
    private static void period(View screen, int year, int month) {
        tap(screen.findViewById(R.id.iv_date));
        pick(year);
        // Months are 1-based and strip rows 0-based, so month 11 clicks row 10.
        row((RecyclerView) screen.findViewById(R.id.rv_month), month - 1).performClick();
        waitLoaded();
    }

    /** Picks the year of a total tab. */
    private static void year(View screen, int year) {
        // A total tab opens its picker from ll_select_month, not iv_date, and has no month strip.
        // Unlike period, no waitLoaded follows here, and the tests read the list right after.
        tap(screen.findViewById(R.id.ll_select_month));
        pick(year);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Reads from the window's decor view so the same lookup works on whole-screen detail
        // activities.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static RecyclerView list(View screen, int id) {
        return screen.findViewById(id);
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static String rowText(RecyclerView list, int position) {
        // texts gives the row's texts, whose toString is a bracketed, comma-separated list. This
        // is why every expected row is written as "[a, b, c]".
        return texts(row(list, position)).toString();
    }

    private static void openRow(View screen, int list, int position) {
        // The click goes to the row's ll_view child, which is what opens the detail activity in
        // these tests.
        row((RecyclerView) screen.findViewById(list), position).findViewById(R.id.ll_view).performClick();
    }

    private static void search(View screen, String word) {
        EditText box = screen.findViewById(R.id.et_key_word);
        box.setText(word);
        // Fires the search action through onEditorAction, the same path a keyboard search key
        // takes, then waits for the filtered list.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    @Test
    public void visitsShowEachTabForTheChosenPeriodAndOpenTheirDetails() {
        VisitNumbersActivity visits = open(R.id.tv_visit_number, VisitNumbersActivity.class);
        assertEquals("拜访统计", text(visits, R.id.tv_title_name));
        View total = shown(visits.getSupportFragmentManager());
        year(total, 2026);
        RecyclerView months = list(total, R.id.rv_total_visit);
        // The chosen year has two months of visits, and row 1 holds the eleventh month.
        assertEquals(2, months.getAdapter().getItemCount());
        // In this row the second and third figures add up to the first (13 + 22 = 35), and the
        // percentage is the fourth over the first: 12 of 35 is 34%.
        assertEquals("[11月, 35, 13, 22, 12, 34%]", rowText(months, 1));
        openRow(total, R.id.rv_total_visit, 1);
        TotalVisitNumberDetailActivity totalDetail = follow(visits, TotalVisitNumberDetailActivity.class);
        // The total detail opened from a month row shows the year in tv_month.
        assertEquals("2026", text(totalDetail, R.id.tv_month));
        // 30 is the first page; detailListsPageSearchRefreshAndFollowThePeriod pulls up to reach
        // 35, the month's total from row 1.
        assertEquals(30, list(totalDetail, R.id.rv_personal_visit).getAdapter().getItemCount());
        assertEquals("[2026-11-01 09:00, 赵经理, 销售一部, 华联超市, 上海市浦东新区张杨路100号, 王店长, 已下单]",
                rowText(list(totalDetail, R.id.rv_personal_visit), 0));

        View depart = tab(visits, R.id.rb_tab2);
        period(depart, 2026, 11);
        // Same rule as the total row: 10 + 17 = 27, and 9 of 27 is 33%.
        assertEquals("[销售一部, 27, 10, 17, 9, 33%]", rowText(list(depart, R.id.rv_depart_visit), 0));
        // Row 1, not row 0, is opened, so the detail title carries the second department's name.
        openRow(depart, R.id.rv_depart_visit, 1);
        DepartVisitNumberDetailActivity departDetail = follow(visits, DepartVisitNumberDetailActivity.class);
        assertEquals("部门跑店数详情-销售二部", text(departDetail, R.id.tv_title_name));
        assertEquals("总跑店数：8", text(departDetail, R.id.tv_total_visit));
        assertEquals("下单转换率：37%", text(departDetail, R.id.tv_order_percent));
        // The detail list has as many rows as its header's total of 8.
        assertEquals(8, list(departDetail, R.id.rv_personal_visit).getAdapter().getItemCount());

        View personal = tab(visits, R.id.rb_tab3);
        period(personal, 2026, 11);
        RecyclerView people = list(personal, R.id.rv_personal_visit);
        assertEquals(3, people.getAdapter().getItemCount());
        // 5 + 10 = 15, and 5 of 15 is 33%, matching the personal row's last column.
        assertEquals("[赵经理, 销售一部, 15, 5, 10, 5, 33%]", rowText(people, 0));
        openRow(personal, R.id.rv_personal_visit, 2);
        PersonalVisitNumberDetailActivity personalDetail = follow(visits, PersonalVisitNumberDetailActivity.class);
        assertEquals("个人跑店数详情-孙专员", text(personalDetail, R.id.tv_title_name));
        assertEquals("首次拜访数：3", text(personalDetail, R.id.tv_first_visit));
        assertEquals(8, list(personalDetail, R.id.rv_personal_visit).getAdapter().getItemCount());
    }

    @Test
    public void callsShowEachTabForTheChosenPeriodAndOpenTheirDetails() {
        CallNumbersActivity calls = open(R.id.tv_call_number, CallNumbersActivity.class);
        assertEquals("电话统计", text(calls, R.id.tv_title_name));
        View total = shown(calls.getSupportFragmentManager());
        year(total, 2026);
        // After the name and the duration, the four figures add up to the second: 7 + 7 + 14 + 7 =
        // 35. Department (6 + 5 + 10 + 5 = 26) and personal (3 + 3 + 5 + 3 = 14) rows follow the
        // same rule.
        assertEquals("[11月, 35, 8, 62分09秒, 7, 7, 14, 7, 7]", rowText(list(total, R.id.rv_total_visit), 1));
        openRow(total, R.id.rv_total_visit, 1);
        TotalCallNumberDetailActivity totalDetail = follow(calls, TotalCallNumberDetailActivity.class);
        assertEquals("11月电话详情", text(totalDetail, R.id.tv_title_name));
        assertEquals(30, list(totalDetail, R.id.rv_personal_visit).getAdapter().getItemCount());
        assertEquals("[2026-11-01 09:00, 赵经理, 华联超市, 13800001000, 00分00秒, 未通]",
                rowText(list(totalDetail, R.id.rv_personal_visit), 0));

        View depart = tab(calls, R.id.rb_tab2);
        period(depart, 2026, 11);
        assertEquals("[销售一部, 26, 8, 48分30秒, 6, 5, 10, 5, 5]", rowText(list(depart, R.id.rv_depart_visit), 0));
        openRow(depart, R.id.rv_depart_visit, 1);
        DepartCallNumberDetailActivity departDetail = follow(calls, DepartCallNumberDetailActivity.class);
        assertEquals("2026年11月电话详情-销售二部", text(departDetail, R.id.tv_title_name));
        assertEquals(9, list(departDetail, R.id.rv_personal_visit).getAdapter().getItemCount());

        View personal = tab(calls, R.id.rb_tab3);
        period(personal, 2026, 11);
        assertEquals("[赵经理, 14, 8, 26分54秒, 3, 3, 5, 3, 2]", rowText(list(personal, R.id.rv_personal_visit), 0));
        openRow(personal, R.id.rv_personal_visit, 0);
        PersonalCallNumberDetailActivity personalDetail = follow(calls, PersonalCallNumberDetailActivity.class);
        assertEquals("2026年11月电话详情-赵经理", text(personalDetail, R.id.tv_title_name));
        // A personal detail hides the salesman header, and its rows have one column fewer than the
        // total detail's rows.
        assertEquals(View.GONE, personalDetail.findViewById(R.id.tv_show_salesman).getVisibility());
        RecyclerView rows = list(personalDetail, R.id.rv_personal_visit);
        assertEquals(14, rows.getAdapter().getItemCount());
        assertEquals("[2026-11-01 09:00, 华联超市, 13800001000, 00分00秒, 未通]", rowText(rows, 0));
        assertEquals("[2026-11-07 12:33, 华联百货, 暂无, 01分44秒, 呼入接通]", rowText(rows, 3));
    }

    @Test
    public void trainingsShowEachTabForTheChosenPeriodAndOpenTheirDetails() {
        TrainNumbersActivity trainings = open(R.id.tv_train_number, TrainNumbersActivity.class);
        assertEquals("培训统计", text(trainings, R.id.tv_title_name));
        View total = shown(trainings.getSupportFragmentManager());
        year(total, 2026);
        // The total month row sums the departments, and each department sums its people: 33 + 4 =
        // 37 for the first department, and 37 + 3 = 40 in total. 91 + 17 = 108 and 108 + 11 = 119
        // follow the same rule.
        assertEquals("[11月, 40, 14, 13, 119, 13]", rowText(list(total, R.id.rv_total_visit), 1));
        openRow(total, R.id.rv_total_visit, 1);
        TotalTrainNumberDetailActivity totalDetail = follow(trainings, TotalTrainNumberDetailActivity.class);
        assertEquals("总培训统计-11月记录详情", text(totalDetail, R.id.tv_title_name));
        RecyclerView people = list(totalDetail, R.id.rv_personal_visit);
        assertEquals("[销售一部, 钱专员, 4, 2, 1, 17, 1]", rowText(people, 1));
        search(totalDetail.getWindow().getDecorView(), "孙");
        // The search filters the detail's own rows, leaving the one person whose name matches.
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("[销售二部, 孙专员, 3, 1, 1, 11, 1]", rowText(people, 0));

        View depart = tab(trainings, R.id.rb_tab2);
        period(depart, 2026, 11);
        assertEquals("[销售一部, 37, 13, 12, 108, 12]", rowText(list(depart, R.id.rv_depart_visit), 0));
        openRow(depart, R.id.rv_depart_visit, 0);
        DepartTrainNumberDetailActivity departDetail = follow(trainings, DepartTrainNumberDetailActivity.class);
        assertEquals("部门培训详情-销售一部", text(departDetail, R.id.tv_title_name));
        assertEquals(View.GONE, departDetail.findViewById(R.id.tv_depart_name).getVisibility());
        assertEquals(2, list(departDetail, R.id.rv_personal_visit).getAdapter().getItemCount());
        assertEquals("[赵经理, 33, 11, 11, 91, 11]", rowText(list(departDetail, R.id.rv_personal_visit), 0));

        View personal = tab(trainings, R.id.rb_tab3);
        period(personal, 2026, 11);
        assertEquals("[销售一部, 赵经理, 33, 11, 11, 91, 11]", rowText(list(personal, R.id.rv_personal_visit), 0));
        openRow(personal, R.id.rv_personal_visit, 0);
        PersonalTrainNumberDetailActivity personalDetail = follow(trainings, PersonalTrainNumberDetailActivity.class);
        assertEquals("2026年11月详情-赵经理", text(personalDetail, R.id.tv_title_name));
        RecyclerView records = list(personalDetail, R.id.rv_personal_visit);
        assertEquals(30, records.getAdapter().getItemCount());
        assertEquals("[PX202611001, 开课, 2026-11-01, 美佳便利店, 新品陈列培训, 第1次]", rowText(records, 0));
        pull(personalDetail.findViewById(R.id.refreshLayout), false);
        waitFor(() -> records.getAdapter().getItemCount() == 33);
        search(personalDetail.getWindow().getDecorView(), "美佳");
        // The search runs after paging and matches 5 of the loaded records.
        assertEquals(5, records.getAdapter().getItemCount());
    }

    @Test
    public void detailListsPageSearchRefreshAndFollowThePeriod() {
        VisitNumbersActivity visits = open(R.id.tv_visit_number, VisitNumbersActivity.class);
        View total = shown(visits.getSupportFragmentManager());
        year(total, 2026);
        openRow(total, R.id.rv_total_visit, 1);
        TotalVisitNumberDetailActivity detail = follow(visits, TotalVisitNumberDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        RecyclerView rows = list(detail, R.id.rv_personal_visit);
        pull(detail.findViewById(R.id.refreshLayout), false);
        // The second page brings the month's records to 35, the same figure as the month's total
        // row.
        waitFor(() -> rows.getAdapter().getItemCount() == 35);
        search(screen, "华联");
        assertEquals(9, rows.getAdapter().getItemCount());
        search(screen, "不存在的客户");
        // A keyword with no match leaves the list empty rather than unchanged.
        assertEquals(0, rows.getAdapter().getItemCount());
        // A refresh clears the keyword box and reloads only the first page of 30.
        pull(detail.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals("", ((EditText) detail.findViewById(R.id.et_key_word)).getText().toString());
        assertEquals(30, rows.getAdapter().getItemCount());

        // The detail screen has its own year picker and month strip, so period works on it as on a
        // tab. The tenth month lists 8 records.
        period(screen, 2026, 10);
        assertEquals(8, rows.getAdapter().getItemCount());
        tap(detail.findViewById(R.id.iv_date));
        // Picking only a year already reloads the list for the month still selected. That period
        // has no rows, so the list empties and a toast appears.
        pick(2025);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("没有相关数据显示!", StandIn.toast());
        // Row 10 is the eleventh month of the newly picked year, which lists 5 records.
        row(list(detail, R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals(5, rows.getAdapter().getItemCount());

        // visits is still the statistics activity behind the detail, so its personal tab can be
        // opened directly.
        View personal = tab(visits, R.id.rb_tab3);
        period(personal, 2026, 11);
        search(personal, "钱");
        assertEquals("[钱专员, 销售一部, 12, 5, 7, 4, 33%]", rowText(list(personal, R.id.rv_personal_visit), 0));
        assertEquals(1, list(personal, R.id.rv_personal_visit).getAdapter().getItemCount());
        search(personal, "周");
        // A name matching nobody empties the tab's list.
        assertEquals(0, list(personal, R.id.rv_personal_visit).getAdapter().getItemCount());

        CallNumbersActivity calls = open(R.id.tv_call_number, CallNumbersActivity.class);
        View callTotal = shown(calls.getSupportFragmentManager());
        year(callTotal, 2026);
        openRow(callTotal, R.id.rv_total_visit, 1);
        TotalCallNumberDetailActivity callDetail = follow(calls, TotalCallNumberDetailActivity.class);
        RecyclerView callRows = list(callDetail, R.id.rv_personal_visit);
        pull(callDetail.findViewById(R.id.refreshLayout), false);
        waitFor(() -> callRows.getAdapter().getItemCount() == 35);
        // The calls detail pages and refreshes like the visits detail: 35 after a pull up, 30
        // after a refresh.
        pull(callDetail.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, callRows.getAdapter().getItemCount());
    }

    @Test
    public void aPeriodWithoutRecordsShowsEmptyListsNotThePreviousOnes() {
        VisitNumbersActivity visits = open(R.id.tv_visit_number, VisitNumbersActivity.class);
        View total = shown(visits.getSupportFragmentManager());
        year(total, 2026);
        assertEquals(2, list(total, R.id.rv_total_visit).getAdapter().getItemCount());
        // A year without records must empty the list rather than keep the earlier year's two
        // months, and it must still update tv_month.
        year(total, 2024);
        assertEquals("2024", text(total, R.id.tv_month));
        assertEquals(0, list(total, R.id.rv_total_visit).getAdapter().getItemCount());
        assertEquals("暂无相关数据！", StandIn.toast());

        View depart = tab(visits, R.id.rb_tab2);
        period(depart, 2025, 11);
        // 1 of 3 is 33%, with the second and third figures adding to 3.
        assertEquals("[销售二部, 3, 3, 0, 1, 33%]", rowText(list(depart, R.id.rv_depart_visit), 1));
        period(depart, 2025, 12);
        // The next month has no records, so the rows from the previous period are gone.
        assertEquals(0, list(depart, R.id.rv_depart_visit).getAdapter().getItemCount());

        CallNumbersActivity calls = open(R.id.tv_call_number, CallNumbersActivity.class);
        View callDepart = tab(calls, R.id.rb_tab2);
        period(callDepart, 2025, 11);
        assertEquals("[销售一部, 2, 2, 00分00秒, 1, 1, 0, 0, 0]", rowText(list(callDepart, R.id.rv_depart_visit), 0));
        tap(callDepart.findViewById(R.id.iv_date));
        // Changing only the year reloads, and that year has no rows.
        pick(2024);
        assertEquals(0, list(callDepart, R.id.rv_depart_visit).getAdapter().getItemCount());

        TrainNumbersActivity trainings = open(R.id.tv_train_number, TrainNumbersActivity.class);
        View trainPersonal = tab(trainings, R.id.rb_tab3);
        period(trainPersonal, 2026, 10);
        assertEquals(3, list(trainPersonal, R.id.rv_personal_visit).getAdapter().getItemCount());
        period(trainPersonal, 2026, 9);
        assertEquals(0, list(trainPersonal, R.id.rv_personal_visit).getAdapter().getItemCount());
    }

    @Test
    public void anEndedSessionShowsTheServersMessageAndClosesTheLoadingDialog() {
        VisitNumbersActivity visits = open(R.id.tv_visit_number, VisitNumbersActivity.class);
        View total = shown(visits.getSupportFragmentManager());
        year(total, 2026);
        // The token is stored before the next request is sent, so every load from here on carries
        // it and gets the ended-session reply.
        SPUtils.getInstance().put("access_token_order", "ended");
        openRow(total, R.id.rv_total_visit, 1);
        TotalVisitNumberDetailActivity detail = follow(visits, TotalVisitNumberDetailActivity.class);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // The detail list stays empty when the reply is the ended-session message.
        assertEquals(0, list(detail, R.id.rv_personal_visit).getAdapter().getItemCount());

        // Clears earlier toasts so the next assertion cannot pass on the toast from the visits
        // detail.
        ShadowToast.reset();
        TrainNumbersActivity trainings = open(R.id.tv_train_number, TrainNumbersActivity.class);
        // The trainings screen loads its total tab on opening, so the toast appears without any
        // tap.
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertEquals(0, list(shown(trainings.getSupportFragmentManager()), R.id.rv_total_visit).getAdapter().getItemCount());
        ShadowToast.reset();
        View depart = tab(trainings, R.id.rb_tab2);
        assertEquals(0, list(depart, R.id.rv_depart_visit).getAdapter().getItemCount());
        assertEquals("登录已失效，请重新登录！", StandIn.toast());

        CallNumbersActivity calls = open(R.id.tv_call_number, CallNumbersActivity.class);
        View personal = tab(calls, R.id.rb_tab3);
        // Reset after the tab has loaded, so the toast checked below comes from the search's
        // request.
        ShadowToast.reset();
        search(personal, "赵");
        assertEquals(0, list(personal, R.id.rv_personal_visit).getAdapter().getItemCount());
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
    }
}
