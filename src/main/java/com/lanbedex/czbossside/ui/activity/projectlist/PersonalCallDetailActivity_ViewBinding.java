/*
 * Resolves thirty views by resource id in a given layout and assigns them to fields of a
 * PersonalCallDetailActivity, then resets those fields to null in unbind. Every lookup is
 * required: an absent id or a view of the wrong class makes the constructor throw, so a finished
 * instance means all fields are set. The private target field carries the activity from the
 * constructor to unbind, which nulls target first and the activity's fields after, so unbind works
 * exactly once per instance.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * As an Unbinder, an instance gives its owner one call, unbind, to drop every view it assigned.
 */
public class PersonalCallDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and nulled by unbind; its null state is what rejects a repeated
     * unbind.
     */
    private PersonalCallDetailActivity target;

    /**
     * Searches from the window's decor view, so setContentView must already have run on the
     * activity, or every lookup fails.
     */
    @UiThread
    public PersonalCallDetailActivity_ViewBinding(PersonalCallDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups search all descendants of source, so it must contain every id below, not only as
     * direct children.
     */
    @UiThread
    public PersonalCallDetailActivity_ViewBinding(PersonalCallDetailActivity target, View source) {
        // Saved before any lookup; a throwing lookup aborts construction, so no instance exists to
        // unbind in that case.
        this.target = target;

        // Each lookup fetches the view by id, checks it against the given class and throws
        // IllegalStateException with the quoted field text on a missing or mismatched view; the
        // assignments run in this order, so a throw part-way leaves the earlier fields set.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Only existence is checked here; the view is stored as a plain View with no cast.
        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show, "field 'tvTotalMoneyShow'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        // Requires a NoNumberCircleProgressBar (or a subclass) at this id; any other progress view
        // fails the cast.
        target.customPbTotal = Utils.findRequiredViewAsType(source, R.id.custom_pb_total, "field 'customPbTotal'", NoNumberCircleProgressBar.class);
        target.tvShowPercent = Utils.findRequiredViewAsType(source, R.id.tv_show_percent, "field 'tvShowPercent'", TextView.class);
        target.tvShowPer = Utils.findRequiredViewAsType(source, R.id.tv_show_per, "field 'tvShowPer'", TextView.class);
        target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
        target.customPbVisitNum = Utils.findRequiredViewAsType(source, R.id.custom_pb_visit_num, "field 'customPbVisitNum'", NoNumberCircleProgressBar.class);
        target.tvShowVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_num, "field 'tvShowVisitNum'", TextView.class);
        target.tvShowVisitPer = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_per, "field 'tvShowVisitPer'", TextView.class);
        target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
        target.pbVisitNum = Utils.findRequiredViewAsType(source, R.id.pb_visit_num, "field 'pbVisitNum'", NoNumberCircleProgressBar.class);
        target.tvShowVisitNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_number, "field 'tvShowVisitNumber'", TextView.class);
        target.tvShowVisitsPer = Utils.findRequiredViewAsType(source, R.id.tv_show_visits_per, "field 'tvShowVisitsPer'", TextView.class);
        target.tvVisitSuccess = Utils.findRequiredViewAsType(source, R.id.tv_visit_success, "field 'tvVisitSuccess'", TextView.class);
        // The view at this id must be the support design library's TabLayout for the cast check to
        // pass.
        target.tabCustomerOrders = Utils.findRequiredViewAsType(source, R.id.tab_customer_orders, "field 'tabCustomerOrders'", TabLayout.class);
        target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
        target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
        target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
        target.llShowPercent = Utils.findRequiredViewAsType(source, R.id.ll_show_percent, "field 'llShowPercent'", LinearLayout.class);
        // The three RecyclerViews get no adapter or layout manager from this binding; it only
        // finds them.
        target.rvTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_together_customer, "field 'rvTogetherCustomer'", RecyclerView.class);
        target.rvUnTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_un_together_customer, "field 'rvUnTogetherCustomer'", RecyclerView.class);
        target.rvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rvWorkRecord'", RecyclerView.class);
        // Three separate SmartRefreshLayout ids must each exist in the layout.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout1'", SmartRefreshLayout.class);
        target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the field can be nulled first while the activity is still reachable
        // for the resets below.
        PersonalCallDetailActivity target = this.target;
        // Repeated unbind calls fail here, since the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the activity fields, so a second call stops at the check above.
        this.target = null;

        // Resets every field the constructor filled, so the activity keeps no references to these
        // views; code reading them afterwards sees null.
        target.tvBack = null;
        target.tvDetailName = null;
        target.rlTitle = null;
        target.view0 = null;
        target.tvTotalNum = null;
        target.tvTotalMoneyShow = null;
        target.tvTotalShow = null;
        target.customPbTotal = null;
        target.tvShowPercent = null;
        target.tvShowPer = null;
        target.tvOrderCustomer = null;
        target.customPbVisitNum = null;
        target.tvShowVisitNum = null;
        target.tvShowVisitPer = null;
        target.tvVisit = null;
        target.pbVisitNum = null;
        target.tvShowVisitNumber = null;
        target.tvShowVisitsPer = null;
        target.tvVisitSuccess = null;
        target.tabCustomerOrders = null;
        target.tvGoodsSecondDetail = null;
        target.ivSpan = null;
        target.llSpan = null;
        target.llShowPercent = null;
        target.rvTogetherCustomer = null;
        target.rvUnTogetherCustomer = null;
        target.rvWorkRecord = null;
        // The refresh layouts are the last fields cleared; nothing else is held by this binding.
        target.refreshLayout = null;
        target.refreshLayout1 = null;
        target.refreshLayout2 = null;
    }
}
