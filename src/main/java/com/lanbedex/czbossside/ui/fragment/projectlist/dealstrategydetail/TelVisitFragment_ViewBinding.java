/*
 * Fills TelVisitFragment's view fields from its inflated layout by resource id and empties them
 * again on unbind. All lookups happen in the constructor, in one pass against the supplied root
 * view. unbind reverses exactly those assignments and may run only once for a given instance. The
 * private target reference is shared by both methods: it is set before the first lookup and
 * cleared before the first field is nulled, marking whether bindings are live.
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

public class TelVisitFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; null afterwards, which is what makes a
     * repeat unbind throw.
     */
    private TelVisitFragment target;

    /**
     * Run on the main thread with the fragment's layout root. Every lookup is required: an absent
     * id or a view of an unexpected class throws IllegalStateException naming the quoted field,
     * and fields set before that point keep their values.
     */
    @UiThread
    public TelVisitFragment_ViewBinding(TelVisitFragment target, View source) {
        this.target = target;

        // Fetched without a class check, so the view under view0 may be any widget.
        target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
        target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'",
                TextView.class);
        target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show,
                "field 'tvTotalMoneyShow'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'",
                TextView.class);
        // The class passed last is enforced, so changing this widget's type in the layout breaks
        // construction here.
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
        // These four lookups, pb_visit_num through tv_visit_success, appear here and in the
        // DoorVisitFragment binding only. The matching layout must provide all four ids or
        // construction fails.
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
        // Camel-case id among snake_case ones; a layout rename has to keep R.id.refreshLayout
        // matching.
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
     * Overrides must call super. Releases every bound view reference held by the fragment. It is
     * valid once per binding; after it, the fragment's bound fields are null.
     */
    @CallSuper
    @Override
    public void unbind() {
        TelVisitFragment target = this.target;
        // Already-cleared bindings mean this is a repeat call, which is rejected with an exception
        // rather than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Set to null before the fields so the guard above catches every later call.
        this.target = null;

        // Same fields, same order as the constructor. A field bound there but missing here keeps
        // its view alive after unbind.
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
