/*
 * Binds one team member row of a team's visit-activity table. It shows the first character of the
 * member's name as an avatar letter, the full name, and eight counters from the member's target.
 * The counters come in customer and record pairs for visit, back, train and call activity, in
 * cells one through eight.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;

import java.util.List;

public class TeamDealGoalChildListAdapter extends BaseQuickAdapter<CreateTempProjectBean.VisitShowBean.UserVisitListBean, BaseViewHolder> {

    public TeamDealGoalChildListAdapter(List<CreateTempProjectBean.VisitShowBean.UserVisitListBean> data) {
        super(R.layout.item_team_deal_goal_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateTempProjectBean.VisitShowBean.UserVisitListBean item) {
        TextView tvItem1 = helper.getView(R.id.tv_item1);
        TextView tvItem2 = helper.getView(R.id.tv_item2);
        TextView tvItem3 = helper.getView(R.id.tv_item3);
        TextView tvItem4 = helper.getView(R.id.tv_item4);
        TextView tvItem5 = helper.getView(R.id.tv_item5);
        TextView tvItem6 = helper.getView(R.id.tv_item6);
        TextView tvItem7 = helper.getView(R.id.tv_item7);
        TextView tvItem8 = helper.getView(R.id.tv_item8);
        String userName = item.getUserName();
        // userName must be non-null and non-empty. A null name throws NullPointerException, and an
        // empty string makes substring(0, 1) throw StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_team_na, userName + "");
        CreateTempProjectBean.VisitShowBean.UserVisitListBean.VisitBean mVisitListBean = item.getTarget();
        // With no target, every cell is set to 0 explicitly, so a recycled holder never keeps the
        // previous member's counts.
        if (mVisitListBean == null) {
            tvItem1.setText(0 + "");
            tvItem2.setText(0 + "");
            tvItem3.setText(0 + "");
            tvItem4.setText(0 + "");
            tvItem5.setText(0 + "");
            tvItem6.setText(0 + "");
            tvItem7.setText(0 + "");
            tvItem8.setText(0 + "");
        } else {
            tvItem1.setText(mVisitListBean.getVisitCustomerCount() + "");
            tvItem2.setText(mVisitListBean.getVisitRecordCount() + "");
            tvItem3.setText(mVisitListBean.getBackCustomerCount() + "");
            tvItem4.setText(mVisitListBean.getBackRecordCount() + "");
            tvItem5.setText(mVisitListBean.getTrainCustomerCount() + "");
            tvItem6.setText(mVisitListBean.getTrainRecordCount() + "");
            tvItem7.setText(mVisitListBean.getCallCustomerCount() + "");
            tvItem8.setText(mVisitListBean.getCallRecordCount() + "");
        }
    }
}
