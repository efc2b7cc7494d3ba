/*
 * Binds every view field of SettleAccountListDetailActivity to its view in the layout, and later
 * clears those fields. The first constructor uses the activity window's decor view as the root and
 * passes it to the second, which looks up each id and stores the view on the activity. unbind
 * works only once: it drops its reference to the activity and sets every bound field back to null.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbedex.czbossside.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettleAccountListDetailActivity_ViewBinding implements Unbinder {
    private SettleAccountListDetailActivity target;

    @UiThread
    public SettleAccountListDetailActivity_ViewBinding(SettleAccountListDetailActivity target) {
        // The window's decor view is the top of the activity's view tree, so every id set by
        // setContentView can be found below it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettleAccountListDetailActivity_ViewBinding(SettleAccountListDetailActivity target,
                                                       View source) {
        // The activity is kept so that unbind can later clear the same fields it filled here.
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the view to the given
        // class; if the id is missing it throws, and the quoted field name appears in that
        // message.
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
        target.ivSelectAdmin = Utils.findRequiredViewAsType(source, R.id.iv_select_admin, "field 'ivSelectAdmin'", ImageView.class);
        target.rlSelectType = Utils.findRequiredViewAsType(source, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.ivStartDate = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'ivStartDate'", ImageView.class);
        target.rlSelectDate = Utils.findRequiredViewAsType(source, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivEndDate = Utils.findRequiredViewAsType(source, R.id.iv_end_date, "field 'ivEndDate'", ImageView.class);
        target.rlSelectEndDate = Utils.findRequiredViewAsType(source, R.id.rl_select_end_date, "field 'rlSelectEndDate'", RelativeLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.tvShowSalesman = Utils.findRequiredViewAsType(source, R.id.tv_show_salesman, "field 'tvShowSalesman'", TextView.class);
        target.tvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'tvDocumentType'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // viewRecord and viewRecord1 are plain View fields, so they are looked up without a cast
        // to a narrower type.
        target.viewRecord = Utils.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
        target.rvPersonalVisit = Utils.findRequiredViewAsType(source, R.id.rv_personal_visit, "field 'rvPersonalVisit'", RecyclerView.class);
        target.viewRecord1 = Utils.findRequiredView(source, R.id.view_record1, "field 'viewRecord1'");
        target.tvTotalVisit = Utils.findRequiredViewAsType(source, R.id.tv_total_visit, "field 'tvTotalVisit'", TextView.class);
        target.tvFirstVisit = Utils.findRequiredViewAsType(source, R.id.tv_first_visit, "field 'tvFirstVisit'", TextView.class);
        target.tvReVisit = Utils.findRequiredViewAsType(source, R.id.tv_re_visit, "field 'tvReVisit'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The refresh layout must be bound before initData runs, since initSmartRefreshLayout and
        // the request callbacks call it directly.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettleAccountListDetailActivity target = this.target;
        // A second call finds target already null and throws, so unbind can succeed only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding no longer holds the activity
        // after unbind.
        this.target = null;

        // Setting each field to null drops the activity's references to its views; any later use
        // of these fields will find null.
        target.tvBack = null;
        target.tvTitleName = null;
        target.rlTitle = null;
        target.tvSelectType = null;
        target.ivSelectAdmin = null;
        target.rlSelectType = null;
        target.tvStartDate = null;
        target.ivStartDate = null;
        target.rlSelectDate = null;
        target.tvEndDate = null;
        target.ivEndDate = null;
        target.rlSelectEndDate = null;
        target.tvSearch = null;
        target.tvShowSalesman = null;
        target.tvDocumentType = null;
        target.llContent = null;
        target.viewRecord = null;
        target.rvPersonalVisit = null;
        target.viewRecord1 = null;
        target.tvTotalVisit = null;
        target.tvFirstVisit = null;
        target.tvReVisit = null;
        target.tvOrderNum = null;
        target.llBottom = null;
        target.refreshLayout = null;
    }
}
