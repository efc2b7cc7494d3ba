/*
 * Binds one department summary row per DepartTrainBean.ResultBean into
 * item_depart_train_number_list. BaseQuickAdapter calls convert for each row it shows. A tap on
 * ll_view goes to the adapter's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.trainnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DepartTrainBean;

import java.util.List;

public class DepartTrainNumberListAdapter extends BaseQuickAdapter<DepartTrainBean.ResultBean, BaseViewHolder> {
    public DepartTrainNumberListAdapter(List<DepartTrainBean.ResultBean> data) {
        super(R.layout.item_depart_train_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartTrainBean.ResultBean item) {
        // Registering ll_view as a child click target sends taps on the row to the item-child
        // click listener set on this adapter.
        helper.addOnClickListener(R.id.ll_view);
        // Each value is joined onto an empty string so numbers become text, and a null value shows
        // as the word null.
        helper.setText(R.id.tv_show2, "" + item.getDepartment());
        helper.setText(R.id.tv_show3, "" + item.getTrainCount());
        helper.setText(R.id.tv_show4, "" + item.getKaikeChangCount());
        helper.setText(R.id.tv_show5, "" + item.getTechCount());
        helper.setText(R.id.tv_show6, "" + item.getKaikeRenCount());
        helper.setText(R.id.tv_show7, "" + item.getPinglunCount());
    }
}
