/*
 * Draws each achievement category as a circular progress bar with a percentage label and
 * finished-over-goal counts. CalculateUtil.getProgress computes the percentage from the goal and
 * finished strings parsed as floats. The adapter position picks the bar color from a four-color
 * cycle and also decides whether the non-goal count appears.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AchievementsBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.List;

public class MonthlyPlanAchievementListAdapter extends BaseQuickAdapter<AchievementsBean, BaseViewHolder> {

    /**
     * Indexed by position modulo 4, so positions 0 and 4 get the same color.
     */
    private int[] colors = {Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};

    public MonthlyPlanAchievementListAdapter(List<AchievementsBean> data) {
        super(R.layout.item_monthly_sum_achievement_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AchievementsBean item) {
        NoNumberCircleProgressBar noNumberCircleProgressBar = helper.getView(R.id.custom_pb_product1);
        TextView tvAchievement3 = helper.getView(R.id.tv_achievement3);
        String finishAmount = item.getFinishCount();
        String targetAmount = item.getGoalCount();

        int mPosition = helper.getAdapterPosition();
        // The goal is passed first and the finished count second. Float.valueOf throws
        // NumberFormatException for non-numeric text and NullPointerException for null, so both
        // values must be numeric strings.
        int progress = CalculateUtil.getProgress(Float.valueOf(targetAmount), Float.valueOf(finishAmount));

        // The same color goes in both array slots. The index needs a non-negative position,
        // because in Java -1 % 4 is -1.
        noNumberCircleProgressBar.setColorArray(new int[]{colors[mPosition % colors.length], colors[mPosition % colors.length]});
        noNumberCircleProgressBar.setProgress(progress, true, 0);
        // The label uses the same integer as the bar, so the text and the drawn arc always match.
        helper.setText(R.id.tv_show_per1, progress + "%");

        helper.setText(R.id.tv_order_customer,""+item.getType());
        helper.setText(R.id.tv_achievement1,""+finishAmount);
        helper.setText(R.id.tv_achievement2," / "+targetAmount);
        /**
         * 第 0、2、3 项只显示目标数据，其余项另显示非目标数据
         */
        if(mPosition!=0&&mPosition!=2&&mPosition!=3){
            // Reached for position 1 and for every position from 4 onward; position 1, for
            // example, shows " / 非目标 " followed by its non-goal count.
            tvAchievement3.setVisibility(View.VISIBLE);
            tvAchievement3.setText(" / 非目标 "+item.getNotGoalCount());
        }else {
            // Hidden explicitly because a recycled holder may come from a position where the view
            // was visible.
            tvAchievement3.setVisibility(View.GONE);
        }





    }

}
