/*
 * Binds each customer-type detail result to eight text columns: type, number, creation time, name,
 * last order time, formatted total money, order count and brand text. Only the brand text is
 * guarded against null; any other null field shows as "null".
 */
package com.lanbedex.czbossside.adapter.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerTypeDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class CustomerShowListDetailAdapter extends BaseQuickAdapter<CustomerTypeDetailBean.ResultBean, BaseViewHolder> {

    public CustomerShowListDetailAdapter(List<CustomerTypeDetailBean.ResultBean> data) {
        super(R.layout.item_customer_show_list_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerTypeDetailBean.ResultBean item) {
        helper.setText(R.id.tv_show1, "" + item.getTypeName());
        helper.setText(R.id.tv_show2, "" + item.getNo());
        helper.setText(R.id.tv_show3, "" + item.getCreationTime());

        helper.setText(R.id.tv_show4, "" + item.getName());
        helper.setText(R.id.tv_show5, "" + item.getLastOrderCreationTime());

        // Only the money column goes through CalculateUtil.doublePrice. The count beside it is
        // shown as returned.
        helper.setText(R.id.tv_show6, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalMoney())));
        helper.setText(R.id.tv_show7, "" + item.getOrderCount());

        String mBrandText = item.getBrandText();
        // A null brand text becomes an empty cell. Both branches write a value, so recycled rows
        // are cleared.
        if (mBrandText == null) {
            helper.setText(R.id.tv_show8, "");
        } else {
            helper.setText(R.id.tv_show8, "" + item.getBrandText());
        }

    }


}
