/*
 * Shows the total of each CustomerAnalysisBean category entry, formatted by
 * CalculateUtil.doublePrice, in the shared single-text row.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerAnalysisBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class CommonDetailListAdapter3 extends BaseQuickAdapter<CustomerAnalysisBean.ResultBean.FenleiListBean, BaseViewHolder> {
    public CommonDetailListAdapter3(List<CustomerAnalysisBean.ResultBean.FenleiListBean> data) {
        super(R.layout.item_common_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAnalysisBean.ResultBean.FenleiListBean item) {
        // Unlike the DailyTotalBean adapters, the total goes straight to doublePrice without
        // Double.valueOf, so this bean's getter already yields a value doublePrice accepts.
        helper.setText(R.id.tv_customer, CalculateUtil.doublePrice(item.getTotal()) + "");
    }
}
