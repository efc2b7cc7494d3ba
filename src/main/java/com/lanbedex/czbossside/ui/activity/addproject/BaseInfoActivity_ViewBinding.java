/*
 * Wires the views of the BaseInfoActivity layout into that activity's fields, and later lets them
 * go. The one-argument constructor passes the window's decor view to the two-argument one as the
 * search root. The two-argument constructor finds each id under that root and assigns the view to
 * the matching field on the target. unbind then drops the target reference and nulls every field
 * the constructor set, so it can succeed only once per binding.
 */
package com.lanbedex.czbossside.ui.activity.addproject;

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

import com.lanbedex.czbossside.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; it is set from construction until unbind, and
   * null afterwards marks the binding as cleared.
   */
  private BaseInfoActivity target;

  /**
   * Searches the whole window starting at its decor view, so it only works once the activity's
   * content view has been set; before that, the required lookups below find nothing and throw.
   */
  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: if an id is absent under source, or its view is not of the
   * requested class, ButterKnife throws an IllegalStateException whose message uses the quoted
   * field description, so the layout must contain each id listed.
   */
  @UiThread
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.llShow1 = Utils.findRequiredViewAsType(source, R.id.ll_show1, "field 'llShow1'", LinearLayout.class);
    target.llShow2 = Utils.findRequiredViewAsType(source, R.id.ll_show2, "field 'llShow2'", LinearLayout.class);
    target.llShow3 = Utils.findRequiredViewAsType(source, R.id.ll_show3, "field 'llShow3'", LinearLayout.class);
    target.llShow4 = Utils.findRequiredViewAsType(source, R.id.ll_show4, "field 'llShow4'", LinearLayout.class);
    // view0 is fetched as a plain View with no cast, so any widget type under that id is accepted.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.etAgainNewPwd = Utils.findRequiredViewAsType(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'", EditText.class);
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    target.ivSelectAdmin = Utils.findRequiredViewAsType(source, R.id.iv_select_admin, "field 'ivSelectAdmin'", ImageView.class);
    target.rlSelectType = Utils.findRequiredViewAsType(source, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
    target.tvSelectBrand = Utils.findRequiredViewAsType(source, R.id.tv_select_brand, "field 'tvSelectBrand'", TextView.class);
    target.ivSelectTeam = Utils.findRequiredViewAsType(source, R.id.iv_select_team, "field 'ivSelectTeam'", ImageView.class);
    target.rlSelectBrand = Utils.findRequiredViewAsType(source, R.id.rl_select_brand, "field 'rlSelectBrand'", RelativeLayout.class);
    target.rvGoodsBrand = Utils.findRequiredViewAsType(source, R.id.rv_goods_brand, "field 'rvGoodsBrand'", RecyclerView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
    target.rlSelectDate = Utils.findRequiredViewAsType(source, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
    target.rlSelectEndDate = Utils.findRequiredViewAsType(source, R.id.rl_select_end_date, "field 'rlSelectEndDate'", RelativeLayout.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.etProjectDescription = Utils.findRequiredViewAsType(source, R.id.et_project_description, "field 'etProjectDescription'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInfoActivity target = this.target;
    // Copying to a local and nulling the field before the clearing starts makes a repeated call
    // fail here; calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity keeps no view
    // references after unbinding; a field added to the constructor needs a matching line in this
    // list.
    target.tvBack = null;
    target.tvDetailName = null;
    target.tvDealWith = null;
    target.rlTitle = null;
    target.llShow1 = null;
    target.llShow2 = null;
    target.llShow3 = null;
    target.llShow4 = null;
    target.view0 = null;
    target.etAgainNewPwd = null;
    target.tvSelectType = null;
    target.ivSelectAdmin = null;
    target.rlSelectType = null;
    target.tvSelectBrand = null;
    target.ivSelectTeam = null;
    target.rlSelectBrand = null;
    target.rvGoodsBrand = null;
    target.tvStartDate = null;
    target.ivStartDate = null;
    target.rlSelectDate = null;
    target.tvEndDate = null;
    target.ivEndDate = null;
    target.rlSelectEndDate = null;
    target.etDescription = null;
    target.etProjectDescription = null;
  }
}
