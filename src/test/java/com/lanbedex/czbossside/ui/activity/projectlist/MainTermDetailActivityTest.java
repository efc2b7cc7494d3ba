/*
 * Robolectric tests of a project's main-term screens. These cover the four order tabs of
 * MainTermDetailActivity with their team and member rows, the order-detail screens those member
 * rows open, the global customer list and the main goods sales screen. setUp starts StandIn and
 * logs in as boss. Each screen is then built from an intent carrying the extras named in the class
 * comment, and waitLoaded or waitFor holds the test until the answer is shown. Tests read rendered
 * text with texts and row, load more or refresh with pull, and search through the editor's search
 * action. The last test calls StandIn.start() again and expects the expired-login message on every
 * screen.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.pull;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.shown;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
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

/**
 * A project's main-term screens, started with the extras that ProjectListDetailActivity puts:
 * the project id and its detail (expected customers, global customer counts of project p1).
 */
@RunWith(RobolectricTestRunner.class)
public class MainTermDetailActivityTest {

    /**
     * The server's expired-login text, compared with the latest toast throughout the last test.
     */
    private static final String ENDED = "登录已失效，请重新登录！";

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // One login per test, so every screen built afterwards sends its requests with that
        // session.
        StandIn.login("boss", "123456", "1");
    }

    /**
     * Fixed counts let the tests check derived figures. 120 is what the screen stores under
     * totalCustomer, and 29, 2, 2 and 3 are the four counts shown in the global customer summary
     * row.
     */
    private static ProjectDetailBean.ResultBean project() {
        ProjectDetailBean.ResultBean project = new ProjectDetailBean.ResultBean();
        project.setExpectTotalCustomerCount(120);
        project.setFirstGlobalCustomerCount(29);
        project.setReturnGlobalCustomerCount(2);
        project.setRereturnGlobalCustomerCount(2);
        project.setChangfanGlobalCustomerCount(3);
        return project;
    }

    private static <T extends Activity> T open(Class<T> screen, String projectId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("projectId", projectId);
        intent.putExtra("resultBean", project());
        // setup() takes the activity through create, start and resume. waitLoaded then holds the
        // test until the screen's first answer is in.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitLoaded();
        return activity;
    }

    private static MainGoodsSaleDetailActivity goods(String projectId, int customers, int goal) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainGoodsSaleDetailActivity.class);
        intent.putExtra("projectId", projectId);
        // 125000 is shown as 12.50w, that is 125000 / 10000 to two places, and 860 is shown as
        // 860件.
        intent.putExtra("totalQuantity", 860);
        intent.putExtra("totalMoney", 125000);
        intent.putExtra("totalCustomer", customers);
        // The customer rate is customers over goal, so 36 of 120 reads 30%.
        // customerRateIsCappedAtTheGoalAndAZeroGoalCountsAsDone covers a goal of 0 and customers
        // above the goal.
        intent.putExtra("totalGoalCustomer", goal);
        // Earlier toasts are cleared so the wait below ends only on a message from this screen or
        // on its rows.
        ShadowToast.reset();
        MainGoodsSaleDetailActivity activity = Robolectric.buildActivity(MainGoodsSaleDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_goods_list);
        // This screen shows no loading dialog: its rows or its message tell that the answer is in.
        waitFor(() -> list.getAdapter().getItemCount() > 0 || StandIn.toast() != null);
        return activity;
    }

    /** Starts the screen that the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    private static FragmentActivity start(Intent intent) throws ClassNotFoundException {
        // Loads the class named in the intent's component by reflection. The cast holds for the
        // detail screens started here, whose fragment managers the tests read afterwards.
        Class<? extends FragmentActivity> screen = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        // Built this way, the screen actually runs its requests, whereas the parent activity only
        // recorded the intent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int rows(View screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private static View tab(MainTermDetailActivity activity, int id) {
        // The tab is clicked directly. The shown fragment is read only after waitLoaded, once that
        // tab's answer has filled it.
        activity.findViewById(id).performClick();
        waitLoaded();
        return shown(activity.getSupportFragmentManager());
    }

    /** The member row of a team card on the shown tab. */
    private static View member(View tab, int team, int user) {
        // A two-level lookup: row team of rv_main_list holds its own list rv_term_team, and row
        // user of that inner list is the member.
        return row((RecyclerView) row((RecyclerView) tab.findViewById(R.id.rv_main_list), team).findViewById(R.id.rv_term_team), user);
    }

    private static void search(View screen, String word) {
        // tv_search is clicked first to open the search row. IME_ACTION_SEARCH then submits the
        // word, as the keyboard's search key would.
        screen.findViewById(R.id.tv_search).performClick();
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    @Test
    public void fourOrderTabsShowEachTeamAndMemberAgainstTargets() {
        MainTermDetailActivity activity = open(MainTermDetailActivity.class, "p1");
        // Opening the screen stores the detail's expected total customer count, 120, under
        // totalCustomer.
        assertEquals(120, SPUtils.getInstance().getInt("totalCustomer"));
        View first = shown(activity.getSupportFragmentManager());
        // Project p1 has two teams. Project p2, opened at the end of this test, has one.
        assertEquals(2, rows(first, R.id.rv_main_list));
        RecyclerView teams = first.findViewById(R.id.rv_main_list);
        assertEquals("[销售一部, 完成：, 35单/, 7.00w, 订单数, 35, 完成率 , 58%, 订单金额, 7.00w, 完成率 , 46%]",
                texts(row(teams, 0)).subList(0, 12).toString());
        // Percentages are cut down, not rounded: 33 of 40 orders is 82.5% and shows 82%. 0.30w of
        // 8.00w, two lines below, is 3.75% and shows 3%.
        assertEquals("[张, 张明, 完成单量, 33单, 目标单量, 40单, 完成率, 82%, 完成金额, 6.60w元, 目标金额, 10.00w元, 完成率, 66%]",
                texts(member(first, 0, 0)).toString());
        assertEquals("[王, 王芳, 完成单量, 1单, 目标单量, 30单, 完成率, 3%, 完成金额, 0.30w元, 目标金额, 8.00w元, 完成率, 3%]",
                texts(member(first, 1, 0)).toString());

        View back = tab(activity, R.id.rb_tab2);
        assertEquals("[销售一部, 完成：, 4单/, 1.70w, 订单数, 4, 完成率 , 13%, 订单金额, 1.70w, 完成率 , 21%]",
                texts(row((RecyclerView) back.findViewById(R.id.rv_main_list), 0)).subList(0, 12).toString());
        // Member 1 of team 0 on the return-order tab.
        assertEquals("1单", text(member(back, 0, 1), R.id.tv_finish_order));
        View rereturn = tab(activity, R.id.rb_tab3);
        // On the re-return tab 张明 has 2 of 10 orders, which is 20%, and 0.90w of 3.00w, which is
        // 30%.
        assertEquals("[张, 张明, 完成单量, 2单, 目标单量, 10单, 完成率, 20%, 完成金额, 0.90w元, 目标金额, 3.00w元, 完成率, 30%]",
                texts(member(rereturn, 0, 0)).toString());
        View changfan = tab(activity, R.id.rb_tab4);
        assertEquals("25%", text(member(changfan, 0, 0), R.id.tv_order_per));
        assertEquals("15%", text(member(changfan, 0, 1), R.id.tv_money_per));

        MainTermDetailActivity other = open(MainTermDetailActivity.class, "p2");
        assertEquals(1, rows(shown(other.getSupportFragmentManager()), R.id.rv_main_list));
    }

    @Test
    public void eachMembersRowOpensItsOrdersByOrderAndByCustomer() {
        MainTermDetailActivity activity = open(MainTermDetailActivity.class, "p1");
        // Each row holds: the tab id, the detail screen it opens, the word in that screen's title,
        // the order rows on its first page, the two ring percentages that differ by tab, the
        // customer rows, and the texts of the first customer-type row.
        Object[][] kinds = {
                {R.id.rb_tab1, ShoppingOrderDetailActivity.class, "首购订单", 30, "82%", "66%", 30, "[超市客户, 家数 , 22, 完成率 , 18%]"},
                {R.id.rb_tab2, BackShoppingOrderDetailActivity.class, "返单订单", 3, "15%", "30%", 3, "[超市客户, 家数 , 2, 完成率 , 1%]"},
                {R.id.rb_tab3, ReBackShoppingOrderDetailActivity.class, "再返订单", 2, "20%", "30%", 2, "[超市客户, 家数 , 2, 完成率 , 1%]"},
                {R.id.rb_tab4, ChangfanShoppingOrderDetailActivity.class, "常返订单", 2, "25%", "25%", 2, "[超市客户, 家数 , 1, 完成率 , 0%]"}};
        for (Object[] kind : kinds) {
            // The first member of the first team on each tab is clicked. follow returns the detail
            // screen that click started.
            member(tab(activity, (Integer) kind[0]), 0, 0).performClick();
            @SuppressWarnings("unchecked")
            Activity detail = follow(activity, (Class<? extends Activity>) kind[1]);
            // The title joins the fixed prefix, the tab's order word and the member's name.
            assertEquals("主项进度-" + kind[2] + "-张明", text(detail.getWindow().getDecorView(), R.id.tv_detail_name));
            View orders = shown(((FragmentActivity) detail).getSupportFragmentManager());
            assertEquals(kind[3], rows(orders, R.id.rv_order_list));
            // The order count 33 and its 27% are the same on every tab, so they are checked as
            // constants rather than taken from the table.
            assertEquals("33", text(orders, R.id.tv_show_order_number));
            assertEquals("27%", text(orders, R.id.tv_show_order_per));
            assertEquals(kind[4], text(orders, R.id.tv_show_per));
            assertEquals(kind[5], text(orders, R.id.tv_show_visit_per));
            // every tab's last ring is the member's goods sales against its target
            assertEquals("9.50w 47%", text(orders, R.id.tv_show_visit_number) + " " + text(orders, R.id.tv_show_visits_per));

            // The detail's second tab switches to the customer view.
            detail.findViewById(R.id.rb_tab2).performClick();
            waitLoaded();
            View customers = shown(((FragmentActivity) detail).getSupportFragmentManager());
            assertEquals(kind[6], rows(customers, R.id.rv_customer_dimen_list));
            // The customer-type list fills after the customer list, so it gets its own wait before
            // its first row is read.
            waitFor(() -> rows(customers, R.id.rv_customer_dimen) > 0);
            assertEquals(kind[7], texts(row((RecyclerView) customers.findViewById(R.id.rv_customer_dimen), 0)).toString());
        }
    }

    @Test
    public void orderAndCustomerListsPageSearchAndRefresh() {
        MainTermDetailActivity activity = open(MainTermDetailActivity.class, "p1");
        member(shown(activity.getSupportFragmentManager()), 0, 0).performClick();
        ShoppingOrderDetailActivity detail = follow(activity, ShoppingOrderDetailActivity.class);
        View orders = shown(detail.getSupportFragmentManager());
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        assertEquals("[订单号, DD20260001, 下单时间, 2026-11-30 10:01:00, 客户, 华联超市1店, 件数, 15, 金额, 2000.0, 付款方式, 在线支付, 配送方式, 客户自提]", texts(row(list, 0)).toString());
        // pull with false loads the next page. The first page of 30 grows to 33, which matches the
        // order number 33 shown on the rings.
        pull(orders.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(orders, R.id.rv_order_list) == 33);
        // The search keeps the 11 orders whose customer matches the word. A word with no match
        // below empties the list and toasts.
        search(orders, "永辉");
        assertEquals(11, rows(orders, R.id.rv_order_list));
        assertEquals("永辉超市1店", text(row(list, 0), R.id.tv_customer_name));
        search(orders, "没有这个客户");
        assertEquals(0, rows(orders, R.id.rv_order_list));
        assertEquals("没有相关信息！", StandIn.toast());
        // pull with true refreshes. It drops the search, returns to the unfiltered first page of
        // 30 and hides the search row.
        pull(orders.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(orders, R.id.rv_order_list));
        assertEquals(View.GONE, orders.findViewById(R.id.rl_show_search).getVisibility());

        detail.findViewById(R.id.rb_tab2).performClick();
        waitLoaded();
        View customers = shown(detail.getSupportFragmentManager());
        assertEquals("[华, 华联超市1店, 客户地址, 上海市浦东新区, 订单数, 1, 订单件数, 15, 订单金额, 2000.0, 最后下单, 2026-11-30 10:01:00]",
                texts(row((RecyclerView) customers.findViewById(R.id.rv_customer_dimen_list), 0)).toString());
        pull(customers.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(customers, R.id.rv_customer_dimen_list) == 33);
        // A second load after all 33 customers are shown toasts that everything is loaded and
        // leaves the count at 33.
        pull(customers.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(StandIn.toast()));
        assertEquals(33, rows(customers, R.id.rv_customer_dimen_list));
        search(customers, "百佳");
        assertEquals(11, rows(customers, R.id.rv_customer_dimen_list));
        // Row 1 of the customer-type list is the second type once the search has narrowed the
        // customers.
        assertEquals("便利店客户", text(row((RecyclerView) customers.findViewById(R.id.rv_customer_dimen), 1), R.id.tv_order_customer));
    }

    @Test
    public void globalCustomersFollowTheChosenTypeAndPage() {
        GlobalCustomerCountDetailActivity activity = open(GlobalCustomerCountDetailActivity.class, "p1");
        View screen = activity.getWindow().getDecorView();
        // The summary row shows the four counts from project(): 29, 2, 2 and 3.
        assertEquals("[合计, 首购客户, 返单客户, 再返客户, 常返客户, 家数, 29, 2, 2, 3]", texts(screen.findViewById(R.id.ll_heji)).toString());
        RecyclerView list = screen.findViewById(R.id.rv_term_customer_list);
        assertEquals("[华, 华联超市1店, 再返客户, 客户地址, 上海市浦东新区, 订单数, 3, 订单件数, 91, 订单金额, 11500.00, 最后下单, 2026-11-30 10:01:00]",
                texts(row(list, 0)).toString());
        assertEquals(30, rows(screen, R.id.rv_term_customer_list));
        pull(screen.findViewById(R.id.refreshLayout), false);
        // Loading more takes the list from the first page of 30 to all 36 customers.
        waitFor(() -> rows(screen, R.id.rv_term_customer_list) == 36);

        RecyclerView types = screen.findViewById(R.id.rv_add_progress_detail);
        // Choosing the type at row 4 gives 3 rows, the last summary count. Row 1 below gives 29,
        // the first summary count.
        tap(row(types, 4));
        waitLoaded();
        // With a single type chosen, the summary row is hidden and each customer row drops its
        // type label.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_heji).getVisibility());
        assertEquals(3, rows(screen, R.id.rv_term_customer_list));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_customer_dimen).getVisibility());
        tap(row(types, 1));
        waitLoaded();
        assertEquals(29, rows(screen, R.id.rv_term_customer_list));
        // A refresh keeps the chosen type: the list still holds its 29 rows.
        pull(screen.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(29, rows(screen, R.id.rv_term_customer_list));

        GlobalCustomerCountDetailActivity other = open(GlobalCustomerCountDetailActivity.class, "p2");
        // p2 has only 2 customers, so its list stays under one page.
        assertEquals(2, rows(other.getWindow().getDecorView(), R.id.rv_term_customer_list));
    }

    @Test
    public void mainGoodsSalesShowTotalsAndPageTheGoods() {
        MainGoodsSaleDetailActivity activity = goods("p1", 36, 120);
        View screen = activity.getWindow().getDecorView();
        assertEquals("860件", text(screen, R.id.tv_total_num));
        assertEquals("12.50w", text(screen, R.id.tv_total_money_show));
        assertEquals("36家/120家", text(screen, R.id.tv_show_percent));
        // 36 of 120 customers is 30%.
        assertEquals("30%", text(screen, R.id.tv_show_per));
        RecyclerView list = screen.findViewById(R.id.rv_goods_list);
        // The goods arrive after setup returns, so the count is awaited.
        waitFor(() -> rows(screen, R.id.rv_goods_list) == 30);
        assertEquals("[金龙鱼调和油小包装, 单价 , ¥30.00元/件, 销售金额, ¥1200.00, 件数, 40, 订单数, 5]", texts(row(list, 0)).toString());
        assertEquals(30, rows(screen, R.id.rv_goods_list));
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_goods_list) == 33);
        // ll_span folds the goods list away and its label reads 展开. A second tap shows the list
        // again.
        tap(screen.findViewById(R.id.ll_span));
        assertEquals(View.GONE, screen.findViewById(R.id.refreshLayout).getVisibility());
        assertEquals("展开", text(screen, R.id.tv_goods_second_detail));
        tap(screen.findViewById(R.id.ll_span));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.refreshLayout).getVisibility());

        View other = goods("p2", 2, 10).getWindow().getDecorView();
        // p2 has 2 goods, fewer than a page.
        waitFor(() -> rows(other, R.id.rv_goods_list) == 2);
    }

    @Test
    public void customerRateIsCappedAtTheGoalAndAZeroGoalCountsAsDone() {
        // 150 of 120 is capped at 100%.
        assertEquals("100%", text(goods("p1", 150, 120).getWindow().getDecorView(), R.id.tv_show_per));
        // A goal of 0 reads 100% when there are customers and 0% when there are none, as the next
        // line checks.
        assertEquals("100%", text(goods("p1", 5, 0).getWindow().getDecorView(), R.id.tv_show_per));
        assertEquals("0%", text(goods("p1", 0, 0).getWindow().getDecorView(), R.id.tv_show_per));
    }

    @Test
    public void aProjectWithoutRecordsShowsEmptyLists() {
        // a project that has not started: its member with nothing done yet
        MainTermDetailActivity activity = open(MainTermDetailActivity.class, "p5");
        // The member row exists but shows zero finished orders.
        assertEquals("0单", text(member(shown(activity.getSupportFragmentManager()), 0, 0), R.id.tv_finish_order));

        GlobalCustomerCountDetailActivity customers = open(GlobalCustomerCountDetailActivity.class, "p9");
        assertEquals(0, rows(customers.getWindow().getDecorView(), R.id.rv_term_customer_list));
        // The empty customer list comes with a toast of its own.
        assertEquals("没有相关客户信息！", StandIn.toast());

        MainGoodsSaleDetailActivity goods = goods("p9", 0, 0);
        assertEquals(0, rows(goods.getWindow().getDecorView(), R.id.rv_goods_list));
        // The empty goods list reports that all data is loaded rather than a no-data message.
        assertEquals("已加载全部数据！", StandIn.toast());
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnEveryScreen() throws Exception {
        MainTermDetailActivity activity = open(MainTermDetailActivity.class, "p1");
        List<FragmentActivity> details = new ArrayList<>();
        // One detail screen per tab is opened while the session is still valid and kept for the
        // checks below.
        for (int id : new int[]{R.id.rb_tab1, R.id.rb_tab2, R.id.rb_tab3, R.id.rb_tab4}) {
            member(tab(activity, id), 0, 0).performClick();
            // The recorded intent is started by hand so each detail screen loads its first page
            // before the session ends.
            details.add(start(shadowOf(activity).getNextStartedActivity()));
            waitLoaded();
        }
        // A fresh server knows no session: it refuses the screens already open as well.
        StandIn.start();

        // A main-term screen opened now toasts the expired-login message and places no fragment in
        // fl_show_order.
        MainTermDetailActivity ended = open(MainTermDetailActivity.class, "p1");
        assertEquals(ENDED, StandIn.toast());
        assertNull(ended.getSupportFragmentManager().findFragmentById(R.id.fl_show_order));

        for (FragmentActivity detail : details) {
            // A refused refresh of the orders keeps the list shown and closes the loading dialog.
            View orders = shown(detail.getSupportFragmentManager());
            // The row count before the refused refresh, which must survive it.
            int kept = rows(orders, R.id.rv_order_list);
            ShadowToast.reset();
            pull(orders.findViewById(R.id.refreshLayout), true);
            waitLoaded();
            assertEquals(kept, rows(orders, R.id.rv_order_list));
            // The refused refresh shows no toast, unlike the tab switch in the next loop.
            assertNull(StandIn.toast());
        }
        for (FragmentActivity detail : details) {
            ShadowToast.reset();
            detail.findViewById(R.id.rb_tab2).performClick();
            // Switching to the customer tab sends a new request, which is refused with the
            // server's message.
            waitFor(() -> ENDED.equals(StandIn.toast()));
            waitLoaded();
        }

        ShadowToast.reset();
        // The global customer and main goods screens are refused in the same way.
        open(GlobalCustomerCountDetailActivity.class, "p1");
        assertEquals(ENDED, StandIn.toast());
        ShadowToast.reset();
        goods("p1", 36, 120);
        assertEquals(ENDED, StandIn.toast());
    }
}
