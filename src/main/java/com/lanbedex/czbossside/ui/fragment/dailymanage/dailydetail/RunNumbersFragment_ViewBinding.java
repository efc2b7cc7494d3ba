/*
 * Binds RunNumbersFragment's annotated view fields to views found by id under a layout root, and
 * nulls them on unbind. The constructor needs the fragment's inflated view. unbind may run only
 * once; after it, each bound field on the fragment is null.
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

public class RunNumbersFragment_ViewBinding implements Unbinder {
    private RunNumbersFragment target;

    @UiThread
    public RunNumbersFragment_ViewBinding(RunNumbersFragment target, View source) {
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
        RunNumbersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNumberList = null;
        target.viewNormal = null;
        target.tvYesterdayPlanShow = null;
        target.tvTodayFinished = null;
        target.tvYesterdayPlan = null;
        target.pb1 = null;
        target.rlBottom = null;
    }
}
