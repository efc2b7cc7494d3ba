/*
 * Assigns the six view fields of an AddTermProjectModifyActivity from its layout when constructed,
 * and sets them back to null in unbind. Construct it only after the content view is set, and
 * unbind it exactly once. A missing id stops construction with an error.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of AddTermProjectModifyActivity by id and clears them again on unbind.
 */
public class AddTermProjectModifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is nulled on unbind so that a repeated unbind can be detected.
   */
  private AddTermProjectModifyActivity target;

  @UiThread
  public AddTermProjectModifyActivity_ViewBinding(AddTermProjectModifyActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTermProjectModifyActivity_ViewBinding(AddTermProjectModifyActivity target, View source) {
    this.target = target;

    // view0 is looked up with findRequiredView, which does no cast, so any View type satisfies it.
    // The other fields are cast to the listed class.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvModifyAdd = Utils.findRequiredViewAsType(source, R.id.rv_modify_add, "field 'rvModifyAdd'", RecyclerView.class);
  }

  /**
   * A second call throws because target is already null. Otherwise the reference is dropped first
   * and then every field is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTermProjectModifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view0 = null;
    target.tvBack = null;
    target.tvDetailName = null;
    target.tvSave = null;
    target.rlTitle = null;
    target.rvModifyAdd = null;
  }
}
