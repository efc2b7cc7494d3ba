/*
 * Binds each category entry of a DailyTotalBean result to a card row showing its name, its total
 * and its previous total, both totals formatted through CalculateUtil.doublePrice. The card
 * background is picked from a fixed set of four images by row position, so neighbouring rows get
 * different backgrounds.
 */
package com.lanbedex.czbossside.adapter.achievement;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyTotalBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class AchievementCustomerDimenListAdapter extends BaseQuickAdapter<DailyTotalBean.ResultBean.FenleiListBean, BaseViewHolder> {
    // 背景图片资源，按位置循环使用
    private int[] colors = {
            R.mipmap.img_bg1, R.mipmap.img_bg2,
            R.mipmap.img_bg3, R.mipmap.img_bg4
    };


    public AchievementCustomerDimenListAdapter(List<DailyTotalBean.ResultBean.FenleiListBean> data) {
        super(R.layout.item_achievement_customer_dimen_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTotalBean.ResultBean.FenleiListBean item) {
        LinearLayout llShowBg = helper.getView(R.id.ll_show_bg);
        int mPosition = helper.getAdapterPosition();
        // The modulo keeps the index inside the four images; for example position 5 gives 5 % 4 =
        // 1, so the second image is used.
        llShowBg.setBackgroundResource(colors[mPosition % colors.length]);
        helper.setText(R.id.tv_order_customer_title, "" + item.getName());
        helper.setText(R.id.tv_order_customer_money, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));
        helper.setText(R.id.tv_last_order_customer_money, "" + CalculateUtil.doublePrice(Double.valueOf(item.getPrevTotal())));
    }
}
