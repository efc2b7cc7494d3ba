/*
 * Fills the list, search-bar and refresh-layout view fields of a PersonalSalesReportFragment by
 * looking up each id under source and casting it to the field's type. unbind sets every one of
 * them back to null. Binding happens once in the constructor, and unbind may follow once.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanbedex.czbossside.R;

/**
 * Binds the views of PersonalSalesReportFragment by id and clears them again on unbind.
 */
public class PersonalSalesReportFragment_ViewBinding implements Unbinder {
  private PersonalSalesReportFragment target;

  @UiThread
  public PersonalSalesReportFragment_ViewBinding(PersonalSalesReportFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view has another type. The layout must therefore hold all five ids with matching view
    // classes.
    target.rvDepartAchievement = Utils.findRequiredViewAsType(source, R.id.rv_depart_achievement, "field 'rvDepartAchievement'", RecyclerView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSalesReportFragment target = this.target;
    // Reading and then nulling target first makes a repeated unbind throw. After that, the fields
    // are nulled so the fragment no longer keeps its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDepartAchievement = null;
    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.refreshLayout = null;
  }
}
