/*
 * Fills one row per month of the total sales detail report, using the same layout and field order
 * as the department and personal detail adapters. Money fields go through Double.valueOf and
 * CalculateUtil.doublePrice, and the order count is shown as given.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalSalesReportDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TotalSalesReportListDetailAdapter extends BaseQuickAdapter<TotalSalesReportDetailBean.ResultBean, BaseViewHolder> {

    public TotalSalesReportListDetailAdapter(List<TotalSalesReportDetailBean.ResultBean> data) {
        super(R.layout.item_total_sales_report_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalSalesReportDetailBean.ResultBean item) {

        helper.setText(R.id.tv_show1, "" + item.getMonthText());
        helper.setText(R.id.tv_show2, "" + CalculateUtil.doublePrice(Double.valueOf(item.getProductMoney())));
        helper.setText(R.id.tv_show3, "" + item.getOrderCount());
        helper.setText(R.id.tv_show4, "" + CalculateUtil.doublePrice(Double.valueOf(item.getDiscountDisparity())));

        // tv_show5 receives no text here, so it keeps the layout's default.
        helper.setText(R.id.tv_show6, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalMoney())));
    }
}
