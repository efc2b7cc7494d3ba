/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from its callers: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** A bar for each entry, in the entry's colour, with its value over it. */
public class BarChart extends BarLineChartBase<BarData> {

    /**
     * Kept but never used: no shadow is drawn behind the bars, unlike MPAndroidChart when this is
     * on.
     */
    private boolean drawBarShadow;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Leaves room for the whole of the first and the last bar. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected float xPadding() {
        return fitBars ? mData.getBarWidth() / 2 : 0;
    }

    @Override
    protected void drawSeries(Canvas canvas, RectF plot, Mapping map) {
        float half = mData.getBarWidth() / 2;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float base = Math.max(map.y(0), plot.top);
                float top = map.y(entry.getY());
                paint.setColor(set.getColor(i));
                canvas.drawRect(map.x(entry.getX() - half), Math.min(top, base), map.x(entry.getX() + half), Math.min(Math.max(top, base), plot.bottom), paint);
                if (valuesShown(set)) {
                    paint.setColor(set.getValueTextColor(i));
                    paint.setTextSize(dp(set.getValueTextSize()));
                    // A negative value's text also goes above the zero line here, where
                    // MPAndroidChart writes it beneath the end of the bar.
                    canvas.drawText(formatValue(set, entry.getY(), entry, s), map.x(entry.getX()), Math.min(top, base) - dp(3), paint);
                }
            }
        }
    }
}
