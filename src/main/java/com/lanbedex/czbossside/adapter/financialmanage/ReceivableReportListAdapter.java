/*
 * Binds one month of the receivable or payable report to a row of item_cash_report_list: the month
 * text in tv_show_type, then the three totals in tv_profit1 to tv_profit3, each passed through
 * CalculateUtil and given a "w" suffix.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ReceivableReportBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * 应收、应付报表的月份列表：月份、应收(付)、预收(付)、其他，单位万元
 */
public class ReceivableReportListAdapter extends BaseQuickAdapter<ReceivableReportBean.ResultBean, BaseViewHolder> {

    public ReceivableReportListAdapter(List<ReceivableReportBean.ResultBean> data) {
        // This layout must contain tv_profit3, because convert fills it with the third total.
        super(R.layout.item_cash_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivableReportBean.ResultBean item) {
        // Concatenating with "" turns a null month text into the string "null" instead of
        // throwing.
        helper.setText(R.id.tv_show_type, "" + item.getMonthText());
        helper.setText(R.id.tv_profit1, CalculateUtil.calculateSingleData(item.getYingTotal()) + "w");
        helper.setText(R.id.tv_profit2, CalculateUtil.calculateSingleData(item.getYuTotal()) + "w");
        helper.setText(R.id.tv_profit3, CalculateUtil.calculateSingleData(item.getQitaTotal()) + "w");
    }
}
