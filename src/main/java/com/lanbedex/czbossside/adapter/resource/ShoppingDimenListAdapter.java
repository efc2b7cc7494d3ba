/*
 * Shows shopping items as tiles in the customer-dimension row layout. Each tile has a name, an
 * amount and a background chosen from the row's position. The layout's name label and content
 * block are hidden.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ShoppingItemBean;

import java.util.List;

public class ShoppingDimenListAdapter extends BaseQuickAdapter<ShoppingItemBean, BaseViewHolder> {
    public ShoppingDimenListAdapter(List<ShoppingItemBean> data) {
        super(R.layout.item_achievement_customer_dimen_list, data);

    }

    /**
     * Holds four mipmap resource ids that serve as row backgrounds, despite the name colors;
     * convert cycles through them by position.
     */
    private int[] colors = {
            R.mipmap.img_bg1,
            R.mipmap.img_bg2,
            R.mipmap.img_bg3,
            R.mipmap.img_bg4
    };

    @Override
    protected void convert(BaseViewHolder helper, ShoppingItemBean item) {
        LinearLayout layout = helper.getView(R.id.ll_show_bg);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        TextView tv_show_name = helper.getView(R.id.tv_show_name);
        ll_content.setVisibility(View.GONE);
        tv_show_name.setVisibility(View.GONE);

        int mPosition = helper.getAdapterPosition();
        // The modulo keeps the index inside the array for any position: position 5 gives 5 % 4 =
        // 1, so that row gets img_bg2.
        layout.setBackgroundResource(colors[mPosition % colors.length]);

        helper.setText(R.id.tv_order_customer_title, "" + item.getName());
        helper.setText(R.id.tv_order_customer_money, "" + item.getAmount());
    }
}
