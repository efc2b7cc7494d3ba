/*
 * Binds SaleOrderFragment's tab RadioGroup from the layout and clears it in unbind.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class SaleOrderFragment_ViewBinding implements Unbinder {
  private SaleOrderFragment target;

  @UiThread
  public SaleOrderFragment_ViewBinding(SaleOrderFragment target, View source) {
    this.target = target;

    // Throws if rg_type is missing from the layout or is not a RadioGroup.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleOrderFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
  }
}
