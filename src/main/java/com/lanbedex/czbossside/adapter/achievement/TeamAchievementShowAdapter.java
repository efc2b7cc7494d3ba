/*
 * Binds one team's monthly achievement row: the team name with a 团队 suffix, the department, this
 * month's and last month's totals and targets formatted by CalculateUtil.doublePrice, and a
 * month-over-month growth figure. The growth comes from CalculateUtil.getProgress, which is given
 * last month's total and the difference between this month's and last month's totals.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyPersonalBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TeamAchievementShowAdapter extends BaseQuickAdapter<DailyPersonalBean.ResultBean, BaseViewHolder> {

    public TeamAchievementShowAdapter(List<DailyPersonalBean.ResultBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPersonalBean.ResultBean item) {
        // Taps on the whole row go to the hosting screen through the adapter's item-child click
        // listener, not its item click listener.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_user_name, item.getName()+"团队");
        helper.setText(R.id.tv_depart_name, item.getDepartment()+"");
        //本月团队业绩
        String totalComplete = CalculateUtil.doublePrice(Double.valueOf(item.getTotal()));
        helper.setText(R.id.tv_this_month_achievement, totalComplete + "");
        //本月团队目标业绩
        String totalTargetComplete = CalculateUtil.doublePrice(Double.valueOf(item.getZhibiao()));
        helper.setText(R.id.tv_this_month_goal_achievement, totalTargetComplete + "");
        //上月团队业绩
        String lastTotalComplete = CalculateUtil.doublePrice(Double.valueOf(item.getPrevTotal()));
        helper.setText(R.id.tv_last_month_achievement, lastTotalComplete + "");
        //上月团队目标业绩
        String prevZhibiao = CalculateUtil.doublePrice(Double.valueOf(item.getPrevZhibiao()));
        helper.setText(R.id.tv_last_month_goal_achievement, prevZhibiao + "");
        //计算环比增长率%
        String minus = CalculateUtil.subTractDatas(item.getTotal(), item.getPrevTotal());
        float parseFloat = Float.valueOf(item.getPrevTotal());
        float parseFloato = Float.valueOf(minus);
        int progress = CalculateUtil.getProgress(parseFloat, parseFloato);
        helper.setText(R.id.tv_growth_rate, progress + "%");
    }
}
