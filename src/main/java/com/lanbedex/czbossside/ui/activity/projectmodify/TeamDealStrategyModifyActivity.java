/*
 * Shows a project's admins, each with a nested list of team members whose eight visit, record,
 * training and call target counts can be edited, and submits the changed project to the server.
 * initData reads the stored token and the two serialized beans from the launching intent, then
 * fills the admin list from allBossProjectBean. On save, saveCommit reads the typed values back
 * from the attached row views and merges them into modifyNewProjectBean's user target list. It
 * then signs the JSON body with an Auth built from the token and a random key, and posts it.
 * parseCreateJson closes this screen on success or toasts the server's message on failure.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectmodify.ModifyDealStrategyListAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ModifyNewProjectBean;
import com.lanbedex.czbossside.global.Constants;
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

public class TeamDealStrategyModifyActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rv_admin_list)
    RecyclerView rvAdminList;
    private ModifyDealStrategyListAdapter modifyDealStrategyListAdapter;// 适配器
    /**
     * Supplies the admin rows; each ResultBean carries its users, and their user ids are the keys
     * matched against the entries of modifyNewProjectBean.
     */
    private AllBossProjectBean allBossProjectBean;// 传递过来的项目实体类
    /**
     * The project that is edited and sent as the request body; saveCommit replaces its user target
     * list before posting.
     */
    private ModifyNewProjectBean modifyNewProjectBean;// 传递过来的项目实体类
    /**
     * Backing list shared by reference with the adapter; getDataList fills it once from
     * allBossProjectBean.
     */
    private List<AllBossProjectBean.ResultBean> dataList;
    /**
     * Read once in initData and passed as the token when the request Auth is built.
     */
    private String access_token_order;//okgo调用接口传值access_token全局变量

    @Override

    public int getLayoutId() {
        return R.layout.activity_team_deal_strategy_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 取出保存的access_token
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Either extra may be absent; a missing allBossProjectBean only leaves the admin list
        // empty, because getDataList checks it for null.
        Intent intent = getIntent();
        if (intent != null) {
            allBossProjectBean = (AllBossProjectBean) intent.getSerializableExtra("allBossProjectBean");
            modifyNewProjectBean = (ModifyNewProjectBean) intent.getSerializableExtra("modifyNewProjectBean");
        }
        // The adapter must exist before getDataList runs, since getDataList pushes the loaded rows
        // into it.
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        rvAdminList.setLayoutManager(layoutManager);
        rvAdminList.addItemDecoration(new DividerItemDecoration(this, 1));

        // The adapter is built around the same dataList instance that getDataList fills
        // afterwards.
        modifyDealStrategyListAdapter = new ModifyDealStrategyListAdapter(dataList);
        rvAdminList.setAdapter(modifyDealStrategyListAdapter);
    }

    private void getDataList() {
        if (allBossProjectBean != null) {
            // dataList is never cleared, so calling this a second time would append every admin
            // row again.
            dataList.addAll(allBossProjectBean.getResult());
            modifyDealStrategyListAdapter.setNewData(dataList);
        }
    }

    @Override
    public void addListeners() {
        // Both clicks go through setOnClick, which switches on the view id.
        tvBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Leaving discards all edits, since typed values live only in the EditTexts until
                // saveCommit copies them into the bean.
                finish();
                break;

            case R.id.tv_save:
                // 保存
                saveCommit();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a new target entry for each visible member row, keeps the original entry for every
     * other user, then posts the whole project. A blank field in any row stops the save with a
     * toast, before the project bean is changed or a request is sent.
     */
    private void saveCommit() {
        // 将编辑后的用户目标内容修改到原项目中
        // 获取原项目中的用户目标列表
        List<ModifyNewProjectBean.UserTargetListBean> uTbList = modifyNewProjectBean.getUserTargetList();
        // Collects the rebuilt entries; it becomes the project's user target list only after every
        // visible row has passed the blank-field check.
        List<ModifyNewProjectBean.UserTargetListBean> uTempList = new ArrayList<>();
        // 获取编辑后的管理员子项目列表值
        for (int i = 0; i < rvAdminList.getChildCount(); i++) {
            // Edits are read back from the row views that are currently attached, not from the
            // adapter data; each row is paired with its admin by adapter position, and an
            // off-screen row is skipped.
            LinearLayout lay = (LinearLayout) rvAdminList.getChildAt(i);
            RecyclerView rvSettingChildList = (RecyclerView) lay.findViewById(R.id.rv_team_strategy_modify);// 总列表中的子列表
            // 从父列表中拿出对应的管理员那一行
            AllBossProjectBean.ResultBean oTb = dataList.get(rvAdminList.getChildAdapterPosition(lay));
            // 从子列表的父列表中拿出对应的管理员团队人员实体类
            for (int j = 0; j < rvSettingChildList.getChildCount(); j++) {
                // Each child row is a LinearLayout holding the user's name and the eight target
                // inputs read below.
                LinearLayout lays = (LinearLayout) rvSettingChildList.getChildAt(j);
                // Same pairing one level down: each visible child row is taken as the entry of
                // this admin's users at that row's adapter position.
                AllBossProjectBean.ResultBean.UsersBean teamBean = oTb.getUsers().get(rvSettingChildList.getChildAdapterPosition(lays));
                // 团队人员--姓名
                TextView view = lays.findViewById(R.id.tv_user_name);
                // 拜访客户
                EditText et_order1 = lays.findViewById(R.id.et_order1);
                // 拜访记录
                EditText et_order2 = lays.findViewById(R.id.et_order2);
                // 回访客户
                EditText et_order3 = lays.findViewById(R.id.et_order3);
                // 回访记录
                EditText et_order4 = lays.findViewById(R.id.et_order4);
                // 培训客户
                EditText et_order5 = lays.findViewById(R.id.et_order5);
                // 培训记录
                EditText et_order6 = lays.findViewById(R.id.et_order6);
                // 电话客户
                EditText et_order7 = lays.findViewById(R.id.et_order7);
                // 电话记录
                EditText et_order8 = lays.findViewById(R.id.et_order8);

                // 编辑后的最终数据
                String mEt1 = et_order1.getText().toString().trim();
                String mEt2 = et_order2.getText().toString().trim();
                String mEt3 = et_order3.getText().toString().trim();
                String mEt4 = et_order4.getText().toString().trim();
                String mEt5 = et_order5.getText().toString().trim();
                String mEtr6 = et_order6.getText().toString().trim();
                String mEt7 = et_order7.getText().toString().trim();
                String mEt8 = et_order8.getText().toString().trim();
                // Values are trimmed first, so an input holding only spaces counts as blank;
                // entries already built for earlier rows are dropped along with the save.
                if (mEt1.isEmpty() || mEt2.isEmpty() || mEt3.isEmpty() || mEt4.isEmpty()
                        || mEt5.isEmpty() || mEtr6.isEmpty() || mEt7.isEmpty() || mEt8.isEmpty()) {
                    ToastUtils.showShort("请填写完整的目标数量！");
                    return;
                }

                // The member's user id links this row to its entry in the original target list.
                String mTName = teamBean.getUserId();
                LogUtils.i("这是列表的团队人员的Id吗？===" + mTName);
                // 获取原项目中团队人员的Id和姓名
                ModifyNewProjectBean.UserTargetListBean uTempBeans = new ModifyNewProjectBean.UserTargetListBean();
                ModifyNewProjectBean.UserTargetListBean getUtb = null;
                // The scan has no break, so if several entries share the id the last one wins;
                // getUtb supplies the team name, leader flag and the amounts that are not editable
                // here.
                for (int k = 0; k < uTbList.size(); k++) {
                    String mName = uTbList.get(k).getUserId();
                    if (mName.equals(mTName)) {
                        LogUtils.i("这是相等每个团队的Id吗？===" + uTbList.get(k).getUserId());
                        getUtb = uTbList.get(k);
                    } else {
                        LogUtils.i("===不相等！");
                        LogUtils.i("这是不等每个团队的Id吗？===" + uTbList.get(k).getUserId());
                    }

                }
                // 需要设置的属性
                uTempBeans.setTeamName(getUtb.getTeamName());
                uTempBeans.setUserId(getUtb.getUserId());
                uTempBeans.setLeader(getUtb.isLeader());

                // A fresh TargetBean is filled rather than the original being edited, so the
                // original entries stay unchanged unless the whole save goes through.
                ModifyNewProjectBean.UserTargetListBean.TargetBean tarTemp = new ModifyNewProjectBean.UserTargetListBean.TargetBean();
                // 不需要编辑的内容，沿用原人员目标中的值
                ModifyNewProjectBean.UserTargetListBean.TargetBean target = getUtb.getTarget();
                tarTemp.setFirstCount(target.getFirstCount());
                tarTemp.setFirstAmount(target.getFirstAmount());
                tarTemp.setReturnCount(target.getReturnCount());
                tarTemp.setReturnAmount(target.getReturnAmount());
                tarTemp.setRereturnCount(target.getRereturnCount());
                tarTemp.setRereturnAmount(target.getRereturnAmount());
                tarTemp.setChangfanCount(target.getChangfanCount());
                tarTemp.setChangfanAmount(target.getChangfanAmount());

                // 需要编辑的内容，直接取编辑框中的最终值 即可
                tarTemp.setVisitCustomerCount(Integer.valueOf(mEt1));
                tarTemp.setVisitRecordCount(Integer.valueOf(mEt2));
                tarTemp.setBackCustomerCount(Integer.valueOf(mEt3));
                tarTemp.setBackRecordCount(Integer.valueOf(mEt4));
                tarTemp.setTrainCustomerCount(Integer.valueOf(mEt5));
                tarTemp.setTrainRecordCount(Integer.valueOf(mEtr6));
                tarTemp.setCallCustomerCount(Integer.valueOf(mEt7));
                tarTemp.setCallRecordCount(Integer.valueOf(mEt8));

                uTempBeans.setTarget(tarTemp);
                uTempList.add(uTempBeans);
            }
        }
        // The edited entries replace the project's target list; users who were not in a visible
        // row keep their original targets.
        for (ModifyNewProjectBean.UserTargetListBean original : uTbList) {
            // Edited entries come first and untouched ones follow in their original order. For
            // example, with originals A, B, C and visible rows for A and C, the result is A', C',
            // B.
            boolean edited = false;
            for (ModifyNewProjectBean.UserTargetListBean done : uTempList) {
                if (done.getUserId().equals(original.getUserId())) {
                    edited = true;
                    break;
                }
            }
            if (!edited) {
                uTempList.add(original);
            }
        }
        // This is the only point where the project bean changes.
        modifyNewProjectBean.setUserTargetList(uTempList);

        // 封装内容
        String orderBean = GloHelper.parseObject2JsonString(modifyNewProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;//用户认证后的access_token值
        // A new random key is made for every request and passed, together with the body and the
        // token, to RequestTools.getAuth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        showLoading("正在变更项目...");
        // Auth and Data are sent as two separate params under a JSON Content-Type header;
        // tag(this) ties the request to this activity.
        OkGo.<String>post(Constants.MODIFY_BOSS_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", orderBean)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading indicator is hidden on both the success and error paths
                        // before anything else is handled.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseCreateJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only a toast is shown here; the bean already holds the new target list,
                        // so saving again rebuilds it from the rows and resends it.
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * 解析数据
     * @param result
     */
    private void parseCreateJson(String result) {
        // Expects a JSON object with a boolean Success field and, on failure, an Error object
        // carrying a Message string.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("项目变更成功！");
            // Also asks MyApplication to remove TeamMainTermModifyActivity, then finishes this
            // screen.
            MyApplication.removeActivity(TeamMainTermModifyActivity.class);
            finish();
        } else {
            JSONObject jsonError = jsonObject.getJSONObject("Error");
            String error_description = jsonError.getString("Message");
            // Concatenating with an empty string turns a null Message into the text "null" instead
            // of passing null to the toast.
            ToastUtils.showShort("" + error_description);
        }
    }


}
