/*
 * Binds each work order detail row by copying seven bean fields into tv_show1 to tv_show7 as
 * strings and the state display text into tv_show8.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.WorkOrderDetailBean;

import java.util.List;

public class WorkOrderManageDetailAdapter extends BaseQuickAdapter<WorkOrderDetailBean.ResultBean, BaseViewHolder> {
    public WorkOrderManageDetailAdapter(List<WorkOrderDetailBean.ResultBean> data) {
        super(R.layout.item_work_order_manage_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderDetailBean.ResultBean item) {
        // Concatenating with "" turns a null field into the text "null", so these seven views show
        // that word when the bean lacks a value.
        helper.setText(R.id.tv_show1, item.getCreateTime() + "");
        helper.setText(R.id.tv_show2, item.getNo()+"");
        helper.setText(R.id.tv_show3, item.getDanTypeDisplay()+"");
        helper.setText(R.id.tv_show4, item.getCustomerName()+"");
        helper.setText(R.id.tv_show5, item.getTitle()+"");
        helper.setText(R.id.tv_show6, item.getLectuerName()+"");
        helper.setText(R.id.tv_show7, item.getRemark()+"");
        String mBrandText = item.getStateDisplay();
        // The state is the one field checked for null, leaving tv_show8 blank instead of showing
        // "null".
        if (mBrandText==null){
            helper.setText(R.id.tv_show8, "");
        }else {
            helper.setText(R.id.tv_show8, mBrandText + "");
        }
    }
}
