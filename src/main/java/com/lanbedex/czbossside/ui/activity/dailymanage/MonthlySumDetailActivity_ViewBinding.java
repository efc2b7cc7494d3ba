/*
 * Wires the views of the monthly summary detail screen into fields on the activity and clears them
 * on unbind. One constructor uses the activity's decor view as the root. The other takes any root
 * view, looks up each id under it and casts the result to the field's type. The screen is bound as
 * a header, a block of text fields, three lists, four label/value pairs, and two groups of four
 * rows. Each row holds a label, two value texts and its LinearLayout container. unbind() nulls
 * every field set here, and a second call throws.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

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

public class MonthlySumDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity this binding writes into; it stays set until unbind() replaces it with null.
   */
  private MonthlySumDetailActivity target;

  @UiThread
  public MonthlySumDetailActivity_ViewBinding(MonthlySumDetailActivity target) {
    // Searching from the decor view lets the lookups reach any view in the window, not only the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below needs the id to exist under source and the view to match the requested
   * class. Otherwise it fails with an exception that names the field by the string given. Fields
   * must be non-private on the activity to be assigned here.
   */
  @UiThread
  public MonthlySumDetailActivity_ViewBinding(MonthlySumDetailActivity target, View source) {
    this.target = target;

    // The header is the back text, the detail name and the title bar container.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // view0 to view3 and view_0/view_1 are separate ids, all fetched as plain Views with no cast.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
    // Three text fields come between the first separator and the list section.
    target.tvProType = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'tvProType'", TextView.class);
    target.tvProDate = Utils.findRequiredViewAsType(source, R.id.tv_pro_date, "field 'tvProDate'", TextView.class);
    target.tvProDeal = Utils.findRequiredViewAsType(source, R.id.tv_pro_deal, "field 'tvProDeal'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The three RecyclerViews are only bound here; their layout managers and adapters are set
    // elsewhere.
    target.rvMainGoods = Utils.findRequiredViewAsType(source, R.id.rv_main_goods, "field 'rvMainGoods'", RecyclerView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.rvPackageData = Utils.findRequiredViewAsType(source, R.id.rv_package_data, "field 'rvPackageData'", RecyclerView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.rvSalesData = Utils.findRequiredViewAsType(source, R.id.rv_sales_data, "field 'rvSalesData'", RecyclerView.class);
    target.view_0 = Utils.findRequiredView(source, R.id.view_0, "field 'view_0'");
    // Four label/value pairs, numbered 1 to 4, follow the same pattern: each tvReturnCustomersN is
    // paired with tvReturnCustomersShowN.
    target.tvReturnCustomers1 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers1, "field 'tvReturnCustomers1'", TextView.class);
    target.tvReturnCustomersShow1 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers_show1, "field 'tvReturnCustomersShow1'", TextView.class);
    target.tvReturnCustomers2 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers2, "field 'tvReturnCustomers2'", TextView.class);
    target.tvReturnCustomersShow2 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers_show2, "field 'tvReturnCustomersShow2'", TextView.class);
    target.tvReturnCustomers3 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers3, "field 'tvReturnCustomers3'", TextView.class);
    target.tvReturnCustomersShow3 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers_show3, "field 'tvReturnCustomersShow3'", TextView.class);
    target.tvReturnCustomers4 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers4, "field 'tvReturnCustomers4'", TextView.class);
    target.tvReturnCustomersShow4 = Utils.findRequiredViewAsType(source, R.id.tv_return_customers_show4, "field 'tvReturnCustomersShow4'", TextView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    // Each of the four return rows binds a label, two value texts and their LinearLayout
    // container. The value numbering runs across rows, so row 2 holds tvReturnShow3 and
    // tvReturnShow4.
    target.tvReturn1 = Utils.findRequiredViewAsType(source, R.id.tv_return1, "field 'tvReturn1'", TextView.class);
    target.tvReturnShow1 = Utils.findRequiredViewAsType(source, R.id.tv_return_show1, "field 'tvReturnShow1'", TextView.class);
    target.tvReturnShow2 = Utils.findRequiredViewAsType(source, R.id.tv_return_show2, "field 'tvReturnShow2'", TextView.class);
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.tvReturn2 = Utils.findRequiredViewAsType(source, R.id.tv_return2, "field 'tvReturn2'", TextView.class);
    target.tvReturnShow3 = Utils.findRequiredViewAsType(source, R.id.tv_return_show3, "field 'tvReturnShow3'", TextView.class);
    target.tvReturnShow4 = Utils.findRequiredViewAsType(source, R.id.tv_return_show4, "field 'tvReturnShow4'", TextView.class);
    target.llContent2 = Utils.findRequiredViewAsType(source, R.id.ll_content2, "field 'llContent2'", LinearLayout.class);
    target.tvReturn3 = Utils.findRequiredViewAsType(source, R.id.tv_return3, "field 'tvReturn3'", TextView.class);
    target.tvReturnShow5 = Utils.findRequiredViewAsType(source, R.id.tv_return_show5, "field 'tvReturnShow5'", TextView.class);
    target.tvReturnShow6 = Utils.findRequiredViewAsType(source, R.id.tv_return_show6, "field 'tvReturnShow6'", TextView.class);
    target.llContent3 = Utils.findRequiredViewAsType(source, R.id.ll_content3, "field 'llContent3'", LinearLayout.class);
    target.tvReturn4 = Utils.findRequiredViewAsType(source, R.id.tv_return4, "field 'tvReturn4'", TextView.class);
    target.tvReturnShow7 = Utils.findRequiredViewAsType(source, R.id.tv_return_show7, "field 'tvReturnShow7'", TextView.class);
    target.tvReturnShow8 = Utils.findRequiredViewAsType(source, R.id.tv_return_show8, "field 'tvReturnShow8'", TextView.class);
    target.llContent4 = Utils.findRequiredViewAsType(source, R.id.ll_content4, "field 'llContent4'", LinearLayout.class);
    // The money rows repeat the return-row shape: tvMoneyN, two tvMoneyShow values numbered across
    // rows, and llMoneyN as the container.
    target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
    target.tvMoneyShow1 = Utils.findRequiredViewAsType(source, R.id.tv_money_show1, "field 'tvMoneyShow1'", TextView.class);
    target.tvMoneyShow2 = Utils.findRequiredViewAsType(source, R.id.tv_money_show2, "field 'tvMoneyShow2'", TextView.class);
    target.llMoney1 = Utils.findRequiredViewAsType(source, R.id.ll_money1, "field 'llMoney1'", LinearLayout.class);
    target.tvMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_money2, "field 'tvMoney2'", TextView.class);
    target.tvMoneyShow3 = Utils.findRequiredViewAsType(source, R.id.tv_money_show3, "field 'tvMoneyShow3'", TextView.class);
    target.tvMoneyShow4 = Utils.findRequiredViewAsType(source, R.id.tv_money_show4, "field 'tvMoneyShow4'", TextView.class);
    target.llMoney2 = Utils.findRequiredViewAsType(source, R.id.ll_money2, "field 'llMoney2'", LinearLayout.class);
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money3, "field 'tvMoney3'", TextView.class);
    target.tvMoneyShow5 = Utils.findRequiredViewAsType(source, R.id.tv_money_show5, "field 'tvMoneyShow5'", TextView.class);
    target.tvMoneyShow6 = Utils.findRequiredViewAsType(source, R.id.tv_money_show6, "field 'tvMoneyShow6'", TextView.class);
    target.llMoney3 = Utils.findRequiredViewAsType(source, R.id.ll_money3, "field 'llMoney3'", LinearLayout.class);
    target.tvMoney4 = Utils.findRequiredViewAsType(source, R.id.tv_money4, "field 'tvMoney4'", TextView.class);
    target.tvMoneyShow7 = Utils.findRequiredViewAsType(source, R.id.tv_money_show7, "field 'tvMoneyShow7'", TextView.class);
    target.tvMoneyShow8 = Utils.findRequiredViewAsType(source, R.id.tv_money_show8, "field 'tvMoneyShow8'", TextView.class);
    target.llMoney4 = Utils.findRequiredViewAsType(source, R.id.ll_money4, "field 'llMoney4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlySumDetailActivity target = this.target;
    // Guards against double unbinding; the check works because the reference is nulled right
    // after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so even a partial clear counts as unbound.
    this.target = null;

    // Every field assigned in the constructor is nulled in the same order, so the activity keeps
    // no view references after unbind.
    target.tvBack = null;
    target.tvDetailName = null;
    target.rlTitle = null;
    target.view0 = null;
    target.tvShowTitle = null;
    target.tvProType = null;
    target.tvProDate = null;
    target.tvProDeal = null;
    target.view1 = null;
    target.rvMainGoods = null;
    target.view2 = null;
    target.rvPackageData = null;
    target.view3 = null;
    target.rvSalesData = null;
    target.view_0 = null;
    target.tvReturnCustomers1 = null;
    target.tvReturnCustomersShow1 = null;
    target.tvReturnCustomers2 = null;
    target.tvReturnCustomersShow2 = null;
    target.tvReturnCustomers3 = null;
    target.tvReturnCustomersShow3 = null;
    target.tvReturnCustomers4 = null;
    target.tvReturnCustomersShow4 = null;
    target.view_1 = null;
    target.tvReturn1 = null;
    target.tvReturnShow1 = null;
    target.tvReturnShow2 = null;
    target.llContent1 = null;
    target.tvReturn2 = null;
    target.tvReturnShow3 = null;
    target.tvReturnShow4 = null;
    target.llContent2 = null;
    target.tvReturn3 = null;
    target.tvReturnShow5 = null;
    target.tvReturnShow6 = null;
    target.llContent3 = null;
    target.tvReturn4 = null;
    target.tvReturnShow7 = null;
    target.tvReturnShow8 = null;
    target.llContent4 = null;
    target.tvMoney1 = null;
    target.tvMoneyShow1 = null;
    target.tvMoneyShow2 = null;
    target.llMoney1 = null;
    target.tvMoney2 = null;
    target.tvMoneyShow3 = null;
    target.tvMoneyShow4 = null;
    target.llMoney2 = null;
    target.tvMoney3 = null;
    target.tvMoneyShow5 = null;
    target.tvMoneyShow6 = null;
    target.llMoney3 = null;
    target.tvMoney4 = null;
    target.tvMoneyShow7 = null;
    target.tvMoneyShow8 = null;
    target.llMoney4 = null;
  }
}
