/*
 * Connects ExpandNewCustomersFragment's annotated view fields to the views of an inflated layout,
 * and later releases them. The constructor finds each id under source and assigns the result to
 * its field, checking the type for typed fields. unbind clears every field and the stored target,
 * so calling it twice throws rather than clearing again.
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

public class ExpandNewCustomersFragment_ViewBinding implements Unbinder {
  private ExpandNewCustomersFragment target;

  @UiThread
  public ExpandNewCustomersFragment_ViewBinding(ExpandNewCustomersFragment target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent, naming the field in the message, so the
    // layout must define all seven ids.
    target.rvNumberList = Utils.findRequiredViewAsType(source, R.id.rv_number_list, "field 'rvNumberList'", RecyclerView.class);
    // viewNormal is a plain View field, so no widget type is checked here.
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
    ExpandNewCustomersFragment target = this.target;
    // The target is cleared on the first unbind, which makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, every view field is null, so code running afterwards, such as a late response
    // callback, finds no views.
    target.rvNumberList = null;
    target.viewNormal = null;
    target.tvYesterdayPlanShow = null;
    target.tvTodayFinished = null;
    target.tvYesterdayPlan = null;
    target.pb1 = null;
    target.rlBottom = null;
  }
}
