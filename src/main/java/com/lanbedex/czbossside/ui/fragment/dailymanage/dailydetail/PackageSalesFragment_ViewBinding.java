/*
 * Binds PackageSalesFragment's annotated view fields to views looked up by id under a layout root,
 * and clears those fields again on unbind. The constructor needs the fragment's inflated view as
 * source. unbind may be called once; after it, each bound field on the fragment is null.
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

public class PackageSalesFragment_ViewBinding implements Unbinder {
    private PackageSalesFragment target;

    @UiThread
    public PackageSalesFragment_ViewBinding(PackageSalesFragment target, View source) {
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
        PackageSalesFragment target = this.target;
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
