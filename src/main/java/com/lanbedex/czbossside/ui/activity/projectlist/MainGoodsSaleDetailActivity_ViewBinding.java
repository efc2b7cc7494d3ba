/*
 * Connects MainGoodsSaleDetailActivity's annotated view fields to the views in its layout and
 * later clears them. The two-argument constructor looks up each id in the source view and assigns
 * the result to the matching field, checking its type where the field is not a plain View. unbind
 * drops the activity reference first and then nulls every field, so views are not kept after the
 * screen is gone.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainGoodsSaleDetailActivity_ViewBinding implements Unbinder {
  private MainGoodsSaleDetailActivity target;

  @UiThread
  public MainGoodsSaleDetailActivity_ViewBinding(MainGoodsSaleDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole content the
    // activity has set; this needs the layout to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainGoodsSaleDetailActivity_ViewBinding(MainGoodsSaleDetailActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has another type, so the layout and these fields must change together.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // view0 and view1 are plain View fields, so they are looked up without a type check.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show, "field 'tvTotalMoneyShow'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.customPbTotal = Utils.findRequiredViewAsType(source, R.id.custom_pb_total, "field 'customPbTotal'", NoNumberCircleProgressBar.class);
    target.tvShowPercent = Utils.findRequiredViewAsType(source, R.id.tv_show_percent, "field 'tvShowPercent'", TextView.class);
    target.tvShowPer = Utils.findRequiredViewAsType(source, R.id.tv_show_per, "field 'tvShowPer'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
    target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
    target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
    target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainGoodsSaleDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, and the local copy keeps the activity reachable
    // until every field below is nulled.
    this.target = null;

    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.view0 = null;
    target.tvTotalNum = null;
    target.tvTotalMoneyShow = null;
    target.tvTotalShow = null;
    target.customPbTotal = null;
    target.tvShowPercent = null;
    target.tvShowPer = null;
    target.tvOrderCustomer = null;
    target.view1 = null;
    target.tvGoodsSecondDetail = null;
    target.ivSpan = null;
    target.llSpan = null;
    target.rvGoodsList = null;
    target.refreshLayout = null;
  }
}
