/*
 * Binds each team row of the visit-activity overview. Each row has a nested member list built by
 * TeamDealGoalChildListAdapter and a header that toggles that list. The opened field is the only
 * state the rows share. convert compares the row's adapter position with opened to pick the hidden
 * or shown look. A header click changes opened and asks the adapter to rebind the affected rows,
 * which runs convert again.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

public class TeamDealGoalListAdapter extends BaseQuickAdapter<CreateTempProjectBean.VisitShowBean, BaseViewHolder> {

    /**
     * Holds the nested list of whichever row convert is binding at the moment. convert assigns it
     * before calling initRecyclerView, which reads it, so that order must stay.
     */
    private RecyclerView rvSettingChildList;
    /**
     * Adapter position of the row toggled by the last header click, or -1 when no row is.
     */
    private int opened = -1;

    public TeamDealGoalListAdapter(List<CreateTempProjectBean.VisitShowBean> data) {
        super(R.layout.item_team_deal_goal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTempProjectBean.VisitShowBean item) {
        rvSettingChildList = helper.getView(R.id.rv_setting_child_list);
        LinearLayout llSpan = helper.getView(R.id.ll_span);
        TextView tvGoodsSecondDetail = helper.getView(R.id.tv_goods_second_detail);
        ImageView ivSpan = helper.getView(R.id.iv_span);
        View viewRv = helper.getView(R.id.view_rv);
        helper.setText(R.id.tv_team_name, item.getMainTeamName() + "");
        //判断是否展开
        initRecyclerView(item.getUserVisitList());

        final int position = helper.getAdapterPosition();
        // The row matching opened gets the 展开 label, the down icon, and a hidden nested list and
        // spacer. Every other row, and every row while opened is -1, shows its list.
        if (position == opened) {
            tvGoodsSecondDetail.setText("展开");
            ivSpan.setImageResource(R.mipmap.img_main_down);

            viewRv.setVisibility(View.GONE);
            rvSettingChildList.setVisibility(View.GONE);
        } else {
            tvGoodsSecondDetail.setText("收起");
            ivSpan.setImageResource(R.mipmap.img_main_up);
            viewRv.setVisibility(View.VISIBLE);
            rvSettingChildList.setVisibility(View.VISIBLE);
        }


        llSpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("位置==" + position);
                // Example: with opened at 2, tapping row 2 again sets -1 and rebinds row 2 so its
                // list shows. Tapping row 4 instead sets 4 and rebinds rows 2 and 4, swapping
                // their states.
                if (opened == position) {
                    opened = -1;
                    notifyItemChanged(position);
                } else {
                    int oldOpened = opened;
                    opened = position;
                    notifyItemChanged(oldOpened);
                    notifyItemChanged(opened);
                }
            }
        });
    }

    /**
     * Runs on every bind, so each rebind builds a new child adapter; the divider decoration is added
     * only once per RecyclerView.
     */
    private void initRecyclerView(List<CreateTempProjectBean.VisitShowBean.UserVisitListBean> uList) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvSettingChildList.setLayoutManager(layoutManager);
        rvSettingChildList.setEnabled(false);
        // Turning off nested scrolling keeps the child list from scrolling on its own inside the
        // outer list.
        rvSettingChildList.setNestedScrollingEnabled(false);
        // The tag, keyed by the view's own id, marks that a divider is already attached. Without
        // this check, every rebind would add one more divider to the same view.
        if (rvSettingChildList.getTag(R.id.rv_setting_child_list) == null) {
            rvSettingChildList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
            rvSettingChildList.setTag(R.id.rv_setting_child_list, Boolean.TRUE);
        }
        TeamDealGoalChildListAdapter settingGoalChildListAdapter = new TeamDealGoalChildListAdapter(uList);
        rvSettingChildList.setAdapter(settingGoalChildListAdapter);
    }
}
