/*
 * Binds six views of CustomerTypeDetailActivity: back and title text, two RecyclerViews for
 * progress details and totals, a SmartRefreshLayout, and the title bar. unbind nulls them all.
 * Each lookup is required, so construction throws and names the field if an id is missing or the
 * view found has another class.
 */
package com.lanbedex.czbossside.ui.activity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of CustomerTypeDetailActivity by id and clears them again on unbind.
 */
public class CustomerTypeDetailActivity_ViewBinding implements Unbinder {
  private CustomerTypeDetailActivity target;

  @UiThread
  public CustomerTypeDetailActivity_ViewBinding(CustomerTypeDetailActivity target) {
    // Searches from the decor view; call this only once the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerTypeDetailActivity_ViewBinding(CustomerTypeDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // rvAddProgressDetail and rvTotalVisit are separate RecyclerViews with distinct ids; each
    // field must be given its own id.
    target.rvAddProgressDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_progress_detail, "field 'rvAddProgressDetail'", RecyclerView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rvTotalVisit = Utils.findRequiredViewAsType(source, R.id.rv_total_visit, "field 'rvTotalVisit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTypeDetailActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rvAddProgressDetail = null;
    target.tvDetailName = null;
    target.rvTotalVisit = null;
    target.refreshLayout = null;
    target.rlTitle = null;
  }
}
