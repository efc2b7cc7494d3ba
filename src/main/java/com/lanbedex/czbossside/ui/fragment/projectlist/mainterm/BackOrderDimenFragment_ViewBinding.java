/*
 * Connects each view field of BackOrderDimenFragment to its view in the inflated layout, and later
 * releases those references. The constructor looks up every field by resource id in the given root
 * view; unbind sets the same fields back to null. The two methods cover the same 25 fields. A
 * binding can be cleared only once, because unbind drops its reference to the fragment and a
 * second call throws.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BackOrderDimenFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private BackOrderDimenFragment target;

  @UiThread
  public BackOrderDimenFragment_ViewBinding(BackOrderDimenFragment target, View source) {
    this.target = target;

    // view0 and view1 are plain View fields, so they are looked up without a type check.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.pbOrderNum = Utils.findRequiredViewAsType(source, R.id.pb_order_num, "field 'pbOrderNum'", NoNumberCircleProgressBar.class);
    target.tvShowOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_order_number, "field 'tvShowOrderNumber'", TextView.class);
    target.tvShowOrderPer = Utils.findRequiredViewAsType(source, R.id.tv_show_order_per, "field 'tvShowOrderPer'", TextView.class);
    target.tvOrderSuccess = Utils.findRequiredViewAsType(source, R.id.tv_order_success, "field 'tvOrderSuccess'", TextView.class);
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
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.ivSou = Utils.findRequiredViewAsType(source, R.id.iv_sou, "field 'ivSou'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlShowSearch = Utils.findRequiredViewAsType(source, R.id.rl_show_search, "field 'rlShowSearch'", RelativeLayout.class);
  }

  /**
   * Nulls every bound field so the fragment no longer holds the views after they are destroyed;
   * overriding methods must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    BackOrderDimenFragment target = this.target;
    // A second unbind fails fast here instead of silently nulling fields on a fragment that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding keeps no hold on the fragment
    // once this returns.
    this.target = null;

    target.view0 = null;
    target.pbOrderNum = null;
    target.tvShowOrderNumber = null;
    target.tvShowOrderPer = null;
    target.tvOrderSuccess = null;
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
    target.view1 = null;
    target.rvOrderList = null;
    target.refreshLayout = null;
    target.tvSearch = null;
    target.ivSou = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.rlShowSearch = null;
  }
}
