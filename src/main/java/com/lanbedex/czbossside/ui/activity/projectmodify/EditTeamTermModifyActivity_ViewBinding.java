/*
 * Binds each view field of EditTeamTermModifyActivity to its view in the layout and clears those
 * references again. The constructor looks up every required view by id in the source view and
 * assigns it to the target; the one-argument form uses the activity window's decor view as the
 * source. unbind nulls the same fields and can run only once.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class EditTeamTermModifyActivity_ViewBinding implements Unbinder {
  private EditTeamTermModifyActivity target;

  @UiThread
  public EditTeamTermModifyActivity_ViewBinding(EditTeamTermModifyActivity target) {
    // The decor view is the root of the activity's whole window, so every id in its layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditTeamTermModifyActivity_ViewBinding(EditTeamTermModifyActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used
    // only in the error raised when it does not.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvDealWith = Utils.findRequiredViewAsType(source, R.id.tv_deal_with, "field 'tvDealWith'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tvAddUser'", TextView.class);
    target.ivDeleteTeam = Utils.findRequiredViewAsType(source, R.id.iv_delete_team, "field 'ivDeleteTeam'", ImageView.class);
    target.tvGoodsSecondDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_second_detail, "field 'tvGoodsSecondDetail'", TextView.class);
    target.ivSpan = Utils.findRequiredViewAsType(source, R.id.iv_span, "field 'ivSpan'", ImageView.class);
    target.llSpan = Utils.findRequiredViewAsType(source, R.id.ll_span, "field 'llSpan'", LinearLayout.class);
    target.rvTeamModify = Utils.findRequiredViewAsType(source, R.id.rv_team_modify, "field 'rvTeamModify'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTeamTermModifyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared.
    this.target = null;

    target.tvBack = null;
    target.tvDetailName = null;
    target.tvDealWith = null;
    target.rlTitle = null;
    target.tvTeamName = null;
    target.tvAddUser = null;
    target.ivDeleteTeam = null;
    target.tvGoodsSecondDetail = null;
    target.ivSpan = null;
    target.llSpan = null;
    target.rvTeamModify = null;
  }
}
