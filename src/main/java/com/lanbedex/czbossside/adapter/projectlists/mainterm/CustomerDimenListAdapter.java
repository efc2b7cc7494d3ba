/*
 * Binds each customer category into an item_customer_dimen_list row: a circular progress bar and
 * percentage for its value against the total value, the raw value and the name. getProgress
 * divides value by total, mapping a zero total to 100 or 0.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalCustomerBean;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.List;

public class CustomerDimenListAdapter extends BaseQuickAdapter<TotalCustomerBean, BaseViewHolder> {
    public CustomerDimenListAdapter(List<TotalCustomerBean> data) {
        super(R.layout.item_customer_dimen_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalCustomerBean item) {
        NoNumberCircleProgressBar custom_pb_total = helper.getView(R.id.custom_pb_total);
        // Both value strings must be plain integers, as Integer.valueOf rejects decimals; e.g.
        // value "3" of total "12" gives 300 / 12 = 25.
        int goal = Integer.valueOf(item.getTotalValue());
        int done = Integer.valueOf(item.getValue());
        int progress = getProgress(goal,done);
        custom_pb_total.setProgress(progress);
        // This shows the raw value, while tv_show_per below gets the percentage.
        helper.setText(R.id.tv_show_percent, item.getValue() + "");
        helper.setText(R.id.tv_show_per, progress+ "%");
        helper.setText(R.id.tv_order_customer, item.getName() + "");
    }
    /*===========================进度计算开始==================================*/
    private int getProgress(int goal, int done){
        int progress;
        // A zero total shows 100 if the value is nonzero and 0 otherwise, so no division by zero
        // occurs.
        if(goal==0&&done!=0){
            progress=100;
        }else if(goal==0&&done==0){
            progress=0;
        }else {
            progress = done * 100 / goal;
        }
        return progress;
    }
    /*===========================进度计算结束==================================*/
}
