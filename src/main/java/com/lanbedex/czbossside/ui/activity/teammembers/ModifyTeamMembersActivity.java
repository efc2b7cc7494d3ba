/*
 * Lets the user edit an existing team. The name field, leader label and member grid are filled
 * from a TeamListBean.ResultBean passed in the launching intent. A new leader or extra members
 * come back from two activities started for a result, and tapping a child view of a grid item
 * removes that member. Two lists track members: dataList holds the PersonBean entries the grid
 * shows, and mUserList holds the user id strings sent to the server. On confirm, commitTeam checks
 * the input, packs team id, name, leader id and id list into a CreateTeamBean, signs and posts it,
 * and parseTeamJson closes the screen and posts an EventBus event on success.
 */
package com.lanbedex.czbossside.ui.activity.teammembers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.teammember.AddTeamMemberNewAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CreateTeamBean;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.entity.TeamListBean;
import com.lanbedex.czbossside.entity.TeamMembersBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.team.SelectTeamAdminDialog;
import com.lanbedex.czbossside.ui.dialog.team.SelectTeamMemberDialog;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

//编辑团队界面
public class ModifyTeamMembersActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_name_show)
    TextView tvTitleNameShow;
    @BindView(R.id.tv_ensure_commit)
    TextView tvEnsureCommit;
    @BindView(R.id.tv_tel_intent)
    TextView tvTelIntent;
    @BindView(R.id.tv_select_team)
    TextView tvSelectTeam;
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;
    @BindView(R.id.rl_select_admin)
    RelativeLayout rlSelectAdmin;
    @BindView(R.id.rl_select_team)
    RelativeLayout rlSelectTeam;
    @BindView(R.id.rv_team_member)
    RecyclerView rvTeamMember;
    private AddTeamMemberNewAdapter addTeamMemberAdapter;
    /**
     * Members shown in the grid, leader excluded; filled by setBaseData and onActivityResult and
     * shortened by item child clicks.
     */
    private List<PersonBean> dataList;
    private SelectTeamAdminDialog selectTeamAdminDialog;
    private SelectTeamMemberDialog selectTeamMemberDialog;
    private String access_token_order;
    private CreateTeamBean createTeamBean;
    private String mName;
    /**
     * User id strings sent as the team's member list; item removal uses the same position here as
     * in dataList.
     */
    private List<String> mUserList;
    /**
     * Leader's user id, taken from the member flagged as leader in setBaseData or from the leader
     * picker; it is sent apart from mUserList.
     */
    private String mLeaderUserId;
    private String mTeamId;
    /**
     * Team being edited, read from the "resultBean" extra; setBaseData dereferences it, so the
     * extra has to be present.
     */
    private TeamListBean.ResultBean resultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_team_members;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Stored token that RequestTools.getAuth uses when the edit is submitted.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        createTeamBean = new CreateTeamBean();
        mUserList = new ArrayList<>();
        // Must run before setBaseData, because it creates dataList and the adapter that
        // setBaseData fills.
        initRecyclerView();
        Intent intent = getIntent();
        if (intent != null) {
            resultBean = (TeamListBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        setBaseData();
    }

    /**
     * Copies the team into the form. A member flagged as leader sets mLeaderUserId and stays out
     * of the grid; every other member becomes a PersonBean with the name and the user id as value,
     * and its id is added to mUserList. Example: users A (leader), B, C give mLeaderUserId A and
     * grid items B, C.
     */
    private void setBaseData() {
        mTeamId = "" + resultBean.getId();
        mName = "" + resultBean.getName();
        etAgainNewPwd.setText("" + resultBean.getName());
        // Puts the cursor after the prefilled name.
        etAgainNewPwd.setSelection(etAgainNewPwd.getText().length());
        // commitTeam checks this label for emptiness, so an empty leader name blocks submission
        // until a leader is picked.
        tvTelIntent.setText("" + resultBean.getLeaderName());
        for (int i = 0; i < resultBean.getUserList().size(); i++) {
            boolean isAdmin = resultBean.getUserList().get(i).isIsLeader();
            if (isAdmin) {
                String leaderId = resultBean.getUserList().get(i).getUserId();
                mLeaderUserId = leaderId;
            } else {
                PersonBean personBean = new PersonBean();
                personBean.setName(resultBean.getUserList().get(i).getName());
                personBean.setValue(resultBean.getUserList().get(i).getUserId());
                dataList.add(personBean);
                mUserList.add("" + resultBean.getUserList().get(i).getUserId());
            }
        }
        addTeamMemberAdapter.setNewData(dataList);
    }

    private void initRecyclerView() {
        tvTitleName.setText("编辑团队");
        tvTitleNameShow.setText("编辑团队");
        dataList = new ArrayList<>();
        // Four members per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvTeamMember.setLayoutManager(layoutManager);
        addTeamMemberAdapter = new AddTeamMemberNewAdapter(dataList);
        rvTeamMember.setAdapter(addTeamMemberAdapter);
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvEnsureCommit.setOnClickListener(this);
        rlSelectAdmin.setOnClickListener(this);
        rlSelectTeam.setOnClickListener(this);
        addTeamMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped member at the same position from both lists so the sent ids
                // follow the grid.
                dataList.remove(position);
                mUserList.remove(position);
                addTeamMemberAdapter.notifyItemRemoved(position);
                addTeamMemberAdapter.notifyDataSetChanged();
                LogUtils.i("此时id列表大小为===" + mUserList.size());
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Handles the views registered with this in addListeners.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ensure_commit:
                commitTeam();
                break;
            case R.id.rl_select_admin:
                Intent intent = new Intent(ModifyTeamMembersActivity.this, SelectTeamAdminActivity.class);
                // Request code 0 marks the leader picker's result in onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_select_team:
                Intent intent1 = new Intent(ModifyTeamMembersActivity.this, SelectTeamMembersActivity.class);
                // Request code 2 marks the member picker's result in onActivityResult.
                startActivityForResult(intent1, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a null data intent leaves every field as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (data != null) {
                // The leader picker returns a PersonBean under "mPersonBean"; its value becomes
                // the leader's user id.
                PersonBean mPersonBean = (PersonBean) data.getSerializableExtra("mPersonBean");
                tvTelIntent.setText("" + mPersonBean.getName());
                mLeaderUserId = mPersonBean.getValue();
            }
        } else if (requestCode == 2) {
            if (data != null) {
                // The member picker returns a TeamMembersBean under the same "mPersonBean" key,
                // whose selected PersonBeans are appended.
                TeamMembersBean mTeamMembersBean = (TeamMembersBean) data.getSerializableExtra("mPersonBean");
                // An empty grid is reset with setNewData; otherwise addData is called.
                if (dataList.size() == 0) {
                    dataList.addAll(mTeamMembersBean.getSelectDatas());
                    addTeamMemberAdapter.setNewData(dataList);
                } else {
                    dataList.addAll(mTeamMembersBean.getSelectDatas());
                    addTeamMemberAdapter.addData(dataList);
                }
                // Each selected member's value is also appended to mUserList as a string.
                for (int i = 0; i < mTeamMembersBean.getSelectDatas().size(); i++) {
                    mUserList.add("" + mTeamMembersBean.getSelectDatas().get(i).getValue());
                }
                // Keeps the first entry per value: for each i, j walks from the end down to i+1,
                // so removing at j never shifts an index still to be visited. Example: values [B,
                // C, B] give i=0, j=2 matches and is removed, leaving [B, C].
                for (int i = 0; i < dataList.size() - 1; i++) {
                    for (int j = dataList.size() - 1; j > i; j--) {
                        if (dataList.get(j).getValue().equals(dataList.get(i).getValue())) {
                            LogUtils.i("查到了相同的团队人员！");
                            dataList.remove(j);

                        }
                    }
                }
                addTeamMemberAdapter.notifyDataSetChanged();

                // Same first-one-wins pass over the id strings, so each user id is sent once; [B,
                // C, B, D] becomes [B, C, D].
                for (int i = 0; i < mUserList.size() - 1; i++) {
                    for (int j = mUserList.size() - 1; j > i; j--) {
                        if (mUserList.get(j).equals(mUserList.get(i))) {
                            LogUtils.i("查到了相同的团队人员的Id！");
                            mUserList.remove(j);
                        }
                    }
                }

            }
        }
    }


    //提交团队修改
    private void commitTeam() {
        // Checks name, leader label and grid in that order and toasts the first that is empty;
        // only when all pass is the request built and sent.
        mName = etAgainNewPwd.getText().toString().trim();
        String tv_tel_intent = tvTelIntent.getText().toString();

        if (mName.equals("")) {
            ToastUtils.showShort("请完善团队名称！");
        } else if (tv_tel_intent.equals("")) {
            ToastUtils.showShort("请选择团队主管！");
        } else if (dataList.size() == 0) {
            ToastUtils.showShort("请选择团队人员！");
        } else {
            // Stays visible until onSuccess or onError hides it.
            showLoading("修改中...");
            createTeamBean.setTeamId(mTeamId);
            createTeamBean.setName(mName);
            createTeamBean.setLeaderUserId(mLeaderUserId);
            // The ids in mUserList, not the grid's PersonBeans, are what the server receives.
            createTeamBean.setUserList(mUserList);
            final String body = GloHelper.parseObject2JsonString(createTeamBean).toString();
            LogUtils.i("body值为==" + body);
            // The Auth is computed over this exact body with the stored token and a new random
            // UUID on each submission.
            Auth app_token_order = RequestTools.getAuth(body,
                    access_token_order, UUID.randomUUID().toString());
            final String authJson = GloHelper.parseObject2JsonString(app_token_order);
            // Sends the Auth and Data JSON strings as request params.
            OkGo.<String>post(Constants.MODIFY_TEAM_LIST_URL)
                    .tag(this)
                    .headers("Content-Type", "application/json")
                    .params("Auth", authJson)
                    .params("Data", body)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The raw body goes to parseTeamJson for the Success flag.
                            String result = response.body().toString();
                            LogUtils.i("请求成功返回===" + result);
                            hideLoading();

                            //编辑团队结果的解析
                            parseTeamJson(result);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            hideLoading();
                            ToastUtils.showShort("网络请求失败，请稍后再试！");
                        }


                    });
        }
    }

    private void parseTeamJson(String result) {
        // Reads the boolean "Success"; when it is false, the text under Error.Message is shown
        // instead.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode == true) {
            ToastUtils.showShort("团队修改成功！");
            finish();
            // finish only schedules closing, so this event is still posted to the default EventBus
            // for any subscriber.
            EventBus.getDefault().post("团队修改成功");
        } else {
            JSONObject errObject = jsonObject.getJSONObject("Error");
            String error_description = errObject.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    //点击空白处键盘回收
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on every touch-down, then dispatches as usual so the touched view
        // still gets the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            SoftKeyboardUtils.hideSoftKeyboard(this);

        }
        return super.dispatchTouchEvent(ev);
    }


}
