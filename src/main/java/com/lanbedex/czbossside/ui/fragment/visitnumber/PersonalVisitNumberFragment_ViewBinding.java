/*
 * Connects the eight views of the PersonalVisitNumberFragment layout to that fragment's fields,
 * and disconnects them on unbind. Each view is found by id in the root passed to the constructor,
 * checked against the expected class, and stored in the fragment field of the same role. unbind
 * releases the fragment reference before setting each of those fields to null.
 */
package com.lanbedex.czbossside.ui.fragment.visitnumber;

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

public class PersonalVisitNumberFragment_ViewBinding implements Unbinder {
  private PersonalVisitNumberFragment target;

  @UiThread
  public PersonalVisitNumberFragment_ViewBinding(PersonalVisitNumberFragment target,
      View source) {
    // Held only so unbind can clear this same fragment later; null here means the views were
    // already released.
    this.target = target;

    // The lookup throws when the id is absent or the view has another class, quoting the field
    // name in its message.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.llSelectMonth = Utils.findRequiredViewAsType(source, R.id.ll_select_month, "field 'llSelectMonth'", RelativeLayout.class);
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
    // This list field replaces the department list of the sibling fragment; the other seven views
    // share the same ids.
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalVisitNumberFragment target = this.target;
    // Calling unbind twice throws here rather than silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment stop holding the destroyed layout's views.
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
