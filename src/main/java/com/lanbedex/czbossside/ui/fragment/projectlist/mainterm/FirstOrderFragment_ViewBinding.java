/*
 * Attaches the list view from the given layout to the fragment's rvMainList field, and detaches it
 * again on unbind.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class FirstOrderFragment_ViewBinding implements Unbinder {
  private FirstOrderFragment target;

  @UiThread
  public FirstOrderFragment_ViewBinding(FirstOrderFragment target, View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id, and the message names the field.
    target.rvMainList = Utils.findRequiredViewAsType(source, R.id.rv_main_list, "field 'rvMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstOrderFragment target = this.target;
    // Unbind works only once. A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainList = null;
  }
}
