/*
 * Links the tvCustomer field of DialogPhoneAdapter.ViewHolder to a row's tv_customer view and
 * releases that link on unbind.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class DialogPhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogPhoneAdapter.ViewHolder target;

  @UiThread
  public DialogPhoneAdapter$ViewHolder_ViewBinding(DialogPhoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tv_customer view or that view is not a TextView.
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPhoneAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomer = null;
  }
}
