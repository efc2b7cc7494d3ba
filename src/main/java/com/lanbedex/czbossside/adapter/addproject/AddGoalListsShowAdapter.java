/*
 * Shows one member's category target per row as read-only text: the category title, the target
 * count, and the amount formatted by CalculateUtil.calculateSingleData.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class AddGoalListsShowAdapter extends BaseQuickAdapter<CreateTempProjectBean.TargetShowBean.UserTargetListBean.UserCategoryTargetListBean, BaseViewHolder> {

    public AddGoalListsShowAdapter(List<CreateTempProjectBean.TargetShowBean.UserTargetListBean.UserCategoryTargetListBean> data) {
        super(R.layout.item_add_goal_lists_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTempProjectBean.TargetShowBean.UserTargetListBean.UserCategoryTargetListBean item) {
        TextView tvItem1 = helper.getView(R.id.tv_item1);
        TextView tvItem2 = helper.getView(R.id.tv_item2);
        helper.setText(R.id.tv_p_name, item.getProjectCategoryTitle() + "");
        tvItem1.setText(item.getCount() + "");
        // The amount is converted with String.valueOf before formatting, and the result is placed
        // between a ¥ prefix and a w suffix; for example, a formatted value of 12.35 is shown as
        // ¥12.35w.
        tvItem2.setText("¥" + CalculateUtil.calculateSingleData(String.valueOf(item.getAmount())) + "w");
    }
}
