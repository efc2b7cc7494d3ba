/*
 * Looks up the add button, the empty-data image and the type list by id in the given root view,
 * assigns them to ProjectTypeFragment's fields, and nulls all three on unbind.
 */
package com.lanbedex.czbossside.ui.fragment.projecttype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class ProjectTypeFragment_ViewBinding implements Unbinder {
  private ProjectTypeFragment target;

  @UiThread
  public ProjectTypeFragment_ViewBinding(ProjectTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong type, so the layout must
    // contain all three views.
    target.tvAddType = Utils.findRequiredViewAsType(source, R.id.tv_add_type, "field 'tvAddType'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.rvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'rvTypeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTypeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddType = null;
    target.ivNoData = null;
    target.rvTypeList = null;
  }
}
