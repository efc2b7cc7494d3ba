/*
 * Renders one row per salesperson with name and department, then compares the current month with
 * the previous month. Each metric fills an odd-numbered tv_sales view for the month and the next
 * even one for the previous month, in the order product money, order count, discount disparity and
 * total money. ll_view taps are sent to the adapter's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonalSalesOrderBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class PersonalSalesReportListAdapter extends BaseQuickAdapter<PersonalSalesOrderBean.ResultBean, BaseViewHolder> {

    public PersonalSalesReportListAdapter(List<PersonalSalesOrderBean.ResultBean> data) {
        super(R.layout.item_personal_sales_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalSalesOrderBean.ResultBean item) {

        // Child-click registration means the host receives taps on ll_view through
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_sales_name, "" + item.getName());
        helper.setText(R.id.tv_depart_name, "" + item.getDepartment());


        // Neither bean is checked for null before its getters are called, so each item needs both
        // month and prevMonth.
        PersonalSalesOrderBean.ResultBean.MonthBean monthBean = item.getMonth();
        PersonalSalesOrderBean.ResultBean.PrevMonthBean prevMonthBean = item.getPrevMonth();

        // Example: tv_sales1 holds this month's product money and tv_sales2 last month's; the same
        // odd/even split holds for tv_sales3 to tv_sales8.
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
