/*
 * Binds the detail text view and the RadarView widget of CustomerTypeFragment by id and nulls both
 * on unbind.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import com.lanbedex.czbossside.widget.RadarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of CustomerTypeFragment by id and clears them again on unbind.
 */
public class CustomerTypeFragment_ViewBinding implements Unbinder {
  private CustomerTypeFragment target;

  @UiThread
  public CustomerTypeFragment_ViewBinding(CustomerTypeFragment target, View source) {
    this.target = target;

    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The field name and the id differ. The lookup checks that the view is a RadarView, the
    // project's own widget class.
    target.mRadarView = Utils.findRequiredViewAsType(source, R.id.radarview, "field 'mRadarView'", RadarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTypeFragment target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetail = null;
    target.mRadarView = null;
  }
}
