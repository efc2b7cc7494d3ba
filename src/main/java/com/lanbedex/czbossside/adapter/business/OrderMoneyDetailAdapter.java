/*
 * Binds each order result to nine text columns: number, creation time, customer, paying customer,
 * payment text, total money, state text, user and department. Every field is concatenated with "",
 * so a null value appears as "null".
 */
package com.lanbedex.czbossside.adapter.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.OrderItemBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class OrderMoneyDetailAdapter extends BaseQuickAdapter<OrderItemBean.ResultBean, BaseViewHolder> {

    public OrderMoneyDetailAdapter(List<OrderItemBean.ResultBean> data) {
        super(R.layout.item_order_money_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderItemBean.ResultBean item) {
        helper.setText(R.id.tv_order1, "" + item.getNo());
        helper.setText(R.id.tv_order2, "" + item.getCreationTime());
        helper.setText(R.id.tv_order3, "" + item.getCustomerName());
        helper.setText(R.id.tv_order4, "" + item.getPayCustomerName());
        helper.setText(R.id.tv_order5, "" + item.getOrderPayText());
        // Money is the sixth column and the only one formatted, through CalculateUtil.doublePrice;
        // the fields around it are shown raw.
        helper.setText(R.id.tv_order6, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalMoney())));
        helper.setText(R.id.tv_order7, "" + item.getOrderStateText());
        helper.setText(R.id.tv_order8, "" + item.getUserName());
        helper.setText(R.id.tv_order9, "" + item.getDepartment());


    }


}
