/*
 * Binds each customer ordering result to the six text columns of the shared ordering-detail
 * layout. The phone and region columns are left blank when those values are null.
 */
package com.lanbedex.czbossside.adapter.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.OrderCustomerItemBean;

import java.util.List;

public class CustomerOrderingDetailAdapter extends BaseQuickAdapter<OrderCustomerItemBean.ResultBean, BaseViewHolder> {

    public CustomerOrderingDetailAdapter(List<OrderCustomerItemBean.ResultBean> data) {
        super(R.layout.item_customer_ordering_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderCustomerItemBean.ResultBean item) {
        helper.setText(R.id.tv_show1, "" + item.getNo());
        helper.setText(R.id.tv_show2, "" + item.getName());

        String mPhone = item.getPhone();
        // A null phone is written as an empty string, because plain concatenation would show
        // "null". Both branches write a value, so a recycled row never shows an earlier phone.
        if (mPhone == null) {
            helper.setText(R.id.tv_show3, "");
        } else {
            helper.setText(R.id.tv_show3, "" + item.getPhone());
        }

        helper.setText(R.id.tv_show4, "" + item.getPinci());
        helper.setText(R.id.tv_show5, "" + item.getBusinessModelText());

        String mRegionText = item.getRegionText();
        // Same null guard as the phone, applied to the region column.
        if (mRegionText == null) {
            helper.setText(R.id.tv_show6, "");
        } else {
            helper.setText(R.id.tv_show6, "" + item.getRegionText());
        }

    }


}
