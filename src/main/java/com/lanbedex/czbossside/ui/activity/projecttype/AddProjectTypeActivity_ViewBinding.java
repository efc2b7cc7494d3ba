/*
 * Connects the views in AddProjectTypeActivity's layout to the activity's fields, and later clears
 * those fields. The one-argument constructor uses the window's decor view as the search root and
 * passes it to the two-argument constructor. That constructor looks up each view by resource id,
 * checks its class and stores it on the activity. unbind reverses this. It drops its reference to
 * the activity and then sets every field it filled back to null. Binding must happen after the
 * layout is inflated into the window, because every lookup expects its view to exist already.
 */
package com.lanbedex.czbossside.ui.activity.projecttype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every bound view reference with one
 * call to unbind.
 */
public class AddProjectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private AddProjectTypeActivity target;

  /**
   * Searches the whole window, so each id below must be somewhere in the activity's content view
   * when this runs.
   */
  @UiThread
  public AddProjectTypeActivity_ViewBinding(AddProjectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. If an id is not found under source, or the view has a
   * different class, the library throws, so removing or retyping one of these views in the layout
   * fails here at bind time.
   */
  @UiThread
  public AddProjectTypeActivity_ViewBinding(AddProjectTypeActivity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity whose fields are
    // set below.
    this.target = target;

    // Each lookup is independent and takes an id, the field description the library uses in its
    // error message, and the expected class, so the order of these lines does not change the
    // result.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvEnsureCommit = Utils.findRequiredViewAsType(source, R.id.tv_ensure_commit, "field 'tvEnsureCommit'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.etAgainNewPwd = Utils.findRequiredViewAsType(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'", EditText.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.ivSelectAdmin = Utils.findRequiredViewAsType(source, R.id.iv_select_admin, "field 'ivSelectAdmin'", ImageView.class);
    target.rlSelectType = Utils.findRequiredViewAsType(source, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.ivSelectTeam = Utils.findRequiredViewAsType(source, R.id.iv_select_team, "field 'ivSelectTeam'", ImageView.class);
    target.rlSelectBrand = Utils.findRequiredViewAsType(source, R.id.rl_select_brand, "field 'rlSelectBrand'", RelativeLayout.class);
    target.rvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.rv_goods_brand, "field 'rvGoodsBrand'", RecyclerView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tvNow'", TextView.class);
    target.tvCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_num, "field 'tvCustomerNum'", TextView.class);
    target.tvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'tvNowNum'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalMoneyShow = Utils.findRequiredViewAsType(source, R.id.tv_total_money_show, "field 'tvTotalMoneyShow'", TextView.class);
    target.etTotalNum = Utils.findRequiredViewAsType(source, R.id.et_total_num, "field 'etTotalNum'", EditText.class);
    target.etShopPrice = Utils.findRequiredViewAsType(source, R.id.et_shop_price, "field 'etShopPrice'", EditText.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.etGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_goods_num, "field 'etGoodsNum'", EditText.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvTempMoney = Utils.findRequiredViewAsType(source, R.id.tv_temp_money, "field 'tvTempMoney'", TextView.class);
    // The lines from here to the usually group repeat one pattern of six fields (total num, price,
    // yuan, goods num, jian, money) under the Back, Again and Usually prefixes; each group's
    // fields must keep the same classes as the unprefixed set above.
    target.etBackTotalNum = Utils.findRequiredViewAsType(source, R.id.et_back_total_num, "field 'etBackTotalNum'", EditText.class);
    target.etBackPrice = Utils.findRequiredViewAsType(source, R.id.et_back_price, "field 'etBackPrice'", EditText.class);
    target.tvBackYuan = Utils.findRequiredViewAsType(source, R.id.tv_back_yuan, "field 'tvBackYuan'", TextView.class);
    target.etBackGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_back_goods_num, "field 'etBackGoodsNum'", EditText.class);
    target.tvBackJian = Utils.findRequiredViewAsType(source, R.id.tv_back_jian, "field 'tvBackJian'", TextView.class);
    target.tvBackMoney = Utils.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    target.etAgainTotalNum = Utils.findRequiredViewAsType(source, R.id.et_again_total_num, "field 'etAgainTotalNum'", EditText.class);
    target.etAgainPrice = Utils.findRequiredViewAsType(source, R.id.et_again_price, "field 'etAgainPrice'", EditText.class);
    target.tvAgainYuan = Utils.findRequiredViewAsType(source, R.id.tv_again_yuan, "field 'tvAgainYuan'", TextView.class);
    target.etAgainGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_again_goods_num, "field 'etAgainGoodsNum'", EditText.class);
    target.tvAgainJian = Utils.findRequiredViewAsType(source, R.id.tv_again_jian, "field 'tvAgainJian'", TextView.class);
    target.tvAgainMoney = Utils.findRequiredViewAsType(source, R.id.tv_again_money, "field 'tvAgainMoney'", TextView.class);
    target.etUsuallyTotalNum = Utils.findRequiredViewAsType(source, R.id.et_usually_total_num, "field 'etUsuallyTotalNum'", EditText.class);
    target.etUsuallyPrice = Utils.findRequiredViewAsType(source, R.id.et_usually_price, "field 'etUsuallyPrice'", EditText.class);
    target.tvUsuallyYuan = Utils.findRequiredViewAsType(source, R.id.tv_usually_yuan, "field 'tvUsuallyYuan'", TextView.class);
    target.etUsuallyGoodsNum = Utils.findRequiredViewAsType(source, R.id.et_usually_goods_num, "field 'etUsuallyGoodsNum'", EditText.class);
    target.tvUsuallyJian = Utils.findRequiredViewAsType(source, R.id.tv_usually_jian, "field 'tvUsuallyJian'", TextView.class);
    target.tvUsuallyMoney = Utils.findRequiredViewAsType(source, R.id.tv_usually_money, "field 'tvUsuallyMoney'", TextView.class);
    // A new bound field on the activity needs a matching lookup here and a matching null in
    // unbind.
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
  }

  /**
   * CallSuper means any subclass that overrides unbind must still call this version, or the fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so this.target can be cleared before the fields are
    // nulled through the copy.
    AddProjectTypeActivity target = this.target;
    // A second call finds null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be collected even if this binding object is still
    // held somewhere.
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null rather than
    // a detached view.
    target.tvBack = null;
    target.tvEnsureCommit = null;
    target.rlTitle = null;
    target.etAgainNewPwd = null;
    target.tvSelectType = null;
    target.ivSelectAdmin = null;
    target.rlSelectType = null;
    target.tvSelectBrand = null;
    target.ivSelectTeam = null;
    target.rlSelectBrand = null;
    target.rvGoodsBrand = null;
    target.etDescription = null;
    target.tvNow = null;
    target.tvCustomerNum = null;
    target.tvNowNum = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyShow = null;
    target.etTotalNum = null;
    target.etShopPrice = null;
    target.tvYuan = null;
    target.etGoodsNum = null;
    target.tvJian = null;
    target.tvTempMoney = null;
    target.etBackTotalNum = null;
    target.etBackPrice = null;
    target.tvBackYuan = null;
    target.etBackGoodsNum = null;
    target.tvBackJian = null;
    target.tvBackMoney = null;
    target.etAgainTotalNum = null;
    target.etAgainPrice = null;
    target.tvAgainYuan = null;
    target.etAgainGoodsNum = null;
    target.tvAgainJian = null;
    target.tvAgainMoney = null;
    target.etUsuallyTotalNum = null;
    target.etUsuallyPrice = null;
    target.tvUsuallyYuan = null;
    target.etUsuallyGoodsNum = null;
    target.tvUsuallyJian = null;
    target.tvUsuallyMoney = null;
    // This list must mirror the constructor's lookups; a field left out here keeps its view
    // reachable through the activity.
    target.rvProductList = null;
  }
}
