/*
 * Connects HomeAchievementFragment's radio buttons, radio group and container fields to the views
 * of its inflated layout and clears them again. The constructor looks up each of the six fields by
 * ID under the given root with a type check, and unbind nulls those same fields and the held
 * target.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class HomeAchievementFragment_ViewBinding implements Unbinder {
  private HomeAchievementFragment target;

  @UiThread
  public HomeAchievementFragment_ViewBinding(HomeAchievementFragment target, View source) {
    this.target = target;

    // Only rb_tab1 to rb_tab4 are looked up here; no field is bound for rb_tab5.
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1, "field 'rbTab1'", RadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2, "field 'rbTab2'", RadioButton.class);
    target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3, "field 'rbTab3'", RadioButton.class);
    target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rb_tab4, "field 'rbTab4'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.flShowAchievement = Utils.findRequiredViewAsType(source, R.id.fl_show_achievement, "field 'flShowAchievement'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAchievementFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rbTab3 = null;
    target.rbTab4 = null;
    target.rgType = null;
    target.flShowAchievement = null;
  }
}
