/*
 * Lists call statistics per month in item_total_call_number_list rows. The month label comes
 * first, followed by the same counts and duration conversion that the department and personal list
 * adapters use.
 */
package com.lanbedex.czbossside.adapter.callnumber;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalCallBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.TimeUtils;

import java.util.List;

public class TotalCallNumberListAdapter extends BaseQuickAdapter<TotalCallBean.ResultBean, BaseViewHolder> {
    public TotalCallNumberListAdapter(List<TotalCallBean.ResultBean> data) {
        super(R.layout.item_total_call_number_list,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, TotalCallBean.ResultBean item) {
        // Lets taps on a month row's ll_view reach the item child click listener; it is registered
        // again on each recycled bind.
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_show1,""+item.getMonthText());
        helper.setText(R.id.tv_show2,""+item.getTotal());
        helper.setText(R.id.tv_show3,""+item.getCustomerCount());
        String temp = item.getCallDuration();
        // Everything from the last dot onward is cut, so "3600.00" becomes 3600; a value without a
        // dot is used whole, and a non-numeric prefix throws.
        String mT = CalculateUtil.integerPart(temp);
        // If the kept text is not a plain integer, NumberFormatException from Long.valueOf
        // propagates out of convert.
        long time = Long.valueOf(mT);
        String cTime = TimeUtils.timeParse(time);
        helper.setText(R.id.tv_show4,""+cTime);
        helper.setText(R.id.tv_show5,""+item.getWeitongCount());
        // getWeijieCount is written to tv_sales_man here, while the department and personal
        // adapters put it in tv_show6. item_total_call_number_list must keep providing this id.
        helper.setText(R.id.tv_sales_man,""+item.getWeijieCount());
        helper.setText(R.id.tv_show7,""+item.getJietongCount1());
        helper.setText(R.id.tv_show8,""+item.getJietongCount2());
        helper.setText(R.id.tv_show9,""+item.getDealCount());
    }
}
