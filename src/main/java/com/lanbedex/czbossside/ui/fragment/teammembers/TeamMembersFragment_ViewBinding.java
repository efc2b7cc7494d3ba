/*
 * Connects the fragment's three view fields to views in the inflated layout, then clears them
 * again on unbind. The constructor looks up each ID in source and fails if a view is missing or
 * has the wrong type.
 */
package com.lanbedex.czbossside.ui.fragment.teammembers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class TeamMembersFragment_ViewBinding implements Unbinder {
  private TeamMembersFragment target;

  @UiThread
  public TeamMembersFragment_ViewBinding(TeamMembersFragment target, View source) {
    this.target = target;

    target.tvAddTeam = Utils.findRequiredViewAsType(source, R.id.tv_add_team, "field 'tvAddTeam'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.rvTeamList = Utils.findRequiredViewAsType(source, R.id.rv_team_list, "field 'rvTeamList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamMembersFragment target = this.target;
    // Unbinding works only once: the first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddTeam = null;
    target.ivNoData = null;
    target.rvTeamList = null;
  }
}
