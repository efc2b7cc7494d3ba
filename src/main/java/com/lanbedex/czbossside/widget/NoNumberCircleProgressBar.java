/*
 * Draws a ring with only a grey track and a gradient arc from twelve o'clock, clockwise, its
 * length set by a progress clamped to 0-100. The animated form drives the plain setProgress from a
 * ValueAnimator, so every frame goes through the same clamping and redraw.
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
 * 不显示数字的圆环进度条：灰色底环上按进度(0-100)画出setColorArray给出的渐变色弧
 */
public class NoNumberCircleProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colorArray = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FF4C93F0")};
    private int progress;
    private ValueAnimator animator;

    public NoNumberCircleProgressBar(Context context) {
        this(context, null);
    }

    public NoNumberCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Needs at least two colors for the SweepGradient built in onDraw.
     */
    public void setColorArray(int[] colorArray) {
        this.colorArray = colorArray;
        invalidate();
    }

    /**
     * Clamps the value, so -5 draws nothing and 150 draws a full ring. It leaves any running
     * animation alone, so the next frame overwrites what is set here.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /**
     * 设置进度；animate为true时，等待delay毫秒后从0画到该进度
     */
    public void setProgress(int progress, boolean animate, long delay) {
        // Stops a previous animation first so its frames can't overwrite the new value.
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            setProgress(progress);
            return;
        }
        // Shows an empty ring during the start delay.
        setProgress(0);
        animator = ValueAnimator.ofInt(0, Math.max(0, Math.min(100, progress)));
        animator.setStartDelay(delay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame arrives as an Integer between 0 and the clamped target.
                setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float half = stroke / 2;
        // The oval is inset by half the stroke, which is a tenth of the smaller side, so the
        // stroke stays inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(stroke);
        paint.setShader(null);
        paint.setColor(Color.parseColor("#FFE5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setShader(new SweepGradient(oval.centerX(), oval.centerY(), colorArray, null));
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}
