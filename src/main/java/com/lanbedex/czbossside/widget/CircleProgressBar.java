/*
 * Draws a ring with a grey track and an arc whose length follows progress, starting at twelve
 * o'clock and running clockwise. The percentage is written in the middle, with finish/goal below
 * it. Sizes scale with the smaller side of the view. setProgress either sets the arc at once or
 * animates it up from 0, and any earlier animation is cancelled so two animators never write
 * progress together.
 */
package com.lanbedex.czbossside.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示数字的圆环进度条：灰色底环上按进度(0-100)画出setColorArray给出的渐变色弧，
 * 环中写百分比，其下写完成数/目标数
 */
public class CircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * SweepGradient needs at least two colors, so the default repeats one color twice;
     * setColorArray must also be given two or more.
     */
    private int[] colorArray = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FF4C93F0")};
    /** 画出的弧（0-100） */
    private int progress;
    /** 环中写的百分比，可超过100 */
    private int percent;
    private int finish;
    private int goal;
    private ValueAnimator animator;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#FF333333"));
    }

    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * 设置进度（百分比）与完成数、目标数；animate为true时，等待delay毫秒后把弧从0画到该进度
     */
    public void setProgress(int progress, boolean animate, long delay, int finish, int goal) {
        // The number, finish and goal show their new values at once; only the arc animates. A
        // progress of 130 prints 130% while the arc stops at a full circle.
        this.percent = progress;
        this.finish = finish;
        this.goal = goal;
        // Cancelled even when no animation is asked for, or a running animator would keep
        // overwriting the value set below.
        if (animator != null) {
            animator.cancel();
        }
        int end = Math.max(0, Math.min(100, progress));
        if (!animate) {
            this.progress = end;
            invalidate();
            return;
        }
        // The arc restarts from empty and stays there for the whole start delay.
        this.progress = 0;
        invalidate();
        animator = ValueAnimator.ofInt(0, end);
        animator.setStartDelay(delay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                CircleProgressBar.this.progress = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 10f;
        float half = stroke / 2;
        // The ring is inset by half the stroke so the stroke stays inside the view. In a 200 x 200
        // view the stroke is 20 and the oval spans 10 to 190. A non-square view gives an ellipse.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(stroke);
        paint.setShader(null);
        paint.setColor(Color.parseColor("#FFE5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setShader(new SweepGradient(oval.centerX(), oval.centerY(), colorArray, null));
        // Starts at -90 degrees, the top. A progress of 25 sweeps 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);

        textPaint.setTextSize(size / 5f);
        // drawText treats y as the baseline, so the percentage sits just above the centre and
        // finish/goal one fifth of the size lower.
        canvas.drawText(percent + "%", oval.centerX(), oval.centerY(), textPaint);
        textPaint.setTextSize(size / 8f);
        canvas.drawText(finish + "/" + goal, oval.centerX(), oval.centerY() + size / 5f, textPaint);
    }
}
