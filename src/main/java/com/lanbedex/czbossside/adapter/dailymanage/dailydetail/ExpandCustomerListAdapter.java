/*
 * Binds each expand customer row onto the run-number item layout, putting the customer name and
 * address into the name and department fields and hiding the run type.
 */
package com.lanbedex.czbossside.adapter.dailymanage.dailydetail;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.NewCustomersBean;

import java.util.List;

public class ExpandCustomerListAdapter extends BaseQuickAdapter<NewCustomersBean.ResultBean, BaseViewHolder> {
    public ExpandCustomerListAdapter(List<NewCustomersBean.ResultBean> data) {
        super(R.layout.item_run_number_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewCustomersBean.ResultBean item) {
        TextView textView = helper.getView(R.id.tv_run_type);
        // Hidden on every bind, like its title below, because these rows have no run type; a null
        // name or address would show as "null".
        textView.setVisibility(View.GONE);
        helper.getView(R.id.tv_run_type_title).setVisibility(View.GONE);
        helper.setText(R.id.tv_user_name, "" + item.getCustomerName());
        helper.setText(R.id.tv_depart_name, "" + item.getAddress());
    }
}
