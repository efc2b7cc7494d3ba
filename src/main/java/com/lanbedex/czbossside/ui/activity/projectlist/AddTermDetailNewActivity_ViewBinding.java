/*
 * Binds five views of AddTermDetailNewActivity, a title bar and two RecyclerViews, to its fields
 * and clears them on unbind. The single-argument constructor roots the lookup at the window's
 * decor view, which requires the content to be set already. Every id is required, so a missing one
 * throws IllegalStateException during construction.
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

/**
 * Binds the views of AddTermDetailNewActivity by id and clears them again on unbind.
 */
public class AddTermDetailNewActivity_ViewBinding implements Unbinder {
  private AddTermDetailNewActivity target;

  @UiThread
  public AddTermDetailNewActivity_ViewBinding(AddTermDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTermDetailNewActivity_ViewBinding(AddTermDetailNewActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Two separate RecyclerView ids are required; swapping the ids in the layout would bind each
    // list to the other field without any error, since both have the same type.
    target.rvTermCustomerList = Utils.findRequiredViewAsType(source, R.id.rv_term_customer_list, "field 'rvTermCustomerList'", RecyclerView.class);
    target.rvAddProgressDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_progress_detail, "field 'rvAddProgressDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTermDetailNewActivity target = this.target;
    // The target field also serves as the bound-state flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.rvTermCustomerList = null;
    target.rvAddProgressDetail = null;
  }
}
