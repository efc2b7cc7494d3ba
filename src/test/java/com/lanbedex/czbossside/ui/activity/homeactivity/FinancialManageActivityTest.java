/*
 * Drives the financial-management screen under Robolectric through the StandIn helpers and checks
 * each report tab's figures and the detail activities that its rows and buttons open. Every test
 * starts from setUp, which opens the activity and waits for its first load, so the first tab's
 * fragment is already shown. The private helpers wrap the steps that repeat: clicking a tab and
 * returning the fragment view now shown, reading a TextView or a list's item count, opening a row
 * through its ll_view, and typing a keyword and then firing the search action. Each click that
 * loads data is followed by waitLoaded or waitFor before anything is asserted.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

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
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.financialmanage.DepartSalesReportDetailActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.ExitReportDetailActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.IncomeReportDetailActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.PayableReportDetailActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.PersonalSalesReportDetailActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.ReceivableReportDetailActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.SettleAccountListActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.SettleAccountListDetailActivity;
import com.lanbedex.czbossside.ui.activity.financialmanage.TotalSalesReportDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinancialManageActivityTest {

    /**
     * Reassigned by the ended-session test when it reopens the activity, so that tab() then clicks
     * in the new instance.
     */
    private FinancialManageActivity activity;

    @Before
    public void setUp() throws Exception {
        // These three calls run in this order before every test, and waitLoaded lets the first tab
        // finish loading before a test reads it.
        StandIn.start();
        StandIn.home();
        activity = StandIn.open(1, FinancialManageActivity.class);
        waitLoaded();
    }

    /**
     * Clicks a tab button on the activity, waits for the load it starts, and returns the root view
     * of the fragment that the activity's manager now shows, so callers look up that tab's widgets
     * in this view.
     */
    private View tab(int id) {
        activity.findViewById(id).performClick();
        waitLoaded();
        return shown(activity.getSupportFragmentManager());
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int rows(View screen, int id) {
        // Counts adapter items, not laid-out children, so rows beyond the visible area count too;
        // a list with no adapter yet makes this throw a NullPointerException.
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    /** Opens the row's detail through its ll_view, as the adapters register it. */
    private static void openRow(View screen, int list, int position) {
        // row() yields the item view at that position, and the click goes to its ll_view child, so
        // a row layout without that id fails with a NullPointerException.
        row((RecyclerView) screen.findViewById(list), position).findViewById(R.id.ll_view).performClick();
    }

    private static void search(View screen, String word) {
        EditText box = screen.findViewById(R.id.et_key_word);
        box.setText(word);
        // Fires IME_ACTION_SEARCH directly on the box, as the keyboard's search key would, and
        // waitLoaded then holds the test until the filtered list is back.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    private static void pickYear(View root, int year) {
        // The root can be a fragment view or an activity's decor view, because both the report
        // tabs and their detail screens carry an iv_date icon.
        tap(root.findViewById(R.id.iv_date));
        pick(year);
    }

    @Test
    public void salesReportsShowTotalsAndOpenEachRowsMonths() {
        View home = shown(activity.getSupportFragmentManager());
        // home is the outer tab fragment, and total sits one level deeper, in the child manager of
        // the first fragment, because the sales tab nests its own sub-tabs.
        View total = shown(activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager());
        assertEquals("18笔", text(total, R.id.tv_money1));
        assertEquals("¥286000.00", text(total, R.id.tv_money4));
        // The arrows are checked by the resource their drawable was created from: down beside
        // today's figure, up beside this month's amount.
        assertEquals(R.mipmap.img_down, shadowOf(((ImageView) total.findViewById(R.id.iv_today)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.img_up, shadowOf(((ImageView) total.findViewById(R.id.iv_this_month_amount)).getDrawable()).getCreatedFromResId());
        total.findViewById(R.id.tv_detail).performClick();
        TotalSalesReportDetailActivity totalDetail = follow(activity, TotalSalesReportDetailActivity.class);
        tap(totalDetail.findViewById(R.id.ll_select_month));
        pick(2025);
        // Picking 2025 in the total detail lists one row per month, twelve rows in all.
        assertEquals(12, rows(totalDetail.getWindow().getDecorView(), R.id.rv_personal_visit));

        // rb_tab2 here is found inside the sales fragment's view, so it switches the sales
        // sub-list while fragment 0 stays the sales fragment whose child manager is read next.
        home.findViewById(R.id.rb_tab2).performClick();
        waitLoaded();
        Fragment sales = activity.getSupportFragmentManager().getFragments().get(0);
        View departments = shown(sales.getChildFragmentManager());
        assertEquals(3, rows(departments, R.id.rv_depart_achievement));
        openRow(departments, R.id.rv_depart_achievement, 1);
        DepartSalesReportDetailActivity departDetail = follow(activity, DepartSalesReportDetailActivity.class);
        // Row 1 opened the second department, and the title ends with that department's name.
        assertEquals("销售每月明细报表-销售二部", ((TextView) departDetail.findViewById(R.id.tv_title_name)).getText().toString());
        tap(departDetail.findViewById(R.id.ll_select_month));
        pick(2026);
        View list = departDetail.findViewById(R.id.rv_personal_visit);
        // The last figure equals the first minus the fourth: 81000.00 − 1220.00 = 79780.00.
        assertEquals("[11月, 81000.00, 133, 1220.00, 79780.00]", texts(row((RecyclerView) list, 1)).toString());

        home.findViewById(R.id.rb_tab3).performClick();
        waitLoaded();
        View people = shown(sales.getChildFragmentManager());
        // The first page holds 30 people; pull with false loads more, and waitFor polls until
        // three more rows make 33.
        assertEquals(30, rows(people, R.id.rv_depart_achievement));
        pull(people.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(people, R.id.rv_depart_achievement) == 33);
        search(people, "钱");
        assertEquals(1, rows(people, R.id.rv_depart_achievement));
        openRow(people, R.id.rv_depart_achievement, 0);
        PersonalSalesReportDetailActivity personDetail = follow(activity, PersonalSalesReportDetailActivity.class);
        // The name of the one matching person reaches the detail through the mName extra.
        assertEquals("钱专员", personDetail.getIntent().getStringExtra("mName"));
        tap(personDetail.findViewById(R.id.ll_select_month));
        pick(2026);
        assertEquals(2, rows(personDetail.getWindow().getDecorView(), R.id.rv_personal_visit));
    }

    @Test
    public void receivableAndPayableOpenTheirDetailsWithSearchAndPaging() {
        // Unlike the sales sub-tab above, this rb_tab2 is the activity's own tab, so tab() returns
        // the fragment view for the receivable report.
        View receivable = tab(R.id.rb_tab2);
        pickYear(receivable, 2026);
        assertEquals("[1月, 12.10w, 24.10w, 36.10w]", texts(row((RecyclerView) receivable.findViewById(R.id.rv_depart_achievement), 0)).toString());
        receivable.findViewById(R.id.tv_detail).performClick();
        ReceivableReportDetailActivity detail = follow(activity, ReceivableReportDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        pickYear(screen, 2026);
        row((RecyclerView) screen.findViewById(R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        // In this list and in the payable one the last amount equals the first minus the second
        // plus the third: 1000.00 − 200.00 + 50.00 = 850.00, and 4000.00 − 800.00 + 200.00 =
        // 3400.00.
        assertEquals("[KH001, 客户单位1, 1000.00, 200.00, 50.00, 850.00]", texts(row((RecyclerView) screen.findViewById(R.id.rv_personal_visit), 0)).toString());
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 33);
        search(screen, "单位3");
        assertEquals(5, rows(screen, R.id.rv_personal_visit));
        // A keyword with no match leaves the list at 0 rows instead of keeping the previous five.
        search(screen, "没有这个单位");
        assertEquals(0, rows(screen, R.id.rv_personal_visit));

        View payable = tab(R.id.rb_tab6);
        payable.findViewById(R.id.tv_detail).performClick();
        PayableReportDetailActivity payableDetail = follow(activity, PayableReportDetailActivity.class);
        View payableScreen = payableDetail.getWindow().getDecorView();
        // The payable detail uses the same list and month ids as the receivable one, so its first
        // money heading is what shows which report is open.
        assertEquals("应付金额(元)", text(payableScreen, R.id.tv_money_show1));
        pickYear(payableScreen, 2026);
        row((RecyclerView) payableScreen.findViewById(R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals("[GY004, 供应商单位4, 4000.00, 800.00, 200.00, 3400.00]", texts(row((RecyclerView) payableScreen.findViewById(R.id.rv_personal_visit), 3)).toString());
    }

    @Test
    public void profitReportFollowsTheChosenPeriod() {
        View profit = tab(R.id.rb_tab3);
        pickYear(profit, 2026);
        // Choosing positions 10, 9 and 8 in turn gives a full period, then a two-row one, then an
        // empty one.
        row((RecyclerView) profit.findViewById(R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals("[净利润, 580000.00, 61000.00]", texts(row((RecyclerView) profit.findViewById(R.id.rv_depart_achievement), 3)).toString());
        row((RecyclerView) profit.findViewById(R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals(2, rows(profit, R.id.rv_depart_achievement));
        row((RecyclerView) profit.findViewById(R.id.rv_month), 8).performClick();
        waitLoaded();
        assertEquals(0, rows(profit, R.id.rv_depart_achievement));
        // The no-data toast is read right after the empty load, before any later load can replace
        // it.
        assertEquals("暂无相关数据！", StandIn.toast());
    }

    @Test
    public void cashReportLeadsToAccountsAndAnAccountsEntries() {
        View cash = tab(R.id.rb_tab4);
        pickYear(cash, 2025);
        // Row 0 for 2025 is December, and its last figure is the first minus the second: 42.00w −
        // 38.00w = 4.00w.
        assertEquals("[12月, 42.00w, 38.00w, 4.00w]", texts(row((RecyclerView) cash.findViewById(R.id.rv_depart_achievement), 0)).toString());
        cash.findViewById(R.id.tv_detail).performClick();
        SettleAccountListActivity accounts = follow(activity, SettleAccountListActivity.class);
        RecyclerView accountList = accounts.findViewById(R.id.rv_personal_visit);
        assertEquals("[银行账户, 工商银行基本户, 1268000.50]", texts(row(accountList, 0)).toString());
        // Unlike the report rows, the account row opens its entries when the row view itself is
        // clicked, and the account id arrives as the mAccountId extra.
        row(accountList, 0).performClick();
        SettleAccountListDetailActivity entries = follow(accounts, SettleAccountListDetailActivity.class);
        assertEquals("a1", entries.getIntent().getStringExtra("mAccountId"));
        View screen = entries.getWindow().getDecorView();
        // Both ends of the range are picked, start first, before the first page of 30 November
        // entries is counted.
        tap(screen.findViewById(R.id.rl_select_date));
        pick(2026, 11, 1);
        tap(screen.findViewById(R.id.rl_select_end_date));
        pick(2026, 11, 30);
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        assertEquals("[2026-11-02, 销售收款, 收款单, Da1001, 0.00, 1000.00, 0.00, 1000.00, 李会计]", texts(row((RecyclerView) screen.findViewById(R.id.rv_personal_visit), 0)).toString());
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 33);
        // pull with true refreshes, and the 33 loaded entries drop back to a first page of 30.
        pull(screen.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
    }

    @Test
    public void incomeReportOpensExpenseAndReceiptTabs() {
        View income = tab(R.id.rb_tab5);
        pickYear(income, 2026);
        assertEquals("[2月, 5.60w, 4.70w]", texts(row((RecyclerView) income.findViewById(R.id.rv_depart_achievement), 1)).toString());
        income.findViewById(R.id.tv_detail).performClick();
        IncomeReportDetailActivity detail = follow(activity, IncomeReportDetailActivity.class);
        // The income detail opens on its expense fragment, which is taken from the detail
        // activity's own fragment manager.
        View expenses = shown(detail.getSupportFragmentManager());
        expenses.findViewById(R.id.rl_select_date).performClick();
        pick(2026, 11, 1);
        expenses.findViewById(R.id.rl_select_end_date).performClick();
        pick(2026, 11, 30);
        assertEquals(30, rows(expenses, R.id.rv_personal_achievement));
        pull(expenses.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(expenses, R.id.rv_personal_achievement) == 33);
        search(expenses, "差旅费");
        assertEquals(11, rows(expenses, R.id.rv_personal_achievement));

        detail.findViewById(R.id.rb_tab2).performClick();
        waitLoaded();
        // Switching the detail's tab changes the fragment that the manager shows, so receipts is
        // looked up again instead of reusing expenses.
        View receipts = shown(detail.getSupportFragmentManager());
        receipts.findViewById(R.id.rl_select_date).performClick();
        pick(2026, 10, 1);
        // A trailing empty TextView is printed by List.toString as ", ]", and replace removes it.
        // With only the start moved to 2026-10-01, the receipt of 2026-11-02 is still listed, and
        // setting the end to 2026-10-31 leaves one row.
        assertEquals("[2026-11-02, 利息收入, 工商银行, 李会计, 其他收入, 利息, 320.50]", texts(row((RecyclerView) receipts.findViewById(R.id.rv_personal_achievement), 0)).toString().replace(", ]", "]"));
        receipts.findViewById(R.id.rl_select_end_date).performClick();
        pick(2026, 10, 31);
        assertEquals(1, rows(receipts, R.id.rv_personal_achievement));
    }

    @Test
    public void stockInAndOutReportOpensAWarehousesMonth() {
        View stock = tab(R.id.rb_tab7);
        pickYear(stock, 2026);
        row((RecyclerView) stock.findViewById(R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals("[杭州分仓, 420, 370]", texts(row((RecyclerView) stock.findViewById(R.id.rv_depart_visit), 1)).toString());
        // Row 0 is 上海总仓, and its detail title ends with that warehouse's name.
        openRow(stock, R.id.rv_depart_visit, 0);
        ExitReportDetailActivity detail = follow(activity, ExitReportDetailActivity.class);
        assertEquals("出入库报表详情-上海总仓", ((TextView) detail.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("100", ((TextView) detail.findViewById(R.id.tv_shop1)).getText().toString());
        assertEquals("110", ((TextView) detail.findViewById(R.id.tv_shop11)).getText().toString());
        // The detail has its own month list, and choosing position 9 there reloads tv_shop1 from
        // 100 to 50.
        row((RecyclerView) detail.findViewById(R.id.rv_month), 9).performClick();
        waitLoaded();
        assertEquals("50", ((TextView) detail.findViewById(R.id.tv_shop1)).getText().toString());
    }

    @Test
    public void anEndedSessionShowsTheServersMessage() {
        // The token preference is changed before a fresh activity is opened, so its first load
        // already runs with it. waitFor polls until the expired-login toast appears, and a click
        // on another tab must show the same text again.
        SPUtils.getInstance().put("access_token_order", "ended");
        activity = StandIn.open(1, FinancialManageActivity.class);
        waitFor(() -> "登录已失效，请重新登录！".equals(StandIn.toast()));
        tab(R.id.rb_tab2);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
    }
}
