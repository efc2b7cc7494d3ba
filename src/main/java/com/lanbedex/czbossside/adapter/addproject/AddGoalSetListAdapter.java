/*
 * Shows the category targets of a project being created, one per row: the category title, the
 * target count, and the amount formatted by CalculateUtil.calculateSingleData between ¥ and w.
 */
package com.lanbedex.czbossside.adapter.addproject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.util.List;

public class AddGoalSetListAdapter extends BaseQuickAdapter<CreateTempProjectBean.CategoryTargetListBean, BaseViewHolder> {

    public AddGoalSetListAdapter(List<CreateTempProjectBean.CategoryTargetListBean> data) {
        super(R.layout.item_add_goal_set_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTempProjectBean.CategoryTargetListBean item) {
        helper.setText(R.id.tv_add_name, item.getProjectCategoryTitle());
        helper.setText(R.id.tv_add1, item.getCount() + "");
        helper.setText(R.id.tv_add2, "¥" + CalculateUtil.calculateSingleData(String.valueOf(item.getAmount())) + "w");
    }

    /**
     * Divides the amount text by 10000 exactly, which always terminates, then keeps two decimals
     * with ROUND_HALF_DOWN. For example, "123456" gives 12.3456 and then 12.35, while "123450"
     * gives 12.345 and then 12.34 because an exact half rounds down. Text that is not a number
     * makes the BigDecimal constructor throw NumberFormatException.
     */
    private String calculateSingleData(String totalMoney) {
        BigDecimal p1 = new BigDecimal(totalMoney);

        BigDecimal p2 = new BigDecimal("10000");//要除的数

        BigDecimal t1 = p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_DOWN);

        //用于保存小数点后两位。BigDecimal.ROUND_HALF_DOWN:五舍六入（如果后面的数为六就进位）

        String finalResult = t1 + "";
        return finalResult;
    }
}
