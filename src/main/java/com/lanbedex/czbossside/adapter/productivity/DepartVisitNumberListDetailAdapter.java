/*
 * Shows one visit record per row in seven text views, tv_show1 to tv_show7, in the order record
 * time, name, department, customer name, customer address, contact name and result text. Each
 * value is appended to an empty string, so a null field shows as the text null; no click targets
 * are registered.
 */
package com.lanbedex.czbossside.adapter.productivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.VisitDetailBean;

import java.util.List;

/**
 * Description: <DepartVisitNumberListDetailAdapter> <br>
 * 部门统计明细
 */
public class DepartVisitNumberListDetailAdapter extends BaseQuickAdapter<VisitDetailBean.ResultBean, BaseViewHolder> {

    public DepartVisitNumberListDetailAdapter(List<VisitDetailBean.ResultBean> data) {
        super(R.layout.item_total_visit_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitDetailBean.ResultBean item) {
        helper.setText(R.id.tv_show1, item.getRecordTime() + "");
        helper.setText(R.id.tv_show2, item.getName() + "");
        helper.setText(R.id.tv_show3, item.getDepartment() + "");
        helper.setText(R.id.tv_show4, item.getCustomerName() + "");
        helper.setText(R.id.tv_show5, item.getCustomerAddress() + "");
        helper.setText(R.id.tv_show6, item.getContactName() + "");
        helper.setText(R.id.tv_show7, item.getResultText() + "");
    }
}
