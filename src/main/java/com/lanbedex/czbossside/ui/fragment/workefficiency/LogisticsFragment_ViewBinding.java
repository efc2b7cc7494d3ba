/*
 * Connects LogisticsFragment's annotated view fields to views in its inflated layout and later
 * clears them. The constructor looks up each id in source and assigns the matching field, and
 * unbind drops those references so the fragment keeps no views once its layout is gone; the two
 * run in that order, once each.
 */
package com.lanbedex.czbossside.ui.fragment.workefficiency;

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

public class LogisticsFragment_ViewBinding implements Unbinder {
  private LogisticsFragment target;

  @UiThread
  public LogisticsFragment_ViewBinding(LogisticsFragment target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.tvWork1 = Utils.findRequiredViewAsType(source, R.id.tv_work1, "field 'tvWork1'", TextView.class);
    target.tvWork2 = Utils.findRequiredViewAsType(source, R.id.tv_work2, "field 'tvWork2'", TextView.class);
    target.tvWork3 = Utils.findRequiredViewAsType(source, R.id.tv_work3, "field 'tvWork3'", TextView.class);
    target.tvWork4 = Utils.findRequiredViewAsType(source, R.id.tv_work4, "field 'tvWork4'", TextView.class);
    target.tvWork5 = Utils.findRequiredViewAsType(source, R.id.tv_work5, "field 'tvWork5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new binding must be added in
    // both places.
    target.tvMonth = null;
    target.ivDate = null;
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.tvWork1 = null;
    target.tvWork2 = null;
    target.tvWork3 = null;
    target.tvWork4 = null;
    target.tvWork5 = null;
  }
}
