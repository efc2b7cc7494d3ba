/*
 * Shows each ExportDetailBean item as one row in the same shared layout and view mapping as the
 * expense list, so the date goes into tv_user_name and the amount into tv_growth_rate.
 * BaseQuickAdapter calls convert once for each bound row.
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
 * Description: <ReceiptDetailListAdapter> <br>
 * 收款明细
 */
public class ReceiptDetailListAdapter extends BaseQuickAdapter<ExportDetailBean.ResultBean.ItemsBean, BaseViewHolder> {

    public ReceiptDetailListAdapter(List<ExportDetailBean.ResultBean.ItemsBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExportDetailBean.ResultBean.ItemsBean item) {
        LinearLayout ll_view = helper.getView(R.id.ll_view);
        // ll_view belongs to the shared row layout and is hidden on each bind, since these rows
        // leave it unused.
        ll_view.setVisibility(View.GONE);

        String creationTime = item.getCreationTime();
        // keep only the date part of "date time"
        String[] bTime1 = creationTime.replace(" ", ",").split(",");
        helper.setText(R.id.tv_user_name, bTime1[0] + "");
        helper.setText(R.id.tv_depart_name, item.getName() + "");

        String jieSuanWangLaiName = item.getJieSuanWangLaiName();
        // An empty string stands in for a null name, which appending "" would otherwise render as
        // the text null.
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
