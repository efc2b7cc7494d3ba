/*
 * Shows one profit report line per item: the label in tv_show_type, get本年累计金额 in tv_profit1 and
 * get本月金额 in tv_profit2. Both amounts go through Double.valueOf and CalculateUtil.doublePrice.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProfitReportBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class ProfitReportListAdapter extends BaseQuickAdapter<ProfitReportBean.ResultBean, BaseViewHolder> {

    public ProfitReportListAdapter(List<ProfitReportBean.ResultBean> data) {
        super(R.layout.item_profit_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitReportBean.ResultBean item) {

        // The "" prefix makes a null label print as "null" rather than passing null to setText.
        helper.setText(R.id.tv_show_type, "" + item.get项目());
        helper.setText(R.id.tv_profit1, "" + CalculateUtil.doublePrice(Double.valueOf(item.get本年累计金额())));
        helper.setText(R.id.tv_profit2, "" + CalculateUtil.doublePrice(Double.valueOf(item.get本月金额())));

    }
}
