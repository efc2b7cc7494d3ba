/*
 * Assigns the three view fields of ProductCategoryFragment from the views in source with matching
 * ids, and fails if any is missing or of another type. unbind nulls those fields again and may run
 * only once per binding, because it clears target and a second call throws.
 */
package com.lanbedex.czbossside.ui.fragment.productcategory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class ProductCategoryFragment_ViewBinding implements Unbinder {
  private ProductCategoryFragment target;

  @UiThread
  public ProductCategoryFragment_ViewBinding(ProductCategoryFragment target, View source) {
    this.target = target;

    target.tvAddCategory = Utils.findRequiredViewAsType(source, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target. rvCategoryList= Utils.findRequiredViewAsType(source, R.id.rv_category_list, "field 'rvCategoryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeated call is stopped by the check above.
    this.target = null;

    target.tvAddCategory = null;
    target.ivNoData = null;
    target. rvCategoryList= null;
  }
}
