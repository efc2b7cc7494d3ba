/*
 * Binds one team member row of a team's goal table. The row shows an avatar letter, the name,
 * eight target cells and a nested four-column grid of per-category targets. Counts are shown as
 * they are. Each amount is passed as text to CalculateUtil.calculateSingleData and wrapped in a ¥
 * prefix and a w suffix. The grid is filled only when the member has a target. convert stores the
 * row's grid in rvAddShow so that initRecyclerView can attach a new AddGoalListsShowAdapter to it.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TeamSetGoalChildListAdapter extends BaseQuickAdapter<CreateTempProjectBean.TargetShowBean.UserTargetListBean, BaseViewHolder> {

    /**
     * Points at the grid of the row being bound. It is only meaningful between its assignment in
     * convert and the initRecyclerView call that follows.
     */
    private RecyclerView rvAddShow;

    public TeamSetGoalChildListAdapter(List<CreateTempProjectBean.TargetShowBean.UserTargetListBean> data) {
        super(R.layout.item_team_set_goal_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTempProjectBean.TargetShowBean.UserTargetListBean item) {
        rvAddShow = helper.getView(R.id.rv_add_show);
        TextView tvItem1 = helper.getView(R.id.tv_item1);
        TextView tvItem2 = helper.getView(R.id.tv_item2);
        TextView tvItem3 = helper.getView(R.id.tv_item3);
        TextView tvItem4 = helper.getView(R.id.tv_item4);
        TextView tvItem5 = helper.getView(R.id.tv_item5);
        TextView tvItem6 = helper.getView(R.id.tv_item6);
        TextView tvItem7 = helper.getView(R.id.tv_item7);
        TextView tvItem8 = helper.getView(R.id.tv_item8);
        String userName = item.getUserName();
        // userName must be non-null and non-empty, or substring(0, 1) throws.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_target_name, userName + "");
        CreateTempProjectBean.TargetShowBean.UserTargetListBean.TargetBean mTargetBean = item.getTarget();
        // When there is no target the cells and grid are cleared, so a recycled holder does not
        // show an earlier member's values.
        if (mTargetBean != null) {
            tvItem1.setText(mTargetBean.getFirstCount() + "");
            // Counts and amounts alternate: odd cells hold counts, and even cells hold the
            // matching amount for first, return, rereturn and changfan targets.
            tvItem2.setText("¥" + CalculateUtil.calculateSingleData(mTargetBean.getFirstAmount() + "") + "w");
            tvItem3.setText(mTargetBean.getReturnCount() + "");
            tvItem4.setText("¥" + CalculateUtil.calculateSingleData(mTargetBean.getReturnAmount() + "") + "w");
            tvItem5.setText(mTargetBean.getRereturnCount() + "");
            tvItem6.setText("¥" + CalculateUtil.calculateSingleData(mTargetBean.getRereturnAmount() + "") + "w");
            tvItem7.setText(mTargetBean.getChangfanCount() + "");
            tvItem8.setText("¥" + CalculateUtil.calculateSingleData(mTargetBean.getChangfanAmount() + "") + "w");
            //处理目标与分解recyclerview
            initRecyclerView(item.getUserCategoryTargetList());
        } else {
            tvItem1.setText("");
            tvItem2.setText("");
            tvItem3.setText("");
            tvItem4.setText("");
            tvItem5.setText("");
            tvItem6.setText("");
            tvItem7.setText("");
            tvItem8.setText("");
            rvAddShow.setAdapter(null);
        }
    }

    private void initRecyclerView(List<CreateTempProjectBean.TargetShowBean.UserTargetListBean.UserCategoryTargetListBean> mCategoryTargetList) {
        // Four columns with one cell per category entry. For example, six entries fill one row of
        // four and a second row of two.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        // Each call builds a new layout manager, because every bind of this row replaces the
        // grid's adapter as well.
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvAddShow.setLayoutManager(layoutManager1);

        AddGoalListsShowAdapter addGoalListsShowAdapter = new AddGoalListsShowAdapter(mCategoryTargetList);

        rvAddShow.setAdapter(addGoalListsShowAdapter);
    }
}
