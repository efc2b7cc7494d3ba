/*
 * Binds each @BindView field of TotalSalesReportFragment to its view in the inflated layout by
 * resource id, and later clears them all in unbind. ButterKnife's Utils.findRequiredView calls
 * throw when a required id is missing, or when a found view is not of the requested class, so the
 * layout must contain every listed id. The fragment's field names must match the ones assigned
 * here.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class TotalSalesReportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null means the bindings were already cleared.
   */
  private TotalSalesReportFragment target;

  @UiThread
  public TotalSalesReportFragment_ViewBinding(TotalSalesReportFragment target, View source) {
    this.target = target;

    // view0 is read as a plain View, so no type is checked for it.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    // The quoted field description is used only to build the error message when the view is
    // missing or has the wrong type.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvEvaluate1 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate1, "field 'tvEvaluate1'", TextView.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvMoney2Show = Utils.findRequiredViewAsType(source, R.id.tv_money2_show, "field 'tvMoney2Show'", TextView.class);
    target.tvEvaluate2 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate2, "field 'tvEvaluate2'", TextView.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvEvaluate3 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate3, "field 'tvEvaluate3'", TextView.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.tvMoney4Show = Utils.findRequiredViewAsType(source, R.id.tv_money4_show, "field 'tvMoney4Show'", TextView.class);
    target.tvEvaluate4 = Utils.findRequiredViewAsType(source, R.id.tv_evaluate4, "field 'tvEvaluate4'", TextView.class);
    target.tvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'tvShow1'", TextView.class);
    target.tvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tvShow2'", TextView.class);
    target.tvShow3 = Utils.findRequiredViewAsType(source, R.id.tv_show3, "field 'tvShow3'", TextView.class);
    target.tvShow4 = Utils.findRequiredViewAsType(source, R.id.tv_show4, "field 'tvShow4'", TextView.class);
    target.tvShow5 = Utils.findRequiredViewAsType(source, R.id.tv_show5, "field 'tvShow5'", TextView.class);
    target.tvShow6 = Utils.findRequiredViewAsType(source, R.id.tv_show6, "field 'tvShow6'", TextView.class);
    target.tvShow7 = Utils.findRequiredViewAsType(source, R.id.tv_show7, "field 'tvShow7'", TextView.class);
    target.tvShow8 = Utils.findRequiredViewAsType(source, R.id.tv_show8, "field 'tvShow8'", TextView.class);
    // The four arrow views are checked as ImageView, which setSaleData needs for setImageResource.
    target.ivToday = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'ivToday'", ImageView.class);
    target.ivDaily = Utils.findRequiredViewAsType(source, R.id.iv_daily, "field 'ivDaily'", ImageView.class);
    target.ivThisMonthCount = Utils.findRequiredViewAsType(source, R.id.iv_this_month_count, "field 'ivThisMonthCount'", ImageView.class);
    target.ivThisMonthAmount = Utils.findRequiredViewAsType(source, R.id.iv_this_month_amount, "field 'ivThisMonthAmount'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalSalesReportFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines every bound field is null, so the fragment may touch its views only while
    // the binding is active.
    target.view0 = null;
    target.tvDetail = null;
    target.tvMoney1 = null;
    target.tvEvaluate1 = null;
    target.tvMoney2 = null;
    target.tvMoney2Show = null;
    target.tvEvaluate2 = null;
    target.tvMoney3 = null;
    target.tvEvaluate3 = null;
    target.tvMoney4 = null;
    target.tvMoney4Show = null;
    target.tvEvaluate4 = null;
    target.tvShow1 = null;
    target.tvShow2 = null;
    target.tvShow3 = null;
    target.tvShow4 = null;
    target.tvShow5 = null;
    target.tvShow6 = null;
    target.tvShow7 = null;
    target.tvShow8 = null;
    target.ivToday = null;
    target.ivDaily = null;
    target.ivThisMonthCount = null;
    target.ivThisMonthAmount = null;
  }
}
