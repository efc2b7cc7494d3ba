/*
 * Binds a ranked turnover list in which each GoodsTurnOverBean.ResultBean row shows its name,
 * turnover rate and turnover days. Each row's rank comes from its adapter position. The first
 * three ranks show one of three medal images, and later ranks show the number in tv_show_num.
 * Because the rank comes only from position, the data list must already be in rank order.
 */
package com.lanbedex.czbossside.adapter.workefficiency;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.GoodsTurnOverBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class TurnOverShowListAdapter extends BaseQuickAdapter<GoodsTurnOverBean.ResultBean, BaseViewHolder> {
    public TurnOverShowListAdapter(List<GoodsTurnOverBean.ResultBean> data) {
        super(R.layout.item_turn_over_show_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTurnOverBean.ResultBean item) {
        TextView tvShowNum = helper.getView(R.id.tv_show_num);
        ImageView ivShowNum = helper.getView(R.id.iv_show_num);
        helper.setText(R.id.tv_department_name, "" + item.getName());
        helper.setText(R.id.tv_turn_count, "" + CalculateUtil.doublePrice(Double.valueOf(item.getZhouzhuanRate())));
        helper.setText(R.id.tv_turn_days, "" + CalculateUtil.doublePrices(Double.valueOf(item.getZhouzhuanDay())));
        // Rank is position plus one, so position 0 is rank 1 and position 7 shows 8. The text is
        // set even for the top three, though it is then hidden.
        int mPosition = helper.getAdapterPosition();
        tvShowNum.setText("" + (mPosition + 1));
        // The first three ranks show a medal image instead of the number
        if (mPosition <= 2) {
            // Both views get their visibility set in each branch because row views are recycled.
            // Without the else branch, a holder first bound at position 1 and later reused at
            // position 6 would still show a medal.
            ivShowNum.setVisibility(View.VISIBLE);
            tvShowNum.setVisibility(View.GONE);
            if (mPosition == 0) {
                ivShowNum.setImageResource(R.mipmap.img_number1);
            } else if (mPosition == 1) {
                ivShowNum.setImageResource(R.mipmap.img_number2);
            } else if (mPosition == 2) {
                ivShowNum.setImageResource(R.mipmap.img_number3);
            }

        } else {
            ivShowNum.setVisibility(View.GONE);
            tvShowNum.setVisibility(View.VISIBLE);
        }
    }
}
