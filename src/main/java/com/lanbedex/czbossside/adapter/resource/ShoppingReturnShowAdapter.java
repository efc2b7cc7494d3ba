/*
 * Shows each FanliListBean entry of a supplier detail in the personal achievement row layout. Each
 * row shows name, a begin-end date range, source display, scope display, type display and an
 * accumulated figure. The growth-rate view and the ll_view block are hidden, and what the last
 * field shows depends on the item's type code.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SupplierDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class ShoppingReturnShowAdapter extends BaseQuickAdapter<SupplierDetailBean.ResultBean.FanliListBean, BaseViewHolder> {
    public ShoppingReturnShowAdapter(List<SupplierDetailBean.ResultBean.FanliListBean> data) {
        super(R.layout.item_personal_achievement_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDetailBean.ResultBean.FanliListBean item) {
        TextView tv_last_month_achievement =  helper.getView(R.id.tv_last_month_achievement);
        TextView tv_last_month_goal_achievement =  helper.getView(R.id.tv_last_month_goal_achievement);
        TextView tv_growth_rate =  helper.getView(R.id.tv_growth_rate);
        LinearLayout ll_view =  helper.getView(R.id.ll_view);

        tv_growth_rate.setVisibility(View.GONE);
        ll_view.setVisibility(View.GONE);

        helper.setText(R.id.tv_user_name, "" + item.getName());
        // The begin and end dates are joined with a single hyphen into one field; a null date
        // prints as null.
        helper.setText(R.id.tv_depart_name, "" + item.getBeginDate() + "-" +item.getEndDate());
        helper.setText(R.id.tv_this_month_achievement, "" + item.getSourceDisplay());
        helper.setText(R.id.tv_this_month_goal_achievement, "" + item.getScopeDisplay());
        tv_last_month_achievement.setText("" + item.getTypeDisplay());
        // The type code must be non-null because equals is called on it. Type "3" shows
        // getHasFanliQuantity with the 件 suffix. Any other type shows getHasFanliAmount, passed
        // through Double.valueOf and CalculateUtil.doublePrice, with the 元 suffix.
        if (item.getType().equals("3")){
            tv_last_month_goal_achievement.setText(""+item.getHasFanliQuantity()+"件");
        }else {
            tv_last_month_goal_achievement.setText(""+ CalculateUtil.doublePrice(Double.valueOf(item.getHasFanliAmount()))+"元");
        }

    }
}
