/*
 * Binds the ten annotated view fields of ModifyTeamMembersActivity to views found by id, and
 * clears them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which needs
 * the view to exist with the given type; the string names the field for its error message.
 */
package com.lanbedex.czbossside.ui.activity.teammembers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class ModifyTeamMembersActivity_ViewBinding implements Unbinder {
  private ModifyTeamMembersActivity target;

  @UiThread
  public ModifyTeamMembersActivity_ViewBinding(ModifyTeamMembersActivity target) {
    // Searches the activity's window decor view, so the content view has to be set before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyTeamMembersActivity_ViewBinding(ModifyTeamMembersActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleNameShow = Utils.findRequiredViewAsType(source, R.id.tv_title_name_show, "field 'tvTitleNameShow'", TextView.class);
    target.tvEnsureCommit = Utils.findRequiredViewAsType(source, R.id.tv_ensure_commit, "field 'tvEnsureCommit'", TextView.class);
    target.tvTelIntent = Utils.findRequiredViewAsType(source, R.id.tv_tel_intent, "field 'tvTelIntent'", TextView.class);
    target.tvSelectTeam = Utils.findRequiredViewAsType(source, R.id.tv_select_team, "field 'tvSelectTeam'", TextView.class);
    target.etAgainNewPwd = Utils.findRequiredViewAsType(source, R.id.et_again_new_pwd, "field 'etAgainNewPwd'", EditText.class);
    target.rlSelectAdmin = Utils.findRequiredViewAsType(source, R.id.rl_select_admin, "field 'rlSelectAdmin'", RelativeLayout.class);
    target.rlSelectTeam = Utils.findRequiredViewAsType(source, R.id.rl_select_team, "field 'rlSelectTeam'", RelativeLayout.class);
    target.rvTeamMember = Utils.findRequiredViewAsType(source, R.id.rv_team_member, "field 'rvTeamMember'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyTeamMembersActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbound.
    target.tvBack = null;
    target.tvTitleName = null;
    target.tvTitleNameShow = null;
    target.tvEnsureCommit = null;
    target.tvTelIntent = null;
    target.tvSelectTeam = null;
    target.etAgainNewPwd = null;
    target.rlSelectAdmin = null;
    target.rlSelectTeam = null;
    target.rvTeamMember = null;
  }
}
