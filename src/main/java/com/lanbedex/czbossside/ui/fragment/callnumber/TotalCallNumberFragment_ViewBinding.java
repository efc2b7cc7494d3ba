/*
 * Binds the month label, the month selector and the visit list of TotalCallNumberFragment by id
 * and clears them on unbind.
 */
package com.lanbedex.czbossside.ui.fragment.callnumber;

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
 * Binds the views of TotalCallNumberFragment by id and clears them again on unbind.
 */
public class TotalCallNumberFragment_ViewBinding implements Unbinder {
  private TotalCallNumberFragment target;

  @UiThread
  public TotalCallNumberFragment_ViewBinding(TotalCallNumberFragment target, View source) {
    // source is the root that is searched for each required id.
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Bound as LinearLayout here, unlike the RelativeLayout used for this id in some other
    // fragments. The type must match this fragment's own layout.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
    target.rvTotalVisit = Utils.findRequiredViewAsType(source, R.id.rv_total_visit, "field 'rvTotalVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalCallNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Ensures unbind runs once; a later call throws.
    this.target = null;

    target.tvMonth = null;
    target.llSelectMonth = null;
    target.rvTotalVisit = null;
  }
}
