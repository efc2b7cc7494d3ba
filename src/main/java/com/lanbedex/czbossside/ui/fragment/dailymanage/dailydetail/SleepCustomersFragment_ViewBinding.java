/*
 * Connects the seven view fields of SleepCustomersFragment to an inflated layout and clears them
 * again. The constructor finds each id in source, checks that it is present and of the right type,
 * and assigns it to the field. unbind nulls those fields and drops the fragment reference, so a
 * second call fails.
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

public class SleepCustomersFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null means the bindings are cleared.
     */
    private SleepCustomersFragment target;

    @UiThread
    public SleepCustomersFragment_ViewBinding(SleepCustomersFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type, and
        // the quoted field name appears in the error message.
        target.rvNumberList = Utils.findRequiredViewAsType(source, R.id.rv_number_list, "field 'rvNumberList'", RecyclerView.class);
        // No type check is made because the field is a plain View.
        target.viewNormal = Utils.findRequiredView(source, R.id.view_normal, "field 'viewNormal'");
        target.tvYesterdayPlanShow = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_plan_show, "field 'tvYesterdayPlanShow'", TextView.class);
        target.tvTodayFinished = Utils.findRequiredViewAsType(source, R.id.tv_today_finished, "field 'tvTodayFinished'", TextView.class);
        target.tvYesterdayPlan = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_plan, "field 'tvYesterdayPlan'", TextView.class);
        target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ProgressBar.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        SleepCustomersFragment target = this.target;
        // A second unbind fails fast instead of clearing the fields again silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so any later unbind call hits the check above.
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
