/*
 * Connects each view field of MonthCheckReportDetailActivity to the view with the matching id and
 * later clears those fields. The one-argument constructor searches the activity window's decor
 * view, and the two-argument one searches whatever root it is given. Every lookup is a required
 * one: ButterKnife's Utils fails when the id is missing or the view has the wrong type, and it
 * names the quoted field in the error. unbind nulls every field and drops the target, so it can
 * only be called once per binding.
 */
package com.lanbedex.czbossside.ui.activity.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class MonthCheckReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private MonthCheckReportDetailActivity target;

  @UiThread
  public MonthCheckReportDetailActivity_ViewBinding(MonthCheckReportDetailActivity target) {
    // Searches the whole window's decor view. The activity's content view must already be set,
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthCheckReportDetailActivity_ViewBinding(MonthCheckReportDetailActivity target,
      View source) {
    this.target = target;

    // There is one assignment for each @BindView field in the activity. A field added there also
    // needs a lookup here and a matching null in unbind.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // findRequiredView returns a plain View, so these fields get no type check, unlike the
    // findRequiredViewAsType lines.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvShowSalesman = Utils.findRequiredViewAsType(source, R.id.tv_show_salesman, "field 'tvShowSalesman'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvShowSalesman1 = Utils.findRequiredViewAsType(source, R.id.tv_show_salesman1, "field 'tvShowSalesman1'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.viewRecord2 = Utils.findRequiredView(source, R.id.view_record2, "field 'viewRecord2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvShowSalesman3 = Utils.findRequiredViewAsType(source, R.id.tv_show_salesman3, "field 'tvShowSalesman3'", TextView.class);
    target.llContent3 = Utils.findRequiredViewAsType(source, R.id.ll_content3, "field 'llContent3'", LinearLayout.class);
    target.viewRecord3 = Utils.findRequiredView(source, R.id.view_record3, "field 'viewRecord3'");
    // tvCheck1 through tvCheck23 are matched by their ids in the same numbered order the activity
    // uses to fill the report figures.
    target.tvCheck1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field 'tvCheck1'", TextView.class);
    target.tvCheck2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tvCheck2'", TextView.class);
    target.tvCheck3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tvCheck3'", TextView.class);
    target.tvCheck4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tvCheck4'", TextView.class);
    target.tvCheck5 = Utils.findRequiredViewAsType(source, R.id.tv_check5, "field 'tvCheck5'", TextView.class);
    target.tvCheck6 = Utils.findRequiredViewAsType(source, R.id.tv_check6, "field 'tvCheck6'", TextView.class);
    target.tvCheck7 = Utils.findRequiredViewAsType(source, R.id.tv_check7, "field 'tvCheck7'", TextView.class);
    target.tvCheck8 = Utils.findRequiredViewAsType(source, R.id.tv_check8, "field 'tvCheck8'", TextView.class);
    target.tvCheck9 = Utils.findRequiredViewAsType(source, R.id.tv_check9, "field 'tvCheck9'", TextView.class);
    target.tvCheck10 = Utils.findRequiredViewAsType(source, R.id.tv_check10, "field 'tvCheck10'", TextView.class);
    target.tvCheck11 = Utils.findRequiredViewAsType(source, R.id.tv_check11, "field 'tvCheck11'", TextView.class);
    target.tvCheck12 = Utils.findRequiredViewAsType(source, R.id.tv_check12, "field 'tvCheck12'", TextView.class);
    target.tvCheck13 = Utils.findRequiredViewAsType(source, R.id.tv_check13, "field 'tvCheck13'", TextView.class);
    target.tvCheck14 = Utils.findRequiredViewAsType(source, R.id.tv_check14, "field 'tvCheck14'", TextView.class);
    target.tvCheck15 = Utils.findRequiredViewAsType(source, R.id.tv_check15, "field 'tvCheck15'", TextView.class);
    target.tvCheck16 = Utils.findRequiredViewAsType(source, R.id.tv_check16, "field 'tvCheck16'", TextView.class);
    target.tvCheck17 = Utils.findRequiredViewAsType(source, R.id.tv_check17, "field 'tvCheck17'", TextView.class);
    target.tvCheck18 = Utils.findRequiredViewAsType(source, R.id.tv_check18, "field 'tvCheck18'", TextView.class);
    target.tvCheck19 = Utils.findRequiredViewAsType(source, R.id.tv_check19, "field 'tvCheck19'", TextView.class);
    target.tvCheck20 = Utils.findRequiredViewAsType(source, R.id.tv_check20, "field 'tvCheck20'", TextView.class);
    target.tvCheck21 = Utils.findRequiredViewAsType(source, R.id.tv_check21, "field 'tvCheck21'", TextView.class);
    target.tvCheck22 = Utils.findRequiredViewAsType(source, R.id.tv_check22, "field 'tvCheck22'", TextView.class);
    target.tvCheck23 = Utils.findRequiredViewAsType(source, R.id.tv_check23, "field 'tvCheck23'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthCheckReportDetailActivity target = this.target;
    // A repeated call finds the target already null and throws IllegalStateException instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views are, so even if a later line fails, a retry is
    // treated as already unbound.
    this.target = null;

    // Nulling each field drops the activity's references to its views. After unbind the activity
    // must not read any of these fields, or it will hit null.
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.view0 = null;
    target.view1 = null;
    target.tvShowSalesman = null;
    target.llContent = null;
    target.viewRecord = null;
    target.rvPersonalVisit = null;
    target.view2 = null;
    target.tvShowSalesman1 = null;
    target.llContent1 = null;
    target.viewRecord2 = null;
    target.view3 = null;
    target.tvShowSalesman3 = null;
    target.llContent3 = null;
    target.viewRecord3 = null;
    target.tvCheck1 = null;
    target.tvCheck2 = null;
    target.tvCheck3 = null;
    target.tvCheck4 = null;
    target.tvCheck5 = null;
    target.tvCheck6 = null;
    target.tvCheck7 = null;
    target.tvCheck8 = null;
    target.tvCheck9 = null;
    target.tvCheck10 = null;
    target.tvCheck11 = null;
    target.tvCheck12 = null;
    target.tvCheck13 = null;
    target.tvCheck14 = null;
    target.tvCheck15 = null;
    target.tvCheck16 = null;
    target.tvCheck17 = null;
    target.tvCheck18 = null;
    target.tvCheck19 = null;
    target.tvCheck20 = null;
    target.tvCheck21 = null;
    target.tvCheck22 = null;
    target.tvCheck23 = null;
  }
}
