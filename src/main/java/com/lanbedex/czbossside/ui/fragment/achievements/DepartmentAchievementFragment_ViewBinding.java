/*
 * Fills five view fields of DepartmentAchievementFragment from the given root view by id and nulls
 * them on unbind. The stored target is the only state, and a second unbind throws.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of DepartmentAchievementFragment by id and clears them again on unbind.
 */
public class DepartmentAchievementFragment_ViewBinding implements Unbinder {
  private DepartmentAchievementFragment target;

  @UiThread
  public DepartmentAchievementFragment_ViewBinding(DepartmentAchievementFragment target, View source) {
    // source is the view tree that is searched. Every id below must be inside it, since each
    // lookup is required and throws when the view is absent.
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    // The check is against the support-library RecyclerView, so the layout must hold that class or
    // a subclass under this id.
    target.rvDepartAchievement = Utils.findRequiredViewAsType(source, R.id.rv_depart_achievement, "field 'rvDepartAchievement'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentAchievementFragment target = this.target;
    // Guards against unbinding twice: target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.rvDepartAchievement = null;
    target.rlTitle = null;
  }
}
