/*
 * Binds each category of a member to a row with its title and two editable fields. The fields are
 * filled with the target order count and the target order amount formatted by
 * CalculateUtil.doublePrice.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * Boss 编辑 二级分类
 */
public class ModifySecondAddGoalListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean, BaseViewHolder> {
    public ModifySecondAddGoalListAdapter(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> data) {
        super(R.layout.item_add_goal_lists, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean.CategoryListBean item) {
        // These fields are only written to. Nothing here reads them back, so any edits the user
        // makes stay in the views.
        EditText et_order1 = helper.getView(R.id.et_order1);
        EditText et_order2 = helper.getView(R.id.et_order2);
        //处理TextView
        helper.setText(R.id.tv_p_name,""+item.getTitle());
        // Every bind overwrites both fields, so a recycled row never keeps text typed for another
        // category.
        et_order1.setText(""+item.getTargetOrderCount());
        et_order2.setText(""+ CalculateUtil.doublePrice(Double.valueOf(item.getTargetOrderAmount())));
    }
}
