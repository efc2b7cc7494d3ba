/*
 * Binds each person of a DailyPersonalBean result to a clickable team row with name, department,
 * formatted total and formatted target. Unlike PersonalAchievementShowAdapter, which binds the
 * same item type, the percentage here compares total with target, not with the previous month.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyPersonalBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TeamAchievementDetailListAdapter extends BaseQuickAdapter<DailyPersonalBean.ResultBean, BaseViewHolder> {

    public TeamAchievementDetailListAdapter(List<DailyPersonalBean.ResultBean> data) {
        super(R.layout.item_team_achievement_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPersonalBean.ResultBean item) {
        // Registering ll_view makes taps on it reach the item-child click listener set by the
        // host.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_name_show, "" + item.getName());
        helper.setText(R.id.tv_depart_text, "" + item.getDepartment());
        helper.setText(R.id.tv_this_month_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        helper.setText(R.id.tv_this_month_goal_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getZhibiao())));
        //指标的值
        float firstGoal = Float.valueOf(item.getZhibiao());
        //总额的值
        float firstFinish = Float.valueOf(item.getTotal());
        // Target goes first and total second, the same order the monthly detail adapters use.
        int firstProgress = CalculateUtil.getProgress(firstGoal, firstFinish);
        helper.setText(R.id.tv_finish_rate, firstProgress + "%");
    }
}
