/*
 * Assigns four view fields of a TeamDealStrategyModifyActivity from its layout on construction,
 * and nulls them in unbind. Construct after the content view exists and unbind once. Every lookup
 * is required, so a layout without one of these ids makes construction fail.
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
 * Binds the views of TeamDealStrategyModifyActivity by id and clears them again on unbind.
 */
public class TeamDealStrategyModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is set to null by unbind.
   */
  private TeamDealStrategyModifyActivity target;

  @UiThread
  public TeamDealStrategyModifyActivity_ViewBinding(TeamDealStrategyModifyActivity target) {
    // Looks inside the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDealStrategyModifyActivity_ViewBinding(TeamDealStrategyModifyActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rvAdminList = Utils.findRequiredViewAsType(source, R.id.rv_admin_list, "field 'rvAdminList'", RecyclerView.class);
  }

  /**
   * Drops the activity reference, then clears each field. Calling it again throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamDealStrategyModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvDetailName = null;
    target.tvSave = null;
    target.rvAdminList = null;
  }
}
