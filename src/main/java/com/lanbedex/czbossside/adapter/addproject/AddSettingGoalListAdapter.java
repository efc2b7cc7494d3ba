/*
 * Binds each team of the goal-setting screen with its name, an editable team percentage and a
 * nested list of its members, and handles removing a member. A tap on a member's delete icon opens
 * a confirmation dialog. Confirming removes the member from the list the nested adapter shows,
 * refreshes that adapter, posts a DeleteBean with the team and member positions on the default
 * EventBus, and asks by toast for the team targets to be redistributed. Taps on a team's own
 * delete icon are left to the hosting screen's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.addproject;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DeleteBean;
import com.lanbedex.czbossside.entity.TeamBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddSettingGoalListAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {

    /**
     * Nested member list of the row being bound; convert assigns it just before initRecyclerView
     * uses it.
     */
    private RecyclerView rvSettingChildList;

    public AddSettingGoalListAdapter(List<TeamBean> data) {
        super(R.layout.item_add_setting_goal_list, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TeamBean item) {
        helper.addOnClickListener(R.id.iv_delete_team);
        EditText editText = helper.getView(R.id.et_old_pwd);
        LinearLayout view = helper.getView(R.id.ll_span);
        TextView view1 = helper.getView(R.id.tv_goods_second_detail);
        ImageView view2 = helper.getView(R.id.iv_span);
        helper.getView(R.id.view_rv);
        // The team's adapter position is captured at bind time and carried into the member click
        // handler, so the posted event names the team by the position it had when the row was last
        // bound.
        final int position = helper.getAdapterPosition();
        rvSettingChildList = helper.getView(R.id.rv_setting_child_list);
        helper.setText(R.id.tv_team_name, item.getName() + "");
        editText.setText(item.getTeamPercent() + "");
        initRecyclerView(item.getUserBeanList(), position);

    }

    private void initRecyclerView(List<TeamBean.UserBean> uList, int mPosition) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvSettingChildList.setLayoutManager(layoutManager);
        //禁止RecyclerView滑动
        rvSettingChildList.setEnabled(false);
        rvSettingChildList.setNestedScrollingEnabled(false);
        // The divider is added only once per list, so recycled rows keep a single divider.
        if (rvSettingChildList.getTag(R.id.rv_setting_child_list) == null) {
            rvSettingChildList.addItemDecoration(new DividerItemDecoration(mContext, 1));
            rvSettingChildList.setTag(R.id.rv_setting_child_list, Boolean.TRUE);
        }
        final AddSettingGoalChildListAdapter settingGoalChildListAdapter = new AddSettingGoalChildListAdapter(uList);
        rvSettingChildList.setAdapter(settingGoalChildListAdapter);
        // Each bind installs a new listener on a new child adapter, so the handler always refers
        // to this team's member list and position.
        settingGoalChildListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.i("团队的哪个位置===" + mPosition);
                confirmExitDialog(uList, settingGoalChildListAdapter, mPosition, position);
            }
        });
    }

    /*
  删除成员的弹框
   */
    private void confirmExitDialog(List<TeamBean.UserBean> uList, AddSettingGoalChildListAdapter settingGoalChildListAdapter, final int mPosition, final int childPosition) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view2 = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view2);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog is 30% of the display width, so a 1080-pixel-wide display gives a
        // 324-pixel-wide dialog, centered on a transparent background.
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth()); // 宽度
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tv_text = view2.findViewById(R.id.tv_text);
        TextView tv_cancel = view2.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view2.findViewById(R.id.tv_confirm_chexiao);

        tv_text.setText("确定删除该团队成员？");
        tv_confirm_chexiao.setText("确定");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The member is removed before notifyDataSetChanged so the nested list redraws
                // without it. The event then carries the team and member positions the tap
                // reported.
                uList.remove(childPosition);
                settingGoalChildListAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new DeleteBean(mPosition, childPosition));
                ToastUtils.showShort("请重新分配团队目标值！");
            }
        });
    }
}
