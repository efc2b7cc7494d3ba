/*
 * Connects a WorkOrderManageDetailActivity to nine views in its window: an EditText with two
 * ImageViews, two RecyclerViews, a RelativeLayout, two TextViews and a SmartRefreshLayout. Each
 * field is found by id and type-checked in the constructor. unbind releases every one, so the
 * activity holds no views once unbound. Both methods work through the single target reference.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of WorkOrderManageDetailActivity by id and clears them again on unbind.
 */
public class WorkOrderManageDetailActivity_ViewBinding implements Unbinder {
  private WorkOrderManageDetailActivity target;

  @UiThread
  public WorkOrderManageDetailActivity_ViewBinding(WorkOrderManageDetailActivity target) {
    // Delegates to the two-argument constructor with the decor view, so setContentView must have
    // run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkOrderManageDetailActivity_ViewBinding(WorkOrderManageDetailActivity target, View source) {
    // Stored before any lookup so unbind can reach the activity later. If a lookup then throws,
    // the binding is never returned and there is nothing to unbind.
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rvTotalVisit = Utils.findRequiredViewAsType(source, R.id.rv_total_visit, "field 'rvTotalVisit'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvAddProgressDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_progress_detail, "field 'rvAddProgressDetail'", RecyclerView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The container class comes from the SmartRefresh library. Its id is written refreshLayout and
    // must match the layout's id exactly.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkOrderManageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the guard above fire on any repeat call.
    this.target = null;

    target.tvBack = null;
    target.tvDetailName = null;
    target.rvTotalVisit = null;
    target.rlTitle = null;
    target.rvAddProgressDetail = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.ivSearch = null;
    target.refreshLayout = null;
  }
}
