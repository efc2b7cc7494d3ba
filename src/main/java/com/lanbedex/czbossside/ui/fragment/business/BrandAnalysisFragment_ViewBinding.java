/*
 * Looks up nine views of BrandAnalysisFragment under the given root and stores them in the
 * fragment's fields; one of them is a PieChart from the MPAndroidChart library. unbind sets the
 * same nine fields to null in one pass. Each instance supports one bind and one unbind.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of BrandAnalysisFragment by id and clears them again on unbind.
 */
public class BrandAnalysisFragment_ViewBinding implements Unbinder {
  private BrandAnalysisFragment target;

  @UiThread
  public BrandAnalysisFragment_ViewBinding(BrandAnalysisFragment target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // Bound as RelativeLayout, so the view behind ll_select_month must be a RelativeLayout or a
    // subclass despite the ll prefix. Other fragments bind this id as LinearLayout against their
    // own layouts.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", RecyclerView.class);
    target.tvAddPay = Utils.findRequiredViewAsType(source, R.id.tv_add_pay, "field 'tvAddPay'", TextView.class);
    // The chart class is checked too; a plain view with id chart1 would make binding throw.
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", PieChart.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so calling unbind again throws rather than repeating
    // the work.
    this.target = null;

    target.tvMonth = null;
    target.ivDate = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.tvDetail = null;
    target.rvAttention = null;
    target.tvAddPay = null;
    target.chart1 = null;
    target.tvPay = null;
  }
}
