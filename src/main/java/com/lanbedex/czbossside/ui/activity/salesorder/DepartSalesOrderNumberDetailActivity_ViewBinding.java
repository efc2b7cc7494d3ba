/*
 * Looks up eleven views of a DepartSalesOrderNumberDetailActivity under a root view and assigns
 * them to the activity's fields, then nulls them all in unbind. Two of them are fetched as plain
 * View with no cast, because the fields they fill are typed as View. Any missing id throws from
 * the constructor with the field name, and unbind throws if called a second time.
 */
package com.lanbedex.czbossside.ui.activity.salesorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of DepartSalesOrderNumberDetailActivity by id and clears them again on unbind.
 */
public class DepartSalesOrderNumberDetailActivity_ViewBinding implements Unbinder {
  private DepartSalesOrderNumberDetailActivity target;

  @UiThread
  public DepartSalesOrderNumberDetailActivity_ViewBinding(DepartSalesOrderNumberDetailActivity target) {
    // Uses the window decor view as the root, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartSalesOrderNumberDetailActivity_ViewBinding(DepartSalesOrderNumberDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Fetched without a class argument because the target field is a plain View, so any view type
    // with this id is accepted.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    // Same untyped lookup as viewRecord, for a second id.
    target.viewRecord1 = Utils.findRequiredView(source, R.id.view_record1, "field 'viewRecord1'");
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This id must resolve to a LinearLayout, while llBottom below must be a RelativeLayout. A
    // layout change of either type makes the cast fail.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartSalesOrderNumberDetailActivity target = this.target;
    // Rejects a second unbind. The local copy lets the stored reference be cleared before the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view assigned in the constructor, in the same order.
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvTotal = null;
    target.viewRecord = null;
    target.viewRecord1 = null;
    target.tvTotalShow = null;
    target.rvPersonalVisit = null;
    target.refreshLayout = null;
    target.llContent = null;
    target.llBottom = null;
  }
}
