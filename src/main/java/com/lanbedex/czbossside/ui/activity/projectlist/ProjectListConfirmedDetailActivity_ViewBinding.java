/*
 * Fills the view fields of a ProjectListConfirmedDetailActivity from its layout by resource id,
 * and clears them again in unbind(). Lookups in the constructor fail fast on a missing or mistyped
 * view, and unbind() refuses a second call. Both methods must cover the same fields.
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

public class ProjectListConfirmedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind(). Null means the bindings were already
   * cleared.
   */
  private ProjectListConfirmedDetailActivity target;

  @UiThread
  public ProjectListConfirmedDetailActivity_ViewBinding(
      ProjectListConfirmedDetailActivity target) {
    // Searches from the activity window's decor view, so the layout must already be attached to
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListConfirmedDetailActivity_ViewBinding(ProjectListConfirmedDetailActivity target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another class throws IllegalStateException, with
    // the quoted field text in the message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_confirmed, "field 'tvConfirmed'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Fetched without a type check, so the field receives whatever view carries this id.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvOperateHistory = Utils.findRequiredViewAsType(source, R.id.tv_operate_history, "field 'tvOperateHistory'", TextView.class);
    target.rvSettingList = Utils.findRequiredViewAsType(source, R.id.rv_setting_list, "field 'rvSettingList'", RecyclerView.class);
    // This second divider view and the "1"-suffixed views below are separate ids from their
    // unsuffixed counterparts, and each must exist.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvOperateHistory1 = Utils.findRequiredViewAsType(source, R.id.tv_operate_history1, "field 'tvOperateHistory1'", TextView.class);
    target.rvDealList = Utils.findRequiredViewAsType(source, R.id.rv_deal_list, "field 'rvDealList'", RecyclerView.class);
    target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
    target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
    target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
    target.tvGoodsSecondDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail1, "field 'tvGoodsSecondDetail1'", TextView.class);
    target.ivSpan1 = Utils.findRequiredViewAsType(source, R.id.iv_span1, "field 'ivSpan1'", ImageView.class);
    target.llSpan1 = Utils.findRequiredViewAsType(source, R.id.ll_span1, "field 'llSpan1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListConfirmedDetailActivity target = this.target;
    // Guards against unbinding twice. The null target left by the first call triggers this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity stops referencing its views.
    // Keep this list in step with the lookups above.
    target.tvBack = null;
    target.tvDetailName = null;
    target.tvConfirmed = null;
    target.tvDealWith = null;
    target.rlTitle = null;
    target.view0 = null;
    target.tvOperateHistory = null;
    target.rvSettingList = null;
    target.view1 = null;
    target.tvOperateHistory1 = null;
    target.rvDealList = null;
    target.tvGoodsSecondDetail = null;
    target.ivSpan = null;
    target.llSpan = null;
    target.tvGoodsSecondDetail1 = null;
    target.ivSpan1 = null;
    target.llSpan1 = null;
  }
}
