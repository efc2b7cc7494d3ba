/*
 * Lists the products of a supplier detail in the personal achievement row layout. Category name,
 * number and name go into the user-name, department-name and this-month-achievement fields.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SupplierDetailBean;

import java.util.List;

public class GoodsListShowAdapter extends BaseQuickAdapter<SupplierDetailBean.ResultBean.ProductListBean, BaseViewHolder> {
    public GoodsListShowAdapter(List<SupplierDetailBean.ResultBean.ProductListBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDetailBean.ResultBean.ProductListBean item) {
        TextView tv_this_month_goal_achievement =  helper.getView(R.id.tv_this_month_goal_achievement);
        TextView tv_last_month_achievement =  helper.getView(R.id.tv_last_month_achievement);
        TextView tv_last_month_goal_achievement =  helper.getView(R.id.tv_last_month_goal_achievement);
        TextView tv_growth_rate =  helper.getView(R.id.tv_growth_rate);
        LinearLayout ll_view =  helper.getView(R.id.ll_view);

        // Four text views and ll_view are hidden on every bind, leaving only the three filled
        // fields; because rows are recycled, any change that shows one of them for some items must
        // also hide it again for the rest.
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
