/*
 * Shows one image per row: each Integer item is used directly as a drawable resource id and set on
 * the row's iv_home_menu view.
 */
package com.lanbedex.czbossside.adapter.homemenu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

/**
 * Description: <HomeMenuAdapter> <br>
 *         首页菜单
 */
public class HomeMenuAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HomeMenuAdapter(List<Integer> data) {
        super(R.layout.item_home_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_home_menu, item);
    }
}
