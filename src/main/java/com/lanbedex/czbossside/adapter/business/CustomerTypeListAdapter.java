/*
 * Shows a list of labels with one row marked as selected. The row whose adapter position equals
 * currentItem has both its container and its label set selected; every other row has both cleared.
 */
package com.lanbedex.czbossside.adapter.business;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class CustomerTypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int currentItem = 0;

    public CustomerTypeListAdapter(List<String> data) {
        super(R.layout.item_add_detail_list, data);
    }

    /**
     * Only stores the index. Rows change their look once they are bound again, for example after
     * notifyDataSetChanged.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        LinearLayout layout = helper.getView(R.id.ll_content);

        helper.setText(R.id.tv_status, item);

        if (currentItem == helper.getAdapterPosition()) {
            layout.setSelected(true);
            tv_status.setSelected(true);
        } else {
            layout.setSelected(false);
            tv_status.setSelected(false);
        }

    }
}
