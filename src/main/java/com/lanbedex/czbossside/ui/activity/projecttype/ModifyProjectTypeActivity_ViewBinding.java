/*
 * Connects the views in ModifyProjectTypeActivity's layout to the activity's fields, and later
 * releases them. The field set matches AddProjectTypeActivity's binding, plus tvTitleName and
 * tvTitleNameShow. The one-argument constructor uses the window's decor view as the root and hands
 * it to the two-argument constructor, which looks up, type-checks and assigns each view. unbind
 * clears the stored activity first and then nulls the same fields, so a second call fails at once.
 * The layout must be in place before binding, since every lookup requires its view.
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
 * Implements ButterKnife's Unbinder; holding this object and calling unbind once is how the owner
 * releases the views.
 */
public class ModifyProjectTypeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it both to reach the fields and to detect
   * being called twice.
   */
  private ModifyProjectTypeActivity target;

  /**
   * Searches from the window's decor view, so the ids below may sit anywhere in the activity's
   * content view, but all of them must be present.
   */
  @UiThread
  public ModifyProjectTypeActivity_ViewBinding(ModifyProjectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds under the given root. A missing id, or a view whose class differs from the one named,
   * makes the library throw here, with the field description in its message.
   */
  @UiThread
  public ModifyProjectTypeActivity_ViewBinding(ModifyProjectTypeActivity target, View source) {
    // Kept so unbind can later clear exactly the fields this constructor sets on this activity.
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // These two title fields are not bound for AddProjectTypeActivity, so that layout does not
    // need the tv_title_name or tv_title_name_show ids.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_title_name_show, "field 'tvTitleNameShow'", TextView.class);
    target.tvEnsureCommit = Utils.findRequiredViewAsType(source, R.id.tv_ensure_commit, "field 'tvEnsureCommit'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // The bound class must match the field's declared type on the activity; changing either side
    // alone breaks binding at runtime, not at build time.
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
    // Back, Again and Usually each repeat the same six-field pattern used by the unprefixed group
    // above (total num, price, yuan, goods num, jian, money).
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
    // Adding a field to ModifyProjectTypeActivity that should be bound means adding a lookup here
    // and a null in unbind.
    target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
  }

  /**
   * CallSuper requires overriding subclasses to call this method, so the field clearing below
   * still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the stored reference can be cleared before the fields are reset through
    // this copy.
    ModifyProjectTypeActivity target = this.target;
    // Guards against a double unbind; the state check happens before any field is touched, so a
    // failed call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference keeps this binding object from holding the activity alive after
    // unbind.
    this.target = null;

    // From here on, activity code must not read these view fields, because each one becomes null.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvTitleNameShow = null;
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
    // This list must match the constructor field for field, including the two title fields, so
    // that no view stays referenced after unbind.
    target.rvProductList = null;
  }
}
