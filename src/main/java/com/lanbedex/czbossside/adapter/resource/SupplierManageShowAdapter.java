/*
 * Lists supplier management results in the personal achievement row layout. Each row shows number,
 * name, product count with a 件 suffix and pay type display. ll_view is wired to the adapter's
 * child-click callback.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SupplierManageBean;

import java.util.List;

public class SupplierManageShowAdapter extends BaseQuickAdapter<SupplierManageBean.ResultBean, BaseViewHolder> {
    public SupplierManageShowAdapter(List<SupplierManageBean.ResultBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierManageBean.ResultBean item) {
        // Registering ll_view on each bind routes taps on it, with the row position, to the
        // child-click listener set on the adapter.
        helper.addOnClickListener(R.id.ll_view);
        TextView tv_last_month_achievement = helper.getView(R.id.tv_last_month_achievement);
        TextView tv_last_month_goal_achievement = helper.getView(R.id.tv_last_month_goal_achievement);
        TextView tv_growth_rate = helper.getView(R.id.tv_growth_rate);

        tv_last_month_achievement.setVisibility(View.GONE);
        tv_last_month_goal_achievement.setVisibility(View.GONE);
        tv_growth_rate.setVisibility(View.GONE);

        helper.setText(R.id.tv_user_name, "" + item.getNo());
        helper.setText(R.id.tv_depart_name, "" + item.getName());
        // Concatenating with 件 already makes the count a String, so no leading empty string is
        // needed here.
        helper.setText(R.id.tv_this_month_achievement, item.getProductCount() + "件");
        helper.setText(R.id.tv_this_month_goal_achievement, "" + item.getPayTypeDisplay());
    }
}
