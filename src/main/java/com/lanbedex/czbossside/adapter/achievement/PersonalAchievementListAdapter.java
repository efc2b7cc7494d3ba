/*
 * Binds a ranked list of people from a DailyTotalBean result, showing name, department and a
 * ¥-prefixed total formatted by CalculateUtil.doublePrice. Rank comes from the row position: the
 * first three rows show a rank image and a red amount, and later rows show a numeric rank in a
 * dark colour.
 */
package com.lanbedex.czbossside.adapter.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyTotalBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class PersonalAchievementListAdapter extends BaseQuickAdapter<DailyTotalBean.ResultBean.UserListBean, BaseViewHolder> {

    public PersonalAchievementListAdapter(List<DailyTotalBean.ResultBean.UserListBean> data) {
        super(R.layout.item_personal_achievement_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTotalBean.ResultBean.UserListBean item) {
        TextView tvShowNum = helper.getView(R.id.tv_show_num);
        ImageView ivShowNum = helper.getView(R.id.iv_show_num);
        TextView tvAmount = helper.getView(R.id.tv_amount);

        helper.setText(R.id.tv_icon_name, "" + item.getName());
        helper.setText(R.id.tv_department_name, "" + item.getDepartment());
        helper.setText(R.id.tv_amount, "¥" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        int mPosition = helper.getAdapterPosition();
        // Rank text is position plus one, so position 4 shows 5; it is set even for the first
        // three rows, where the text view is hidden.
        tvShowNum.setText("" + (mPosition + 1));
        if (mPosition <= 2) {
            tvAmount.setTextColor(mContext.getResources().getColor(R.color.redColor));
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
            // Resetting colour and visibility here undoes the top-three styling when a recycled
            // view is rebound to a lower row; without it a lower row could keep the red amount and
            // the rank image.
            tvAmount.setTextColor(mContext.getResources().getColor(R.color.blackHighColor));
            ivShowNum.setVisibility(View.GONE);
            tvShowNum.setVisibility(View.VISIBLE);

        }
    }
}
