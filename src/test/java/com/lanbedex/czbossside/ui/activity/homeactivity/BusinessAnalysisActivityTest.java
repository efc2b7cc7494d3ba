/*
 * Drives the business analysis screen under Robolectric through its report, order, customer and
 * goods tabs and the detail activities those tabs start, checking what each list, text and chart
 * shows. Every helper follows one pattern: a click or tab switch changes the screen, waitLoaded
 * runs before anything is read, and the readers look up views by id under a root the test holds.
 * Tab helpers return the root of the fragment shown after the switch, so a test reads through that
 * returned view. In pull, false asks for the next page and true reloads the first page, as the row
 * counts 30, then 33, then back to 30 show.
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

import android.app.Activity;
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
import com.lanbedex.czbossside.ui.activity.business.CustomerOrderingDetailActivity;
import com.lanbedex.czbossside.ui.activity.business.CustomerTypeDetailActivity;
import com.lanbedex.czbossside.ui.activity.business.GoodsAnalysisDetailActivity;
import com.lanbedex.czbossside.ui.activity.business.MonthCheckReportDetailActivity;
import com.lanbedex.czbossside.ui.activity.business.OrderMoneyDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BusinessAnalysisActivityTest {

    /**
     * Replaced by a fresh instance in the session test, so the helpers read this field on each
     * call instead of keeping their own copy.
     */
    private BusinessAnalysisActivity activity;

    /**
     * StandIn.start and StandIn.home run before open, in this order, for every test, so each test
     * begins on the first tab with its data loaded.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        activity = StandIn.open(2, BusinessAnalysisActivity.class);
        waitLoaded();
    }

    /**
     * Clicks the radio button with this id on the activity, waits, and returns the root view of
     * the fragment now shown. findViewById searches the whole activity, so the id must not also
     * occur earlier inside a fragment.
     */
    private View tab(int id) {
        activity.findViewById(id).performClick();
        waitLoaded();
        return shown(activity.getSupportFragmentManager());
    }

    /** The customer analysis tab's inner tab, shown inside the customer analysis fragment. */
    private View customerTab(int id) {
        // The outer customer analysis tab must be shown first, because the inner radio group
        // rg_type lives in its view.
        View customers = tab(R.id.rb_tab2);
        customers.findViewById(R.id.rg_type).findViewById(id).performClick();
        waitLoaded();
        // The inner tab's fragment sits in the child manager of the customer analysis fragment.
        // The first added, visible top-level fragment is taken as that host, and hidden sibling
        // tabs are skipped by the isHidden check.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return shown(fragment.getChildFragmentManager());
            }
        }
        // Reached only when no top-level fragment is both added and visible, which fails the test.
        throw new AssertionError("no customer analysis fragment");
    }

    private static View screen(Activity detail) {
        // Detail activities are read through their decor view, so the same id lookups work for
        // them as for fragment roots.
        return detail.getWindow().getDecorView();
    }

    private static int rows(View screen, int id) {
        // Counts adapter items, not laid-out children, so rows scrolled off screen still count.
        // The view must be a RecyclerView with an adapter set.
        return ((RecyclerView) screen.findViewById(id)).getAdapter().getItemCount();
    }

    private static List<String> rowTexts(View screen, int id, int position) {
        // The list's toString gives the bracketed, comma-joined form the assertions compare. An
        // empty TextView leaves nothing between two commas.
        return texts(row((RecyclerView) screen.findViewById(id), position));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void search(View screen, String word) {
        // Fires the search action straight on the keyword box, as the keyboard's search key would.
        // An empty word is how the tests clear the filter.
        EditText box = screen.findViewById(R.id.et_key_word);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
    }

    private static void choose(View screen, int list, int position) {
        // Clicks the whole row view, whichever list it belongs to (months, dimensions or states),
        // then waits for the reload the click starts.
        row((RecyclerView) screen.findViewById(list), position).performClick();
        waitLoaded();
    }

    /** Picks the year in the picker that the view opens, then the month in the month strip. */
    private static void period(View screen, int picker, int year, int month) {
        // The view that opens the year picker differs by screen (iv_date or ll_select_month). The
        // month strip is zero-based, so month 11 clicks position 10.
        tap(screen.findViewById(picker));
        pick(year);
        choose(screen, R.id.rv_month, month - 1);
    }

    /** The texts that a chart or the radar writes when it draws itself. */
    private static List<String> drawn(View screen, int id) {
        View chart = screen.findViewById(id);
        final List<String> texts = new ArrayList<>();
        // This Canvas subclass records every String passed to drawText instead of painting it,
        // over a bitmap the size of the chart. Only this drawText overload is captured, so text
        // drawn through the other overloads is not collected.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        // draw runs the chart's drawing at once, so the list is complete when it returns, in the
        // order the chart drew its texts.
        chart.draw(canvas);
        return texts;
    }

    private static List<String> percentages(View screen, int id) {
        List<String> found = new ArrayList<>();
        for (String text : drawn(screen, id)) {
            // Slice values are drawn as, for example, "60.0 %", which ends with the sign. Labels
            // such as "1单" do not, so only the values pass.
            if (text.endsWith("%")) {
                found.add(text);
            }
        }
        return found;
    }

    @Test
    public void monthCheckReportSearchesPagesAndFollowsThePeriod() {
        // The first tab is already shown after setUp, so its view comes straight from the fragment
        // manager.
        View reports = shown(activity.getSupportFragmentManager());
        // After choosing November 2026, the month label shows the year alone.
        period(reports, R.id.iv_date, 2026, 11);
        assertEquals("2026", text(reports, R.id.tv_month));
        // The first page holds 30 rows. One pull for more adds the remaining 3, and a second pull
        // only raises the all-loaded toast, leaving 33.
        assertEquals(30, rows(reports, R.id.rv_depart_visit));
        assertEquals("[销售二部, 王销售01, 11, 21, 10100.25, 41]", rowTexts(reports, R.id.rv_depart_visit, 0).toString());
        pull(reports.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(reports, R.id.rv_depart_visit) == 33);
        pull(reports.findViewById(R.id.refreshLayout), false);
        waitFor(() -> "已加载全部数据！".equals(StandIn.toast()));
        assertEquals(33, rows(reports, R.id.rv_depart_visit));

        // A keyword narrows the list to 16 matches. A keyword matching nobody empties the list and
        // shows the no-data toast.
        search(reports, "李");
        assertEquals(16, rows(reports, R.id.rv_depart_visit));
        assertEquals("[销售一部, 李销售04, 14, 24, 10400.25, 44]", rowTexts(reports, R.id.rv_depart_visit, 1).toString());
        search(reports, "没有这个人");
        assertEquals(0, rows(reports, R.id.rv_depart_visit));
        assertEquals("暂无相关数据！", StandIn.toast());

        search(reports, "");
        // The salesman without achievement figures shows none, also in a row view that showed another's.
        assertEquals("[销售二部, 王销售03, 13, 23, , 43]", rowTexts(reports, R.id.rv_depart_visit, 2).toString());
        // Position 9 on the strip is October of the picked year: 2 rows, one with a blank
        // department. Position 11 is December, which has none. Picking 2025 then keeps November,
        // with other figures.
        choose(reports, R.id.rv_month, 9);
        assertEquals(2, rows(reports, R.id.rv_depart_visit));
        assertEquals("[, 李销售02, 51, 61, 14100.25, 25]", rowTexts(reports, R.id.rv_depart_visit, 1).toString());
        choose(reports, R.id.rv_month, 11);
        assertEquals(0, rows(reports, R.id.rv_depart_visit));
        period(reports, R.id.iv_date, 2025, 11);
        assertEquals("[销售二部, 王销售01, 60, 70, 15000.25, 30]", rowTexts(reports, R.id.rv_depart_visit, 0).toString());
    }

    @Test
    public void monthCheckReportDetailShowsTheSalesmansFigures() {
        // The row click starts the detail for that salesman, and follow returns the started
        // activity so its views can be read.
        View reports = shown(activity.getSupportFragmentManager());
        period(reports, R.id.iv_date, 2026, 11);
        RecyclerView list = reports.findViewById(R.id.rv_depart_visit);
        row(list, 0).performClick();
        View detail = screen(follow(activity, MonthCheckReportDetailActivity.class));
        assertEquals("月体检报告-王销售01", text(detail, R.id.tv_title_name));
        // The first three checks repeat the row's own figures: 11, 21 and 10100.25.
        assertEquals(Arrays.asList("11", "21", "10100.25"), Arrays.asList(text(detail, R.id.tv_check1), text(detail, R.id.tv_check2), text(detail, R.id.tv_check3)));
        assertEquals(3, rows(detail, R.id.rv_personal_visit));
        // Each brand row shows two amounts and their sum, for example 1500.00 + 1001.50 = 2501.50.
        assertEquals("[美的, 1500.00, 1001.50, 2501.50]", rowTexts(detail, R.id.rv_personal_visit, 1).toString());
        assertEquals("[其他品牌, 101.00, 201.00, 302.00]", rowTexts(detail, R.id.rv_personal_visit, 2).toString());
        // These fields are joined with spaces so one comparison covers them all; tv_check11 is not
        // part of the string.
        assertEquals("6 5 12.5% 3 2301.50 40.0% 2 20.0% 1 1000.50 4", text(detail, R.id.tv_check4) + " " + text(detail, R.id.tv_check5)
                + " " + text(detail, R.id.tv_check6) + " " + text(detail, R.id.tv_check7) + " " + text(detail, R.id.tv_check8)
                + " " + text(detail, R.id.tv_check9) + " " + text(detail, R.id.tv_check10) + " " + text(detail, R.id.tv_check12)
                + " " + text(detail, R.id.tv_check13) + " " + text(detail, R.id.tv_check14) + " " + text(detail, R.id.tv_check15));
        assertEquals("41 11家 6家 20家 5家", text(detail, R.id.tv_check16) + " " + text(detail, R.id.tv_check17) + " "
                + text(detail, R.id.tv_check18) + " " + text(detail, R.id.tv_check19) + " " + text(detail, R.id.tv_check20));
        assertEquals("7 901.00 15.0%", text(detail, R.id.tv_check21) + " " + text(detail, R.id.tv_check22) + " " + text(detail, R.id.tv_check23));

        // The second salesman has no new orders, the third no achievement figures.
        row(list, 1).performClick();
        View second = screen(follow(activity, MonthCheckReportDetailActivity.class));
        // With no new orders, the count, amount and share show zeros rather than blanks.
        assertEquals("0 0.00 0.0%", text(second, R.id.tv_check21) + " " + text(second, R.id.tv_check22) + " " + text(second, R.id.tv_check23));
        row(list, 2).performClick();
        View third = screen(follow(activity, MonthCheckReportDetailActivity.class));
        // Without achievement figures, the brand list is empty and the achievement text is blank,
        // while the visit count 13 still shows.
        assertEquals(0, rows(third, R.id.rv_personal_visit));
        assertEquals("", text(third, R.id.tv_check3));
        assertEquals("13", text(third, R.id.tv_check1));
    }

    @Test
    public void orderAnalysisChartsFollowTheChosenMonth() {
        // The orders tab opens its year picker from ll_select_month.
        View orders = tab(R.id.rb_tab3);
        period(orders, R.id.ll_select_month, 2026, 11);
        // The four amount bands of chart1 add up to 100 percent: 60 + 30 + 10 + 0.
        assertEquals(Arrays.asList("60.0 %", "30.0 %", "10.0 %", "0.0 %"), percentages(orders, R.id.chart1));
        assertTrue(drawn(orders, R.id.chart1).containsAll(Arrays.asList("1000元以下", "1001-2000元", "2001-5000元", "5000元以上")));
        assertEquals(Arrays.asList("50.0 %", "30.0 %", "10.0 %", "10.0 %"), percentages(orders, R.id.chart2));
        assertTrue(drawn(orders, R.id.chart2).containsAll(Arrays.asList("1单", "2单", "3单", "3单以上")));

        // October gives other shares. December, with no data, draws no percentage at all rather
        // than zeros. November 2025 puts everything in the top band.
        choose(orders, R.id.rv_month, 9);
        assertEquals(Arrays.asList("25.0 %", "25.0 %", "50.0 %", "0.0 %"), percentages(orders, R.id.chart1));
        assertEquals(Arrays.asList("50.0 %", "50.0 %", "0.0 %", "0.0 %"), percentages(orders, R.id.chart2));
        choose(orders, R.id.rv_month, 11);
        assertTrue(percentages(orders, R.id.chart1).isEmpty());
        assertTrue(percentages(orders, R.id.chart2).isEmpty());
        period(orders, R.id.ll_select_month, 2025, 11);
        assertEquals(Arrays.asList("0.0 %", "0.0 %", "0.0 %", "100.0 %"), percentages(orders, R.id.chart1));
    }

    @Test
    public void orderMoneyDetailFiltersSearchesAndPages() {
        View orders = tab(R.id.rb_tab3);
        // tv_detail1 opens the order amount detail, which has its own year picker and month strip.
        tap(orders.findViewById(R.id.tv_detail1));
        View detail = screen(follow(activity, OrderMoneyDetailActivity.class));
        period(detail, R.id.iv_date, 2026, 11);
        assertEquals(30, rows(detail, R.id.rv_total_visit));
        assertEquals("[DD11001, 2026-11-01 10:01, 超市01, 超市01, 月结, 501.00, 配送中, 王销售02, 销售二部]", rowTexts(detail, R.id.rv_total_visit, 0).toString());
        pull(detail.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(detail, R.id.rv_total_visit) == 33);

        // Dimension position 4 marks its tv_customer child as selected and filters to 8 orders.
        // The keyword then applies on top and is kept across dimension changes, so position 1
        // finds nothing and position 0 shows the 16 orders matching the keyword alone.
        choose(detail, R.id.rv_dimen, 4);
        assertTrue(row((RecyclerView) detail.findViewById(R.id.rv_dimen), 4).findViewById(R.id.tv_customer).isSelected());
        assertEquals(8, rows(detail, R.id.rv_total_visit));
        assertEquals("6004.00", rowTexts(detail, R.id.rv_total_visit, 0).get(5));
        search(detail, "便利店");
        assertEquals(8, rows(detail, R.id.rv_total_visit));
        choose(detail, R.id.rv_dimen, 1);
        assertEquals(0, rows(detail, R.id.rv_total_visit));
        assertEquals("暂无相关数据！", StandIn.toast());
        choose(detail, R.id.rv_dimen, 0);
        assertEquals(16, rows(detail, R.id.rv_total_visit));
        // Clearing the keyword and then pulling to refresh returns to the first page of 30.
        search(detail, "");
        pull(detail.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals(30, rows(detail, R.id.rv_total_visit));

        // October holds 2 orders and December none.
        choose(detail, R.id.rv_month, 9);
        assertEquals(2, rows(detail, R.id.rv_total_visit));
        assertEquals("[DD10002, 2026-10-09 09:00, 超市02, 超市总店, 现结, 800.00, 已完成, 李销售02, 销售一部]", rowTexts(detail, R.id.rv_total_visit, 1).toString());
        choose(detail, R.id.rv_month, 11);
        assertEquals(0, rows(detail, R.id.rv_total_visit));
    }

    @Test
    public void customerOrderingDetailFiltersByOrderCountAndSearches() {
        View orders = tab(R.id.rb_tab3);
        tap(orders.findViewById(R.id.tv_detail2));
        // A missing phone or area shows as a blank entry: row 3 has no phone and row 6 no area.
        View detail = screen(follow(activity, CustomerOrderingDetailActivity.class));
        period(detail, R.id.iv_date, 2026, 11);
        assertEquals(30, rows(detail, R.id.rv_total_visit));
        assertEquals("[KH001, 便利店客户01, 13800000001, 1, 便利店, 闵行区]", rowTexts(detail, R.id.rv_total_visit, 0).toString());
        assertEquals("[KH004, 便利店客户04, , 3, 便利店, 浦东新区]", rowTexts(detail, R.id.rv_total_visit, 3).toString());
        assertEquals("[KH007, 便利店客户07, 13800000007, 1, 便利店, ]", rowTexts(detail, R.id.rv_total_visit, 6).toString());
        pull(detail.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(detail, R.id.rv_total_visit) == 33);

        // Dimension 4 keeps the 6 customers in its order-count bucket, here 5 orders each.
        // Dimension 1 keeps 14, which the keyword cuts to 4 and an unknown name to 0.
        choose(detail, R.id.rv_dimen, 4);
        assertEquals(6, rows(detail, R.id.rv_total_visit));
        assertEquals("5", rowTexts(detail, R.id.rv_total_visit, 0).get(3));
        choose(detail, R.id.rv_dimen, 1);
        assertEquals(14, rows(detail, R.id.rv_total_visit));
        search(detail, "超市");
        assertEquals(4, rows(detail, R.id.rv_total_visit));
        search(detail, "没有这个客户");
        assertEquals(0, rows(detail, R.id.rv_total_visit));

        search(detail, "");
        // With the keyword cleared, the month still filters: October has one customer.
        choose(detail, R.id.rv_month, 9);
        assertEquals(1, rows(detail, R.id.rv_total_visit));
        assertEquals("[KH102, 超市客户102, 13900000102, 1, 超市, 静安区]", rowTexts(detail, R.id.rv_total_visit, 0).toString());
    }

    @Test
    public void customerTypeRadarAndTheCustomersOfAType() {
        View types = customerTab(R.id.rb_tab1);
        // The inner customer type tab draws its radar values as text, which drawn collects.
        assertTrue(drawn(types, R.id.radarview).containsAll(Arrays.asList("35", "60", "18", "12")));

        tap(types.findViewById(R.id.tv_detail));
        // The customer type detail loads without choosing a period, at 30 rows per page.
        View detail = screen(follow(activity, CustomerTypeDetailActivity.class));
        assertEquals(30, rows(detail, R.id.rv_total_visit));
        // The brand column joins several brands with a comma and is blank when a customer has
        // none.
        assertEquals("[首单, KH001, 2025-01-01, 客户01, 2026-11-01, 1000.50, 2, 格力,美的]", rowTexts(detail, R.id.rv_total_visit, 0).toString());
        assertEquals("[返单, KH003, 2025-03-03, 客户03, 2026-11-03, 3000.50, 4, ]", rowTexts(detail, R.id.rv_total_visit, 2).toString());
        pull(detail.findViewById(R.id.refreshLayout), false);
        waitFor(() -> rows(detail, R.id.rv_total_visit) == 33);

        // Type filter rows mark the row view itself as selected, not a child text. Position 0
        // shows all types again, back to one page of 30.
        choose(detail, R.id.rv_add_progress_detail, 2);
        assertTrue(row((RecyclerView) detail.findViewById(R.id.rv_add_progress_detail), 2).isSelected());
        assertEquals(7, rows(detail, R.id.rv_total_visit));
        choose(detail, R.id.rv_add_progress_detail, 1);
        assertEquals(6, rows(detail, R.id.rv_total_visit));
        // A customer who never ordered shows a blank order date, 0.00 amount and 0 orders.
        assertEquals("[未合作, KH005, 2025-05-05, 客户05, , 0.00, 0, 格力,美的]", rowTexts(detail, R.id.rv_total_visit, 0).toString());
        choose(detail, R.id.rv_add_progress_detail, 0);
        assertEquals(30, rows(detail, R.id.rv_total_visit));
    }

    @Test
    public void customerAnalysisShowsTheChosenMonthsClassesByCategory() {
        View classes = customerTab(R.id.rb_tab2);
        period(classes, R.id.ll_select_month, 2026, 11);
        assertEquals(3, rows(classes, R.id.rv_total_details));
        // Each total comes before its categories' parts: 8 = 5 + 3 customers and 16000.50 =
        // 10000.50 + 6000.00, with the total amount ending in a slash. A single-category class
        // yields 8 texts instead of 12.
        assertEquals("[首单客户, 超市, 便利店, 8, 5, 3, 16000.50/, 10000.50, 6000.00, 8, 5, 3]", rowTexts(classes, R.id.rv_total_details, 0).toString());
        assertEquals("[休眠客户, 便利店, 4, 4, 0.00/, 0.00, 0, 0]", rowTexts(classes, R.id.rv_total_details, 2).toString());
        choose(classes, R.id.rv_month, 9);
        assertEquals(2, rows(classes, R.id.rv_total_details));
        assertEquals("[返单客户, 超市, 餐饮, 9, 6, 3, 27000.00/, 20000.00, 7000.00, 15, 10, 5]", rowTexts(classes, R.id.rv_total_details, 1).toString());
        // December has no classes and shows the no-data toast.
        choose(classes, R.id.rv_month, 11);
        assertEquals(0, rows(classes, R.id.rv_total_details));
        assertEquals("暂无相关数据！", StandIn.toast());
        period(classes, R.id.ll_select_month, 2025, 11);
        assertEquals("[返单客户, 超市, 5, 5, 9000.25/, 9000.25, 7, 7]", rowTexts(classes, R.id.rv_total_details, 0).toString());
    }

    @Test
    public void goodsAnalysisChartsFollowTheChosenMonthAndOpenTheDetail() {
        // The goods tab uses iv_date as its picker.
        View goods = tab(R.id.rb_tab5);
        period(goods, R.id.iv_date, 2026, 11);
        // chart1 gives each product's share, and chart2 draws the product names with their counts
        // 12, 8 and 5.
        assertEquals(Arrays.asList("60.0 %", "30.0 %", "10.0 %"), percentages(goods, R.id.chart1));
        assertTrue(drawn(goods, R.id.chart1).containsAll(Arrays.asList("空调", "冰箱", "洗衣机")));
        assertTrue(drawn(goods, R.id.chart2).containsAll(Arrays.asList("空调", "冰箱", "洗衣机", "12", "8", "5")));
        // October drops the third product from both charts, and December leaves both charts
        // without slices or labels.
        choose(goods, R.id.rv_month, 9);
        assertEquals(Arrays.asList("50.0 %", "50.0 %"), percentages(goods, R.id.chart1));
        assertFalse(drawn(goods, R.id.chart2).contains("洗衣机"));
        choose(goods, R.id.rv_month, 11);
        assertTrue(percentages(goods, R.id.chart1).isEmpty());
        assertFalse(drawn(goods, R.id.chart2).contains("空调"));

        // The goods detail shows 15 rows without a period being chosen in it.
        tap(goods.findViewById(R.id.tv_detail));
        View detail = screen(follow(activity, GoodsAnalysisDetailActivity.class));
        assertEquals(15, rows(detail, R.id.rv_total_visit));
        assertEquals("[4月, 设备/仪器, 8000, 100, 200]", rowTexts(detail, R.id.rv_total_visit, 0).toString());
    }

    @Test
    public void anEndedSessionShowsTheServersMessageOnEveryTab() {
        // Storing "ended" as the order token before opening a new instance makes the requests fail
        // with the server's session message.
        SPUtils.getInstance().put("access_token_order", "ended");
        activity = StandIn.open(2, BusinessAnalysisActivity.class);
        waitFor(() -> "登录已失效，请重新登录！".equals(StandIn.toast()));
        waitLoaded();
        assertEquals(0, rows(shown(activity.getSupportFragmentManager()), R.id.rv_depart_visit));

        // Each tab's request repeats the toast and leaves its radar, chart or list empty. The
        // detail started from the orders tab fails the same way.
        View types = customerTab(R.id.rb_tab1);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertTrue(drawn(types, R.id.radarview).isEmpty());
        View classes = customerTab(R.id.rb_tab2);
        assertEquals(0, rows(classes, R.id.rv_total_details));

        View orders = tab(R.id.rb_tab3);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertTrue(percentages(orders, R.id.chart1).isEmpty());
        tap(orders.findViewById(R.id.tv_detail1));
        View detail = screen(follow(activity, OrderMoneyDetailActivity.class));
        assertEquals(0, rows(detail, R.id.rv_total_visit));

        View goods = tab(R.id.rb_tab5);
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
        assertTrue(percentages(goods, R.id.chart1).isEmpty());
    }
}
