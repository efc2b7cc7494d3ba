/*
 * Binds one sales order record to a row of the department order detail list. Each row shows the
 * number, record time, salesperson name, customer, payment name, formatted amount and state name,
 * taken straight from a SalesOrderDetailBean.ResultBean, and nothing in the row is clickable.
 */
package com.lanbedex.czbossside.adapter.salesorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesOrderDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class DepartSalesOrderNumberListDetailAdapter extends BaseQuickAdapter<SalesOrderDetailBean.ResultBean, BaseViewHolder> {
    public DepartSalesOrderNumberListDetailAdapter(List<SalesOrderDetailBean.ResultBean> data) {
        super(R.layout.item_depart_sales_order_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOrderDetailBean.ResultBean item) {
        // Prefixing "" turns any value into text, so a null field appears as the word "null".
        helper.setText(R.id.tv_order1, "" + item.getNo());
        helper.setText(R.id.tv_order2, "" + item.getRecordTime());
        helper.setText(R.id.tv_show_name, "" + item.getName());
        helper.setText(R.id.tv_order4, "" + item.getCustomerName());
        helper.setText(R.id.tv_order5, "" + item.getPayName());

        String mTotalMoney = item.getTotalMoney();
        // The amount arrives as a string and is parsed before CalculateUtil.doublePrice formats
        // it; a null or non-numeric amount makes Double.valueOf throw and stops the bind.
        helper.setText(R.id.tv_order6, "" + CalculateUtil.doublePrice(Double.valueOf(mTotalMoney)));

        helper.setText(R.id.tv_order7, "" + item.getStateName());
    }
}
