/*
 * Binds the widgets of a ProjectGoalActivity layout to that activity's fields by resource id, and
 * unbind sets the same fields back to null. Searching starts either at the window's decor view,
 * through the one-argument constructor, or at a root the caller supplies. Besides text and layout
 * views, it binds the eight etOrder inputs and etOldPwd as EditText, three RecyclerViews, and the
 * untyped view0, view1 and viewName. Each typed lookup throws when the id is absent or the class
 * differs, stopping the constructor with the earlier fields already assigned. The activity
 * reference lives until unbind, which works once.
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

/**
 * As an Unbinder, this is the handle the activity keeps so it can drop its view references.
 */
public class ProjectGoalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; afterwards it is null, which unbind reads
   * as already cleared.
   */
  private ProjectGoalActivity target;

  /**
   * Only usable once the activity's content view is in its window, since the decor view is
   * searched straight away and an id not yet inflated makes the matching lookup throw.
   */
  @UiThread
  public ProjectGoalActivity_ViewBinding(ProjectGoalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted text in each call names the field in the exception message; for example, a missing
   * R.id.tv_first_customer is reported as field 'tv_first_customer', which makes a layout mismatch
   * easy to trace.
   */
  @UiThread
  public ProjectGoalActivity_ViewBinding(ProjectGoalActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    // Four rows, first, return, rereturn and changfan, each bind five text views: customer,
    // amount, price, money and percent. The exception is the first row, whose money view is
    // tv_first_order_money. Ids and fields must match these names exactly.
    target.tv_first_customer = Utils.findRequiredViewAsType(source, R.id.tv_first_customer, "field 'tv_first_customer'", TextView.class);
    target.tv_first_amount = Utils.findRequiredViewAsType(source, R.id.tv_first_amount, "field 'tv_first_amount'", TextView.class);
    target.tv_first_price = Utils.findRequiredViewAsType(source, R.id.tv_first_price, "field 'tv_first_price'", TextView.class);
    target.tv_first_order_money = Utils.findRequiredViewAsType(source, R.id.tv_first_order_money, "field 'tv_first_order_money'", TextView.class);
    target.tv_first_percent = Utils.findRequiredViewAsType(source, R.id.tv_first_percent, "field 'tv_first_percent'", TextView.class);
    target.tv_return_customer = Utils.findRequiredViewAsType(source, R.id.tv_return_customer, "field 'tv_return_customer'", TextView.class);
    target.tv_return_amount = Utils.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'tv_return_amount'", TextView.class);
    target.tv_return_price = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'tv_return_price'", TextView.class);
    target.tv_return_money = Utils.findRequiredViewAsType(source, R.id.tv_return_money, "field 'tv_return_money'", TextView.class);
    target.tv_return_percent = Utils.findRequiredViewAsType(source, R.id.tv_return_percent, "field 'tv_return_percent'", TextView.class);
    target.tv_rereturn_customer = Utils.findRequiredViewAsType(source, R.id.tv_rereturn_customer, "field 'tv_rereturn_customer'", TextView.class);
    target.tv_rereturn_amount = Utils.findRequiredViewAsType(source, R.id.tv_rereturn_amount, "field 'tv_rereturn_amount'", TextView.class);
    target.tv_rereturn_price = Utils.findRequiredViewAsType(source, R.id.tv_rereturn_price, "field 'tv_rereturn_price'", TextView.class);
    target.tv_rereturn_money = Utils.findRequiredViewAsType(source, R.id.tv_rereturn_money, "field 'tv_rereturn_money'", TextView.class);
    target.tv_rereturn_percent = Utils.findRequiredViewAsType(source, R.id.tv_rereturn_percent, "field 'tv_rereturn_percent'", TextView.class);
    target.tv_changfan_customer = Utils.findRequiredViewAsType(source, R.id.tv_changfan_customer, "field 'tv_changfan_customer'", TextView.class);
    target.tv_changfan_amount = Utils.findRequiredViewAsType(source, R.id.tv_changfan_amount, "field 'tv_changfan_amount'", TextView.class);
    target.tv_changfan_price = Utils.findRequiredViewAsType(source, R.id.tv_changfan_price, "field 'tv_changfan_price'", TextView.class);
    target.tv_changfan_money = Utils.findRequiredViewAsType(source, R.id.tv_changfan_money, "field 'tv_changfan_money'", TextView.class);
    target.tv_changfan_percent = Utils.findRequiredViewAsType(source, R.id.tv_changfan_percent, "field 'tv_changfan_percent'", TextView.class);
    // tv_total_mo and tv_money_calculate stand apart from the four rows; the shown code only binds
    // them, so whatever they display is set by the activity.
    target.tv_total_mo = Utils.findRequiredViewAsType(source, R.id.tv_total_mo, "field 'tv_total_mo'", TextView.class);
    target.tv_money_calculate = Utils.findRequiredViewAsType(source, R.id.tv_money_calculate, "field 'tv_money_calculate'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llShow1 = Utils.findRequiredViewAsType(source, R.id.ll_show1, "field 'llShow1'", LinearLayout.class);
    target.llShow2 = Utils.findRequiredViewAsType(source, R.id.ll_show2, "field 'llShow2'", LinearLayout.class);
    target.llShow3 = Utils.findRequiredViewAsType(source, R.id.ll_show3, "field 'llShow3'", LinearLayout.class);
    target.llShow4 = Utils.findRequiredViewAsType(source, R.id.ll_show4, "field 'llShow4'", LinearLayout.class);
    // view0, view1 and viewName use the untyped lookup: no class check is made, so the layout may
    // use any widget for these ids.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvShowName = Utils.findRequiredViewAsType(source, R.id.tv_show_name, "field 'tvShowName'", TextView.class);
    // etOldPwd and etOrder1 to etOrder8 are bound as EditText, so the layout must declare editable
    // fields there; a plain TextView at those ids makes the typed lookup throw.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
    target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
    target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
    // rvGoalList, rvAddList and rvGoalSetList must be the support-library RecyclerView named in
    // the import, not another RecyclerView class, or the typed lookup fails.
    target.rvGoalList = Utils.findRequiredViewAsType(source, R.id.rv_goal_list, "field 'rvGoalList'", RecyclerView.class);
    target.llIsShow = Utils.findRequiredViewAsType(source, R.id.ll_is_show, "field 'llIsShow'", LinearLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvShowName1 = Utils.findRequiredViewAsType(source, R.id.tv_show_name1, "field 'tvShowName1'", TextView.class);
    target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
    target.viewName = Utils.findRequiredView(source, R.id.view_name, "field 'viewName'");
    target.tvGoodsSecondDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail1, "field 'tvGoodsSecondDetail1'", TextView.class);
    // The field tv_tongji and its id share one spelling, so a rename in the layout has to be
    // repeated in the activity, here and in unbind.
    target.tv_tongji = Utils.findRequiredViewAsType(source, R.id.tv_tongji, "field 'tv_tongji'", TextView.class);
    target.ivSpan1 = Utils.findRequiredViewAsType(source, R.id.iv_span1, "field 'ivSpan1'", ImageView.class);
    target.llSpan1 = Utils.findRequiredViewAsType(source, R.id.ll_span1, "field 'llSpan1'", LinearLayout.class);
    // The eight order inputs each have their own id; adding a ninth needs a layout id, a field, a
    // line here and a null line in unbind.
    target.etOrder1 = Utils.findRequiredViewAsType(source, R.id.et_order1, "field 'etOrder1'", EditText.class);
    target.etOrder2 = Utils.findRequiredViewAsType(source, R.id.et_order2, "field 'etOrder2'", EditText.class);
    target.etOrder3 = Utils.findRequiredViewAsType(source, R.id.et_order3, "field 'etOrder3'", EditText.class);
    target.etOrder4 = Utils.findRequiredViewAsType(source, R.id.et_order4, "field 'etOrder4'", EditText.class);
    target.etOrder5 = Utils.findRequiredViewAsType(source, R.id.et_order5, "field 'etOrder5'", EditText.class);
    target.etOrder6 = Utils.findRequiredViewAsType(source, R.id.et_order6, "field 'etOrder6'", EditText.class);
    target.etOrder7 = Utils.findRequiredViewAsType(source, R.id.et_order7, "field 'etOrder7'", EditText.class);
    target.etOrder8 = Utils.findRequiredViewAsType(source, R.id.et_order8, "field 'etOrder8'", EditText.class);
    target.rvAddList = Utils.findRequiredViewAsType(source, R.id.rv_add_list, "field 'rvAddList'", RecyclerView.class);
    target.rvGoalSetList = Utils.findRequiredViewAsType(source, R.id.rv_goal_set_list, "field 'rvGoalSetList'", RecyclerView.class);
    target.llShowMain2 = Utils.findRequiredViewAsType(source, R.id.ll_show_main2, "field 'llShowMain2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectGoalActivity target = this.target;
    // Guards against a second unbind: the first call leaves target null, so a repeat throws
    // IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before clearing fields, which it does through the local
    // copy taken above.
    this.target = null;

    // Must list the same fields as the constructor; a field bound there but not nulled here keeps
    // its view reachable from the activity after unbind.
    target.tvBack = null;
    target.tvDetailName = null;
    target.tvDealWith = null;
    target.tv_first_customer = null;
    target.tv_first_amount = null;
    target.tv_first_price = null;
    target.tv_first_order_money = null;
    target.tv_first_percent = null;
    target.tv_return_customer = null;
    target.tv_return_amount = null;
    target.tv_return_price = null;
    target.tv_return_money = null;
    target.tv_return_percent = null;
    target.tv_rereturn_customer = null;
    target.tv_rereturn_amount = null;
    target.tv_rereturn_price = null;
    target.tv_rereturn_money = null;
    target.tv_rereturn_percent = null;
    target.tv_changfan_customer = null;
    target.tv_changfan_amount = null;
    target.tv_changfan_price = null;
    target.tv_changfan_money = null;
    target.tv_changfan_percent = null;
    target.tv_total_mo = null;
    target.tv_money_calculate = null;
    target.rlTitle = null;
    target.llShow1 = null;
    target.llShow2 = null;
    target.llShow3 = null;
    target.llShow4 = null;
    target.view0 = null;
    target.tvShowName = null;
    target.etOldPwd = null;
    target.llContent = null;
    target.tvGoodsSecondDetail = null;
    target.ivSpan = null;
    target.llSpan = null;
    target.rvGoalList = null;
    target.llIsShow = null;
    target.view1 = null;
    target.tvShowName1 = null;
    target.tvAddName = null;
    target.viewName = null;
    target.tvGoodsSecondDetail1 = null;
    target.tv_tongji = null;
    target.ivSpan1 = null;
    target.llSpan1 = null;
    target.etOrder1 = null;
    target.etOrder2 = null;
    target.etOrder3 = null;
    target.etOrder4 = null;
    target.etOrder5 = null;
    target.etOrder6 = null;
    target.etOrder7 = null;
    target.etOrder8 = null;
    target.rvAddList = null;
    target.rvGoalSetList = null;
    target.llShowMain2 = null;
  }
}
