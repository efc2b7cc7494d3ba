/*
 * Binds one team member's goal row. It shows the name's first character as an icon, the full name,
 * and a delete icon hidden for the leader. Eight edit fields receive the main target as
 * count/amount pairs for first, return, rereturn and changfan orders. A nested four-column grid
 * shows the member's category targets through ModifySecondAddGoalListAdapter. The
 * rvSettingChildList field is set in convert and read by initRecyclerView right after.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectmodify.ModifySecondAddGoalListAdapter;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class SettingGoalChildListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean, BaseViewHolder> {
    private RecyclerView rvSettingChildList;

    public SettingGoalChildListAdapter(List<AllBossProjectBean.ResultBean.UsersBean> data) {
        super(R.layout.item_setting_goal_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean item) {
        // The view and delete taps are passed to the item-child listener that
        // SettingGoalListAdapter installs on this adapter.
        helper.addOnClickListener(R.id.iv_view_child_goal).addOnClickListener(R.id.iv_delete_child_goal);
        rvSettingChildList = helper.getView(R.id.rv_add_list);
        ImageView ivDeleteChildGoal = helper.getView(R.id.iv_delete_child_goal);
        String userName = item.getUserName();

        // substring(0, 1) needs a non-empty user name; an empty one throws
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_team_member_name, userName + "");
        if (item.isIsLeader()) {
            ivDeleteChildGoal.setVisibility(View.GONE);
        } else {
            ivDeleteChildGoal.setVisibility(View.VISIBLE);
        }


        EditText etOrder1 = helper.getView(R.id.et_order1);
        EditText etOrder2 = helper.getView(R.id.et_order2);
        EditText etOrder3 = helper.getView(R.id.et_order3);
        EditText etOrder4 = helper.getView(R.id.et_order4);
        EditText etOrder5 = helper.getView(R.id.et_order5);
        EditText etOrder6 = helper.getView(R.id.et_order6);
        EditText etOrder7 = helper.getView(R.id.et_order7);
        EditText etOrder8 = helper.getView(R.id.et_order8);

        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = item.getMainTarget();

        etOrder1.setText(mainTargetBean.getFirstCount() + "");
        // Only the first field gets its cursor moved to the end of the prefilled text.
        etOrder1.setSelection(etOrder1.getText().length());
        // Each amount is parsed with Double.valueOf, which throws NumberFormatException on
        // non-numeric text, and is then formatted by CalculateUtil.doublePrice. Counts are shown
        // as they are.
        etOrder2.setText(CalculateUtil.doublePrice(Double.valueOf(mainTargetBean.getFirstAmount())) + "");
        etOrder3.setText(mainTargetBean.getReturnCount() + "");
        etOrder4.setText(CalculateUtil.doublePrice(Double.valueOf(mainTargetBean.getReturnAmount())) + "");

        etOrder5.setText(mainTargetBean.getRereturnCount() + "");
        etOrder6.setText(CalculateUtil.doublePrice(Double.valueOf(mainTargetBean.getRereturnAmount())) + "");
        etOrder7.setText(mainTargetBean.getChangfanCount() + "");
        etOrder8.setText(CalculateUtil.doublePrice(Double.valueOf(mainTargetBean.getChangfanAmount())) + "");

        //拿到该数据 转化给线设置
        initRecyclerView(item.getCategoryList());
    }

    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> mCategoryTargetList) {

        // Four columns, so eight categories fill two rows.
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvSettingChildList.setLayoutManager(layoutManager1);
        ModifySecondAddGoalListAdapter settingGoalChildListAdapter = new ModifySecondAddGoalListAdapter(mCategoryTargetList);
        rvSettingChildList.setAdapter(settingGoalChildListAdapter);

    }

}
