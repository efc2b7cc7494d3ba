/*
 * Starts the project's added-term screen directly from an Intent carrying a project id and a
 * project detail. The detail holds the expected customer count and the item categories as id/title
 * pairs. Tests walk from the category strip to teams and nested member rows, then into a member's
 * order and customer tabs, where paging, search and refresh are checked. Every test logs in first
 * in setUp. The last test calls StandIn.start() again after the screens are open, so later loads
 * are refused with ENDED.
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

import android.content.Intent;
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
 * A project's added terms, started with the extras that ProjectListDetailActivity puts: the
 * project id and its detail (expected customers and the project's item categories).
 */
@RunWith(RobolectricTestRunner.class)
public class AddTermDetailNewActivityTest {

    /**
     * Toast text expected whenever a load is refused because the session has ended.
     */
    private static final String ENDED = "登录已失效，请重新登录！";

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // Logs in before each test so the screens' first loads succeed. Tests of refused sessions
        // change that state afterwards.
        StandIn.login("boss", "123456", "1");
    }

    /** A project detail with these item categories, as id and title pairs. */
    private static AddTermDetailNewActivity open(String projectId, String... categories) {
        ProjectDetailBean.ResultBean project = new ProjectDetailBean.ResultBean();
        project.setExpectTotalCustomerCount(120);
        List<ProjectDetailBean.ResultBean.CategoryListBean> list = new ArrayList<>();
        for (int i = 0; i < categories.length; i += 2) {
            ProjectDetailBean.ResultBean.CategoryListBean category = new ProjectDetailBean.ResultBean.CategoryListBean();
            category.setId(categories[i]);
            category.setTitle(categories[i + 1]);
            list.add(category);
        }
        project.setCategoryList(list);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddTermDetailNewActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("resultBean", project);
        // setup() drives the activity through create, start and resume. waitLoaded then lets its
        // first load finish before the caller reads any list.
        AddTermDetailNewActivity activity = Robolectric.buildActivity(AddTermDetailNewActivity.class, intent).setup().get();
        waitLoaded();
        return activity;
    }

    private static AddTermDetailNewActivity open() {
        // Default project p1 with two categories; the strip shows the first one at start.
        return open("p1", "p1-pc1", "夏季家电", "p1-pc2", "日常快消");
    }

    private static RecyclerView teams(AddTermDetailNewActivity activity) {
        return activity.findViewById(R.id.rv_term_customer_list);
    }

    private static View member(AddTermDetailNewActivity activity, int team, int user) {
        // Each team row holds its own nested rv_term_team list of members, so a member needs both
        // a team index and a row index.
        return row((RecyclerView) row(teams(activity), team).findViewById(R.id.rv_term_team), user);
    }

    private static int rows(View screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void search(View screen, String word) {
        // The search box is opened by tapping tv_search first; the search itself fires on the IME
        // search action.
        screen.findViewById(R.id.tv_search).performClick();
        EditText box = screen.findViewById(R.id.et_search);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    @Test
    public void eachTermShowsItsTeamsAndMembersAgainstTargets() {
        AddTermDetailNewActivity activity = open();
        // The activity saves the expected customer count of 120 under totalCustomer. The detail
        // screen's customer rates are consistent with it, for example 33/120 giving 27%.
        assertEquals(120, SPUtils.getInstance().getInt("totalCustomer"));
        RecyclerView strip = activity.findViewById(R.id.rv_add_progress_detail);
        assertEquals("[夏季家电]", texts(row(strip, 0)).toString());
        assertEquals(2, teams(activity).getAdapter().getItemCount());
        assertEquals("[销售一部, 完成：, 35单/, 4.16w, 订单数, 35, 完成率 , 218%, 订单金额, 4.16w, 完成率 , 86%]",
                texts(row(teams(activity), 0)).subList(0, 12).toString());
        // Member rates are done over target, cut down to whole percents: 33/10 is 330%, and
        // 3.93w/3.00w is 131%.
        assertEquals("[张, 张明, 完成单量, 33单, 目标单量, 10单, 完成率, 330%, 完成金额, 3.93w元, 目标金额, 3.00w元, 完成率, 131%]",
                texts(member(activity, 0, 0)).toString());
        // 1 of 8 orders is 12.5%, shown as 12%, so rates are truncated rather than rounded. 0.12w
        // of 2.40w gives 5%.
        assertEquals("[王, 王芳, 完成单量, 1单, 目标单量, 8单, 完成率, 12%, 完成金额, 0.12w元, 目标金额, 2.40w元, 完成率, 5%]",
                texts(member(activity, 1, 0)).toString());

        // Tapping the second category reloads the teams for that category and marks its strip row
        // selected.
        tap(row(strip, 1));
        waitLoaded();
        assertEquals(2, teams(activity).getAdapter().getItemCount());
        assertEquals("3单", text(member(activity, 0, 0), R.id.tv_finish_order));
        assertEquals(true, row(strip, 1).isSelected());

        // p2 reuses the title 日常快消 but gets 2 orders instead of 3. Results follow the project and
        // category ids, not the title.
        AddTermDetailNewActivity other = open("p2", "p2-pc2", "日常快消");
        assertEquals("2单", text(member(other, 0, 0), R.id.tv_finish_order));
    }

    @Test
    public void aMembersOrdersAndCustomersPageSearchAndRefresh() {
        AddTermDetailNewActivity activity = open();
        member(activity, 0, 0).performClick();
        AddShoppingOrderDetailActivity detail = follow(activity, AddShoppingOrderDetailActivity.class);
        // The title joins a fixed label, the chosen category title and the member's name.
        assertEquals("叠加项进度-夏季家电-张明", text(detail.getWindow().getDecorView(), R.id.tv_detail_name));
        View orders = shown(detail.getSupportFragmentManager());
        // The order count rate 27% fits 33 orders against the 120 expected customers, truncated
        // from 27.5. The other pairs repeat 33/10 and 3.93w/3.00w.
        assertEquals("[33, 27%, 33, 330%, 3.93w, 131%, 3.93w, 131%]", new ArrayList<>(java.util.Arrays.asList(
                text(orders, R.id.tv_show_order_number), text(orders, R.id.tv_show_order_per), text(orders, R.id.tv_show_percent),
                text(orders, R.id.tv_show_per), text(orders, R.id.tv_show_visit_num), text(orders, R.id.tv_show_visit_per),
                text(orders, R.id.tv_show_visit_number), text(orders, R.id.tv_show_visits_per))).toString());
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        // The first page holds 30 orders; loading more adds the last 3, giving 33.
        assertEquals(30, rows(orders, R.id.rv_order_list));
        assertEquals("[订单号, JM0001, 下单时间, 2026-11-28 09:00:00, 客户, 华联超市1店, 件数, 5, 金额, 1000.0, 付款方式, 在线支付, 配送方式, 客户自提]",
                texts(row(list, 0)).toString());
        pull(orders.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(orders, R.id.rv_order_list) == 33);
        search(orders, "永辉");
        assertEquals(11, rows(orders, R.id.rv_order_list));
        search(orders, "没有这个客户");
        // A search with no match empties the list and also raises the no-information toast.
        assertEquals(0, rows(orders, R.id.rv_order_list));
        assertEquals("没有相关信息！", StandIn.toast());
        // A full refresh drops the search filter and reloads the first page of 30.
        pull(orders.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(orders, R.id.rv_order_list));

        detail.findViewById(R.id.rb_tab2).performClick();
        waitLoaded();
        View customers = shown(detail.getSupportFragmentManager());
        RecyclerView kinds = customers.findViewById(R.id.rv_customer_dimen);
        // The customers tab's categories load without the loading dialog, so waitLoaded is not
        // enough and the count is polled.
        waitFor(() -> kinds.getAdapter().getItemCount() == 2);
        // Category rates use the 120 expected customers: 22/120 is 18.3%, shown as 18%, and 11/120
        // is 9%.
        assertEquals("[超市客户, 家数 , 22, 完成率 , 18%]", texts(row(kinds, 0)).toString());
        assertEquals("[便利店客户, 家数 , 11, 完成率 , 9%]", texts(row(kinds, 1)).toString());
        assertEquals(30, rows(customers, R.id.rv_customer_dimen_list));
        pull(customers.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(customers, R.id.rv_customer_dimen_list) == 33);
        search(customers, "百佳");
        assertEquals(11, rows(customers, R.id.rv_customer_dimen_list));
        assertEquals("百佳便利1店", text(row((RecyclerView) customers.findViewById(R.id.rv_customer_dimen_list), 0), R.id.tv_customer_name));
    }

    @Test
    public void aTermOrMemberWithoutRecordsShowsEmptyLists() {
        // A category id with no records gives no team rows at all.
        AddTermDetailNewActivity empty = open("p1", "ic9", "秋季促销");
        assertEquals(0, teams(empty).getAdapter().getItemCount());

        AddTermDetailNewActivity activity = open();
        member(activity, 1, 0).performClick();
        AddShoppingOrderDetailActivity detail = follow(activity, AddShoppingOrderDetailActivity.class);
        View orders = shown(detail.getSupportFragmentManager());
        // The second team's member has a single order. Resetting toasts first means the waitFor
        // below can only match the toast from this pull.
        assertEquals(1, rows(orders, R.id.rv_order_list));
        ShadowToast.reset();
        pull(orders.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(StandIn.toast()));
        // Loading more past the last record keeps the one row and reports that all data is loaded.
        assertEquals(1, rows(orders, R.id.rv_order_list));
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnEveryScreen() throws Exception {
        AddTermDetailNewActivity activity = open();
        member(activity, 0, 0).performClick();
        AddShoppingOrderDetailActivity detail = follow(activity, AddShoppingOrderDetailActivity.class);
        // A fresh server knows no session: it refuses the screens already open as well.
        StandIn.start();

        ShadowToast.reset();
        AddTermDetailNewActivity ended = open();
        // The reopened term screen shows ENDED and keeps its team list empty.
        assertEquals(ENDED, StandIn.toast());
        assertEquals(0, teams(ended).getAdapter().getItemCount());

        // A refused refresh of the orders keeps the list shown and closes the loading dialog.
        View orders = shown(detail.getSupportFragmentManager());
        ShadowToast.reset();
        pull(orders.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(orders, R.id.rv_order_list));
        assertNull(StandIn.toast());
        // Unlike the refused refresh above, which raised no toast, the customers tab's refused
        // first load does show ENDED.
        detail.findViewById(R.id.rb_tab2).performClick();
        waitLoaded();
        assertEquals(ENDED, StandIn.toast());
        assertEquals(0, rows(shown(detail.getSupportFragmentManager()), R.id.rv_customer_dimen_list));
    }
}
