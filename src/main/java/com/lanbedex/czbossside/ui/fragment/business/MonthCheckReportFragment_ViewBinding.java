/*
 * Binds nine views of MonthCheckReportFragment by id under the root view: a month picker with its
 * label and list, a keyword box with clear and search icons, a visit list and a
 * SmartRefreshLayout. unbind nulls the same fields and throws if called a second time.
 */
package com.lanbedex.czbossside.ui.fragment.business;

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
 * Binds the views of MonthCheckReportFragment by id and clears them again on unbind.
 */
public class MonthCheckReportFragment_ViewBinding implements Unbinder {
  private MonthCheckReportFragment target;

  @UiThread
  public MonthCheckReportFragment_ViewBinding(MonthCheckReportFragment target, View source) {
    // Stored so unbind can clear the fields later; null afterwards.
    this.target = target;

    // Fields are assigned in this order. If any required lookup throws, the fields before it stay
    // set on the fragment.
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // etKeyWord, ivDeleteWord and ivSearch use the same ids as the other search screens' bindings,
    // but each is resolved only within this fragment's root.
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rvDepartVisit = Utils.findRequiredViewAsType(source, R.id.rv_depart_visit, "field 'rvDepartVisit'", RecyclerView.class);
    // The refresh container is checked against the SmartRefreshLayout library class and must be
    // that class in the layout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCheckReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above catches repeat calls.
    this.target = null;

    target.rvMonth = null;
    target.llSelectMonth = null;
    target.tvMonth = null;
    target.ivDate = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.ivSearch = null;
    target.rvDepartVisit = null;
    target.refreshLayout = null;
  }
}
