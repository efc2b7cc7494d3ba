/*
 * Draws a radar chart. It places one axis per value at equal angles, draws four grey rings as
 * polygons, then fills and outlines the polygon of the values scaled against maxValue, and writes
 * each value just outside its point. Drawing needs at least three values and enough room for the
 * labels. All geometry goes through angle, x and y, which read data.size(), so data must not
 * change between setData and the end of a draw.
 */
package com.lanbedex.czbossside.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图：每个值一条轴（第一条朝上，顺时针排开），灰色网格，值按 setMaxValue 给出的最大值
 * 落在轴上连成蓝色区域，并在各点旁写出数值
 */
public class RadarView extends View {

    private static final int LEVELS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("0.##");
    private List<Double> data = new ArrayList<>();
    /**
     * Stays 0 until setMaxValue is called, and then every value draws at the centre.
     */
    private float maxValue;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setData(List<Double> data) {
        // A null list is replaced by an empty one, which draws nothing.
        this.data = data == null ? new ArrayList<Double>() : data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = data.size();
        // Fewer than three values can't form a polygon, so nothing is drawn.
        if (count < 3) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves room for labels: the radius is half the smaller side less two text heights. A 300
        // px view at density 2 gives 150 - 48 = 102.
        float radius = Math.min(getWidth(), getHeight()) / 2f - paint.getTextSize() * 2;
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.parseColor("#FFCCCCCC"));
        // The rings sit at 1/4, 2/4, 3/4 and 4/4 of the radius.
        for (int level = 1; level <= LEVELS; level++) {
            canvas.drawPath(polygon(cx, cy, radius * level / LEVELS, null), paint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i), y(cy, radius, i), paint);
        }
        float[] scales = new float[count];
        for (int i = 0; i < count; i++) {
            // Each value becomes its share of maxValue, clamped to 0-1: with maxValue 100, a value
            // of 50 sits halfway out and 150 sits on the outer ring. A maxValue of 0 or less puts
            // every point at the centre.
            scales[i] = maxValue > 0 ? (float) Math.min(1, Math.max(0, data.get(i) / maxValue)) : 0;
        }
        Path area = polygon(cx, cy, radius, scales);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#804C93F0"));
        canvas.drawPath(area, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF4C93F0"));
        canvas.drawPath(area, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF333333"));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            // The label goes one text size beyond its point along the same axis, and the baseline
            // is shifted down a third of the text size so the text sits roughly centred on that
            // spot.
            float at = radius * scales[i] + paint.getTextSize();
            canvas.drawText(format.format(data.get(i)), x(cx, at, i), y(cy, at, i) + paint.getTextSize() / 3, paint);
        }
    }

    /** The polygon through each axis at radius times its scale (all at the full radius when scales is null). */
    private Path polygon(float cx, float cy, float radius, float[] scales) {
        Path path = new Path();
        for (int i = 0; i < data.size(); i++) {
            float r = scales == null ? radius : radius * scales[i];
            if (i == 0) {
                path.moveTo(x(cx, r, i), y(cy, r, i));
            } else {
                path.lineTo(x(cx, r, i), y(cy, r, i));
            }
        }
        path.close();
        return path;
    }

    private double angle(int i) {
        // Axis 0 is at -90 degrees, straight up because screen y grows downward, and each next
        // axis turns clockwise by 360/count. Four values give -90, 0, 90 and 180.
        return Math.toRadians(-90 + 360.0 * i / data.size());
    }

    private float x(float cx, float r, int i) {
        return cx + (float) Math.cos(angle(i)) * r;
    }

    private float y(float cy, float r, int i) {
        return cy + (float) Math.sin(angle(i)) * r;
    }
}
