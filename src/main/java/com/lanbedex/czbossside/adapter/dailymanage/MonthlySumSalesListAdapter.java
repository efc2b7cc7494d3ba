/*
 * Binds each sales row to a circular progress widget whose percentage is the finished count
 * against the goal count, also shown as text beside it, with the raw finished and goal counts
 * below. The ring's color cycles through the four-entry colors array by adapter position, so
 * neighbouring rows differ.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.List;

public class MonthlySumSalesListAdapter extends BaseQuickAdapter<SalesBean, BaseViewHolder> {
    private int[] colors = {
            Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")
    };

    public MonthlySumSalesListAdapter(List<SalesBean> data) {
        super(R.layout.item_monthly_sum_sales_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SalesBean item) {
        NoNumberCircleProgressBar noNumberCircleProgressBar = helper.getView(R.id.custom_pb_product1);
        TextView tvOrderCustomer = helper.getView(R.id.tv_order_customer);
        TextView view = helper.getView(R.id.tv_show_per1);
        tvOrderCustomer.setText("" + item.getType());
        int mPosition = helper.getAdapterPosition();
        String finishAmount = item.getFinishCount();
        String targetAmount = item.getGoalCount();
        // Goal and finished counts must be numeric strings; null or unparsable text throws before
        // the ring is set.
        int progress = CalculateUtil.getProgress(Float.valueOf(targetAmount), Float.valueOf(finishAmount));
        // Both array entries get the same color; at position 5, 5 % 4 = 1 picks the second entry,
        // and position 4 wraps back to the first.
        noNumberCircleProgressBar.setColorArray(new int[]{colors[mPosition % colors.length], colors[mPosition % colors.length]});
        noNumberCircleProgressBar.setProgress(progress, true, 0);
        helper.setText(R.id.tv_show_per1,progress+"%");
        helper.setText(R.id.tv_achievement1, "" + finishAmount + "家");
        helper.setText(R.id.tv_achievement2, " / " + "" + targetAmount + "家");
    }
}
