/*
 * Shows one visit record per row in five text views, tv_show1 to tv_show5: record time, customer
 * name, customer address, contact name and result text, without the name and department columns. A
 * null field shows as the text null because each value is appended to an empty string.
 */
package com.lanbedex.czbossside.adapter.productivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.VisitDetailBean;

import java.util.List;

/**
 * Description: <PersonalVisitNumberListDetailAdapter> <br>
 * 个人统计明细
 */
public class PersonalVisitNumberListDetailAdapter extends BaseQuickAdapter<VisitDetailBean.ResultBean, BaseViewHolder> {

    public PersonalVisitNumberListDetailAdapter(List<VisitDetailBean.ResultBean> data) {
        super(R.layout.item_personal_visit_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitDetailBean.ResultBean item) {
        helper.setText(R.id.tv_show1, item.getRecordTime() + "");
        helper.setText(R.id.tv_show2, item.getCustomerName() + "");
        helper.setText(R.id.tv_show3, item.getCustomerAddress() + "");
        helper.setText(R.id.tv_show4, item.getContactName() + "");
        helper.setText(R.id.tv_show5, item.getResultText() + "");
    }
}
