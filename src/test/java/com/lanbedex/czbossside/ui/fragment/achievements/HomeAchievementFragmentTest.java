/*
 * Drives the achievements tab of DailyTutorActivity under Robolectric. open() starts the activity
 * through StandIn.open and finds HomeAchievementFragment in fl_daily_content, and tab() clicks a
 * tab button and returns the view of whichever child fragment is then shown. Each test reads row
 * texts, searches, then opens a detail activity through a row's ll_view and follows it from the
 * activity. Loading is asynchronous, so helpers call waitLoaded after each click or search. The
 * last test stores an ended token before opening and expects ENDED on every tab and on the total
 * detail.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.homeactivity.DailyTutorActivity;
import com.lanbedex.czbossside.ui.activity.achievement.BrandDetailsActivity;
import com.lanbedex.czbossside.ui.activity.achievement.DepartmentDetailsActivity;
import com.lanbedex.czbossside.ui.activity.achievement.PersonalDetailsActivity;
import com.lanbedex.czbossside.ui.activity.achievement.TotalAchievementDetailsActivity;
import com.lanbedex.czbossside.ui.activity.dailymanage.TeamAchievementDetailActivity;
import com.lanbedex.czbossside.ui.activity.salesorder.PersonalSalesOrderNumberDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * The achievements tab of the daily supervision menu, the tab that the menu shows first when the
 * home screen starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAchievementFragmentTest {

    /**
     * The toast text expected once the stored token makes the server refuse requests.
     */
    private static final String ENDED = "登录已失效，请重新登录！";

    /**
     * Both fields are set only by open(), so each test calls open() before any helper that reads
     * them.
     */
    private DailyTutorActivity activity;
    private HomeAchievementFragment home;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
    }

    private void open() {
        activity = StandIn.open(3, DailyTutorActivity.class);
        waitLoaded();
        // The tab is the fragment held in fl_daily_content, the container that DailyTutorActivity
        // shows first.
        home = (HomeAchievementFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_daily_content);
    }

    private View tab(int id) {
        home.getView().findViewById(id).performClick();
        waitLoaded();
        // The tab's fragment is child of home, so the returned view changes with the clicked
        // button.
        return shown(home.getChildFragmentManager());
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static int rows(View root, int id) {
        // Counts adapter items rather than drawn rows.
        return list(root, id).getAdapter().getItemCount();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString();
    }

    private static void search(View root, String word) {
        EditText box = root.findViewById(R.id.et_key_word);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Search runs on the IME search action, and waitLoaded lets the reloaded list arrive
        // before rows are read.
        waitLoaded();
    }

    /** Opens the row's detail through its ll_view, as the adapters register it. */
    private static void openRow(View root, int id, int position) {
        // Clicks are sent to ll_view because that is the view the adapters listen on, not the row
        // itself.
        row(list(root, id), position).findViewById(R.id.ll_view).performClick();
    }

    /** The team tab, the team of 张经理 and its member 李专员's orders, as the team screen asks for them. */
    private Intent memberOrders() {
        // Waits for both teams, opens 张经理's team, then clicks member row 1 (李专员). It returns the
        // next started Intent without launching it, so callers can change its extras.
        View teams = tab(R.id.rb_tab3);
        waitFor(() -> rows(teams, R.id.rv_personal_achievement) == 2);
        openRow(teams, R.id.rv_personal_achievement, 0);
        TeamAchievementDetailActivity team = follow(activity, TeamAchievementDetailActivity.class);
        openRow(team.getWindow().getDecorView(), R.id.rv_personal_visit, 1);
        return shadowOf(team).getNextStartedActivity();
    }

    @Test
    public void totalTabRanksTodaysFiguresAndItsDetailFollowsThePickedMonth() {
        open();
        View total = shown(home.getChildFragmentManager());
        assertEquals(5, rows(total, R.id.rv_achievement_dimen));
        assertEquals("[家电, 业绩(元), 52300.50, 上期业绩, 48000.00]", texts(row(list(total, R.id.rv_achievement_dimen), 0)).toString());
        RecyclerView ranking = list(total, R.id.rv_personal_achievement);
        assertEquals("[钱专员, 销售二部, ¥30500.00]", texts(row(ranking, 0)).toString());
        // The first three ranks show image badges instead of a number, so their texts start with
        // the name; rank 4 shows "4" as text.
        assertEquals(R.mipmap.img_number1, shadowOf(((ImageView) row(ranking, 0).findViewById(R.id.iv_show_num)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.img_number3, shadowOf(((ImageView) row(ranking, 2).findViewById(R.id.iv_show_num)).getDrawable()).getCreatedFromResId());
        assertEquals("[4, 李专员, 销售一部, ¥12800.00]", texts(row(ranking, 3)).toString());
        assertEquals("[5, 赵经理, 销售二部, ¥8600.00]", texts(row(ranking, 4)).toString());

        total.findViewById(R.id.tv_detail).performClick();
        TotalAchievementDetailsActivity detail = follow(activity, TotalAchievementDetailsActivity.class);
        View screen = detail.getWindow().getDecorView();
        tap(screen.findViewById(R.id.ll_select_month));
        pick(2026);
        // After the year is picked, clicking month row 10 reloads the details for that month.
        row(list(screen, R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals(3, rows(screen, R.id.rv_total_details));
        assertEquals("[批发客户, 5, 家电, 食品, 60000.50, 22300.00, 82300.50, 18]", texts(row(list(screen, R.id.rv_total_details), 1)).toString());

        tap(screen.findViewById(R.id.ll_select_month));
        pick(2025);
        // Picking only a year reloads at once: the label reads 2025 and the whole year's rows
        // appear with no month click.
        assertEquals("2025", ((TextView) screen.findViewById(R.id.tv_month)).getText().toString());
        assertEquals(2, rows(screen, R.id.rv_total_details));
        assertEquals("[零售客户, 8, 日化, 31000.00, 31000.00, 20]", texts(row(list(screen, R.id.rv_total_details), 0)).toString());

        row(list(screen, R.id.rv_month), 9).performClick();
        waitLoaded();
        // A month with no data leaves an empty list and the 暂无相关数据！ toast.
        assertEquals(0, rows(screen, R.id.rv_total_details));
        assertEquals("暂无相关数据！", toast());
    }

    @Test
    public void departmentTabShowsGrowthAndOpensADepartmentsMonths() {
        open();
        View departments = tab(R.id.rb_tab2);
        assertEquals(View.INVISIBLE, departments.findViewById(R.id.rl_title).getVisibility());
        // The growth column matches the first figure against the third: 58222.00 against 50000.00
        // gives about 16.4%, shown as 16%.
        assertEquals("[销售一部, 58222.00, 60000.00, 50000.00, 55000.00, 16%]", texts(row(list(departments, R.id.rv_depart_achievement), 0)).toString());
        assertEquals("-5%", texts(row(list(departments, R.id.rv_depart_achievement), 1)).get(5));
        assertEquals("-100%", texts(row(list(departments, R.id.rv_depart_achievement), 2)).get(5));

        openRow(departments, R.id.rv_depart_achievement, 1);
        DepartmentDetailsActivity detail = follow(activity, DepartmentDetailsActivity.class);
        assertEquals("业绩明细 - 销售二部", title(detail));
        View screen = detail.getWindow().getDecorView();
        assertEquals(2, rows(screen, R.id.rv_depart_details));
        // 39500.00 against 35000.00 is about 112.9%, and 112% is expected, so the share is cut,
        // not rounded.
        assertEquals("[2026-11, 39500.00, 35000.00, 112%]", texts(row(list(screen, R.id.rv_depart_details), 1)).toString());
        // follow is called again from activity and returns the detail opened by this second click.
        openRow(departments, R.id.rv_depart_achievement, 2);
        View online = follow(activity, DepartmentDetailsActivity.class).getWindow().getDecorView();
        // A month with 0.00 sales against a 20000.00 target shows 0%.
        assertEquals("[2026-11, 0.00, 20000.00, 0%]", texts(row(list(online, R.id.rv_depart_details), 1)).toString());
    }

    @Test
    public void teamTabSearchesAndOpensATeamsMembersAndAMembersOrders() {
        open();
        View teams = tab(R.id.rb_tab3);
        assertEquals("[张经理团队, 销售一部, 50100.00, 60000.00, 45000.00, 50000.00, 11%]", texts(row(list(teams, R.id.rv_personal_achievement), 0)).toString());
        search(teams, "赵");
        assertEquals("[赵经理团队, 销售二部, 39100.00, 35000.00, 40000.00, 40000.00, -2%]", texts(row(list(teams, R.id.rv_personal_achievement), 0)).toString());
        assertEquals(1, rows(teams, R.id.rv_personal_achievement));
        // An empty search restores both teams.
        search(teams, "");
        assertEquals(2, rows(teams, R.id.rv_personal_achievement));

        Intent orders = memberOrders();
        assertEquals(PersonalSalesOrderNumberDetailActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("李专员", orders.getStringExtra("mName"));
        // The team screen always asks for the current month.
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), orders.getIntExtra("mYear", 0));
        assertEquals(now.get(Calendar.MONTH) + 1, orders.getIntExtra("mMonth", 0));
    }

    @Test
    public void teamsMembersAndMemberOrdersFollowTheTeamAndThePeriod() {
        open();
        View teams = tab(R.id.rb_tab3);
        openRow(teams, R.id.rv_personal_achievement, 1);
        TeamAchievementDetailActivity team = follow(activity, TeamAchievementDetailActivity.class);
        assertEquals("团队业绩-赵经理团队", title(team));
        View members = team.getWindow().getDecorView();
        assertEquals(2, rows(members, R.id.rv_personal_visit));
        // 30500.00 against 20000.00 is 152.5%, expected as 152%.
        assertEquals("[钱专员, 销售二部, 30500.00, 20000.00, 152%]", texts(row(list(members, R.id.rv_personal_visit), 1)).toString());

        // A month with orders, as the sales order tab asks for one, on the intent the team screen made.
        Intent intent = memberOrders().putExtra("mYear", 2026).putExtra("mMonth", 11);
        PersonalSalesOrderNumberDetailActivity orders = Robolectric.buildActivity(PersonalSalesOrderNumberDetailActivity.class, intent).setup().get();
        waitLoaded();
        assertEquals("个人销售订单分析-李专员", title(orders));
        View screen = orders.getWindow().getDecorView();
        // The first page holds 30 orders.
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        assertEquals("[XS2611001, 2026-11-02, 客户单位2, 月结, 150.00, 待发货]", texts(row(list(screen, R.id.rv_personal_visit), 0)).toString());
        // Pulling up loads the next page, 10 more. A further pull finds nothing more and toasts
        // 已加载全部数据！, while pulling down reloads only the first page.
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 40);
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(toast()));
        assertEquals(40, rows(screen, R.id.rv_personal_visit));
        pull(screen.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(screen, R.id.rv_personal_visit));

        // The same Intent is reused with only the month changed, and a new screen is built each
        // time.
        intent.putExtra("mMonth", 10);
        View october = Robolectric.buildActivity(PersonalSalesOrderNumberDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        waitLoaded();
        assertEquals("[XS2610001, 2026-10-08, 客户单位2, 现金, 880.50, 已完成]", texts(row(list(october, R.id.rv_personal_visit), 0)).toString());
        assertEquals(30, rows(october, R.id.rv_personal_visit));

        intent.putExtra("mYear", 2025);
        // Year 2025 has no orders, so the list is empty and the empty toast shows.
        View empty = Robolectric.buildActivity(PersonalSalesOrderNumberDetailActivity.class, intent).setup().get().getWindow().getDecorView();
        waitLoaded();
        assertEquals(0, rows(empty, R.id.rv_personal_visit));
        assertEquals("暂无相关数据！", toast());
    }

    @Test
    public void personalTabSearchesAndOpensAPersonsMonths() {
        open();
        View people = tab(R.id.rb_tab4);
        assertEquals(5, rows(people, R.id.rv_personal_achievement));
        assertEquals("[李专员, 销售一部, 12800.00, 16000.00, 10000.00, 15000.00, 28%]", texts(row(list(people, R.id.rv_personal_achievement), 1)).toString());
        // The growth for row 3 is text 6, one place later than on the department rows because of
        // the added department column.
        assertEquals("-28%", texts(row(list(people, R.id.rv_personal_achievement), 3)).get(6));
        // 专员 matches three of the five names; an unmatched word empties the list and toasts.
        search(people, "专员");
        assertEquals(3, rows(people, R.id.rv_personal_achievement));
        search(people, "没有此人");
        assertEquals(0, rows(people, R.id.rv_personal_achievement));
        assertEquals("暂无相关数据！", toast());
        search(people, "钱");
        openRow(people, R.id.rv_personal_achievement, 0);
        PersonalDetailsActivity detail = follow(activity, PersonalDetailsActivity.class);
        // The title is compared with its spacing exactly as the screen builds it.
        assertEquals("业绩明细 -销售二部  - 钱专员", title(detail));
        View screen = detail.getWindow().getDecorView();
        assertEquals(3, rows(screen, R.id.rv_depart_details));
        assertEquals("[2026-11, 30500.00, 20000.00, 152%]", texts(row(list(screen, R.id.rv_depart_details), 2)).toString());
        search(people, "赵");
        openRow(people, R.id.rv_personal_achievement, 0);
        View zhao = follow(activity, PersonalDetailsActivity.class).getWindow().getDecorView();
        assertEquals("[2026-11, 8600.00, 15000.00, 57%]", texts(row(list(zhao, R.id.rv_depart_details), 1)).toString());
    }

    @Test
    public void brandTabSearchesAndOpensABrandsMonths() {
        open();
        View brands = tab(R.id.rb_tab5);
        // Brand rows arrive after tab() returns, so the test waits for all four.
        waitFor(() -> rows(brands, R.id.rv_brand_achievement) == 4);
        assertEquals("[格力, 36000.00, 30000.00, 20%]", texts(row(list(brands, R.id.rv_brand_achievement), 0)).toString());
        assertEquals("-25%", texts(row(list(brands, R.id.rv_brand_achievement), 1)).get(3));
        assertEquals("0%", texts(row(list(brands, R.id.rv_brand_achievement), 2)).get(3));
        assertEquals("100%", texts(row(list(brands, R.id.rv_brand_achievement), 3)).get(3));
        search(brands, "美");
        assertEquals(1, rows(brands, R.id.rv_brand_achievement));
        openRow(brands, R.id.rv_brand_achievement, 0);
        BrandDetailsActivity detail = follow(activity, BrandDetailsActivity.class);
        assertEquals("业绩明细 - 品牌名称 - 美的", title(detail));
        View screen = detail.getWindow().getDecorView();
        assertEquals("[2026-11, 24000.00, -25%]", texts(row(list(screen, R.id.rv_depart_details), 1)).toString());
        search(brands, "立白");
        openRow(brands, R.id.rv_brand_achievement, 0);
        View libai = follow(activity, BrandDetailsActivity.class).getWindow().getDecorView();
        assertEquals("[2026-11, 9800.00, 100%]", texts(row(list(libai, R.id.rv_depart_details), 0)).toString());
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnEveryTab() {
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        waitFor(() -> ENDED.equals(toast()));
        View total = shown(home.getChildFragmentManager());
        assertEquals(0, rows(total, R.id.rv_personal_achievement));
        for (int id : new int[]{R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4, R.id.rb_tab5}) {
            // The toast is reset before each tab so the previous tab's ENDED cannot end the wait
            // early.
            ShadowToast.reset();
            tab(id);
            waitFor(() -> ENDED.equals(toast()));
            // After the refusal, no dialog is left showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }

        ShadowToast.reset();
        // The detail screen also loads under the ended token and shows the refusal with an empty
        // list.
        total.findViewById(R.id.tv_detail).performClick();
        TotalAchievementDetailsActivity detail = follow(activity, TotalAchievementDetailsActivity.class);
        assertEquals(ENDED, toast());
        assertEquals(0, rows(detail.getWindow().getDecorView(), R.id.rv_total_details));
    }
}
