/*
 * Binds one customer row per CustomerListBean for the item_customer_list_return layout. Each row
 * gets name, address, order count, formatted total amount, money percent, visit counts and visit
 * percent. Unlike the adapters using item_customer_list, it sets no deal-order fields. Amount
 * strings lose their decimal part before the int comparison in getProgress.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/*
*成交进度(客户归属)
* */
public class CustomerListReturnAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {
    public CustomerListReturnAdapter(List<CustomerListBean> data) {
        super(R.layout.item_customer_list_return, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean item) {
        String customerName = item.getCustomerName();
        // The icon label takes the first character of the name, so the name must not be empty.
        helper.setText(R.id.tv_icon_name, "" + customerName.substring(0, 1));
        helper.setText(R.id.tv_customer_name, customerName + "");
        helper.setText(R.id.tv_cus_address, "" + item.getCustomerAddress());
        helper.setText(R.id.tv_order_count, item.getOrderCount() + "单");
        helper.setText(R.id.tv_total_amount, doublePrice(Double.valueOf(item.getTotalAmount())) + "元");
        String totalNum = item.getTotalAmount();
        // Keeps the digits before the last '.', e.g. "500.00" gives "500". A value without a '.'
        // is used whole.
        String cNum = CalculateUtil.integerPart(totalNum);
        String totalGoalNum = item.getGoalTotalAmount();
        String cGoalNum = CalculateUtil.integerPart(totalGoalNum);
        int goalAmount = Integer.valueOf(cGoalNum);
        int amount = Integer.valueOf(cNum);
        int moneyPer = getProgress(goalAmount, amount);
        helper.setText(R.id.tv_money_per, moneyPer + "%");
        helper.setText(R.id.tv_finish_visit, item.getRecordCount() + "次");
        helper.setText(R.id.tv_goal_count, item.getGoalTotalCount() + "次");
        // Percent of visit records against the goal count, e.g. 7 records against a goal of 10
        // give 70.
        int visitPer = getProgress(Integer.valueOf(item.getGoalTotalCount()), item.getRecordCount());
        helper.setText(R.id.tv_per_visit, visitPer + "%");
        helper.setText(R.id.tv_recently_time, item.getLastRecordTime() + "");
    }

    /**
     * Rounds half-even to one decimal after converting the double exactly, e.g. 0.25 becomes
     * "0.2".
     */
    public String doublePrice(double data) {
        return new DecimalFormat("0.0").format(new BigDecimal(data));
    }

    /**
     * Truncating integer percent, with a zero total mapped to 100 or 0 depending on whether result
     * is non-zero; 5 over 3 gives 166.
     */
    private int getProgress(int total, int result) {
        int progressValue;
        if (total == 0 && result != 0) {
            progressValue = 100;
        } else if (total == 0 && result == 0) {
            progressValue = 0;
        } else {
            progressValue = ((result * 100) / total);
        }
        return progressValue;
    }
}
