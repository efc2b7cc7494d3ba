/*
 * Shows each package category with two linear progress bars: one compares counts with the goal
 * (suffixed 家), the other compares amounts with the goal (suffixed 元). Each percentage comes from
 * CalculateUtil.getProgress, called with strings parsed as floats, and sets both the bar and its
 * label. Non-goal figures are shown as received and are not part of either percentage.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.graphics.Color;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PackageDataBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class MonthlyPlanPackageListAdapter extends BaseQuickAdapter<PackageDataBean, BaseViewHolder> {
    private int[] colors = {Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};

    public MonthlyPlanPackageListAdapter(List<PackageDataBean> data) {
        super(R.layout.item_monthly_sum_package_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageDataBean item) {
        ProgressBar pb1 = helper.getView(R.id.pb1);
        ProgressBar pb2 = helper.getView(R.id.pb2);
        String finishAmount = item.getFinishCount();
        String targetAmount = item.getGoalCount();
        // The goal is the first argument and the finished value the second. If either string fails
        // to parse as a float, Float.valueOf throws before any text in the row is set.
        int progress = CalculateUtil.getProgress(Float.valueOf(targetAmount), Float.valueOf(finishAmount));
        // ProgressBar clamps the value to its range, but tv_customer1 shows the raw integer, so
        // the label can read above 100 while the bar stays full.
        pb1.setProgress(progress);

        helper.setText(R.id.tv_order_customer,""+item.getType());
        helper.setText(R.id.tv_customer1,progress+"%");
        helper.setText(R.id.tv_achievement1,""+finishAmount+"家");
        helper.setText(R.id.tv_achievement2," / "+targetAmount+"家");
        helper.setText(R.id.tv_achievement3," / 非目标 "+item.getNotGoalCount()+"家");

        String finishAmount1 = item.getFinishAmount();
        String targetAmount1 = item.getGoalAmount();
        // Amounts are parsed separately from counts, so a bad amount string throws after the count
        // half of the row has already been filled in.
        int progress1 = CalculateUtil.getProgress(Float.valueOf(targetAmount1), Float.valueOf(finishAmount1));
        pb2.setProgress(progress1);
        helper.setText(R.id.tv_customer2,progress1+"%");
        helper.setText(R.id.tv_achievement4,""+finishAmount1+"元");
        helper.setText(R.id.tv_achievement5," / "+targetAmount1+"元");
        helper.setText(R.id.tv_achievement6," / 非目标 "+item.getNotGoalAmount()+"元");
    }

}
