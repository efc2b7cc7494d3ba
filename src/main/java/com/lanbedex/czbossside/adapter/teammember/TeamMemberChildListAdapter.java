/*
 * Binds one member of a team into the nested member list. Each row shows an initial-letter avatar,
 * the name, the department, and either a leader badge or a delete icon. Delete-icon clicks go to
 * whichever listener the owning adapter sets on this one.
 */
package com.lanbedex.czbossside.adapter.teammember;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TeamListBean;

import java.util.List;

public class TeamMemberChildListAdapter extends BaseQuickAdapter<TeamListBean.ResultBean.UserListBean, BaseViewHolder> {
    public TeamMemberChildListAdapter(List<TeamListBean.ResultBean.UserListBean> data) {
        super(R.layout.item_team_member_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.ResultBean.UserListBean item) {
        helper.addOnClickListener(R.id.iv_delete_child_team);
        ImageView iv_delete_child_team = helper.getView(R.id.iv_delete_child_team);
        TextView tv_ad = helper.getView(R.id.tv_ad);
        boolean mLeader = item.isIsLeader();

        String cusName = item.getName();

        // Both branches set both views because RecyclerView reuses rows. A leader shows tv_ad and
        // has no delete icon, so a leader cannot be removed from this row; a non-leader shows the
        // icon.
        if (mLeader) {
            //是领导
            tv_ad.setVisibility(View.VISIBLE);
            iv_delete_child_team.setVisibility(View.GONE);
        } else {
            tv_ad.setVisibility(View.GONE);
            iv_delete_child_team.setVisibility(View.VISIBLE);
        }

        // substring(0, 1) takes the first character, for example "Wang" becomes "W". An empty name
        // throws StringIndexOutOfBoundsException and a null name throws NullPointerException.
        helper.setText(R.id.tv_name_icon, "" + cusName.substring(0, 1));
        helper.setText(R.id.tv_team_member_name, "" + item.getName());
        helper.setText(R.id.tv_team_unit, "" + item.getUserDepartment());
    }
}
