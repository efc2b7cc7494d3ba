/*
 * Lists a team's users, each with an avatar letter, a name and eight editable boxes holding that
 * user's main target figures. The boxes come in pairs of customer count and record count for
 * visit, back, train and call. Taps on the iv_view_child_goal icon go to whatever item-child click
 * listener the owner sets, and DealWithListAdapter uses it to open the operation history dialog.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;

import java.util.List;

public class DealWithChildListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean, BaseViewHolder> {

    public DealWithChildListAdapter(List<AllBossProjectBean.ResultBean.UsersBean> data) {
        super(R.layout.item_deal_with_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean item) {
        helper.addOnClickListener(R.id.iv_view_child_goal);
        String userName = item.getUserName();
        // The name must be non-empty because its first character becomes the avatar text.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1));
        helper.setText(R.id.tv_user_name, userName);

        EditText etOrder1 = helper.getView(R.id.et_order1);
        EditText etOrder2 = helper.getView(R.id.et_order2);
        EditText etOrder3 = helper.getView(R.id.et_order3);
        EditText etOrder4 = helper.getView(R.id.et_order4);

        EditText etOrder5 = helper.getView(R.id.et_order5);
        EditText etOrder6 = helper.getView(R.id.et_order6);
        EditText etOrder7 = helper.getView(R.id.et_order7);
        EditText etOrder8 = helper.getView(R.id.et_order8);

        // getMainTarget must not return null here. The boxes are rewritten on every bind, so a
        // recycled row never shows another user's numbers. Nothing in this adapter copies edited
        // text back into the bean.
        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = item.getMainTarget();
        etOrder1.setText("" + mainTargetBean.getVisitCustomerCount());
        etOrder2.setText("" + mainTargetBean.getVisitRecordCount());
        etOrder3.setText("" + mainTargetBean.getBackCustomerCount());
        etOrder4.setText("" + mainTargetBean.getBackRecordCount());

        etOrder5.setText("" + mainTargetBean.getTrainCustomerCount());
        etOrder6.setText("" + mainTargetBean.getTrainRecordCount());
        etOrder7.setText("" + mainTargetBean.getCallCustomerCount());
        etOrder8.setText("" + mainTargetBean.getCallRecordCount());
    }
}
