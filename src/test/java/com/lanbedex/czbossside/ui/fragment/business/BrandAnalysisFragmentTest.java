/*
 * Drives the brand analysis tab of the business analysis screen under Robolectric. Each test
 * stores its watched brands in preferences with watch, then calls open to show the screen and the
 * tab behind rb_tab4. It then acts through the add-brand dialog, the month picker and the
 * watched-brands list. Results are read from adapter counts, from toasts and from the pie chart.
 * The chart's labels are caught by drawing it onto a canvas that records its drawText calls. open
 * must run before the other helpers, since they all look up views under screen, which it sets.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import static com.lanbedex.czbossside.StandIn.follow;
import static com.lanbedex.czbossside.StandIn.pick;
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
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.StandIn;
import com.lanbedex.czbossside.entity.SaveBrandBean;
import com.lanbedex.czbossside.ui.activity.business.BrandAnalysisDetailActivity;
import com.lanbedex.czbossside.ui.activity.homeactivity.BusinessAnalysisActivity;
import com.lanbedex.czbossside.utils.SpBeanUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The brand analysis tab of the business analysis menu. */
@RunWith(RobolectricTestRunner.class)
public class BrandAnalysisFragmentTest {

    /**
     * The activity opened by the latest open call; follow starts from it to reach the detail
     * screen.
     */
    private BusinessAnalysisActivity host;
    /**
     * Root of the fragment shown after the tab switch. It is replaced on each open, so views found
     * under it before a reopen belong to the old screen.
     */
    private View screen;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.home();
        // Called with no pairs, this stores an empty list, so each test starts with no watched
        // brands; that is why the first test sees the add-a-brand toast and a hidden chart.
        watch();
    }

    /** Stores the watched brands where the fragment keeps them (id and name pairs). */
    private static void watch(String... idsAndNames) {
        List<SaveBrandBean> brands = new ArrayList<>();
        // Steps by two over id and name pairs; an odd count would read past the end of the array
        // for the last name.
        for (int i = 0; i < idsAndNames.length; i += 2) {
            SaveBrandBean brand = new SaveBrandBean();
            brand.setmId(idsAndNames[i]);
            brand.setmName(idsAndNames[i + 1]);
            brands.add(brand);
        }
        SpBeanUtils.putBookBean(RuntimeEnvironment.getApplication(), brands);
    }

    private void open() {
        host = StandIn.open(2, BusinessAnalysisActivity.class);
        waitLoaded();
        // The tab is switched by a click, and the code waits again before the shown fragment is
        // read.
        host.findViewById(R.id.rb_tab4).performClick();
        waitLoaded();
        screen = shown(host.getSupportFragmentManager());
    }

    private void period(int year, int month) {
        tap(screen.findViewById(R.id.iv_date));
        pick(year);
        // Month rows start at zero for January, so month 11 taps row 10; the tap reloads the data,
        // which waitLoaded waits for.
        row((RecyclerView) screen.findViewById(R.id.rv_month), month - 1).performClick();
        waitLoaded();
    }

    private int watched() {
        // Counts what the rv_attention adapter holds, so this reflects the watched brands the
        // screen shows, not what is stored.
        return ((RecyclerView) screen.findViewById(R.id.rv_attention)).getAdapter().getItemCount();
    }

    /** Opens the brand dialog and ticks these rows of its list. */
    private View choose(int... rows) {
        tap(screen.findViewById(R.id.tv_add_pay));
        // The brand picker opens as a dialog, so its views are found through the latest dialog's
        // window, not under screen.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = dialog.findViewById(R.id.rv_show_team_list);
        // The picker fills its list after opening; rows are ticked only once all 30 have arrived.
        waitFor(() -> list.getAdapter().getItemCount() == 30);
        for (int position : rows) {
            row(list, position).findViewById(R.id.ll_item).performClick();
        }
        return dialog;
    }

    /** The texts that the pie writes when it draws itself. */
    private List<String> pie() {
        View chart = screen.findViewById(R.id.chart1);
        final List<String> texts = new ArrayList<>();
        // The bitmap takes the chart's laid-out size, and createBitmap needs a width and height
        // above zero. The overriding drawText keeps each label instead of painting it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        // draw runs the chart's drawing on this canvas, so the list holds the slice labels and
        // percentages in the order the chart writes them.
        chart.draw(canvas);
        return texts;
    }

    @Test
    public void chosenBrandsShowTheirShareOfTheChosenMonth() {
        open();
        // With no watched brands the tab shows a toast asking for a brand first and leaves the
        // chart invisible.
        assertEquals("请先添加品牌！", StandIn.toast());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.chart1).getVisibility());

        // Picker rows 0 to 2 become the three watched brands, the first of them 格力.
        tap(choose(0, 1, 2).findViewById(R.id.tv_ensure));
        waitLoaded();
        assertEquals("[格力]", texts(row((RecyclerView) screen.findViewById(R.id.rv_attention), 0)).toString());
        assertEquals(3, watched());
        period(2026, 11);
        // containsAll ignores order and any other labels; the three shares 60, 30 and 10 add up to
        // 100.
        assertTrue(pie().containsAll(Arrays.asList("60.0 %", "30.0 %", "10.0 %", "格力", "美的", "海尔")));
        period(2026, 10);
        // In October only two slices are drawn, each with an equal share.
        assertEquals(Arrays.asList("50.0 %", "50.0 %"), percentages());
        period(2026, 12);
        // A month without data gives a toast and a pie with no percentage labels.
        assertEquals("暂无相关品牌信息！", StandIn.toast());
        assertTrue(percentages().isEmpty());

        // A tap on a watched row removes that brand; after the reopen below, only two brands
        // remain watched.
        row((RecyclerView) screen.findViewById(R.id.rv_attention), 2).performClick();
        waitLoaded();
        period(2026, 11);
        // Two slices in a 2 to 1 ratio: for example, 60 and 30 out of 90 give 66.7 % and 33.3 %.
        assertEquals(Arrays.asList("66.7 %", "33.3 %"), percentages());

        // Reopening builds a fresh screen from what is stored, which shows the removal was kept.
        open();
        assertEquals(2, watched());
        screen.findViewById(R.id.tv_detail).performClick();
        BrandAnalysisDetailActivity detail = follow(host, BrandAnalysisDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.rv_total_visit);
        assertEquals(5, rows.getAdapter().getItemCount());
        // The first detail row holds the month, a brand name and four figures.
        assertEquals("[4月, 海飞丝, 8000, 100, 170, 12]", texts(row(rows, 0)).toString());
        RecyclerView dimensions = detail.findViewById(R.id.rv_dimen);
        // Choosing a dimension marks that row as selected while row 0 is not.
        row(dimensions, 2).performClick();
        assertTrue(row(dimensions, 2).findViewById(R.id.tv_customer).isSelected());
        assertFalse(row(dimensions, 0).findViewById(R.id.tv_customer).isSelected());
    }

    private List<String> percentages() {
        // Keeps only the labels ending in a percent sign, dropping brand names, so the shares can
        // be compared in drawing order.
        List<String> found = new ArrayList<>();
        for (String text : pie()) {
            if (text.endsWith("%")) {
                found.add(text);
            }
        }
        return found;
    }

    @Test
    public void watchedBrandsStayFiveAtMostAndUnique() {
        watch("b1", "格力");
        open();
        View dialog = choose(0, 1);
        tap(dialog.findViewById(R.id.tv_ensure));
        waitLoaded();
        // Picker rows 0 and 1 on top of the already watched 格力 still make two, not three, because
        // a brand already watched is not added twice.
        assertEquals(2, watched());

        View more = choose(2, 3, 4, 5);
        tap(more.findViewById(R.id.tv_ensure));
        // Two watched plus four chosen makes six, over the limit of five. The whole choice is
        // refused with a toast, and the count stays at two.
        assertEquals("已关注品牌和选择品牌总数已经超过5个！", StandIn.toast());
        assertEquals(2, watched());

        watch("b1", "格力", "b2", "美的", "b3", "海尔", "b4", "蓝月亮", "b5", "康师傅");
        open();
        tap(screen.findViewById(R.id.tv_add_pay));
        // With five brands stored, the add button opens no picker and only shows the upper-limit
        // toast.
        assertEquals("关注品牌已达上限,请先删除部分品牌后再进行操作！", StandIn.toast());

        // Removing one leaves four, so the picker opens again; ticking six rows there hits its own
        // limit of five choices.
        row((RecyclerView) screen.findViewById(R.id.rv_attention), 0).performClick();
        waitLoaded();
        choose(0, 1, 2, 3, 4, 5);
        assertEquals("最多可选择5种品牌！", StandIn.toast());
    }

    @Test
    public void anEndedSessionShowsTheServersMessage() {
        watch("b1", "格力");
        // The stored access_token_order is set to ended before the tab opens, so its first request
        // fails.
        SPUtils.getInstance().put("access_token_order", "ended");
        open();
        // The toast comes only once the failed answer arrives, so it is waited for instead of read
        // at once; the pie then shows no percentages.
        waitFor(() -> "登录已失效，请重新登录！".equals(StandIn.toast()));
        assertTrue(percentages().isEmpty());
    }
}
