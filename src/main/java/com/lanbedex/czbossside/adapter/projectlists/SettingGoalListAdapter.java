/*
 * Lists a project's teams, showing each team's name, a badge when the leader approved, and a
 * nested member list backed by SettingGoalChildListAdapter. Taps inside the nested list come back
 * here. Delete asks for confirmation, then removes the member from that team's user list,
 * refreshes both adapters and posts a message on the default EventBus. View opens an
 * OperateHistoryDialog carrying a shared HistoryParamBean of project id, team name and user id.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.HistoryParamBean;
import com.lanbedex.czbossside.ui.dialog.projectdetail.OperateHistoryDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 负责人设置 遍历团队目标
 */
public class SettingGoalListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean, BaseViewHolder> {

    private RecyclerView rvSettingChildList;

    /**
     * One bean is shared by all history dialogs; the project id is set once in the constructor,
     * while the team name and user id are overwritten on each view tap.
     */
    private HistoryParamBean historyParamBean;

    /**
     * Replaced with a new dialog on every view tap.
     */
    private OperateHistoryDialog operateHistoryDialog;

    private String projectId;

    public SettingGoalListAdapter(List<AllBossProjectBean.ResultBean> data, String projectId) {
        super(R.layout.item_setting_goal_list, data);
        this.projectId = projectId;
        historyParamBean = new HistoryParamBean();
        historyParamBean.setProjectId(projectId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean item) {
        // Deleting a whole team is handled by the hosting screen's item-child listener.
        helper.addOnClickListener(R.id.iv_delete_team);
        rvSettingChildList = helper.getView(R.id.rv_setting_child_list);
        ImageView ivApproved = helper.getView(R.id.iv_approved);

        helper.setText(R.id.tv_team_name, item.getTeamName() + "");
        boolean isApproved = item.isIsLeaderApproved();
        if (isApproved) {
            ivApproved.setVisibility(View.VISIBLE);
        } else {
            ivApproved.setVisibility(View.GONE);
        }
        // The team name is passed in so the nested click handler can put it into the history bean.
        initRecyclerView(item.getUsers(), item.getTeamName());
    }


    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean> uList, String teamName) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvSettingChildList.setLayoutManager(layoutManager);
        rvSettingChildList.setEnabled(false);
        // With nested scrolling off, the member list scrolls together with the outer list.
        rvSettingChildList.setNestedScrollingEnabled(false);
        // The divider is added only on the first bind of a row, so a recycled row keeps a single
        // decoration.
        if (rvSettingChildList.getTag(R.id.rv_setting_child_list) == null) {
            rvSettingChildList.addItemDecoration(new DividerItemDecoration(mContext, 1));
            rvSettingChildList.setTag(R.id.rv_setting_child_list, Boolean.TRUE);
        }
        SettingGoalChildListAdapter settingGoalChildListAdapter = new SettingGoalChildListAdapter(uList);
        rvSettingChildList.setAdapter(settingGoalChildListAdapter);

        // position is the member's index within this team's list and indexes uList directly in
        // both branches below.
        settingGoalChildListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete_child_goal://移除当前团队成员
                        confirmExitDialog(position, uList, settingGoalChildListAdapter);
                        break;
                    case R.id.iv_view_child_goal://查看成员操作记录
                        historyParamBean.setTeamName(teamName);
                        historyParamBean.setUserId(uList.get(position).getUserId());
                        operateHistoryDialog = new OperateHistoryDialog(mContext);
                        operateHistoryDialog.setHistoryBean(historyParamBean);
                        operateHistoryDialog.show();
                        break;
                }
            }
        });

    }

    /**
     * Shows a centered confirmation dialog with a transparent background, 30% of the display width
     * wide, e.g. 1920 px gives 576 px. Only the confirm button removes the member.
     */
    private void confirmExitDialog(int position,
                                   List<AllBossProjectBean.ResultBean.UsersBean> uList,
                                   SettingGoalChildListAdapter settingGoalChildListAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = (TextView) view.findViewById(R.id.tv_confirm_chexiao);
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
                // The position captured when the dialog opened is removed. The outer refresh
                // rebinds every team row, which rebuilds each nested adapter from its team's
                // current user list.
                dialog.dismiss();
                uList.remove(position);
                settingGoalChildListAdapter.notifyDataSetChanged();
                SettingGoalListAdapter.this.notifyDataSetChanged();
                // Subscribers on the default bus receive this fixed string once per confirmed
                // removal.
                EventBus.getDefault().post("团队成员删除成功");
            }
        });
    }

}
