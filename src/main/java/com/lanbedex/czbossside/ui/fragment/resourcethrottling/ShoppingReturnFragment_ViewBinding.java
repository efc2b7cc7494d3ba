/*
 * Binds the month selector row, month label, date icon, three RecyclerViews and the detail link of
 * a ShoppingReturnFragment by id. unbind clears those seven fields. Binding happens once in the
 * constructor, and unbind is valid once after it.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of ShoppingReturnFragment by id and clears them again on unbind.
 */
public class ShoppingReturnFragment_ViewBinding implements Unbinder {
  private ShoppingReturnFragment target;

  @UiThread
  public ShoppingReturnFragment_ViewBinding(ShoppingReturnFragment target, View source) {
    this.target = target;

    // The field is typed RelativeLayout, so ll_select_month must be a RelativeLayout in the
    // layout, or this required lookup throws naming llSelectMonth.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rvAchievementDimen = Utils.findRequiredViewAsType(source, R.id.rv_achievement_dimen, "field 'rvAchievementDimen'", RecyclerView.class);
    target.rvPersonalAchievement = Utils.findRequiredViewAsType(source, R.id.rv_personal_achievement, "field 'rvPersonalAchievement'", RecyclerView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingReturnFragment target = this.target;
    // target was nulled by an earlier unbind, so reaching this check again means the bindings are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target so the fragment stops referencing views from a view tree
    // it no longer shows.
    target.llSelectMonth = null;
    target.tvMonth = null;
    target.ivDate = null;
    target.rvMonth = null;
    target.rvAchievementDimen = null;
    target.rvPersonalAchievement = null;
    target.tvDetail = null;
  }
}
