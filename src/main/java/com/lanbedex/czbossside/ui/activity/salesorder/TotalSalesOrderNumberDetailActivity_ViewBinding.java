/*
 * Binds eighteen views of a TotalSalesOrderNumberDetailActivity by id from a root view and clears
 * them in unbind. It combines the search box, the month picker, the refreshable list and the
 * totals bar used by the other sales-order and detail screens, so its layout must contain all of
 * those ids with matching view types. Each lookup is required, and the first failure throws from
 * the constructor, leaving the remaining fields unassigned. unbind releases the activity and
 * throws on a second call.
 */
package com.lanbedex.czbossside.ui.activity.salesorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TotalSalesOrderNumberDetailActivity by id and clears them again on unbind.
 */
public class TotalSalesOrderNumberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until the first unbind, which nulls it.
   */
  private TotalSalesOrderNumberDetailActivity target;

  @UiThread
  public TotalSalesOrderNumberDetailActivity_ViewBinding(TotalSalesOrderNumberDetailActivity target) {
    // Binding from the decor view requires the activity's layout to be set already. Otherwise the
    // first lookup, refreshLayout, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalSalesOrderNumberDetailActivity_ViewBinding(TotalSalesOrderNumberDetailActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so a failure here stops all seventeen that follow.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    // The two plain-View fields use the untyped lookup, so any view with the id satisfies them.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.viewRecord1 = Utils.findRequiredView(source, R.id.view_record1, "field 'viewRecord1'");
    // A second RecyclerView alongside rvPersonalVisit. The two differ only by id, so swapping the
    // ids in the layout would go undetected because both casts succeed.
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Last lookup. This id must be a RelativeLayout, although the field name suggests another
    // type.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalSalesOrderNumberDetailActivity target = this.target;
    // A second unbind is rejected here, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen fields in the same order they were bound.
    target.refreshLayout = null;
    target.ivDeleteWord = null;
    target.ivSearch = null;
    target.etKeyWord = null;
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rvPersonalVisit = null;
    target.tvTotal = null;
    target.tvTotalShow = null;
    target.llBottom = null;
    target.viewRecord = null;
    target.viewRecord1 = null;
    target.rvMonth = null;
    target.llContent = null;
    target.ivDate = null;
    target.tvMonth = null;
    target.llSelectMonth = null;
  }
}
