/*
 * Finds twenty-one views of a TotalVisitNumberDetailActivity by id and assigns them to its fields,
 * then clears those fields on unbind. All lookups happen in the two-argument constructor against
 * one root view. The shorter constructor supplies the window's decor view as that root. Binding
 * and unbinding share the target field: construction sets it, and unbind reads it, rejects a
 * second call when it is already null, and clears it before nulling each view field. Views must
 * exist in the layout before construction and must not be used after unbind.
 */
package com.lanbedex.czbossside.ui.activity.productivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TotalVisitNumberDetailActivity by id and clears them again on unbind.
 */
public class TotalVisitNumberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is the only record that unbind
   * has already run.
   */
  private TotalVisitNumberDetailActivity target;

  @UiThread
  public TotalVisitNumberDetailActivity_ViewBinding(TotalVisitNumberDetailActivity target) {
    // Requires a window with its content already inflated, because every lookup below searches
    // under this decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalVisitNumberDetailActivity_ViewBinding(TotalVisitNumberDetailActivity target, View source) {
    this.target = target;

    // A lookup that finds no view, or one of another class, throws with the field name in its
    // message, so layout mismatches surface at bind time.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // Bound as RelativeLayout, so the view under ll_select_month must be that class, whatever the
    // field name's prefix suggests.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.tvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'tvTotalVisit'", TextView.class);
    target.tvReVisit = Utils.findRequiredViewAsType(source, R.id.tv_re_visit, "field 'tvReVisit'", TextView.class);
    target.tvFirstVisit = Utils.findRequiredViewAsType(source, R.id.tv_first_visit, "field 'tvFirstVisit'", TextView.class);
    // rvMonth and rvPersonalVisit are two separate RecyclerView fields; each id must name its own
    // list in the layout.
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.tvOrderPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_percent, "field 'tvOrderPercent'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // viewRecord1 and viewRecord skip the type check and are stored as plain View.
    target.viewRecord1 = Utils.findRequiredView(source, R.id.view_record1, "field 'viewRecord1'");
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalVisitNumberDetailActivity target = this.target;
    // Unbinding twice throws here, before any field is touched, so the first unbind's result stays
    // as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields must not be read by the activity, including from callbacks that
    // are still pending.
    target.tvBack = null;
    target.tvMonth = null;
    target.ivDate = null;
    target.llSelectMonth = null;
    target.tvTotalVisit = null;
    target.tvReVisit = null;
    target.tvFirstVisit = null;
    target.rvMonth = null;
    target.tvOrderPercent = null;
    target.tvOrderNum = null;
    target.rvPersonalVisit = null;
    target.llBottom = null;
    target.viewRecord1 = null;
    target.viewRecord = null;
    target.etKeyWord = null;
    target.ivSearch = null;
    target.ivDeleteWord = null;
    target.rlTitle = null;
    target.tvTitleName = null;
    target.refreshLayout = null;
    target.llContent = null;
  }
}
