/*
 * Binds the RecyclerView, month label and month selector of a TotalVisitNumberFragment by id when
 * constructed, and nulls the same three fields on unbind(). A binding is tied to one fragment and
 * one unbind.
 */
package com.lanbedex.czbossside.ui.fragment.visitnumber;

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
 * Binds the views of TotalVisitNumberFragment by id and clears them again on unbind.
 */
public class TotalVisitNumberFragment_ViewBinding implements Unbinder {
  private TotalVisitNumberFragment target;

  @UiThread
  public TotalVisitNumberFragment_ViewBinding(TotalVisitNumberFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at once, naming the quoted field, so the
    // layout must hold all three ids.
    target.rvTotalVisit = Utils.findRequiredViewAsType(source, R.id.rv_total_visit, "field 'rvTotalVisit'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalVisitNumberFragment target = this.target;
    // The fragment reference is dropped first, so calling unbind() twice always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTotalVisit = null;
    target.tvMonth = null;
    target.llSelectMonth = null;
  }
}
