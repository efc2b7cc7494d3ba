/*
 * Shows ProductsBrandBean entries as checkable rows. Each entry's selected flag sets its checkbox,
 * so a caller toggles an entry's flag and refreshes the row to change what is shown.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProductsBrandBean;

import java.util.List;

public class ProductsBrandAdapter extends BaseQuickAdapter<ProductsBrandBean.ResultBean,BaseViewHolder> {
    private CheckBox ivMenuIcon;

    public ProductsBrandAdapter(List<ProductsBrandBean.ResultBean> data) {
        super(R.layout.item_common_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBrandBean.ResultBean item) {
        // Row taps go to the child click listener registered on the base adapter.
        helper.addOnClickListener(R.id.ll_item);
        ivMenuIcon = helper.getView(R.id.iv_menu_icon);
        ivMenuIcon.setChecked(item.isSelected());
        helper.setText(R.id.tv_show_goods,item.getName());
    }
}
