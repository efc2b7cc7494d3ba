/*
 * Uses the same row layout and delete-icon registration as the add-team-member adapter, but takes
 * PersonBean objects and writes only each one's name.
 */
package com.lanbedex.czbossside.adapter.teammember;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonBean;

import java.util.List;

public class AddTeamMemberNewAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {
    public AddTeamMemberNewAdapter(List<PersonBean> data) {
        super(R.layout.item_add_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {
        helper.addOnClickListener(R.id.iv_delete_member);
        String name = item.getName();
        helper.setText(R.id.tv_member_name, name);
    }
}
