/*
 * Renders per-person call statistics in rows of item_personal_call_number_list and follows the
 * department adapter, except that the first column holds the person's name. Each bind registers
 * ll_view for child clicks, writes the counts as text and turns the decimal duration string into a
 * whole number for TimeUtils.timeParse.
 */
package com.lanbedex.czbossside.adapter.callnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonalCallBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.TimeUtils;

import java.util.List;

public class PersonalCallNumberListAdapter extends BaseQuickAdapter<PersonalCallBean.ResultBean, BaseViewHolder> {
    public PersonalCallNumberListAdapter(List<PersonalCallBean.ResultBean> data) {
        super(R.layout.item_personal_call_number_list,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PersonalCallBean.ResultBean item) {
        // Repeated on each bind because holders are recycled across positions, so every row keeps
        // reporting ll_view taps to the item child click listener.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_show1,""+item.getName());
        helper.setText(R.id.tv_show2,""+item.getTotal());
        helper.setText(R.id.tv_show3,""+item.getCustomerCount());
        String temp = item.getCallDuration();
        // Only the text before the last dot is kept, so "60.5" gives 60; a string without a dot
        // is used whole.
        String mT = CalculateUtil.integerPart(temp);
        // A malformed duration, such as one containing letters, makes Long.valueOf throw
        // NumberFormatException, and the row is left partly bound.
        long time = Long.valueOf(mT);
        String cTime = TimeUtils.timeParse(time);

        helper.setText(R.id.tv_show4,""+cTime);
        helper.setText(R.id.tv_show5,""+item.getWeitongCount());
        helper.setText(R.id.tv_show6,""+item.getWeijieCount());
        helper.setText(R.id.tv_show7,""+item.getJietongCount1());
        helper.setText(R.id.tv_show8,""+item.getJietongCount2());
        helper.setText(R.id.tv_show9,""+item.getDealCount());
    }
}
