/*
 * Shows one category target per row: its project category title and two editable fields prefilled
 * with the target count and amount.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TeamBean;

import java.util.List;

public class AddGoalListsAdapter extends BaseQuickAdapter<TeamBean.UserBean.CategoryTargetListBean, BaseViewHolder> {

    public AddGoalListsAdapter(List<TeamBean.UserBean.CategoryTargetListBean> data) {
        super(R.layout.item_add_goal_lists, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean.UserBean.CategoryTargetListBean item) {
        EditText et_order1 = (EditText) helper.getView(R.id.et_order1);
        EditText et_order2 = (EditText) helper.getView(R.id.et_order2);
        helper.setText(R.id.tv_p_name, item.getProjectCategoryTitle() + "");
        // Each bind overwrites both fields from the item, so text typed into a recycled row is
        // replaced. This adapter attaches no listener that writes edits back to the item.
        et_order1.setText(item.getCount() + "");
        et_order2.setText(item.getAmount() + "");
    }
}
