/*
 * Butter Knife binding for AddTermDetailActivity. The constructor finds each annotated view by id
 * under a root view and stores it in the matching package-private field of the activity. Each
 * lookup fails with an exception if the view is missing or has the wrong type. unbind drops the
 * activity reference and nulls every field, and it may run only once.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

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

public class AddTermDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it doubles as the flag that shows whether bindings are still active.
   */
  private AddTermDetailActivity target;

  @UiThread
  public AddTermDetailActivity_ViewBinding(AddTermDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTermDetailActivity_ViewBinding(AddTermDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, using the quoted field description,
    // when the id is missing or the view is not of the given class.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // view0 and view1 are typed as plain View, so they are only checked for presence and need no
    // cast.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show, "field 'tvTotalMoneyShow'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.customPbTotal = Utils.findRequiredViewAsType(source, R.id.custom_pb_total, "field 'customPbTotal'", NoNumberCircleProgressBar.class);
    target.tvShowPercent = Utils.findRequiredViewAsType(source, R.id.tv_show_percent, "field 'tvShowPercent'", TextView.class);
    target.tvShowPer = Utils.findRequiredViewAsType(source, R.id.tv_show_per, "field 'tvShowPer'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.customPbVisitNum = Utils.findRequiredViewAsType(source, R.id.custom_pb_visit_num, "field 'customPbVisitNum'", NoNumberCircleProgressBar.class);
    target.tvShowVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_num, "field 'tvShowVisitNum'", TextView.class);
    target.tvShowVisitPer = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_per, "field 'tvShowVisitPer'", TextView.class);
    // The assignment order does not matter, because each field is looked up on its own.
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rvTermCustomerList = Utils.findRequiredViewAsType(source, R.id.rv_term_customer_list, "field 'rvTermCustomerList'", RecyclerView.class);
    target.rvAddProgressDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_progress_detail, "field 'rvAddProgressDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTermDetailActivity target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first lets the activity be collected even though this binder object
    // may live on.
    this.target = null;

    // After this, any use of these fields in the activity gets null, so no view access may follow
    // unbind.
    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.tvFilter = null;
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
    target.view1 = null;
    target.rvTermCustomerList = null;
    target.rvAddProgressDetail = null;
  }
}
