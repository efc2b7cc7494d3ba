/*
 * Looks up thirty views by resource id inside an inflated layout and stores each one in a field of
 * a PersonalBackDetailActivity, then clears the same fields again in unbind. The constructor fills
 * every field in one pass, and a missing or wrongly typed view makes it throw instead of leaving a
 * field null. The single field target links the two phases: the constructor sets it, and unbind
 * reads it, nulls it and then nulls the thirty activity fields, so each instance can unbind only
 * once.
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
 * Implements Unbinder so that whoever keeps this instance can later release the bound views
 * through unbind.
 */
public class PersonalBackDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * already cleared.
     */
    private PersonalBackDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content layout must be
     * set before this runs, or the lookups below find nothing and throw.
     */
    @UiThread
    public PersonalBackDetailActivity_ViewBinding(PersonalBackDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view whose hierarchy contains all these ids, since each lookup searches
     * its descendants, not only its direct children.
     */
    @UiThread
    public PersonalBackDetailActivity_ViewBinding(PersonalBackDetailActivity target, View source) {
        // Stored first so that unbind later clears the same activity; if a lookup below throws,
        // the constructor never completes and no instance is returned.
        this.target = target;

        // Each call finds the view by id, casts it to the given class, and throws
        // IllegalStateException quoting the field text if the view is absent or of another class;
        // fields are assigned in this order, so a failure part-way leaves earlier fields set and
        // later ones untouched.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // Bound as a plain View, so no class check is made; the id only has to be present.
        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
        target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show, "field 'tvTotalMoneyShow'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        // The view at this id must be a NoNumberCircleProgressBar or a subclass of it, or the cast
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
        // The view at this id must be the support design library's TabLayout for the cast to
        // succeed.
        target.tabCustomerOrders = Utils.findRequiredViewAsType(source, R.id.tab_customer_orders, "field 'tabCustomerOrders'", TabLayout.class);
        target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
        target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
        target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
        target.llShowPercent = Utils.findRequiredViewAsType(source, R.id.ll_show_percent, "field 'llShowPercent'", LinearLayout.class);
        // Three RecyclerViews are bound here; this binding sets no adapter or layout manager on
        // any of them.
        target.rvTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_together_customer, "field 'rvTogetherCustomer'", RecyclerView.class);
        target.rvUnTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_un_together_customer, "field 'rvUnTogetherCustomer'", RecyclerView.class);
        target.rvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rvWorkRecord'", RecyclerView.class);
        // Three distinct SmartRefreshLayout ids are required, so the layout needs one view for
        // each.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout1'", SmartRefreshLayout.class);
        target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the activity fields are reset
        // through the local.
        PersonalBackDetailActivity target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity fields, so any later call is stopped by the check above.
        this.target = null;

        // Nulls each field the constructor assigned, so the activity holds no view references
        // after unbinding; reading them afterwards gives null.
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
        // The refresh layouts are the last fields released; the binding holds no other state to
        // clear.
        target.refreshLayout = null;
        target.refreshLayout1 = null;
        target.refreshLayout2 = null;
    }
}
