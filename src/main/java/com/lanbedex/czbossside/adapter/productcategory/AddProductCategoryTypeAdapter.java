/*
 * Lists FatherData.ChildrenData items by title, one per row in the item_add_team_member layout.
 * The iv_delete_member view of each row is registered as a child click target, so a tap reaches
 * the item-child click listener with the row's position.
 */
package com.lanbedex.czbossside.adapter.productcategory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.FatherData;

import java.util.List;

/**
 * Description: <AddProductCategoryTypeAdapter> <br>
 * 选择类别
 */
public class AddProductCategoryTypeAdapter extends BaseQuickAdapter<FatherData.ChildrenData, BaseViewHolder> {

    public AddProductCategoryTypeAdapter(List<FatherData.ChildrenData> data) {
        super(R.layout.item_add_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FatherData.ChildrenData item) {
        helper.addOnClickListener(R.id.iv_delete_member);
        helper.setText(R.id.tv_member_name, item.getTitle());
    }
}
