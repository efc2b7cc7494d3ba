/*
 * Binds the fragment's view fields to views in an inflated layout and later releases them. The
 * constructor looks up each id in source and assigns the cast TextView to the matching field on
 * target. unbind nulls every one of those fields. The two steps must pair: construct once, then
 * unbind only once.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * 总销售单数详情
 */

public class TotalSalesOrderFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks a binding that has already been released.
   */
  private TotalSalesOrderFragment target;

  @UiThread
  public TotalSalesOrderFragment_ViewBinding(TotalSalesOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or is not a TextView, so the layout and these fields must stay in step.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    //本月总销量
    target.tvOrderShow1 = Utils.findRequiredViewAsType(source, R.id.tv_order_show1, "field 'tvOrderShow1'", TextView.class);
    //环比上月总销量
    target.tvOrderShow2 = Utils.findRequiredViewAsType(source, R.id.tv_order_show2, "field 'tvOrderShow2'", TextView.class);
    //本月总销售客户
    target.tvOrderShow3 = Utils.findRequiredViewAsType(source, R.id.tv_order_show3, "field 'tvOrderShow3'", TextView.class);
    //环比上月总销售客户
    target.tvOrderShow4 = Utils.findRequiredViewAsType(source, R.id.tv_order_show4, "field 'tvOrderShow4'", TextView.class);
    //本月首次铺货
    target.tvOrderShow5 = Utils.findRequiredViewAsType(source, R.id.tv_order_show5, "field 'tvOrderShow5'", TextView.class);
    //环比上月首次铺货
    target.tvOrderShow6 = Utils.findRequiredViewAsType(source, R.id.tv_order_show6, "field 'tvOrderShow6'", TextView.class);
    //本月首次铺货占比总量
    target.tvOrderShow7 = Utils.findRequiredViewAsType(source, R.id.tv_order_show7, "field 'tvOrderShow7'", TextView.class);
    //环比上月首次铺货占比总量
    target.tvOrderShow8 = Utils.findRequiredViewAsType(source, R.id.tv_order_show8, "field 'tvOrderShow8'", TextView.class);
    //本月首次铺货占比客户
    target.tvOrderShow9 = Utils.findRequiredViewAsType(source, R.id.tv_order_show9, "field 'tvOrderShow9'", TextView.class);
    //环比上月首次铺货占比客户
    target.tvOrderShow10 = Utils.findRequiredViewAsType(source, R.id.tv_order_show10, "field 'tvOrderShow10'", TextView.class);
    //本月销售退回
    target.tvOrderShow11 = Utils.findRequiredViewAsType(source, R.id.tv_order_show11, "field 'tvOrderShow11'", TextView.class);
    //环比上月销售退回
    target.tvOrderShow12 = Utils.findRequiredViewAsType(source, R.id.tv_order_show12, "field 'tvOrderShow12'", TextView.class);
    //本月销售退货占比
    target.tvOrderShow13 = Utils.findRequiredViewAsType(source, R.id.tv_order_show13, "field 'tvOrderShow13'", TextView.class);
    //环比上月销售退货占比
    target.tvOrderShow14 = Utils.findRequiredViewAsType(source, R.id.tv_order_show14, "field 'tvOrderShow14'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalSalesOrderFragment target = this.target;
    // A second call throws instead of silently doing nothing, which exposes a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the released view tree
    // is not kept alive through the fragment.
    target.tvDetail = null;
    target.tvOrderShow1 = null;
    target.tvOrderShow2 = null;
    target.tvOrderShow3 = null;
    target.tvOrderShow4 = null;
    target.tvOrderShow5 = null;
    target.tvOrderShow6 = null;
    target.tvOrderShow7 = null;
    target.tvOrderShow8 = null;
    target.tvOrderShow9 = null;
    target.tvOrderShow10 = null;
    target.tvOrderShow11 = null;
    target.tvOrderShow12 = null;
    target.tvOrderShow13 = null;
    target.tvOrderShow14 = null;
  }
}
