/*
 * Binds call detail records for the total view into the shared detail layout. It fills all six
 * columns, including the staff name that the personal detail adapter hides.
 */
package com.lanbedex.czbossside.adapter.callnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CallDetailBean;

import java.util.List;

public class TotalCallNumberListDetailAdapter extends BaseQuickAdapter<CallDetailBean.ResultBean, BaseViewHolder> {
    public TotalCallNumberListDetailAdapter(List<CallDetailBean.ResultBean> data) {
        super(R.layout.item_personal_train_number_list_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallDetailBean.ResultBean item) {
        helper.setText(R.id.tv_show1,""+item.getRecordTime());
        helper.setText(R.id.tv_show2,""+item.getName());
        helper.setText(R.id.tv_show3,""+item.getCustomerName());
        String mPhone = item.getPhone();
        // The same null check and 暂无 placeholder appear in all three detail adapters that share
        // this layout, so a change to phone display usually applies to each of them.
        if(mPhone==null){
            helper.setText(R.id.tv_show4,"暂无");
        }else {
            helper.setText(R.id.tv_show4,""+mPhone);
        }

        helper.setText(R.id.tv_show5,""+item.getCallDuration());
        helper.setText(R.id.tv_show6,""+item.getResultText());
    }
}
