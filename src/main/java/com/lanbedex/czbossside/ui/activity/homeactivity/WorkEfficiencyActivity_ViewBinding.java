/*
 * Binds the four views of WorkEfficiencyActivity to its fields by id and clears them on unbind.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class WorkEfficiencyActivity_ViewBinding implements Unbinder {
  private WorkEfficiencyActivity target;

  @UiThread
  public WorkEfficiencyActivity_ViewBinding(WorkEfficiencyActivity target) {
    // Roots the lookup at the window's decor view so that every view in the activity layout is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkEfficiencyActivity_ViewBinding(WorkEfficiencyActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws an exception naming the field.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.ivBackHome = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivBackHome'", ImageView.class);
    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkEfficiencyActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call clears target
    // before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.rgTab = null;
    target.ivBackHome = null;
    target.tvBackHome = null;
  }
}
