/*
 * Drives the work efficiency screen through its four tabs: purchase, depot, logistics and
 * turnover. After each tap, pick or pull, the test calls waitLoaded or waitFor, then reads the
 * shown texts. It checks month and year filters, warehouse selection, date ranges and the paged,
 * searchable turnover detail. The screen field always points at the current tab's view, so tab()
 * must run before reading a tab other than the first. The last test replaces the stored order
 * token to check that a refused session shows the server's message and leaves fields empty.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import static com.lanbedex.czbossside.StandIn.pick;
import static com.lanbedex.czbossside.StandIn.pull;
import static com.lanbedex.czbossside.StandIn.row;
import static com.lanbedex.czbossside.StandIn.tap;
import static com.lanbedex.czbossside.StandIn.texts;
import static com.lanbedex.czbossside.StandIn.waitFor;
import static com.lanbedex.czbossside.StandIn.waitLoaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.ui.activity.workeffiency.GoodsTurnOverDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkEfficiencyActivityTest {

    /**
     * The activity opened in setUp; the ended-session test replaces it with a freshly opened one.
     */
    private WorkEfficiencyActivity activity;
    /**
     * The current tab's view, where text() and findViewById look. It starts as the content
     * container and is swapped by tab(), so lookups never reach a view from the previous tab.
     */
    private View screen;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        activity = StandIn.open(4, WorkEfficiencyActivity.class);
        // Until the first tab() call, lookups search the whole content container, which holds the
        // first (purchase) tab.
        screen = activity.findViewById(R.id.fl_work_efficiency_content);
        waitLoaded();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void tab(int id) {
        activity.findViewById(id).performClick();
        waitLoaded();
        // The tab's fragment view is fetched again after loading, because the old screen would
        // still point at the previous tab's widgets.
        screen = StandIn.shown(activity.getSupportFragmentManager());
    }

    @Test
    public void purchaseTabShowsTheChosenMonthAndYear() {
        tap(screen.findViewById(R.id.iv_date));
        pick(2026);
        // Picking a year opens the month list; tapping row 10 loads that month's purchase totals.
        row((RecyclerView) screen.findViewById(R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals("152300.50元", text(R.id.tv_work1));
        assertEquals("790件", text(R.id.tv_work3));

        // Picking only a year, with no month tapped, already sets tv_month to the year and reloads
        // the total. Because of this, the asserts below need no extra waitLoaded.
        tap(screen.findViewById(R.id.iv_date));
        pick(2025);
        assertEquals("2025", text(R.id.tv_month));
        assertEquals("87500.00元", text(R.id.tv_work1));

        row((RecyclerView) screen.findViewById(R.id.rv_month), 9).performClick();
        waitLoaded();
        // A month with no records still keeps its units: "0.00元" and "0件", never blank.
        assertEquals("0.00元", text(R.id.tv_work1));
        assertEquals("0件", text(R.id.tv_work3));
    }

    @Test
    public void depotTabShowsTheChosenWarehousesCounts() {
        tab(R.id.rb_tab2);
        RecyclerView warehouses = screen.findViewById(R.id.rv_state);
        // The warehouse list shows its first warehouse as row 0 before any tap.
        assertEquals("上海总仓", texts(row(warehouses, 0)).get(0));
        RecyclerView counts = screen.findViewById(R.id.rv_depart_visit);
        // Each count row is a time label followed by nine counts, so texts() yields ten entries.
        assertEquals("[今日, 100, 101, 102, 103, 104, 105, 106, 107, 108]", texts(row(counts, 0)).toString());

        row(warehouses, 1).performClick();
        waitLoaded();
        assertTrue(row(warehouses, 1).isSelected());
        // After the second warehouse is picked, it is marked selected and its counts replace the
        // first one's. Row 3 is the oldest band, and the list keeps four rows.
        assertEquals("[大于72小时, 230, 231, 232, 233, 234, 235, 236, 237, 238]", texts(row(counts, 3)).toString());
        assertEquals(4, counts.getAdapter().getItemCount());
    }

    @Test
    public void logisticsAndTurnoverTabsShowTheirOwnData() {
        tab(R.id.rb_tab3);
        tap(screen.findViewById(R.id.iv_date));
        pick(2026);
        row((RecyclerView) screen.findViewById(R.id.rv_month), 10).performClick();
        waitLoaded();
        assertEquals("43单", text(R.id.tv_work1));
        assertEquals("11单", text(R.id.tv_work5));

        tab(R.id.rb_tab4);
        // The turnover tab takes a start date and an end date, each from its own row and date
        // picker.
        screen.findViewById(R.id.rl_select_date).performClick();
        pick(2026, 11, 1);
        screen.findViewById(R.id.rl_select_end_date).performClick();
        pick(2026, 11, 30);
        RecyclerView ranking = screen.findViewById(R.id.rv_personal_achievement);
        assertEquals(5, ranking.getAdapter().getItemCount());
        // Row 0 shows three texts, but row 3 begins with its rank "4". So the top rows show no
        // rank as text, while lower rows do.
        assertEquals("[食品, 4.10, 7]", texts(row(ranking, 0)).toString());
        assertEquals("[4, 饮料, 1.80, 16]", texts(row(ranking, 3)).toString());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_no_data).getVisibility());

        screen.findViewById(R.id.rl_select_date).performClick();
        pick(2025, 11, 1);
        assertEquals(5, ranking.getAdapter().getItemCount());
        assertEquals("[家电, 6.10, 19]", texts(row(ranking, 0)).toString());

        // A start date after the chosen end date (2026-12-01 against 2026-11-30) yields no rows
        // and shows the no-data image.
        screen.findViewById(R.id.rl_select_date).performClick();
        pick(2026, 12, 1);
        assertEquals(0, ranking.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_no_data).getVisibility());
    }

    @Test
    public void turnoverDetailPagesSearchesAndRefreshes() {
        tab(R.id.rb_tab4);
        screen.findViewById(R.id.rl_select_date).performClick();
        pick(2026, 11, 1);
        screen.findViewById(R.id.rl_select_end_date).performClick();
        pick(2026, 11, 30);
        screen.findViewById(R.id.tv_detail).performClick();
        GoodsTurnOverDetailActivity detail = StandIn.follow(activity, GoodsTurnOverDetailActivity.class);
        // The detail screen receives the chosen start date in "yyyy-MM-dd" form as the mBeginDate
        // extra.
        assertEquals("2026-11-01", detail.getIntent().getStringExtra("mBeginDate"));
        RecyclerView list = detail.findViewById(R.id.rv_personal_achievement);
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals("[SP001, 日化商品1, 日化, 格力, 101, 51.50, 61, 1.10, 29]", texts(row(list, 0)).toString());

        // pull with false loads the next page: 30 rows grow to 35, so the second page holds only
        // 5.
        pull(detail.findViewById(R.id.refreshLayout), false);
        waitFor(() -> list.getAdapter().getItemCount() == 35);

        EditText name = detail.findViewById(R.id.et_goods_name);
        name.setText("家电");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitLoaded();
        assertEquals(7, list.getAdapter().getItemCount());

        // pull with true refreshes from the first page. It also clears the search word, so the
        // list returns to the unfiltered 30.
        pull(detail.findViewById(R.id.refreshLayout), true);
        waitLoaded();
        assertEquals("", name.getText().toString());
        assertEquals(30, list.getAdapter().getItemCount());
    }

    @Test
    public void anEndedSessionShowsTheServersMessage() {
        // The order token is replaced before opening, so the screen's first load already carries
        // the ended session.
        SPUtils.getInstance().put("access_token_order", "ended");
        activity = StandIn.open(4, WorkEfficiencyActivity.class);
        waitFor(() -> "登录已失效，请重新登录！".equals(StandIn.toast()));
        // A refused load leaves tv_work1 empty instead of showing a zero amount.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_work1)).getText().toString());

        tab(R.id.rb_tab2);
        // The depot tab's load is refused too and shows the same message.
        assertEquals("登录已失效，请重新登录！", StandIn.toast());
    }
}
