/*
 * Sets the two view fields of an AdminMainTermModifyActivity from its layout, and clears them in
 * unbind. Both ids are required, and construction fails if either is missing.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of AdminMainTermModifyActivity by id and clears them again on unbind.
 */
public class AdminMainTermModifyActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is null after unbind.
   */
  private AdminMainTermModifyActivity target;

  @UiThread
  public AdminMainTermModifyActivity_ViewBinding(AdminMainTermModifyActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminMainTermModifyActivity_ViewBinding(AdminMainTermModifyActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rvAdminList = Utils.findRequiredViewAsType(source, R.id.rv_admin_list, "field 'rvAdminList'", RecyclerView.class);
  }

  /**
   * Throws if called again after the bindings were cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdminMainTermModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rvAdminList = null;
  }
}
