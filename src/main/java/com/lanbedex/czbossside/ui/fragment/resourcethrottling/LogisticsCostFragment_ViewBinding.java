/*
 * Binds the radio group from the inflated layout onto the fragment's field and clears it again on
 * unbind. The constructor fails if the view is missing or not a RadioGroup, and unbind may run
 * only once.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class LogisticsCostFragment_ViewBinding implements Unbinder {
  private LogisticsCostFragment target;

  @UiThread
  public LogisticsCostFragment_ViewBinding(LogisticsCostFragment target, View source) {
    this.target = target;

    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target is what makes a second unbind call hit the exception above.
    this.target = null;

    target.rgType = null;
  }
}
