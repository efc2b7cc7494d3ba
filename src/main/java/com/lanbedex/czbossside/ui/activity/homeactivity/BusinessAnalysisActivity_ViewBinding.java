/*
 * Assigns BusinessAnalysisActivity's three view fields from a source view and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that source.
 * findRequiredViewAsType throws if an id is absent or its view is not the stated type, so a layout
 * change there fails at bind time.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class BusinessAnalysisActivity_ViewBinding implements Unbinder {
  private BusinessAnalysisActivity target;

  @UiThread
  public BusinessAnalysisActivity_ViewBinding(BusinessAnalysisActivity target) {
    // Uses the whole window's view tree as the place to look up the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAnalysisActivity_ViewBinding(BusinessAnalysisActivity target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.ivBackHome = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivBackHome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAnalysisActivity target = this.target;
    // A second unbind throws; target is cleared before the fields, so the bindings are released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer refers to its views after unbinding.
    target.ivTitle = null;
    target.rgTab = null;
    target.ivBackHome = null;
  }
}
