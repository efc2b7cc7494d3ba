/*
 * Fills each row of the item_personal_train_number_list_detail layout with one call record: time,
 * staff name, customer, phone, duration and result text. Unlike the list adapters, it shows the
 * duration exactly as received and registers no click targets.
 */
package com.lanbedex.czbossside.adapter.callnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CallDetailBean;

import java.util.List;

public class DepartCallNumberListDetailAdapter extends BaseQuickAdapter<CallDetailBean.ResultBean, BaseViewHolder> {
    public DepartCallNumberListDetailAdapter(List<CallDetailBean.ResultBean> data) {
        super(R.layout.item_personal_train_number_list_detail,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CallDetailBean.ResultBean item) {

        helper.setText(R.id.tv_show1,""+item.getRecordTime());
        helper.setText(R.id.tv_show2,""+item.getName());
        helper.setText(R.id.tv_show3,""+item.getCustomerName());

        String mPhone = item.getPhone();

        // Only a null phone gets the placeholder 暂无, avoiding the text "null" that concatenation
        // would produce; an empty string takes the else branch and shows blank.
        if(mPhone==null){
            helper.setText(R.id.tv_show4,"暂无");
        }else {
            helper.setText(R.id.tv_show4,""+mPhone);
        }

        helper.setText(R.id.tv_show5,""+item.getCallDuration());
        helper.setText(R.id.tv_show6,""+item.getResultText());
    }
}
