/*
 * Binds the three title-bar views and the RadioGroup of an IncomeReportDetailActivity by id, and
 * nulls them on unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of IncomeReportDetailActivity by id and clears them again on unbind.
 */
public class IncomeReportDetailActivity_ViewBinding implements Unbinder {
  private IncomeReportDetailActivity target;

  @UiThread
  public IncomeReportDetailActivity_ViewBinding(IncomeReportDetailActivity target) {
    // The decor view covers the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeReportDetailActivity_ViewBinding(IncomeReportDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Only the reference is stored; no check-change listener is attached in this binding.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeReportDetailActivity target = this.target;
    // unbind is single-use: a cleared target means the fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.rgType = null;
  }
}
