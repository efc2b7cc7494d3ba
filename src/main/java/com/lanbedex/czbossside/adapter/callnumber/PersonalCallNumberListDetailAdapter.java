/*
 * Shows one call record per row for a single person's detail list, using the same layout as the
 * department and total detail adapters. The staff name column is hidden, and a missing phone falls
 * back to a placeholder.
 */
package com.lanbedex.czbossside.adapter.callnumber;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CallDetailBean;

import java.util.List;

public class PersonalCallNumberListDetailAdapter extends BaseQuickAdapter<CallDetailBean.ResultBean, BaseViewHolder> {
    public PersonalCallNumberListDetailAdapter(List<CallDetailBean.ResultBean> data) {
        super(R.layout.item_personal_train_number_list_detail,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CallDetailBean.ResultBean item) {

        TextView tvShow2 = helper.getView(R.id.tv_show2);
        // Set on every bind rather than once, because rows are recycled. GONE also removes the
        // column's space so the others move over, which INVISIBLE would not do.
        tvShow2.setVisibility(View.GONE);
        helper.setText(R.id.tv_show1,""+item.getRecordTime());
        helper.setText(R.id.tv_show3,""+item.getCustomerName());
        String mPhone = item.getPhone();
        if(mPhone==null){
            helper.setText(R.id.tv_show4,"暂无");
        }else {
            helper.setText(R.id.tv_show4,""+mPhone);
        }

        helper.setText(R.id.tv_show5,""+item.getCallDuration());
        helper.setText(R.id.tv_show6,""+item.getResultText());
    }
}
