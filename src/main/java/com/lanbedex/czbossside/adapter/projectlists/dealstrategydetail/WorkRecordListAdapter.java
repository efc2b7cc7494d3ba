/*
 * Binds each work record into an item_work_record_list row: first-character icon, customer name,
 * address, last record time and next record time, with a fixed placeholder text when no next time
 * is set.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.WorkRecordListBean;

import java.util.List;

public class WorkRecordListAdapter extends BaseQuickAdapter<WorkRecordListBean.ResultBean,BaseViewHolder> {

    public WorkRecordListAdapter(List<WorkRecordListBean.ResultBean> data) {
        super(R.layout.item_work_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkRecordListBean.ResultBean item) {
        String userName = item.getCustomerName();
        // The customer name must be non-empty, or substring throws.
        helper.setText(R.id.tv_icon_name,userName.substring(0,1)+"");
        helper.setText(R.id.tv_customer_name,userName+"");
        helper.setText(R.id.tv_cus_address,item.getCustomerAddress()+"");
        helper.setText(R.id.tv_recently_time,item.getLastRecordTime()+"");
        String mNextRecordTime = item.getNextRecordTime();
        // String concatenation would render a null time as the text "null", so the null case gets
        // the placeholder instead.
        if (mNextRecordTime==null){
            helper.setText(R.id.tv_next_time,"暂无");
        }else {
            helper.setText(R.id.tv_next_time,mNextRecordTime+"");
        }
    }
}
