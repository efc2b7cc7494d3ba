/*
 * Shows one summary row per team: its name, main order count and amount, category order count and
 * amount, and two celve counts. Taps on the delete-team and add-user views are passed to the
 * host's child-click listener.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class ModifyMainTermListAdapter2 extends BaseQuickAdapter<AllBossProjectBean.ResultBean, BaseViewHolder> {
    public ModifyMainTermListAdapter2(List<AllBossProjectBean.ResultBean> data) {
        super(R.layout.item_modify_main_term_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean item) {
        helper.addOnClickListener(R.id.tv_delete_team).addOnClickListener(R.id.tv_add_user);
        TextView tvTeamName = helper.getView(R.id.tv_team_name);
        tvTeamName.setText("" + item.getTeamName());
        helper.setText(R.id.tv_main_count, "" + item.getMainOrderCount());
        // Both amounts go through CalculateUtil.calculateSingleData and get a "w" suffix, while
        // the counts are shown as they are.
        helper.setText(R.id.tv_main_money, CalculateUtil.calculateSingleData(item.getMainOrderAmount())+"w");
        helper.setText(R.id.tv_add_count, "" + item.getCategoryOrderCount());
        helper.setText(R.id.tv_add_money, CalculateUtil.calculateSingleData(item.getCategoryOrderAmount())+"w");
        helper.setText(R.id.tv_deal_count,""+item.getCelveCustomerCount());
        // The tv_deal_money view is filled with the celve record count, not with an amount.
        helper.setText(R.id.tv_deal_money,""+item.getCelveRecordCount());
    }
}
