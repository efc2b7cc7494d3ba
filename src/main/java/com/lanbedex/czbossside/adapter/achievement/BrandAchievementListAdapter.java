/*
 * Binds each brand of a DailyBrandBean result to a clickable row with its name, current and
 * previous totals, and a growth percentage computed as in the brand detail rows but with
 * CalculateUtil.subTractData for the difference.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyBrandBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class BrandAchievementListAdapter extends BaseQuickAdapter<DailyBrandBean.ResultBean, BaseViewHolder> {

    public BrandAchievementListAdapter(List<DailyBrandBean.ResultBean> data) {
        super(R.layout.item_brand_achievement_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyBrandBean.ResultBean item) {
        // Registers ll_view for child clicks, so taps on it reach the item-child click listener
        // that the host sets on this adapter rather than the plain item click listener.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_brand_name, "" + item.getName());
        helper.setText(R.id.tv_this_month_sales, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        helper.setText(R.id.tv_last_month_sales, "" + CalculateUtil.doublePrice(Double.valueOf(item.getPrevTotal())));
        String currentData = CalculateUtil.subTractData(item.getTotal(), item.getPrevTotal());
        //上月销售额
        float firstGoal = Float.valueOf(item.getPrevTotal());
        //本月与上月销售额之差
        float firstFinish = Float.valueOf(currentData);
        int firstProgress = CalculateUtil.getProgress(firstGoal, firstFinish);
        helper.setText(R.id.tv_growth_rate, firstProgress + "%");
    }
}
