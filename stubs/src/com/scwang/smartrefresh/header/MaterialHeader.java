/* Stand-in for SmartRefreshLayout's MaterialHeader (com.scwang.smartrefresh.header), written for this project from its callers: only the members the app calls. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** A round spinner while refreshing, over an optional wave in the primary colour. */
public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar progress;
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private boolean showBezierWave;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(70 * density));
        setWillNotDraw(false);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        progress.setVisibility(INVISIBLE);
        int size = Math.round(40 * density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        showBezierWave = show;
        invalidate();
        return this;
    }

    /** Colours of the spinner; the first one is used. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        // SmartRefreshLayout's MaterialHeader cycles its spinner through all the given colours.
        if (colors.length > 0) {
            tintSpinner(colors[0]);
        }
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            wavePaint.setColor(colors[0]);
        }
        if (colors.length > 1) {
            tintSpinner(colors[1]);
        }
        invalidate();
    }

    private void tintSpinner(int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        } else {
            progress.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // SmartRefreshLayout's MaterialHeader reports FixedFront, which floats it over content
        // that stays still; Translate makes the content move down with it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout) {
        progress.setVisibility(VISIBLE);
    }

    @Override
    public void onFinish(RefreshLayout layout) {
        progress.setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showBezierWave || wavePaint.getColor() == 0) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        wavePath.reset();
        wavePath.moveTo(0, 0);
        wavePath.lineTo(w, 0);
        wavePath.lineTo(w, h * 0.6f);
        // The wave has a fixed shape in this stub, while SmartRefreshLayout's header grows the
        // wave with the pull distance.
        wavePath.quadTo(w / 2f, h * 1.2f, 0, h * 0.6f);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }
}
