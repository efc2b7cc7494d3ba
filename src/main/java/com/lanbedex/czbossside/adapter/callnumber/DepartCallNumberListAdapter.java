/*
 * Binds one department's call statistics to a row of item_depart_call_number_list each time
 * BaseQuickAdapter calls convert for a visible position. Counts are written as text through string
 * concatenation, so a null object value would show as "null". The call duration is the only field
 * that is converted: its string is cut to a whole number and passed to TimeUtils.timeParse for
 * display.
 */
package com.lanbedex.czbossside.adapter.callnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DepartCallBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.TimeUtils;

import java.util.List;

public class DepartCallNumberListAdapter extends BaseQuickAdapter<DepartCallBean.ResultBean, BaseViewHolder> {
    public DepartCallNumberListAdapter(List<DepartCallBean.ResultBean> data) {
        super(R.layout.item_depart_call_number_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartCallBean.ResultBean item) {
        // Registered on every bind so that a recycled holder still sends taps on ll_view to the
        // adapter's item child click listener instead of handling them here.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_show1,""+item.getDepartment());
        helper.setText(R.id.tv_show2,""+item.getTotal());
        helper.setText(R.id.tv_show3,""+item.getCustomerCount());

        String temp = item.getCallDuration();
        // The duration arrives as a decimal string and only the part before the last dot is kept,
        // so "125.0" becomes 125; a value without a dot is used whole.
        String mT = CalculateUtil.integerPart(temp);
        // Long.valueOf throws NumberFormatException if the kept text is empty or not a whole
        // number, which aborts binding this row.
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
