/*
 * Binds one customer row per CustomerListBean into the item_customer_list layout, the same layout
 * CustomerListAdapter uses, but first overwrites the tv_show_per_item header text. The money
 * percent compares the whole parts of the total and goal amounts. The success percent compares
 * deal orders with records, and the visit percent compares records with the goal count, all
 * through getProgress. Deal orders here carry the "次" suffix instead of "单".
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/*
*客户列表（成交进度--客户归属，或联信规模）
* */
public class TogetherCustomerListAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {
    public TogetherCustomerListAdapter(List<CustomerListBean> data) {
        super(R.layout.item_customer_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean item) {
        // This is set on every bind, so a recycled row always shows this header text.
        helper.setText(R.id.tv_show_per_item, "成交占比");
        String customerName = item.getCustomerName();
        helper.setText(R.id.tv_icon_name, customerName.substring(0, 1) + "");
        helper.setText(R.id.tv_customer_name, customerName + "");
        helper.setText(R.id.tv_cus_address, "" + item.getCustomerAddress());
        helper.setText(R.id.tv_order_count, item.getOrderCount() + "单");
        String totalNum = item.getTotalAmount();
        // Whole part of the total, e.g. "3000.75" gives "3000"; a string without a '.' is used whole.
        String cNum = CalculateUtil.integerPart(totalNum);
        helper.setText(R.id.tv_total_amount, doublePrice(Double.valueOf(item.getTotalAmount())) + "元");
        String totalGoalNum = item.getGoalTotalAmount();
        // The goal amount is truncated the same way.
        String cGoalNum = CalculateUtil.integerPart(totalGoalNum);
        // Logs the raw goal string at error level on each bind, before it is parsed.
        LogUtils.e("什么鬼？===" + totalGoalNum);
        int goalAmount = Integer.valueOf(cGoalNum);
        // Integer.valueOf throws NumberFormatException on any string that is not a plain integer,
        // such as "1,000".
        int amount = Integer.valueOf(cNum);
        int moneyPer = getProgress(goalAmount, amount);
        helper.setText(R.id.tv_money_per, moneyPer + "%");
        helper.setText(R.id.tv_success_item, item.getDealOrderCount() + "次");
        int dealOrderCount = item.getDealOrderCount();
        int recordCount = item.getRecordCount();
        int successPer = getProgress(recordCount, dealOrderCount);
        helper.setText(R.id.tv_success_visit, successPer + "%");
        helper.setText(R.id.tv_finish_visit, item.getRecordCount() + "次");
        helper.setText(R.id.tv_goal_count, item.getGoalTotalCount() + "次");
        int visitPer = getProgress(Integer.valueOf(item.getGoalTotalCount()), item.getRecordCount());
        helper.setText(R.id.tv_per_visit, visitPer + "%");
        helper.setText(R.id.tv_recently_time, item.getLastRecordTime() + "");
    }

    /**
     * One decimal with half-even rounding of the exact double value: 2.25 gives "2.2" and 99.99
     * gives "100.0".
     */
    public String doublePrice(double data) {
        return new DecimalFormat("0.0").format(new BigDecimal(data));
    }

    /**
     * Truncating integer percent: 1 deal over 3 records gives 33. A zero total returns 100 for a
     * non-zero result and 0 otherwise.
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
