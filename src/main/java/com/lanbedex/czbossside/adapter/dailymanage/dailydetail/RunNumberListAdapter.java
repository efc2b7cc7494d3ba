/*
 * Binds each run number row, showing customer name, customer address and the method display text;
 * unlike the other adapters sharing this layout, the run type field stays visible and carries the
 * method. A null field shows as "null".
 */
package com.lanbedex.czbossside.adapter.dailymanage.dailydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.RunNumberBean;

import java.util.List;

public class RunNumberListAdapter extends BaseQuickAdapter<RunNumberBean.ResultBean, BaseViewHolder> {
    public RunNumberListAdapter(List<RunNumberBean.ResultBean> data) {
        super(R.layout.item_run_number_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RunNumberBean.ResultBean item) {
        helper.setText(R.id.tv_user_name, "" + item.getCustomerName());
        helper.setText(R.id.tv_depart_name, "" + item.getCustomerAddress());
        helper.setText(R.id.tv_run_type, "" + item.getMethodDisplay());
    }
}
