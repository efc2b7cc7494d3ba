/*
 * Binds DepotFragment's two RecyclerView fields to the views with matching ids in the given root,
 * and nulls them again on unbind. findRequiredViewAsType throws when a view is missing. unbind may
 * run only once per binding, because a second call throws IllegalStateException.
 */
package com.lanbedex.czbossside.ui.fragment.workefficiency;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class DepotFragment_ViewBinding implements Unbinder {
  private DepotFragment target;

  @UiThread
  public DepotFragment_ViewBinding(DepotFragment target, View source) {
    this.target = target;

    target.rvState = Utils.findRequiredViewAsType(source, R.id.rv_state, "field 'rvState'", RecyclerView.class);
    target.rvDepartVisit = Utils.findRequiredViewAsType(source, R.id.rv_depart_visit, "field 'rvDepartVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvState = null;
    target.rvDepartVisit = null;
  }
}
