/*
 * Lists PersonBean items by name, one per row in the item_add_team_member layout. Each row's
 * iv_delete_member view is registered as a child click target, so taps reach the item-child click
 * listener with that row's position.
 */
package com.lanbedex.czbossside.adapter.productcategory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonBean;

import java.util.List;

/**
 * Description: <AddProductCategoryBrandAdapter> <br>
 *         选择品牌
 */
public class AddProductCategoryBrandAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {
    public AddProductCategoryBrandAdapter(List<PersonBean> data) {
        super(R.layout.item_add_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {
        helper.addOnClickListener(R.id.iv_delete_member);
        helper.setText(R.id.tv_member_name, item.getName());
    }
}
