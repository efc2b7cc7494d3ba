/*
 * Shows each item of an arrival cost detail result as one row of eight text columns. The columns
 * are number, creation time, getDanDate value, group, subcategory, name, amount and creator
 * display. convert runs for every bound row and writes all eight columns, so a recycled row never
 * keeps an earlier item's text.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ArrivalCostDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class ArrivalCostDetailListAdapter extends BaseQuickAdapter<ArrivalCostDetailBean.ResultBean.ItemsBean, BaseViewHolder> {
    public ArrivalCostDetailListAdapter(List<ArrivalCostDetailBean.ResultBean.ItemsBean> data) {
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
        // Only the amount goes through Double.valueOf and CalculateUtil.doublePrice; every other
        // column is concatenated onto an empty string, which turns a null field into the text
        // null.
        tv_show7.setText(CalculateUtil.doublePrice(Double.valueOf(item.getAmount())));
        helper.setText(R.id.tv_show8, "" + item.getCreatorUserDisplay());
    }
}
