/*
 * Builds a new team: the user picks a leader and members on other screens, the picks come back
 * through onActivityResult, and commitTeam posts them as a create-team request. dataList holds the
 * chosen members shown in a four-column grid, and mUserList holds their values as strings. The two
 * lists are filled and deduplicated together, and removing a grid item drops an entry from both.
 * The leader's name sits in tvTelIntent and its value in mLeaderUserId. On a successful response
 * the screen closes and posts a string event on the default EventBus.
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

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AddTeamMembersActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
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
    private SelectTeamAdminDialog selectTeamAdminDialog;
    private SelectTeamMemberDialog selectTeamMemberDialog;
    private String access_token_order;
    private AddTeamMemberNewAdapter addTeamMemberAdapter;
    /**
     * This is the same list object given to the adapter, so edits made here show on screen after a
     * notify call.
     */
    private List<PersonBean> dataList;// 添加团队成员列表
    private CreateTeamBean createTeamBean;
    /**
     * Set only in the leader branch of onActivityResult. commitTeam checks the leader label's
     * text, which is set in that same branch.
     */
    private String mLeaderUserId;//团队领导人的ID
    /**
     * Kept in step with dataList by hand: ids are appended on selection, deduplicated, and removed
     * on item-child click. commitTeam sends this list, not dataList.
     */
    private List<String> mUserList;//添加团队成员的ID
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_team_members;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        // The stored token is read once here and later goes into the Auth built for the create
        // request.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        createTeamBean = new CreateTeamBean();
        mUserList = new ArrayList<>();
    }
    private void initRecyclerView() {
        dataList = new ArrayList<>();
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
                //移除成员时同时移除其ID
                mUserList.remove("" + dataList.get(position).getValue());
                dataList.remove(position);
                addTeamMemberAdapter.notifyItemRemoved(position);
                addTeamMemberAdapter.notifyDataSetChanged();
            }
        });
    }
    @Override
    public void setOnClick(View v) {
        // Any open soft keyboard is closed before the click is handled.
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showOrHideSoftKeyboard(this);
        }
        switch (v.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_ensure_commit://提交创建
                commitTeam();
                break;
            case R.id.rl_select_admin://选择管理员
                Intent intent=new Intent(AddTeamMembersActivity.this,SelectTeamAdminActivity.class);
                // Request code 0 selects the leader branch in onActivityResult, and code 2 selects
                // the member branch.
                startActivityForResult(intent,0);
                break;
            case R.id.rl_select_team://选择团队
                Intent intent1=new Intent(AddTeamMembersActivity.this,SelectTeamMembersActivity.class);
                startActivityForResult(intent1,2);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; only a null Intent skips handling.
        if(requestCode==0){
            if(data!=null){
                PersonBean mPersonBean = (PersonBean) data.getSerializableExtra("mPersonBean");
                tvTelIntent.setText(""+mPersonBean.getName());
                mLeaderUserId= mPersonBean.getValue();

            }
        }
        else if(requestCode==2){
            if(data!=null){
                // Both branches read the "mPersonBean" extra but cast it to different types.
                TeamMembersBean mTeamMembersBean = (TeamMembersBean) data.getSerializableExtra("mPersonBean");
                LogUtils.i("传过来的大小==="+mTeamMembersBean.getSelectDatas().size());
                dataList.addAll(mTeamMembersBean.getSelectDatas());
                // The same list is passed back in, so the adapter keeps sharing dataList.
                addTeamMemberAdapter.setNewData(dataList);
                LogUtils.i("添加后的大小==="+dataList.size());
                //将选择的团队成员的ID全部放到集合中
                for(int i=0;i<mTeamMembersBean.getSelectDatas().size();i++){
                    mUserList.add(""+mTeamMembersBean.getSelectDatas().get(i).getValue());
                }
                //将选择的团队成员去重
                for(int i=0;i<dataList.size()-1;i++){
                    for(int j=dataList.size()-1;j>i;j--){
                        if((dataList.get(j).getValue()).equals(dataList.get(i).getValue())){
                            LogUtils.i("查到了相同的团队人员！");
                            dataList.remove(j);
                        }
                    }
                }
                LogUtils.i("去重之后的大小==="+dataList.size());
                addTeamMemberAdapter.notifyDataSetChanged();
                //将团队人员的Id也去重
                for(int i=0;i<mUserList.size()-1;i++){
                    for(int j=mUserList.size()-1;j>i;j--){
                        if((mUserList.get(j)).equals(mUserList.get(i))){
                            LogUtils.i("查到了相同的团队人员的Id！");
                            mUserList.remove(j);
                        }
                    }
                }
                LogUtils.i("去重之后Id的大小==="+mUserList.size());
            }
        }
    }

    //提交
    private void commitTeam() {
        // If the name field is left empty, the leader's displayed name becomes the team name
        // further down.
        String mName = etAgainNewPwd.getText().toString().trim();
        String tv_tel_intent = tvTelIntent.getText().toString();
        // The leader label's text is the test for whether a leader has been chosen.
        if(tv_tel_intent.equals("")){
            ToastUtils.showShort("请选择团队主管！");
            return;
        }
        if(dataList.size()==0){
            ToastUtils.showShort("请选择团队人员！");
            return;
        }
        if(mName.equals("")){
            mName=tv_tel_intent;
        }
        // The loading indicator is hidden in both onSuccess and onError.
        showLoading("创建中...");
        createTeamBean.setName(mName);
        createTeamBean.setLeaderUserId(mLeaderUserId);
        createTeamBean.setUserList(mUserList);
        //发送请求
        String body = GloHelper.parseObject2JsonString(createTeamBean).toString();
        LogUtils.i("body值为=="+body);
        Auth auth = RequestTools.getAuth(body
                , access_token_order
                , UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The request is tagged with this activity and sends the Auth JSON and body as the "Auth"
        // and "Data" parameters.
        OkGo.<String>post(Constants.CREATE_TEAM_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回==="+result);
                        hideLoading();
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

    /**
     * A true "Success" field shows a toast, closes the screen and posts an event. Otherwise the
     * text of Error.Message is shown.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if(mCode){
            ToastUtils.showShort("团队创建成功！");
            finish();
            // finish() does not end this method, so the event is still posted, reaching
            // subscribers that accept a String.
            EventBus.getDefault().post("团队创建成功");
        }else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down hides the keyboard before the event reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
