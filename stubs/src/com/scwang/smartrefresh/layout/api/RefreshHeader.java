/* Stand-in for SmartRefreshLayout's RefreshHeader (com.scwang.smartrefresh.layout.api), written for this project from its callers: only the members the app calls. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** The view shown above the content when it is pulled down. */
public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** colors[0] is the main colour, an optional colors[1] the accent. */
    void setPrimaryColors(int... colors);

    /** The layout has started refreshing. */
    void onStartAnimator(RefreshLayout layout);

    /** The refresh has ended. */
    void onFinish(RefreshLayout layout);
}
