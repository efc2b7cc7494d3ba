/*
 * Connects RereturnOrderFragment's rvMainList field to the view with id rv_main_list inside the
 * given root view, and clears that field again on unbind.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class RereturnOrderFragment_ViewBinding implements Unbinder {
  private RereturnOrderFragment target;

  @UiThread
  public RereturnOrderFragment_ViewBinding(RereturnOrderFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView; the message names the field.
    target.rvMainList = Utils.findRequiredViewAsType(source, R.id.rv_main_list, "field 'rvMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RereturnOrderFragment target = this.target;
    // unbind works once only, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainList = null;
  }
}
