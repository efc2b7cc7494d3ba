/*
 * Binds each customer record into an item_un_together_customer_list row with name, first-character
 * icon, address, completed visits against the visit goal, the resulting percentage and the last
 * record time. The percentage comes from getProgress, which maps a zero goal to 100 or 0 instead
 * of dividing.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerListBean;

import java.util.List;

public class UnTogetherCustomerListAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {

    public UnTogetherCustomerListAdapter(List<CustomerListBean> data) {
        super(R.layout.item_un_together_customer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean item) {
        String userName = item.getCustomerName();
        // The name must be non-empty, since the icon takes its first character with substring.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_customer_name, userName + "");
        helper.setText(R.id.tv_cus_address, item.getCustomerAddress() + "");
        helper.setText(R.id.tv_finish_visit, item.getRecordCount() + "次");
        helper.setText(R.id.tv_goal_count, item.getGoalTotalCount() + "次");
        // The goal count string must hold a plain integer; e.g. 5 records against goal "4" give
        // 500 / 4 = 125, as no cap applies.
        int visitPercent = getProgress(Integer.valueOf(item.getGoalTotalCount()), item.getRecordCount());
        helper.setText(R.id.tv_per_visit, visitPercent + "%");
        helper.setText(R.id.tv_recently_time, item.getLastRecordTime() + "");
    }

    /*==================进度计算开始=====================*/
    private int getProgress(int goal, int done) {
        int progress;
        // With a zero goal, any recorded progress shows 100 and none shows 0, so the division
        // below never sees a zero divisor.
        if (goal == 0 && done != 0) {
            progress = 100;
        } else if (goal == 0 && done == 0) {
            progress = 0;
        } else {
            progress = done * 100 / goal;
        }
        return progress;
    }
    /*==================进度计算结束=====================*/
}
