/*
 * Binds nine views of a TotalSalesReportDetailActivity, among them a RecyclerView, an untyped
 * view, two LinearLayouts and several TextViews, and clears them in unbind. Each lookup requires
 * both the id and the widget class, so layout and field types must agree. Construction sets the
 * target reference that unbind later consumes, which allows one unbind per binding.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TotalSalesReportDetailActivity by id and clears them again on unbind.
 */
public class TotalSalesReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; non-null before it.
   */
  private TotalSalesReportDetailActivity target;

  @UiThread
  public TotalSalesReportDetailActivity_ViewBinding(TotalSalesReportDetailActivity target) {
    // Must run after the activity's layout is in place, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalSalesReportDetailActivity_ViewBinding(TotalSalesReportDetailActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Untyped required lookup; any View under view_record works.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // This layout must hold a LinearLayout at ll_select_month; another class at that id throws.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvShowSalesman = Utils.findRequiredViewAsType(source, R.id.tv_show_salesman, "field 'tvShowSalesman'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalSalesReportDetailActivity target = this.target;
    // A repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.viewRecord = null;
    target.tvBack = null;
    target.tvTitleName = null;
    target.llSelectMonth = null;
    target.tvMonth = null;
    target.tvShowSalesman = null;
    target.llContent = null;
    target.rvPersonalVisit = null;
  }
}
