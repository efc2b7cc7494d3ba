/*
 * Fills the view fields of a ProjectManageActivity from its layout when constructed, and empties
 * them again in unbind. Build one binder after the activity's content view is set, and call unbind
 * once at the end. A required id that cannot be found, or a view of the wrong class, makes the
 * constructor throw instead of leaving a field null.
 */
package com.lanbedex.czbossside.ui.activity.projectmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;

/**
 * Binds the views of ProjectManageActivity by id and clears them again on unbind.
 */
public class ProjectManageActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are assigned. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ProjectManageActivity target;

  /**
   * Searches the window's decor view, so the activity's layout must already be inflated and set.
   */
  @UiThread
  public ProjectManageActivity_ViewBinding(ProjectManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id under source and casts the view to the given class. The quoted field
   * name only goes into the error message for a missing or mistyped view.
   */
  @UiThread
  public ProjectManageActivity_ViewBinding(ProjectManageActivity target, View source) {
    this.target = target;

    target.ivBackHome = Utils.findRequiredViewAsType(source, R.id.iv_back_home, "field 'ivBackHome'", ImageView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_back_home, "field 'tvBackHome'", TextView.class);
    target.rbTab1 = Utils.findRequiredViewAsType(source, R.id.rb_tab1, "field 'rbTab1'", RadioButton.class);
    target.rbTab2 = Utils.findRequiredViewAsType(source, R.id.rb_tab2, "field 'rbTab2'", RadioButton.class);
    target.rbTab3 = Utils.findRequiredViewAsType(source, R.id.rb_tab3, "field 'rbTab3'", RadioButton.class);
    target.rbTab4 = Utils.findRequiredViewAsType(source, R.id.rb_tab4, "field 'rbTab4'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  /**
   * Drops the activity reference before clearing the nine fields, so the binder keeps no views
   * alive. A second call throws IllegalStateException instead of clearing anything twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackHome = null;
    target.ivTitle = null;
    target.tvBackHome = null;
    target.rbTab1 = null;
    target.rbTab2 = null;
    target.rbTab3 = null;
    target.rbTab4 = null;
    target.rgTab = null;
    target.flContent = null;
  }
}
