/*
 * Binds three views of a TotalTrainNumberFragment from its root view into the fragment's fields
 * when constructed, and unbind() nulls those fields again. One binding object serves one fragment
 * and can be unbound only once.
 */
package com.lanbedex.czbossside.ui.fragment.trainnumber;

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
 * Binds the views of TotalTrainNumberFragment by id and clears them again on unbind.
 */
public class TotalTrainNumberFragment_ViewBinding implements Unbinder {
  private TotalTrainNumberFragment target;

  @UiThread
  public TotalTrainNumberFragment_ViewBinding(TotalTrainNumberFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name is what the error message reports.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rvTotalVisit = Utils.findRequiredViewAsType(source, R.id.rv_total_visit, "field 'rvTotalVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalTrainNumberFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind() always ends here
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSelectMonth = null;
    target.tvMonth = null;
    target.rvTotalVisit = null;
  }
}
