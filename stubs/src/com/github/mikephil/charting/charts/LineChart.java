/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from its callers: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Lines through each data set's entries, a circle at each entry and its value above it. */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xPadding() {
        return 0.5f;
    }

    @Override
    protected void drawSeries(Canvas canvas, RectF plot, Mapping map) {
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor(0));
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry from = set.getEntryForIndex(i - 1);
                Entry to = set.getEntryForIndex(i);
                canvas.drawLine(map.x(from.getX()), map.y(from.getY()), map.x(to.getX()), map.y(to.getY()), paint);
            }
            paint.setStrokeWidth(0);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = map.x(entry.getX());
                float y = map.y(entry.getY());
                paint.setColor(set.getCircleColor());
                // setDrawCircleHole is never read here, so every circle is drawn with no hole,
                // while MPAndroidChart by default draws a smaller hole inside each circle.
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (valuesShown(set)) {
                    paint.setColor(set.getValueTextColor(i));
                    paint.setTextSize(dp(set.getValueTextSize()));
                    canvas.drawText(formatValue(set, entry.getY(), entry, s), x, y - dp(set.getCircleRadius()) - dp(3), paint);
                }
            }
        }
    }
}
