/*
 * Supplies rows from item_admin_team_list for a list of strings, handing the list to the base
 * adapter, which creates one row per string.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class AdminTeamListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Holds the same list reference that is passed to the base adapter.
     */
    private List<String> data;

    public AdminTeamListAdapter(List<String> data) {
        super(R.layout.item_admin_team_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_admin_team);
    }
}
