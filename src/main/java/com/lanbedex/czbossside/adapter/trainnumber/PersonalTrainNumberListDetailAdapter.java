/*
 * Binds one record row per TrainDetailBean.ResultBean into item_personal_train_number_list_detail,
 * filling six text columns with number, type name, date, customer, title and remark.
 */
package com.lanbedex.czbossside.adapter.trainnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TrainDetailBean;

import java.util.List;

public class PersonalTrainNumberListDetailAdapter extends BaseQuickAdapter<TrainDetailBean.ResultBean, BaseViewHolder> {
    public PersonalTrainNumberListDetailAdapter(List<TrainDetailBean.ResultBean> data) {
        super(R.layout.item_personal_train_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainDetailBean.ResultBean item) {
        // No child click target is registered here, so unlike the other adapters in this package
        // these rows send no item-child click events.
        helper.setText(R.id.tv_show1, "" + item.getNo());
        helper.setText(R.id.tv_show2, "" + item.getTypeName());
        helper.setText(R.id.tv_show3, "" + item.getDanDate());
        helper.setText(R.id.tv_show4, "" + item.getCustomerName());
        helper.setText(R.id.tv_show5, "" + item.getTitle());
        helper.setText(R.id.tv_show6, "" + item.getRemark());
    }
}
