/*
 * Renders one card per team with its name, an approval badge and a nested list of members bound by
 * DealWithChildListAdapter. All cards share one HistoryParamBean: the constructor fixes its
 * project id and its type "2". Each tap on a member's goal icon writes that team's name and that
 * member's user id into the shared bean, then shows a new OperateHistoryDialog with it. Taps on
 * iv_delete_team are reported to the item-child click listener set from outside.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.HistoryParamBean;
import com.lanbedex.czbossside.ui.dialog.projectdetail.OperateHistoryDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

public class DealWithListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean, BaseViewHolder> {
    /**
     * Points at the inner list of the card being bound. convert assigns it right before
     * initRecyclerView uses it.
     */
    private RecyclerView rvSettingChildList;
    private OperateHistoryDialog operateHistoryDialog1;
    /**
     * Every card shares this bean, so it holds the values of the last tap, and each dialog
     * receives this same instance.
     */
    private HistoryParamBean historyParamBean = new HistoryParamBean();                     //参数Bean封装

    public DealWithListAdapter(List<AllBossProjectBean.ResultBean> data, String projectId) {
        super(R.layout.item_deal_with_list, data);
        historyParamBean.setProjectId(projectId);
        historyParamBean.setType("2");
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean item) {
        helper.addOnClickListener(R.id.iv_delete_team);
        rvSettingChildList = helper.getView(R.id.rv_setting_child_list);
        ImageView ivApproved = helper.getView(R.id.iv_approved);
        helper.setText(R.id.tv_team_name, "" + item.getTeamName());
        boolean isApproved = item.isIsLeaderApproved();
        // Visibility is set in both cases because a recycled card would otherwise keep the badge
        // state of a previous team.
        if (isApproved) {
            ivApproved.setVisibility(View.VISIBLE);
        } else {
            ivApproved.setVisibility(View.GONE);
        }

        List<AllBossProjectBean.ResultBean.UsersBean> uList = item.getUsers();
        String teamName = item.getTeamName();
        initRecyclerView(uList, teamName);
    }

    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean> uList, String teamName) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvSettingChildList.setLayoutManager(layoutManager);
        rvSettingChildList.setEnabled(false);
        rvSettingChildList.setNestedScrollingEnabled(false);
        // The divider is added on the first bind only, so a recycled child list keeps one.
        if (rvSettingChildList.getTag(R.id.rv_setting_child_list) == null) {
            rvSettingChildList.addItemDecoration(new DividerItemDecoration(mContext, 1));
            rvSettingChildList.setTag(R.id.rv_setting_child_list, Boolean.TRUE);
        }
        // A new child adapter is created on each bind. Its listener captures this card's uList and
        // teamName, so the history dialog opens for the tapped member of the right team.
        DealWithChildListAdapter dealWithChildListAdapter = new DealWithChildListAdapter(uList);
        rvSettingChildList.setAdapter(dealWithChildListAdapter);
        dealWithChildListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                historyParamBean.setTeamName(teamName);
                historyParamBean.setUserId(uList.get(position).getUserId());

                operateHistoryDialog1 = new OperateHistoryDialog(mContext);
                operateHistoryDialog1.setHistoryBean(historyParamBean);
                operateHistoryDialog1.show();
            }
        });
    }
}
