/*
 * Connects each view field of PersonalTrainNumberFragment to its view in the inflated layout by
 * resource id, and later releases them. The constructor fills all eight fields and fails at once
 * if a required view is missing or has the wrong type. unbind sets the same fields back to null
 * and may be called only once.
 */
package com.lanbedex.czbossside.ui.fragment.trainnumber;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

public class PersonalTrainNumberFragment_ViewBinding implements Unbinder {
  private PersonalTrainNumberFragment target;

  /**
   * Runs on the UI thread; source is the root of the fragment's layout.
   */
  @UiThread
  public PersonalTrainNumberFragment_ViewBinding(PersonalTrainNumberFragment target,
      View source) {
    this.target = target;

    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalTrainNumberFragment target = this.target;
    // A second unbind call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the fragment can be collected after its fields are
    // cleared.
    this.target = null;

    target.ivSearch = null;
    target.etKeyWord = null;
    target.ivDeleteWord = null;
    target.ivDate = null;
    target.tvMonth = null;
    target.llSelectMonth = null;
    target.rvMonth = null;
    target.rvPersonalVisit = null;
  }
}
