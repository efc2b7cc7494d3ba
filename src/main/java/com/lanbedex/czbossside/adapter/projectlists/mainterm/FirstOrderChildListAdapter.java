/*
 * Binds one salesperson row for first-purchase orders: the name and its initial, then achieved
 * versus target order count and amount, each with a whole-number percent from getProgress. Amounts
 * are shown in ten thousands through CalculateUtil, while the amount percent comes from the
 * integer parts of the raw amounts.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.util.List;

public class FirstOrderChildListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean,BaseViewHolder>{
    public FirstOrderChildListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_main_term_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {
        // A non-empty name is required, since the badge takes its first character with
        // substring(0,1).
        String userName = item.getUserName();
        helper.setText(R.id.tv_icon_name, "" + userName.substring(0, 1));
        helper.setText(R.id.tv_show_name, "" + userName);

        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBean = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBean = item.getResult();
        helper.setText(R.id.tv_finish_order,""+resultBean.getFirstCount()+"单");
        helper.setText(R.id.tv_goal_order,""+targetBean.getFirstCount()+"单");
        // Target comes first and achieved second; e.g. 3 orders against a target of 8 gives 300/8
        // = 37.
        int countPro = getProgress(targetBean.getFirstCount(), resultBean.getFirstCount());
        helper.setText(R.id.tv_order_per,""+countPro+"%");
        helper.setText(R.id.tv_finish_money,""+CalculateUtil
                .calculateSingleData(""+resultBean.getFirstAmount())+"w元");
        helper.setText(R.id.tv_goal_money,""+CalculateUtil
                .calculateSingleData(""+targetBean.getFirstAmount())+"w元");
        String targetAmount = targetBean.getFirstAmount();
        // Drops the fraction so the amount parses as int, e.g. "25000.00" becomes 25000; a value
        // without '.' is used whole, and one above Integer.MAX_VALUE throws.
        String targetAmountWithoutPoint = CalculateUtil.integerPart(targetAmount);
        String resultAmount = resultBean.getFirstAmount();
        String resultAmountWithoutPoint = CalculateUtil.integerPart(resultAmount);
        // Both parsed ints feed getProgress, e.g. target 25000 and result 12500 give 1250000/25000
        // = 50.
        int amountPro = getProgress(Integer.valueOf(targetAmountWithoutPoint),
                Integer.valueOf(resultAmountWithoutPoint));
        helper.setText(R.id.tv_money_per,""+amountPro+"%");
    }
    /**
     * 金额除以一万后取整
     */
    private String calculateSingleData(String totalMoney){
        // Divides by 10000 and rounds half down to a whole number: "125000" gives 12.5 and then
        // "12", while "126000" gives "13". The exact divide cannot fail, because dividing by 10000
        // always ends in a finite decimal. A non-numeric string throws NumberFormatException.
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
        // A zero target gives 100 if anything was achieved and 0 otherwise, so the code never
        // divides by zero. Otherwise integer division truncates, and the result can pass 100, e.g.
        // 12 of 10 gives 120.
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
