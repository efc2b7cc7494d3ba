/*
 * Connects the fields of a PersonalTrainDetailActivity to the views of its layout, and later drops
 * those references. The constructor looks up each view by resource id under a root view, checks
 * its type and stores it in the matching activity field. unbind() sets each of those fields back
 * to null and can run once per binding. Any field added to the constructor also needs a matching
 * clear in unbind().
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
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

public class PersonalTrainDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set from construction until unbind(), and null
   * afterwards marks the bindings as cleared.
   */
  private PersonalTrainDetailActivity target;

  @UiThread
  public PersonalTrainDetailActivity_ViewBinding(PersonalTrainDetailActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window content.
    // The content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalTrainDetailActivity_ViewBinding(PersonalTrainDetailActivity target, View source) {
    // Stored first so that unbind() can later reach the same activity and null its fields.
    this.target = target;

    // Each lookup searches under source for the id and casts the view to the given class. If the
    // view is missing or has another type, it throws IllegalStateException, and the quoted text
    // names the field in the message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show, "field 'tvTotalMoneyShow'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // Custom progress-bar widget. The cast succeeds only if the layout element is this class or a
    // subclass of it.
    target.customPbTotal = Utils.findRequiredViewAsType(source, R.id.custom_pb_total, "field 'customPbTotal'", NoNumberCircleProgressBar.class);
    target.tvShowPercent = Utils.findRequiredViewAsType(source, R.id.tv_show_percent, "field 'tvShowPercent'", TextView.class);
    target.tvShowPer = Utils.findRequiredViewAsType(source, R.id.tv_show_per, "field 'tvShowPer'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.customPbVisitNum = Utils.findRequiredViewAsType(source, R.id.custom_pb_visit_num, "field 'customPbVisitNum'", NoNumberCircleProgressBar.class);
    target.tvShowVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_num, "field 'tvShowVisitNum'", TextView.class);
    target.tvShowVisitPer = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_per, "field 'tvShowVisitPer'", TextView.class);
    target.tvVisit = Utils.findRequiredViewAsType(source, R.id.tv_visit, "field 'tvVisit'", TextView.class);
    target.pbVisitNum = Utils.findRequiredViewAsType(source, R.id.pb_visit_num, "field 'pbVisitNum'", NoNumberCircleProgressBar.class);
    target.tvShowVisitNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_visit_number, "field 'tvShowVisitNumber'", TextView.class);
    target.tvShowVisitsPer = Utils.findRequiredViewAsType(source, R.id.tv_show_visits_per, "field 'tvShowVisitsPer'", TextView.class);
    target.tvVisitSuccess = Utils.findRequiredViewAsType(source, R.id.tv_visit_success, "field 'tvVisitSuccess'", TextView.class);
    // Bound here only. Tab selection handling is not set up in this binding.
    target.tabCustomerOrders = Utils.findRequiredViewAsType(source, R.id.tab_customer_orders, "field 'tabCustomerOrders'", TabLayout.class);
    target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
    target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
    target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
    target.llShowPercent = Utils.findRequiredViewAsType(source, R.id.ll_show_percent, "field 'llShowPercent'", LinearLayout.class);
    // The three lists are found by separate ids, and each id must exist in the same layout under
    // source.
    target.rvTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_together_customer, "field 'rvTogetherCustomer'", RecyclerView.class);
    target.rvUnTogetherCustomer = Utils.findRequiredViewAsType(source, R.id.rv_un_together_customer, "field 'rvUnTogetherCustomer'", RecyclerView.class);
    target.rvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rvWorkRecord'", RecyclerView.class);
    // Three separate refresh containers. Each needs its own id in the layout, or construction
    // throws at that line.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.refreshLayout1 = Utils.findRequiredViewAsType(source, R.id.refreshLayout1, "field 'refreshLayout1'", SmartRefreshLayout.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the instance field can be cleared before the activity fields are
    // reset.
    PersonalTrainDetailActivity target = this.target;
    // A second call, or a call after clearing, fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset, so the activity holds no view references after
    // unbinding. A field bound above but left out here would keep its view.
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
    target.customPbVisitNum = null;
    target.tvShowVisitNum = null;
    target.tvShowVisitPer = null;
    target.tvVisit = null;
    target.pbVisitNum = null;
    target.tvShowVisitNumber = null;
    target.tvShowVisitsPer = null;
    target.tvVisitSuccess = null;
    target.tabCustomerOrders = null;
    target.tvGoodsSecondDetail = null;
    target.ivSpan = null;
    target.llSpan = null;
    target.llShowPercent = null;
    target.rvTogetherCustomer = null;
    target.rvUnTogetherCustomer = null;
    target.rvWorkRecord = null;
    target.refreshLayout = null;
    target.refreshLayout1 = null;
    target.refreshLayout2 = null;
  }
}
