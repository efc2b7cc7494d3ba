/*
 * Shows each ExportDetailBean item as one row, reusing a shared layout whose view ids carry other
 * meanings here: the date lands in tv_user_name and the amount in tv_growth_rate. BaseQuickAdapter
 * calls convert once for each row it binds.
 */
package com.lanbedex.czbossside.adapter.financialmanage.incomereport;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ExportDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * Description: <ExportDetailListAdapter> <br>
 * 支出明细
 */
public class ExportDetailListAdapter extends BaseQuickAdapter<ExportDetailBean.ResultBean.ItemsBean, BaseViewHolder> {

    public ExportDetailListAdapter(List<ExportDetailBean.ResultBean.ItemsBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExportDetailBean.ResultBean.ItemsBean item) {
        LinearLayout ll_view = helper.getView(R.id.ll_view);
        // The shared layout's ll_view section is hidden on every bind, because these rows do not
        // fill it.
        ll_view.setVisibility(View.GONE);
        String creationTime = item.getCreationTime();
        // keep only the date part of "date time"
        String[] bTime1 = creationTime.replace(" ", ",").split(",");
        helper.setText(R.id.tv_user_name, bTime1[0] + "");
        helper.setText(R.id.tv_depart_name, item.getName() + "");
        String jieSuanWangLaiName = item.getJieSuanWangLaiName();
        // Null is replaced with an empty string, since appending "" to null would display the text
        // null.
        if (jieSuanWangLaiName == null) {
            helper.setText(R.id.tv_this_month_achievement, "");
        } else {
            helper.setText(R.id.tv_this_month_achievement, jieSuanWangLaiName + "");
        }
        helper.setText(R.id.tv_this_month_goal_achievement, item.getCreatorUserDisplay() + "");
        helper.setText(R.id.tv_last_month_achievement, item.getGroup() + "");
        helper.setText(R.id.tv_last_month_goal_achievement, item.getSubCategory() + "");
        helper.setText(R.id.tv_growth_rate, CalculateUtil.doublePrice(Double.valueOf(item.getAmount())) + "");
    }
}
