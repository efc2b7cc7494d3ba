/*
 * Shows team members as rows in which at most one box is checked: the row whose adapter position
 * equals currentItem.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TeamMemberBean;

import java.util.List;

public class SingleSelectAdapter extends BaseQuickAdapter<TeamMemberBean.ResultBean.ItemsBean,BaseViewHolder> {

    public SingleSelectAdapter(List<TeamMemberBean.ResultBean.ItemsBean> data) {
        super(R.layout.item_common_select, data);
    }
    /**
     * -1 matches no position, so no row starts checked.
     */
    private int currentItem=-1;

    /**
     * Rows are not refreshed here; the adapter must be notified before the new choice appears.
     */
    public void setCurrentItem(int currentItem){
        this.currentItem=currentItem;
    }
    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean.ResultBean.ItemsBean item) {
        CheckBox checkBox =helper.getView(R.id.iv_menu_icon);
        helper.setText(R.id.tv_show_goods,item.getName());
        // Both branches set the box, so a recycled row never keeps an earlier check.
        if(currentItem==helper.getAdapterPosition()){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }

    }
}
