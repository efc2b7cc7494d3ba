/*
 * Binds the status tabs, each showing a name and a count badge hidden at zero. The tab whose
 * adapter position equals currentItem is drawn selected.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectCountBean;

import java.util.List;

public class ProjectListStatusAdapter extends BaseQuickAdapter<ProjectCountBean.ResultBean, BaseViewHolder> {

    private int currentItem = 0;

    public ProjectListStatusAdapter(List<ProjectCountBean.ResultBean> data) {
        super(R.layout.item_project_list_status, data);
    }

    /**
     * Only stores the index; rows change their selected look when they are next bound.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectCountBean.ResultBean item) {

        TextView tv_status = helper.getView(R.id.tv_status);
        TextView ivTabRed = helper.getView(R.id.iv_tab_red);
        LinearLayout layout = helper.getView(R.id.ll_content);

        helper.setText(R.id.tv_status, item.getName() + "");

        int mValue = item.getValue();
        if (mValue == 0) {
            ivTabRed.setVisibility(View.GONE);
        } else {
            ivTabRed.setVisibility(View.VISIBLE);
            ivTabRed.setText(mValue + "");
        }
        // The row view and its label both get the selected flag so that each one's state-based
        // drawable or text color can react.
        if (currentItem == helper.getAdapterPosition()) {
            layout.setSelected(true);
            tv_status.setSelected(true);
        } else {
            layout.setSelected(false);
            tv_status.setSelected(false);

        }
    }
}
