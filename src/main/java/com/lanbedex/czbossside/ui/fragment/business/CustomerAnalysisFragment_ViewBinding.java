/*
 * Binds the radio group for CustomerAnalysisFragment. The constructor looks up rg_type in the
 * source view and assigns it to the target's field. unbind clears both the field and the target
 * reference.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class CustomerAnalysisFragment_ViewBinding implements Unbinder {
  private CustomerAnalysisFragment target;

  @UiThread
  public CustomerAnalysisFragment_ViewBinding(CustomerAnalysisFragment target, View source) {
    this.target = target;

    // ButterKnife throws if rg_type is missing from the view or is not a RadioGroup.
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerAnalysisFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgType = null;
  }
}
