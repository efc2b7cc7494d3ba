/*
 * Shows SecondLevelBean entries as checkable rows whose states sit in a static map indexed by
 * position. init must run with the current list before rows are bound, because convert reads the
 * map for each row.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SecondLevelBean;

import java.util.HashMap;
import java.util.List;

public class SecondLevelAdapter extends BaseQuickAdapter<SecondLevelBean.ResultBean,BaseViewHolder> {
    private CheckBox ivMenuIcon;

    /**
     * Static, so every instance shares one map, and each init call replaces it.
     */
    public static HashMap<Integer, Boolean> isSelected;

    public SecondLevelAdapter(List<SecondLevelBean.ResultBean> data) {
        super(R.layout.item_common_select, data);
    }

    public void init(List<SecondLevelBean.ResultBean> data) {
        isSelected = new HashMap<Integer, Boolean>();
        // Each index starts unchecked, so a list of 3 gives keys 0, 1 and 2, all false.
        for (int i=0;i<data.size();i++){
            isSelected.put(i,false);
        }
    }
    @Override
    protected void convert(BaseViewHolder helper, SecondLevelBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_item);
        ivMenuIcon = helper.getView(R.id.iv_menu_icon);
        // Positions beyond the list given to init have no entry, and the resulting null cannot
        // unbox to a boolean.
        ivMenuIcon.setChecked(isSelected.get(helper.getAdapterPosition()));
        helper.setText(R.id.tv_show_goods,item.getName());
    }
}
