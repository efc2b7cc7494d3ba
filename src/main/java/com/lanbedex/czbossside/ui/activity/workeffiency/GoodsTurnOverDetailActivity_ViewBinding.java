/*
 * Looks up each of the activity's annotated views by id in a root view, casts it to the field's
 * type and assigns it to that field. unbind later sets the same fields to null and refuses to run
 * twice.
 */
package com.lanbedex.czbossside.ui.activity.workeffiency;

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

public class GoodsTurnOverDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind.
   */
  private GoodsTurnOverDetailActivity target;

  @UiThread
  public GoodsTurnOverDetailActivity_ViewBinding(GoodsTurnOverDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTurnOverDetailActivity_ViewBinding(GoodsTurnOverDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the field name is
    // given in the error message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
    target.rlSelectDate = Utils.findRequiredViewAsType(source, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
    target.rlSelectEndDate = Utils.findRequiredViewAsType(source, R.id.rl_select_end_date, "field 'rlSelectEndDate'", RelativeLayout.class);
    target.tvSearchGoods = Utils.findRequiredViewAsType(source, R.id.tv_search_goods, "field 'tvSearchGoods'", TextView.class);
    target.rvPersonalAchievement = Utils.findRequiredViewAsType(source, R.id.rv_personal_achievement, "field 'rvPersonalAchievement'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTurnOverDetailActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.etGoodsName = null;
    target.tvStartDate = null;
    target.ivStartDate = null;
    target.rlSelectDate = null;
    target.tvEndDate = null;
    target.ivEndDate = null;
    target.rlSelectEndDate = null;
    target.tvSearchGoods = null;
    target.rvPersonalAchievement = null;
    target.refreshLayout = null;
    target.ivNoData = null;
  }
}
