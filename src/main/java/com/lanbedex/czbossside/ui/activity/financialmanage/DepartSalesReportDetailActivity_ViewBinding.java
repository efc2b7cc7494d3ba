/*
 * Binds nine views of a DepartSalesReportDetailActivity, including a RecyclerView and several
 * TextViews and layouts, into the activity's fields, and nulls them again in unbind. Lookups are
 * strict: a missing id or a wrong widget class stops construction with an IllegalStateException.
 * The target reference ties the two phases together and permits a single unbind.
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
 * Binds the views of DepartSalesReportDetailActivity by id and clears them again on unbind.
 */
public class DepartSalesReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; it is null after unbind.
   */
  private DepartSalesReportDetailActivity target;

  @UiThread
  public DepartSalesReportDetailActivity_ViewBinding(DepartSalesReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers may pass any root that contains all nine ids, because the lookups search only beneath
   * source.
   */
  @UiThread
  public DepartSalesReportDetailActivity_ViewBinding(DepartSalesReportDetailActivity target, View source) {
    this.target = target;

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Here ll_select_month must be a LinearLayout; any other class at that id makes the lookup
    // throw.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", LinearLayout.class);
    target.tvShowSalesman = Utils.findRequiredViewAsType(source, R.id.tv_show_salesman, "field 'tvShowSalesman'", TextView.class);
    // Untyped lookup: viewRecord only needs to be some View with this id.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartSalesReportDetailActivity target = this.target;
    // Throws on a repeat call, so every binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleName = null;
    target.tvBack = null;
    target.rlTitle = null;
    target.tvMonth = null;
    target.llSelectMonth = null;
    target.tvShowSalesman = null;
    target.viewRecord = null;
    target.rvPersonalVisit = null;
    target.llContent = null;
  }
}
