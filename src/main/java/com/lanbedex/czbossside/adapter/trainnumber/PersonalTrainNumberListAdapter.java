/*
 * Binds one person row per TotalTrainDetailBean.ResultBean into item_personal_train_number_list,
 * filling tv_show1 to tv_show7 with department, name and five counts. Taps on ll_view reach the
 * adapter's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.trainnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalTrainDetailBean;

import java.util.List;

public class PersonalTrainNumberListAdapter extends BaseQuickAdapter<TotalTrainDetailBean.ResultBean, BaseViewHolder> {
    public PersonalTrainNumberListAdapter(List<TotalTrainDetailBean.ResultBean> data) {
        super(R.layout.item_personal_train_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalTrainDetailBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        // Joining onto an empty string turns each value into text, so a null department or count
        // shows as null rather than blank.
        helper.setText(R.id.tv_show1, "" + item.getDepartment());
        helper.setText(R.id.tv_show2, "" + item.getName());
        helper.setText(R.id.tv_show3, "" + item.getTrainCount());
        helper.setText(R.id.tv_show4, "" + item.getKaikeChangCount());
        helper.setText(R.id.tv_show5, "" + item.getTechCount());
        helper.setText(R.id.tv_show6, "" + item.getKaikeRenCount());
        helper.setText(R.id.tv_show7, "" + item.getPinglunCount());
    }
}
