/*
 * Binds one team member per row: it shows the name and its first letter, hides the delete button
 * for a leader, and fills sixteen target/result figures and sixteen activity counts from the
 * member's target and result objects. It then builds a nested four-column grid of the member's
 * category list inside the row. Taps on the delete and add-user views are registered as child
 * clicks, so the host's BaseQuickAdapter child-click listener gets them with the row position. The
 * rvShowAdd field links the two methods: convert must assign it before initRecyclerView reads it,
 * and each bind overwrites it.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class ModifyTeamMemberListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean, BaseViewHolder> {

    /**
     * Holds the nested list of the row bound most recently; it is only meaningful right after
     * convert assigns it, because initRecyclerView reads it without checking.
     */
    private RecyclerView rvShowAdd;

    public ModifyTeamMemberListAdapter(@Nullable List<AllBossProjectBean.ResultBean.UsersBean> data) {
        super(R.layout.item_modify_team_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean item) {
        // Both views report to the same child-click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_delete_team).addOnClickListener(R.id.tv_add_user);

        TextView tvTeamName = helper.getView(R.id.tv_team_name);
        TextView tvDeleteTeam = helper.getView(R.id.tv_delete_team);
        rvShowAdd = helper.getView(R.id.rv_show_add);

        String userName = item.getUserName();
        // The first character of the name becomes the icon letter, so the name must be non-null
        // and at least one character long here.
        helper.setText(R.id.tv_icon_name, "" + userName.substring(0, 1));
        tvTeamName.setText(userName + "");

        // Both branches set the visibility because a recycled row keeps the visibility left by the
        // member it showed before.
        boolean isLeader = item.isIsLeader();
        if (isLeader) {
            tvDeleteTeam.setVisibility(View.GONE);
        } else {
            tvDeleteTeam.setVisibility(View.VISIBLE);
        }

        // tv1 to tv8 hold target count and amount pairs in the order first, return, rereturn,
        // changfan; tv9 to tv16 hold the same four pairs taken from the result.
        TextView tv1 = helper.getView(R.id.tv_main_count);
        TextView tv2 = helper.getView(R.id.tv_main_money);
        TextView tv3 = helper.getView(R.id.tv_add_count);
        TextView tv4 = helper.getView(R.id.tv_add_money);
        TextView tv5 = helper.getView(R.id.tv_deal_count);
        TextView tv6 = helper.getView(R.id.tv_deal_money);
        TextView tv7 = helper.getView(R.id.tv_changfan_count);
        TextView tv8 = helper.getView(R.id.tv_changfan_money);

        TextView tv9 = helper.getView(R.id.tv_10);
        TextView tv10 = helper.getView(R.id.tv_11);
        TextView tv11 = helper.getView(R.id.tv_12);
        TextView tv12 = helper.getView(R.id.tv_13);
        TextView tv13 = helper.getView(R.id.tv_14);
        TextView tv14 = helper.getView(R.id.tv_15);
        TextView tv15 = helper.getView(R.id.tv_16);
        TextView tv16 = helper.getView(R.id.tv_17);

        // The views numbered 1 and 2 take the target's customer and record counts for visit, back,
        // train and call; the views numbered 3 and 4 take the same counts from the result.
        TextView tvVisit1 = helper.getView(R.id.tv_visit1);
        TextView tvVisit2 = helper.getView(R.id.tv_visit2);
        TextView tvBack1 = helper.getView(R.id.tv_back1);
        TextView tvBack2 = helper.getView(R.id.tv_back2);
        TextView tvTrain1 = helper.getView(R.id.tv_train1);
        TextView tvTrain2 = helper.getView(R.id.tv_train2);
        TextView tvCall1 = helper.getView(R.id.tv_call1);
        TextView tvCall2 = helper.getView(R.id.tv_call2);

        TextView tvVisit3 = helper.getView(R.id.tv_visit3);
        TextView tvVisit4 = helper.getView(R.id.tv_visit4);
        TextView tvBack3 = helper.getView(R.id.tv_back3);
        TextView tvBack4 = helper.getView(R.id.tv_back4);
        TextView tvTrain3 = helper.getView(R.id.tv_train3);
        TextView tvTrain4 = helper.getView(R.id.tv_train4);
        TextView tvCall3 = helper.getView(R.id.tv_call3);
        TextView tvCall4 = helper.getView(R.id.tv_call4);

        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = item.getMainTarget();
        AllBossProjectBean.ResultBean.UsersBean.MainResultBean mainResultBean = item.getMainResult();
        // A member without a result object shows 0 for every result.
        if (mainResultBean == null) {
            mainResultBean = new AllBossProjectBean.ResultBean.UsersBean.MainResultBean();
        }

        // With no target, all 32 views read "0" even when a result object exists, because the
        // result is only read in the else branch.
        if (mainTargetBean == null) {
            tv1.setText("0");
            tv2.setText("0");
            tv3.setText("0");
            tv4.setText("0");
            tv5.setText("0");
            tv6.setText("0");
            tv7.setText("0");
            tv8.setText("0");
            tv9.setText("0");
            tv10.setText("0");
            tv11.setText("0");
            tv12.setText("0");
            tv13.setText("0");
            tv14.setText("0");
            tv15.setText("0");
            tv16.setText("0");

            tvVisit1.setText("0");
            tvVisit2.setText("0");
            tvBack1.setText("0");
            tvBack2.setText("0");
            tvTrain1.setText("0");
            tvTrain2.setText("0");
            tvCall1.setText("0");
            tvCall2.setText("0");
            tvVisit3.setText("0");
            tvVisit4.setText("0");
            tvBack3.setText("0");
            tvBack4.setText("0");
            tvTrain3.setText("0");
            tvTrain4.setText("0");
            tvCall3.setText("0");
            tvCall4.setText("0");
        } else {
            // Appending "" turns each count into a String, so the String overload of setText is
            // used.
            tv1.setText(mainTargetBean.getFirstCount() + "");

            // A null amount shows "0"; otherwise the amount is converted to a Double and formatted
            // by CalculateUtil.doublePrices before display.
            if (mainTargetBean.getFirstAmount() == null) {
                tv2.setText("0");
            } else {
                tv2.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getFirstAmount())));
            }

            tv3.setText(mainTargetBean.getReturnCount() + "");

            if (mainTargetBean.getReturnAmount() == null) {
                tv4.setText("0");
            } else {
                tv4.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getReturnAmount())));
            }

            tv5.setText(mainTargetBean.getRereturnCount() + "");

            if (mainTargetBean.getRereturnAmount() == null) {
                tv6.setText("0");
            } else {
                tv6.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getRereturnAmount())));
            }

            tv7.setText(mainTargetBean.getChangfanCount() + "");

            if (mainTargetBean.getChangfanAmount() == null) {
                tv8.setText("0");
            } else {
                tv8.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getChangfanAmount())));
            }

            // The result object is only read when a target exists.
            tv9.setText(mainResultBean.getFirstCount() + "");

            if (mainResultBean.getFirstAmount() == null) {
                tv10.setText("0");
            } else {
                tv10.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getFirstAmount())));
            }

            tv11.setText(mainResultBean.getReturnCount() + "");

            if (mainResultBean.getReturnAmount() == null) {
                tv12.setText("0");
            } else {
                tv12.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getReturnAmount())));
            }

            tv13.setText(mainResultBean.getRereturnCount() + "");

            if (mainResultBean.getRereturnAmount() == null) {
                tv14.setText("0");
            } else {
                tv14.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getRereturnAmount())));
            }

            tv15.setText(mainResultBean.getChangfanCount() + "");

            if (mainResultBean.getChangfanAmount() == null) {
                tv16.setText("0");
            } else {
                tv16.setText("" + CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getChangfanAmount())));
            }

            // Activity counts are written without null checks, as the target and result objects
            // are both non-null at this point.
            tvVisit1.setText(mainTargetBean.getVisitCustomerCount() + "");
            tvVisit2.setText(mainTargetBean.getVisitRecordCount() + "");
            tvBack1.setText(mainTargetBean.getBackCustomerCount() + "");
            tvBack2.setText(mainTargetBean.getBackRecordCount() + "");
            tvTrain1.setText(mainTargetBean.getTrainCustomerCount() + "");
            tvTrain2.setText(mainTargetBean.getTrainRecordCount() + "");
            tvCall1.setText(mainTargetBean.getCallCustomerCount() + "");
            tvCall2.setText(mainTargetBean.getCallRecordCount() + "");
            tvVisit3.setText(mainResultBean.getVisitCustomerCount() + "");
            tvVisit4.setText(mainResultBean.getVisitRecordCount() + "");
            tvBack3.setText(mainResultBean.getBackCustomerCount() + "");
            tvBack4.setText(mainResultBean.getBackRecordCount() + "");
            tvTrain3.setText(mainResultBean.getTrainCustomerCount() + "");
            tvTrain4.setText(mainResultBean.getTrainRecordCount() + "");
            tvCall3.setText(mainResultBean.getCallCustomerCount() + "");
            tvCall4.setText(mainResultBean.getCallRecordCount() + "");

        }

        // This runs after rvShowAdd was assigned above for the same row, which initRecyclerView
        // depends on.
        initRecyclerView(item.getCategoryList());
    }

    /**
     * Every bind creates a new four-column GridLayoutManager and a new
     * ModifyTeamAddTermListAdapter, replacing whatever the recycled nested list held before.
     */
    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> categoryListBeanList) {

        GridLayoutManager layoutManager1 = new GridLayoutManager(mContext, 4);
        // With smooth scrollbar disabled, the scrollbar's size and position come from item
        // positions rather than estimated pixel offsets.
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvShowAdd.setLayoutManager(layoutManager1);
        ModifyTeamAddTermListAdapter settingGoalChildListAdapter = new ModifyTeamAddTermListAdapter(categoryListBeanList);
        rvShowAdd.setAdapter(settingGoalChildListAdapter);
    }
}
