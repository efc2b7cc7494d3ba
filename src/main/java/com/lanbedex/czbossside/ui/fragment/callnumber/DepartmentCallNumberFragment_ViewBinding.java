/*
 * Binds the fragment's eight annotated view fields to views found by id under the given root.
 * findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, and the
 * message names the field. unbind clears every binding and the target so the fragment keeps no
 * view references. A second call to unbind throws because the target has already been set to null.
 */
package com.lanbedex.czbossside.ui.fragment.callnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class DepartmentCallNumberFragment_ViewBinding implements Unbinder {
  private DepartmentCallNumberFragment target;

  @UiThread
  public DepartmentCallNumberFragment_ViewBinding(DepartmentCallNumberFragment target, View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rvDepartVisit = Utils.findRequiredViewAsType(source, R.id.rv_depart_visit, "field 'rvDepartVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentCallNumberFragment target = this.target;
    // Guards against a second unbind call; the target is nulled just below, so a repeat call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.ivDate = null;
    target.tvMonth = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.rvDepartVisit = null;
  }
}
