/*
 * Shows users as rows where one position at a time is marked as current. The adapter holds the
 * current index, and convert compares it with each row's adapter position to set the selected
 * state of the two text views and to show or hide the detail view.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.UserBean;

import java.util.List;

public class DailyManageDetailListAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row looks selected before setCurrentItem is ever called.
     */
    private int currentItem = 0;

    public DailyManageDetailListAdapter(List<UserBean> data) {
        super(R.layout.item_daily_manage_detail_list,data);
    }


    /**
     * Only stores the index. The caller must trigger a rebind, for example notifyDataSetChanged,
     * before rows show the new selection.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        TextView tvShowNumber = helper.getView(R.id.tv_show_number);
        TextView tvCustomer = helper.getView(R.id.tv_customer);
        TextView tvDetail = helper.getView(R.id.tv_detail);

        tvShowNumber.setText(""+item.getPassword());
        tvCustomer.setText(""+item.getUserName());
        // This can be NO_POSITION (-1) while a change is pending. In that case the row counts as
        // unselected unless currentItem is also -1.
        int position = helper.getAdapterPosition();


        if(currentItem == position){
            tvShowNumber.setSelected(true);
            tvCustomer.setSelected(true);
            tvDetail.setVisibility(View.VISIBLE);
        }else {
            tvShowNumber.setSelected(false);
            tvCustomer.setSelected(false);
            // INVISIBLE keeps the detail view's space, so the row width stays the same whether or
            // not it is selected.
            tvDetail.setVisibility(View.INVISIBLE);
        }

    }




}
