/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout), written for this project from its callers: only the members the app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling the content down past the header's height (when it can't
 * scroll up any more) starts a refresh; pulling it up past the footer's height (when it can't
 * scroll down any more) starts a load-more. finishRefresh / finishLoadmore close them again.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    /** The content moves by this share of the finger's travel. */
    private static final float DRAG_RATE = 0.5f;

    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = false;
    private boolean manualLoadmore = false;

    private int state = IDLE;
    /** How far the content is moved: above 0 shows the header, below 0 the footer. */
    private int spinner;

    private final int touchSlop;
    private final int defaultSpinnerSize;
    private float downX;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int dragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultSpinnerSize = Math.round(60 * context.getResources().getDisplayMetrics().density);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    // ---- setup ----

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        if (header != null) {
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        if (footer != null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        manualLoadmore = true;
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadmore has decided it. */
    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        if (!manualLoadmore && listener != null) {
            enableLoadmore = true;
        }
        return this;
    }

    // ---- states ----

    private void startRefresh() {
        state = REFRESHING;
        moveSpinner(headerHeight());
        if (header != null) {
            header.onStartAnimator(this);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadmore() {
        state = LOADING;
        moveSpinner(-footerHeight());
        if (footer != null) {
            footer.onStartAnimator(this);
        }
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            if (header != null) {
                header.onFinish(this);
            }
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        if (state == LOADING) {
            state = IDLE;
            if (footer != null) {
                footer.onFinish(this);
            }
            moveSpinner(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return state == LOADING;
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0) {
                    startDrag(ev.getY() - downY);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when no child took the touch; keep the gesture so a pull still works.
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && !startDrag(ev.getY() - downY)) {
                    return true;
                }
                // This takes a straight half of the finger's travel, capped at three header
                // heights, while SmartRefreshLayout eases the pull with a damping curve.
                int offset = Math.round((ev.getY() - downY) * DRAG_RATE);
                int max = 3 * (dragDirection > 0 ? headerHeight() : footerHeight());
                moveSpinner(dragDirection > 0 ? Math.max(0, Math.min(offset, max)) : Math.min(0, Math.max(offset, -max)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    dragDirection = 0;
                    release();
                }
                return true;
        }
        return true;
    }

    /** Decides whether a vertical move of dy starts a pull; measures the pull from here on. */
    private boolean startDrag(float dy) {
        View content = content();
        if (state != IDLE || content == null) {
            return false;
        }
        float x = downX - content.getLeft();
        float y = downY - content.getTop();
        if (dy > touchSlop && enableRefresh && !canScroll(content, -1, x, y)) {
            dragDirection = 1;
            downY += touchSlop;
        } else if (dy < -touchSlop && enableLoadmore && !canScroll(content, 1, x, y)) {
            dragDirection = -1;
            downY -= touchSlop;
        }
        return dragDirection != 0;
    }

    private void release() {
        if (spinner > 0 && spinner >= headerHeight()) {
            startRefresh();
        } else if (spinner < 0 && -spinner >= footerHeight()) {
            startLoadmore();
        } else {
            moveSpinner(0);
        }
    }

    /** Whether v, or a view inside it under (x, y) (v's own coordinates), can still scroll that way. */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- measuring and placing ----

    private int headerHeight() {
        int h = header == null ? 0 : header.getView().getMeasuredHeight();
        // With no header or footer set, the 60dp fallback is only a threshold and nothing is
        // drawn, while SmartRefreshLayout adds a default header and footer of its own.
        return h > 0 ? h : defaultSpinnerSize;
    }

    private int footerHeight() {
        int h = footer == null ? 0 : footer.getView().getMeasuredHeight();
        return h > 0 ? h : defaultSpinnerSize;
    }

    /**
     * The content jumps at once in this stub, while SmartRefreshLayout animates it to each new
     * position on release and on finish.
     */
    private void moveSpinner(int value) {
        spinner = value;
        placeChildren();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        View content = content();
        int w = 0;
        int h = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            w = content.getMeasuredWidth();
            h = content.getMeasuredHeight();
        }
        int width = resolveSize(w + paddingH, widthMeasureSpec);
        int height = resolveSize(h + paddingV, heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - paddingH), MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (header != null) {
            header.getView().measure(childWidth, unspecified);
        }
        if (footer != null) {
            footer.getView().measure(childWidth, unspecified);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren();
    }

    private void placeChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        View content = content();
        int contentBottom = bottom;
        if (content != null) {
            content.layout(left, top + spinner, left + content.getMeasuredWidth(),
                    top + spinner + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        // Each is shown only while its side is open, so a short content never shows them at rest.
        if (header != null) {
            View v = header.getView();
            v.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
            if (header.getSpinnerStyle() == SpinnerStyle.Scale) {
                v.layout(left, top, right, top + Math.max(0, spinner));
            } else {
                v.layout(left, top + spinner - v.getMeasuredHeight(), right, top + spinner);
            }
        }
        if (footer != null) {
            View v = footer.getView();
            v.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
            if (footer.getSpinnerStyle() == SpinnerStyle.Scale) {
                v.layout(left, contentBottom + Math.min(0, spinner), right, contentBottom);
            } else {
                v.layout(left, contentBottom + spinner, right, contentBottom + spinner + v.getMeasuredHeight());
            }
        }
    }
}
