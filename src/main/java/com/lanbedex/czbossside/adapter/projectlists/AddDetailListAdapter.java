/*
 * Binds category titles into a single-choice list: the row whose adapter position equals
 * currentItem is drawn selected, and every other row is drawn unselected. The choice starts at the
 * first row and moves only through setCurrentItem, which just stores the index and does not
 * rebind, so the caller has to refresh the list before the new highlight appears.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectDetailBean;

import java.util.List;

public class AddDetailListAdapter extends BaseQuickAdapter<ProjectDetailBean.ResultBean.CategoryListBean, BaseViewHolder> {
    private int currentItem = 0;

    public AddDetailListAdapter(List<ProjectDetailBean.ResultBean.CategoryListBean> data) {
        super(R.layout.item_add_detail_list, data);
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean.ResultBean.CategoryListBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        LinearLayout layout = helper.getView(R.id.ll_content);
        helper.setText(R.id.tv_status, item.getTitle());
        // Both branches set the state explicitly because rows are recycled, and a reused view
        // would otherwise keep the highlight from an earlier position.
        if (currentItem == helper.getAdapterPosition()) {
            layout.setSelected(true);
            tv_status.setSelected(true);
        } else {
            layout.setSelected(false);
            tv_status.setSelected(false);
        }
    }
}
