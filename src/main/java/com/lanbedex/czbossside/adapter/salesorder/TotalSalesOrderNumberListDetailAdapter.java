/*
 * Binds one order record for the overall order detail list in its own layout. Besides the fields
 * the department and personal detail rows show, this layout adds a department column. The values
 * fill tv_order1 to tv_order8 in order.
 */
package com.lanbedex.czbossside.adapter.salesorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesOrderDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TotalSalesOrderNumberListDetailAdapter extends BaseQuickAdapter<SalesOrderDetailBean.ResultBean, BaseViewHolder> {
    public TotalSalesOrderNumberListDetailAdapter(List<SalesOrderDetailBean.ResultBean> data) {
        super(R.layout.item_total_sales_order_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOrderDetailBean.ResultBean item) {
        helper.setText(R.id.tv_order1, "" + item.getNo());
        helper.setText(R.id.tv_order2, "" + item.getRecordTime());
        helper.setText(R.id.tv_order3, "" + item.getDepartment());
        helper.setText(R.id.tv_order4, "" + item.getName());
        helper.setText(R.id.tv_order5, "" + item.getCustomerName());
        helper.setText(R.id.tv_order6, "" + item.getPayName());

        String mTotalMoney = item.getTotalMoney();
        // The amount string is parsed with Double.valueOf, which throws on null or non-numeric
        // text, and is then formatted by CalculateUtil.doublePrice.
        helper.setText(R.id.tv_order7, "" + CalculateUtil.doublePrice(Double.valueOf(mTotalMoney)));

        helper.setText(R.id.tv_order8, "" + item.getStateName());
    }
}
