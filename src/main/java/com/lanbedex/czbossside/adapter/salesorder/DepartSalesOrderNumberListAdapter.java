/*
 * Binds one department's order statistics to a row of the department order-count list. convert
 * reads the counts from a DepartOrderBean.ResultBean and writes the raw counts as text. It also
 * turns four count pairs into percentage texts through CalculateUtil.getProgress, always passing
 * the total first and the part second. The ll_view row tap is registered so that the hosting
 * screen's item-child click listener receives it.
 */
package com.lanbedex.czbossside.adapter.salesorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DepartOrderBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * 部门订单数汇总
 */
public class DepartSalesOrderNumberListAdapter extends BaseQuickAdapter<DepartOrderBean.ResultBean, BaseViewHolder> {
    public DepartSalesOrderNumberListAdapter(List<DepartOrderBean.ResultBean> data) {
        super(R.layout.item_depart_sales_order_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartOrderBean.ResultBean item) {
        // Registering ll_view sends taps on the whole row to the OnItemChildClickListener that the
        // caller sets, so they are not handled inside this adapter.
        helper.addOnClickListener(R.id.ll_view);

        String mDepartName = item.getDepartment();
        helper.setText(R.id.tv_order1, "" + mDepartName);

        int mTotalOrderCount = item.getTotalOrderCount();
        helper.setText(R.id.tv_order2, "" + mTotalOrderCount);

        int mTotalCustomerCount = item.getTotalCustomerCount();
        int mCustomerCount = item.getCustomerCount();
        // Each int becomes a float through its decimal text: for example 12 becomes "12", then
        // 12.0f. Total customers is the first argument and ordering customers the second, and the
        // result is shown with a "%" suffix.
        int customerPercent = CalculateUtil.getProgress(Float.valueOf(mTotalCustomerCount + "").floatValue(), Float.valueOf(mCustomerCount + "").floatValue());
        helper.setText(R.id.tv_order3, customerPercent + "%");

        int mFirstOrderCount = item.getFirstOrderCount();
        helper.setText(R.id.tv_order4, "" + mFirstOrderCount);

        // tv_order5 pairs first orders with total orders, while tv_order6 pairs the same
        // first-order count with total customers, so the two percentages use different totals.
        int mFirst1 = CalculateUtil.getProgress(Float.valueOf(mTotalOrderCount + "").floatValue(), Float.valueOf(mFirstOrderCount + "").floatValue());
        helper.setText(R.id.tv_order5, mFirst1 + "%");

        int mFirst2 = CalculateUtil.getProgress(Float.valueOf(mTotalCustomerCount + "").floatValue(), Float.valueOf(mFirstOrderCount + "").floatValue());
        helper.setText(R.id.tv_order6, mFirst2 + "%");

        int mReturnOrder = item.getReturnOrderCount();
        helper.setText(R.id.tv_order7, "" + mReturnOrder);

        int mReturnPercent = CalculateUtil.getProgress(Float.valueOf(mTotalOrderCount + "").floatValue(), Float.valueOf(mReturnOrder + "").floatValue());
        helper.setText(R.id.tv_order8, mReturnPercent + "%");
    }
}
