/*
 * Shows goods info results in the personal achievement row layout. Three of its text fields are
 * reused for category name, number and name. The layout's other four text views and the ll_view
 * block are hidden on every bind, so each row appears as a three-field entry.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.GoodsInfoBean;

import java.util.List;

public class GoodsInfoListAdapter extends BaseQuickAdapter<GoodsInfoBean.ResultBean, BaseViewHolder> {
    public GoodsInfoListAdapter(List<GoodsInfoBean.ResultBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoBean.ResultBean item) {
        TextView tv_this_month_goal_achievement =  helper.getView(R.id.tv_this_month_goal_achievement);
        TextView tv_last_month_achievement =  helper.getView(R.id.tv_last_month_achievement);
        TextView tv_last_month_goal_achievement =  helper.getView(R.id.tv_last_month_goal_achievement);
        TextView tv_growth_rate =  helper.getView(R.id.tv_growth_rate);
        LinearLayout ll_view =  helper.getView(R.id.ll_view);

        // Visibility is set on each convert call because RecyclerView reuses row views, and the
        // hidden state has to hold for every bound row, including recycled ones.
        tv_this_month_goal_achievement.setVisibility(View.GONE);
        tv_last_month_achievement.setVisibility(View.GONE);
        tv_last_month_goal_achievement.setVisibility(View.GONE);
        tv_growth_rate.setVisibility(View.GONE);
        ll_view.setVisibility(View.GONE);

        helper.setText(R.id.tv_user_name, "" + item.getCategoryName());
        helper.setText(R.id.tv_depart_name, "" + item.getNo());
        helper.setText(R.id.tv_this_month_achievement, "" + item.getName());
    }
}
