/*
 * Finds two RecyclerViews, a date icon and a month TextView under source by id and writes them
 * into a ProfitReportFragment's fields. unbind nulls those same four fields so the fragment drops
 * the view references. The constructor must run before unbind, and unbind works only once.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of ProfitReportFragment by id and clears them again on unbind.
 */
public class ProfitReportFragment_ViewBinding implements Unbinder {
  private ProfitReportFragment target;

  @UiThread
  public ProfitReportFragment_ViewBinding(ProfitReportFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field when the id is absent or the view is not
    // the requested class.
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rvDepartAchievement = Utils.findRequiredViewAsType(source, R.id.rv_depart_achievement, "field 'rvDepartAchievement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitReportFragment target = this.target;
    // target is cleared before the fields, so any later unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMonth = null;
    target.ivDate = null;
    target.tvMonth = null;
    target.rvDepartAchievement = null;
  }
}
