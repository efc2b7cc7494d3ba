/*
 * Binds an activity's view fields to views looked up by id in a layout, and clears them again. The
 * one-argument constructor takes the window's decor view as the root and passes it to the
 * two-argument constructor. That constructor stores the target, then finds each id under the root
 * and assigns the typed view to the matching field. unbind nulls the same fields and drops the
 * target, so each binding can be unbound only once.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class ExitReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it stays set until unbind, and null afterwards marks
   * the bindings as cleared.
   */
  private ExitReportDetailActivity target;

  @UiThread
  public ExitReportDetailActivity_ViewBinding(ExitReportDetailActivity target) {
    // The decor view is searched, so the lookups only succeed once the activity's layout has been
    // inflated into its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExitReportDetailActivity_ViewBinding(ExitReportDetailActivity target, View source) {
    // Stored before the lookups so that unbind can later reach the same activity whose fields were
    // filled here.
    this.target = target;

    // Each required lookup throws an IllegalStateException when the id is absent under source or
    // the view is not of the given class, and the quoted text names the field in that message.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    // This view is requested as a RelativeLayout, so both the layout's view and the field's
    // declared type must be compatible with RelativeLayout.
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // No class is passed here, so any View found under this id is accepted and assigned as a plain
    // View.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    // The paired fields from 1 to 11 each need their own id in the layout, because a single
    // missing id fails the whole binding.
    target.tvShopShow1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show1, "field 'tvShopShow1'", TextView.class);
    target.tvShop1 = Utils.findRequiredViewAsType(source, R.id.tv_shop1, "field 'tvShop1'", TextView.class);
    target.tvShopShow2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show2, "field 'tvShopShow2'", TextView.class);
    target.tvShop2 = Utils.findRequiredViewAsType(source, R.id.tv_shop2, "field 'tvShop2'", TextView.class);
    target.tvShopShow3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show3, "field 'tvShopShow3'", TextView.class);
    target.tvShop3 = Utils.findRequiredViewAsType(source, R.id.tv_shop3, "field 'tvShop3'", TextView.class);
    target.tvShopShow4 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show4, "field 'tvShopShow4'", TextView.class);
    target.tvShop4 = Utils.findRequiredViewAsType(source, R.id.tv_shop4, "field 'tvShop4'", TextView.class);
    target.tvShopShow5 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show5, "field 'tvShopShow5'", TextView.class);
    target.tvShop5 = Utils.findRequiredViewAsType(source, R.id.tv_shop5, "field 'tvShop5'", TextView.class);
    target.tvShopShow6 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show6, "field 'tvShopShow6'", TextView.class);
    target.tvShop6 = Utils.findRequiredViewAsType(source, R.id.tv_shop6, "field 'tvShop6'", TextView.class);
    target.tvShopShow7 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show7, "field 'tvShopShow7'", TextView.class);
    target.tvShop7 = Utils.findRequiredViewAsType(source, R.id.tv_shop7, "field 'tvShop7'", TextView.class);
    target.tvShopShow8 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show8, "field 'tvShopShow8'", TextView.class);
    target.tvShop8 = Utils.findRequiredViewAsType(source, R.id.tv_shop8, "field 'tvShop8'", TextView.class);
    target.tvShopShow9 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show9, "field 'tvShopShow9'", TextView.class);
    target.tvShop9 = Utils.findRequiredViewAsType(source, R.id.tv_shop9, "field 'tvShop9'", TextView.class);
    target.tvShopShow10 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show10, "field 'tvShopShow10'", TextView.class);
    target.tvShop10 = Utils.findRequiredViewAsType(source, R.id.tv_shop10, "field 'tvShop10'", TextView.class);
    target.tvShopShow11 = Utils.findRequiredViewAsType(source, R.id.tv_shop_show11, "field 'tvShopShow11'", TextView.class);
    target.tvShop11 = Utils.findRequiredViewAsType(source, R.id.tv_shop11, "field 'tvShop11'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version, as required by CallSuper, so these
   * fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExitReportDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any repeat call fails the check
    // above.
    this.target = null;

    // Nulling releases the activity's references to the views, and any later access to these
    // fields sees null.
    target.tvBack = null;
    target.tvTitleName = null;
    target.rlTitle = null;
    target.tvMonth = null;
    target.ivDate = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.tvWarehouseName = null;
    target.llContent = null;
    target.viewRecord = null;
    target.tvShopShow1 = null;
    target.tvShop1 = null;
    target.tvShopShow2 = null;
    target.tvShop2 = null;
    target.tvShopShow3 = null;
    target.tvShop3 = null;
    target.tvShopShow4 = null;
    target.tvShop4 = null;
    target.tvShopShow5 = null;
    target.tvShop5 = null;
    target.tvShopShow6 = null;
    target.tvShop6 = null;
    target.tvShopShow7 = null;
    target.tvShop7 = null;
    target.tvShopShow8 = null;
    target.tvShop8 = null;
    target.tvShopShow9 = null;
    target.tvShop9 = null;
    target.tvShopShow10 = null;
    target.tvShop10 = null;
    target.tvShopShow11 = null;
    target.tvShop11 = null;
  }
}
