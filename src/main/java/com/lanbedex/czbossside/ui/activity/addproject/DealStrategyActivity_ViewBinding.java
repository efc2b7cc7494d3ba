/*
 * Binds the views of the DealStrategyActivity layout to that activity's fields, including the
 * eight order inputs etOrder1 to etOrder8 and the rvDealWith list, and releases them again.
 * Construction either takes an explicit root view or falls back to the activity window's decor
 * view. Every id is resolved once, in constructor order, and unbind undoes the work by nulling the
 * same fields. The target reference is the only state the two methods share, and it also serves as
 * the bound or cleared flag.
 */
package com.lanbedex.czbossside.ui.activity.addproject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class DealStrategyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private DealStrategyActivity target;

  /**
   * Relies on setContentView having already run, since the decor view holds the layout only after
   * that call.
   */
  @UiThread
  public DealStrategyActivity_ViewBinding(DealStrategyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds all listed ids, such as an inflated root; a single
   * missing id or wrong widget class aborts the whole binding with an IllegalStateException that
   * names the field.
   */
  @UiThread
  public DealStrategyActivity_ViewBinding(DealStrategyActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llShow1 = Utils.findRequiredViewAsType(source, R.id.ll_show1, "field 'llShow1'", LinearLayout.class);
    target.llShow2 = Utils.findRequiredViewAsType(source, R.id.ll_show2, "field 'llShow2'", LinearLayout.class);
    target.llShow3 = Utils.findRequiredViewAsType(source, R.id.ll_show3, "field 'llShow3'", LinearLayout.class);
    target.llShow4 = Utils.findRequiredViewAsType(source, R.id.ll_show4, "field 'llShow4'", LinearLayout.class);
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvShowName = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tvShowName'", TextView.class);
    target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
    // The field is assigned by its exact name on the activity, so renaming it there means renaming
    // it here and in unbind as well.
    target.tv_tongji = Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'tv_tongji'", TextView.class);
    target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
    target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
    // The eight order inputs are bound one by one from et_order1 to et_order8; a layout lacking
    // any of them fails at that line.
    target.etOrder1 = Utils.findRequiredViewAsType(source, R.id.et_order1, "field 'etOrder1'", EditText.class);
    target.etOrder2 = Utils.findRequiredViewAsType(source, R.id.et_order2, "field 'etOrder2'", EditText.class);
    target.etOrder3 = Utils.findRequiredViewAsType(source, R.id.et_order3, "field 'etOrder3'", EditText.class);
    target.etOrder4 = Utils.findRequiredViewAsType(source, R.id.et_order4, "field 'etOrder4'", EditText.class);
    target.etOrder5 = Utils.findRequiredViewAsType(source, R.id.et_order5, "field 'etOrder5'", EditText.class);
    target.etOrder6 = Utils.findRequiredViewAsType(source, R.id.et_order6, "field 'etOrder6'", EditText.class);
    target.etOrder7 = Utils.findRequiredViewAsType(source, R.id.et_order7, "field 'etOrder7'", EditText.class);
    target.etOrder8 = Utils.findRequiredViewAsType(source, R.id.et_order8, "field 'etOrder8'", EditText.class);
    target.llDeal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'llDeal'", LinearLayout.class);
    target.rvDealWith = Utils.findRequiredViewAsType(source, R.id.rv_deal_with, "field 'rvDealWith'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealStrategyActivity target = this.target;
    // A second unbind call lands here and throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Matches the constructor field for field, so no view stays reachable from the activity after
    // unbinding; keep both lists in step when adding or removing a field.
    target.tvBack = null;
    target.tvDetailName = null;
    target.tvDealWith = null;
    target.rlTitle = null;
    target.llShow1 = null;
    target.llShow2 = null;
    target.llShow3 = null;
    target.llShow4 = null;
    target.view0 = null;
    target.tvShowName = null;
    target.tvGoodsSecondDetail = null;
    target.tv_tongji = null;
    target.ivSpan = null;
    target.llSpan = null;
    target.etOrder1 = null;
    target.etOrder2 = null;
    target.etOrder3 = null;
    target.etOrder4 = null;
    target.etOrder5 = null;
    target.etOrder6 = null;
    target.etOrder7 = null;
    target.etOrder8 = null;
    target.llDeal = null;
    target.rvDealWith = null;
  }
}
