/*
 * Binds seven views of GoodsAnalysisFragment by id from a root view, among them a PieChart and a
 * BarChart. On unbind it clears the same seven fields after dropping the target reference. Binding
 * and unbinding each happen at most once per instance.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of GoodsAnalysisFragment by id and clears them again on unbind.
 */
public class GoodsAnalysisFragment_ViewBinding implements Unbinder {
  private GoodsAnalysisFragment target;

  @UiThread
  public GoodsAnalysisFragment_ViewBinding(GoodsAnalysisFragment target, View source) {
    this.target = target;

    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // chart1 and chart2 are checked against different chart classes, so swapping the two ids in
    // the layout would make binding throw.
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", PieChart.class);
    target.chart2 = Utils.findRequiredViewAsType(source, R.id.chart2, "field 'chart2'", BarChart.class);
    // This is the same id as the month selector in other fragments, but here it is bound as
    // RelativeLayout, and this fragment's layout must match.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first turns a second unbind into an exception.
    this.target = null;

    target.ivDate = null;
    target.tvMonth = null;
    target.rvMonth = null;
    target.tvDetail = null;
    target.chart1 = null;
    target.chart2 = null;
    target.llSelectMonth = null;
  }
}
