/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from its callers: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain view that keeps the data and settings it is given and draws them at once (no animation,
 * no gestures): the chart itself, then its legend under it.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The description is kept but never drawn; MPAndroidChart draws its text, when enabled, at the
     * chart's lower right.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final float[] extraOffsets = new float[4];
    private float dragDecelerationFrictionCoef = 0.9f;
    /**
     * These touch flags and the friction value are stored but never read: the stub handles no
     * touches, while MPAndroidChart pans, zooms and highlights by them.
     */
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private int maxVisibleCount = 100;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space (dp) around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    /** Values are written only while a data set has no more entries than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    /** The stand-in does not animate: the chart is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    /** The stand-in highlights nothing; null (what the app passes) clears the highlight. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(extraOffsets[0]), getPaddingTop() + dp(extraOffsets[1]),
                getWidth() - getPaddingRight() - dp(extraOffsets[2]), getHeight() - getPaddingBottom() - dp(extraOffsets[3]));
        if (legend.isEnabled()) {
            area.bottom -= drawLegend(canvas, area);
        }
        drawChart(canvas, area);
    }

    /** Draws the chart's data inside this area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The legend's labels and colours, in order. */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    protected boolean valuesShown(DataSet<?> set) {
        // Counts each set's own entries and allows equality; MPAndroidChart compares the whole
        // data's entry count, strictly below this limit times the zoom.
        return set.isDrawValuesEnabled() && set.getEntryCount() <= maxVisibleCount;
    }

    /** A value's label: through the formatter the app gave, else the plain number. */
    protected String formatValue(DataSet<?> set, float value, Entry entry, int dataSetIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex) : new DecimalFormat("0.##").format(value);
    }

    /** Draws the legend's rows at the bottom of the area, the last row's letters above its edge; returns the height they take. */
    private float drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        legendEntries(labels, colors);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float box = paint.getTextSize();
        float space = dp(legend.getXEntrySpace());
        float lineHeight = box + dp(legend.getYEntrySpace()) + dp(4);
        List<List<Integer>> rows = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        float width = 0;
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i) == null || labels.get(i).isEmpty()) {
                continue;
            }
            float entry = box + dp(4) + paint.measureText(labels.get(i));
            if (rows.isEmpty() || width + space + entry > area.width()) {
                rows.add(new ArrayList<Integer>());
                widths.add(0f);
                width = -space;
            }
            width += space + entry;
            rows.get(rows.size() - 1).add(i);
            widths.set(widths.size() - 1, width);
        }
        if (rows.isEmpty()) {
            return 0;
        }
        float height = rows.size() * lineHeight + dp(legend.getYEntrySpace()) + paint.descent();
        float y = area.bottom - height;
        for (int r = 0; r < rows.size(); r++) {
            float x = area.left + (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                    ? (area.width() - widths.get(r)) / 2 : 0);
            y += lineHeight;
            for (int i : rows.get(r)) {
                paint.setColor(colors.get(i));
                canvas.drawRect(x, y - box, x + box, y, paint);
                x += box + dp(4);
                paint.setColor(legend.getTextColor());
                canvas.drawText(labels.get(i), x, y, paint);
                x += paint.measureText(labels.get(i)) + space;
            }
        }
        return height;
    }
}
