/*
 * Shows only the name of each CustomerAnalysisBean category entry in the shared
 * item_common_detail_list row. The numbered sibling adapters bind the same item type to the same
 * layout and differ only in the field shown.
 */
package com.lanbedex.czbossside.adapter.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerAnalysisBean;

import java.util.List;

public class CommonDetailListAdapter extends BaseQuickAdapter<CustomerAnalysisBean.ResultBean.FenleiListBean, BaseViewHolder> {
    public CommonDetailListAdapter(List<CustomerAnalysisBean.ResultBean.FenleiListBean> data) {
        super(R.layout.item_common_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAnalysisBean.ResultBean.FenleiListBean item) {
        // A null name is shown as the text "null" because of the string concatenation.
        helper.setText(R.id.tv_customer, item.getName() + "");
    }
}
