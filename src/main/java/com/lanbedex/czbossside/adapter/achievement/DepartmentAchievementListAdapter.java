/*
 * Binds each department of a DailyDepartBean result to a clickable row showing current and
 * previous totals and their targets (zhibiao), all formatted by CalculateUtil.doublePrice. A
 * growth figure is derived from current and previous totals through CalculateUtil.subTractData and
 * getProgress; the targets are only displayed.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyDepartBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class DepartmentAchievementListAdapter extends BaseQuickAdapter<DailyDepartBean.ResultBean, BaseViewHolder> {

    public DepartmentAchievementListAdapter(List<DailyDepartBean.ResultBean> data) {
        super(R.layout.item_department_achievement_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyDepartBean.ResultBean item) {

        // Taps on ll_view are reported through the item-child click listener that the host sets on
        // this adapter, together with the row position.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_depart_name, "" + item.getDepartment());
        helper.setText(R.id.tv_this_month_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        helper.setText(R.id.tv_this_month_goal_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getZhibiao())));
        helper.setText(R.id.tv_last_month_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getPrevTotal())));
        helper.setText(R.id.tv_last_month_goal_achievement, "" + CalculateUtil.doublePrice(Double.valueOf(item.getPrevZhibiao())));

        // Uses subTractData, as the brand list does, whereas the personal show and brand detail
        // adapters call subTractDatas, so a change to either helper affects different screens.
        String currentDatas = CalculateUtil.subTractData(item.getTotal(), item.getPrevTotal());
        //上月销售额
        float firstGoal = Float.valueOf(item.getPrevTotal());
        //本月与上月销售额之差
        float firstFinish = Float.valueOf(currentDatas);
        int firstProgress = CalculateUtil.getProgress(firstGoal, firstFinish);
        helper.setText(R.id.tv_growth_rate, firstProgress + "%");
    }

}
