/*
 * Connects the fragment's four bound view fields to views in its inflated layout and releases them
 * again. The constructor looks up each id in the source view and casts it to the field's type, and
 * unbind nulls the same four fields.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class DepartmentSalesReportFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it is set to null by the first unbind.
   */
  private DepartmentSalesReportFragment target;

  @UiThread
  public DepartmentSalesReportFragment_ViewBinding(DepartmentSalesReportFragment target,
                                                   View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has a different type.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.rvDepartAchievement = Utils.findRequiredViewAsType(source, R.id.rv_depart_achievement, "field 'rvDepartAchievement'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentSalesReportFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.rvDepartAchievement = null;
  }
}
