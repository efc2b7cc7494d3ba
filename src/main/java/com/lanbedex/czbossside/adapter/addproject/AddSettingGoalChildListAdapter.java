/*
 * Binds one team member row of the goal-setting screen. Each row shows a name initial, the full
 * name, and eight editable fields prefilled with the member's first, return, rereturn and changfan
 * counts and amounts. Below them, a nested four-column grid of category targets is shown by
 * AddGoalListsAdapter. The delete icon is hidden for the team leader; its taps reach the listener
 * that AddSettingGoalListAdapter installs on this adapter, which asks for confirmation before
 * removing the member.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TeamBean;

import java.util.List;

public class AddSettingGoalChildListAdapter extends BaseQuickAdapter<TeamBean.UserBean, BaseViewHolder> {

    /**
     * Holds the grid of the row being bound; convert assigns it before calling initRecyclerView,
     * which reads it, so that order must be kept.
     */
    private RecyclerView rvSettingChildList;

    public AddSettingGoalChildListAdapter(List<TeamBean.UserBean> data) {
        super(R.layout.item_add_setting_goal_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean.UserBean item) {
        helper.addOnClickListener(R.id.iv_delete_child_goal);
        rvSettingChildList = helper.getView(R.id.rv_add_list);
        ImageView ivDeleteChildGoal = (ImageView) helper.getView(R.id.iv_delete_child_goal);
        boolean leader = item.isLeader();
        // Both branches set the visibility because rows are recycled: a leader row reused for a
        // non-leader would otherwise keep the icon hidden.
        if (leader){
            ivDeleteChildGoal.setVisibility(View.GONE);
        }else {
            ivDeleteChildGoal.setVisibility(View.VISIBLE);
        }
        // The initial is the first character of the user name, so the name must be non-empty or
        // substring throws.
        helper.setText(R.id.tv_icon_name, item.getUserName().substring(0, 1) + "");
        helper.setText(R.id.tv_team_member_name, item.getUserName());

        EditText et_order1 = (EditText) helper.getView(R.id.et_order1);
        EditText et_order2 = (EditText) helper.getView(R.id.et_order2);
        EditText et_order3 = (EditText) helper.getView(R.id.et_order3);
        EditText et_order4 = (EditText) helper.getView(R.id.et_order4);
        EditText et_order5 = (EditText) helper.getView(R.id.et_order5);
        EditText et_order6 = (EditText) helper.getView(R.id.et_order6);
        EditText et_order7 = (EditText) helper.getView(R.id.et_order7);
        EditText et_order8 = (EditText) helper.getView(R.id.et_order8);

        et_order1.setText(item.getFirstCount() + "");
        et_order2.setText(item.getFirstAmount() + "");
        et_order3.setText(item.getReturnCount() + "");
        et_order4.setText(item.getReturnAmount() + "");
        et_order5.setText(item.getRereturnCount() + "");
        et_order6.setText(item.getRereturnAmount() + "");
        et_order7.setText(item.getChangfanCount() + "");
        et_order8.setText(item.getChangfanAmount() + "");

        initRecyclerView(item.getCategoryTargetList());
    }

    private void initRecyclerView(List<TeamBean.UserBean.CategoryTargetListBean> mCategoryTargetList) {
        // The grid places four category targets per row, and every bind creates a new layout
        // manager and adapter.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvSettingChildList.setLayoutManager(layoutManager1);
        AddGoalListsAdapter settingGoalChildListAdapter = new AddGoalListsAdapter(mCategoryTargetList);
        rvSettingChildList.setAdapter(settingGoalChildListAdapter);
    }
}
