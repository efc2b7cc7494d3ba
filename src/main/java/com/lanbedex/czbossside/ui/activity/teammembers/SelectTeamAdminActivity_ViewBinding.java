/*
 * Binds eleven views of a SelectTeamAdminActivity, including a ListView, a SideBar and a search
 * field, and clears them in unbind. Several fields are bound to ids whose names differ from the
 * field names, so the layout is matched by id, not by field name. Every lookup is required and
 * throws, naming the field, if the id is missing or the view has another type. unbind may be
 * called once.
 */
package com.lanbedex.czbossside.ui.activity.teammembers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lanbedex.czbossside.widget.SideBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of SelectTeamAdminActivity by id and clears them again on unbind.
 */
public class SelectTeamAdminActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the unbind guard relies on this.
   */
  private SelectTeamAdminActivity target;

  @UiThread
  public SelectTeamAdminActivity_ViewBinding(SelectTeamAdminActivity target) {
    // Searches from the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTeamAdminActivity_ViewBinding(SelectTeamAdminActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // The field rvPerson is filled from id country_lvcountry and must be a ListView. Searching the
    // layout for the field name will not find it.
    target.rvPerson = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'rvPerson'", ListView.class);
    // Despite its name, this field holds a TextView.
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    // Filled from id sidrbar with the app's own SideBar type. A view of any other class with this
    // id fails the cast.
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.iconSearch = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'iconSearch'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.commitTv = Utils.findRequiredViewAsType(source, R.id.commit_tv, "field 'commitTv'", TextView.class);
    target.tvTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'tvTitleShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTeamAdminActivity target = this.target;
    // Throws on a repeat call, since the first unbind cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eleven fields bound in the constructor, so the activity keeps none of these views
    // after unbind.
    target.ivBack = null;
    target.searchLayout = null;
    target.searchEt = null;
    target.rvPerson = null;
    target.dialog = null;
    target.sideBar = null;
    target.rlTitle = null;
    target.iconSearch = null;
    target.flContent = null;
    target.commitTv = null;
    target.tvTitleShow = null;
  }
}
