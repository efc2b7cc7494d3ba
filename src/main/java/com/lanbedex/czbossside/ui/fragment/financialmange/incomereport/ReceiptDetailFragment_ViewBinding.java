/*
 * Connects ReceiptDetailFragment's eleven view fields to a layout and later releases them, in the
 * form used by Butter Knife. The constructor looks up each view in source by its id and casts it
 * to the field's type. unbind drops the target reference and sets every field to null. Calling
 * unbind a second time throws an exception.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange.incomereport;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceiptDetailFragment_ViewBinding implements Unbinder {
  private ReceiptDetailFragment target;

  @UiThread
  public ReceiptDetailFragment_ViewBinding(ReceiptDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // source or the view has a different type.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
    target.rlSelectDate = Utils.findRequiredViewAsType(source, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
    target.rlSelectEndDate = Utils.findRequiredViewAsType(source, R.id.rl_select_end_date, "field 'rlSelectEndDate'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.rvPersonalAchievement = Utils.findRequiredViewAsType(source, R.id.rv_personal_achievement, "field 'rvPersonalAchievement'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptDetailFragment target = this.target;
    // This.target is null only after an earlier unbind, so this check stops the fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later unbind call takes the exception path
    // above.
    this.target = null;

    target.tvStartDate = null;
    target.ivStartDate = null;
    target.rlSelectDate = null;
    target.tvEndDate = null;
    target.ivEndDate = null;
    target.rlSelectEndDate = null;
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.rvPersonalAchievement = null;
    target.refreshLayout = null;
  }
}
