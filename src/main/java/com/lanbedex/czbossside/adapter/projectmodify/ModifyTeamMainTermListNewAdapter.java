/*
 * On each bind, convert stores the row's nested list view in rvProducts and then calls
 * initRecyclerView. That method puts a fresh ModifyTeamGoalListNewAdapter, laid out in four
 * columns, onto the view just stored.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;

import java.util.List;

/**
 * Read-only variant over AllBossProjectBean: it shows name, avatar initial, delete button and the
 * category grid, but never writes target or result values or watches input.
 */
public class ModifyTeamMainTermListNewAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean, BaseViewHolder> {

    /**
     * Overwritten on every convert and read by initRecyclerView in the same bind, so that call
     * must follow the assignment.
     */
    private RecyclerView rvProducts;

    public ModifyTeamMainTermListNewAdapter(List<AllBossProjectBean.ResultBean.UsersBean> data) {
        super(R.layout.item_modify_team_main_term_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean item) {
        // Registers the delete icon so taps reach the adapter's item child click listener with
        // this row's position.
        helper.addOnClickListener(R.id.iv_delete_child_goal);
        rvProducts = helper.getView(R.id.rv_products);
        ImageView ivDeleteChildGoal = helper.getView(R.id.iv_delete_child_goal);
        String userName = item.getUserName();

        // Shows no initial for an empty or null userName.
        helper.setText(R.id.tv_icon_name, userName == null || userName.isEmpty() ? "" : userName.substring(0, 1));
        // Appending "" shows a null name as the text "null".
        helper.setText(R.id.tv_user_name, userName + "");

        // The leader's row hides the delete icon, and GONE removes its space.
        if (item.isIsLeader()) {
            ivDeleteChildGoal.setVisibility(View.GONE);
        } else {
            ivDeleteChildGoal.setVisibility(View.VISIBLE);
        }

        // These lookups only fetch views and nothing is set on them, so the fields and labels keep
        // whatever the layout or an earlier bind of a recycled view left.
        EditText etOrder1 = helper.getView(R.id.et_order1);
        EditText etOrder2 = helper.getView(R.id.et_order2);
        EditText etOrder3 = helper.getView(R.id.et_order3);
        EditText etOrder4 = helper.getView(R.id.et_order4);
        EditText etOrder5 = helper.getView(R.id.et_order5);
        EditText etOrder6 = helper.getView(R.id.et_order6);
        EditText etOrder7 = helper.getView(R.id.et_order7);
        EditText etOrder8 = helper.getView(R.id.et_order8);

        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tv4 = helper.getView(R.id.tv4);
        TextView tv5 = helper.getView(R.id.tv5);
        TextView tv6 = helper.getView(R.id.tv6);
        TextView tv7 = helper.getView(R.id.tv7);
        TextView tv8 = helper.getView(R.id.tv8);

        // A new grid adapter is built on each bind.
        initRecyclerView(item.getCategoryList());

    }

    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> categoryListBeanList) {
        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvProducts.setLayoutManager(layoutManager1);
        // Passes 0 as the position for every row, whereas the editable list passes each row's
        // adapter position.
        ModifyTeamGoalListNewAdapter modifyTeamGoalListNewAdapter = new ModifyTeamGoalListNewAdapter(categoryListBeanList, 0);
        rvProducts.setAdapter(modifyTeamGoalListNewAdapter);
    }
}
