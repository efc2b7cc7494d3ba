/*
 * Shows team members as checkable rows and keeps each row's check state in a static map keyed by
 * list position. init fills the map with false for every index, and convert reads the map to set
 * each checkbox, so init must run before any row is bound.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TeamMemberBean;

import java.util.HashMap;
import java.util.List;

public class CommonSelectAdapter extends BaseQuickAdapter<TeamMemberBean.ResultBean.ItemsBean,BaseViewHolder> {
    private CheckBox ivMenuIcon;
    private List<TeamMemberBean.ResultBean.ItemsBean> data;

    /**
     * Being static, one map is shared by every instance of this adapter; entry i is the check
     * state of row i.
     */
    public static HashMap<Integer, Boolean> isSelected;

    public CommonSelectAdapter(List<TeamMemberBean.ResultBean.ItemsBean> data) {
        super(R.layout.item_common_select, data);
        this.data = data;
    }

    public void init(List<TeamMemberBean.ResultBean.ItemsBean> data) {
        isSelected = new HashMap<Integer, Boolean>();
        for (int i=0;i<data.size();i++){
            isSelected.put(i,false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean.ResultBean.ItemsBean item) {
        // Row clicks go to the base adapter's child click listener, where a caller can flip the
        // map entry and refresh the row.
        helper.addOnClickListener(R.id.ll_item);
        ivMenuIcon = helper.getView(R.id.iv_menu_icon);
        // A position with no entry yields null, which cannot unbox to the boolean that setChecked
        // takes.
        ivMenuIcon.setChecked(isSelected.get(helper.getAdapterPosition()));
        helper.setText(R.id.tv_show_goods,item.getName());
    }
}
