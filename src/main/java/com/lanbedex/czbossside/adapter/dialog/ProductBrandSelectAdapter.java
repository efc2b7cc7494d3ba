/*
 * Lists sales goods items as checkable rows. Each item's own selected flag drives its checkbox, so
 * changing a selection means updating the item and then rebinding its row.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.GoodsSaleBackBeanNew;

import java.util.List;

public class ProductBrandSelectAdapter extends BaseQuickAdapter<GoodsSaleBackBeanNew.ResultBean.ItemsBean,BaseViewHolder> {
    private CheckBox ivMenuIcon;

    public ProductBrandSelectAdapter(List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> data) {
        super(R.layout.item_common_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSaleBackBeanNew.ResultBean.ItemsBean item) {
        // Clicks on the row container go to the base adapter's child click listener.
        helper.addOnClickListener(R.id.ll_item);
        ivMenuIcon = helper.getView(R.id.iv_menu_icon);
        // The state comes from the item rather than the position, so it stays correct when rows
        // are reordered.
        ivMenuIcon.setChecked(item.isSelected());
        helper.setText(R.id.tv_show_goods,item.getName());
    }
}
