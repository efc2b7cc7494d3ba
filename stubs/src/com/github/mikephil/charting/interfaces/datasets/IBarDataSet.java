/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project from its callers: only the members the app calls. */
package com.github.mikephil.charting.interfaces.datasets;

/** A bar chart's data set, as BarData takes it (BarDataSet is the one kind). */
public interface IBarDataSet {
}
