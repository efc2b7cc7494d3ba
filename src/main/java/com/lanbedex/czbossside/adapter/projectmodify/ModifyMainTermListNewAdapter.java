/*
 * Lists the teams on the main-business screen. Each row shows the team name, an add-user label and
 * a non-scrolling nested member list drawn by ModifyTeamMainTermListNewAdapter. convert stores the
 * row's nested RecyclerView in rvTeamModify, and initRecyclerView then configures that field,
 * attaches a fresh member adapter and binds the add-user tap. That tap opens
 * EditTeamTermModifyActivity with the whole team item and its position. It also saves the same
 * position in shared preferences under "tempPosition".
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.ui.activity.projectmodify.EditTeamTermModifyActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.List;

/**
 * 主营开发 列表界面
 */
public class ModifyMainTermListNewAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean, BaseViewHolder> {
    /**
     * Shared across binds: it points at the nested list of the row being bound and is overwritten
     * on each convert call.
     */
    private RecyclerView rvTeamModify;

    public ModifyMainTermListNewAdapter(List<AllBossProjectBean.ResultBean> data) {
        super(R.layout.item_modify_main_term_list_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean item) {
        helper.addOnClickListener(R.id.tv_add_user);
        // The nested list must be looked up before initRecyclerView runs, because that method
        // reaches it only through this field.
        rvTeamModify = helper.getView(R.id.rv_team_modify);
        TextView tvTeamName = helper.getView(R.id.tv_team_name);
        TextView tvAddUser = helper.getView(R.id.tv_add_user);
        // Concatenating with an empty string shows a null team name as "null" rather than
        // throwing.
        tvTeamName.setText("" + item.getTeamName());
        // The adapter position is read here, at bind time, and the add-user handler sends this
        // value on.
        initRecyclerView(item.getUsers(), tvAddUser, helper.getAdapterPosition(), item);

    }

    //团队成员列表
    private void initRecyclerView(List<AllBossProjectBean.ResultBean.UsersBean> uDataList, TextView tvAddUser, int position, AllBossProjectBean.ResultBean item) {
        // A new layout manager is set on every bind, and its scrolling is turned off so only the
        // outer list scrolls.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(false);
        rvTeamModify.setLayoutManager(layoutManager);
        // A divider is added on the first bind of this row view only.
        if (rvTeamModify.getTag(R.id.rv_team_modify) == null) {
            rvTeamModify.addItemDecoration(new DividerItemDecoration(mContext, 1));
            rvTeamModify.setTag(R.id.rv_team_modify, Boolean.TRUE);
        }
        ModifyTeamMainTermListNewAdapter modifyTeamMainTermListAdapter = new ModifyTeamMainTermListNewAdapter(uDataList);
        // Every bind attaches this team's own adapter, so a reused row view shows the team it is
        // bound to.
        rvTeamModify.setAdapter(modifyTeamMainTermListAdapter);
        // The listener set here replaces any click listener already on tv_add_user, including the
        // one registered through addOnClickListener in convert.
        tvAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到编辑团队界面
                Intent intent = new Intent(mContext, EditTeamTermModifyActivity.class);
                // The whole team item goes into the Intent, so AllBossProjectBean.ResultBean must
                // be Serializable or Parcelable.
                intent.putExtra("resultBean", item);
                // The receiving activity must read the extras under these same keys, "resultBean"
                // and "position".
                intent.putExtra("position", position);
                mContext.startActivity(intent);
                //  跳转后用sp存储一下 位置，是第几层团队是数据
                SPUtils.getInstance().put("tempPosition", position);

            }
        });

    }


    private void confirmExitDialog(int position, List<AllBossProjectBean.ResultBean.UsersBean> uDataList, ModifyTeamMainTermListAdapter modifyTeamMainTermListAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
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
                uDataList.remove(position);
                //刷新列表
                modifyTeamMainTermListAdapter.notifyItemRemoved(position);
                modifyTeamMainTermListAdapter.notifyItemRangeChanged(position, modifyTeamMainTermListAdapter.getItemCount());
            }
        });
    }
}
