/*
 * Fills one row per user with order-count and order-amount results against their targets, plus a
 * percentage for each. Counts are shown as they are, and amounts go through
 * CalculateUtil.calculateSingleData for display. The amount percentage uses only the integer part
 * of the result amount, parsed as an int, against the integer target.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AddTermListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.util.List;

public class AddTermDetailChildListAdapter extends BaseQuickAdapter<AddTermListBean.ResultBean.UsersBean, BaseViewHolder> {

    public AddTermDetailChildListAdapter(List<AddTermListBean.ResultBean.UsersBean> data) {
        super(R.layout.item_main_term_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTermListBean.ResultBean.UsersBean item) {
        String userName = item.getUserName();
        // The name must be non-empty because its first character becomes the avatar text.
        helper.setText(R.id.tv_icon_name, "" + userName.substring(0, 1));
        helper.setText(R.id.tv_show_name, "" + userName);

        helper.setText(R.id.tv_finish_order, item.getResultOrderCount() + "单");
        helper.setText(R.id.tv_goal_order, item.getTargetOrderCount() + "单");
        int countPro = getProgress(item.getTargetOrderCount(), item.getResultOrderCount());
        helper.setText(R.id.tv_order_per, countPro + "%");

        helper.setText(R.id.tv_finish_money, CalculateUtil.calculateSingleData("" + item.getResultOrderAmount()) + "w元");
        helper.setText(R.id.tv_goal_money, CalculateUtil.calculateSingleData("" + item.getTargetOrderAmount()) + "w元");

        String totalNum = item.getResultOrderAmount();
        // Keeps the integer part of the amount without rounding, e.g. "12345.67" gives "12345".
        // An amount without a '.' is used whole.
        String cNum = CalculateUtil.integerPart(totalNum);
        // cNum is parsed with Integer.valueOf, so the integer part of the amount must be a plain
        // whole number within int range.
        int amountPro = getProgress(item.getTargetOrderAmount(), Integer.valueOf(cNum));
        helper.setText(R.id.tv_money_per, amountPro + "%");
    }

    //将金额单位变成W
    private String calculateSingleData(String totalMoney) {
        BigDecimal dividend = new BigDecimal(totalMoney);
        //除数
        BigDecimal divisor = new BigDecimal("10000");
        // 取整
        BigDecimal quotient = dividend.divide(divisor).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return "" + quotient;
    }

    //计算进度百分比
    private int getProgress(int target, int result) {
        int progress = 0;
        if (target == 0 && result != 0) {
            progress = 100;
        } else if (target == 0 && result == 0) {
            progress = 0;
        } else {
            progress = result * 100 / target;
        }
        return progress;
    }
}
