/*
 * Lists monthly plans per user. Each row shows an initial taken from the user name, the full name
 * and the plan's state display text, and registers ll_view for child clicks.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.MonthlyPlanBean;

import java.util.List;

public class MonthlyPlanManageListAdapter extends BaseQuickAdapter<MonthlyPlanBean.ResultBean, BaseViewHolder> {
    public MonthlyPlanManageListAdapter(List<MonthlyPlanBean.ResultBean> data) {
        super(R.layout.item_monthly_plan_manage_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlyPlanBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        TextView tvMonth1 = helper.getView(R.id.tv_month1);
        TextView tvMonth3 = helper.getView(R.id.tv_month3);
        // GONE removes tv_month3 and its space from the row. The daily list adapter uses INVISIBLE
        // instead and keeps that space.
        tvMonth3.setVisibility(View.GONE);
        String mDepart = item.getUserName();
        // The initial is the name's first character, so an empty user name throws
        // StringIndexOutOfBoundsException before any text is set.
        String mName = mDepart.substring(0,1);
        tvMonth1.setText(""+mName);
        helper.setText(R.id.tv_month2,""+mDepart);
        helper.setText(R.id.tv_month4,""+item.getStateDisplay());
    }
}
