/*
 * Shows plain strings as a single-choice list in the same row layout as the category list, drawing
 * only the row at position currentItem as selected. setCurrentItem just records the index, which
 * starts at 0, so the list must be rebound before the highlight moves.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class CustomerDimenListsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    //标志位，标志已经选中的item
    private int currentItem = 0;

    public CustomerDimenListsAdapter(List<String> data) {
        super(R.layout.item_add_detail_list, data);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        LinearLayout layout = helper.getView(R.id.ll_content);
        helper.setText(R.id.tv_status, item);

        // The selection is reset on every bind because recycled rows carry their previous state.
        if (currentItem == helper.getAdapterPosition()) {
            layout.setSelected(true);
            tv_status.setSelected(true);
        } else {
            layout.setSelected(false);
            tv_status.setSelected(false);
        }
    }
}
