/*
 * Binds one member row of the deal-strategy screen: a name initial, the full name, and eight
 * fields prefilled with the member's first, return, rereturn and changfan counts and amounts.
 * Unlike the goal-setting member rows, it handles no delete icon and has no nested category grid.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.OtherTeamBean;

import java.util.List;

public class DealStrategyChildListAdapter extends BaseQuickAdapter<OtherTeamBean.UserBean, BaseViewHolder> {

    public DealStrategyChildListAdapter(List<OtherTeamBean.UserBean> data) {
        super(R.layout.item_deal_strategy_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherTeamBean.UserBean item) {
        // The user name must be non-empty, because its first character is taken with substring.
        helper.setText(R.id.tv_icon_name, item.getUserName().substring(0, 1) + "");
        helper.setText(R.id.tv_team_member_name, item.getUserName());
        EditText et_order1 = (EditText) helper.getView(R.id.et_order1);
        EditText et_order2 = (EditText) helper.getView(R.id.et_order2);
        EditText et_order3 = (EditText) helper.getView(R.id.et_order3);
        EditText et_order4 = (EditText) helper.getView(R.id.et_order4);
        EditText et_order5 = (EditText) helper.getView(R.id.et_order5);
        EditText et_order6 = (EditText) helper.getView(R.id.et_order6);
        EditText et_order7 = (EditText) helper.getView(R.id.et_order7);
        EditText et_order8 = (EditText) helper.getView(R.id.et_order8);

        et_order1.setText(item.getFirstCount() + "");
        // Each amount is cast to int before display, which drops any fractional part: 1500.75
        // shows as 1500.
        et_order2.setText((int) item.getFirstAmount() + "");
        et_order3.setText(item.getReturnCount() + "");
        et_order4.setText((int) item.getReturnAmount() + "");
        et_order5.setText(item.getRereturnCount() + "");
        et_order6.setText((int) item.getRereturnAmount() + "");
        et_order7.setText(item.getChangfanCount() + "");
        et_order8.setText((int) item.getChangfanAmount() + "");
    }
}
