/*
 * Fills one row per month of a brand's history with the month label, the formatted total and a
 * growth figure. The growth figure is CalculateUtil.getProgress applied to the previous total and
 * to the difference that CalculateUtil.subTractDatas returns for total and previous total.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyBrandDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class BrandAchievementDetailListAdapter extends BaseQuickAdapter<DailyBrandDetailBean.ResultBean, BaseViewHolder> {

    public BrandAchievementDetailListAdapter(List<DailyBrandDetailBean.ResultBean> data) {
        super(R.layout.item_brand_achievement_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyBrandDetailBean.ResultBean item) {
        helper.setText(R.id.tv_month_text, "" + item.getMonthText());
        helper.setText(R.id.tv_this_month_sales, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        // The difference comes back as a String and is parsed with Float.valueOf below, which
        // throws NumberFormatException if the text is not numeric.
        String currentDatas = CalculateUtil.subTractDatas(item.getTotal(), item.getPrevTotal());
        //上月销售额
        float firstGoal = Float.valueOf(item.getPrevTotal());
        //本月与上月销售额之差
        float firstFinish = Float.valueOf(currentDatas);
        int firstProgress = CalculateUtil.getProgress(firstGoal, firstFinish);
        helper.setText(R.id.tv_growth_rate, firstProgress + "%");

    }
}
