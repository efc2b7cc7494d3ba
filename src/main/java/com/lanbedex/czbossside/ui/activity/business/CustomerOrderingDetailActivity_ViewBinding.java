/*
 * Binds thirteen views of CustomerOrderingDetailActivity: title text, the title bar, a month
 * selector with its list, label and date icon, dimension and totals lists, a SmartRefreshLayout
 * container, and a keyword box with clear and search icons. unbind clears them all. Every lookup
 * is required, so a missing id or a view of another class throws during construction, with the
 * field named in the message.
 */
package com.lanbedex.czbossside.ui.activity.business;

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
 * Binds the views of CustomerOrderingDetailActivity by id and clears them again on unbind.
 */
public class CustomerOrderingDetailActivity_ViewBinding implements Unbinder {
  private CustomerOrderingDetailActivity target;

  @UiThread
  public CustomerOrderingDetailActivity_ViewBinding(CustomerOrderingDetailActivity target) {
    // Passes the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerOrderingDetailActivity_ViewBinding(CustomerOrderingDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rvDimen = Utils.findRequiredViewAsType(source, R.id.rv_dimen, "field 'rvDimen'", RecyclerView.class);
    target.rvTotalVisit = Utils.findRequiredViewAsType(source, R.id.rv_total_visit, "field 'rvTotalVisit'", RecyclerView.class);
    // The refresh container is typed as the SmartRefreshLayout library class, so the layout must
    // declare that class, or a subclass, at this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerOrderingDetailActivity target = this.target;
    // Once unbound, target is null and any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field so no view of the finished screen stays reachable through the activity.
    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.rvDimen = null;
    target.rvTotalVisit = null;
    target.refreshLayout = null;
    target.ivDate = null;
    target.tvMonth = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.ivSearch = null;
  }
}
