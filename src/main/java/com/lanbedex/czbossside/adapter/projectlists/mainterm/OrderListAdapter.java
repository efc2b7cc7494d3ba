/*
 * Binds one order per row of item_order_list: order number, customer, quantity without its
 * fraction, amount, pay type, shipping type and creation time. Each value is made text by
 * prefixing an empty string.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.MainOrderListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<MainOrderListBean.ResultBean,BaseViewHolder>{
    public OrderListAdapter(List<MainOrderListBean.ResultBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainOrderListBean.ResultBean item) {
        helper.setText(R.id.tv_order_no,""+item.getOrderNo());
        helper.setText(R.id.tv_customer_name,""+item.getCustomerName());
        String totalNum = item.getQuantity();
        // Keeps the part before the last '.', e.g. "3.00" gives "3"; a value without '.' is used whole.
        String wholeQuantity = CalculateUtil.integerPart(totalNum);
        helper.setText(R.id.tv_count,""+wholeQuantity);
        // The amount goes through Double's toString, so 99.90 shows as 99.9 and 100 as 100.0,
        // while the quantity above keeps no decimals at all.
        helper.setText(R.id.tv_amount,""+ Double.valueOf(item.getAmount()));
        helper.setText(R.id.tv_pay_type,""+item.getPayTypeText());
        helper.setText(R.id.tv_ship_type,""+item.getShippingTypeText());
        helper.setText(R.id.tv_create_time,""+item.getCreationTime());
    }
}
