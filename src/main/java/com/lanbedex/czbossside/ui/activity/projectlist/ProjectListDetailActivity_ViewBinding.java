/*
 * Binds the project-detail activity's widgets to its fields and releases them again, in the
 * ButterKnife binder style. The one-argument constructor delegates to the two-argument one, using
 * the window's decor view as the search root. That constructor looks up each view by resource id
 * and assigns it straight into the activity's package-visible fields. unbind reverses this by
 * nulling the same fields and dropping the target reference, so construction must come before
 * unbind, and unbind may run only once per instance. No listeners are attached here; the binder
 * only stores view references.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.widget.CircleProgressBar;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

/**
 * Implements Unbinder so the caller can hold the binding as that interface and later release every
 * view reference through unbind without knowing the concrete activity type.
 */
public class ProjectListDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It is non-null from construction until unbind, and a
   * null value is what marks the binding as already cleared.
   */
  private ProjectListDetailActivity target;

  /**
   * Convenience entry for binding an activity after its content view is set. The decor view
   * contains the content layout, so every id below is searched within the whole window; before
   * setContentView the required lookups would fail.
   */
  @UiThread
  public ProjectListDetailActivity_ViewBinding(ProjectListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an arbitrary root view, so the same bindings work when the caller supplies a
   * source other than the decor view. The target is stored first so unbind can find it later.
   */
  @UiThread
  public ProjectListDetailActivity_ViewBinding(ProjectListDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call looks up the id under source and throws
    // IllegalStateException naming the quoted field if the view is absent. It also fails if the
    // found view is not of the given class. A single missing id therefore aborts the binding at
    // that point, with the earlier fields already assigned.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // findRequiredView returns a plain View with no class check, so view0 and the later view1 to
    // view4 are bound without any cast to a widget type.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvShowDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_date_detail, "field 'tvShowDateDetail'", TextView.class);
    target.tvShowCreatorDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_creator_detail, "field 'tvShowCreatorDetail'", TextView.class);
    target.tvNameIconDetail = Utils.findRequiredViewAsType(source, R.id.tv_name_icon_detail, "field 'tvNameIconDetail'", TextView.class);
    target.tvProType = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'tvProType'", TextView.class);
    target.tvProDate = Utils.findRequiredViewAsType(source, R.id.tv_pro_date, "field 'tvProDate'", TextView.class);
    target.tvProDeal = Utils.findRequiredViewAsType(source, R.id.tv_pro_deal, "field 'tvProDeal'", TextView.class);
    target.tvProDes = Utils.findRequiredViewAsType(source, R.id.tv_pro_des, "field 'tvProDes'", TextView.class);
    target.tvShowStatus = Utils.findRequiredViewAsType(source, R.id.tv_show_status, "field 'tvShowStatus'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
    // rvMainGoods is only located here as a RecyclerView; no adapter or layout manager is set on
    // it in this binding.
    target.rvMainGoods = Utils.findRequiredViewAsType(source, R.id.rv_main_goods, "field 'rvMainGoods'", RecyclerView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvDealSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_deal_second_detail, "field 'tvDealSecondDetail'", TextView.class);
    // customPb1 to customPb3 are bound alternately with tvShowType1 to tvShowType3, and a fourth
    // CircleProgressBar, customPb4, is bound further down. The cast fails if the layout declares a
    // different widget class for these ids.
    target.customPb1 = Utils.findRequiredViewAsType(source, R.id.custom_pb1, "field 'customPb1'", CircleProgressBar.class);
    target.tvShowType1 = Utils.findRequiredViewAsType(source, R.id.tv_show_type1, "field 'tvShowType1'", TextView.class);
    target.customPb2 = Utils.findRequiredViewAsType(source, R.id.custom_pb2, "field 'customPb2'", CircleProgressBar.class);
    target.tvShowType2 = Utils.findRequiredViewAsType(source, R.id.tv_show_type2, "field 'tvShowType2'", TextView.class);
    target.customPb3 = Utils.findRequiredViewAsType(source, R.id.custom_pb3, "field 'customPb3'", CircleProgressBar.class);
    target.tvShowType3 = Utils.findRequiredViewAsType(source, R.id.tv_show_type3, "field 'tvShowType3'", TextView.class);
    target.tvShowType4 = Utils.findRequiredViewAsType(source, R.id.tv_show_type4, "field 'tvShowType4'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tvMainSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_main_second_detail, "field 'tvMainSecondDetail'", TextView.class);
    target.tvFirstOrder = Utils.findRequiredViewAsType(source, R.id.tv_first_order, "field 'tvFirstOrder'", TextView.class);
    // pb1 to pb4 are standard ProgressBar widgets. Each is bound together with a tvCuProgress text
    // and a pair of money text views, giving four parallel groups whose names pair First, Back,
    // AgainBack and NormalBack.
    target.pb1 = Utils.findRequiredViewAsType(source, R.id.pb1, "field 'pb1'", ProgressBar.class);
    target.tvCuProgress = Utils.findRequiredViewAsType(source, R.id.tv_cu_progress, "field 'tvCuProgress'", TextView.class);
    target.tvCuFirstMoney = Utils.findRequiredViewAsType(source, R.id.tv_cu_first_money, "field 'tvCuFirstMoney'", TextView.class);
    target.tvFirstMoney = Utils.findRequiredViewAsType(source, R.id.tv_first_money, "field 'tvFirstMoney'", TextView.class);
    target.tvBackOrder = Utils.findRequiredViewAsType(source, R.id.tv_back_order, "field 'tvBackOrder'", TextView.class);
    target.pb2 = Utils.findRequiredViewAsType(source, R.id.pb2, "field 'pb2'", ProgressBar.class);
    target.tvCuProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_cu_progress2, "field 'tvCuProgress2'", TextView.class);
    target.tvCuBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_cu_back_money, "field 'tvCuBackMoney'", TextView.class);
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    target.tvAgainBackOrder = Utils.findRequiredViewAsType(source, R.id.tv_again_back_order, "field 'tvAgainBackOrder'", TextView.class);
    target.pb3 = Utils.findRequiredViewAsType(source, R.id.pb3, "field 'pb3'", ProgressBar.class);
    target.tvCuProgress3 = Utils.findRequiredViewAsType(source, R.id.tv_cu_progress3, "field 'tvCuProgress3'", TextView.class);
    target.tvCuAgainBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_cu_again_back_money, "field 'tvCuAgainBackMoney'", TextView.class);
    target.tvAgainBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_again_back_money, "field 'tvAgainBackMoney'", TextView.class);
    target.tvNormalBackOrder = Utils.findRequiredViewAsType(source, R.id.tv_normal_back_order, "field 'tvNormalBackOrder'", TextView.class);
    target.pb4 = Utils.findRequiredViewAsType(source, R.id.pb4, "field 'pb4'", ProgressBar.class);
    target.tvCuProgress4 = Utils.findRequiredViewAsType(source, R.id.tv_cu_progress4, "field 'tvCuProgress4'", TextView.class);
    target.tvCuNormalBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_cu_normal_back_money, "field 'tvCuNormalBackMoney'", TextView.class);
    target.tvNormalBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_normal_back_money, "field 'tvNormalBackMoney'", TextView.class);
    // customPbTotal and the five customPbProduct bindings use NoNumberCircleProgressBar, a
    // different class from the CircleProgressBar fields above. Swapping the two widget classes in
    // the layout would fail the type check here.
    target.customPbTotal = Utils.findRequiredViewAsType(source, R.id.custom_pb_total, "field 'customPbTotal'", NoNumberCircleProgressBar.class);
    target.tvShowCuPercent = Utils.findRequiredViewAsType(source, R.id.tv_show_cu_percent, "field 'tvShowCuPercent'", TextView.class);
    target.tvShowPercent = Utils.findRequiredViewAsType(source, R.id.tv_show_percent, "field 'tvShowPercent'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tvShowPer = Utils.findRequiredViewAsType(source, R.id.tv_show_per, "field 'tvShowPer'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tvAddSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_add_second_detail, "field 'tvAddSecondDetail'", TextView.class);
    // The product block repeats one pattern five times: a NoNumberCircleProgressBar followed by
    // tvShowN, tvShowPerN and tvShowNameN. Adding a sixth product would need matching ids in the
    // layout, a new group here and matching nulls in unbind.
    target.customPbProduct1 = Utils.findRequiredViewAsType(source, R.id.custom_pb_product1, "field 'customPbProduct1'", NoNumberCircleProgressBar.class);
    target.tvShow1 = Utils.findRequiredViewAsType(source, R.id.tv_show1, "field 'tvShow1'", TextView.class);
    target.tvShowPer1 = Utils.findRequiredViewAsType(source, R.id.tv_show_per1, "field 'tvShowPer1'", TextView.class);
    target.tvShowName1 = Utils.findRequiredViewAsType(source, R.id.tv_show_name1, "field 'tvShowName1'", TextView.class);
    target.customPbProduct2 = Utils.findRequiredViewAsType(source, R.id.custom_pb_product2, "field 'customPbProduct2'", NoNumberCircleProgressBar.class);
    target.tvShow2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tvShow2'", TextView.class);
    target.tvShowPer2 = Utils.findRequiredViewAsType(source, R.id.tv_show_per2, "field 'tvShowPer2'", TextView.class);
    target.tvShowName2 = Utils.findRequiredViewAsType(source, R.id.tv_show_name2, "field 'tvShowName2'", TextView.class);
    target.customPbProduct3 = Utils.findRequiredViewAsType(source, R.id.custom_pb_product3, "field 'customPbProduct3'", NoNumberCircleProgressBar.class);
    target.tvShow3 = Utils.findRequiredViewAsType(source, R.id.tv_show3, "field 'tvShow3'", TextView.class);
    target.tvShowPer3 = Utils.findRequiredViewAsType(source, R.id.tv_show_per3, "field 'tvShowPer3'", TextView.class);
    target.tvShowName3 = Utils.findRequiredViewAsType(source, R.id.tv_show_name3, "field 'tvShowName3'", TextView.class);
    target.customPbProduct4 = Utils.findRequiredViewAsType(source, R.id.custom_pb_product4, "field 'customPbProduct4'", NoNumberCircleProgressBar.class);
    target.tvShow4 = Utils.findRequiredViewAsType(source, R.id.tv_show4, "field 'tvShow4'", TextView.class);
    target.tvShowPer4 = Utils.findRequiredViewAsType(source, R.id.tv_show_per4, "field 'tvShowPer4'", TextView.class);
    target.tvShowName4 = Utils.findRequiredViewAsType(source, R.id.tv_show_name4, "field 'tvShowName4'", TextView.class);
    target.customPbProduct5 = Utils.findRequiredViewAsType(source, R.id.custom_pb_product5, "field 'customPbProduct5'", NoNumberCircleProgressBar.class);
    target.tvShow5 = Utils.findRequiredViewAsType(source, R.id.tv_show5, "field 'tvShow5'", TextView.class);
    target.tvShowPer5 = Utils.findRequiredViewAsType(source, R.id.tv_show_per5, "field 'tvShowPer5'", TextView.class);
    target.tvShowName5 = Utils.findRequiredViewAsType(source, R.id.tv_show_name5, "field 'tvShowName5'", TextView.class);
    target.tvSystemMoney = Utils.findRequiredViewAsType(source, R.id.tv_system_money, "field 'tvSystemMoney'", TextView.class);
    // rvAddProgress is the second RecyclerView; like rvMainGoods, it is only located here, with no
    // adapter attached.
    target.rvAddProgress = Utils.findRequiredViewAsType(source, R.id.rv_add_progress, "field 'rvAddProgress'", RecyclerView.class);
    target.customPb4 = Utils.findRequiredViewAsType(source, R.id.custom_pb4, "field 'customPb4'", CircleProgressBar.class);
    // tvGoodsSecondDetail5 uses a different id from tvGoodsSecondDetail bound earlier, so the two
    // fields hold separate views and neither binding replaces the other.
    target.tvGoodsSecondDetail5 = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail5, "field 'tvGoodsSecondDetail5'", TextView.class);
    // The last five bindings take rlGlobalCustomers and four customer text views; unbind clears
    // them last, mirroring this order.
    target.rlGlobalCustomers = Utils.findRequiredViewAsType(source, R.id.rl_global_customers, "field 'rlGlobalCustomers'", RelativeLayout.class);
    target.tvFirstCustomers = Utils.findRequiredViewAsType(source, R.id.tv_first_customers, "field 'tvFirstCustomers'", TextView.class);
    target.tvReturnCustomers = Utils.findRequiredViewAsType(source, R.id.tv_return_customers, "field 'tvReturnCustomers'", TextView.class);
    target.tvRereturnCustomers = Utils.findRequiredViewAsType(source, R.id.tv_rereturn_customers, "field 'tvRereturnCustomers'", TextView.class);
    target.tvChangfanCustomers = Utils.findRequiredViewAsType(source, R.id.tv_changfan_customers, "field 'tvChangfanCustomers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before nulling the field, so the remaining statements can
    // still reach the activity while the binding itself already counts as cleared.
    ProjectListDetailActivity target = this.target;
    // A second unbind on the same instance finds target null and throws instead of silently
    // succeeding, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set to null here, in the same order. A binding
    // added to the constructor without a matching line here would keep that view referenced after
    // unbind.
    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.view0 = null;
    target.tvShowDateDetail = null;
    target.tvShowCreatorDetail = null;
    target.tvNameIconDetail = null;
    target.tvProType = null;
    target.tvProDate = null;
    target.tvProDeal = null;
    target.tvProDes = null;
    target.tvShowStatus = null;
    target.view1 = null;
    target.tvGoodsSecondDetail = null;
    target.rvMainGoods = null;
    target.view2 = null;
    target.tvDealSecondDetail = null;
    target.customPb1 = null;
    target.tvShowType1 = null;
    target.customPb2 = null;
    target.tvShowType2 = null;
    target.customPb3 = null;
    target.tvShowType3 = null;
    target.tvShowType4 = null;
    target.view3 = null;
    target.tvMainSecondDetail = null;
    target.tvFirstOrder = null;
    target.pb1 = null;
    target.tvCuProgress = null;
    target.tvCuFirstMoney = null;
    target.tvFirstMoney = null;
    target.tvBackOrder = null;
    target.pb2 = null;
    target.tvCuProgress2 = null;
    target.tvCuBackMoney = null;
    target.tvBackMoney = null;
    target.tvAgainBackOrder = null;
    target.pb3 = null;
    target.tvCuProgress3 = null;
    target.tvCuAgainBackMoney = null;
    target.tvAgainBackMoney = null;
    target.tvNormalBackOrder = null;
    target.pb4 = null;
    target.tvCuProgress4 = null;
    target.tvCuNormalBackMoney = null;
    target.tvNormalBackMoney = null;
    target.customPbTotal = null;
    target.tvShowCuPercent = null;
    target.tvShowPercent = null;
    target.llMoney = null;
    target.tvShowPer = null;
    target.tvEvaluate = null;
    target.view4 = null;
    target.tvAddSecondDetail = null;
    target.customPbProduct1 = null;
    target.tvShow1 = null;
    target.tvShowPer1 = null;
    target.tvShowName1 = null;
    target.customPbProduct2 = null;
    target.tvShow2 = null;
    target.tvShowPer2 = null;
    target.tvShowName2 = null;
    target.customPbProduct3 = null;
    target.tvShow3 = null;
    target.tvShowPer3 = null;
    target.tvShowName3 = null;
    target.customPbProduct4 = null;
    target.tvShow4 = null;
    target.tvShowPer4 = null;
    target.tvShowName4 = null;
    target.customPbProduct5 = null;
    target.tvShow5 = null;
    target.tvShowPer5 = null;
    target.tvShowName5 = null;
    target.tvSystemMoney = null;
    target.rvAddProgress = null;
    target.customPb4 = null;
    target.tvGoodsSecondDetail5 = null;
    target.rlGlobalCustomers = null;
    target.tvFirstCustomers = null;
    target.tvReturnCustomers = null;
    target.tvRereturnCustomers = null;
    // After this last field is cleared, the activity holds none of the views bound above, and this
    // binder keeps no reference to the activity either.
    target.tvChangfanCustomers = null;
  }
}
