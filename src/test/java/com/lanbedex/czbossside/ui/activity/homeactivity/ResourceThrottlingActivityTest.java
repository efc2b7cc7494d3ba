/*
 * Drives the resource screen under Robolectric through the StandIn helpers: the supplier list and
 * supplier detail on the first tab, the rebate tab's monthly totals and detail list, and the three
 * inner tabs of the logistics tab with their charts and detail lists. setUp opens the activity and
 * waits for its first load. The helpers then click tabs, read item counts and row texts, search by
 * keyword, pick a year or a month position, and capture the texts that a chart draws. The
 * logistics tab nests its own tabs, so logisticsTab reads the visible top-level fragment's child
 * manager. Every click that loads data is followed by waitLoaded or waitFor before assertions.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.resource.ArrivalCostDetailActivity;
import com.lanbedex.czbossside.ui.activity.resource.GoodsInfoActivity;
import com.lanbedex.czbossside.ui.activity.resource.LogisticsCostsDetailActivity;
import com.lanbedex.czbossside.ui.activity.resource.ShoppingReturnDetailActivity;
import com.lanbedex.czbossside.ui.activity.resource.SupplierManageDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourceThrottlingActivityTest {

    /**
     * Reassigned by the ended-session test when it reopens the activity with the changed token.
     */
    private ResourceThrottlingActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        activity = StandIn.open(5, ResourceThrottlingActivity.class);
        waitLoaded();
    }

    /**
     * Clicks a tab button on the activity, waits for its load, and returns the view of the
     * fragment that the activity's manager now shows.
     */
    private View tab(int id) {
        activity.findViewById(id).performClick();
        waitLoaded();
        return shown(activity.getSupportFragmentManager());
    }

    /** The logistics tab's inner tab, shown inside the logistics fragment. */
    private View logisticsTab(int id) {
        // The logistics tab is clicked again on every call, so the inner button is always pressed
        // inside a freshly shown logistics fragment.
        View logistics = tab(R.id.rb_tab3);
        logistics.findViewById(id).performClick();
        waitLoaded();
        // Fragments that are hidden or not added are skipped, so the first one left is the shown
        // logistics fragment, whose child manager holds the inner tab's view.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return shown(fragment.getChildFragmentManager());
            }
        }
        // Reached only when every fragment is hidden or not added, and the test then fails with
        // this message.
        throw new AssertionError("no logistics fragment");
    }

    private static int rows(View screen, int id) {
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private static List<String> rowTexts(View screen, int id, int position) {
        // Tests compare this list's toString or take one entry by index, for example get(5) for a
        // row's sixth text.
        return texts(row((RecyclerView) screen.findViewById(id), position));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void search(View screen, String word) {
        EditText box = screen.findViewById(R.id.et_key_word);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    /**
     * Positions are zero-based by month: in the arrival detail, position 10 lists rows dated
     * 2026-11, so 10, 9 and 8 mean November, October and September.
     */
    private static void month(View screen, int position) {
        row((RecyclerView) screen.findViewById(R.id.rv_month), position).performClick();
        waitLoaded();
    }

    private static void year(View screen, int year) {
        // No waitLoaded follows the pick here; the month() call or the assertion comes next.
        tap(screen.findViewById(R.id.iv_date));
        pick(year);
    }

    /** The texts that a chart writes when it draws itself. */
    private static List<String> drawn(View screen, int id) {
        // The anonymous Canvas overrides only the four-argument drawText without calling super, so
        // the bitmap stays blank. Only texts drawn through that overload are recorded, in drawing
        // order and with repeats, which the frequency check below counts.
        View chart = screen.findViewById(id);
        final List<String> texts = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        chart.draw(canvas);
        return texts;
    }

    @Test
    public void supplierListSearchesAndPages() {
        View suppliers = shown(activity.getSupportFragmentManager());
        assertEquals(30, rows(suppliers, R.id.rv_personal_achievement));
        assertEquals("[GYS001, 食品供应商01, 33件, 现结]", rowTexts(suppliers, R.id.rv_personal_achievement, 0).toString());
        pull(suppliers.findViewById(R.id.refreshLayout), false);
        // The first page holds 30 suppliers, and loading more adds three to make 33.
        waitFor(() -> rows(suppliers, R.id.rv_personal_achievement) == 33);

        search(suppliers, "日化");
        assertEquals(11, rows(suppliers, R.id.rv_personal_achievement));
        // Row 1 of the 11 matches is 日化供应商05, and its list shows 0件.
        assertEquals("[GYS005, 日化供应商05, 0件, 现结]", rowTexts(suppliers, R.id.rv_personal_achievement, 1).toString());
        search(suppliers, "没有这个供应商");
        assertEquals(0, rows(suppliers, R.id.rv_personal_achievement));
        // An empty result also raises the no-data toast.
        assertEquals("暂无相关数据！", StandIn.toast());
    }

    @Test
    public void aSupplierShowsItsContactsAddressesRebatesAndGoods() {
        View suppliers = shown(activity.getSupportFragmentManager());
        row((RecyclerView) suppliers.findViewById(R.id.rv_personal_achievement), 0).findViewById(R.id.ll_view).performClick();
        SupplierManageDetailActivity detail = follow(activity, SupplierManageDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertEquals("GYS001", text(screen, R.id.tv_supplier1));
        assertEquals("上海市嘉定区曹安公路100号", text(screen, R.id.tv_supplier3));
        // The labels keep their trailing spaces, so the expected strings keep them too.
        assertEquals("[联系人    , 王会计, 电话    , 13900000002]", rowTexts(screen, R.id.rv_contact, 1).toString());
        assertEquals("[收货地址    , 上海市嘉定区曹安公路100号]", rowTexts(screen, R.id.rv_address, 0).toString());
        // The sixth text of a rebate row is its amount or quantity: 1250.50元 in row 0 and 40件 in
        // row 1.
        assertEquals("[年度采购返利, 2026-01-01-2026-12-31, 采购金额, 全部商品, 按金额返利, 1250.50元]", rowTexts(screen, R.id.rv_personal_visit, 0).toString());
        assertEquals("40件", rowTexts(screen, R.id.rv_personal_visit, 1).get(5));
        assertEquals("[饮料, SP101, 饮料商品01]", rowTexts(screen, R.id.rv_personal_visit1, 0).toString());

        tap(screen.findViewById(R.id.tv_view_more));
        GoodsInfoActivity goods = follow(detail, GoodsInfoActivity.class);
        View list = goods.getWindow().getDecorView();
        assertEquals(30, rows(list, R.id.rv_personal_visit));
        pull(list.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(list, R.id.rv_personal_visit) == 33);
        search(list, "粮油");
        assertEquals(11, rows(list, R.id.rv_personal_visit));
        assertEquals("[粮油, SP103, 粮油商品03]", rowTexts(list, R.id.rv_personal_visit, 0).toString());
        // Refreshing with pull(…, true) empties the keyword box and returns to the unfiltered
        // first page of 30.
        pull(list.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals("", text(list, R.id.et_key_word));
        assertEquals(30, rows(list, R.id.rv_personal_visit));
    }

    @Test
    public void eachSupplierOpensItsOwnDetailWithItsGoodsOrNone() {
        View suppliers = shown(activity.getSupportFragmentManager());
        row((RecyclerView) suppliers.findViewById(R.id.rv_personal_achievement), 1).findViewById(R.id.ll_view).performClick();
        View second = follow(activity, SupplierManageDetailActivity.class).getWindow().getDecorView();
        // The second supplier's detail shows its own goods, two addresses, and a 300.00元 rebate.
        assertEquals("[日化, SP203, 牙膏]", rowTexts(second, R.id.rv_personal_visit1, 2).toString());
        assertEquals(2, rows(second, R.id.rv_address));
        assertEquals("300.00元", rowTexts(second, R.id.rv_personal_visit, 0).get(5));

        // A supplier without goods (0件 in the list) hides view-more.
        row((RecyclerView) suppliers.findViewById(R.id.rv_personal_achievement), 2).findViewById(R.id.ll_view).performClick();
        View third = follow(activity, SupplierManageDetailActivity.class).getWindow().getDecorView();
        assertEquals("家电供应商03", text(third, R.id.tv_supplier2));
        assertEquals(1, rows(third, R.id.rv_contact));
        // The view-more link is expected to be INVISIBLE, not GONE, and the goods list to be
        // empty.
        assertEquals(View.INVISIBLE, third.findViewById(R.id.tv_view_more).getVisibility());
        assertEquals(0, rows(third, R.id.rv_personal_visit1));
    }

    @Test
    public void shoppingReturnShowsTheChosenMonthsTotalsAndRanking() {
        View rebates = tab(R.id.rb_tab2);
        year(rebates, 2026);
        month(rebates, 10);
        // The month's totals and ranking are those of its detail rows.
        assertEquals("[采购金额(元), 561000.00]", rowTexts(rebates, R.id.rv_achievement_dimen, 0).toString());
        // The totals follow the detail amounts 1000.00 for supplier 01 up to 33000.00 for supplier
        // 33: 1000 × (1 + … + 33) = 1000 × 561 = 561000.00, and the discount is 5% of that,
        // 28050.00.
        assertEquals("[总赠品数量(件), 561]", rowTexts(rebates, R.id.rv_achievement_dimen, 3).toString());
        assertEquals("[优惠总金额(元), 28050.00]", rowTexts(rebates, R.id.rv_achievement_dimen, 5).toString());
        // The first ranking rows carry no rank text, while row 3 starts with 4, and the amounts
        // fall from 33000.00 to 30000.00.
        assertEquals("[家电供应商33, 33000.00]", rowTexts(rebates, R.id.rv_personal_achievement, 0).toString());
        assertEquals("[日化供应商32, 32000.00]", rowTexts(rebates, R.id.rv_personal_achievement, 1).toString());
        assertEquals("[4, 家电供应商30, 30000.00]", rowTexts(rebates, R.id.rv_personal_achievement, 3).toString());

        month(rebates, 9);
        assertEquals(2, rows(rebates, R.id.rv_personal_achievement));
        // October has two suppliers, and their amounts add up to 2800.00, of which GYS003 has
        // 2100.00.
        assertEquals("[采购金额(元), 2800.00]", rowTexts(rebates, R.id.rv_achievement_dimen, 0).toString());

        month(rebates, 8);
        // An empty month still shows all six total rows, each at zero, while the ranking list is
        // empty.
        assertEquals(6, rows(rebates, R.id.rv_achievement_dimen));
        assertEquals("[总返点金额(元), 0.00]", rowTexts(rebates, R.id.rv_achievement_dimen, 1).toString());
        assertEquals(0, rows(rebates, R.id.rv_personal_achievement));

        // Picking 2025 and then November gives one supplier worth 20000.00.
        year(rebates, 2025);
        month(rebates, 10);
        assertEquals("[采购金额(元), 20000.00]", rowTexts(rebates, R.id.rv_achievement_dimen, 0).toString());
        assertEquals(1, rows(rebates, R.id.rv_personal_achievement));
    }

    @Test
    public void shoppingReturnDetailPagesSearchesAndOpensTheSupplier() {
        View rebates = tab(R.id.rb_tab2);
        year(rebates, 2026);
        month(rebates, 10);
        tap(rebates.findViewById(R.id.tv_detail));
        ShoppingReturnDetailActivity detail = follow(activity, ShoppingReturnDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // tv_month shows only the year that was chosen on the rebate tab.
        assertEquals("2026", text(screen, R.id.tv_month));
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        // 50.00 is 5% of 1000.00, the same rate as in the month's 28050.00 total.
        assertEquals("[GYS001, 食品供应商01, 现结, 1000.00, 50.00, 1]", rowTexts(screen, R.id.rv_personal_visit, 0).toString());
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 33);

        search(screen, "日化");
        assertEquals(11, rows(screen, R.id.rv_personal_visit));
        row((RecyclerView) screen.findViewById(R.id.rv_personal_visit), 0).findViewById(R.id.ll_view).performClick();
        SupplierManageDetailActivity supplier = follow(detail, SupplierManageDetailActivity.class);
        // Row 0 of the 日化 matches opens 日化供应商02's supplier detail from the rebate detail.
        assertEquals("日化供应商02", ((TextView) supplier.findViewById(R.id.tv_supplier2)).getText().toString());

        // The keyword is cleared first, so the October list is unfiltered and holds both rows.
        search(screen, "");
        month(screen, 9);
        assertEquals(2, rows(screen, R.id.rv_personal_visit));
        assertEquals("[GYS003, 家电供应商03, 现结, 2100.00, 90.00, 3]", rowTexts(screen, R.id.rv_personal_visit, 1).toString());
    }

    @Test
    public void logisticsCalculationChartsFollowTheChosenMonth() {
        View calculation = logisticsTab(R.id.rb_tab1);
        year(calculation, 2026);
        month(calculation, 10);
        List<String> pie = drawn(calculation, R.id.chart1);
        // November's pie slices add up to 100 percent, 60 + 30 + 10, and each one is named.
        assertTrue(pie.toString(), pie.containsAll(Arrays.asList("60.0 %", "30.0 %", "10.0 %", "干线运输", "城市配送", "装卸费")));
        List<String> line = drawn(calculation, R.id.chart2);
        assertTrue(line.toString(), line.containsAll(Arrays.asList("1月", "12月", "8.1", "9.1")));

        month(calculation, 9);
        // October splits the pie evenly, so "50.0 %" is drawn twice, a repeat that containsAll
        // would not catch.
        assertEquals(2, Collections.frequency(drawn(calculation, R.id.chart1), "50.0 %"));

        // A month without costs still shows the year's line.
        month(calculation, 8);
        // A month with no costs draws no percentage, while the line chart keeps the year's values.
        assertFalse(drawn(calculation, R.id.chart1).toString().contains("%"));
        assertTrue(drawn(calculation, R.id.chart2).containsAll(Arrays.asList("8.1", "9.1")));
    }

    @Test
    public void arrivalCostChartsAndDetailFollowTheChosenPeriod() {
        View arrival = logisticsTab(R.id.rb_tab2);
        year(arrival, 2026);
        // 2026 draws four slices, 20 + 30 + 10 + 40 = 100 percent, next to the 4月 label.
        assertTrue(drawn(arrival, R.id.chart1).containsAll(Arrays.asList("20.0 %", "30.0 %", "10.0 %", "40.0 %", "4月")));
        assertTrue(drawn(arrival, R.id.chart2).containsAll(Arrays.asList("1.2", "2.4")));
        year(arrival, 2025);
        assertTrue(drawn(arrival, R.id.chart1).containsAll(Arrays.asList("25.0 %", "75.0 %")));
        // After the switch to 2025 the chart shows only 25 and 75 percent and no 40.0 %, so it is
        // redrawn rather than added to.
        assertFalse(drawn(arrival, R.id.chart1).contains("40.0 %"));

        tap(arrival.findViewById(R.id.tv_detail));
        ArrivalCostDetailActivity detail = follow(activity, ArrivalCostDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        year(screen, 2026);
        month(screen, 10);
        // The arrival detail pages like the lists above: 30 rows, then 33 after loading more.
        // October then has 2 rows and September none.
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
        assertEquals("[DH11001, 2026-11-01 09:30, 2026-11-01, 二组, 装卸费, 到货费用01, 110.00, 王出纳]", rowTexts(screen, R.id.rv_personal_visit, 0).toString());
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 33);
        month(screen, 9);
        assertEquals(2, rows(screen, R.id.rv_personal_visit));
        month(screen, 8);
        assertEquals(0, rows(screen, R.id.rv_personal_visit));
    }

    @Test
    public void logisticsCostsChartsAndDetailFollowTheChosenPeriod() {
        View costs = logisticsTab(R.id.rb_tab3);
        year(costs, 2026);
        assertTrue(drawn(costs, R.id.chart1).containsAll(Arrays.asList("75.0 %", "25.0 %")));
        year(costs, 2024);
        assertFalse(drawn(costs, R.id.chart1).toString().contains("%"));

        tap(costs.findViewById(R.id.tv_detail));
        LogisticsCostsDetailActivity detail = follow(activity, LogisticsCostsDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // This title tells the logistics detail apart from the arrival detail, which uses the same
        // ids.
        assertEquals("物流费用明细列表", text(screen, R.id.tv_detail_name));
        year(screen, 2026);
        month(screen, 10);
        assertEquals("[WL11001, 2026-11-01 09:30, 2026-11-01, 二组, 装卸费, 物流费用01, 210.00, 王出纳]", rowTexts(screen, R.id.rv_personal_visit, 0).toString());
        pull(screen.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(screen, R.id.rv_personal_visit) == 33);
        // A refresh after loading more returns the list to the first 30 rows.
        pull(screen.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(screen, R.id.rv_personal_visit));
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnEveryTab() {
        // The token preference is changed before a fresh activity is opened, and waitFor polls
        // until the expired-login toast appears.
        SPUtils.getInstance().put("access_token_order", "ended");
        activity = StandIn.open(5, ResourceThrottlingActivity.class);
        waitFor(() -> "登录已失效，请重新登录！".equals(StandIn.toast()));
        assertEquals(0, rows(shown(activity.getSupportFragmentManager()), R.id.rv_personal_achievement));

        View rebates = tab(R.id.rb_tab2);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // A failed load leaves no total rows at all, unlike an empty month, which still shows six
        // zeroed rows.
        assertEquals(0, rows(rebates, R.id.rv_achievement_dimen));

        View calculation = logisticsTab(R.id.rb_tab1);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        // The chart of a failed load draws no text at all, not even the axis labels of an empty
        // month.
        assertTrue(drawn(calculation, R.id.chart1).isEmpty());
    }
}
