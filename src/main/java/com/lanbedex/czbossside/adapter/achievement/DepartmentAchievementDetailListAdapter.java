/*
 * Binds one row per month of a department's history with the month label, the formatted total and
 * the formatted target (zhibiao). The finish figure is CalculateUtil.getProgress applied to target
 * and total, so each month is compared with its own target rather than with the previous month.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyDepartDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class DepartmentAchievementDetailListAdapter extends BaseQuickAdapter<DailyDepartDetailBean.ResultBean, BaseViewHolder> {

    public DepartmentAchievementDetailListAdapter(List<DailyDepartDetailBean.ResultBean> data) {
        super(R.layout.item_department_achievement_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyDepartDetailBean.ResultBean item) {
        helper.setText(R.id.tv_month_text, "" + item.getMonthText());
        helper.setText(R.id.tv_this_month_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        helper.setText(R.id.tv_this_month_goal_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getZhibiao())));
        //指标的值
        float firstGoal = Float.valueOf(item.getZhibiao());
        //总额的值
        float firstFinish = Float.valueOf(item.getTotal());
        // Target is passed first and total second, the same first-is-reference order the growth
        // adapters use with the previous total.
        int firstProgress = CalculateUtil.getProgress(firstGoal, firstFinish);
        helper.setText(R.id.tv_finish_rate, firstProgress + "%");
    }
}
