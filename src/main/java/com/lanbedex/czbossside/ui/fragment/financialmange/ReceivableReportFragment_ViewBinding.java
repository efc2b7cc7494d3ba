/*
 * Binds the year label, date icon, detail link and month list of a ReceivableReportFragment by id
 * when constructed, and nulls them in unbind. The income and payable report fragments inherit
 * these fields, so this binding serves their layout as well as its own.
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
 * Binds the views of ReceivableReportFragment by id and clears them again on unbind.
 */
public class ReceivableReportFragment_ViewBinding implements Unbinder {
  private ReceivableReportFragment target;

  @UiThread
  public ReceivableReportFragment_ViewBinding(ReceivableReportFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view is not the requested type,
    // and the message names the field.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rvDepartAchievement = Utils.findRequiredViewAsType(source, R.id.rv_depart_achievement, "field 'rvDepartAchievement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceivableReportFragment target = this.target;
    // target is nulled first, so calling unbind again throws here and clears nothing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.ivDate = null;
    target.tvDetail = null;
    target.rvDepartAchievement = null;
  }
}
