/*
 * Shows a list of main goods names, one plain string per row in the tv_main_goods text view.
 */
package com.lanbedex.czbossside.adapter.addproject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class EnsureMainGoodsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EnsureMainGoodsListAdapter(List<String> data) {
        super(R.layout.item_ensure_main_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_main_goods, item);
    }
}
