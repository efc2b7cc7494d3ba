/*
 * Renders sales categories with a circular progress bar, a percentage label and finished-over-goal
 * counts suffixed 家. The percentage comes from CalculateUtil.getProgress(goal, finished) on
 * float-parsed strings. The adapter position picks the bar color from four colors, so the color
 * depends on row order and not on the category.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.List;

public class MonthlyPlanSalesListAdapter extends BaseQuickAdapter<SalesBean, BaseViewHolder> {
    private int[] colors = {Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};

    public MonthlyPlanSalesListAdapter(List<SalesBean> data) {
        super(R.layout.item_monthly_sum_sales_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesBean item) {
        NoNumberCircleProgressBar noNumberCircleProgressBar = helper.getView(R.id.custom_pb_product1);
        TextView tvOrderCustomer = helper.getView(R.id.tv_order_customer);

        TextView view = helper.getView(R.id.tv_show_per1);
        tvOrderCustomer.setText(""+item.getType());
        int mPosition = helper.getAdapterPosition();
        String finishAmount = item.getFinishCount();
        String targetAmount = item.getGoalCount();

        // For example, goal "20" and finished "5" reach getProgress as 20.0 and 5.0. A null or
        // non-numeric string throws instead.
        int progress = CalculateUtil.getProgress(Float.valueOf(targetAmount), Float.valueOf(finishAmount));


        // Position modulo 4 picks the color, so the fifth row repeats the first. This requires a
        // non-negative position, because in Java -1 % 4 is -1.
        noNumberCircleProgressBar.setColorArray(new int[]{colors[mPosition % colors.length], colors[mPosition % colors.length]});
        noNumberCircleProgressBar.setProgress(progress, true, 0);
        // The label and the bar get the same integer, so they stay consistent when a row is
        // rebound.
        helper.setText(R.id.tv_show_per1, progress + "%");

        // Counts are shown as received, with 家 appended; only the percentage is derived.
        helper.setText(R.id.tv_achievement1,""+finishAmount+"家");
        helper.setText(R.id.tv_achievement2," / "+targetAmount+"家");



    }
}
