/*
 * Binds the views of a single-member modification screen to the fields of
 * SingleMemberModifyActivity and later clears them. The constructor looks up each view by id in a
 * root view and stores it in the matching field of the activity, and unbind() sets the same fields
 * back to null. The activity must be bound before it touches any of these fields, and unbind() may
 * run only once per binding. The views bound are a title bar, a RecyclerView, and many groups of
 * count and money TextViews, each followed by a pair of EditTexts.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Holds the activity only between construction and unbind(); a null target afterwards marks the
 * bindings as already cleared.
 */
public class SingleMemberModifyActivity_ViewBinding implements Unbinder {
  private SingleMemberModifyActivity target;

  @UiThread
  public SingleMemberModifyActivity_ViewBinding(SingleMemberModifyActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout; the content view must already be set, or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMemberModifyActivity_ViewBinding(SingleMemberModifyActivity target, View source) {
    // The target is stored before the lookups so that unbind() can later reach the same activity
    // and clear its fields.
    this.target = target;

    // Every lookup is required: when an id is missing from the layout or its view has another
    // type, an exception is raised, and the quoted text names the field in that error. The layout
    // must therefore contain every id listed here.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvAdminList = Utils.findRequiredViewAsType(source, R.id.rv_admin_list, "field 'rvAdminList'", RecyclerView.class);
    target.tvMainCount = Utils.findRequiredViewAsType(source, R.id.tv_main_count, "field 'tvMainCount'", TextView.class);
    target.tvMainMoney = Utils.findRequiredViewAsType(source, R.id.tv_main_money, "field 'tvMainMoney'", TextView.class);
    // The EditText fields come in pairs, two after each count and money TextView pair, following
    // the same order as the ids in the layout.
    target.etOrder1 = Utils.findRequiredViewAsType(source, R.id.et_order1, "field 'etOrder1'", EditText.class);
    target.etOrder2 = Utils.findRequiredViewAsType(source, R.id.et_order2, "field 'etOrder2'", EditText.class);
    target.tvReCount = Utils.findRequiredViewAsType(source, R.id.tv_re_count, "field 'tvReCount'", TextView.class);
    target.tvReMoney = Utils.findRequiredViewAsType(source, R.id.tv_re_money, "field 'tvReMoney'", TextView.class);
    target.etOrder3 = Utils.findRequiredViewAsType(source, R.id.et_order3, "field 'etOrder3'", EditText.class);
    target.etOrder4 = Utils.findRequiredViewAsType(source, R.id.et_order4, "field 'etOrder4'", EditText.class);
    target.tvRereCount = Utils.findRequiredViewAsType(source, R.id.tv_rere_count, "field 'tvRereCount'", TextView.class);
    target.tvRereMoney = Utils.findRequiredViewAsType(source, R.id.tv_rere_money, "field 'tvRereMoney'", TextView.class);
    target.etOrder5 = Utils.findRequiredViewAsType(source, R.id.et_order5, "field 'etOrder5'", EditText.class);
    target.etOrder6 = Utils.findRequiredViewAsType(source, R.id.et_order6, "field 'etOrder6'", EditText.class);
    target.tvChangfanCount = Utils.findRequiredViewAsType(source, R.id.tv_changfan_count, "field 'tvChangfanCount'", TextView.class);
    target.tvChangfanMoney = Utils.findRequiredViewAsType(source, R.id.tv_changfan_money, "field 'tvChangfanMoney'", TextView.class);
    target.etOrder7 = Utils.findRequiredViewAsType(source, R.id.et_order7, "field 'etOrder7'", EditText.class);
    target.etOrder8 = Utils.findRequiredViewAsType(source, R.id.et_order8, "field 'etOrder8'", EditText.class);
    target.tvVisitCount = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'tvVisitCount'", TextView.class);
    target.tvVisitMoney = Utils.findRequiredViewAsType(source, R.id.tv_visit_money, "field 'tvVisitMoney'", TextView.class);
    // The etDeal fields repeat the pattern of the etOrder fields for the second set of groups: a
    // count and money TextView pair, then two EditTexts.
    target.etDeal1 = Utils.findRequiredViewAsType(source, R.id.et_deal1, "field 'etDeal1'", EditText.class);
    target.etDeal2 = Utils.findRequiredViewAsType(source, R.id.et_deal2, "field 'etDeal2'", EditText.class);
    target.tvBackCount = Utils.findRequiredViewAsType(source, R.id.tv_back_count, "field 'tvBackCount'", TextView.class);
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    target.etDeal3 = Utils.findRequiredViewAsType(source, R.id.et_deal3, "field 'etDeal3'", EditText.class);
    target.etDeal4 = Utils.findRequiredViewAsType(source, R.id.et_deal4, "field 'etDeal4'", EditText.class);
    target.tvTrainCount = Utils.findRequiredViewAsType(source, R.id.tv_train_count, "field 'tvTrainCount'", TextView.class);
    target.tvTrainMoney = Utils.findRequiredViewAsType(source, R.id.tv_train_money, "field 'tvTrainMoney'", TextView.class);
    target.etDeal5 = Utils.findRequiredViewAsType(source, R.id.et_deal5, "field 'etDeal5'", EditText.class);
    target.etDeal6 = Utils.findRequiredViewAsType(source, R.id.et_deal6, "field 'etDeal6'", EditText.class);
    target.tvCallCount = Utils.findRequiredViewAsType(source, R.id.tv_call_count, "field 'tvCallCount'", TextView.class);
    target.tvCallMoney = Utils.findRequiredViewAsType(source, R.id.tv_call_money, "field 'tvCallMoney'", TextView.class);
    target.etDeal7 = Utils.findRequiredViewAsType(source, R.id.et_deal7, "field 'etDeal7'", EditText.class);
    target.etDeal8 = Utils.findRequiredViewAsType(source, R.id.et_deal8, "field 'etDeal8'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleMemberModifyActivity target = this.target;
    // A second call fails at once, since target was nulled by the first one, so the bindings can't
    // be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so this binding no longer refers to the activity, even if clearing
    // a field were to fail.
    this.target = null;

    // After this the activity no longer holds its views, and any later use of these fields throws
    // a NullPointerException.
    target.tvBack = null;
    target.tvDetailName = null;
    target.tvDealWith = null;
    target.rlTitle = null;
    target.rvAdminList = null;
    target.tvMainCount = null;
    target.tvMainMoney = null;
    target.etOrder1 = null;
    target.etOrder2 = null;
    target.tvReCount = null;
    target.tvReMoney = null;
    target.etOrder3 = null;
    target.etOrder4 = null;
    target.tvRereCount = null;
    target.tvRereMoney = null;
    target.etOrder5 = null;
    target.etOrder6 = null;
    target.tvChangfanCount = null;
    target.tvChangfanMoney = null;
    target.etOrder7 = null;
    target.etOrder8 = null;
    target.tvVisitCount = null;
    target.tvVisitMoney = null;
    target.etDeal1 = null;
    target.etDeal2 = null;
    target.tvBackCount = null;
    target.tvBackMoney = null;
    target.etDeal3 = null;
    target.etDeal4 = null;
    target.tvTrainCount = null;
    target.tvTrainMoney = null;
    target.etDeal5 = null;
    target.etDeal6 = null;
    target.tvCallCount = null;
    target.tvCallMoney = null;
    target.etDeal7 = null;
    target.etDeal8 = null;
  }
}
