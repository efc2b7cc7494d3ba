/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from its callers: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A chart on x and y axes: the left axis with its labels and grid lines, the x axis under the plot
 * with a label at each step (through the formatter the app gave), then the series.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Kept but never drawn; in MPAndroidChart the right axis is enabled by default and drawn
     * unless the app turns it off.
     */
    private final YAxis axisRight = new YAxis();
    /**
     * These gesture flags are stored only, since this stub handles no touches at all.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean drawGridBackground;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** Room (in x units) left beside the first and the last entry. */
    protected abstract float xPadding();

    /** Draws the data sets' entries; x and y map values into the plot. */
    protected abstract void drawSeries(Canvas canvas, RectF plot, Mapping map);

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        if (xAxis.getAxisMinimum() != null) {
            xMin = xAxis.getAxisMinimum();
        }
        if (axisLeft.getAxisMinimum() != null) {
            yMin = axisLeft.getAxisMinimum();
        }
        // The y range ends at the data maximum with no space above it and the labels split it
        // evenly; MPAndroidChart adds a margin above (and below, unless a minimum is set) and
        // picks rounded label steps.
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        paint.setTextSize(dp(axisLeft.getTextSize()));
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        int count = Math.max(2, axisLeft.getLabelCount());
        float labelWidth = 0;
        for (int k = 0; leftLabels && k < count; k++) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLabel(axisLeft, yMin + (yMax - yMin) * k / (count - 1))) + dp(6));
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float labelHeight = xLabels ? paint.getTextSize() * (xAxis.getLabelRotationAngle() != 0 ? 3 : 1) + dp(6) : 0;
        RectF plot = new RectF(area.left + labelWidth, area.top + dp(16), area.right - dp(8), area.bottom - labelHeight);
        Mapping map = new Mapping(plot, xMin - xPadding(), xMax + xPadding(), yMin, yMax);

        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int k = 0; k < count; k++) {
                float value = yMin + (yMax - yMin) * k / (count - 1);
                float y = map.y(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(0xffdddddd);
                    canvas.drawLine(plot.left, y, plot.right, y, paint);
                }
                if (leftLabels) {
                    paint.setColor(axisLeft.getTextColor());
                    canvas.drawText(axisLabel(axisLeft, value), plot.left - dp(3), y + paint.getTextSize() / 3, paint);
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                paint.setColor(0xff888888);
                canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
            }
        }
        if (xAxis.isEnabled()) {
            // Puts a label at every whole step from the first whole x value; MPAndroidChart picks
            // about six labels and uses granularity only as the smallest interval, when it is
            // enabled.
            float step = Math.max(1f, xAxis.getGranularity());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (float value = (float) Math.ceil(xMin); value <= xMax; value += step) {
                float x = map.x(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(0xffdddddd);
                    canvas.drawLine(x, plot.top, x, plot.bottom, paint);
                }
                String label = axisLabel(xAxis, value);
                if (xLabels && !label.isEmpty()) {
                    paint.setColor(xAxis.getTextColor());
                    // X labels always go under the plot; MPAndroidChart's x axis sits at the top
                    // unless the app sets its position.
                    float y = plot.bottom + paint.getTextSize() + dp(3);
                    canvas.save();
                    canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                    canvas.drawText(label, x, y, paint);
                    canvas.restore();
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                paint.setColor(0xff888888);
                canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
            }
        }
        drawSeries(canvas, plot, map);
    }

    private static String axisLabel(AxisBase axis, float value) {
        return axis.getValueFormatter() != null ? axis.getValueFormatter().getFormattedValue(value, axis) : new DecimalFormat("0.##").format(value);
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            labels.add(mData.getDataSetByIndex(s).getLabel());
            colors.add(mData.getDataSetByIndex(s).getColor(0));
        }
    }

    /** Maps x and y values into the plot's pixels. */
    protected static class Mapping {
        private final RectF plot;
        private final float xFrom, xTo, yFrom, yTo;

        Mapping(RectF plot, float xFrom, float xTo, float yFrom, float yTo) {
            this.plot = plot;
            this.xFrom = xFrom;
            this.xTo = xTo == xFrom ? xFrom + 1 : xTo;
            this.yFrom = yFrom;
            this.yTo = yTo;
        }

        float x(float value) {
            return plot.left + (value - xFrom) / (xTo - xFrom) * plot.width();
        }

        float y(float value) {
            return plot.bottom - (value - yFrom) / (yTo - yFrom) * plot.height();
        }
    }
}
