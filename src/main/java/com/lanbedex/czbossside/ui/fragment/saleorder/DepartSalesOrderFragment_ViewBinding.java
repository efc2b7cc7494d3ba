/*
 * Butter Knife binding for DepartSalesOrderFragment. The constructor looks up each of the eight
 * views in source by ID and assigns it to the matching field on target, and unbind sets those
 * fields back to null. findRequiredViewAsType fails if a view is missing or has the wrong type,
 * and the field description string names the field in that failure.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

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

public class DepartSalesOrderFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings have already been cleared.
   */
  private DepartSalesOrderFragment target;

  @UiThread
  public DepartSalesOrderFragment_ViewBinding(DepartSalesOrderFragment target, View source) {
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
    DepartSalesOrderFragment target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views that belong to a destroyed
    // layout.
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
