/*
 * Shows one row per team with the team name and a non-scrolling nested list of that team's
 * members, each drawn by a ModifyTeamDealStrategyListAdapter. convert stores the row's nested
 * RecyclerView in the rvTeamStrategyModify field, and initRecyclerView then configures that field,
 * so within one bind the lookup must come first.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

public class ModifyDealStrategyListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean, BaseViewHolder> {
    /**
     * Points at the nested list of whichever row is being bound at the moment; each convert call
     * overwrites it, and initRecyclerView reads it.
     */
    private RecyclerView rvTeamStrategyModify;
    private List<AllBossProjectBean.ResultBean> data;
    public ModifyDealStrategyListAdapter(List<AllBossProjectBean.ResultBean> data) {
        super(R.layout.item_modify_deal_strategy_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean item) {
        rvTeamStrategyModify = helper.getView(R.id.rv_team_strategy_modify);
        TextView tvTeamName = helper.getView(R.id.tv_team_name);
        // Concatenating with an empty string shows a null team name as the text "null" instead of
        // throwing.
        tvTeamName.setText(""+item.getTeamName());
        initRecyclerView(item.getUsers());

    }

    //团队成员列表
    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean> uDataList) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);

        // 禁止列表自身滑动
        layoutManager.setScrollEnabled(false);
        rvTeamStrategyModify.setLayoutManager(layoutManager);
        // The tag marks a row view that already has its divider, so a recycled view bound to
        // another team does not gain a second one.
        if (rvTeamStrategyModify.getTag(R.id.rv_team_strategy_modify) == null) {
            rvTeamStrategyModify.addItemDecoration(new DividerItemDecoration(mContext, 1));
            rvTeamStrategyModify.setTag(R.id.rv_team_strategy_modify, Boolean.TRUE);
        }
        // A new member adapter is built on each bind, so the nested list always shows this item's
        // users and not those of the team the view held before.
        ModifyTeamDealStrategyListAdapter modifyTeamDealStrategyListAdapter = new ModifyTeamDealStrategyListAdapter(uDataList);
        rvTeamStrategyModify.setAdapter(modifyTeamDealStrategyListAdapter);

    }

}
