/*
 * Binds one team member into an item_main_term_child_list row for changfan orders: finished and
 * target counts, their percentage, both amounts formatted through CalculateUtil with a "w元"
 * suffix, and the amount percentage. The amount strings are cut to their integer parts and parsed
 * as ints before getProgress compares them, so counts and amounts follow the same zero-goal rules.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.util.List;

public class ChangfanOrderChildListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean,BaseViewHolder> {


    public ChangfanOrderChildListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_main_term_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {
        String userName = item.getUserName();
        // An empty user name makes substring throw, so a name of at least one character is
        // required.
        helper.setText(R.id.tv_icon_name,userName.substring(0,1)+"");
        helper.setText(R.id.tv_show_name,userName+"");
        // Both target and result must be present on the member; each field below reads from one of
        // them.
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBean = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBean = item.getResult();
        helper.setText(R.id.tv_finish_order,resultBean.getChangfanCount()+"单");
        helper.setText(R.id.tv_goal_order,targetBean.getChangfanCount()+"单");
        // E.g. 2 changfan orders done against a target of 5 give 200 / 5 = 40%.
        int countPro = getProgress(targetBean.getChangfanCount(),resultBean.getChangfanCount());
        helper.setText(R.id.tv_order_per,countPro+"%");
        helper.setText(R.id.tv_finish_money, CalculateUtil.calculateSingleData(resultBean.getChangfanAmount()+"")+"w元");
        helper.setText(R.id.tv_goal_money,CalculateUtil.calculateSingleData(targetBean.getChangfanAmount()+"")+"w元");
        String targetAmount = targetBean.getChangfanAmount();
        // The amounts need an int-sized integer part, or this throws; the fraction is dropped, and
        // an amount without a '.' is used whole.
        String targetValue = CalculateUtil.integerPart(targetAmount);
        String resultAmount = resultBean.getChangfanAmount();
        String resultValue = CalculateUtil.integerPart(resultAmount);
        // Target "8000" has no '.', so it is used whole; with result "6000.9" cut to 6000, the
        // amount shows 600000 / 8000 = 75%.
        int amountPro = getProgress(Integer.valueOf(targetValue),Integer.valueOf(resultValue));
        helper.setText(R.id.tv_money_per,amountPro+"%");
    }

    //计算单条数据除10000
    private String calculateSingleData(String totalMoney){
        BigDecimal amount = new BigDecimal(totalMoney);
        BigDecimal divisor = new BigDecimal("10000");
        BigDecimal result = amount.divide(divisor).setScale(0,BigDecimal.ROUND_HALF_DOWN);
        return result+"";
    }

    /*==================进度计算开始=====================*/
    private int getProgress(int goal, int done){
        int progress;
        // A zero target yields 100 once anything is done and 0 otherwise, so the division below
        // never gets a zero divisor.
        if(goal==0&&done!=0){
            progress=100;
        }else if(goal==0&&done==0){
            progress=0;
        }else {
            // Truncating division with no ceiling; done * 100 must not overflow an int.
            progress = done * 100 / goal;
        }
        return progress;
    }
    /*==================进度计算结束=====================*/
}
