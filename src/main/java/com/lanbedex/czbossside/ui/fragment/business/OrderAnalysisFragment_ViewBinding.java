/*
 * Connects the fragment's annotated view fields to the views under a given root and later releases
 * them. The constructor looks up each id and casts it to the field's type. unbind nulls the fields
 * and the stored target, so it can run only once.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.github.mikephil.charting.charts.PieChart;

public class OrderAnalysisFragment_ViewBinding implements Unbinder {
  private OrderAnalysisFragment target;

  @UiThread
  public OrderAnalysisFragment_ViewBinding(OrderAnalysisFragment target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", PieChart.class);
    target.tvDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_detail1, "field 'tvDetail1'", TextView.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", PieChart.class);
    target.tvDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_detail2, "field 'tvDetail2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAnalysisFragment target = this.target;
    // Because target is set to null below, a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.chart1 = null;
    target.tvDetail1 = null;
    target.chart2 = null;
    target.tvDetail2 = null;
  }
}
