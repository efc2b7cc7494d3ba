/*
 * Binds one salesperson row for re-return orders: the name and its initial, then achieved versus
 * target re-return count and amount, each with a whole-number percent from getProgress. Amounts
 * are shown in ten thousands through CalculateUtil, while the amount percent uses the integer
 * parts of the raw amounts.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.util.List;

public class RereturnOrderChildListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean,BaseViewHolder>{
    public RereturnOrderChildListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_main_term_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {
        // The name must be non-empty, because the badge takes its first character with
        // substring(0,1).
        String userName = item.getUserName();
        helper.setText(R.id.tv_icon_name, "" + userName.substring(0, 1));
        helper.setText(R.id.tv_show_name, "" + userName);

        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBean = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBean = item.getResult();

        helper.setText(R.id.tv_finish_order,""+resultBean.getRereturnCount()+"单");
        helper.setText(R.id.tv_goal_order,""+targetBean.getRereturnCount()+"单");
        // Target comes first and achieved second; e.g. 5 of a target of 4 gives 500/4 = 125, so
        // the text can pass 100%.
        int countPro = getProgress(targetBean.getRereturnCount(), resultBean.getRereturnCount());
        helper.setText(R.id.tv_order_per,""+countPro+"%");
        helper.setText(R.id.tv_finish_money,""+CalculateUtil
                .calculateSingleData(""+resultBean.getRereturnAmount())+"w元");
        helper.setText(R.id.tv_goal_money,""+CalculateUtil
                .calculateSingleData(""+targetBean.getRereturnAmount())+"w元");

        String targetAmount = targetBean.getRereturnAmount();
        // Drops the fraction for int parsing, e.g. "8000.00" becomes 8000; a value without
        // '.' is used whole, and an out-of-range value throws.
        String targetAmountWithoutPoint = CalculateUtil.integerPart(targetAmount);
        String resultAmount = resultBean.getRereturnAmount();
        String resultAmountWithoutPoint = CalculateUtil.integerPart(resultAmount);
        // Both parsed ints feed getProgress, e.g. target 8000 and result 2000 give 200000/8000 =
        // 25.
        int amountPro = getProgress(Integer.valueOf(targetAmountWithoutPoint),
                Integer.valueOf(resultAmountWithoutPoint));
        helper.setText(R.id.tv_money_per,""+amountPro+"%");
    }
    /**
     * 金额除以一万后取整
     */
    private String calculateSingleData(String totalMoney){
        // Divides by 10000 and rounds half down to a whole number: "85000" gives 8.5 and then "8",
        // while "86000" gives "9". The exact divide cannot throw, because dividing by 10000 always
        // ends in a finite decimal. A non-numeric string throws NumberFormatException.
        BigDecimal bigDecimal1 = new BigDecimal(totalMoney);
        BigDecimal bigDecimalD = new BigDecimal("10000");
        BigDecimal result = bigDecimal1.divide(bigDecimalD)
                .setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return result + "";
    }
    /**
     * 根据目标值，达成值，返回%子
     */
    private int getProgress(int target,int finished){
        // A zero target gives 100 if anything was achieved and 0 if nothing was, so the code never
        // divides by zero. Otherwise integer division truncates, e.g. 2 of 3 gives 66.
        int progress;
        if(target == 0 && finished != 0){
            progress = 100;
        }else if(target == 0 && finished == 0){
            progress = 0;
        }else{
            // finished*100 is int arithmetic, so a finished value above 21474836 wraps before the
            // division.
            progress = finished*100/target;
        }
        return progress;
    }
}
