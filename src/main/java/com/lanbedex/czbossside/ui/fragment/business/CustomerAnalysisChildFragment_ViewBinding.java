/*
 * Binds four views of CustomerAnalysisChildFragment by id from a root view and clears them on
 * unbind. The target field doubles as the bound/unbound flag.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of CustomerAnalysisChildFragment by id and clears them again on unbind.
 */
public class CustomerAnalysisChildFragment_ViewBinding implements Unbinder {
  private CustomerAnalysisChildFragment target;

  @UiThread
  public CustomerAnalysisChildFragment_ViewBinding(CustomerAnalysisChildFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id aborts the constructor with an exception, and any
    // fields assigned before it stay set.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rvTotalDetails = Utils.findRequiredViewAsType(source, R.id.rv_total_details, "field 'rvTotalDetails'", RecyclerView.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    // This fragment's layout must have a LinearLayout, or a subclass, with this id; the type check
    // throws otherwise.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAnalysisChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind call throws IllegalStateException.
    this.target = null;

    target.tvMonth = null;
    target.rvTotalDetails = null;
    target.rvMonth = null;
    target.llSelectMonth = null;
  }
}
