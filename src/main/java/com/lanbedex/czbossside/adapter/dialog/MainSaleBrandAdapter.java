package com.lanbedex.czbossside.adapter.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.GoodsSaleBackBeanNew;

import java.util.List;

/**
 * Shows sales goods items by name in item_main_sale_goods rows, each with a delete control.
 */
public class MainSaleBrandAdapter extends BaseQuickAdapter<GoodsSaleBackBeanNew.ResultBean.ItemsBean,BaseViewHolder> {
    public MainSaleBrandAdapter(List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> data) {
        super(R.layout.item_main_sale_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSaleBackBeanNew.ResultBean.ItemsBean item) {
        // Taps on iv_delete_member reach the base adapter's child click listener, where the caller
        // decides what happens to the item.
        helper.addOnClickListener(R.id.iv_delete_member);
        helper.setText(R.id.tv_member_name,item.getName());
    }
}
