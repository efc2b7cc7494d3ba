/*
 * Lets a user review a project's teams, delete teams from the list and type per-member targets,
 * then hands the result to the next screen. On start it reads the project from the intent and the
 * stored order token, sends a signed request with the project id, and fills a RecyclerView from
 * the parsed team list. Deleting a row asks for confirmation and changes only the local list.
 * Saving reads the typed values straight from the nested on-screen rows, builds user and category
 * target lists, and passes them with the trimmed team list to TeamDealStrategyModifyActivity.
 * Until a successful response arrives, saving only shows a message.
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
import com.lanbedex.czbossside.adapter.projectmodify.ModifyMainTermListAdapter;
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

public class TeamMainTermModifyActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rv_admin_list)
    RecyclerView rvAdminList;
    /**
     * Token read from SPUtils in initData and passed to RequestTools.getAuth to build the Auth
     * parameter of the list request.
     */
    private String access_token_order;
    /**
     * Team rows shown by the adapter. The delete handler removes entries here, and saveData copies
     * this list into allBossProjectBean before forwarding it.
     */
    private List<AllBossProjectBean.ResultBean> dataList;
    /**
     * Stays null until a response with Success true has been parsed, and saveData uses that null
     * as its "not loaded yet" guard.
     */
    private AllBossProjectBean allBossProjectBean;
    private ModifyMainTermListAdapter modifyMainTermListAdapter;
    private ProjectListBean.ResultBean resultBean;
    /**
     * Created once per activity and refilled by each save tap: the project id and both target
     * lists are set again every time the save gets past the number check.
     */
    private ModifyNewProjectBean modifyNewProjectBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_team_main_term_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The launching intent must carry the project under "resultBean", because initRecyclerView
        // and getDataList both call resultBean.getId() without a null check.
        MyApplication.addActivity(this);
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        modifyNewProjectBean = new ModifyNewProjectBean();
        Intent intent = getIntent();
        if (intent != null) {
            resultBean = (ProjectListBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        initRecyclerView();
        // The loading indicator shown here is hidden in both the success and the error callback of
        // getDataList.
        showLoading();
        getDataList();
    }

    //初始化列表
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvAdminList.setLayoutManager(layoutManager1);
        rvAdminList.addItemDecoration(new DividerItemDecoration(this, 1));
        // Starts with no data; parseProjectJson supplies the rows with setNewData once the
        // response arrives.
        modifyMainTermListAdapter = new ModifyMainTermListAdapter(null);
        rvAdminList.setAdapter(modifyMainTermListAdapter);
        LogUtils.i("项目的id===" + resultBean.getId());
    }

    //请求列表数据
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        // The body is a JSON object holding only the project id. The same string goes out as the
        // Data parameter and is also passed to RequestTools.getAuth.
        jsonObject.put("Id", resultBean.getId());
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A fresh random UUID is made for each request and passed to getAuth together with the
        // body and the token.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagged with this activity, so OkGo can find the request by tag. Auth and Data are sent
        // as form parameters next to the JSON content-type header.
        OkGo.<String>post(Constants.GET_ALL_BOSS_PROJECT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The indicator is hidden before parsing, so it also goes away if the
                        // reply reports failure.
                        hideLoading();
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // On a network error the list stays empty and allBossProjectBean stays
                        // null, so saving later only shows the "no team list" message.
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    //解析请求的列表数据
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The top-level Success flag chooses the branch: true maps the whole reply with Gson,
        // false shows the server's Error.Message text.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            allBossProjectBean = gson.fromJson(result, AllBossProjectBean.class);
            if (allBossProjectBean != null) {
                // Rows are appended, not replaced. The request is only sent from initData, so the
                // list is filled once.
                dataList.addAll(allBossProjectBean.getResult());
                // Removal from dataList plus notify calls in the delete handler only keeps the
                // screen in step because the adapter was handed this same list object here.
                modifyMainTermListAdapter.setNewData(dataList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
        // Child-view clicks inside a team row open the delete confirmation for that row's adapter
        // position.
        modifyMainTermListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                LogUtils.i("位置==" + position);
                confirmExitDialog(position);
            }
        });
    }

    /**
     * Shows a centred confirmation dialog; on confirm the team at position is dropped locally.
     * Nothing is sent to the server here, and the deletion reaches the next screen through
     * saveData.
     */
    private void confirmExitDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        // The dialog is shown before its window attributes are changed, so the width and gravity
        // below apply to the window that is already on screen.
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is 30% of the display width. For example, a 1080 px wide display gives a 324
        // px dialog.
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该团队？");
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
                dataList.remove(position);
                modifyMainTermListAdapter.notifyItemRemoved(position);
                // Rebinds the rows from the removed position to the end so that the rows after it
                // take their new, smaller positions. Later clicks then pass the right index to
                // this dialog.
                modifyMainTermListAdapter.notifyItemRangeChanged(position, modifyMainTermListAdapter.getItemCount());
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Back closes the screen without saving; the action button runs saveData.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_deal_with:
                saveData();
                break;
        }
    }

    /**
     * Builds modifyNewProjectBean from what is typed on screen and opens the strategy screen with
     * it. For example, one team with two members, each with three category rows, gives two user
     * targets and six category targets.
     */
    private void saveData() {
        if (allBossProjectBean == null) {
            ToastUtils.showShort("没有可执行的团队列表！");
            return;
        }
        modifyNewProjectBean.setProjectId(resultBean.getId());
        List<ModifyNewProjectBean.UserTargetListBean> uTbList = new ArrayList<>();
        List<ModifyNewProjectBean.CategoryTargetListBean> cTbList = new ArrayList<>();
        // Each item view found under the two RecyclerViews is cast to LinearLayout, so the root of
        // each row layout in those lists must be a LinearLayout.
        LogUtils.e("最外层团队列表的数量===" + rvAdminList.getChildCount());
        // Walks the attached child views, not dataList; the layout's NestedScrollView attaches a
        // row for every team. Index i is the child index, and the child's adapter position picks
        // the matching dataList entry.
        try {
            for (int i = 0; i < rvAdminList.getChildCount(); i++) {
                LinearLayout lay = (LinearLayout) rvAdminList.getChildAt(i);
                RecyclerView rv_setting_child_list = lay.findViewById(R.id.rv_team_modify);
                AllBossProjectBean.ResultBean rBean = dataList.get(rvAdminList.getChildAdapterPosition(lay));
                AllBossProjectBean.ResultBean tempBean = new AllBossProjectBean.ResultBean();
                tempBean.setTeamName(rBean.getTeamName());
                tempBean.setIsLeaderApproved(rBean.isIsLeaderApproved());
                LogUtils.i("该团队的所有的人员数量===" + rv_setting_child_list.getChildCount());
                for (int j = 0; j < rv_setting_child_list.getChildCount(); j++) {
                    LinearLayout lays = (LinearLayout) rv_setting_child_list.getChildAt(j);
                    // Member j of the team is matched to the j-th child row by index, so the
                    // member rows must be attached in the same order as rBean.getUsers().
                    AllBossProjectBean.ResultBean.UsersBean teamBean = (AllBossProjectBean.ResultBean.UsersBean) rBean.getUsers().get(j);
                    LogUtils.i("团队名字有吗？===" + rBean.getTeamName());
                    EditText et_order1 = lays.findViewById(R.id.et_order1);
                    EditText et_order2 = lays.findViewById(R.id.et_order2);
                    EditText et_order3 = lays.findViewById(R.id.et_order3);
                    EditText et_order4 = lays.findViewById(R.id.et_order4);
                    EditText et_order5 = lays.findViewById(R.id.et_order5);
                    EditText et_order6 = lays.findViewById(R.id.et_order6);
                    EditText et_order7 = lays.findViewById(R.id.et_order7);
                    EditText et_order8 = lays.findViewById(R.id.et_order8);
                    RecyclerView rv_add_list = lays.findViewById(R.id.rv_products);
                    String mEtOrder1 = et_order1.getText().toString().trim();
                    String mEtOrder2 = et_order2.getText().toString().trim();
                    String mEtOrder3 = et_order3.getText().toString().trim();
                    String mEtOrder4 = et_order4.getText().toString().trim();
                    String mEtOrder5 = et_order5.getText().toString().trim();
                    String mEtOrder6 = et_order6.getText().toString().trim();
                    String mEtOrder7 = et_order7.getText().toString().trim();
                    String mEtOrder8 = et_order8.getText().toString().trim();
                    ModifyNewProjectBean.UserTargetListBean uBean = new ModifyNewProjectBean.UserTargetListBean();
                    uBean.setTeamName(rBean.getTeamName());
                    uBean.setUserId(teamBean.getUserId());
                    // Each member gets one target object with eight values in count/amount pairs:
                    // counts come from the odd-numbered boxes as ints, amounts from the
                    // even-numbered boxes as doubles.
                    uBean.setLeader(teamBean.isIsLeader());
                    ModifyNewProjectBean.UserTargetListBean.TargetBean tar = new ModifyNewProjectBean.UserTargetListBean.TargetBean();
                    // Integer.valueOf and Double.valueOf throw NumberFormatException on an empty or
                    // non-numeric field. A blank target box stops the whole save with a message before
                    // anything is sent on.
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
                    // Each category row under this member adds one flat entry. The entry repeats
                    // the team name, user id and leader flag, and takes its title from the row's
                    // displayed category name.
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
                        // Count is parsed as an int and amount as a double. For example "3" and
                        // "1200.5" give 3 and 1200.5, while "3.0" in the count box is refused.
                        cB.setCount(Integer.valueOf(mEtOrderm1));
                        cB.setAmount(Double.valueOf(mEtOrderm2));
                        cTbList.add(cB);
                    }
                }
            }
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的数字！");
            // On a bad number the method returns before the lists are stored, so
            // modifyNewProjectBean keeps whatever lists an earlier successful tap left in it.
            return;
        }
        modifyNewProjectBean.setUserTargetList(uTbList);
        modifyNewProjectBean.setCategoryTargetList(cTbList);
        LogUtils.e("通过接口得到数据大小===" + allBossProjectBean.getResult().size());
        LogUtils.e("删除之后得到数据大小===" + dataList.size());
        // Replaces the fetched team list with dataList, so teams deleted on this screen are also
        // missing from the bean passed on.
        allBossProjectBean.setResult(dataList);
        // If every team was deleted, the user stays here with a message and no screen is opened.
        if (dataList.size() == 0) {
            ToastUtils.showShort("没有可执行的团队列表！");
        } else {
            Intent intent = new Intent(this, TeamDealStrategyModifyActivity.class);
            // Both beans go as intent extras under these keys, which the next screen has to read
            // back under the same names.
            intent.putExtra("allBossProjectBean", allBossProjectBean);
            intent.putExtra("modifyNewProjectBean", modifyNewProjectBean);
            startActivity(intent);
        }
    }
}
