/*
 * Looks up five views of a TeamMainTermModifyActivity by id when constructed, and writes them into
 * the activity's fields. Unbind nulls them again. Create the binder after the layout is set and
 * unbind it only once. Construction fails if any required id is missing or has another view class.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TeamMainTermModifyActivity by id and clears them again on unbind.
 */
public class TeamMainTermModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets it to null to detect a repeated call.
   */
  private TeamMainTermModifyActivity target;

  @UiThread
  public TeamMainTermModifyActivity_ViewBinding(TeamMainTermModifyActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamMainTermModifyActivity_ViewBinding(TeamMainTermModifyActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rvAdminList = Utils.findRequiredViewAsType(source, R.id.rv_admin_list, "field 'rvAdminList'", RecyclerView.class);
  }

  /**
   * Drops the activity reference before clearing the five fields. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TeamMainTermModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvDealWith = null;
    target.rlTitle = null;
    target.tvDetailName = null;
    target.rvAdminList = null;
  }
}
