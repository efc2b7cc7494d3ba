/*
 * Lists the main-brand entries from a monthly check's achievement info, using the same
 * MonthCheckListBean type that the report list parses from JSON. Each row shows a brand's name and
 * three amounts (first, back and total), each formatted by CalculateUtil.doublePrice.
 */
package com.lanbedex.czbossside.adapter.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.MonthCheckListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class MonthCheckReportListDetailAdapter extends BaseQuickAdapter<MonthCheckListBean.AchievementInfoBean.MainBrandInfoBean, BaseViewHolder> {
    public MonthCheckReportListDetailAdapter(List<MonthCheckListBean.AchievementInfoBean.MainBrandInfoBean> data) {
        super(R.layout.item_month_check_report_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthCheckListBean.AchievementInfoBean.MainBrandInfoBean item) {

        // Only concatenation is used here, so a null name shows as "null".
        helper.setText(R.id.tv_show1, "" + item.getName());

        helper.setText(R.id.tv_show2, "" + CalculateUtil.doublePrice(Double.valueOf(item.getFirstAmount())));
        helper.setText(R.id.tv_show3, "" + CalculateUtil.doublePrice(Double.valueOf(item.getBackAmount())));
        helper.setText(R.id.tv_show4, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalAmount())));
    }
}
