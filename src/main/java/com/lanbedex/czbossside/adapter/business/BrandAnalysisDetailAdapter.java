/*
 * Binds every row of a string list to the six-column ordering-detail layout with fixed texts;
 * convert never reads the item, so the list's size only sets how many rows appear.
 */
package com.lanbedex.czbossside.adapter.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class BrandAnalysisDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BrandAnalysisDetailAdapter(List<String> data) {
        super(R.layout.item_customer_ordering_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The same six values are written on each bind, so a recycled row never keeps older text.
        helper.setText(R.id.tv_show1, "4月");
        helper.setText(R.id.tv_show2, "海飞丝");
        helper.setText(R.id.tv_show3, "8000");
        helper.setText(R.id.tv_show4, "100");
        helper.setText(R.id.tv_show5, "170");
        helper.setText(R.id.tv_show6, "12");
    }


}
