/*
 * Shows a TeamMemberBean item's name in an add-team-member row. It registers the iv_delete_member
 * icon so that the hosting screen's item-child click listener can remove that entry.
 */
package com.lanbedex.czbossside.adapter.teammember;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TeamMemberBean;

import java.util.List;

public class AddTeamMemberAdapter extends BaseQuickAdapter<TeamMemberBean.ResultBean.ItemsBean, BaseViewHolder> {
    public AddTeamMemberAdapter(List<TeamMemberBean.ResultBean.ItemsBean> data) {
        super(R.layout.item_add_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean.ResultBean.ItemsBean item) {
        helper.addOnClickListener(R.id.iv_delete_member);
        String name = item.getName();
        helper.setText(R.id.tv_member_name, name);
    }
}
