/*
 * Binds BackOrderFragment's list field to the view with id rv_main_list in the given layout, and
 * unbind clears that field again.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class BackOrderFragment_ViewBinding implements Unbinder {
  private BackOrderFragment target;

  @UiThread
  public BackOrderFragment_ViewBinding(BackOrderFragment target, View source) {
    this.target = target;

    target.rvMainList = Utils.findRequiredViewAsType(source, R.id.rv_main_list, "field 'rvMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackOrderFragment target = this.target;
    // A second unbind throws, because the first one nulled target, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainList = null;
  }
}
