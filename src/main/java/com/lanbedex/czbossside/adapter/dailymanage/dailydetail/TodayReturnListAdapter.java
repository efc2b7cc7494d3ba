/*
 * Binds each TodayFirstBean result row with the same item layout and field mapping as
 * TodayFirstListAdapter: order number, customer, formatted quantity, ¥-prefixed money, then pay
 * type, shipping type and state display texts.
 */
package com.lanbedex.czbossside.adapter.dailymanage.dailydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TodayFirstBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TodayReturnListAdapter extends BaseQuickAdapter<TodayFirstBean.ResultBean, BaseViewHolder> {
    public TodayReturnListAdapter(List<TodayFirstBean.ResultBean> data) {
        super(R.layout.item_today_first_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TodayFirstBean.ResultBean item) {
        helper.setText(R.id.tv_user_name, "" + item.getNo());
        helper.setText(R.id.tv_depart_name, "" + item.getCustomerName());
        // Both totals must parse as doubles; a null or non-numeric value throws here after the
        // number and customer are already set, so the rest of the row is not filled.
        helper.setText(R.id.tv_count, CalculateUtil.doublePrices(Double.valueOf(item.getTotalQuantity()))+"");
        helper.setText(R.id.tv_amount, "¥" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalMoney())));
        helper.setText(R.id.tv_pay_type, "" + item.getPayTypeDisplay());
        helper.setText(R.id.tv_delivery_type, "" + item.getShippingTypeDsiplay());
        helper.setText(R.id.tv_run_type, "" + item.getStateDisplay());
    }
}
