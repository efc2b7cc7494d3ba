/*
 * Connects BrandAchievementFragment's view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each field by ID under the given root and assigns it with a
 * type check. unbind nulls the same four fields and the held target.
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

public class BrandAchievementFragment_ViewBinding implements Unbinder {
  private BrandAchievementFragment target;

  @UiThread
  public BrandAchievementFragment_ViewBinding(BrandAchievementFragment target, View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.rvBrandAchievement = Utils.findRequiredViewAsType(source, R.id.rv_brand_achievement, "field 'rvBrandAchievement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAchievementFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.rvBrandAchievement = null;
  }
}
