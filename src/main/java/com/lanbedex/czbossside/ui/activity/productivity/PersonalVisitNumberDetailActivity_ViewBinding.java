/*
 * Binds seventeen views of a PersonalVisitNumberDetailActivity to its fields by id and nulls them
 * again on unbind. The constructor finds all views in one pass under the given root. The
 * one-argument form roots the search at the window's decor view. The target field is the only
 * state: it is set on construction, and unbind takes and clears it, which allows exactly one
 * unbind per binder. The activity may use its view fields only between these two points.
 */
package com.lanbedex.czbossside.ui.activity.productivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of PersonalVisitNumberDetailActivity by id and clears them again on unbind.
 */
public class PersonalVisitNumberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind uses a null value to detect that it already
   * ran.
   */
  private PersonalVisitNumberDetailActivity target;

  @UiThread
  public PersonalVisitNumberDetailActivity_ViewBinding(PersonalVisitNumberDetailActivity target) {
    // The decor view covers the whole window, so the layout must have been set on the activity
    // before this call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalVisitNumberDetailActivity_ViewBinding(PersonalVisitNumberDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class stops construction with an exception naming the
    // field, so no field is left half bound.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.et_key_word, "field 'etKeyWord'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivDeleteWord = Utils.findRequiredViewAsType(source, R.id.iv_delete_word, "field 'ivDeleteWord'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'tvTotalVisit'", TextView.class);
    // viewRecord and viewRecord1 take plain View lookups, so their layout elements may be of any
    // widget type.
    target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.tvOrderPercent = Utils.findRequiredViewAsType(source, R.id.tv_order_percent, "field 'tvOrderPercent'", TextView.class);
    target.viewRecord1 = Utils.findRequiredView(source, R.id.view_record1, "field 'viewRecord1'");
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstVisit = Utils.findRequiredViewAsType(source, R.id.tv_first_visit, "field 'tvFirstVisit'", TextView.class);
    target.tvReVisit = Utils.findRequiredViewAsType(source, R.id.tv_re_visit, "field 'tvReVisit'", TextView.class);
    target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
    // Bound as SmartRefreshLayout, so the element under refreshLayout in the layout must be that
    // class or a subclass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalVisitNumberDetailActivity target = this.target;
    // Reading the field into a local first lets the guard and the clearing work on one value, and
    // the field is emptied before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are all null, and code touching them
    // would throw a NullPointerException.
    target.tvBack = null;
    target.rlTitle = null;
    target.tvTitleName = null;
    target.etKeyWord = null;
    target.ivSearch = null;
    target.ivDeleteWord = null;
    target.llContent = null;
    target.tvTotalVisit = null;
    target.viewRecord = null;
    target.tvOrderPercent = null;
    target.viewRecord1 = null;
    target.tvOrderNum = null;
    target.tvFirstVisit = null;
    target.tvReVisit = null;
    target.rvPersonalVisit = null;
    target.refreshLayout = null;
    target.llBottom = null;
  }
}
