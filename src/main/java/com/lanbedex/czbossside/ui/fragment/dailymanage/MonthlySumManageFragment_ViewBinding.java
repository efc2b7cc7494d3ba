/*
 * Binds the same ten view ids and classes as MonthlyPlanManageFragment's binding, here onto
 * MonthlySumManageFragment. They cover a month picker and labels, month and visit lists, a
 * SmartRefreshLayout and a keyword search row. unbind sets the ten fields back to null exactly
 * once.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage;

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
 * Binds the views of MonthlySumManageFragment by id and clears them again on unbind.
 */
public class MonthlySumManageFragment_ViewBinding implements Unbinder {
  private MonthlySumManageFragment target;

  @UiThread
  public MonthlySumManageFragment_ViewBinding(MonthlySumManageFragment target, View source) {
    // The reference lets unbind reach the fragment later and tells it whether binding is still
    // active.
    this.target = target;

    // The lookup order differs from the plan binding but does not change the result; only a
    // failing lookup stops the remaining assignments.
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rvDepartVisit = Utils.findRequiredViewAsType(source, R.id.rv_depart_visit, "field 'rvDepartVisit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // tv_month1 is a separate label from tv_month, and both are required.
    target.tvMonth1 = Utils.findRequiredViewAsType(source, R.id.tv_month1, "field 'tvMonth1'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field itself is cleared before the view fields are nulled.
    MonthlySumManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the check above rejects further unbind calls.
    this.target = null;

    target.ivDate = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.rvDepartVisit = null;
    target.refreshLayout = null;
    target.tvMonth = null;
    target.tvMonth1 = null;
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
  }
}
