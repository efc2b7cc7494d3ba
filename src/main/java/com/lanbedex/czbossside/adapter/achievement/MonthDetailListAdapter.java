/*
 * Renders a list of month strings as rows, giving the row whose adapter position equals the stored
 * index the selected state and blue background.
 */
package com.lanbedex.czbossside.adapter.achievement;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class MonthDetailListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Index of the highlighted row; it stays -1 until setCurrentItem is called.
     */
    private int currentItem = -1;

    public MonthDetailListAdapter(List<String> data) {
        super(R.layout.item_month_detail_list, data);
    }

    /**
     * Only stores the index and refreshes no rows, so callers must notify the adapter afterward
     * for the highlight to move.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvCustomer = helper.getView(R.id.tv_customer);
        tvCustomer.setText("" + item);

        int mPosition = helper.getAdapterPosition();
        if (currentItem == mPosition) {
            tvCustomer.setSelected(true);
            tvCustomer.setBackgroundResource(R.drawable.shape_blue_bg);
        } else {
            tvCustomer.setSelected(false);
            tvCustomer.setBackgroundResource(R.drawable.shape_gray_border);
        }
    }
}
