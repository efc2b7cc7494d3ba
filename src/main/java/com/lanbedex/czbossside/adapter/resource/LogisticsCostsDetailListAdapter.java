/*
 * Renders logistics cost items, using the arrival cost item bean and row layout, as eight text
 * columns per row: number, creation time, getDanDate value, group, subcategory, name, amount and
 * creator display.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ArrivalCostDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class LogisticsCostsDetailListAdapter extends BaseQuickAdapter<ArrivalCostDetailBean.ResultBean.ItemsBean, BaseViewHolder> {
    public LogisticsCostsDetailListAdapter(List<ArrivalCostDetailBean.ResultBean.ItemsBean> data) {
        super(R.layout.item_arrival_cost_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrivalCostDetailBean.ResultBean.ItemsBean item) {
        TextView tv_show7 = helper.getView(R.id.tv_show7);

        helper.setText(R.id.tv_show1, "" + item.getNo());
        helper.setText(R.id.tv_show2, "" + item.getCreationTime());
        helper.setText(R.id.tv_show3, "" + item.getDanDate());
        helper.setText(R.id.tv_show4, "" + item.getGroup());
        helper.setText(R.id.tv_show5, "" + item.getSubCategory());
        helper.setText(R.id.tv_show6, "" + item.getName());
        // Only the amount is converted with Double.valueOf before CalculateUtil.doublePrice
        // formats it; every other column is concatenated onto an empty string, so a null field
        // shows as the word null.
        tv_show7.setText(CalculateUtil.doublePrice(Double.valueOf(item.getAmount())));
        helper.setText(R.id.tv_show8, "" + item.getCreatorUserDisplay());
    }
}
