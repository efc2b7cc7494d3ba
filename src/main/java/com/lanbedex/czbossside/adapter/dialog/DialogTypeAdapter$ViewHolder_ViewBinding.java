/*
 * Links the tvCustomer field of DialogTypeAdapter.ViewHolder to a row's tv_customer view and
 * clears it again on unbind.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class DialogTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogTypeAdapter.ViewHolder target;

  @UiThread
  public DialogTypeAdapter$ViewHolder_ViewBinding(DialogTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception when tv_customer is missing from the row or is not a TextView.
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTypeAdapter.ViewHolder target = this.target;
    // Once cleared, the target is null, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomer = null;
  }
}
