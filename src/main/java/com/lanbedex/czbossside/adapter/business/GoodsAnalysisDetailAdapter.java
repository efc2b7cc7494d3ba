/*
 * Fills each row of the shared ordering-detail layout with five fixed texts and hides the sixth
 * column. The item string itself is never shown.
 */
package com.lanbedex.czbossside.adapter.business;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class GoodsAnalysisDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsAnalysisDetailAdapter(List<String> data) {
        super(R.layout.item_customer_ordering_detail, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvNumber = helper.getView(R.id.tv_show6);
        // GONE also frees the column's space. No row ever sets it visible again, so recycled rows
        // stay consistent.
        tvNumber.setVisibility(View.GONE);

        helper.setText(R.id.tv_show1, "4月");
        helper.setText(R.id.tv_show2, "设备/仪器");
        helper.setText(R.id.tv_show3, "8000");
        helper.setText(R.id.tv_show4, "100");
        helper.setText(R.id.tv_show5, "200");
    }


}
