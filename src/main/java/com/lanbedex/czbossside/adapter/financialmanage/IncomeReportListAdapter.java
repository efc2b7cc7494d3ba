/*
 * Binds one month of the income report to a row of the item_profit_report_list layout: the month
 * text, then the two amounts, each passed through CalculateUtil and given a "w" suffix.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.IncomeReportBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * 收支报表的月份列表：月份、收入、支出，单位万元
 */
public class IncomeReportListAdapter extends BaseQuickAdapter<IncomeReportBean.ResultBean, BaseViewHolder> {

    public IncomeReportListAdapter(List<IncomeReportBean.ResultBean> data) {
        // The list passed in becomes the adapter's data, and the layout fixes which row views
        // convert writes to.
        super(R.layout.item_profit_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeReportBean.ResultBean item) {
        // Concatenating with "" turns a null month text into the string "null" instead of
        // throwing.
        helper.setText(R.id.tv_show_type, "" + item.getMonthText());
        helper.setText(R.id.tv_profit1, CalculateUtil.calculateSingleData(item.getInAmount()) + "w");
        helper.setText(R.id.tv_profit2, CalculateUtil.calculateSingleData(item.getOutAmount()) + "w");
    }
}
