/*
 * Shows the customer count of each CustomerAnalysisBean category entry as plain text in the shared
 * item_common_detail_list row.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerAnalysisBean;

import java.util.List;

public class CommonDetailListAdapter2 extends BaseQuickAdapter<CustomerAnalysisBean.ResultBean.FenleiListBean, BaseViewHolder> {
    public CommonDetailListAdapter2(List<CustomerAnalysisBean.ResultBean.FenleiListBean> data) {
        super(R.layout.item_common_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAnalysisBean.ResultBean.FenleiListBean item) {
        // Concatenating with an empty string makes the value a String whatever its type, so the
        // CharSequence overload of setText is the one called.
        helper.setText(R.id.tv_customer, item.getCustomerCount() + "");
    }
}
