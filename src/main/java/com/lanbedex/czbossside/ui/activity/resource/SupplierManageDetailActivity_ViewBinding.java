/*
 * Connects the activity's bound fields to real views. The constructor looks each one up by id
 * under a root view and stores it in the target, and unbind clears them again. The one-argument
 * constructor uses the window's decor view as that root. Every lookup requires its view to exist,
 * so binding must come after the layout is set, and unbind works only once per binding.
 */
package com.lanbedex.czbossside.ui.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class SupplierManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null here marks the bindings as cleared.
   */
  private SupplierManageDetailActivity target;

  @UiThread
  public SupplierManageDetailActivity_ViewBinding(SupplierManageDetailActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierManageDetailActivity_ViewBinding(SupplierManageDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found or the view is
    // not of the given class, and the quoted field name goes into that message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Plain View fields need no cast, so findRequiredView is enough for view0, view1, view2 and
    // the two record views.
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    target.tvSupplier1 = Utils.findRequiredViewAsType(source, R.id.tv_supplier1, "field 'tvSupplier1'", TextView.class);
    target.tvSupplier2 = Utils.findRequiredViewAsType(source, R.id.tv_supplier2, "field 'tvSupplier2'", TextView.class);
    target.tvSupplier3 = Utils.findRequiredViewAsType(source, R.id.tv_supplier3, "field 'tvSupplier3'", TextView.class);
    target.tvSupplier8 = Utils.findRequiredViewAsType(source, R.id.tv_supplier8, "field 'tvSupplier8'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvShowSalesman = Utils.findRequiredViewAsType(source, R.id.tv_show_salesman, "field 'tvShowSalesman'", TextView.class);
    target.tvViewMore = Utils.findRequiredViewAsType(source, R.id.tv_view_more, "field 'tvViewMore'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.viewRecord1 = Utils.findRequiredView(source, R.id.view_record1, "field 'viewRecord1'");
    target.rvPersonalVisit1 = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit1, "field 'rvPersonalVisit1'", RecyclerView.class);
    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierManageDetailActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so any repeated call hits the check
    // above.
    this.target = null;

    // Nulling each field drops the activity's references to its views; any later use of these
    // fields in the activity finds null.
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.view0 = null;
    target.tvSupplier1 = null;
    target.tvSupplier2 = null;
    target.tvSupplier3 = null;
    target.tvSupplier8 = null;
    target.view1 = null;
    target.tvShowSalesman = null;
    target.tvViewMore = null;
    target.llContent = null;
    target.viewRecord = null;
    target.rvPersonalVisit = null;
    target.view2 = null;
    target.llContent1 = null;
    target.viewRecord1 = null;
    target.rvPersonalVisit1 = null;
    target.rvContact = null;
    target.rvAddress = null;
  }
}
