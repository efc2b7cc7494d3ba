/*
 * Starts the deal strategy screen from an Intent carrying a project id and the project's total
 * targets and results. It exercises four tabs (TABS) for door visits, return visits, trainings and
 * calls. Each tab has a header of target and done figures with rates, a salesman list, and a
 * TabLayout that switches to a paged, searchable customer list. Salesman rows open per-tab
 * personal screens with three paged lists. Many lists load without the loading dialog, so helpers
 * poll with waitFor instead of relying on waitLoaded alone. Rates shown are done/target truncated
 * to whole percents; deal rates divide deals by records done.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.pull;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.shown;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.entity.ProjectDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * A project's deal strategies, started with the extras that ProjectListDetailActivity puts: the
 * project id and its detail (the strategy targets and results of the whole project).
 */
@RunWith(RobolectricTestRunner.class)
public class DealStrategyDetailActivityTest {

    /**
     * Toast text shown when a load is refused because the session has ended.
     */
    private static final String ENDED = "登录已失效，请重新登录！";
    /**
     * Tab order matches the goal/done array pairs in project(): door, back, train, call. Loops
     * that skip index 0 or special-case rb_tab1 depend on this order.
     */
    private static final int[] TABS = {R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4};

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login("boss", "123456", "1");
    }

    /** Targets and results of door visits, return visits, trainings and calls (customers, records, deals). */
    private static ProjectDetailBean.ResultBean project(int[] goal, int[] done) {
        ProjectDetailBean.ResultBean project = new ProjectDetailBean.ResultBean();
        ProjectDetailBean.ResultBean.TotalTargetBean target = new ProjectDetailBean.ResultBean.TotalTargetBean();
        target.setProductSaleAmount("30000.00");
        target.setVisitCustomerCount(goal[0]);
        target.setVisitRecordCount(goal[1]);
        target.setBackCustomerCount(goal[2]);
        target.setBackRecordCount(goal[3]);
        target.setTrainCustomerCount(goal[4]);
        target.setTrainRecordCount(goal[5]);
        target.setCallCustomerCount(goal[6]);
        target.setCallRecordCount(goal[7]);
        ProjectDetailBean.ResultBean.TotalResultBean result = new ProjectDetailBean.ResultBean.TotalResultBean();
        result.setVisitCustomerCount(done[0]);
        result.setVisitRecordCount(done[1]);
        result.setBackCustomerCount(done[2]);
        result.setBackRecordCount(done[3]);
        result.setTrainCustomerCount(done[4]);
        result.setTrainRecordCount(done[5]);
        result.setCallCustomerCount(done[6]);
        result.setCallRecordCount(done[7]);
        result.setVisitDealCount(done[8]);
        result.setCallDealCount(done[9]);
        project.setTotalTarget(target);
        project.setTotalResult(result);
        return project;
    }

    private static DealStrategyDetailActivity open(String projectId, ProjectDetailBean.ResultBean project) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealStrategyDetailActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("resultBean", project);
        DealStrategyDetailActivity activity = Robolectric.buildActivity(DealStrategyDetailActivity.class, intent).setup().get();
        waitLoaded();
        return activity;
    }

    private static DealStrategyDetailActivity open(String projectId) {
        // Default figures are used by most tests; the header asserts below trace back to these
        // numbers.
        return open(projectId, project(new int[]{75, 150, 45, 90, 23, 35, 120, 190}, new int[]{30, 54, 15, 29, 7, 10, 45, 65, 16, 18}));
    }

    private static View tab(DealStrategyDetailActivity activity, int id) {
        activity.findViewById(id).performClick();
        waitLoaded();
        return shown(activity.getSupportFragmentManager());
    }

    /** Picks a tab of the TabLayout (its first load shows no loading dialog) and waits for the answer to be shown. */
    private static void pick(View screen, int position, BooleanSupplier shown) {
        // Toasts are cleared first so that a waitFor on a toast only sees one raised by this tab
        // change.
        ShadowToast.reset();
        ((TabLayout) screen.findViewById(R.id.tab_customer_orders)).getTabAt(position).select();
        waitFor(shown);
    }

    private static int rows(View screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void search(View screen, String word) {
        screen.findViewById(R.id.tv_search).performClick();
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    /** The salesman list of the tab, once its answer (loaded without a loading dialog) shows this many. */
    private static RecyclerView salesmen(View tab, int count) {
        waitFor(() -> rows(tab, R.id.rv_salesman_list) == count);
        return tab.findViewById(R.id.rv_salesman_list);
    }

    /** Opens a salesman of the shown tab. */
    private static <T extends Activity> T salesman(DealStrategyDetailActivity activity, View tab, int position, Class<T> screen) {
        // Rows arrive without a loading dialog, so the test waits until the list is long enough
        // before tapping the row.
        waitFor(() -> rows(tab, R.id.rv_salesman_list) > position);
        row((RecyclerView) tab.findViewById(R.id.rv_salesman_list), position).performClick();
        return follow(activity, screen);
    }

    @Test
    public void fourStrategyTabsShowTheTargetsAndEachSalesman() {
        DealStrategyDetailActivity activity = open("p1");
        View door = shown(activity.getSupportFragmentManager());
        // Header figures come from the project: 30/75 is 40% and 54/150 is 36%. The deal rate is
        // 16 door deals over 54 visit records, 29.6%, truncated to 29%.
        assertEquals("[访店客户, 目标 , 75家, 完成 , 30家, 完成率 , 40%, 拜访次数, 目标 , 150次, 完成 , 54次, 完成率 , 36%, 成交次数, 成交 , 16次, 成交率 , 29%]",
                texts(door).subList(0, 19).toString());
        // The salesman's rates use his own targets: 22/30 is 73%, 41/60 is 68%, and 15 deals over
        // 41 visits is 36%.
        assertEquals("[张, 张明, 目标, 30家/60次, 完成, 22家/41次, 完成率, 73%家/68%次, 成交次数/成交率, 15次/36%]",
                texts(row(salesmen(door, 3), 0)).toString());
        assertEquals("[王, 王芳, 目标, 25家/50次, 完成, 3家/4次, 完成率, 12%家/8%次, 成交次数/成交率, 0次/0%]",
                texts(row(salesmen(door, 3), 2)).toString());

        View back = tab(activity, R.id.rb_tab2);
        // 15/45 is 33% and 29/90 is 32.2%, shown as 32%. The back tab has no deal block.
        assertEquals("[回访客户, 目标 , 45家, 完成 , 15家, 完成率 , 33%, 回访次数, 目标 , 90次, 完成 , 29次, 完成率 , 32%]",
                texts(back).subList(0, 14).toString());
        assertEquals("[张, 张明, 目标, 20家/40次, 完成, 12家/25次, 完成率, 60%家/62%次]",
                texts(row(salesmen(back, 3), 0)).toString());
        View train = tab(activity, R.id.rb_tab3);
        // 10/35 is 28.57%, shown as 28%, which confirms truncation.
        assertEquals("[培训客户, 目标 , 23家, 完成 , 7家, 完成率 , 30%, 培训次数, 目标 , 35次, 完成 , 10次, 完成率 , 28%]",
                texts(train).subList(0, 14).toString());
        assertEquals("[李, 李华, 目标, 5家/8次, 完成, 1家/1次, 完成率, 20%家/12%次]",
                texts(row(salesmen(train, 3), 1)).toString());
        View tel = tab(activity, R.id.rb_tab4);
        // 45/120 is 37.5%, shown as 37%. The deal rate uses the 18 call deals over 65 call
        // records, 27%.
        assertEquals("[电访客户, 目标 , 120家, 完成 , 45家, 完成率 , 37%, 电访次数, 目标 , 190次, 完成 , 65次, 完成率 , 34%, 有效电访, 成交 , 18次, 成交率 , 27%]",
                texts(tel).subList(0, 19).toString());
        // 14 deals over 52 calls is 26.9%, shown as 26%.
        assertEquals("[张, 张明, 目标, 50家/80次, 完成, 35家/52次, 完成率, 70%家/65%次, 成交次数/成交率, 14次/26%]",
                texts(row(salesmen(tel, 3), 0)).toString());

        // Project p2's door tab has a single salesman; the call only waits for that count.
        salesmen(shown(open("p2").getSupportFragmentManager()), 1);
    }

    @Test
    public void eachTabsCustomersPageSearchAndRefresh() {
        DealStrategyDetailActivity activity = open("p1");
        View door = shown(activity.getSupportFragmentManager());
        pick(door, 1, () -> rows(door, R.id.rv_customer_list) == 30);
        // Position 1 of the TabLayout shows the customer list and hides the salesman list.
        assertEquals(View.GONE, door.findViewById(R.id.rv_salesman_list).getVisibility());
        RecyclerView list = door.findViewById(R.id.rv_customer_list);
        // 4700/30000 is 15% of the amount target, and 2 deals over 4 visits is 50%. The visit rate
        // divides 4 by the project's door record goal of 150, 2.67%, shown as 2%.
        assertEquals("[百, 百佳便利1店, 客户地址 , 南京市鼓楼区, 订单数, 3单, 订单金额, 4700.0元, 金额完成率, 15%, 成交, 2单, 成交率, 50%, 完成次数, 4次, 目标次数, 150次, 完成率, 2%, 最近记录 , 2026-11-26 11:00:00]",
                texts(row(list, 2)).toString());
        pull(door.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(door, R.id.rv_customer_list) == 33);
        // A second load-more finds nothing new; the list stays at 33 and the all-loaded toast
        // appears.
        pull(door.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(StandIn.toast()));
        assertEquals(33, rows(door, R.id.rv_customer_list));
        search(door, "永辉");
        assertEquals(11, rows(door, R.id.rv_customer_list));
        assertEquals("永辉超市1店", text(row(list, 0), R.id.tv_customer_name));
        search(door, "没有这个客户");
        assertEquals(0, rows(door, R.id.rv_customer_list));
        assertEquals("没有相关信息！", StandIn.toast());
        pull(door.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(door, R.id.rv_customer_list));
        // The full refresh also closes the search bar, besides restoring the first page.
        assertEquals(View.GONE, door.findViewById(R.id.rl_show_search).getVisibility());

        // Customer counts for the back, train and call tabs, each below one page of 30.
        int[] counts = {3, 2, 4};
        for (int i = 1; i < TABS.length; i++) {
            View other = tab(activity, TABS[i]);
            int count = counts[i - 1];
            pick(other, 1, () -> rows(other, R.id.rv_customer_list) == count);
        }
        View back = tab(activity, R.id.rb_tab2);
        // Back rows carry no deal fields. Their visit rate uses the back record goal: 4/90 is
        // 4.4%, shown as 4%.
        assertEquals("[永, 永辉超市1店, 客户地址 , 南京市鼓楼区, 订单数, 3单, 订单金额, 4700.0元, 金额完成率, 15%, 完成次数, 4次, 目标次数, 90次, 完成率, 4%, 最近记录 , 2026-11-27 10:00:00]",
                texts(row((RecyclerView) back.findViewById(R.id.rv_customer_list), 1)).toString());
    }

    @Test
    public void aSalesmanOpensHisCustomersAndWorkRecordsEachPaged() {
        DealStrategyDetailActivity activity = open("p1");
        PersonalDealStrategyDetailActivity door = salesman(activity, shown(activity.getSupportFragmentManager()), 0, PersonalDealStrategyDetailActivity.class);
        View screen = door.getWindow().getDecorView();
        // The personal header repeats the salesman's row: 30/60 targets, 22/41 done and 15 deals.
        assertEquals("[返回, 目标完成详情-张明, 客户数, 目标 , 30家, 完成 , 22家, 完成率 , 73%, 次数, 目标 , 60次, 完成 , 41次, 完成率 , 68%, 成交次数, 成交 , 15次, 成交率 , 36%]",
                texts(screen).subList(0, 21).toString());
        // These arrays are indexed by TabLayout position: each position shows its own list inside
        // its own refresh layout. all holds each list's size after one load-more.
        int[] rvs = {R.id.rv_together_customer, R.id.rv_un_together_customer, R.id.rv_work_record};
        int[] layouts = {R.id.refreshLayout, R.id.refreshLayout1, R.id.refreshLayout2};
        int[] all = {33, 31, 32};
        // Personal rows measure visits against the salesman's 60 record target: 4/60 is 6.67%,
        // shown as 6%.
        String[] rowTexts = {
                "[百, 百佳便利1店, 客户地址 , 南京市鼓楼区, 订单数, 3单, 订单金额, 4700.0元, 成交占比, 15%, 成交, 2次, 成交率, 50%, 完成次数, 4次, 目标次数, 60次, 完成率, 6%, 最近记录 , 2026-11-26 11:00:00]",
                "[好, 好德便利1店, 客户地址 , 南京市鼓楼区, 完成次数, 4次, 目标次数, 60次, 完成率, 6%, 最近记录 , 2026-11-26 11:00:00]",
                "[百, 百佳便利1店, 客户地址 , 南京市鼓楼区, 最近记录 , 2026-11-26 11:30:00, 下次记录 , 2026-11-27 10:00:00]"};
        for (int i = 0; i < 3; i++) {
            int list = rvs[i];
            pick(screen, i, () -> rows(screen, list) == 30);
            assertEquals(View.VISIBLE, screen.findViewById(layouts[i]).getVisibility());
            assertEquals(rowTexts[i], texts(row((RecyclerView) screen.findViewById(list), 2)).toString());
            pull(screen.findViewById(layouts[i]), false);
            int count = all[i];
            waitFor(() -> rows(screen, list) == count);
        }
        // A work record with no next visit shows 暂无 instead of a date.
        assertEquals("[苏, 苏果超市2店, 客户地址 , 苏州市姑苏区, 最近记录 , 2026-11-25 12:30:00, 下次记录 , 暂无]",
                texts(row((RecyclerView) screen.findViewById(R.id.rv_work_record), 3)).toString());
        // The first list is already loaded, so the tab is selected without waiting. Then the full
        // refresh brings it back to one page.
        pick(screen, 0, () -> true);
        pull(screen.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(screen, R.id.rv_together_customer));

        // Each entry holds the tab id, the personal screen class, the header texts, and the three
        // list sizes in TabLayout order.
        Object[][] others = {
                {R.id.rb_tab2, PersonalBackDetailActivity.class, "[客户数, 目标 , 20家, 完成 , 12家, 完成率 , 60%, 次数, 目标 , 40次, 完成 , 25次, 完成率 , 62%, 合作客户]", 3, 2, 2},
                {R.id.rb_tab3, PersonalTrainDetailActivity.class, "[客户数, 目标 , 10家, 完成 , 6家, 完成率 , 60%, 次数, 目标 , 15次, 完成 , 9次, 完成率 , 60%, 合作客户]", 2, 1, 2},
                {R.id.rb_tab4, PersonalCallDetailActivity.class, "[客户数, 目标 , 50家, 完成 , 35家, 完成率 , 70%, 次数, 目标 , 80次, 完成 , 52次, 完成率 , 65%, 成交次数, 成交 , 14次, 成交率 , 26%, 合作客户]", 4, 2, 3}};
        for (Object[] other : others) {
            @SuppressWarnings("unchecked")
            Activity detail = salesman(activity, tab(activity, (Integer) other[0]), 0, (Class<? extends Activity>) other[1]);
            View view = detail.getWindow().getDecorView();
            List<String> shownTexts = texts(view);
            // The first two texts are skipped; the header ends at 合作客户. Back: 12/20 is 60% and
            // 25/40 is 62.5%, shown as 62%. Call: 14 deals over 52 calls gives 26%.
            assertEquals(other[2], shownTexts.subList(2, shownTexts.indexOf("合作客户") + 1).toString());
            for (int i = 0; i < 3; i++) {
                int list = rvs[i];
                int count = (Integer) other[3 + i];
                pick(view, i, () -> rows(view, list) == count);
            }
        }
    }

    @Test
    public void ratesAreCappedForSalesmenAndAZeroGoalCountsAsDone() {
        // The door goals of 10 customers and 20 records are below the salesman's 12 and 25 done.
        // The back goals are 0 while 3 back customers are done.
        DealStrategyDetailActivity activity = open("p2", project(new int[]{10, 20, 0, 0, 0, 0, 0, 0}, new int[]{5, 10, 3, 0, 0, 0, 0, 0, 0, 0}));
        View door = shown(activity.getSupportFragmentManager());
        // Rates over goal are capped: 12/10 and 25/20 show 100%. The deal rate is not capped: 5/25
        // is 20%.
        assertEquals("[张, 张明, 目标, 10家/20次, 完成, 12家/25次, 完成率, 100%家/100%次, 成交次数/成交率, 5次/20%]",
                texts(row(salesmen(door, 1), 0)).toString());
        View back = tab(activity, R.id.rb_tab2);
        // On the back tab, both goals are 0. The test expects 100% where 3 customers are done and
        // 0% where 0 records are done.
        assertEquals("100%", text(back, R.id.tv_show_per));
        assertEquals("0%", text(back, R.id.tv_show_visit_per));

        PersonalDealStrategyDetailActivity detail = salesman(activity, tab(activity, R.id.rb_tab1), 0, PersonalDealStrategyDetailActivity.class);
        // The personal screen caps the same way, showing 100% for both over-goal rates.
        assertEquals("100%", text(detail.getWindow().getDecorView(), R.id.tv_show_per));
        assertEquals("100%", text(detail.getWindow().getDecorView(), R.id.tv_show_visit_per));
    }

    @Test
    public void aProjectOrSalesmanWithoutRecordsShowsEmptyLists() {
        DealStrategyDetailActivity empty = open("p9");
        View door = shown(empty.getSupportFragmentManager());
        // Project p9 has no records. Its customer tab raises the no-information toast, and the
        // salesman list stays empty.
        pick(door, 1, () -> "没有相关信息！".equals(StandIn.toast()));
        assertEquals(0, rows(door, R.id.rv_customer_list));
        assertEquals(0, rows(door, R.id.rv_salesman_list));

        DealStrategyDetailActivity activity = open("p1");
        PersonalDealStrategyDetailActivity detail = salesman(activity, shown(activity.getSupportFragmentManager()), 2, PersonalDealStrategyDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The third salesman has one cooperating customer and no uncooperating ones; the empty
        // list raises the same toast.
        waitFor(() -> rows(screen, R.id.rv_together_customer) == 1);
        pick(screen, 1, () -> "没有相关信息！".equals(StandIn.toast()));
        assertEquals(0, rows(screen, R.id.rv_un_together_customer));
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnEveryScreen() throws Exception {
        DealStrategyDetailActivity activity = open("p1");
        List<Intent> details = new ArrayList<>();
        for (int id : TABS) {
            // Each tap only records the intent through getNextStartedActivity; the personal
            // screens are built later, after the token is replaced.
            row(salesmen(tab(activity, id), 3), 0).performClick();
            details.add(shadowOf(activity).getNextStartedActivity());
        }
        // The order token is replaced, so every load from now on uses the ended session.
        SPUtils.getInstance().put("access_token_order", "ended");

        ShadowToast.reset();
        DealStrategyDetailActivity ended = open("p1");
        for (int id : TABS) {
            // The first tab is already shown on open. Its ENDED toast arrived after the reset
            // before open, and clearing it here would leave waitFor nothing to see.
            if (id != R.id.rb_tab1) {
                ShadowToast.reset();
            }
            View tab = tab(ended, id);
            waitFor(() -> ENDED.equals(StandIn.toast()));
            assertEquals(0, rows(tab, R.id.rv_salesman_list));
            pick(tab, 1, () -> ENDED.equals(StandIn.toast()));
            assertEquals(0, rows(tab, R.id.rv_customer_list));
        }
        for (Intent intent : details) {
            ShadowToast.reset();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            View view = Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
            waitFor(() -> ENDED.equals(StandIn.toast()));
            waitLoaded();
            // Position 0 loads on creation; positions 1 and 2 are each selected and must show
            // ENDED.
            for (int i = 1; i < 3; i++) {
                pick(view, i, () -> ENDED.equals(StandIn.toast()));
            }
            // The work record list stays empty after its refused load.
            assertEquals(0, rows(view, R.id.rv_work_record));
        }
    }
}
