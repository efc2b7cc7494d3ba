/*
 * Builds a ranked list of top entries from a shopping return result, each row showing a name, a
 * formatted amount and a rank. The rank comes from the row's adapter position. The first three
 * rows get a numbered image and a red amount. Later rows get a numeric text label and an amount in
 * blackHighColor.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ShoppingReturnBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class SupplierDimenListAdapter extends BaseQuickAdapter<ShoppingReturnBean.ResultBean.TopListBean, BaseViewHolder> {
    public SupplierDimenListAdapter(List<ShoppingReturnBean.ResultBean.TopListBean> data) {
        super(R.layout.item_turn_over_show_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingReturnBean.ResultBean.TopListBean item) {
        TextView tvShowNum = helper.getView(R.id.tv_show_num);
        TextView tvTurnCount = helper.getView(R.id.tv_turn_count);
        ImageView ivShowNum = helper.getView(R.id.iv_show_num);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        ll_content.setVisibility(View.GONE);


        helper.setText(R.id.tv_department_name, "" + item.getName());
        tvTurnCount.setText("" + CalculateUtil.doublePrice(Double.valueOf(item.getAmount())));

        int mPosition = helper.getAdapterPosition();
        // The rank text is the position plus one, so position 4 shows 5; it is set even for the
        // top three rows, where this text view is then hidden.
        tvShowNum.setText("" + (mPosition + 1));
        // Both branches set the amount color and both visibilities because rows are recycled;
        // dropping any of these settings would let a reused top-three row keep its image or red
        // text further down the list.
        if (mPosition <= 2) {
            tvTurnCount.setTextColor(mContext.getResources().getColor(R.color.redColor));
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
            tvTurnCount.setTextColor(mContext.getResources().getColor(R.color.blackHighColor));
            ivShowNum.setVisibility(View.GONE);
            tvShowNum.setVisibility(View.VISIBLE);
        }
    }
}
