/*
 * Shows each category's target and result figures, read-only, in a team row. Both amounts are
 * formatted with CalculateUtil.doublePrices. A zero target or a null result amount is shown as
 * "0".
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * boss 新增 团队 item
 */
public class ModifyTeamAddTermListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean, BaseViewHolder> {
    public ModifyTeamAddTermListAdapter(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> data) {
        super(R.layout.item_modify_team_add_term_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean.CategoryListBean item) {
        helper.setText(R.id.tv_category_name, "" + item.getTitle());
        // Although named etOrder, these are plain TextViews, so the targets cannot be edited in
        // this row.
        TextView etOrder1 = helper.getView(R.id.tv1_goal);
        TextView etOrder2 = helper.getView(R.id.tv2_goal);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);

        // When the target count is zero, both target views show "0", and the target amount is not
        // formatted at all.
        if (item.getTargetOrderCount() == 0) {
            etOrder1.setText("0");
            etOrder2.setText("0");
        } else {
            etOrder1.setText("" + item.getTargetOrderCount());
            etOrder2.setText("" + CalculateUtil.doublePrices(Double.valueOf(item.getTargetOrderAmount())));

        }

        tv1.setText("" + item.getResultOrderCount());
        // A null result amount is shown as "0" and is never passed to Double.valueOf, e.g. a
        // category with no recorded result shows 0 rather than failing to bind.
        if (item.getResultOrderAmount() == null) {
            //实体 返回空的时候 处理一下
            tv2.setText("0");
        } else {
            tv2.setText("" + CalculateUtil.doublePrices(Double.valueOf(item.getResultOrderAmount())));

        }
    }
}
