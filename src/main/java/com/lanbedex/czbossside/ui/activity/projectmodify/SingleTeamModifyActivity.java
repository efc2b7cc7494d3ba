/*
 * Shows the members of one team, taken from the team data passed in the Intent, and lets the user
 * add or delete members. Start-up order matters: the team data is read first, then the list is
 * built and filled from it. Adding goes through SelectAddMemberDialog; its confirm callback
 * rejects a user id already present and appends a new row whose categories copy the first member's
 * ids and titles. Deleting asks for confirmation, then sends the project and user ids to the
 * server. On success it posts an EventBus event and removes the row at its position. Tapping a
 * row's add button opens SingleMemberModifyActivity for that member.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectmodify.ModifyTeamMemberListAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AdminBean;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.ui.dialog.team.SelectAddMemberDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class SingleTeamModifyActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_admin_list)
    RecyclerView rvAdminList;

    private List<AllBossProjectBean.ResultBean.UsersBean> dataList; //团队成员列表
    /**
     * Adapter rows are read and removed by position through dataList, so both must keep the same
     * order and length.
     */
    private ModifyTeamMemberListAdapter modifyMainTermListAdapter;
    private AllBossProjectBean.ResultBean resultBean;   //接收的团队数据

    /**
     * Created once in initData and reused for every add; the chosen user is read back from it in
     * the confirm callback.
     */
    private SelectAddMemberDialog selectTeamMemberDialog;

    /**
     * Read once from SharedPreferences and later put into the Auth header of the delete request,
     * together with the body and a random key.
     */
    private String access_token_order;
    private String mProjectId;  //项目id

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_main_term_modify2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers the activity with MyApplication alongside the others it tracks.
        MyApplication.addActivity(this);
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        Intent intent = getIntent();
        if (intent != null) {
            // resultBean must be present: initRecyclerView and getDataList both dereference it
            // straight away.
            resultBean = (AllBossProjectBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        selectTeamMemberDialog = new SelectAddMemberDialog(this);
        initRecyclerView();
        // Has to run after initRecyclerView, which creates dataList and the adapter that this
        // method fills.
        getDataList();

        // Read after the list is set up; it is only used later, as ProjectId in the delete
        // request.
        mProjectId = SPUtils.getInstance().getString("proId");
    }

    /**
     * 初始化
     */
    private void initRecyclerView() {
        tvDealWith.setVisibility(View.VISIBLE);
        // The title is the fixed prefix plus the team name, and the same text is later passed on
        // to the member screen.
        tvDetailName.setText("团队指标变更-" + resultBean.getTeamName());
        tvDealWith.setText("添加人员");
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvAdminList.setLayoutManager(layoutManager1);
        rvAdminList.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter starts empty and only gets rows in getDataList.
        modifyMainTermListAdapter = new ModifyTeamMemberListAdapter(null);
        rvAdminList.setAdapter(modifyMainTermListAdapter);
    }

    /**
     * 填充团队成员数据
     */
    private void getDataList() {
        // Copies the team's users in their given order, so row i of the list is users.get(i) at
        // start-up.
        dataList.addAll(resultBean.getUsers());
        modifyMainTermListAdapter.setNewData(dataList);
    }

    @Override
    public void addListeners() {
        // Both views register this activity as listener; the click is then dispatched in
        // setOnClick by view id.
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
        modifyMainTermListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.i("位置==" + position);
                // The clicked position is used directly as an index into dataList, which relies on
                // rows and dataList staying aligned.
                AllBossProjectBean.ResultBean.UsersBean usersBean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.tv_delete_team:
                        confirmExitDialog(position);
                        break;
                    case R.id.tv_add_user:
                        Intent intent = new Intent(SingleTeamModifyActivity.this, SingleMemberModifyActivity.class);
                        intent.putExtra("usersBean", usersBean);
                        // The current title text is passed along so the member screen can show the
                        // same team name.
                        intent.putExtra("mDetailName", tvDetailName.getText().toString());
                        startActivity(intent);
                        break;
                }
            }
        });
        //选择团队成员
        selectTeamMemberDialog.setOnDialogConfirmListener(new BaseAlertDialog.OnDialogConfirmListener() {
            @Override
            public void confirm() {
                // Holds the user picked in the dialog; its id and name become the new row.
                AdminBean adminBean = selectTeamMemberDialog.getAdminBean();
                LogUtils.i("有吗？===" + adminBean.getUserName());
                //得到选择的团队成员id
                String mId = adminBean.getUserId();
                //遍历之前团队成员, 判断是否重复选择
                for (int i = 0; i < dataList.size(); i++) {
                    AllBossProjectBean.ResultBean.UsersBean u = dataList.get(i);
                    // Compares user ids. For example, if "u1" is picked while a member with id
                    // "u1" is already listed, a toast is shown and nothing is added.
                    if (mId.equals(u.getUserId())) {
                        ToastUtils.showShort("该成员已存在此团队中！");
                        return;
                    }
                }
                // addData takes a collection, so the single new row is wrapped in a list.
                List<AllBossProjectBean.ResultBean.UsersBean> mDataList = new ArrayList<>();
                //添加一个默认的空数据
                AllBossProjectBean.ResultBean.UsersBean usersBean = new AllBossProjectBean.ResultBean.UsersBean();
                usersBean.setUserName(adminBean.getUserName());
                usersBean.setUserId(adminBean.getUserId());
                // New members always join as non-leaders.
                usersBean.setIsLeader(false);
                //新增项
                AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = new AllBossProjectBean.ResultBean.UsersBean.MainTargetBean();
                AllBossProjectBean.ResultBean.UsersBean.MainResultBean mainResultBean = new AllBossProjectBean.ResultBean.UsersBean.MainResultBean();

                // The target and result objects start empty but not null, so code that reads them
                // from the row does not meet a null.
                usersBean.setMainTarget(mainTargetBean);
                usersBean.setMainResult(mainResultBean);

                //类型数据初始化
                List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> cList = new ArrayList<>();
                // The category ids and titles are copied from the first existing member; the new
                // member gets the same categories, with only id and title set. With an empty users
                // list the new member gets no categories.
                for (int i = 0; !resultBean.getUsers().isEmpty() && i < resultBean.getUsers().get(0).getCategoryList().size(); i++) {
                    AllBossProjectBean.ResultBean.UsersBean.CategoryListBean cBean = new AllBossProjectBean.ResultBean.UsersBean.CategoryListBean();
                    cBean.setCategoryId(resultBean.getUsers().get(0).getCategoryList().get(i).getCategoryId());
                    cBean.setTitle(resultBean.getUsers().get(0).getCategoryList().get(i).getTitle());
                    cList.add(cBean);
                }
                usersBean.setCategoryList(cList);
                mDataList.add(usersBean);
                // The new row goes to the end of the list. It is not sent to the server here.
                modifyMainTermListAdapter.addData(mDataList);
                ToastUtils.showShort("添加人员成功！");
            }
        });
    }


    /**
     * 确认删除团队成员
     */
    private void confirmExitDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_confirm_exit, null);
        // The dialog is created here but styled only after show() below; the width, gravity and
        // background are then set on its window.
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is 30% of the display. For example, on a 1080 px wide display the dialog
        // becomes (int)(0.3 × 1080) = 324 px wide.
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // A transparent window background, so only the inflated layout is drawn.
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
                dialog.dismiss();
                // The position was captured when the dialog opened. The member it points to is
                // read again from dataList at the moment of confirmation.
                confirmDeleteTeam(dialog, dataList.get(position), position);
            }
        });

    }

    /**
     * 请求删除团队成员
     */
    private void confirmDeleteTeam(final AlertDialog dialog, AllBossProjectBean.ResultBean.UsersBean mResultBean, final int position) {
        JSONObject jsonObject = new JSONObject();
        // The request body holds only the project id from preferences and the user id of the
        // member to delete.
        jsonObject.put("ProjectId", mProjectId);
        jsonObject.put("UserId", mResultBean.getUserId());

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key for every request; RequestTools.getAuth combines it with the body and
        // the token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;

        showLoading("删除中...");
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagging with this activity links the request to the screen. The loading indicator shown
        // above is hidden in both callbacks.
        OkGo.<String>post(Constants.DELETE_BOSS_PROJECT_TEAM_USER_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The confirm dialog was already dismissed on click; it is dismissed again
                        // in both callbacks.
                        dialog.dismiss();
                        hideLoading();
                        parseDeleteJson(result, position);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dialog.dismiss();
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析删除成功后的数据
     */
    private void parseDeleteJson(String result, int position) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The server's Success flag alone chooses between removing the row and showing the
        // server's error message.
        boolean mCode = jsonObject.getBoolean("Success");

        if (mCode) {
            ToastUtils.showShort("该团队成员删除成功！");
            // Posts a plain string event so that other screens listening on EventBus can react to
            // the deletion.
            EventBus.getDefault().post("该团队成员删除成功");
            // Removed from dataList only after the server confirms, so a failed request leaves the
            // list unchanged.
            dataList.remove(position);
            modifyMainTermListAdapter.notifyItemRemoved(position);
            // Rebinds the rows from the removed position to the end, so later rows pick up their
            // new positions. For example, after deleting row 1, the next child click on the former
            // row 2 reports position 1.
            modifyMainTermListAdapter.notifyItemRangeChanged(position, modifyMainTermListAdapter.getItemCount());//刷新被删除的地方
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            // The empty-string concatenation turns a null message into the text "null" instead of
            // failing.
            ToastUtils.showShort("" + error_description);
        }
    }


    @Override
    public void setOnClick(View v) {
        // Back closes the screen; the title-bar action opens the member picker.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_deal_with:
                addTeamMember();
                break;
        }
    }

    /**
     * 添加团队成员
     */
    private void addTeamMember() {
        // Only opens the picker; the member is added later, in the confirm listener set in
        // addListeners.
        selectTeamMemberDialog.show();

    }
}
