/*
 * Binds each person of a DailyPersonalBean result to a clickable row with name, department,
 * current and previous totals and their targets. A growth figure is derived from the current and
 * previous totals via CalculateUtil.subTractDatas and getProgress; the targets are shown but not
 * used in it.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyPersonalBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class PersonalAchievementShowAdapter extends BaseQuickAdapter<DailyPersonalBean.ResultBean, BaseViewHolder> {

    public PersonalAchievementShowAdapter(List<DailyPersonalBean.ResultBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPersonalBean.ResultBean item) {
        // Taps on ll_view are delivered through the item-child click listener that the host sets
        // on this adapter.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_user_name, "" + item.getName());
        helper.setText(R.id.tv_depart_name, "" + item.getDepartment());
        helper.setText(R.id.tv_this_month_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        helper.setText(R.id.tv_this_month_goal_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getZhibiao())));
        helper.setText(R.id.tv_last_month_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getPrevTotal())));
        helper.setText(R.id.tv_last_month_goal_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getPrevZhibiao())));

        // The difference is a String parsed by Float.valueOf below, which throws
        // NumberFormatException for non-numeric text.
        String currentDatas = CalculateUtil.subTractDatas(item.getTotal(), item.getPrevTotal());
        //上月销售额
        float firstGoal = Float.valueOf(item.getPrevTotal());
        //本月与上月销售额之差
        float firstFinish = Float.valueOf(currentDatas);
        int firstProgress = CalculateUtil.getProgress(firstGoal, firstFinish);
        helper.setText(R.id.tv_growth_rate, firstProgress + "%");
    }
}
