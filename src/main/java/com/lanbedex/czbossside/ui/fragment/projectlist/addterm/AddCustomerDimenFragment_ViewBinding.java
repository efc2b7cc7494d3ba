/*
 * Fills the search bar, the two RecyclerViews, the refresh layout and the search controls of an
 * AddCustomerDimenFragment by id. unbind sets the same eight fields back to null. The fields are
 * held by the fragment, and this object only writes them; it keeps just the target so unbind can
 * reach them.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.addterm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of AddCustomerDimenFragment by id and clears them again on unbind.
 */
public class AddCustomerDimenFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. It being null is what marks the bindings as
   * already gone.
   */
  private AddCustomerDimenFragment target;

  /**
   * Marked for the UI thread: it touches views, so it is meant to run on the main thread, once the
   * fragment's view exists.
   */
  @UiThread
  public AddCustomerDimenFragment_ViewBinding(AddCustomerDimenFragment target, View source) {
    this.target = target;

    // The layout must hold every one of these ids with the matching class. rl_show_search, for
    // instance, has to be a RelativeLayout, or the lookup throws with the field name in its
    // message.
    target.rvCustomerDimen = Utils.findRequiredViewAsType(source, R.id.rv_customer_dimen, "field 'rvCustomerDimen'", RecyclerView.class);
    target.rlShowSearch = Utils.findRequiredViewAsType(source, R.id.rl_show_search, "field 'rlShowSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rvCustomerDimenList = Utils.findRequiredViewAsType(source, R.id.rv_customer_dimen_list, "field 'rvCustomerDimenList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivSou = Utils.findRequiredViewAsType(source, R.id.iv_sou, "field 'ivSou'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCustomerDimenFragment target = this.target;
    // A second unbind throws here, because target was already nulled; the fields below are nulled
    // only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustomerDimen = null;
    target.rlShowSearch = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.rvCustomerDimenList = null;
    target.refreshLayout = null;
    target.ivSou = null;
    target.tvSearch = null;
  }
}
