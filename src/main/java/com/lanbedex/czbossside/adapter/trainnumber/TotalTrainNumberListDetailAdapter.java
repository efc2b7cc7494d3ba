/*
 * Binds one row per TotalTrainDetailBean.ResultBean into item_total_train_number_list_detail with
 * all seven columns filled, department first. DepartTrainNumberListDetailAdapter uses the same
 * layout but hides the department column. Taps on ll_view reach the adapter's item-child click
 * listener.
 */
package com.lanbedex.czbossside.adapter.trainnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalTrainDetailBean;

import java.util.List;

public class TotalTrainNumberListDetailAdapter extends BaseQuickAdapter<TotalTrainDetailBean.ResultBean, BaseViewHolder> {
    public TotalTrainNumberListDetailAdapter(List<TotalTrainDetailBean.ResultBean> data) {
        super(R.layout.item_total_train_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalTrainDetailBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        // Unlike the depart variant, tv_show1 keeps the visibility the layout gives it and
        // receives the department.
        helper.setText(R.id.tv_show1, "" + item.getDepartment());
        helper.setText(R.id.tv_show2, "" + item.getName());
        helper.setText(R.id.tv_show3, "" + item.getTrainCount());
        helper.setText(R.id.tv_show4, "" + item.getKaikeChangCount());
        helper.setText(R.id.tv_show5, "" + item.getTechCount());
        helper.setText(R.id.tv_show6, "" + item.getKaikeRenCount());
        helper.setText(R.id.tv_show7, "" + item.getPinglunCount());
    }
}
