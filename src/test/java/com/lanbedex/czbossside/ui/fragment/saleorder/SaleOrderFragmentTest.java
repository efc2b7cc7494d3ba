/*
 * Drives the sales order tab of the daily supervision menu and the three detail screens it opens.
 * It checks the figures each sub-tab shows for a chosen year and month, paging and searching in
 * the detail lists, and the ended-session message. Unlike the other tab tests, setUp does not open
 * the screen: each test calls open itself, so the ended-session test can store its token first.
 * Sub-tabs are fragments in the tab's own child fragment manager, read through tab, while detail
 * screens are reached with follow and read from their decor view.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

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

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.homeactivity.DailyTutorActivity;
import com.lanbedex.czbossside.ui.activity.salesorder.DepartSalesOrderNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.salesorder.PersonalSalesOrderNumberDetailActivity;
import com.lanbedex.czbossside.ui.activity.salesorder.TotalSalesOrderNumberDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The sales order tab of the daily supervision menu, opened from the menu as the home screen
 * starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleOrderFragmentTest {

    /**
     * The server's message for an ended session, compared on every sub-tab and on the detail
     * screen.
     */
    private static final String ENDED = "登录已失效，请重新登录！";

    /**
     * Set by open; null until a test calls it.
     */
    private DailyTutorActivity activity;
    private SaleOrderFragment orders;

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
        tap(activity.findViewById(R.id.rg_tab).findViewById(R.id.rb_tab3));
        waitLoaded();
        // The fragment in fl_daily_content is cast directly, so anything else shown there fails
        // the test at this line.
        orders = (SaleOrderFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_daily_content);
    }

    private View tab(int id) {
        // Clicks a sub-tab button of the fragment and, after its load, returns the root view of
        // the child fragment then shown.
        orders.getView().findViewById(id).performClick();
        waitLoaded();
        return shown(orders.getChildFragmentManager());
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static int rows(View root, int id) {
        return list(root, id).getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks the year on the screen's year picker, then taps the month on its strip. */
    private static void period(View root, int year, int month) {
        // iv_date opens the year picker and pick chooses the year. month runs from 1 to 12, while
        // the strip's rows start at 0.
        tap(root.findViewById(R.id.iv_date));
        pick(year);
        row(list(root, R.id.rv_month), month - 1).performClick();
        waitLoaded();
    }

    private static void search(View root, String word) {
        EditText box = root.findViewById(R.id.et_key_word);
        box.setText(word);
        // The search runs on the keyboard's search action, not on each change of text.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    private static void openRow(View root, int position) {
        // Only the row's ll_view opens the detail; the department and person sub-tabs both put
        // their rows in rv_depart_visit.
        row(list(root, R.id.rv_depart_visit), position).findViewById(R.id.ll_view).performClick();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString();
    }

    @Test
    public void totalTabComparesTheMonthsAndItsDetailPagesSearchesAndFollowsThePeriod() {
        open();
        View total = shown(orders.getChildFragmentManager());
        // Each of the fourteen figures is followed by a space, so the expected string ends with
        // one.
        StringBuilder figures = new StringBuilder();
        int[] ids = {R.id.tv_order_show1, R.id.tv_order_show2, R.id.tv_order_show3, R.id.tv_order_show4, R.id.tv_order_show5,
                R.id.tv_order_show6, R.id.tv_order_show7, R.id.tv_order_show8, R.id.tv_order_show9, R.id.tv_order_show10,
                R.id.tv_order_show11, R.id.tv_order_show12, R.id.tv_order_show13, R.id.tv_order_show14};
        // The shares follow the counts: 18 of 120 is 15%, and 6 of 120 is 5%.
        for (int id : ids) {
            figures.append(text(total, id)).append(' ');
        }
        // First orders against all orders, then against all customers; returns against all orders.
        assertEquals("120 100 60 50 18 25 15% 25% 22% 33% 6 0 5% 0% ", figures.toString());

        total.findViewById(R.id.tv_detail).performClick();
        TotalSalesOrderNumberDetailActivity detail = follow(activity, TotalSalesOrderNumberDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // After picking 2026 and month 11, tv_month shows the year only.
        period(screen, 2026, 11);
        assertEquals("2026", text(screen, R.id.tv_month));
        // The list is paged by 30: the first page has 30 rows, and a load-more pull (pull with
        // false) brings the next 30.
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        assertEquals("[XS2611001, 2026-11-02, 销售一部, 李专员, 客户单位2, 月结, 150.00, 待发货]", texts(row(list(screen, R.id.rv_personal_visit), 0)).toString());
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 60);

        // A search keeps the period and starts again at the first page: 30 rows of 钱专员, then 35
        // after one more page. A further pull finds nothing, shows 已加载全部数据！ and leaves the list as
        // it was.
        search(screen, "钱");
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        assertEquals("[XS2611101, 2026-11-03, 销售二部, 钱专员, 客户单位4, 转账, 5600.00, 待发货]", texts(row(list(screen, R.id.rv_personal_visit), 0)).toString());
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 35);
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(toast()));
        assertEquals(35, rows(screen, R.id.rv_personal_visit));
        // Month row 9 is October, and the search word is kept; an empty search word then lists all
        // of October again.
        row(list(screen, R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals(28, rows(screen, R.id.rv_personal_visit));
        assertEquals("钱专员", texts(row(list(screen, R.id.rv_personal_visit), 0)).get(3));
        search(screen, "");
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        assertEquals("XS2610001", texts(row(list(screen, R.id.rv_personal_visit), 0)).get(0));

        // Another year with the same month reloads that year's orders.
        period(screen, 2025, 11);
        assertEquals(25, rows(screen, R.id.rv_personal_visit));
        assertEquals("XS2511001", texts(row(list(screen, R.id.rv_personal_visit), 0)).get(0));
    }

    @Test
    public void departmentTabFollowsThePeriodAndOpensADepartmentsOrders() {
        open();
        View departments = tab(R.id.rb_tab2);
        period(departments, 2026, 11);
        assertEquals(3, rows(departments, R.id.rv_depart_visit));
        // Shares in a row are cut down, not rounded: 12 of 70 is 17.1% and shows 17%, and 4 of 70
        // is 5.7% and shows 5%.
        assertEquals("[销售一部, 70, 80%, 12, 17%, 30%, 4, 5%]", texts(row(list(departments, R.id.rv_depart_visit), 0)).toString());
        // No orders and no customer with an order: every share is 0%.
        assertEquals("[电商部, 0, 0%, 0, 0%, 0%, 0, 0%]", texts(row(list(departments, R.id.rv_depart_visit), 2)).toString());

        row(list(departments, R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals(2, rows(departments, R.id.rv_depart_visit));
        assertEquals("[销售二部, 28, 68%, 5, 17%, 22%, 0, 0%]", texts(row(list(departments, R.id.rv_depart_visit), 1)).toString());

        // A period with no departments empties the list and shows 暂无相关数据！.
        period(departments, 2025, 12);
        assertEquals(0, rows(departments, R.id.rv_depart_visit));
        assertEquals("暂无相关数据！", toast());

        // The period is set back before a row is opened, since the detail follows the department
        // and the tab's current period.
        period(departments, 2026, 11);
        openRow(departments, 0);
        DepartSalesOrderNumberDetailActivity detail = follow(activity, DepartSalesOrderNumberDetailActivity.class);
        assertEquals("部门销售订单分析-销售一部", title(detail));
        View screen = detail.getWindow().getDecorView();
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        // The department detail has no department column, and it pages by 30 up to the row's
        // count.
        assertEquals("[XS2611001, 2026-11-02, 李专员, 客户单位2, 月结, 150.00, 待发货]", texts(row(list(screen, R.id.rv_personal_visit), 0)).toString());
        // As many orders as the department's row counts (70).
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 60);
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 70);

        // The second department opens its own detail for the same period.
        openRow(departments, 1);
        View second = follow(activity, DepartSalesOrderNumberDetailActivity.class).getWindow().getDecorView();
        assertEquals(30, rows(second, R.id.rv_personal_visit));
        assertEquals("钱专员", texts(row(list(second, R.id.rv_personal_visit), 1)).get(2));
    }

    @Test
    public void personalTabSearchesAndOpensAPersonsOrdersForThePeriod() {
        open();
        View people = tab(R.id.rb_tab3);
        period(people, 2026, 11);
        assertEquals(4, rows(people, R.id.rv_depart_visit));
        // Person rows put the department after the name; 8 of 40 is 20% and 2 of 40 is 5%.
        assertEquals("[李专员, 销售一部, 40, 80%, 8, 20%, 40%, 2, 5%]", texts(row(list(people, R.id.rv_depart_visit), 0)).toString());
        // A search narrows the people in the current period; a word that matches nobody gives no
        // rows and the no-data toast.
        search(people, "专员");
        assertEquals(3, rows(people, R.id.rv_depart_visit));
        search(people, "没有此人");
        assertEquals(0, rows(people, R.id.rv_depart_visit));
        assertEquals("暂无相关数据！", toast());
        search(people, "钱");
        assertEquals(1, rows(people, R.id.rv_depart_visit));
        // Month row 9 keeps the search word 钱. Here 5 of 28 is 17.9% and shows 17%, so shares are
        // cut down on this sub-tab too.
        row(list(people, R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals("[钱专员, 销售二部, 28, 68%, 5, 17%, 22%, 0, 0%]", texts(row(list(people, R.id.rv_depart_visit), 0)).toString());

        openRow(people, 0);
        PersonalSalesOrderNumberDetailActivity detail = follow(activity, PersonalSalesOrderNumberDetailActivity.class);
        assertEquals("个人销售订单分析-钱专员", title(detail));
        // As many orders as the row counts (28).
        assertEquals(28, rows(detail.getWindow().getDecorView(), R.id.rv_personal_visit));
        // Month row 10 is November. The detail follows the tab's month, so it now gives 30 rows,
        // then 35 after a pull.
        row(list(people, R.id.rv_month), 10).performClick();
        waitLoaded();
        openRow(people, 0);
        View november = follow(activity, PersonalSalesOrderNumberDetailActivity.class).getWindow().getDecorView();
        assertEquals(30, rows(november, R.id.rv_personal_visit));
        assertEquals("[XS2611102, 2026-11-09, 客户单位1, 现金, 720.00, 已完成]", texts(row(list(november, R.id.rv_personal_visit), 1)).toString());
        pull(november.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(november, R.id.rv_personal_visit) == 35);
        // A new search picks another person; the detail opened from its first row lists 15 orders.
        search(people, "赵");
        openRow(people, 0);
        View zhao = follow(activity, PersonalSalesOrderNumberDetailActivity.class).getWindow().getDecorView();
        assertEquals(15, rows(zhao, R.id.rv_personal_visit));
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnEveryTabAndTheDetail() {
        // The token is stored before open, so the first load already uses it.
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        waitFor(() -> ENDED.equals(toast()));
        View total = shown(orders.getChildFragmentManager());
        // No figure is filled when the load fails.
        assertEquals("", text(total, R.id.tv_order_show1));
        for (int id : new int[]{R.id.rb_tab2, R.id.rb_tab3}) {
            // Toasts are cleared before each sub-tab so the wait sees that sub-tab's own message.
            ShadowToast.reset();
            View shown = tab(id);
            waitFor(() -> ENDED.equals(toast()));
            // After the failure the latest dialog is not left showing over the list.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, rows(shown, R.id.rv_depart_visit));
        }

        ShadowToast.reset();
        total.findViewById(R.id.tv_detail).performClick();
        TotalSalesOrderNumberDetailActivity detail = follow(activity, TotalSalesOrderNumberDetailActivity.class);
        assertEquals(ENDED, toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, rows(detail.getWindow().getDecorView(), R.id.rv_personal_visit));
    }
}
