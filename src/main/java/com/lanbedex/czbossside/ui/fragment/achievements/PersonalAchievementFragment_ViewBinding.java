/*
 * Connects PersonalAchievementFragment's four view fields to the views with matching IDs inside
 * the given root view, and clears those fields again on unbind.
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

public class PersonalAchievementFragment_ViewBinding implements Unbinder {
  private PersonalAchievementFragment target;

  @UiThread
  public PersonalAchievementFragment_ViewBinding(PersonalAchievementFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type fails here, and the quoted
    // field name identifies which binding failed.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.rvPersonalAchievement = Utils.findRequiredViewAsType(source, R.id.rv_personal_achievement, "field 'rvPersonalAchievement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalAchievementFragment target = this.target;
    // unbind may run only once; the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once unbinding is done.
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.rvPersonalAchievement = null;
  }
}
