/*
 * Wires four views of BrandDetailsActivity into its fields: back text, title text, the title bar
 * and a list. unbind clears them again. Each lookup is required, so a missing id or a view of the
 * wrong type stops construction with an exception that names the field.
 */
package com.lanbedex.czbossside.ui.activity.achievement;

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
 * Binds the views of BrandDetailsActivity by id and clears them again on unbind.
 */
public class BrandDetailsActivity_ViewBinding implements Unbinder {
  private BrandDetailsActivity target;

  /**
   * Roots the lookups at the window's decor view, so the content layout must already be set.
   */
  @UiThread
  public BrandDetailsActivity_ViewBinding(BrandDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailsActivity_ViewBinding(BrandDetailsActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvDepartDetails = Utils.findRequiredViewAsType(source, R.id.rv_depart_details, "field 'rvDepartDetails'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailsActivity target = this.target;
    // A binding can be unbound only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rvDepartDetails = null;
  }
}
