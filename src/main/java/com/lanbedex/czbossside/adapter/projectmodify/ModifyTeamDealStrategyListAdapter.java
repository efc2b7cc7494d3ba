/*
 * Fills one list row per user with a badge letter, the full user name, eight editable target
 * fields and eight result text views. Targets come from the item's main target and results from
 * its main result. A missing main target, or one whose visit customer count is zero, clears every
 * input and shows placeholder results. Otherwise both groups show customer and record counts for
 * visit, back, train and call, in that order. No listeners are attached, so edits typed into the
 * fields are not read back here.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;

import java.util.List;

public class ModifyTeamDealStrategyListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean, BaseViewHolder> {

    public ModifyTeamDealStrategyListAdapter(List<AllBossProjectBean.ResultBean.UsersBean> data) {
        // The row layout is inflated per item by BaseQuickAdapter, which also holds the given list
        // as the adapter's data.
        super(R.layout.item_modify_team_deal_strategy_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean item) {
        String userName = item.getUserName();
        // Only the first character of the name is shown as the badge; for example "Alice" gives
        // "A".
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");

        helper.setText(R.id.tv_user_name, userName + "");
        EditText etOrder1 = helper.getView(R.id.et_order1);
        EditText etOrder2 = helper.getView(R.id.et_order2);
        EditText etOrder3 = helper.getView(R.id.et_order3);
        EditText etOrder4 = helper.getView(R.id.et_order4);
        EditText etOrder5 = helper.getView(R.id.et_order5);
        EditText etOrder6 = helper.getView(R.id.et_order6);
        EditText etOrder7 = helper.getView(R.id.et_order7);
        EditText etOrder8 = helper.getView(R.id.et_order8);

        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        TextView tv4 = helper.getView(R.id.tv4);
        TextView tv5 = helper.getView(R.id.tv5);
        TextView tv6 = helper.getView(R.id.tv6);
        TextView tv7 = helper.getView(R.id.tv7);
        TextView tv8 = helper.getView(R.id.tv8);
        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = item.getMainTarget();
        AllBossProjectBean.ResultBean.UsersBean.MainResultBean mainResultBean = item.getMainResult();
        // With no main target the main result is never read, and every field falls back to blanks
        // and zero placeholders.
        if (mainTargetBean==null){
            etOrder1.setText("");
            etOrder2.setText("");
            etOrder3.setText("");
            etOrder4.setText("");
            etOrder5.setText("");
            etOrder6.setText("");
            etOrder7.setText("");
            etOrder8.setText("");

            // Odd-numbered result views hold counts and show "0"; even-numbered ones hold the
            // record figure and show "¥0".
            tv1.setText("0");
            tv2.setText("¥0");
            tv3.setText("0");
            tv4.setText("¥0");
            tv5.setText("0");
            tv6.setText("¥0");
            tv7.setText("0");
            tv8.setText("¥0");
        }else {
            // A zero visit customer count is treated like no target at all: even a target with
            // call counts of 5 still shows blanks and zero results.
            if (mainTargetBean.getVisitCustomerCount()==0) {

                etOrder1.setText("");
                etOrder2.setText("");
                etOrder3.setText("");
                etOrder4.setText("");
                etOrder5.setText("");
                etOrder6.setText("");
                etOrder7.setText("");
                etOrder8.setText("");

                tv1.setText("0");
                tv2.setText("¥0");
                tv3.setText("0");
                tv4.setText("¥0");
                tv5.setText("0");
                tv6.setText("¥0");
                tv7.setText("0");
                tv8.setText("¥0");
            } else {
                // Each number is turned into text by concatenating with "". Odd fields take
                // customer counts and even fields take record counts, pairing visit, back, train
                // and call.
                etOrder1.setText(mainTargetBean.getVisitCustomerCount()+"");
                etOrder2.setText(mainTargetBean.getVisitRecordCount()+"");
                etOrder3.setText(mainTargetBean.getBackCustomerCount()+"");
                etOrder4.setText(mainTargetBean.getBackRecordCount()+"");
                etOrder5.setText(mainTargetBean.getTrainCustomerCount()+"");
                etOrder6.setText(mainTargetBean.getTrainRecordCount()+"");
                etOrder7.setText(mainTargetBean.getCallCustomerCount()+"");
                etOrder8.setText(mainTargetBean.getCallRecordCount()+"");

                // Results are read from the main result only in this branch. Here the
                // even-numbered views show the plain number without the ¥ prefix used by the
                // placeholders.
                tv1.setText(mainResultBean.getVisitCustomerCount()+"");
                tv2.setText(mainResultBean.getVisitRecordCount()+"");
                tv3.setText(mainResultBean.getBackCustomerCount()+"");
                tv4.setText(mainResultBean.getBackRecordCount()+"");
                tv5.setText(mainResultBean.getTrainCustomerCount()+"");
                tv6.setText(mainResultBean.getTrainRecordCount()+"");
                tv7.setText(mainResultBean.getCallCustomerCount()+"");
                tv8.setText(mainResultBean.getCallRecordCount()+"");

            }
        }

    }

}
