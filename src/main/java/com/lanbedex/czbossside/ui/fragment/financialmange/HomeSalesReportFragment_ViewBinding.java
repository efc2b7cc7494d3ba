/*
 * Looks up the RadioGroup under source by its id and stores it in the fragment's rgType when
 * constructed, then sets that field back to null in unbind so the fragment stops holding the view.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of HomeSalesReportFragment by id and clears them again on unbind.
 */
public class HomeSalesReportFragment_ViewBinding implements Unbinder {
  private HomeSalesReportFragment target;

  @UiThread
  public HomeSalesReportFragment_ViewBinding(HomeSalesReportFragment target, View source) {
    this.target = target;

    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSalesReportFragment target = this.target;
    // Because target is cleared before the field, a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
  }
}
