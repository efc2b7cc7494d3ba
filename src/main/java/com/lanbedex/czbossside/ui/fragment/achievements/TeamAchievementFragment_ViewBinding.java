/*
 * Assigns TeamAchievementFragment's four view fields from the views with matching IDs in the given
 * root view, and nulls them again on unbind.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class TeamAchievementFragment_ViewBinding implements Unbinder {
  private TeamAchievementFragment target;

  @UiThread
  public TeamAchievementFragment_ViewBinding(TeamAchievementFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a missing view or a wrong view type fails at binding time,
    // naming the field in the message.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.rvPersonalAchievement = Utils.findRequiredViewAsType(source, R.id.rv_personal_achievement, "field 'rvPersonalAchievement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAchievementFragment target = this.target;
    // Calling unbind twice throws, since the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the fragment no longer holds the unbound views.
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.rvPersonalAchievement = null;
  }
}
