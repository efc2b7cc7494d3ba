/*
 * Binds eleven views of GoodsAnalysisDetailActivity: title text, the totals list, a month label
 * with date icon, a keyword box with clear and search icons, a month selector with its list, and
 * the title bar. unbind clears them all. Each lookup is required, so a missing id or a mismatched
 * view class throws at construction and names the field.
 */
package com.lanbedex.czbossside.ui.activity.business;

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

/**
 * Binds the views of GoodsAnalysisDetailActivity by id and clears them again on unbind.
 */
public class GoodsAnalysisDetailActivity_ViewBinding implements Unbinder {
  private GoodsAnalysisDetailActivity target;

  @UiThread
  public GoodsAnalysisDetailActivity_ViewBinding(GoodsAnalysisDetailActivity target) {
    // Uses the decor view as the search root, which requires the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAnalysisDetailActivity_ViewBinding(GoodsAnalysisDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rvTotalVisit = Utils.findRequiredViewAsType(source, R.id.rv_total_visit, "field 'rvTotalVisit'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Looked up as a RelativeLayout; the layout element at ll_select_month must be that class or a
    // subclass.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAnalysisDetailActivity target = this.target;
    // Only one unbind is allowed; target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is nulled here; a field added to the constructor must also be
    // cleared in this method.
    target.tvBack = null;
    target.tvDetailName = null;
    target.rvTotalVisit = null;
    target.tvMonth = null;
    target.ivDate = null;
    target.ivDeleteWord = null;
    target.etKeyWord = null;
    target.ivSearch = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.rlTitle = null;
  }
}
