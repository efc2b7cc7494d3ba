/*
 * Binds each team of the deal-strategy screen with its name, team percentage and a nested,
 * non-scrolling list of members shown by DealStrategyChildListAdapter. It reuses the
 * item_setting_goal_list layout but hides the delete icon, and it attaches no click handling to
 * team or member rows.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.OtherTeamBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

public class DealStrategyListAdapter extends BaseQuickAdapter<OtherTeamBean, BaseViewHolder> {

    /**
     * Nested member list of the row being bound; convert assigns it before initRecyclerView reads
     * it.
     */
    private RecyclerView rvSettingChildList;

    public DealStrategyListAdapter(List<OtherTeamBean> data) {
        super(R.layout.item_setting_goal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherTeamBean item) {
        EditText editText = helper.getView(R.id.et_old_pwd);
        rvSettingChildList = helper.getView(R.id.rv_setting_child_list);
        ImageView imageView = helper.getView(R.id.iv_delete_team);
        helper.setText(R.id.tv_team_name, item.getName() + "");
        editText.setText(item.getTeamPercent() + "");
        // INVISIBLE rather than GONE keeps the icon's space, so the team name and percentage stay
        // where the shared layout places them.
        imageView.setVisibility(View.INVISIBLE);
        initRecyclerView(item.getUserBeanList());
    }

    private void initRecyclerView(List<OtherTeamBean.UserBean> uList) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvSettingChildList.setLayoutManager(layoutManager);
        //禁止RecyclerView滑动
        rvSettingChildList.setEnabled(false);
        rvSettingChildList.setNestedScrollingEnabled(false);
        // The divider decoration is added only once to each recycled nested list.
        if (rvSettingChildList.getTag(R.id.rv_setting_child_list) == null) {
            rvSettingChildList.addItemDecoration(new DividerItemDecoration(mContext, 1));
            rvSettingChildList.setTag(R.id.rv_setting_child_list, Boolean.TRUE);
        }
        // A new child adapter is built on every bind, so a recycled row shows the members of the
        // team it now holds.
        DealStrategyChildListAdapter settingGoalChildListAdapter = new DealStrategyChildListAdapter(uList);
        rvSettingChildList.setAdapter(settingGoalChildListAdapter);
    }

}
