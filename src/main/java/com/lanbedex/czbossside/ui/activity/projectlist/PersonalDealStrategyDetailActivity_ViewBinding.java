/*
 * Finds twenty-nine views by resource id in a layout and assigns them to fields of a
 * PersonalDealStrategyDetailActivity, then sets those fields back to null in unbind. Each lookup
 * is mandatory, so the constructor throws on any absent or wrongly typed view rather than leave a
 * field empty. The target field carries the activity from construction to unbind, which nulls
 * target first and the activity's fields after, so each instance unbinds only once. This binding
 * looks up no ll_show_percent view, so the layout does not need that id here.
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
 * An Unbinder, so the owner can release the twenty-nine bound views with a single unbind call.
 */
public class PersonalDealStrategyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; its null value afterwards is the marker that rejects a
     * second unbind.
     */
    private PersonalDealStrategyDetailActivity target;

    /**
     * Starts from the decor view of the activity's window, so the content layout has to be set
     * before this is called, or the lookups throw.
     */
    @UiThread
    public PersonalDealStrategyDetailActivity_ViewBinding(PersonalDealStrategyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view containing every id below anywhere in its hierarchy, since lookups
     * search all descendants.
     */
    @UiThread
    public PersonalDealStrategyDetailActivity_ViewBinding(PersonalDealStrategyDetailActivity target, View source) {
        // Assigned before the lookups; if one of them throws, construction is abandoned and there
        // is nothing to unbind.
        this.target = target;

        // Every lookup fetches the view by id, casts it to the named class and throws
        // IllegalStateException quoting the field text when the view is missing or of another
        // class; fields are set in this order, so a failure keeps the earlier assignments.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Stored as a plain View, so only the id's presence is checked, not its class.
        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show, "field 'tvTotalMoneyShow'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        // The view at this id has to be a NoNumberCircleProgressBar or a subclass, or the cast
        // check fails.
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
        // The cast check passes only if the view at this id is the support design library's
        // TabLayout.
        target.tabCustomerOrders = Utils.findRequiredViewAsType(source, R.id.tab_customer_orders, "field 'tabCustomerOrders'", TabLayout.class);
        target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
        target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
        target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
        // These three RecyclerViews are only located here; no adapter or layout manager is set on
        // them by this binding.
        target.rvTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_together_customer, "field 'rvTogetherCustomer'", RecyclerView.class);
        target.rvUnTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_un_together_customer, "field 'rvUnTogetherCustomer'", RecyclerView.class);
        target.rvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rvWorkRecord'", RecyclerView.class);
        // Three different SmartRefreshLayout ids are required, one view each.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout1'", SmartRefreshLayout.class);
        target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local keeps the activity reachable after the field is nulled, for the resets that
        // follow.
        PersonalDealStrategyDetailActivity target = this.target;
        // A repeated call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later call is caught by the check above.
        this.target = null;

        // Nulls all twenty-nine fields set in the constructor, so the activity keeps no references
        // to these views; reading them afterwards gives null.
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
        target.rvTogetherCustomer = null;
        target.rvUnTogetherCustomer = null;
        target.rvWorkRecord = null;
        // The refresh layouts are the last references released; the binding keeps no other state.
        target.refreshLayout = null;
        target.refreshLayout1 = null;
        target.refreshLayout2 = null;
    }
}
