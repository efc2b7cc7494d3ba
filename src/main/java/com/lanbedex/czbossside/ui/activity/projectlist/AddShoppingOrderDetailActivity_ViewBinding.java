/*
 * Looks up eight views of AddShoppingOrderDetailActivity under a root view and stores each in the
 * matching activity field. The views are a title bar with back, name and filter text, two radio
 * tabs in a group, and a FrameLayout. The decor-view constructor covers the normal case, and the
 * two-argument one accepts any root. unbind releases the activity reference first, then clears
 * each field, and can only succeed once.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of AddShoppingOrderDetailActivity by id and clears them again on unbind.
 */
public class AddShoppingOrderDetailActivity_ViewBinding implements Unbinder {
  private AddShoppingOrderDetailActivity target;

  @UiThread
  public AddShoppingOrderDetailActivity_ViewBinding(AddShoppingOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShoppingOrderDetailActivity_ViewBinding(AddShoppingOrderDetailActivity target, View source) {
    this.target = target;

    // Each call checks both that the view exists and that it has the right class; on either
    // failure it throws IllegalStateException whose message includes the quoted field text.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1, "field 'rbTab1'", RadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2, "field 'rbTab2'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // flOrder is typed as FrameLayout, so the layout's fl_order must be a FrameLayout or a
    // subclass.
    target.flOrder = Utils.findRequiredViewAsType(source, R.id.fl_order, "field 'flOrder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShoppingOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.tvFilter = null;
    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rgType = null;
    target.flOrder = null;
  }
}
