/*
 * Shows string items as selectable entries. The row whose adapter position equals currentItem gets
 * the selected state and the blue background; every other row gets the gray border.
 */
package com.lanbedex.czbossside.adapter.business;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

/**
 * 自定义维度页面右侧列表
 */
public class DimenDetailListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so nothing is highlighted until setCurrentItem is called and
     * the rows are bound again.
     */
    private int currentItem = -1;

    public DimenDetailListAdapter(List<String> data) {
        super(R.layout.item_dimen_detail_list, data);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvCustomer = helper.getView(R.id.tv_customer);
        tvCustomer.setText("" + item);

        int position = helper.getAdapterPosition();

        // The background is set on both branches, so a recycled view never keeps the previous
        // row's highlight.
        if (currentItem == position) {
            tvCustomer.setSelected(true);
            tvCustomer.setBackgroundResource(R.drawable.shape_blue_bg);

        } else {
            tvCustomer.setSelected(false);
            tvCustomer.setBackgroundResource(R.drawable.shape_gray_border);
        }

    }
}
