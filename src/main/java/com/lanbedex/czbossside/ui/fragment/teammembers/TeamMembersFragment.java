/*
 * Shows the current tenant's teams in a list and lets the user add, modify or delete them.
 * initData reads the stored order token, registers for EventBus events, builds the list and starts
 * getDataList, whose reply parseTeamJson appends to dataList, the list the adapter itself holds.
 * Deleting runs deleteTeam (a confirm dialog), then confirmDeleteTeam (the POST), then
 * parseDeleteJson, which clears and reloads the list; three event strings from other screens cause
 * the same clear-and-reload. Both requests sign their JSON body with RequestTools.getAuth, using
 * the token and a fresh random key, and send it as the Auth and Data params.
 */
package com.lanbedex.czbossside.ui.fragment.teammembers;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.teammember.TeamMemberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TeamListBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.teammembers.AddTeamMembersActivity;
import com.lanbedex.czbossside.ui.activity.teammembers.ModifyTeamMembersActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamMembersFragment extends BaseFragment {
    @BindView(R.id.rv_team_list)
    RecyclerView rvTeamList;
    @BindView(R.id.tv_add_team)
    TextView tvAddTeam;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    /**
     * Created in initRecyclerView and used in all later calls, so it must run before any request
     * or listener touches it.
     */
    private TeamMemberListAdapter teamMemberListAdapter;
    /**
     * The same instance is handed to the adapter, so clearing it and calling notifyDataSetChanged
     * empties the rows on screen.
     */
    private List<TeamListBean.ResultBean> dataList;
    /**
     * Read once in initData and used to sign both the list request and the delete request.
     */
    private String access_token_order;
    /**
     * Empty bean whose JSON form is the body of every list request.
     */
    private UserBean userBean;

    public static TeamMembersFragment newInstance() {
        TeamMembersFragment teamMembersFragment = new TeamMembersFragment();
        return teamMembersFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_members;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        userBean = new UserBean();

        // Registered here and unregistered in onDestroy, so events arrive only while the fragment
        // is alive.
        EventBus.getDefault().register(this);

        // Must come before getDataList, because the reply is appended to dataList and passed to
        // the adapter created here.
        initRecyclerView();
        //请求网络
        showLoading();
        getDataList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus hands over every posted String; only the three cases below reload the list, and any
     * other text, or null, is ignored.
     */
    @Subscribe
    public void onGetEvent(String callStr) {
        LogUtils.i("团队主页面收到了吗？==" + callStr);
        if (callStr != null) {
            switch (callStr) {
                case "团队创建成功":
                    // Clearing first is required because parseTeamJson appends with addAll;
                    // without it the reloaded teams would follow the old ones and appear twice.
                    dataList.clear();
                    teamMemberListAdapter.notifyDataSetChanged();
                    getDataList();
                    break;
                case "团队修改成功":
                    dataList.clear();
                    teamMemberListAdapter.notifyDataSetChanged();
                    getDataList();
                    break;
                case "该团队成员删除成功":
                    dataList.clear();
                    teamMemberListAdapter.notifyDataSetChanged();
                    getDataList();
                    break;
                default:
                    break;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTeamList.setLayoutManager(layoutManager);
        teamMemberListAdapter = new TeamMemberListAdapter(dataList);
        rvTeamList.setAdapter(teamMemberListAdapter);
    }

    private void getDataList() {
        // This exact string is both signed and sent as Data, so the two must stay identical.
        String orderBean = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key per request goes into the Auth signature along with the body and token.
        String key = UUID.randomUUID().toString();
        String body = orderBean;
        Auth auth = RequestTools.getAuth(body, token, key);
        final String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagged with the fragment so OkGo can group this request with others from the same
        // screen.
        PostRequest<String> postRequest = OkGo.<String>post(Constants.GET_TEAM_LIST_URL).tag(this);
        postRequest.headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String mResult = response.body().toString();
                        LogUtils.i("请求成功返回===" + mResult);
                        hideLoading();
                        parseTeamJson(mResult);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * Reads the Success flag; on true, Gson maps the whole reply to TeamListBean and its Result
     * rows are appended; on false, the toast shows Error.Message. Example:
     * {"Success":true,"Result":[]} shows the no-data image and adds no rows.
     */
    private void parseTeamJson(String mResult) {
        JSONObject jsonObject = JSONObject.parseObject(mResult);
        boolean mCode = jsonObject.getBoolean("Success");
        //判断为true
        if (mCode) {
            Gson gson = new Gson();
            TeamListBean TeamListBean = gson.fromJson(mResult, TeamListBean.class);
            if (TeamListBean != null) {
                // The no-data image depends only on this reply, not on rows already in dataList.
                if (TeamListBean.getResult().size() == 0) {
                    ivNoData.setVisibility(View.VISIBLE);
                } else {
                    ivNoData.setVisibility(View.GONE);
                }
                dataList.addAll(TeamListBean.getResult());
                // setNewData gets the list the adapter already holds, which makes it redraw the
                // appended rows.
                teamMemberListAdapter.setNewData(dataList);
            }
        }
        //有错-错误信息
        else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvAddTeam.setOnClickListener(this);
        teamMemberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, which works because the adapter shows
                // that same list.
                TeamListBean.ResultBean resultBean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.iv_modify_team:
                        Intent intent = new Intent(mContext, ModifyTeamMembersActivity.class);
                        // The whole row bean goes to the modify screen under the key "resultBean".
                        intent.putExtra("resultBean",resultBean);
                        mContext.startActivity(intent);
                        break;
                    case R.id.iv_delete_team://删除按钮
                        //弹出对话框
                        deleteTeam(resultBean);
                        break;
                }
            }
        });
    }

    /**
     * Opens a confirm dialog built from the exit-confirm layout with its texts replaced; only the
     * confirm button goes on to the delete request.
     */
    private void deleteTeam(final TeamListBean.ResultBean resultBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog dialog = null;
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        dialog = builder.create();
        dialog.setView(view);
        // The window attributes are read and changed after show(). The width is 0.3 of the display
        // width, so a 1920-pixel-wide display gives a 576-pixel dialog.
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = (int) (0.3 * dialog.getWindow().getWindowManager()
                .getDefaultDisplay().getWidth());
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = (TextView) view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该团队？");
        tv_confirm_chexiao.setText("确定");
        // Anonymous listeners can capture only effectively final locals, and dialog is assigned
        // twice, so this final copy is what they use.
        final AlertDialog finalDialog = dialog;
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
                confirmDeleteTeam(finalDialog,resultBean);
            }
        });
    }

    /**
     * Builds a body holding only the chosen team's Id and TenantId, signs it the same way as the
     * list request and posts it to the remove URL.
     */
    private void confirmDeleteTeam(final AlertDialog dialog, TeamListBean.ResultBean resultBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", resultBean.getId());
        jsonObject.put("TenantId", resultBean.getTenantId());
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String key = UUID.randomUUID().toString();
        String body = orderBean;
        Auth auth = RequestTools.getAuth(body, token, key);
        final String authJson = GloHelper.parseObject2JsonString(auth);

        PostRequest<String> postRequest = OkGo.<String>post(Constants.REMOVE_TEAM_LIST_URL).tag(this);
        postRequest.headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String mResult = response.body().toString();
                        LogUtils.i("请求成功返回===" + mResult);
                        // The dialog passed in is dismissed again once the server replies.
                        dialog.dismiss();
                        hideLoading();
                        parseDeleteJson(mResult);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * On success it toasts, clears the rows, shows the loader and reloads the whole list from the
     * server; on failure it toasts Error.Message and leaves the list unchanged.
     */
    private void parseDeleteJson(String mResult) {
        JSONObject jsonObject = JSONObject.parseObject(mResult);
        boolean mCode = jsonObject.getBoolean("Success");
        //判断为true
        if (mCode) {
            ToastUtils.showShort("该团队删除成功！");
            //重新加载团队列表
            dataList.clear();
            teamMemberListAdapter.notifyDataSetChanged();
            showLoading();
            getDataList();
        }
        //有错-错误信息
        else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }


    /**
     * Only the add button is handled here; the list is not reloaded at this point and refreshes
     * only through onGetEvent.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_team:
                startActivity(new Intent(mContext, AddTeamMembersActivity.class));
                break;
        }
    }


}
