/*
 * Shows the name of each DailyTotalDetailBean category entry as plain text in the shared
 * item_common_detail_list row, one line per entry.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyTotalDetailBean;

import java.util.List;

public class GoodsTypeDetailListAdapter extends BaseQuickAdapter<DailyTotalDetailBean.ResultBean.FenleiListBean, BaseViewHolder> {
    public GoodsTypeDetailListAdapter(List<DailyTotalDetailBean.ResultBean.FenleiListBean>data) {
        super(R.layout.item_common_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTotalDetailBean.ResultBean.FenleiListBean item) {
        // A null name is shown as the text "null" because of the string concatenation.
        helper.setText(R.id.tv_customer, item.getName() + "");
    }
}
