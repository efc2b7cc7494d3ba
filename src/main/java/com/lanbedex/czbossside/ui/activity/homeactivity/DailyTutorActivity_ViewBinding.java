/*
 * Assigns DailyTutorActivity's seven view fields from a source view and clears them on unbind. The
 * one-argument constructor takes the activity window's decor view as the source; the two-argument
 * one does the lookups. Each lookup throws if its id is missing or the view is not the stated
 * type, so the layout must contain every id listed, including tv_back_home and the first three tab
 * buttons. unbind may run once; a second call throws.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class DailyTutorActivity_ViewBinding implements Unbinder {
  private DailyTutorActivity target;

  @UiThread
  public DailyTutorActivity_ViewBinding(DailyTutorActivity target) {
    // Looks the ids up across the activity's whole window view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTutorActivity_ViewBinding(DailyTutorActivity target, View source) {
    this.target = target;

    // Each field is typed to the class given, so a layout holding another view type for that id
    // fails here instead of later at a cast.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1, "field 'rbTab1'", RadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2, "field 'rbTab2'", RadioButton.class);
    target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3, "field 'rbTab3'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.ivBackHome = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivBackHome'", ImageView.class);
    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTutorActivity target = this.target;
    // Throws on a repeated unbind; target is cleared first, so the release happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity holds no view references after unbinding.
    target.ivTitle = null;
    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rbTab3 = null;
    target.rgTab = null;
    target.ivBackHome = null;
    target.tvBackHome = null;
  }
}
