/*
 * Binds each product category row of a goal breakdown list. It turns the shared total customer
 * count and each category's customer share and average amount into displayed estimates. convert
 * derives the customer count as mTotal times the share, multiplies that count by the average
 * amount, shows the product in units of ten thousand, and shows the share as a whole percentage.
 * All arithmetic uses BigDecimal built from text, with half-up rounding. mTotal starts at 0, so
 * rows bound before setTotalCount show zero customers and zero money until they are bound again.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectTypeBean;

import java.math.BigDecimal;
import java.util.List;

public class GoalListAdapter extends BaseQuickAdapter<ProjectTypeBean.ResultBean.ProjectCategoryListBean, BaseViewHolder> {

    //产品系列总客户数
    private int mTotal;

    public GoalListAdapter(List<ProjectTypeBean.ResultBean.ProjectCategoryListBean> data) {
        super(R.layout.item_goal_list, data);
    }

    /*
    设置产品系列总客户数
     */
    public void setTotalCount(int total) {
        mTotal = total;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTypeBean.ResultBean.ProjectCategoryListBean item) {

        helper.setText(R.id.tv_product, item.getProjectCategoryTitle() + "(约)");
        LogUtils.i("有值吗？===" + mTotal);
        helper.setText(R.id.tv_customer_amount, calculateCustomers(item.getCustomerPercent() + ""));
        helper.setText(R.id.tv_avg_amount, item.getAvgAmount() + "");

        // Recomputes the rounded customer count from the cell above, so the money is based on the
        // whole-number count, not the raw share.
        String totalMoney = calculateSingleMoney(calculateCustomers(item.getCustomerPercent() + ""), item.getAvgAmount() + "");

        TextView textView = helper.getView(R.id.tv_p_money);
        calculateSingleData(totalMoney, textView);
        helper.setText(R.id.tv_customer_percent, "总客户的" +
                calculateCustomersPercent(item.getCustomerPercent() + "")
                + "%");
    }

    /**
     * 计算客户数
     * @param customers
     * @return
     */
    private String calculateCustomers(String customers){
        // Example: mTotal 250 and share 0.3 give 75.0, which rounds half-up at scale 0 to "75".
        // Share text that is not a number makes the constructor throw NumberFormatException.
        BigDecimal p1 = new BigDecimal(mTotal + "");
        BigDecimal p2 = new BigDecimal(customers);
        BigDecimal p12 = p1.multiply(p2).setScale(0,BigDecimal.ROUND_HALF_UP);;
        return p12 + "";
    }

    /**
     * 计算单个产品的总金额
     * @param customers
     * @param avg
     * @return
     */
    private String calculateSingleMoney(String customers, String avg) {
        BigDecimal p1 = new BigDecimal(customers);
        BigDecimal p2 = new BigDecimal(avg);
        BigDecimal p12 = p1.multiply(p2).setScale(2,BigDecimal.ROUND_HALF_UP);;
        return p12 + "";
    }

    /**
     * 计算单个产品总金额的单位(万元)
     * @param singleMoney
     * @param textView
     */
    private void calculateSingleData(String singleMoney, TextView textView) {
        BigDecimal p1 = new BigDecimal(singleMoney);
        BigDecimal p2 = new BigDecimal("10000");
        // A divide without a MathContext is exact here because dividing by 10000 always
        // terminates. Example: 75 customers at an average of 1200 give 90000.00, shown as 9.00.
        BigDecimal p12 = p1.divide(p2).setScale(2,BigDecimal.ROUND_HALF_UP);
        textView.setText(p12 + "");

    }

    /**
     * 计算客户占比
     * @param percent
     * @return
     */
    private String calculateCustomersPercent(String percent){
        BigDecimal p1 = new BigDecimal(percent + "");
        BigDecimal p2 = new BigDecimal("100");
        // Example: a share of 0.3 gives 30, so the cell reads 总客户的30%. Fractional percents round
        // half-up, so 0.125 gives 13.
        BigDecimal p12 = p1.multiply(p2).setScale(0,BigDecimal.ROUND_HALF_UP);;
        return p12 + "";
    }
}
