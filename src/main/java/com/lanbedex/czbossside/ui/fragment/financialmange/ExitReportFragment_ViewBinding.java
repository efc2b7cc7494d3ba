/*
 * Connects ExitReportFragment's eight bound view fields to views in its inflated layout and
 * releases them again. The constructor finds and casts each view by id from source. unbind clears
 * the stored target first and then nulls the same eight fields, so the fragment no longer holds
 * those views.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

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

public class ExitReportFragment_ViewBinding implements Unbinder {
  /**
   * Held only for unbind; it is cleared on the first call so that a repeated unbind is detected.
   */
  private ExitReportFragment target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another type, so the layout must contain all eight ids.
   */
  @UiThread
  public ExitReportFragment_ViewBinding(ExitReportFragment target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rvDepartVisit = Utils.findRequiredViewAsType(source, R.id.rv_depart_visit, "field 'rvDepartVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitReportFragment target = this.target;
    // A second call throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.ivDate = null;
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.rvDepartVisit = null;
  }
}
