/*
 * Binds each customer record into an item_customer_list row with name, first-character icon,
 * address, order count, a one-decimal total amount, the amount's share of its goal, and visits
 * against the visit goal. Both percentages come from getProgress; for the amount, both amount
 * strings first lose their fractions.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class TogetherCustomerListUnAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {


    public TogetherCustomerListUnAdapter(List<CustomerListBean> data) {
        super(R.layout.item_customer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean item) {
        LinearLayout ll_item = (LinearLayout)helper.getView(R.id.ll_item);
        // The ll_item group is hidden on every bind, while the fields below are still filled in.
        ll_item.setVisibility(View.GONE);
        String userName = item.getCustomerName();
        // The icon is the first character of the name, so the name must be non-null and non-empty,
        // or substring throws.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_customer_name, userName + "");
        helper.setText(R.id.tv_cus_address, item.getCustomerAddress() + "");
        helper.setText(R.id.tv_order_count, item.getOrderCount() + "单");
        // The total amount string must parse as a double; doublePrice then renders it with one
        // decimal, e.g. "1234.56" becomes "1234.6".
        helper.setText(R.id.tv_total_amount, doublePrice(Double.valueOf(item.getTotalAmount())) + "元");
        String totalNum = item.getTotalAmount();
        // Keeps the integer part before the last '.', e.g. "1234.56" gives "1234". An amount without
        // a '.' is used whole.
        String cNum = CalculateUtil.integerPart(totalNum);
        String totalGoalNum = item.getGoalTotalAmount();
        String cGoalNum = CalculateUtil.integerPart(totalGoalNum);
        // Worked example: goal "5000.00" and total "1234.56" give 5000 and 1234, so getProgress
        // returns 123400 / 5000 = 24.
        int goal = Integer.valueOf(cGoalNum);
        int done = Integer.valueOf(cNum);
        int moneyPer = getProgress(goal, done);
        helper.setText(R.id.tv_money_per, moneyPer + "%");
        helper.setText(R.id.tv_finish_visit, item.getRecordCount() + "次");
        helper.setText(R.id.tv_goal_count, item.getGoalTotalCount() + "次");
        // The goal count string must hold a plain integer; 3 records against goal "8" give 300 / 8
        // = 37.
        int visitPercent = getProgress(Integer.valueOf(item.getGoalTotalCount()), item.getRecordCount());
        helper.setText(R.id.tv_per_visit, visitPercent + "%");
        helper.setText(R.id.tv_recently_time, item.getLastRecordTime() + "");
    }

    public String doublePrice(double price) {
        // Pattern "0.0" keeps at least one integer digit and exactly one decimal, with
        // DecimalFormat's default half-even rounding.
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(new BigDecimal(price));
    }

    /*==================进度计算开始=====================*/
    private int getProgress(int goal, int done){
        int progress;
        // A zero goal with some progress counts as 100 and zero over zero as 0, so the division
        // below never divides by zero.
        if(goal==0&&done!=0){
            progress=100;
        }else if(goal==0&&done==0){
            progress=0;
        }else {
            // Integer division truncates and is not capped, e.g. done 12 against goal 10 gives
            // 120; done * 100 must fit in an int.
            progress = done * 100 / goal;
        }
        return progress;
    }
    /*==================进度计算结束=====================*/
}
