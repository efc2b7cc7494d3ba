/*
 * Binds seven views of TotalAchievementDetailsActivity: back and title text, a month selector
 * container with its month list and month label, the title bar, and the totals list. unbind clears
 * them all. A missing id or a view of a different class makes construction throw, and the message
 * names the field.
 */
package com.lanbedex.czbossside.ui.activity.achievement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TotalAchievementDetailsActivity by id and clears them again on unbind.
 */
public class TotalAchievementDetailsActivity_ViewBinding implements Unbinder {
  private TotalAchievementDetailsActivity target;

  @UiThread
  public TotalAchievementDetailsActivity_ViewBinding(TotalAchievementDetailsActivity target) {
    // The decor view is the root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalAchievementDetailsActivity_ViewBinding(TotalAchievementDetailsActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // llSelectMonth is looked up as a LinearLayout here, so a different container class at this id
    // makes the lookup fail.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rvTotalDetails = Utils.findRequiredViewAsType(source, R.id.rv_total_details, "field 'rvTotalDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalAchievementDetailsActivity target = this.target;
    // Guards against a second unbind; target is null once bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is cleared on its own, so the order of these assignments does not matter.
    target.tvBack = null;
    target.tvTitleName = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.rlTitle = null;
    target.tvMonth = null;
    target.rvTotalDetails = null;
  }
}
