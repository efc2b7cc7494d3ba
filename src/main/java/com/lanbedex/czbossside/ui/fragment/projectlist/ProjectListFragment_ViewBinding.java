/*
 * Writes the add-project TextView, two RecyclerViews and the SmartRefreshLayout of a
 * ProjectListFragment from the view tree under source. unbind sets all four fields back to null so
 * the fragment releases those views. The constructor runs first, and unbind may be called only
 * once afterwards.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of ProjectListFragment by id and clears them again on unbind.
 */
public class ProjectListFragment_ViewBinding implements Unbinder {
  private ProjectListFragment target;

  @UiThread
  public ProjectListFragment_ViewBinding(ProjectListFragment target, View source) {
    this.target = target;

    // These are required lookups: a missing id or a view of another class throws an exception
    // naming the field.
    target.tvAddProject = Utils.findRequiredViewAsType(source, R.id.tv_add_project, "field 'tvAddProject'", TextView.class);
    target.rvState = Utils.findRequiredViewAsType(source, R.id.rv_state, "field 'rvState'", RecyclerView.class);
    target.rvTypeList = Utils.findRequiredViewAsType(source, R.id.rv_type_list, "field 'rvTypeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListFragment target = this.target;
    // Clearing target before nulling the fields turns any repeated unbind into an exception at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddProject = null;
    target.rvState = null;
    target.rvTypeList = null;
    target.refreshLayout = null;
  }
}
