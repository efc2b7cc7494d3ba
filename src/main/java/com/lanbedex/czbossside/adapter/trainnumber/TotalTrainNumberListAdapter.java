/*
 * Binds one month row per TotalTrainBean.ResultBean into item_total_visit_number_list, writing the
 * month text and five training counts. Taps on ll_view reach the adapter's item-child click
 * listener.
 */
package com.lanbedex.czbossside.adapter.trainnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalTrainBean;

import java.util.List;

public class TotalTrainNumberListAdapter extends BaseQuickAdapter<TotalTrainBean.ResultBean, BaseViewHolder> {
    public TotalTrainNumberListAdapter(List<TotalTrainBean.ResultBean> data) {
        super(R.layout.item_total_visit_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalTrainBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_month_text, "" + item.getMonthText());
        // The layout ids carry visit and sales names, but here tv_total_visit gets getTrainCount,
        // tv_first_visit getKaikeChangCount, tv_re_visit getTechCount, tv_deal_count
        // getKaikeRenCount and tv_sales_man getPinglunCount.
        helper.setText(R.id.tv_total_visit, "" + item.getTrainCount());
        helper.setText(R.id.tv_first_visit, "" + item.getKaikeChangCount());
        helper.setText(R.id.tv_re_visit, "" + item.getTechCount());
        helper.setText(R.id.tv_deal_count, "" + item.getKaikeRenCount());
        helper.setText(R.id.tv_sales_man, "" + item.getPinglunCount());

    }
}
