/*
 * Looks up seven views of a TotalCallNumberDetailActivity by id and assigns them to its fields,
 * then nulls them on unbind. All lookups run in one constructor pass under a root view, which the
 * shorter constructor takes from the window's decor view. unbind clears the target reference first
 * and then each view field, and it can succeed only once.
 */
package com.lanbedex.czbossside.ui.activity.productivity.callnum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TotalCallNumberDetailActivity by id and clears them again on unbind.
 */
public class TotalCallNumberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind.
   */
  private TotalCallNumberDetailActivity target;

  @UiThread
  public TotalCallNumberDetailActivity_ViewBinding(TotalCallNumberDetailActivity target) {
    // Needs the content view to be set already, or these required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalCallNumberDetailActivity_ViewBinding(TotalCallNumberDetailActivity target, View source) {
    this.target = target;

    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    // Only viewRecord skips the type check; each typed lookup throws with the field name if the
    // view is missing or of a different class.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalCallNumberDetailActivity target = this.target;
    // An already-cleared binder throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitleName = null;
    target.viewRecord = null;
    target.rlTitle = null;
    target.rvPersonalVisit = null;
    target.refreshLayout = null;
    target.llContent = null;
  }
}
