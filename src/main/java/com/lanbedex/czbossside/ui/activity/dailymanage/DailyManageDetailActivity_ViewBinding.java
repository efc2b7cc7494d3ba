/*
 * Looks up seven views of a DailyManageDetailActivity by id, casts each to its declared widget
 * type and writes it straight into the activity's fields. unbind drops the activity reference and
 * nulls those same fields. The constructor must run first and unbind at most once, because the
 * target field is the only state the two share.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of DailyManageDetailActivity by id and clears them again on unbind.
 */
public class DailyManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it already
   * ran.
   */
  private DailyManageDetailActivity target;

  @UiThread
  public DailyManageDetailActivity_ViewBinding(DailyManageDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, or
    // every lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyManageDetailActivity_ViewBinding(DailyManageDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field in its message, when the
    // id is absent or the view is not of the given class. A failure leaves earlier fields set and
    // later ones untouched.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rvDailyList = Utils.findRequiredViewAsType(source, R.id.rv_daily_list, "field 'rvDailyList'", RecyclerView.class);
    target.flDaily = Utils.findRequiredViewAsType(source, R.id.fl_daily, "field 'flDaily'", FrameLayout.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    target.tvWorkSum = Utils.findRequiredViewAsType(source, R.id.tv_work_sum, "field 'tvWorkSum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyManageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvBack = null;
    target.rvDailyList = null;
    target.flDaily = null;
    target.tvDetailName = null;
    target.tvCommitTime = null;
    target.tvWorkSum = null;
  }
}
