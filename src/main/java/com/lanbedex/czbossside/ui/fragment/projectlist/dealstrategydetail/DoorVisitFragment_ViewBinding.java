/*
 * Looks up the views of DoorVisitFragment's inflated layout by resource id, stores each one into a
 * field of that fragment, and clears the same fields again on unbind. The constructor does every
 * lookup at once against the root view it is given. unbind is the matching teardown and may run
 * only once per instance. The private target reference is the only state the two methods share:
 * the constructor sets it first and unbind clears it first, so it marks whether the bindings are
 * live.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DoorVisitFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; non-null from construction until the first unbind call,
     * null after it.
     */
    private DoorVisitFragment target;

    /**
     * Must run on the main thread with the root of the fragment's layout. Each lookup searches
     * source's subtree by id. An id that is absent, or present with a view of another class, stops
     * the constructor with an IllegalStateException naming the field in quotes, and fields
     * assigned before that point stay set.
     */
    @UiThread
    public DoorVisitFragment_ViewBinding(DoorVisitFragment target, View source) {
        this.target = target;

        // Kept as a plain View with no cast, so any widget class under view0 is accepted.
        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        // The class argument is checked before the assignment, so a layout that swaps this
        // TextView for another widget fails here rather than at first use.
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'",
                TextView.class);
        target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show,
                "field 'tvTotalMoneyShow'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'",
                TextView.class);
        // NoNumberCircleProgressBar is bound three times in this constructor: here, for
        // custom_pb_visit_num and for pb_visit_num, each under its own id.
        target.customPbTotal = Utils.findRequiredViewAsType(source, R.id.custom_pb_total, "field 'customPbTotal'",
                NoNumberCircleProgressBar.class);
        target.tvShowPercent = Utils.findRequiredViewAsType(source, R.id.tv_show_percent, "field 'tvShowPercent'",
                TextView.class);
        target.tvShowPer = Utils.findRequiredViewAsType(source, R.id.tv_show_per, "field 'tvShowPer'",
                TextView.class);
        target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'",
                TextView.class);
        target.customPbVisitNum = Utils.findRequiredViewAsType(source, R.id.custom_pb_visit_num,
                "field 'customPbVisitNum'", NoNumberCircleProgressBar.class);
        target.tvShowVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_num, "field 'tvShowVisitNum'",
                TextView.class);
        target.tvShowVisitPer = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_per, "field 'tvShowVisitPer'",
                TextView.class);
        target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'",
                TextView.class);
        // This binding and the TelVisitFragment one look up pb_visit_num through tv_visit_success,
        // but the other two bindings in this package do not, so the layout used here must contain
        // these four ids.
        target.pbVisitNum = Utils.findRequiredViewAsType(source, R.id.pb_visit_num, "field 'pbVisitNum'",
                NoNumberCircleProgressBar.class);
        target.tvShowVisitNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_number,
                "field 'tvShowVisitNumber'", TextView.class);
        target.tvShowVisitsPer = Utils.findRequiredViewAsType(source, R.id.tv_show_visits_per,
                "field 'tvShowVisitsPer'", TextView.class);
        target.tvVisitSuccess = Utils.findRequiredViewAsType(source, R.id.tv_visit_success, "field 'tvVisitSuccess'",
                TextView.class);
        target.tabCustomerOrders = Utils.findRequiredViewAsType(source, R.id.tab_customer_orders,
                "field 'tabCustomerOrders'", TabLayout.class);
        target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail,
                "field 'tvGoodsSecondDetail'", TextView.class);
        target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
        target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
        target.rvSalesmanList = Utils.findRequiredViewAsType(source, R.id.rv_salesman_list, "field 'rvSalesmanList'",
                RecyclerView.class);
        target.rvCustomerList = Utils.findRequiredViewAsType(source, R.id.rv_customer_list, "field 'rvCustomerList'",
                RecyclerView.class);
        // This id is camelCase, unlike the snake_case ids around it, so a rename in the layout
        // must keep R.id.refreshLayout in step.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
                SmartRefreshLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'",
                TextView.class);
        target.ivSou = Utils.findRequiredViewAsType(source, R.id.iv_sou, "field 'ivSou'",
                ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'",
                EditText.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'",
                TextView.class);
        target.rlShowSearch = Utils.findRequiredViewAsType(source, R.id.rl_show_search, "field 'rlShowSearch'",
                RelativeLayout.class);
    }

    /**
     * Subclasses that override this must call super. It nulls the fragment's view fields so the
     * fragment stops holding views of a layout that is being torn down. Call it once per binding;
     * afterwards every bound field reads null.
     */
    @CallSuper
    @Override
    public void unbind() {
        DoorVisitFragment target = this.target;
        // A second call finds target already null and throws rather than returning quietly, so a
        // double unbind shows up at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        // Each field assigned in the constructor is nulled here, in the same order. A field added
        // to one list but not the other keeps its view referenced after unbind.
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
        target.rvSalesmanList = null;
        target.rvCustomerList = null;
        target.refreshLayout = null;
        target.tvSearch = null;
        target.ivSou = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.rlShowSearch = null;
    }
}
