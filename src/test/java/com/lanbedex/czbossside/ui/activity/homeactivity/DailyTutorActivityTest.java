/*
 * Runs the daily supervision screen through its tabs and the plan, summary and work order detail
 * activities, checking lists, texts and completion rates. Helpers share one flow: a tab or period
 * change alters the screen, waitLoaded settles it, and rows, text and rowText read views by id
 * under a root. Tab views stay alive, so a view returned earlier is the same object when its tab
 * is chosen again. The tests rely on this to open rows loaded before a later change. The
 * completion rates checked are the done figure over the target, truncated to whole percent: 100
 * when the target is zero but something was done, 0 when both are zero.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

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
import static org.junit.Assert.assertSame;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.dailymanage.MonthlyPlanDetailActivity;
import com.lanbedex.czbossside.ui.activity.dailymanage.MonthlySumDetailActivity;
import com.lanbedex.czbossside.ui.activity.dailymanage.WorkOrderManageDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily supervision menu as the home screen starts it: its seven tabs, the monthly plans and
 * summaries with their details, and the work orders with their list by state.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTutorActivityTest {

    /**
     * The server's session message, compared after each failing request once the order token has
     * been set to "ended".
     */
    private static final String ENDED = "登录已失效，请重新登录！";

    private DailyTutorActivity activity;

    /**
     * Every test starts on the achievements tab with its data loaded.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        activity = StandIn.open(3, DailyTutorActivity.class);
        waitLoaded();
    }

    /** Taps the menu's tab (the achievements tab has tabs of the same ids) and gives the view it shows. */
    private View tab(int id) {
        // The tap is followed by a wait, so the root returned belongs to the fragment shown after
        // the switch.
        tap(activity.findViewById(R.id.rg_tab).findViewById(id));
        waitLoaded();
        return shown(activity.getSupportFragmentManager());
    }

    /**
     * The generic findViewById lets the result be typed as RecyclerView without a cast.
     */
    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Counts adapter items, so rows that are loaded but not laid out still count.
     */
    private static int rows(View root, int id) {
        return list(root, id).getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String rowText(View root, int id, int position) {
        // Gives the row's texts in bracketed, comma-joined form. For example, "4,  / 5" holds the
        // texts "4" and " / 5", and an empty text leaves nothing between commas.
        return texts(row(list(root, id), position)).toString();
    }

    /** Picks the year on the screen's year picker, then taps the month on its strip. */
    private static void period(View root, int year, int month) {
        // Every screen here opens its picker from iv_date. The month is 1-based, so 11 taps strip
        // position 10.
        tap(root.findViewById(R.id.iv_date));
        pick(year);
        row(list(root, R.id.rv_month), month - 1).performClick();
        waitLoaded();
    }

    private static void search(View root, String word) {
        // An empty word clears the keyword filter. The search action is sent straight to the box.
        EditText box = root.findViewById(R.id.et_key_word);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    private static void openRow(View root, int position) {
        // The click goes to the row's ll_view child, which is how every test here opens a detail.
        row(list(root, R.id.rv_depart_visit), position).findViewById(R.id.ll_view).performClick();
    }

    /** The work order figures: the training orders, then the class orders. */
    private static String workFigures(View root) {
        // Twelve figures in a fixed order, six for training orders and six for class orders,
        // joined by single spaces. trim drops the trailing space, and an all-empty set gives an
        // empty string.
        StringBuilder figures = new StringBuilder();
        for (int id : new int[]{R.id.tv_shop_train, R.id.tv_shop_num, R.id.tv_ongoing, R.id.tv_not_audited, R.id.tv_finished,
                R.id.tv_un_evaluated, R.id.tv_open_class, R.id.tv_class_num, R.id.tv_class_ongoing, R.id.tv_class_not_audited,
                R.id.tv_class_finished, R.id.tv_class_un_evaluated}) {
            figures.append(text(root, id)).append(' ');
        }
        return figures.toString().trim();
    }

    @Test
    public void everyTabOpensAndShowsItsData() {
        View achievements = shown(activity.getSupportFragmentManager());
        // The achievements tab shows five dimension rows.
        assertEquals(5, rows(achievements, R.id.rv_achievement_dimen));

        View productivity = tab(R.id.rb_tab2);
        assertEquals("拜访统计", text(productivity, R.id.tv_visit_number));

        View orders = tab(R.id.rb_tab3);
        assertEquals("120", text(orders, R.id.tv_order_show1));

        View work = tab(R.id.rb_tab4);
        // The work order figures are read only after a period is chosen.
        period(work, 2026, 11);
        assertEquals("39 28 33 3 2 1 12 9 5 2 4 1", workFigures(work));

        View reports = tab(R.id.rb_tab5);
        // The report tab's picker takes a full date, here 20 November 2026, rather than a year.
        tap(reports.findViewById(R.id.iv_date));
        pick(2026, 11, 20);
        assertEquals("[李, 李专员]", rowText(reports, R.id.rv_depart_visit, 0));

        View plans = tab(R.id.rb_tab6);
        period(plans, 2026, 11);
        assertEquals("[李, 李专员, 状态, 已审核]", rowText(plans, R.id.rv_depart_visit, 0));

        View sums = tab(R.id.rb_tab7);
        period(sums, 2026, 11);
        assertEquals("[王, 王专员, 状态, 待评分]", rowText(sums, R.id.rv_depart_visit, 1));

        // Tabs come back as they were left.
        assertSame(achievements, tab(R.id.rb_tab1));
        // The same view object comes back and keeps its earlier figures without the period being
        // chosen again.
        assertSame(work, tab(R.id.rb_tab4));
        assertEquals("39 28 33 3 2 1 12 9 5 2 4 1", workFigures(work));
    }

    @Test
    public void monthlyPlansPageSearchAndFollowThePeriod() {
        View plans = tab(R.id.rb_tab6);
        period(plans, 2026, 11);
        // 30 rows per page. One pull for more gives 33, with the last row at position 32. Another
        // pull only raises the toast, and a pull with true reloads just the first page.
        assertEquals(30, rows(plans, R.id.rv_depart_visit));
        pull(plans.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(plans, R.id.rv_depart_visit) == 33);
        assertEquals("[业, 业务员31, 状态, 待审核]", rowText(plans, R.id.rv_depart_visit, 32));
        pull(plans.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(toast()));
        assertEquals(33, rows(plans, R.id.rv_depart_visit));
        pull(plans.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(plans, R.id.rv_depart_visit));

        // The keyword narrows the list to 2, an unknown name gives none with the no-data toast,
        // and clearing it restores 30.
        search(plans, "专员");
        assertEquals(2, rows(plans, R.id.rv_depart_visit));
        search(plans, "没有此人");
        assertEquals(0, rows(plans, R.id.rv_depart_visit));
        assertEquals("暂无相关数据！", toast());
        search(plans, "");
        assertEquals(30, rows(plans, R.id.rv_depart_visit));

        // Position 9 is October 2026, with 2 plans. Picking 2025 and month 10 gives October 2025,
        // which is empty, and position 10 then moves to November 2025.
        row(list(plans, R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals(2, rows(plans, R.id.rv_depart_visit));
        assertEquals("[王, 王专员, 状态, 已审核]", rowText(plans, R.id.rv_depart_visit, 1));
        period(plans, 2025, 10);
        assertEquals(0, rows(plans, R.id.rv_depart_visit));
        row(list(plans, R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals("[赵, 赵经理, 状态, 已审核]", rowText(plans, R.id.rv_depart_visit, 0));
    }

    @Test
    public void aPlansDetailShowsEachTargetAgainstWhatWasDone() {
        View plans = tab(R.id.rb_tab6);
        period(plans, 2026, 11);
        openRow(plans, 0);
        // follow returns the detail that the row click started.
        MonthlyPlanDetailActivity detail = follow(activity, MonthlyPlanDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("月计划详情-李专员", text(screen, R.id.tv_detail_name));
        assertEquals("2026年11月工作计划", text(screen, R.id.tv_show_title));
        assertEquals("本月重点开发新客户，提升返单率", text(screen, R.id.tv_work_desc));

        // Main goals are the done figure over the target, truncated: 4 of 5 is 80%, 2 of 3 is 66%,
        // and 48000.50 of 60000.00 is 80%. Rows that count a non-target part add a third figure.
        assertEquals(8, rows(screen, R.id.rv_main_goods));
        assertEquals("[新增有效客户(家), 80%, 完成 / 目标, 4,  / 5]", rowText(screen, R.id.rv_main_goods, 0));
        assertEquals("[休眠激活客户(家), 66%, 完成 / 目标, 2,  / 3,  / 非目标 1]", rowText(screen, R.id.rv_main_goods, 1));
        assertEquals("[总业绩(元), 80%, 完成 / 目标, 48000.50,  / 60000.00]", rowText(screen, R.id.rv_main_goods, 2));
        assertEquals("[合作总家数(家), 90%, 完成 / 目标, 36,  / 40]", rowText(screen, R.id.rv_main_goods, 3));
        assertEquals("[本月新开家数(家), 75%, 完成 / 目标, 3,  / 4,  / 非目标 1]", rowText(screen, R.id.rv_main_goods, 4));
        assertEquals("[本月新开业绩(元), 75%, 完成 / 目标, 9000.00,  / 12000.00,  / 非目标 1500.00]", rowText(screen, R.id.rv_main_goods, 5));
        assertEquals("[本月返单家数(家), 80%, 完成 / 目标, 4,  / 5,  / 非目标 2]", rowText(screen, R.id.rv_main_goods, 6));
        assertEquals("[本月返单业绩(元), 90%, 完成 / 目标, 27000.00,  / 30000.00,  / 非目标 3000.00]", rowText(screen, R.id.rv_main_goods, 7));

        // Each package pairs with the completion at its place.
        assertEquals(2, rows(screen, R.id.rv_package_data));
        // Each package has a customer part and an amount part, for example 3 of 4 shops is 75% and
        // 2500.00 of 10000.00 is 25%.
        assertEquals("[日化组合装, 客户, 75%, 3家,  / 4家,  / 非目标 1家, 金额, 75%, 4500.00元,  / 6000.00元,  / 非目标 600.00元]",
                rowText(screen, R.id.rv_package_data, 0));
        assertEquals("[家电套餐, 客户, 50%, 1家,  / 2家,  / 非目标 0家, 金额, 25%, 2500.00元,  / 10000.00元,  / 非目标 0.00元]",
                rowText(screen, R.id.rv_package_data, 1));

        // Seven sales rows follow, for example 30 of 40 shops is 75%.
        assertEquals(7, rows(screen, R.id.rv_sales_data));
        assertEquals("[跑店家数, 75%, 完成 / 目标, 30家,  / 40家]", rowText(screen, R.id.rv_sales_data, 0));
        assertEquals("[老客转介绍家数, 50%, 完成 / 目标, 2家,  / 4家]", rowText(screen, R.id.rv_sales_data, 6));
    }

    @Test
    public void plansWithoutSomeTargetsCountTheirGoalsAsZero() {
        View plans = tab(R.id.rb_tab6);
        period(plans, 2026, 11);
        // No targets at all: what was done fills the ring, nothing done leaves it empty.
        openRow(plans, 1);
        View none = follow(activity, MonthlyPlanDetailActivity.class).getWindow().getDecorView();
        // Done 2 against a target of 0 shows 100%, and the same holds for amounts. 0 against 0 in
        // the last sales row shows 0%. Without targets the package list is empty.
        assertEquals("[新增有效客户(家), 100%, 完成 / 目标, 2,  / 0]", rowText(none, R.id.rv_main_goods, 0));
        assertEquals("[总业绩(元), 100%, 完成 / 目标, 8000.00,  / 0.00]", rowText(none, R.id.rv_main_goods, 2));
        assertEquals("[本月新开业绩(元), 100%, 完成 / 目标, 1200.00,  / 0.00,  / 非目标 0.00]", rowText(none, R.id.rv_main_goods, 5));
        assertEquals(0, rows(none, R.id.rv_package_data));
        assertEquals("[客户来店次数, 100%, 完成 / 目标, 1家,  / 0家]", rowText(none, R.id.rv_sales_data, 5));
        assertEquals("[老客转介绍家数, 0%, 完成 / 目标, 0家,  / 0家]", rowText(none, R.id.rv_sales_data, 6));

        // Targets without a new customer count, a total or a new shop amount; a package nobody bought.
        row(list(plans, R.id.rv_month), 9).performClick();
        // Position 9 switches to October, and row 0 of that month opens a plan whose title follows
        // the chosen month.
        waitLoaded();
        openRow(plans, 0);
        View partial = follow(activity, MonthlyPlanDetailActivity.class).getWindow().getDecorView();
        assertEquals("2026年10月工作计划", text(partial, R.id.tv_show_title));
        assertEquals("[新增有效客户(家), 0%, 完成 / 目标, 0,  / 0]", rowText(partial, R.id.rv_main_goods, 0));
        // A target with nothing done gives 0%, and a package that nobody bought shows 0% on both
        // of its parts.
        assertEquals("[休眠激活客户(家), 0%, 完成 / 目标, 0,  / 1,  / 非目标 1]", rowText(partial, R.id.rv_main_goods, 1));
        assertEquals("[总业绩(元), 100%, 完成 / 目标, 21000.00,  / 0.00]", rowText(partial, R.id.rv_main_goods, 2));
        assertEquals("[本月新开业绩(元), 100%, 完成 / 目标, 3000.00,  / 0.00,  / 非目标 0.00]", rowText(partial, R.id.rv_main_goods, 5));
        assertEquals("[日化组合装, 客户, 0%, 0家,  / 2家,  / 非目标 0家, 金额, 0%, 0.00元,  / 3000.00元,  / 非目标 0.00元]",
                rowText(partial, R.id.rv_package_data, 0));
        assertEquals("[跑店家数, 100%, 完成 / 目标, 22家,  / 0家]", rowText(partial, R.id.rv_sales_data, 0));
    }

    @Test
    public void monthlySummariesPageSearchAndOpenASummary() {
        View sums = tab(R.id.rb_tab7);
        period(sums, 2026, 11);
        // Summaries page like plans: 30 rows, then 33 after a pull.
        assertEquals(30, rows(sums, R.id.rv_depart_visit));
        pull(sums.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(sums, R.id.rv_depart_visit) == 33);
        search(sums, "王");
        // The surname finds one summary, and an unknown name finds none.
        assertEquals(1, rows(sums, R.id.rv_depart_visit));
        search(sums, "没有此人");
        assertEquals(0, rows(sums, R.id.rv_depart_visit));
        search(sums, "");
        // October 2026 holds one summary. December 2025 holds none and shows the no-data toast.
        row(list(sums, R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals("[钱, 钱专员, 状态, 已评分]", rowText(sums, R.id.rv_depart_visit, 0));
        assertEquals(1, rows(sums, R.id.rv_depart_visit));
        period(sums, 2025, 12);
        assertEquals(0, rows(sums, R.id.rv_depart_visit));
        assertEquals("暂无相关数据！", toast());

        // November 2026 is chosen again before opening row 0, so the detail belongs to that
        // month's first summary.
        period(sums, 2026, 11);
        openRow(sums, 0);
        MonthlySumDetailActivity detail = follow(activity, MonthlySumDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("月小结详情-李专员", text(screen, R.id.tv_detail_name));
        assertEquals("2026年11月工作小结", text(screen, R.id.tv_show_title));
        // The three problem texts are joined with spaces for one comparison.
        assertEquals("新客户开发超出预期 92 继续保持", text(screen, R.id.tv_pro_type) + " " + text(screen, R.id.tv_pro_date) + " " + text(screen, R.id.tv_pro_deal));
        // Summaries may exceed 100%: 6 of 5 is 120%, 66000.00 of 60000.00 is 110%, 6500.00 of
        // 6000.00 truncates to 108%, and 52 of 50 to 104%.
        assertEquals("[新增有效客户(家), 120%, 完成 / 目标, 6,  / 5]", rowText(screen, R.id.rv_main_goods, 0));
        assertEquals("[总业绩(元), 110%, 完成 / 目标, 66000.00,  / 60000.00]", rowText(screen, R.id.rv_main_goods, 2));
        assertEquals("[日化组合装, 客户, 100%, 4家,  / 4家,  / 非目标 2家, 金额, 108%, 6500.00元,  / 6000.00元,  / 非目标 900.00元]",
                rowText(screen, R.id.rv_package_data, 0));
        assertEquals("[电话沟通次数, 104%, 完成 / 目标, 52家,  / 50家]", rowText(screen, R.id.rv_sales_data, 3));
        assertEquals("41家 5家 31000.00元 36家", text(screen, R.id.tv_return_customers_show1) + " " + text(screen, R.id.tv_return_customers_show2)
                + " " + text(screen, R.id.tv_return_customers_show3) + " " + text(screen, R.id.tv_return_customers_show4));
        // texts on a layout gives its child texts in order: a label, a shop count and an amount.
        assertEquals("[两个月, 3家, 9000.50元]", texts(screen.findViewById(R.id.ll_content1)).toString());
        assertEquals("[活动, 2家, 5000.00元]", texts(screen.findViewById(R.id.ll_content4)).toString());
        assertEquals("[二级客户, 2家, 10000.00元]", texts(screen.findViewById(R.id.ll_money2)).toString());
    }

    @Test
    public void workOrdersFollowThePeriodAndListByState() {
        View work = tab(R.id.rb_tab4);
        period(work, 2026, 10);
        // October 2026 and November 2025 each give their own figures, and December 2025 shows
        // zeros rather than blanks.
        assertEquals("28 30 6 4 15 3 9 7 2 1 5 1", workFigures(work));
        period(work, 2025, 12);
        assertEquals("0 0 0 0 0 0 0 0 0 0 0 0", workFigures(work));
        row(list(work, R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals("21 18 2 1 16 2 6 5 1 0 4 1", workFigures(work));

        // The detail opens on the state in states row 0 and its first page of 30 orders.
        work.findViewById(R.id.tv_detail).performClick();
        WorkOrderManageDetailActivity detail = follow(activity, WorkOrderManageDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("工单明细", text(screen, R.id.tv_detail_name));
        RecyclerView states = list(screen, R.id.rv_add_progress_detail);
        assertEquals("进行中", texts(row(states, 0)).get(0));
        assertEquals(30, rows(screen, R.id.rv_total_visit));
        assertEquals("[创建时间, 2026-11-02 09:01, 工单号, GD2611001, 类型, 培训, 客户, 美佳便利店1, 主题, 新品陈列培训, 讲师, 钱专员, 状态, 进行中, 备注, 第2次]",
                rowText(screen, R.id.rv_total_visit, 0));
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_total_visit) == 33);

        search(screen, "华联");
        // Keyword and state filters combine. The keyword gives 8, state 1 cuts that to 1, and
        // clearing the keyword keeps the state filter, leaving 3 orders.
        assertEquals(8, rows(screen, R.id.rv_total_visit));
        row(states, 1).performClick();
        waitLoaded();
        assertEquals(1, rows(screen, R.id.rv_total_visit));
        assertEquals("[创建时间, 2026-11-09 09:36, 工单号, GD2611036, 类型, 开课, 客户, 华联超市10, 主题, 新品陈列开课, 讲师, 赵经理, 状态, 未审核, 备注, 第2次]",
                rowText(screen, R.id.rv_total_visit, 0));
        search(screen, "");
        assertEquals(3, rows(screen, R.id.rv_total_visit));
        row(states, 3).performClick();
        waitLoaded();
        // The state value sits at index 13, after six label-value pairs and the state label.
        assertEquals("待评分", texts(row(list(screen, R.id.rv_total_visit), 0)).get(13));
        assertEquals(1, rows(screen, R.id.rv_total_visit));
        search(screen, "没有的客户");
        assertEquals(0, rows(screen, R.id.rv_total_visit));
        assertEquals("暂无相关数据！", toast());
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnTheTabsAndDetails() {
        View plans = tab(R.id.rb_tab6);
        // Plans for November 2026 load before the token changes, so the list still has rows to
        // open later.
        period(plans, 2026, 11);
        SPUtils.getInstance().put("access_token_order", "ended");
        for (int id : new int[]{R.id.rb_tab4, R.id.rb_tab7}) {
            // Toasts are reset before each tab, so the wait sees this request's toast and not an
            // earlier one.
            ShadowToast.reset();
            View shown = tab(id);
            waitFor(() -> ENDED.equals(toast()));
            // After the failure, the latest dialog is no longer showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            if (id == R.id.rb_tab4) {
                // The work tab leaves its training figure blank, and the summaries tab leaves an
                // empty list.
                assertEquals("", text(shown, R.id.tv_shop_train));
            } else {
                assertEquals(0, rows(shown, R.id.rv_depart_visit));
            }
        }

        ShadowToast.reset();
        // Back on the plans tab its earlier rows remain, so a row can still be opened, and its
        // detail's request fails.
        tab(R.id.rb_tab6);
        openRow(plans, 0);
        View plan = follow(activity, MonthlyPlanDetailActivity.class).getWindow().getDecorView();
        assertEquals(ENDED, toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(plan, R.id.rv_main_goods));

        ShadowToast.reset();
        // The work order detail fails the same way and shows an empty list.
        View work = tab(R.id.rb_tab4);
        work.findViewById(R.id.tv_detail).performClick();
        View orders = follow(activity, WorkOrderManageDetailActivity.class).getWindow().getDecorView();
        assertEquals(ENDED, toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(orders, R.id.rv_total_visit));
    }
}
