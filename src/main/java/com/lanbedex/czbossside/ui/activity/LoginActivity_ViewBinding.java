/*
 * Looks up ten login-screen views of LoginActivity under a root view and stores each one in the
 * activity's own fields, then nulls those fields again in unbind. Every lookup is required, so
 * construction fails at once if an id is missing or the view found has another type. Build this
 * only after the activity's layout is set. Call unbind only once.
 */
package com.lanbedex.czbossside.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of LoginActivity by id and clears them again on unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null after that marks the binding as spent.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the root, so any id in the window's hierarchy can be found.
   * Calling this before setContentView makes the first lookup fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.loginNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'loginNameEt'", EditText.class);
    target.accountDelImageView = Utils.findRequiredViewAsType(source, R.id.account_del_imageView, "field 'accountDelImageView'", ImageView.class);
    target.loginPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'loginPasswordEt'", EditText.class);
    target.passwordDelImageView = Utils.findRequiredViewAsType(source, R.id.password_del_imageView, "field 'passwordDelImageView'", ImageView.class);
    target.tvLoginShow = Utils.findRequiredViewAsType(source, R.id.tv_login_show, "field 'tvLoginShow'", TextView.class);
    // loginTenantEt is looked up as a TextView, so the element at this id must be a TextView or a
    // subclass of it.
    target.loginTenantEt = Utils.findRequiredViewAsType(source, R.id.login_tenant_et, "field 'loginTenantEt'", TextView.class);
    target.spinnerIconIv = Utils.findRequiredViewAsType(source, R.id.spinner_icon_iv, "field 'spinnerIconIv'", ImageView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the view fields are cleared, so a second unbind stops at the
    // check above instead of repeating the work.
    this.target = null;

    target.ivTitle = null;
    target.loginNameEt = null;
    target.accountDelImageView = null;
    target.loginPasswordEt = null;
    target.passwordDelImageView = null;
    target.tvLoginShow = null;
    target.loginTenantEt = null;
    target.spinnerIconIv = null;
    target.llAccount = null;
    target.loginBtn = null;
  }
}
