/*
 * Binds this fragment's single RecyclerView field from its root view and sets it back to null on
 * unbind. A second unbind throws, because the target is cleared on the first call.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class ChangfanOrderFragment_ViewBinding implements Unbinder {
  private ChangfanOrderFragment target;

  @UiThread
  public ChangfanOrderFragment_ViewBinding(ChangfanOrderFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks rv_main_list or holds a non-RecyclerView there.
    target.rvMainList = Utils.findRequiredViewAsType(source, R.id.rv_main_list, "field 'rvMainList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangfanOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMainList = null;
  }
}
