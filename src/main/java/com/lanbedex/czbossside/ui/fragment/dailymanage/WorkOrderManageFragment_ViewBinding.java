/*
 * Connects WorkOrderManageFragment's annotated view fields to the views of an inflated layout and
 * later releases them. The constructor looks up each id in source and stores the view, cast to its
 * field type, into the matching field. unbind sets the same fields back to null and drops its
 * reference to the fragment, so calling it twice throws. Lookups go through ButterKnife's Utils,
 * which throws an exception naming the field when an id is missing or the view has another type.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class WorkOrderManageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private WorkOrderManageFragment target;

  /**
   * Must run on the main thread; every view field the fragment reads in initData and its listeners
   * is set here, so a layout lacking any of these ids fails here rather than later with a null
   * view.
   */
  @UiThread
  public WorkOrderManageFragment_ViewBinding(WorkOrderManageFragment target, View source) {
    this.target = target;

    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.tvTrainShow = Utils.findRequiredViewAsType(source, R.id.tv_train_show, "field 'tvTrainShow'", TextView.class);
    target.tvShopTrain = Utils.findRequiredViewAsType(source, R.id.tv_shop_train, "field 'tvShopTrain'", TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvOngoing = Utils.findRequiredViewAsType(source, R.id.tv_ongoing, "field 'tvOngoing'", TextView.class);
    target.tvNotAudited = Utils.findRequiredViewAsType(source, R.id.tv_not_audited, "field 'tvNotAudited'", TextView.class);
    target.tvFinished = Utils.findRequiredViewAsType(source, R.id.tv_finished, "field 'tvFinished'", TextView.class);
    target.tvUnEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_un_evaluated, "field 'tvUnEvaluated'", TextView.class);
    target.tvOpenShow = Utils.findRequiredViewAsType(source, R.id.tv_open_show, "field 'tvOpenShow'", TextView.class);
    target.tvOpenClass = Utils.findRequiredViewAsType(source, R.id.tv_open_class, "field 'tvOpenClass'", TextView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'tvClassNum'", TextView.class);
    target.tvClassOngoing = Utils.findRequiredViewAsType(source, R.id.tv_class_ongoing, "field 'tvClassOngoing'", TextView.class);
    target.tvClassNotAudited = Utils.findRequiredViewAsType(source, R.id.tv_class_not_audited, "field 'tvClassNotAudited'", TextView.class);
    target.tvClassFinished = Utils.findRequiredViewAsType(source, R.id.tv_class_finished, "field 'tvClassFinished'", TextView.class);
    target.tvClassUnEvaluated = Utils.findRequiredViewAsType(source, R.id.tv_class_un_evaluated, "field 'tvClassUnEvaluated'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkOrderManageFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields by the fragment gets null, so code that runs later
    // must not touch the views.
    target.tvMonth = null;
    target.ivDate = null;
    target.tvDetail = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.tvTrainShow = null;
    target.tvShopTrain = null;
    target.tvShopNum = null;
    target.tvOngoing = null;
    target.tvNotAudited = null;
    target.tvFinished = null;
    target.tvUnEvaluated = null;
    target.tvOpenShow = null;
    target.tvOpenClass = null;
    target.tvClassNum = null;
    target.tvClassOngoing = null;
    target.tvClassNotAudited = null;
    target.tvClassFinished = null;
    target.tvClassUnEvaluated = null;
  }
}
