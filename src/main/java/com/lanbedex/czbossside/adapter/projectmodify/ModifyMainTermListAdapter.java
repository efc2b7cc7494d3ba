/*
 * Lists teams for editing. Each row shows the team name, a delete-team view, an add-user label and
 * a non-scrolling nested list of members drawn by ModifyTeamMainTermListAdapter. convert stores
 * the row's nested RecyclerView in rvTeamModify before calling initRecyclerView, which configures
 * that field, attaches the member adapter and wires the click handlers. Tapping a child view in a
 * member row opens confirmExitDialog. Confirming removes that member from the same user list that
 * was handed to the member adapter, then refreshes the nested list in place.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

public class ModifyMainTermListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean, BaseViewHolder> {
    /**
     * Holds the nested list of the row currently being bound; it is overwritten on each convert
     * call.
     */
    private RecyclerView rvTeamModify;

    public ModifyMainTermListAdapter(List<AllBossProjectBean.ResultBean> data) {
        super(R.layout.item_modify_main_term_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean item) {
        // Taps on the delete-team view are not handled here; they go to whatever
        // OnItemChildClickListener the host sets on this adapter.
        helper.addOnClickListener(R.id.iv_delete_team);
        rvTeamModify = helper.getView(R.id.rv_team_modify);
        TextView tvTeamName = helper.getView(R.id.tv_team_name);
        TextView tvAddUser = helper.getView(R.id.tv_add_user);
        tvTeamName.setText("" + item.getTeamName());
        // The adapter position is read once at bind time, and the add-user handler keeps this
        // value.
        initRecyclerView(item.getUsers(), tvAddUser, helper.getAdapterPosition(), item);

    }

    //团队成员列表
    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean> uDataList, TextView tvAddUser, int position, AllBossProjectBean.ResultBean item) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(false);
        rvTeamModify.setLayoutManager(layoutManager);
        // The tag records that this row view already has a divider, so rebinding a recycled view
        // does not stack another one.
        if (rvTeamModify.getTag(R.id.rv_team_modify) == null) {
            rvTeamModify.addItemDecoration(new DividerItemDecoration(mContext, 1));
            rvTeamModify.setTag(R.id.rv_team_modify, Boolean.TRUE);
        }
        ModifyTeamMainTermListAdapter modifyTeamMainTermListAdapter = new ModifyTeamMainTermListAdapter(uDataList);
        // Every bind attaches this team's own adapter, so a reused row view shows the team it is
        // bound to.
        rvTeamModify.setAdapter(modifyTeamMainTermListAdapter);
        // The add-user tap only logs the team position and, if the team has members, the first
        // member's name. Each bind replaces the previous listener.
        tvAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("哪个团队列表的位置===" + position);
                // Without this check, get(0) would throw for a team with no members.
                if (!item.getUsers().isEmpty()) {
                    LogUtils.i("团队列表的===" + item.getUsers().get(0).getUserName());
                }
            }
        });
        // The position passed on is the member row position reported by the member adapter, which
        // the dialog later uses to remove that member.
        modifyTeamMainTermListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //弹出确认删除团队成员的dialog
                confirmExitDialog(position, uDataList, modifyTeamMainTermListAdapter);

            }
        });

    }

    /**
     * Shows a confirmation dialog built from dialog_confirm_exit. Cancel only dismisses it; only
     * the confirm button changes the member list.
     */
    private void confirmExitDialog(int position, List<AllBossProjectBean.ResultBean.UsersBean> uDataList, ModifyTeamMainTermListAdapter modifyTeamMainTermListAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        // The window is sized after show(). Its width becomes 0.3 of the display width, e.g. 324
        // px on a 1080 px wide screen, and it is centred.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();  //获取dialog窗口的属性
        //设置dialog窗口的宽度
        params.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());

        params.gravity = Gravity.CENTER;//设置这个Window在水平和垂直方向上都是居中的

        dialog.getWindow().setAttributes(params);   //设置dialog窗口的属性
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);   //dialog的背景色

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
                dialog.dismiss();
                // Removes the member at the position captured when the dialog opened.
                // notifyItemRemoved animates the row out, and notifyItemRangeChanged rebinds the
                // rows from that position on, so their positions match the shortened list.
                uDataList.remove(position);
                //刷新列表
                modifyTeamMainTermListAdapter.notifyItemRemoved(position);
                modifyTeamMainTermListAdapter.notifyItemRangeChanged(position, modifyTeamMainTermListAdapter.getItemCount());
            }
        });
    }
}
