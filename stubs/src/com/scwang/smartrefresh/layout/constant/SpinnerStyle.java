/* Stand-in for SmartRefreshLayout's SpinnerStyle (com.scwang.smartrefresh.layout.constant), written for this project from its callers: only the members the app calls. */
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer takes the space the pull opens up. */
public enum SpinnerStyle {
    /** Keeps its own height and slides in with the content (the default). */
    Translate,
    /** Is stretched to exactly the opened space. */
    Scale
}
