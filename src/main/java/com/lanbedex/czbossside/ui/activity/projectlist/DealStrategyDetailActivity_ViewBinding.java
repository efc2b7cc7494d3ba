/*
 * Binds five views of DealStrategyDetailActivity, namely the title texts, the filter text, a
 * RadioGroup and the title layout, and clears them on unbind. No RadioButton fields are bound, so
 * only the group itself is reachable through the activity's fields. Binding with the activity
 * alone searches its window's decor view, so its layout must be set first.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of DealStrategyDetailActivity by id and clears them again on unbind.
 */
public class DealStrategyDetailActivity_ViewBinding implements Unbinder {
  private DealStrategyDetailActivity target;

  @UiThread
  public DealStrategyDetailActivity_ViewBinding(DealStrategyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealStrategyDetailActivity_ViewBinding(DealStrategyDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    // Must be a RadioGroup or a subclass; any other class under rg_type fails the cast check and
    // throws.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealStrategyDetailActivity target = this.target;
    // Once unbound, this binding cannot be reused; a new one must be created to bind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvDetailName = null;
    target.tvFilter = null;
    target.rgType = null;
    target.rlTitle = null;
  }
}
