/*
 * Connects ProductActivityFragment's three TextView fields to views in an inflated layout and
 * later clears them again. The constructor looks up each id in source with ButterKnife's
 * Utils.findRequiredViewAsType, which fails with the quoted field name if a view is missing or has
 * another type. unbind nulls the fields and may run only once per binding.
 */
package com.lanbedex.czbossside.ui.fragment.productivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class ProductActivityFragment_ViewBinding implements Unbinder {
  private ProductActivityFragment target;

  @UiThread
  public ProductActivityFragment_ViewBinding(ProductActivityFragment target, View source) {
    this.target = target;

    target.tvVisitNumber = Utils.findRequiredViewAsType(source, R.id.tv_visit_number, "field 'tvVisitNumber'", TextView.class);
    target.tvTrainNumber = Utils.findRequiredViewAsType(source, R.id.tv_train_number, "field 'tvTrainNumber'", TextView.class);
    target.tvCallNumber = Utils.findRequiredViewAsType(source, R.id.tv_call_number, "field 'tvCallNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductActivityFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisitNumber = null;
    target.tvTrainNumber = null;
    target.tvCallNumber = null;
  }
}
