/*
 * Puts the keyword EditText, the delete and search icons, the list RecyclerView and the
 * SmartRefreshLayout of a SupplierManageFragment into its fields. It finds each by id under source
 * when constructed, and unbind resets all five to null. The constructor runs first; unbind may run
 * only once.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of SupplierManageFragment by id and clears them again on unbind.
 */
public class SupplierManageFragment_ViewBinding implements Unbinder {
  private SupplierManageFragment target;

  @UiThread
  public SupplierManageFragment_ViewBinding(SupplierManageFragment target, View source) {
    this.target = target;

    // Each call throws an exception naming the field if the id is absent or the view's class
    // differs, so a layout change must keep these ids and types.
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rvPersonalAchievement = Utils.findRequiredViewAsType(source, R.id.rv_personal_achievement, "field 'rvPersonalAchievement'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierManageFragment target = this.target;
    // Nulling target before the fields means a second unbind fails at this check instead of
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.ivSearch = null;
    target.rvPersonalAchievement = null;
    target.refreshLayout = null;
  }
}
