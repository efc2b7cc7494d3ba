/*
 * Shows each product category title in a row with a delete icon whose taps go to the hosting
 * screen's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.addproject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProductCategoryBean;

import java.util.List;

public class AddGoalListAdapter extends BaseQuickAdapter<ProductCategoryBean.ResultBean, BaseViewHolder> {

    public AddGoalListAdapter(List<ProductCategoryBean.ResultBean> data) {
        super(R.layout.item_add_goal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean.ResultBean item) {
        // Registering the icon makes it report its own taps with the row's position, separately
        // from taps on the rest of the row.
        helper.addOnClickListener(R.id.iv_delete_member);
        helper.setText(R.id.tv_product_name, item.getTitle() + "");
    }
}
