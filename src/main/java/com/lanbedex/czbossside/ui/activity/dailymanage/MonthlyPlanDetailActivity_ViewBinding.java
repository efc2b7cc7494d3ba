/*
 * Wires the views of the monthly plan detail screen into the activity's fields and clears them
 * again. The constructor looks up each view id under a root view, casts it to the field's type and
 * stores it directly on the activity. unbind() reverses this by nulling every field it set. The
 * activity must expose these fields as non-private so they can be assigned from here. Binding has
 * to happen after the layout is set, or the lookups fail.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

public class MonthlyPlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the binding as already cleared.
   */
  private MonthlyPlanDetailActivity target;

  @UiThread
  public MonthlyPlanDetailActivity_ViewBinding(MonthlyPlanDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthlyPlanDetailActivity_ViewBinding(MonthlyPlanDetailActivity target, View source) {
    this.target = target;

    // Each lookup is "required": a missing id or a wrong view type stops binding with an exception
    // that quotes the field text passed here.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The view0 to view3 fields are plain Views, so they are fetched without a type cast.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    // The progress bar is the app's own widget class, so the layout must use that exact class for
    // this id.
    target.customPbProduct1 = Utils.findRequiredViewAsType(source, R.id.custom_pb_product1, "field 'customPbProduct1'", NoNumberCircleProgressBar.class);
    target.tvShowPer1 = Utils.findRequiredViewAsType(source, R.id.tv_show_per1, "field 'tvShowPer1'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.tvWorkDesc = Utils.findRequiredViewAsType(source, R.id.tv_work_desc, "field 'tvWorkDesc'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rvMainGoods = Utils.findRequiredViewAsType(source, R.id.rv_main_goods, "field 'rvMainGoods'", RecyclerView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rvPackageData = Utils.findRequiredViewAsType(source, R.id.rv_package_data, "field 'rvPackageData'", RecyclerView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.rvSalesData = Utils.findRequiredViewAsType(source, R.id.rv_sales_data, "field 'rvSalesData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyPlanDetailActivity target = this.target;
    // A second call to unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call hits the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbind.
    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.view0 = null;
    target.tvShowTitle = null;
    target.customPbProduct1 = null;
    target.tvShowPer1 = null;
    target.tvOrderCustomer = null;
    target.tvWorkDesc = null;
    target.view1 = null;
    target.rvMainGoods = null;
    target.view2 = null;
    target.rvPackageData = null;
    target.view3 = null;
    target.rvSalesData = null;
  }
}
