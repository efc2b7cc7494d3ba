/*
 * Renders each team as a row that holds its own nested member list, and carries out member removal
 * for those nested rows. convert stores the row's inner RecyclerView in a field and calls
 * initRecyclerView at once, which attaches a fresh TeamMemberChildListAdapter. That adapter's
 * delete clicks open a confirmation dialog in deleteTeamUser. Confirming sends a signed POST in
 * confirmDeleteTeam, and parseDeleteJson reports the outcome with a toast and, on success, an
 * EventBus string event. The list data itself is not changed here, and the team delete and modify
 * icons are only registered for the caller's listener.
 */
package com.lanbedex.czbossside.adapter.teammember;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TeamListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class TeamMemberListAdapter extends BaseQuickAdapter<TeamListBean.ResultBean, BaseViewHolder> {
    /**
     * Holds the inner list of the row being bound. Each convert call overwrites it, and it is
     * valid only for the initRecyclerView call that follows, so those two steps must stay in that
     * order.
     */
    private RecyclerView rvTeamChildList;


    /**
     * This is read from SPUtils once, when the adapter is constructed, and used as the token for
     * every removal. A token saved later is not seen by this instance.
     */
    private String access_token_order = SPUtils.getInstance().getString("access_token_order");


    public TeamMemberListAdapter(List<TeamListBean.ResultBean> data) {
        super(R.layout.item_team_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamListBean.ResultBean item) {
        // Deleting or editing a whole team is left to the screen that owns this adapter; only
        // removing a member is handled inside this class.
        helper.addOnClickListener(R.id.iv_delete_team);
        helper.addOnClickListener(R.id.iv_modify_team);
        rvTeamChildList = helper.getView(R.id.rv_team_child_list);

        helper.setText(R.id.tv_team_name, "" + item.getName());

        final String teamId = item.getId();

        List<TeamListBean.ResultBean.UserListBean> uList = item.getUserList();
        initRecyclerView(uList, teamId);
    }

    /**
     * 初始化子团队成员
     */
    private void initRecyclerView(final List<TeamListBean.ResultBean.UserListBean> uList, final String teamId) {
        //设置布局管理器
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        // A new layout manager and child adapter are created on every bind. They replace whatever
        // the recycled row held, so the nested list always shows this team's uList.
        rvTeamChildList.setLayoutManager(layoutManager);
        rvTeamChildList.setEnabled(false);
        rvTeamChildList.setNestedScrollingEnabled(false);
        //添加分割线
        if (rvTeamChildList.getTag(R.id.rv_team_child_list) == null) {
            rvTeamChildList.addItemDecoration(new DividerItemDecoration(
                    mContext, 1));
            rvTeamChildList.setTag(R.id.rv_team_child_list, Boolean.TRUE);
        }

        TeamMemberChildListAdapter teamMemberChildListAdapter = new TeamMemberChildListAdapter(uList);
        rvTeamChildList.setAdapter(teamMemberChildListAdapter);

        teamMemberChildListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.i("这是同一个团队的Id吗？===" + teamId);
                LogUtils.i("子团队的位置===" + position);
                // position indexes the same uList that was handed to the child adapter, so the
                // tapped row gives the user whose id is sent for removal.
                TeamListBean.ResultBean.UserListBean userListBean = uList.get(position);
                String userId = userListBean.getUserId();

                deleteTeamUser(teamId, userId);
            }
        });
    }

    /**
     * 删除某个成员
     */
    private void deleteTeamUser(final String teamId, final String userId) {
        // 创建确认对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        // The window attributes are changed after show(). The width becomes 0.3 of the display
        // width, so a 1080 px display gives (int)(0.3 * 1080) = 324 px, and the dialog is
        // centered.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (0.3 * dialog.getWindow().getWindowManager()
                .getDefaultDisplay().getWidth());
        lp.gravity = Gravity.CENTER;
        // 这里对Dialog的大小、位置进行重新编辑
        dialog.getWindow().setAttributes(lp);
        // 背景透明
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The dialog_confirm_exit layout is reused here, with its prompt and its confirm label
        // overwritten to ask about removing a team member.
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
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
                // The dialog is closed before the request starts; the same instance is passed on
                // and dismissed again when the response succeeds.
                dialog.dismiss();
                confirmDeleteTeam(dialog, teamId, userId);
            }
        });
    }

    /**
     * 确定删除团队成员
     */
    private void confirmDeleteTeam(final AlertDialog dialog, String teamId, String userId) {
        // The body is a JSON string with TeamId and UserId. It is sent as the Data param and is
        // also used to build the Auth object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TeamId", teamId);
        jsonObject.put("UserId", userId);
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A fresh random UUID per request is passed with the body and the stored token to
        // RequestTools.getAuth.
        String randomKey = UUID.randomUUID().toString();
        Auth auth = RequestTools.getAuth(orderBean, token, randomKey);
        // The Auth object is serialized to JSON and sent as the Auth param. The request is tagged
        // with this adapter and posted to REMOVE_TEAM_USER_URL with a JSON Content-Type header,
        // with Auth and Data as params.
        String authJson = GloHelper.parseObject2JsonString(auth);

        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(Constants.REMOVE_TEAM_USER_URL).tag(this))
                .headers("Content-Type", "application/json"))
                .params("Auth", authJson)
                .params("Data", orderBean)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                // Only the raw body text is passed on. parseDeleteJson decides between success and
                // error from the Success field, so a delivered response can still end with an
                // error toast.
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                dialog.dismiss();
                parseDeleteJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows only a generic toast: the dialog is already closed and no
                // event is posted.
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * 解析删除的数据
     */
    private void parseDeleteJson(String result) {
        // When Success is true, a fixed string is posted on the default EventBus for any
        // subscriber to String events. Otherwise the Message of the Error object is shown, and if
        // Message is absent the toast shows "null".
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("该团队成员删除成功！");
            EventBus.getDefault().post("该团队成员删除成功");
        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }
}
