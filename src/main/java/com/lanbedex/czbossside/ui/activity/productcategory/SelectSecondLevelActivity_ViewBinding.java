/*
 * Looks up six views of a SelectSecondLevelActivity by resource id, stores each in the activity's
 * matching field, and later sets them back to null. The one-argument constructor uses the window's
 * decor view as the search root and passes it to the two-argument one. Call unbind only once,
 * after construction.
 */
package com.lanbedex.czbossside.ui.activity.productcategory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of SelectSecondLevelActivity by id and clears them again on unbind.
 */
public class SelectSecondLevelActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where a null value marks the bindings as cleared.
   */
  private SelectSecondLevelActivity target;

  @UiThread
  public SelectSecondLevelActivity_ViewBinding(SelectSecondLevelActivity target) {
    // The activity's layout must already be set, or the lookups below find none of the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSecondLevelActivity_ViewBinding(SelectSecondLevelActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'tvTitleShow'", TextView.class);
    target.expendList = Utils.findRequiredViewAsType(source, R.id.expend_list, "field 'expendList'", ExpandableListView.class);
    target.tvSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'tvSelectedNum'", TextView.class);
    target.commitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSecondLevelActivity target = this.target;
    // A second unbind fails loudly instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvTitleShow = null;
    target.expendList = null;
    target.tvSelectedNum = null;
    target.commitTv = null;
  }
}
