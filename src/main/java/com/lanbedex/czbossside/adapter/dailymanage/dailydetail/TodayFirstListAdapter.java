/*
 * Binds each TodayFirstBean result row to the today-first item layout: order number and customer,
 * quantity and money formatted through CalculateUtil with the money prefixed by ¥, then the pay
 * type, shipping type and state display texts.
 */
package com.lanbedex.czbossside.adapter.dailymanage.dailydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TodayFirstBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TodayFirstListAdapter extends BaseQuickAdapter<TodayFirstBean.ResultBean, BaseViewHolder> {
    public TodayFirstListAdapter(List<TodayFirstBean.ResultBean> data) {
        super(R.layout.item_today_first_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TodayFirstBean.ResultBean item) {
        helper.setText(R.id.tv_user_name, "" + item.getNo());
        helper.setText(R.id.tv_depart_name, "" + item.getCustomerName());
        // Total quantity and total money must parse as doubles; a null or non-numeric string
        // throws here, leaving only the number and customer fields set for this row.
        helper.setText(R.id.tv_count, CalculateUtil.doublePrices(Double.valueOf(item.getTotalQuantity()))+"");
        helper.setText(R.id.tv_amount, "¥" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalMoney())));
        helper.setText(R.id.tv_pay_type, "" + item.getPayTypeDisplay());
        helper.setText(R.id.tv_delivery_type, "" + item.getShippingTypeDsiplay());
        helper.setText(R.id.tv_run_type, "" + item.getStateDisplay());
    }
}
