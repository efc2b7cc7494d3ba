/*
 * Binds three views of TotalAchievementFragment, one text view and two RecyclerViews, from a root
 * view by id, and nulls them on unbind.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TotalAchievementFragment by id and clears them again on unbind.
 */
public class TotalAchievementFragment_ViewBinding implements Unbinder {
  private TotalAchievementFragment target;

  @UiThread
  public TotalAchievementFragment_ViewBinding(TotalAchievementFragment target, View source) {
    // Kept so unbind can reach the same fragment later. Each lookup below throws if its id is
    // missing or the view has another type.
    this.target = target;

    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rvAchievementDimen = Utils.findRequiredViewAsType(source, R.id.rv_achievement_dimen, "field 'rvAchievementDimen'", RecyclerView.class);
    target.rvPersonalAchievement = Utils.findRequiredViewAsType(source, R.id.rv_personal_achievement, "field 'rvPersonalAchievement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalAchievementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields again.
    this.target = null;

    target.tvDetail = null;
    target.rvAchievementDimen = null;
    target.rvPersonalAchievement = null;
  }
}
