/*
 * Shows the total of each DailyTotalDetailBean category entry, formatted by
 * CalculateUtil.doublePrice, in the shared single-text row; GoodsTypeDetailListAdapter binds the
 * same item type and layout but shows the name.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyTotalDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class GoodsAmountDetailListAdapter extends BaseQuickAdapter<DailyTotalDetailBean.ResultBean.FenleiListBean, BaseViewHolder> {
    public GoodsAmountDetailListAdapter(List<DailyTotalDetailBean.ResultBean.FenleiListBean> data) {
        super(R.layout.item_common_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTotalDetailBean.ResultBean.FenleiListBean item) {
        // Unlike the other single-text rows, the formatted value goes to setText without an empty
        // string appended.
        helper.setText(R.id.tv_customer, CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
    }
}
