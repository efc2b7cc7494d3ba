/*
 * Wires the four annotated views of FinancialManageActivity by looking up each id in a source
 * view, the window's decor view by default, and casting it to the field's type; unbind reverses
 * this by nulling the same fields.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class FinancialManageActivity_ViewBinding implements Unbinder {
  private FinancialManageActivity target;

  @UiThread
  public FinancialManageActivity_ViewBinding(FinancialManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialManageActivity_ViewBinding(FinancialManageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or has another view type,
    // and names the field in its message.
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.ivBackHome = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivBackHome'", ImageView.class);
    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialManageActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitle = null;
    target.rgTab = null;
    target.ivBackHome = null;
    target.tvBackHome = null;
  }
}
