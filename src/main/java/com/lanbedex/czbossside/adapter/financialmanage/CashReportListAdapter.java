/*
 * Binds each cash report row into a list item. The month label goes to tv_show_type, and the in,
 * out and net amounts each pass through CalculateUtil.calculateSingleData before a literal "w"
 * suffix is appended.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CashReportBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class CashReportListAdapter extends BaseQuickAdapter<CashReportBean.ResultBean, BaseViewHolder> {

    public CashReportListAdapter(List<CashReportBean.ResultBean> data) {
        super(R.layout.item_cash_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashReportBean.ResultBean item) {

        // Prefixing "" turns the label into a String, so a null month text shows as the word
        // "null".
        helper.setText(R.id.tv_show_type, "" + item.getMonthText());
        helper.setText(R.id.tv_profit1, CalculateUtil.calculateSingleData(item.getInAmount()) + "w");
        helper.setText(R.id.tv_profit2, CalculateUtil.calculateSingleData(item.getOutAmount()) + "w");
        helper.setText(R.id.tv_profit3, CalculateUtil.calculateSingleData(item.getAmount()) + "w");

    }
}
