/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from its callers: only the members the app calls. */
package com.github.mikephil.charting.components;

/** The chart's description; the app only turns it off, and the stand-in draws none. */
public class Description extends ComponentBase {
}
