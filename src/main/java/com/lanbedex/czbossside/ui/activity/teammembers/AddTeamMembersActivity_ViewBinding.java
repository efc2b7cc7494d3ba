/*
 * Assigns the activity's package-visible view fields by looking each id up in a source view, and
 * clears them again on unbind. Each lookup fails if the id is missing or the view has another
 * type.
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

public class AddTeamMembersActivity_ViewBinding implements Unbinder {
  private AddTeamMembersActivity target;

  @UiThread
  public AddTeamMembersActivity_ViewBinding(AddTeamMembersActivity target) {
    // The window's decor view covers the whole layout, so lookups only succeed once the content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTeamMembersActivity_ViewBinding(AddTeamMembersActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when a view is missing or
    // mistyped.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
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
    AddTeamMembersActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvEnsureCommit = null;
    target.tvTelIntent = null;
    target.tvSelectTeam = null;
    target.etAgainNewPwd = null;
    target.rlSelectAdmin = null;
    target.rlSelectTeam = null;
    target.rvTeamMember = null;
  }
}
