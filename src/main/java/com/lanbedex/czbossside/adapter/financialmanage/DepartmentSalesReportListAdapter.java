/*
 * Renders one row per department, comparing the current month with the previous month. Each metric
 * takes a pair of views, an odd-numbered tv_sales for the month and the next even one for the
 * previous month. The pairs run in the order product money, order count, discount disparity and
 * total money. ll_view is registered for child clicks so the host can react to the row.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DepartSalesOrderBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * @ Objects:部门销售汇总数量表
 */

public class DepartmentSalesReportListAdapter extends BaseQuickAdapter<DepartSalesOrderBean.ResultBean, BaseViewHolder> {

    public DepartmentSalesReportListAdapter(List<DepartSalesOrderBean.ResultBean> data) {
        super(R.layout.item_department_sales_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartSalesOrderBean.ResultBean item) {
        // Registering ll_view sends taps to the listener set through setOnItemChildClickListener
        // rather than to the whole-item click listener.
        helper.addOnClickListener(R.id.ll_view);

        helper.setText(R.id.tv_depart_name, "" + item.getDepartment());
        // Both nested beans are dereferenced below without a null check, so every item must carry
        // both month and prevMonth.
        DepartSalesOrderBean.ResultBean.MonthBean monthBean = item.getMonth();
        DepartSalesOrderBean.ResultBean.PrevMonthBean prevMonthBean = item.getPrevMonth();

        // Pairing example: tv_sales1 shows this month's product money and tv_sales2 last month's,
        // so adding a metric means adding both an odd and an even view.
        helper.setText(R.id.tv_sales1, "" + CalculateUtil.doublePrice(Double.valueOf(monthBean.getProductMoney())));
        helper.setText(R.id.tv_sales2, "" + CalculateUtil.doublePrice(Double.valueOf(prevMonthBean.getProductMoney())));
        helper.setText(R.id.tv_sales3, "" + monthBean.getOrderCount());
        helper.setText(R.id.tv_sales4, "" + prevMonthBean.getOrderCount());
        helper.setText(R.id.tv_sales5, "" + CalculateUtil.doublePrice(Double.valueOf(monthBean.getDiscountDisparity())));
        helper.setText(R.id.tv_sales6, "" + CalculateUtil.doublePrice(Double.valueOf(prevMonthBean.getDiscountDisparity())));
        helper.setText(R.id.tv_sales7, "" + CalculateUtil.doublePrice(Double.valueOf(monthBean.getTotalMoney())));
        helper.setText(R.id.tv_sales8, "" + CalculateUtil.doublePrice(Double.valueOf(prevMonthBean.getTotalMoney())));

    }
}
