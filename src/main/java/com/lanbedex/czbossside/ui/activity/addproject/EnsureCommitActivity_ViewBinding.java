/*
 * Looks up the widgets of an EnsureCommitActivity layout by resource id, stores each in the
 * matching field of that activity, and later sets those fields back to null. The one-argument
 * constructor passes the window's decor view to the two-argument one, so the whole window is
 * searched. The two-argument form searches whatever root the caller passes. Lookups run in the
 * order written, and each throws when its id is missing or the view has another class, so a
 * failure leaves earlier fields set and later ones untouched. The activity is held from
 * construction until unbind, which can succeed only once.
 */
package com.lanbedex.czbossside.ui.activity.addproject;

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

/**
 * Implements ButterKnife's Unbinder, so this object is the handle the activity calls to release
 * its view references.
 */
public class EnsureCommitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign that it has already
   * run.
   */
  private EnsureCommitActivity target;

  /**
   * The layout must already be in the window, for example after setContentView, because the decor
   * view is searched at once and any id not yet present makes the first matching lookup throw.
   */
  @UiThread
  public EnsureCommitActivity_ViewBinding(EnsureCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted string in each lookup only labels the field in the exception text: if R.id.tv_back
   * were missing, the message would name field 'tvBack', which points straight at the layout and
   * field that disagree.
   */
  @UiThread
  public EnsureCommitActivity_ViewBinding(EnsureCommitActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_confirmed, "field 'tvConfirmed'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llShow1 = Utils.findRequiredViewAsType(source, R.id.ll_show1, "field 'llShow1'", LinearLayout.class);
    target.llShow2 = Utils.findRequiredViewAsType(source, R.id.ll_show2, "field 'llShow2'", LinearLayout.class);
    target.llShow3 = Utils.findRequiredViewAsType(source, R.id.ll_show3, "field 'llShow3'", LinearLayout.class);
    target.llShow4 = Utils.findRequiredViewAsType(source, R.id.ll_show4, "field 'llShow4'", LinearLayout.class);
    // view0, view1, view2, view3 and viewName use the untyped lookup, so no class check is made
    // and any widget with that id is accepted.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvShowDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_date_detail, "field 'tvShowDateDetail'", TextView.class);
    target.tvShowCreatorDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_creator_detail, "field 'tvShowCreatorDetail'", TextView.class);
    target.tvNameIconDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_icon_detail, "field 'tvNameIconDetail'", TextView.class);
    target.tvProType = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'tvProType'", TextView.class);
    target.tvProDate = Utils.findRequiredViewAsType(source, R.id.tv_pro_date, "field 'tvProDate'", TextView.class);
    target.tvProDeal = Utils.findRequiredViewAsType(source, R.id.tv_pro_deal, "field 'tvProDeal'", TextView.class);
    target.tvProDes = Utils.findRequiredViewAsType(source, R.id.tv_pro_des, "field 'tvProDes'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // RecyclerView here is the support-library class from the import, so rv_main_goods,
    // rv_add_list, rv_goal_set_list and rv_visit_list must use that class in the layout or the
    // typed lookup throws.
    target.rvMainGoods = Utils.findRequiredViewAsType(source, R.id.rv_main_goods, "field 'rvMainGoods'", RecyclerView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The order and strategy text views run from 1 to 8 with one id each; adding another means a
    // new layout id, a field, a line here and a matching null line in unbind.
    target.tvOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_order1, "field 'tvOrder1'", TextView.class);
    target.tvOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_order2, "field 'tvOrder2'", TextView.class);
    target.tvOrder3 = Utils.findRequiredViewAsType(source, R.id.tv_order3, "field 'tvOrder3'", TextView.class);
    target.tvOrder4 = Utils.findRequiredViewAsType(source, R.id.tv_order4, "field 'tvOrder4'", TextView.class);
    target.tvOrder5 = Utils.findRequiredViewAsType(source, R.id.tv_order5, "field 'tvOrder5'", TextView.class);
    target.tvOrder6 = Utils.findRequiredViewAsType(source, R.id.tv_order6, "field 'tvOrder6'", TextView.class);
    target.tvOrder7 = Utils.findRequiredViewAsType(source, R.id.tv_order7, "field 'tvOrder7'", TextView.class);
    target.tvOrder8 = Utils.findRequiredViewAsType(source, R.id.tv_order8, "field 'tvOrder8'", TextView.class);
    target.tvStrategy1 = Utils.findRequiredViewAsType(source, R.id.tv_strategy1, "field 'tvStrategy1'", TextView.class);
    target.tvStrategy2 = Utils.findRequiredViewAsType(source, R.id.tv_strategy2, "field 'tvStrategy2'", TextView.class);
    target.tvStrategy3 = Utils.findRequiredViewAsType(source, R.id.tv_strategy3, "field 'tvStrategy3'", TextView.class);
    target.tvStrategy4 = Utils.findRequiredViewAsType(source, R.id.tv_strategy4, "field 'tvStrategy4'", TextView.class);
    target.tvStrategy5 = Utils.findRequiredViewAsType(source, R.id.tv_strategy5, "field 'tvStrategy5'", TextView.class);
    target.tvStrategy6 = Utils.findRequiredViewAsType(source, R.id.tv_strategy6, "field 'tvStrategy6'", TextView.class);
    target.tvStrategy7 = Utils.findRequiredViewAsType(source, R.id.tv_strategy7, "field 'tvStrategy7'", TextView.class);
    target.tvStrategy8 = Utils.findRequiredViewAsType(source, R.id.tv_strategy8, "field 'tvStrategy8'", TextView.class);
    target.tvShowName1 = Utils.findRequiredViewAsType(source, R.id.tv_show_name1, "field 'tvShowName1'", TextView.class);
    target.tvGoodsSecondDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail2, "field 'tvGoodsSecondDetail2'", TextView.class);
    // ivSpan2/llSpan2 and ivSpan3/llSpan3 are looked up by separate ids, so each pair is bound to
    // its own widgets even though the names differ only by the digit.
    target.ivSpan2 = Utils.findRequiredViewAsType(source, R.id.iv_span2, "field 'ivSpan2'", ImageView.class);
    target.llSpan2 = Utils.findRequiredViewAsType(source, R.id.ll_span2, "field 'llSpan2'", LinearLayout.class);
    target.rvAddList = Utils.findRequiredViewAsType(source, R.id.rv_add_list, "field 'rvAddList'", RecyclerView.class);
    target.rvGoalSetList = Utils.findRequiredViewAsType(source, R.id.rv_goal_set_list, "field 'rvGoalSetList'", RecyclerView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvShowName3 = Utils.findRequiredViewAsType(source, R.id.tv_show_name3, "field 'tvShowName3'", TextView.class);
    target.tvGoodsSecondDetail3 = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail3, "field 'tvGoodsSecondDetail3'", TextView.class);
    target.ivSpan3 = Utils.findRequiredViewAsType(source, R.id.iv_span3, "field 'ivSpan3'", ImageView.class);
    target.llSpan3 = Utils.findRequiredViewAsType(source, R.id.ll_span3, "field 'llSpan3'", LinearLayout.class);
    target.rvVisitList = Utils.findRequiredViewAsType(source, R.id.rv_visit_list, "field 'rvVisitList'", RecyclerView.class);
    target.llShowMain2 = Utils.findRequiredViewAsType(source, R.id.ll_show_main2, "field 'llShowMain2'", LinearLayout.class);
    target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EnsureCommitActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing, because the
    // first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the reference first leaves this binder holding nothing; the activity's fields are
    // then cleared through the local copy.
    this.target = null;

    // This list must mirror the constructor field for field; any field bound there but missing
    // here keeps its view reachable from the activity after unbind.
    target.tvBack = null;
    target.tvDetailName = null;
    target.tvConfirmed = null;
    target.tvDealWith = null;
    target.rlTitle = null;
    target.llShow1 = null;
    target.llShow2 = null;
    target.llShow3 = null;
    target.llShow4 = null;
    target.view0 = null;
    target.tvShowDateDetail = null;
    target.tvShowCreatorDetail = null;
    target.tvNameIconDetail = null;
    target.tvProType = null;
    target.tvProDate = null;
    target.tvProDeal = null;
    target.tvProDes = null;
    target.view1 = null;
    target.rvMainGoods = null;
    target.view2 = null;
    target.tvOrder1 = null;
    target.tvOrder2 = null;
    target.tvOrder3 = null;
    target.tvOrder4 = null;
    target.tvOrder5 = null;
    target.tvOrder6 = null;
    target.tvOrder7 = null;
    target.tvOrder8 = null;
    target.tvStrategy1 = null;
    target.tvStrategy2 = null;
    target.tvStrategy3 = null;
    target.tvStrategy4 = null;
    target.tvStrategy5 = null;
    target.tvStrategy6 = null;
    target.tvStrategy7 = null;
    target.tvStrategy8 = null;
    target.tvShowName1 = null;
    target.tvGoodsSecondDetail2 = null;
    target.ivSpan2 = null;
    target.llSpan2 = null;
    target.rvAddList = null;
    target.rvGoalSetList = null;
    target.view3 = null;
    target.tvShowName3 = null;
    target.tvGoodsSecondDetail3 = null;
    target.ivSpan3 = null;
    target.llSpan3 = null;
    target.rvVisitList = null;
    target.llShowMain2 = null;
    target.tvAddName = null;
    target.viewName = null;
  }
}
