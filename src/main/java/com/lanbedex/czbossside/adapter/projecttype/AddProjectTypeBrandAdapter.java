/*
 * Shows one PersonBean per row by name in the add-team-member layout, and registers the delete
 * icon as a child click so the host can remove that row.
 */
package com.lanbedex.czbossside.adapter.projecttype;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonBean;

import java.util.List;

public class AddProjectTypeBrandAdapter extends BaseQuickAdapter<PersonBean, BaseViewHolder> {

    public AddProjectTypeBrandAdapter(@Nullable List<PersonBean> data) {
        super(R.layout.item_add_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBean item) {
        helper.addOnClickListener(R.id.iv_delete_member);
        // The name is passed to setText unchanged.
        helper.setText(R.id.tv_member_name, item.getName());
    }
}
