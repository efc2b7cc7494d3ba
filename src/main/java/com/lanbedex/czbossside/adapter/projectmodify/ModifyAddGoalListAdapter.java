/*
 * Binds each String in its list to an item_modify_add_goal_list row, but convert sets nothing, so
 * every row shows only the layout's own contents.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class ModifyAddGoalListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ModifyAddGoalListAdapter(List<String> data) {
        super(R.layout.item_modify_add_goal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
