/*
 * Resolves twenty-five views of a PayableReportDetailActivity and assigns them to the activity's
 * fields. The views include a title bar, a month selector with a RecyclerView, four numbered money
 * TextViews, five count or percent TextViews, two untyped views, a list inside a
 * SmartRefreshLayout, a search row and a bottom LinearLayout. The constructor fills the fields and
 * unbind nulls exactly the same set. Both share only the target reference, which allows one unbind
 * per binding.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanbedex.czbossside.R;

/**
 * Binds the views of PayableReportDetailActivity by id and clears them again on unbind.
 */
public class PayableReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; null afterward, which the guard in unbind relies
   * on.
   */
  private PayableReportDetailActivity target;

  @UiThread
  public PayableReportDetailActivity_ViewBinding(PayableReportDetailActivity target) {
    // Searches the whole window from its decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayableReportDetailActivity_ViewBinding(PayableReportDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Cast to ImageView; a different widget at iv_date makes construction throw.
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    // Despite its prefix, ll_select_month must be a RelativeLayout in this layout, and the field
    // must be declared as RelativeLayout or a supertype.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    // Fields tvMoneyShow1 to tvMoneyShow4 match ids tv_money_show1 to tv_money_show4 one to one. A
    // mismatch between a suffix and its id binds the wrong view without any error, as long as both
    // ids exist.
    target.tvMoneyShow1 = Utils.findRequiredViewAsType(source, R.id.tv_money_show1, "field 'tvMoneyShow1'", TextView.class);
    target.tvMoneyShow2 = Utils.findRequiredViewAsType(source, R.id.tv_money_show2, "field 'tvMoneyShow2'", TextView.class);
    target.tvMoneyShow3 = Utils.findRequiredViewAsType(source, R.id.tv_money_show3, "field 'tvMoneyShow3'", TextView.class);
    target.tvMoneyShow4 = Utils.findRequiredViewAsType(source, R.id.tv_money_show4, "field 'tvMoneyShow4'", TextView.class);
    target.tvFirstVisit = Utils.findRequiredViewAsType(source, R.id.tv_first_visit, "field 'tvFirstVisit'", TextView.class);
    target.tvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'tvTotalVisit'", TextView.class);
    target.tvReVisit = Utils.findRequiredViewAsType(source, R.id.tv_re_visit, "field 'tvReVisit'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_percent, "field 'tvOrderPercent'", TextView.class);
    // A second untyped view, separate from viewRecord; it only has to exist under view_record1.
    target.viewRecord1 = Utils.findRequiredView(source, R.id.view_record1, "field 'viewRecord1'");
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    // Found after the RecyclerView it sits near. Order matters only on failure: if one id is
    // missing, only the fields above that line are set.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_month is looked up late, but because all assignments finish before the constructor
    // returns, the activity sees the same result in any order.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The last lookup; a layout without ll_bottom fails here after every other field has already
    // been assigned.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayableReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat call throws instead of nulling the fields twice.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added to one list must be added
    // to the other, or the activity keeps that view after unbind.
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.ivDate = null;
    target.rvMonth = null;
    target.viewRecord = null;
    target.llSelectMonth = null;
    target.tvMoneyShow1 = null;
    target.tvMoneyShow2 = null;
    target.tvMoneyShow3 = null;
    target.tvMoneyShow4 = null;
    target.tvFirstVisit = null;
    target.tvTotalVisit = null;
    target.tvReVisit = null;
    target.tvOrderNum = null;
    target.tvOrderPercent = null;
    target.viewRecord1 = null;
    target.rvPersonalVisit = null;
    target.refreshLayout = null;
    target.tvMonth = null;
    target.llContent = null;
    target.ivDeleteWord = null;
    target.etKeyWord = null;
    target.ivSearch = null;
    target.llBottom = null;
  }
}
