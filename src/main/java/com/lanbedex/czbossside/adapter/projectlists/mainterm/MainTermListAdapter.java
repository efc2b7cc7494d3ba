/*
 * Binds one team per row with its target order count and target sale amount, then nests the team's
 * users in a MainTermChildListAdapter. convert sets the rvTermTeam field before initRecyclerView
 * reads it. A tap on any user opens ShoppingOrderDetailActivity with no extras.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.ui.activity.projectlist.ShoppingOrderDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

public class MainTermListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean,BaseViewHolder> {
    /**
     * Set by convert for the row being bound and used right away by initRecyclerView.
     */
    private RecyclerView rvTermTeam;
    public MainTermListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean> data) {
        super(R.layout.item_main_term_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean item) {
        rvTermTeam = helper.getView(R.id.rv_term_team);
        helper.setText(R.id.tv_show_team_name,""+item.getTeamName());

        SalesManListBean.ResultBeanXX.TeamsBean.TargetBean targetBean = item.getTarget();
        item.getResult();
        // Both figures come from the team's target, not from its result.
        helper.setText(R.id.tv_total_orders,""+targetBean.getOrderCount()+"单/");
        // The amount is shown in ten thousands with a "w" suffix.
        helper.setText(R.id.tv_total_moneys,CalculateUtil.calculateSingleData(targetBean.getProductSaleAmount()+"")+"w");
        initRecyclerView(item.getUsers());
    }

    private void initRecyclerView(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> uList){
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTermTeam.setLayoutManager(layoutManager);
        rvTermTeam.setEnabled(false);
        rvTermTeam.setNestedScrollingEnabled(false);
        // 1 = vertical divider orientation
        if (rvTermTeam.getTag(R.id.rv_term_team) == null) {
            rvTermTeam.addItemDecoration(new DividerItemDecoration(mContext,1));
            rvTermTeam.setTag(R.id.rv_term_team, Boolean.TRUE);
        }

        // A new child adapter is made on each bind, so the nested list always matches the current
        // team.
        MainTermChildListAdapter mainTermChildListAdapter = new MainTermChildListAdapter(uList);
        rvTermTeam.setAdapter(mainTermChildListAdapter);
        mainTermChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent carries no extras, so nothing tells the detail screen which user was
                // tapped.
                Intent intent = new Intent(mContext, ShoppingOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
