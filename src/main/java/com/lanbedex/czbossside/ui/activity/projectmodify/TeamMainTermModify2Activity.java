/*
 * Loads the teams of one project from the server, lists them, and lets the user delete a team or
 * open a single team for editing. Each request sends a JSON body as "Data" and an "Auth" built
 * from that body, the stored order token and a fresh random UUID. Responses are parsed into
 * dataList, which the adapter displays, so adapter positions index straight into dataList. A
 * successful team delete, or an EventBus string saying a member was deleted, clears dataList and
 * fetches it again. saveData reads target numbers typed into nested list rows and forwards them
 * with the team list to the strategy screen.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectmodify.ModifyMainTermListAdapter2;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ModifyNewProjectBean;
import com.lanbedex.czbossside.entity.ProjectListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for the teams of one project; BaseActivity supplies the layout hook, initData,
 * addListeners and click dispatch.
 */
public class TeamMainTermModify2Activity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rv_admin_list)
    RecyclerView rvAdminList;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;

    /**
     * Token read from SPUtils in initData and folded into the Auth of every request this screen
     * makes.
     */
    private String access_token_order;
    /**
     * Project passed in by the launching Intent; its id is the "Id" of the list query and the
     * "ProjectId" of a delete, and is read without a null check.
     */
    private ProjectListBean.ResultBean resultBean;
    /**
     * Last successful list response; saveData swaps its result for the current dataList before
     * handing it on.
     */
    private AllBossProjectBean allBossProjectBean;
    /**
     * Backing list of the team rows; parseProjectJson only appends to it, so every reload clears
     * it first.
     */
    private List<AllBossProjectBean.ResultBean> dataList;
    private ModifyMainTermListAdapter2 modifyMainTermListAdapter;
    /**
     * Built up by saveData with the project id and the per-user and per-category targets.
     */
    private ModifyNewProjectBean modifyNewProjectBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_main_term_modify2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyApplication.addActivity(this);
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        modifyNewProjectBean = new ModifyNewProjectBean();
        // Registers so onGetEvent receives posted strings; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // The extra must be present: initRecyclerView logs its id and getDataList sends it,
            // both before any null check.
            resultBean = (ProjectListBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        initRecyclerView();
        // Paired with hideLoading in both getDataList callbacks, so the spinner closes on success
        // and on failure.
        showLoading();
        getDataList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread; every posted String
     * arrives here, and only one exact text acts.
     */
    @Subscribe
    public void onGetEvent(String callStr) {

        LogUtils.i("团队列表主页面收到了吗？==" + callStr);
        // Only the exact member-deleted text triggers a reload; any other string, or null, is just
        // logged.
        if (callStr != null && callStr.equals("该团队成员删除成功")) {
            // Cleared before the refetch because parseProjectJson appends: 3 teams reloaded
            // without clearing would show 6 rows.
            dataList.clear();
            modifyMainTermListAdapter.notifyDataSetChanged();
            getDataList();
        }

    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvAdminList.setLayoutManager(layoutManager1);
        rvAdminList.addItemDecoration(new DividerItemDecoration(this, 1));
        // Starts empty; rows arrive later through setNewData(dataList) in parseProjectJson.
        modifyMainTermListAdapter = new ModifyMainTermListAdapter2(null);
        rvAdminList.setAdapter(modifyMainTermListAdapter);

        LogUtils.i("项目的id===" + resultBean.getId());
    }

    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        // The list query body is just the project id, for example {"Id":…}.
        jsonObject.put("Id", resultBean.getId());
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A new UUID per call, so no two requests share the same Auth input even with the same
        // body.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Auth and Data go as request params under a JSON Content-Type header; the request is
        // tagged with this activity.
        OkGo.<String>post(Constants.GET_ALL_BOSS_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // Loading is hidden before parsing, so a parse failure cannot leave the
                        // spinner showing.
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // getBoolean returns a Boolean; the cast unboxes it, so a reply with no "Success" key
        // throws NullPointerException here.
        boolean mCode = (boolean) jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // On success the whole reply is mapped with Gson; the fastjson object was only used to
            // read the flag.
            allBossProjectBean = gson.fromJson(result, AllBossProjectBean.class);
            if (allBossProjectBean != null) {
                // Appends the server teams; callers clear dataList beforehand so the list mirrors
                // the reply.
                dataList.addAll(allBossProjectBean.getResult());
                // Hands dataList itself to the adapter, keeping click positions aligned with
                // dataList indices.
                modifyMainTermListAdapter.setNewData(dataList);
            }
        } else {
            // On failure the text shown comes from Error.Message of the reply.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);

        // Row buttons: position is the adapter position and is used to index dataList directly.
        modifyMainTermListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.i("位置==" + position);
                AllBossProjectBean.ResultBean mResultBean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.tv_delete_team:
                        // A project must keep at least one team, so with one row left the delete
                        // is refused with a toast instead of a dialog.
                        if (dataList.size() == 1) {
                            ToastUtils.showShort("不能删除，该项目至少存在一个团队！");
                        } else {
                            confirmExitDialog(position);
                        }
                        break;
                    case R.id.tv_add_user:
                        // The project id is stored under "proId" for the next screen, while the
                        // clicked team travels in the Intent as "resultBean".
                        SPUtils.getInstance().put("proId", resultBean.getId());
                        Intent intent = new Intent(TeamMainTermModify2Activity.this, SingleTeamModifyActivity.class);
                        intent.putExtra("resultBean", mResultBean);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Asks before deleting the team at position; only the confirm button sends the delete request.
     */
    private void confirmExitDialog(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_confirm_exit, null);
        AlertDialog dialog = builder.create();//创建对话框
        dialog.setView(view);//这一步很关键（将自定义的布局文件设置给dialog）
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog is 30% of the display width: on a 1080 px wide display, (int)(0.30 × 1080) =
        // 324 px.
        layoutParams.width = (int) (0.30 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        // Attributes are changed after show() and written back with setAttributes so the width and
        // centring take effect on the shown window.
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该团队？");

        tv_confirm_chexiao.setText("确定");
        tv_cancel.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        // The team is looked up in dataList when confirm is tapped, not when the dialog opens.
        tv_confirm_chexiao.setOnClickListener(view12 -> confirmDeleteTeam(dialog, dataList.get(position)));
    }

    /**
     * Sends a delete for one team of the project; the team is identified by its name, not by an
     * id.
     */
    private void confirmDeleteTeam(AlertDialog dialog, AllBossProjectBean.ResultBean mResultBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ProjectId", resultBean.getId());
        jsonObject.put("TeamName", mResultBean.getTeamName());
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.DELETE_BOSS_PROJECT_TEAM_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The dialog is dismissed in both callbacks, so it closes whatever the
                        // outcome.
                        dialog.dismiss();
                        hideLoading();
                        parseDeleteJson(result);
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
     * On success the list is emptied, the spinner shown, and getDataList refetches; its callbacks
     * hide the spinner again.
     */
    private void parseDeleteJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = (boolean) jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("该团队删除成功！");
            dataList.clear();
            modifyMainTermListAdapter.notifyDataSetChanged();
            showLoading();
            getDataList();
        } else {
            // On failure the list is left unchanged and the server's Error.Message is shown.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            // Back simply finishes the activity; no data is saved.
            case R.id.tv_back:
                finish();
                break;

        }
    }


    /**
     * Gathers targets from the row views: child i of rvAdminList is paired with dataList.get(i),
     * and inner child j with that team's user j. getChildCount counts attached views only.
     */
    private void saveData() {

        modifyNewProjectBean.setProjectId(resultBean.getId());
        List<ModifyNewProjectBean.UserTargetListBean> uTbList = new ArrayList<>();
        List<ModifyNewProjectBean.CategoryTargetListBean> cTbList = new ArrayList<>();

        LogUtils.e("最外层团队列表的数量===" + rvAdminList.getChildCount());
        for (int i = 0; i < rvAdminList.getChildCount(); i++) {

            //第二层linearlayout
            LinearLayout lay = (LinearLayout) rvAdminList.getChildAt(i);
            // Each team row holds its own list of user rows.
            RecyclerView rvSettingChildList = lay.findViewById(R.id.rv_team_modify);
            AllBossProjectBean.ResultBean rBean = dataList.get(i);
            AllBossProjectBean.ResultBean tempBean = new AllBossProjectBean.ResultBean();
            tempBean.setTeamName(rBean.getTeamName());
            // tempBean is filled here but never added to any list in this method.
            tempBean.setIsLeaderApproved(rBean.isIsLeaderApproved());
            LogUtils.i("该团队的所有的人员数量===" + rvSettingChildList.getChildCount());
            for (int j = 0; j < rvSettingChildList.getChildCount(); j++) {
                LinearLayout lays = (LinearLayout) rvSettingChildList.getChildAt(j);
                // User j of the team supplies the user id and leader flag for that row's targets.
                AllBossProjectBean.ResultBean.UsersBean teamBean = rBean.getUsers().get(j);
                LogUtils.i("团队名字有吗？===" + rBean.getTeamName());
                final EditText et_order1 = lays.findViewById(R.id.et_order1);
                final EditText et_order2 = lays.findViewById(R.id.et_order2);
                final EditText et_order3 = lays.findViewById(R.id.et_order3);
                final EditText et_order4 = lays.findViewById(R.id.et_order4);
                final EditText et_order5 = lays.findViewById(R.id.et_order5);
                final EditText et_order6 = lays.findViewById(R.id.et_order6);
                final EditText et_order7 = lays.findViewById(R.id.et_order7);
                final EditText et_order8 = lays.findViewById(R.id.et_order8);

                //第四层统计和总计
                RecyclerView rv_add_list = lays.findViewById(R.id.rv_products);

                String mEtOrder1 = et_order1.getText().toString().trim();
                String mEtOrder2 = et_order2.getText().toString().trim();
                String mEtOrder3 = et_order3.getText().toString().trim();
                String mEtOrder4 = et_order4.getText().toString().trim();
                String mEtOrder5 = et_order5.getText().toString().trim();
                String mEtOrder6 = et_order6.getText().toString().trim();
                String mEtOrder7 = et_order7.getText().toString().trim();
                String mEtOrder8 = et_order8.getText().toString().trim();

                //统计的输入
                ModifyNewProjectBean.UserTargetListBean uBean = new ModifyNewProjectBean.UserTargetListBean();
                uBean.setTeamName(rBean.getTeamName());
                uBean.setUserId(teamBean.getUserId());
                uBean.setLeader(teamBean.isIsLeader());
                ModifyNewProjectBean.UserTargetListBean.TargetBean tar = new ModifyNewProjectBean.UserTargetListBean.TargetBean();
                // Counts parse as Integer and amounts as Double: "12" gives 12 and "3.5" gives
                // 3.5. An empty field, or "3.5" in a count field, throws NumberFormatException.
                tar.setFirstCount(Integer.valueOf(mEtOrder1));
                tar.setFirstAmount(Double.valueOf(mEtOrder2));
                tar.setReturnCount(Integer.valueOf(mEtOrder3));
                tar.setReturnAmount(Double.valueOf(mEtOrder4));
                tar.setRereturnCount(Integer.valueOf(mEtOrder5));
                tar.setRereturnAmount(Double.valueOf(mEtOrder6));
                tar.setChangfanCount(Integer.valueOf(mEtOrder7));
                tar.setChangfanAmount(Double.valueOf(mEtOrder8));
                uBean.setTarget(tar);
                uTbList.add(uBean);
                // One CategoryTargetListBean is added per category row of this user, tagged with
                // team, user and leader flag.
                for (int k = 0; k < rv_add_list.getChildCount(); k++) {

                    LinearLayout layc = (LinearLayout) rv_add_list.getChildAt(k);
                    TextView tv_p_name = layc.findViewById(R.id.tv_category_name);
                    EditText et_orderm1 = layc.findViewById(R.id.et_order1);
                    EditText et_orderm2 = layc.findViewById(R.id.et_order2);
                    String tv_pName = tv_p_name.getText().toString();
                    String mEtOrderm1 = et_orderm1.getText().toString().trim();
                    String mEtOrderm2 = et_orderm2.getText().toString().trim();

                    ModifyNewProjectBean.CategoryTargetListBean cB = new ModifyNewProjectBean.CategoryTargetListBean();
                    cB.setProjectCategoryTitle(tv_pName);
                    cB.setTeamName(rBean.getTeamName());
                    cB.setUserId(teamBean.getUserId());
                    cB.setLeader(teamBean.isIsLeader());
                    // Same parsing rule as above: the count must be an integer and the amount a
                    // decimal number.
                    cB.setCount(Integer.valueOf(mEtOrderm1));
                    cB.setAmount(Double.valueOf(mEtOrderm2));
                    cTbList.add(cB);
                }
            }
        }

        // Both lists are attached only after every row has parsed, so a bad field means nothing is
        // forwarded.
        modifyNewProjectBean.setUserTargetList(uTbList);
        modifyNewProjectBean.setCategoryTargetList(cTbList);
        LogUtils.e("通过接口得到数据大小===" + allBossProjectBean.getResult().size());
        LogUtils.e("删除之后得到数据大小===" + dataList.size());
        // The forwarded result is the current dataList, which reflects any teams deleted on this
        // screen.
        allBossProjectBean.setResult(dataList);

        // With no teams left there is nothing to forward, so the strategy screen is not opened.
        if (dataList.size() == 0) {
            ToastUtils.showShort("没有可执行的团队列表！");
        } else {
            Intent intent = new Intent(TeamMainTermModify2Activity.this, TeamDealStrategyModifyActivity.class);
            // Both beans go to TeamDealStrategyModifyActivity as Intent extras.
            intent.putExtra("allBossProjectBean", allBossProjectBean);
            intent.putExtra("modifyNewProjectBean", modifyNewProjectBean);
            startActivity(intent);
        }
    }

}
