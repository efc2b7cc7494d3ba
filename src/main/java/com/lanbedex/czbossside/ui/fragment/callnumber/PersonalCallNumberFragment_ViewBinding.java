/*
 * Binds the fragment's eight view fields to views found by id in the inflated layout and clears
 * them again on unbind. The constructor does every lookup at once, on the UI thread, before the
 * fragment uses any field. unbind may run only once per binding.
 */
package com.lanbedex.czbossside.ui.fragment.callnumber;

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

public class PersonalCallNumberFragment_ViewBinding implements Unbinder {

    private PersonalCallNumberFragment target;

    /**
     * Each lookup fails at once with a message naming the field if the id is absent from the
     * layout or the view has a different type.
     */
    @UiThread
    public PersonalCallNumberFragment_ViewBinding(PersonalCallNumberFragment target, View source) {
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

    /**
     * Drops the target reference first, so a second call throws, and then nulls every bound field
     * so the fragment no longer holds the old views.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalCallNumberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
