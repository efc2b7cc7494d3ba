/*
 * Binds a selectable list of warehouse names into item_project_list_status. The row whose position
 * equals currentItem is highlighted through the selected state of ll_content and tv_status.
 */
package com.lanbedex.czbossside.adapter.workefficiency;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.WareHouseListBean;

import java.util.List;

public class WareHouseListAdapter extends BaseQuickAdapter<WareHouseListBean.ResultBean, BaseViewHolder> {
    //当前item
    private int currentItem = 0;

    public WareHouseListAdapter(List<WareHouseListBean.ResultBean> data) {
        super(R.layout.item_project_list_status, data);

    }

    /**
     * Only stores the index. The caller must then refresh the adapter, for example with
     * notifyDataSetChanged, or rows already on screen keep their old selected state.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }



    @Override
    protected void convert(BaseViewHolder helper, WareHouseListBean.ResultBean item) {
        TextView tv_status=helper.getView(R.id.tv_status);
        TextView ivTabRed=helper.getView(R.id.iv_tab_red);
        LinearLayout layout=helper.getView(R.id.ll_content);
        // The red tab marker is hidden on every row, so this list never shows it.
        ivTabRed.setVisibility(View.GONE);
        tv_status.setText(""+item.getName());
        // Selected is set to true or false on every bind because views are recycled. With the
        // default currentItem of 0, the first row starts out selected.
        if(currentItem==helper.getAdapterPosition()){
            layout.setSelected(true);
            tv_status.setSelected(true);
        }else {
            layout.setSelected(false);
            tv_status.setSelected(false);
        }
    }
}
