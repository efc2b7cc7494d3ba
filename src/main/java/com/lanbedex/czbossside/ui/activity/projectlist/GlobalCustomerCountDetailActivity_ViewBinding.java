/*
 * ButterKnife binding for the activity: the constructor looks up each bound view id in a root view
 * and assigns it to the matching activity field, cast to that field's type. unbind nulls those
 * fields and the stored target, and it can succeed only once per binding.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GlobalCustomerCountDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings are already cleared.
   */
  private GlobalCustomerCountDetailActivity target;

  @UiThread
  public GlobalCustomerCountDetailActivity_ViewBinding(GlobalCustomerCountDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalCustomerCountDetailActivity_ViewBinding(GlobalCustomerCountDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvAddProgressDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_progress_detail, "field 'rvAddProgressDetail'", RecyclerView.class);
    // view0 and view1 are plain View fields, so they are found without a cast.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvFirstCustomers = Utils.findRequiredViewAsType(source, R.id.tv_first_customers, "field 'tvFirstCustomers'", TextView.class);
    target.tvReturnCustomers = Utils.findRequiredViewAsType(source, R.id.tv_return_customers, "field 'tvReturnCustomers'", TextView.class);
    target.tvRereturnCustomers = Utils.findRequiredViewAsType(source, R.id.tv_rereturn_customers, "field 'tvRereturnCustomers'", TextView.class);
    target.tvChangfanCustomers = Utils.findRequiredViewAsType(source, R.id.tv_changfan_customers, "field 'tvChangfanCustomers'", TextView.class);
    target.llHeji = Utils.findRequiredViewAsType(source, R.id.ll_heji, "field 'llHeji'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvHeji1 = Utils.findRequiredViewAsType(source, R.id.tv_heji1, "field 'tvHeji1'", TextView.class);
    target.rvTermCustomerList = Utils.findRequiredViewAsType(source, R.id.rv_term_customer_list, "field 'rvTermCustomerList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalCustomerCountDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once unbound.
    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.rvAddProgressDetail = null;
    target.view0 = null;
    target.tvHeji = null;
    target.tvFirstCustomers = null;
    target.tvReturnCustomers = null;
    target.tvRereturnCustomers = null;
    target.tvChangfanCustomers = null;
    target.llHeji = null;
    target.view1 = null;
    target.tvHeji1 = null;
    target.rvTermCustomerList = null;
    target.refreshLayout = null;
  }
}
