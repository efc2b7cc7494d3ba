/*
 * Shows the order count of each CustomerAnalysisBean category entry in the shared single-text row;
 * it is the fourth adapter over this item type and layout and differs from the others only in the
 * field it binds.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerAnalysisBean;

import java.util.List;

public class CommonDetailListAdapter4 extends BaseQuickAdapter<CustomerAnalysisBean.ResultBean.FenleiListBean, BaseViewHolder> {
    public CommonDetailListAdapter4(List<CustomerAnalysisBean.ResultBean.FenleiListBean> data) {
        super(R.layout.item_common_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAnalysisBean.ResultBean.FenleiListBean item) {
        helper.setText(R.id.tv_customer, item.getOrderCount() + "");
    }
}
