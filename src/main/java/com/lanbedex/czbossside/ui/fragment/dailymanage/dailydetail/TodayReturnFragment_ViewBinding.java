/*
 * Connects the views of a TodayReturnFragment's layout to its fields, and later releases them. The
 * constructor looks up each id in the source view and assigns it to the matching field; unbind
 * clears them.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class TodayReturnFragment_ViewBinding implements Unbinder {
  private TodayReturnFragment target;

  @UiThread
  public TodayReturnFragment_ViewBinding(TodayReturnFragment target, View source) {
    this.target = target;

    target.rvNumberList = Utils.findRequiredViewAsType(source, R.id.rv_number_list, "field 'rvNumberList'", RecyclerView.class);
    target.viewNormal = Utils.findRequiredView(source, R.id.view_normal, "field 'viewNormal'");
    target.tvYesterdayPlanShow = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_plan_show, "field 'tvYesterdayPlanShow'", TextView.class);
    target.tvTodayFinished = Utils.findRequiredViewAsType(source, R.id.tv_today_finished, "field 'tvTodayFinished'", TextView.class);
    target.tvYesterdayPlan = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_plan, "field 'tvYesterdayPlan'", TextView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ProgressBar.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayReturnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after they are released.
    target.rvNumberList = null;
    target.viewNormal = null;
    target.tvYesterdayPlanShow = null;
    target.tvTodayFinished = null;
    target.tvYesterdayPlan = null;
    target.pb1 = null;
    target.rlBottom = null;
  }
}
