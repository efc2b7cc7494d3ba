/*
 * Binds each call contact row onto the run-number item layout, putting the customer name and
 * mobile number into the name and department fields and hiding the run type.
 */
package com.lanbedex.czbossside.adapter.dailymanage.dailydetail;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CallContactBean;

import java.util.List;

public class CallContactListAdapter extends BaseQuickAdapter<CallContactBean.ResultBean, BaseViewHolder> {
    public CallContactListAdapter(List<CallContactBean.ResultBean> data) {
        super(R.layout.item_run_number_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CallContactBean.ResultBean item) {
        TextView textView = helper.getView(R.id.tv_run_type);
        // The run type value and its title are both hidden on each bind, since these rows carry no
        // run type data.
        textView.setVisibility(View.GONE);
        helper.getView(R.id.tv_run_type_title).setVisibility(View.GONE);
        helper.setText(R.id.tv_user_name, "" + item.getCustomerName());
        helper.setText(R.id.tv_depart_name, "" + item.getCustomerMobile());
    }
}
