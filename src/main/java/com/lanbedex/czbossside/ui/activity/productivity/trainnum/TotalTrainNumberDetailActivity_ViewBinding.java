/*
 * Assigns nine views of TotalTrainNumberDetailActivity to its fields and later clears them.
 * Passing only the activity makes the decor view the search root, while passing a View lets a
 * caller limit the search to a subtree. Every typed lookup casts the found view to the given class
 * and raises IllegalStateException, quoting the field, on a missing id or mismatched type. A
 * layout change that drops or retypes one of these ids therefore fails at bind time rather than
 * later.
 */
package com.lanbedex.czbossside.ui.activity.productivity.trainnum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of TotalTrainNumberDetailActivity by id and clears them again on unbind.
 */
public class TotalTrainNumberDetailActivity_ViewBinding implements Unbinder {
  private TotalTrainNumberDetailActivity target;

  @UiThread
  public TotalTrainNumberDetailActivity_ViewBinding(TotalTrainNumberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotalTrainNumberDetailActivity_ViewBinding(TotalTrainNumberDetailActivity target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    // The only untyped lookup here; the field receives whatever View carries view_record.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalTrainNumberDetailActivity target = this.target;
    // unbind may run once per binding; the null check turns a repeat into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, so its fields must not be read again
    // without a new binding.
    target.llContent = null;
    target.rlTitle = null;
    target.tvBack = null;
    target.tvTitleName = null;
    target.etKeyWord = null;
    target.ivSearch = null;
    target.ivDeleteWord = null;
    target.viewRecord = null;
    target.rvPersonalVisit = null;
  }
}
