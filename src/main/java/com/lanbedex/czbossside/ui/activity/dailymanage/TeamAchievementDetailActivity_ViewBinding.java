/*
 * Fills thirteen view fields of a TeamAchievementDetailActivity from its layout with one required
 * lookup per field, and clears them all in unbind. The activity can rely on these fields only
 * between construction and unbind, because unbind sets each one back to null. Construction and
 * unbind share only the target reference, which allows exactly one unbind per binding.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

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

/**
 * Binds the views of TeamAchievementDetailActivity by id and clears them again on unbind.
 */
public class TeamAchievementDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared first thing in unbind.
   */
  private TeamAchievementDetailActivity target;

  @UiThread
  public TeamAchievementDetailActivity_ViewBinding(TeamAchievementDetailActivity target) {
    // Uses the whole window hierarchy as the search root; the two-argument form lets a caller pass
    // a narrower root view instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamAchievementDetailActivity_ViewBinding(TeamAchievementDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // ll_select_month is cast to RelativeLayout here, so the field must be declared as
    // RelativeLayout or a supertype and the layout's view must be one; a LinearLayout at that id
    // would make this lookup throw.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    // findRequiredView does no cast, so viewRecord receives a plain View and the layout may use
    // any widget at that id.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamAchievementDetailActivity target = this.target;
    // A second unbind on the same binding throws instead of silently nulling the fields again;
    // binding again needs a new instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvMonth = null;
    target.ivDate = null;
    target.rlTitle = null;
    target.llSelectMonth = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.ivSearch = null;
    target.llContent = null;
    target.rvPersonalVisit = null;
    target.viewRecord = null;
    target.tvTitleName = null;
    target.rvMonth = null;
  }
}
