/*
 * Shows one project's teams and members in two stacked lists, lets the user edit their target
 * values in place, and submits the edits together with a record of what changed. initData reads
 * the token and intent extras and builds both lists, then getDataList fetches the project and
 * parseProjectJson fills both lists with the same result items. Tapping tv_deal_with or
 * tv_confirmed sets the approve flag and runs commitEnd, which reads the typed values straight
 * from the row views and merges the two lists per user. Changed values are posted as history
 * first, and commitModify is sent only once that succeeds (or when nothing changed). The three
 * request beans are fields shared between the click handler, commitEnd and the callbacks.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lanbedex.czbossside.adapter.projectlists.DealWithListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.SettingGoalListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CreateItemHistoryBean;
import com.lanbedex.czbossside.entity.HistoryParamBean;
import com.lanbedex.czbossside.entity.ModifyProjectBeanNew;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.projectdetail.OperateHistoryDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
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
 * @Title: ProjectListConfirmedDetailActivity.java
 * @Description: 已确认目标的详情页
 */

public class ProjectListConfirmedDetailActivity extends BaseActivity {
    /**
     * ButterKnife binds these views by id; the click handling in setOnClick switches on the same
     * ids.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.rv_setting_list)
    RecyclerView rvSettingList;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_operate_history)
    TextView tvOperateHistory;
    /**
     * Submits the edits with the approve flag set to false.
     */
    @BindView(R.id.tv_confirmed)
    TextView tvConfirmed;
    /**
     * Submits the edits with the approve flag set to true; apart from the flag it takes the same
     * path as tv_confirmed.
     */
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;

    /**
     * Views with a trailing 1 mirror the first section's header, toggle and history link for the
     * second list, rvDealList.
     */
    @BindView(R.id.iv_span1)
    ImageView ivSpan1;
    @BindView(R.id.ll_span1)
    LinearLayout llSpan1;
    @BindView(R.id.tv_goods_second_detail1)
    TextView tvGoodsSecondDetail1;
    @BindView(R.id.tv_operate_history1)
    TextView tvOperateHistory1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rv_deal_list)
    RecyclerView rvDealList;

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;


    /**
     * Token read once from SPUtils in initData and passed to RequestTools.getAuth for every
     * request this screen sends.
     */
    private String access_token_order;
    /**
     * Taken from the intent extra; it is the "Id" in the fetch body and is set on the modify bean,
     * the history bean and the history dialog parameters, and given to both adapters.
     */
    private String projectId;
    private String projectName;
    /**
     * Backs settingGoalListAdapter. commitEnd also indexes it by row position for both lists, so
     * its order must match the rows of both RecyclerViews.
     */
    private List<AllBossProjectBean.ResultBean> dataList;
    /**
     * A second list object holding the same result items, so the two adapters never share one list
     * instance; confirmExitDialog removes the same index from both so they stay the same length
     * and order.
     */
    private List<AllBossProjectBean.ResultBean> datasList;
    private SettingGoalListAdapter settingGoalListAdapter;
    private DealWithListAdapter dealWithListAdapter;

    /**
     * True while the target list is shown; each tap on ll_span flips it and the list's visibility
     * together.
     */
    private boolean isDown1 = true;
    /**
     * The same flag for rvDealList, flipped by ll_span1.
     */
    private boolean isDown2 = true;
    /**
     * A fresh dialog is built on every tap, so this field only keeps the one opened last.
     */
    private OperateHistoryDialog operateHistoryDialog;
    private OperateHistoryDialog operateHistoryDialog1;

    /**
     * Request body for commitModify. The click handler sets the approve flag before commitEnd, and
     * commitEnd replaces its user target list twice: first with the order targets, then with the
     * merged per-user list.
     */
    private ModifyProjectBeanNew modifyProjectBeanNew;
    /**
     * Request body for the history call; commitEnd sets its project id and a new item list on
     * every submit.
     */
    private CreateItemHistoryBean createItemHistoryBean;
    /**
     * Reused on every history tap; only the type differs between the two links.
     */
    private HistoryParamBean historyParamBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_list_confirmed_detail;
    }


    /**
     * Order matters here: the lists and adapters must exist before getDataList, because its
     * response callback appends to dataList and datasList and calls setNewData on both adapters.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Every later request signs with this value, so it is read before anything is sent.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        modifyProjectBeanNew = new ModifyProjectBeanNew();
        createItemHistoryBean = new CreateItemHistoryBean();
        historyParamBean = new HistoryParamBean();
        // 首先注册event bus
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // If there is no intent, projectId and projectName stay null, and the title then shows the
        // text "null".
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            projectName = intent.getStringExtra("projectName");
        }
        // historyParamBean is shared by both history dialogs. Each sets its type on this same
        // object before showing it: "1" for the targets, "2" for the strategy.
        historyParamBean.setProjectId(projectId);


        initRecyclerView();
        // The loading view stays up until parseProjectJson finishes or the request fails.
        showLoading();
        getDataList();

    }

    // 在onDestory 方法中需要注销event bus
    @Override
    public void onDestroy() {
        // Unregistering here stops EventBus from holding and calling a destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Receives every String posted on the default bus. Only the exact text "团队成员删除成功" redraws the
     * second list; anything else, including the "项目编辑成功了" this screen posts itself, is only
     * logged.
     */
    @Subscribe
    public void onGetEvent(String callStr) {
        LogUtils.i("此时团队变更主页面收到了吗？==" + callStr);
        // Guards equals against a null event string.
        if (callStr != null) {
            if (callStr.equals("团队成员删除成功")) {
                dealWithListAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initRecyclerView() {
        // String concatenation turns a missing name into the text "null" rather than throwing.
        tvDetailName.setText("" + projectName);
        // list
        dataList = new ArrayList<AllBossProjectBean.ResultBean>();
        datasList = new ArrayList<AllBossProjectBean.ResultBean>();

        // Scrolling is turned off on both layout managers and for nested scrolling, so the two
        // lists sit inside the page instead of scrolling on their own.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rvSettingList.setLayoutManager(layoutManager);//设置布局管理器
        rvSettingList.setNestedScrollingEnabled(false);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(false);
        rvDealList.setLayoutManager(layoutManager1);//设置布局管理器
        rvDealList.setNestedScrollingEnabled(false);

        // The adapters start on the empty lists; parseProjectJson later hands them the filled
        // lists via setNewData.
        settingGoalListAdapter = new SettingGoalListAdapter(dataList, projectId);
        rvSettingList.setAdapter(settingGoalListAdapter);//设置适配器

        dealWithListAdapter = new DealWithListAdapter(datasList, projectId);
        rvDealList.setAdapter(dealWithListAdapter);//设置适配器


    }

    /**
     * Builds the JSON body {"Id": projectId} and posts it as the Data parameter, next to an Auth
     * parameter made from that exact string, the token and a random key.
     */
    private void getDataList() {
        // 获取老板传送过来的项目ID
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", projectId);
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A new UUID for every request, passed to getAuth along with the body and token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // tag(this) links the request to this activity in OkGo's request tagging.
        OkGo.<String>post(Constants.GET_ALL_BOSS_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", orderBean)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On success the raw body is handed to parseProjectJson, which also hides
                        // the loading view.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network failure the lists stay empty and only a toast is shown.
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson first; only on success is the whole body parsed again
     * with Gson into AllBossProjectBean.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            AllBossProjectBean allBossProjectBean = gson.fromJson(result, AllBossProjectBean.class);

            if (allBossProjectBean != null) {
                // 请求成功后，解析得到的Result值
                dataList.addAll(allBossProjectBean.getResult());
                settingGoalListAdapter.setNewData(dataList);

                datasList.addAll(allBossProjectBean.getResult());
                dealWithListAdapter.setNewData(datasList);

                // The loading view is hidden on every outcome here: success, a null bean and a
                // server error.
                hideLoading();
            } else {
                hideLoading();
            }

        } else {
            // 异常
            hideLoading();
            // On failure the server's Error.Message text is shown as a toast.
            JSONObject jsonObjectError = jsonObject.getJSONObject("Error");
            String error_description = jsonObjectError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * The adapters are used here, so initRecyclerView must already have created them when this
     * runs.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        llSpan.setOnClickListener(this);
        llSpan1.setOnClickListener(this);
        tvOperateHistory.setOnClickListener(this);
        tvOperateHistory1.setOnClickListener(this);
        tvConfirmed.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);

        // Both lists route their item child clicks to the same delete dialog and pass only the row
        // position.
        settingGoalListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position belongs to the tapped list but is used to remove from both lists.
                confirmExitDialog(position);
            }
        });
        dealWithListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                confirmExitDialog(position);
            }
        });

    }


    /**
     * 删除团队和成员
     *
     * @param position
     */
    private void confirmExitDialog(final int position) {

        //使用自定义布局
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_confirm_exit, null);
        final android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.setView(view);

        // The window attributes are changed after show(), once the dialog's window exists and has
        // been laid out.
        dialog.show();

        //设置宽高
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog is 30% as wide as the display, for example 0.3 × 1080 = 324 pixels; the cast
        // to int drops any fraction.
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        //设置居中 默认也是
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        //去掉背景
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        //初始化控件
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = (TextView) view.findViewById(R.id.tv_confirm_chexiao);
        // The shared dialog layout is reused for deletion by replacing its message and confirm
        // text.
        tv_text.setText("确定删除该团队？");
        tv_confirm_chexiao.setText("确定");


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; both lists stay unchanged.
                dialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();             // 此时删除数据
                // The same index is removed from both lists. For example, deleting position 1 of
                // three teams leaves two in each list, keeping the row-to-dataList pairing
                // commitEnd relies on.
                dataList.remove(position);
                datasList.remove(position);

                // A full refresh of both adapters, so every later row shifts up to match its new
                // index.
                settingGoalListAdapter.notifyDataSetChanged();
                dealWithListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Dispatches clicks on the views registered in addListeners by view id.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // 键盘显示时先隐藏
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(this);
                }
                finish();
                break;
            case R.id.tv_deal_with:
                // The two submit buttons differ only in this flag; commitEnd reads it from the
                // shared bean when it sends the request.
                modifyProjectBeanNew.setApproveOK(true);
                commitEnd();
                break;
            case R.id.ll_span:
                // Collapsing hides the whole RecyclerView, sets the label to "展开" and shows the
                // down icon; the next tap restores it.
                if (isDown1) {
                    tvGoodsSecondDetail.setText("展开");
                    ivSpan.setImageResource(R.mipmap.img_main_down);
                    rvSettingList.setVisibility(View.GONE);
                    isDown1 = false;
                } else {
                    tvGoodsSecondDetail.setText("收起");
                    ivSpan.setImageResource(R.mipmap.img_main_up);
                    rvSettingList.setVisibility(View.VISIBLE);
                    isDown1 = true;
                }
                break;
            case R.id.tv_confirmed:
                modifyProjectBeanNew.setApproveOK(false);
                commitEnd();
                break;
            case R.id.ll_span1:
                if (isDown2) {
                    tvGoodsSecondDetail1.setText("展开");
                    ivSpan1.setImageResource(R.mipmap.img_main_down);
                    rvDealList.setVisibility(View.GONE);
                    isDown2 = false;
                } else {
                    tvGoodsSecondDetail1.setText("收起");
                    ivSpan1.setImageResource(R.mipmap.img_main_up);
                    rvDealList.setVisibility(View.VISIBLE);
                    isDown2 = true;
                }
                break;
            case R.id.tv_operate_history:
                // A new dialog is built on every tap; it receives the shared parameter bean with
                // type "1".
                operateHistoryDialog = new OperateHistoryDialog(this);
                historyParamBean.setType("1");
                operateHistoryDialog.setHistoryBean(historyParamBean);
                operateHistoryDialog.show();
                break;
            case R.id.tv_operate_history1:
                // Same as above for the second section, with type "2".
                operateHistoryDialog1 = new OperateHistoryDialog(this);
                historyParamBean.setType("2");
                operateHistoryDialog1.setHistoryBean(historyParamBean);
                operateHistoryDialog1.show();
                break;

        }
    }

    /**
     * Collects every user's targets from the row views, not from the adapters' data, and compares
     * each one with the value loaded from the server. It then either sends the modification
     * directly or sends the history of changes first. Any empty field stops the whole submit with
     * a toast, and nothing is sent because the collected lists are local. If no team rows are
     * attached, only a toast is shown.
     */
    private void commitEnd() {
        modifyProjectBeanNew.setProjectId(projectId);
        List<ModifyProjectBeanNew.UserTargetListBean> uTbList = new ArrayList<ModifyProjectBeanNew.UserTargetListBean>();
        List<ModifyProjectBeanNew.CategoryTargetListBean> cTbList = new ArrayList<ModifyProjectBeanNew.CategoryTargetListBean>();
        List<CreateItemHistoryBean.ItemsBean> itemsBeanList = new ArrayList<CreateItemHistoryBean.ItemsBean>();

        // getChildCount counts the row views attached to the RecyclerView, so only rows that have
        // views are read.
        int childCount = rvSettingList.getChildCount();
        LogUtils.i("主列表团队的数量===" + childCount);
        if (childCount > 0) {
            // getData List
            for (int i = 0; i < childCount; i++) {
                // Child row i is paired with dataList.get(i), and below, user row j with
                // rBean.getUsers().get(j); both pairings assume the views are in data order.
                LinearLayout lay = (LinearLayout) rvSettingList.getChildAt(i);
                RecyclerView rvSettingChildList = (RecyclerView) lay.findViewById(R.id.rv_setting_child_list);
                // A team row with no nested user list, or an empty one, is skipped, and the other
                // teams are still gathered and sent.
                if (rvSettingChildList != null && rvSettingChildList.getChildCount() > 0) {
                    AllBossProjectBean.ResultBean rBean = dataList.get(i);
                    LogUtils.i(rBean.getTeamName() + "的所有的人员数量===" + rvSettingChildList.getChildCount());
                    for (int j = 0; j < rvSettingChildList.getChildCount(); j++) {
                        LinearLayout lays = (LinearLayout) rvSettingChildList.getChildAt(j);
                        AllBossProjectBean.ResultBean.UsersBean teamBean = rBean.getUsers().get(j);
                        LogUtils.i("团队名字有吗？===" + rBean.getTeamName());


                        // Each user row holds eight target fields in a fixed order: first, return,
                        // rereturn and changfan, each as a count then an amount.
                        EditText et_order1 = (EditText) lays.findViewById(R.id.et_order1);
                        EditText et_order2 = (EditText) lays.findViewById(R.id.et_order2);
                        EditText et_order3 = (EditText) lays.findViewById(R.id.et_order3);
                        EditText et_order4 = (EditText) lays.findViewById(R.id.et_order4);
                        EditText et_order5 = (EditText) lays.findViewById(R.id.et_order5);
                        EditText et_order6 = (EditText) lays.findViewById(R.id.et_order6);
                        EditText et_order7 = (EditText) lays.findViewById(R.id.et_order7);
                        EditText et_order8 = (EditText) lays.findViewById(R.id.et_order8);

                        RecyclerView rv_add_list = (RecyclerView) lays.findViewById(R.id.rv_add_list);

                        String mEtOrder1 = et_order1.getText().toString().trim();
                        String mEtOrder2 = et_order2.getText().toString().trim();
                        String mEtOrder3 = et_order3.getText().toString().trim();
                        String mEtOrder4 = et_order4.getText().toString().trim();
                        String mEtOrder5 = et_order5.getText().toString().trim();
                        String mEtOrder6 = et_order6.getText().toString().trim();
                        String mEtOrder7 = et_order7.getText().toString().trim();
                        String mEtOrder8 = et_order8.getText().toString().trim();

                        // Only emptiness is checked; the first empty field among the eight stops
                        // the submit at once, and no later row is read.
                        if (TextUtils.isEmpty(mEtOrder1)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder2)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder3)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder4)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder5)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder6)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder7)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder8)) {
                            ToastUtils.showShort("目标值不能为空！");
                            return;
                        } else {
                            AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = teamBean.getMainTarget();
                            List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> categoryListBeanList = teamBean.getCategoryList();

                            // The loaded values are turned into strings with + "" so they can be
                            // compared with the typed text.
                            String tvOrder1 = mainTargetBean.getFirstCount() + "";
                            String tvOrder2 = mainTargetBean.getFirstAmount() + "";
                            String tvOrder3 = mainTargetBean.getReturnCount() + "";
                            String tvOrder4 = mainTargetBean.getReturnAmount() + "";
                            String tvOrder5 = mainTargetBean.getRereturnCount() + "";
                            String tvOrder6 = mainTargetBean.getRereturnAmount() + "";
                            String tvOrder7 = mainTargetBean.getChangfanCount() + "";
                            String tvOrder8 = mainTargetBean.getChangfanAmount() + "";
                            // 在这里去做判断每个值有没有改变过，然后再生成创建项目历史记录的表单
                            if (mEtOrder1.equals(tvOrder1)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                // Type "1" marks a change to one of the eight main order targets.
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("首购订单数量");
                                itemsBean.setValueOld(tvOrder1);
                                itemsBean.setValueNew(mEtOrder1);
                                itemsBeanList.add(itemsBean);
                            }
                            if (mEtOrder2.equals(tvOrder2)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("首购订单金额");
                                itemsBean.setValueOld(tvOrder2);
                                itemsBean.setValueNew(mEtOrder2);
                                itemsBeanList.add(itemsBean);
                            }
                            if (mEtOrder3.equals(tvOrder3)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("复购订单数量");
                                itemsBean.setValueOld(tvOrder3);
                                itemsBean.setValueNew(mEtOrder3);
                                itemsBeanList.add(itemsBean);
                            }
                            if (mEtOrder4.equals(tvOrder4)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("复购订单金额");
                                itemsBean.setValueOld(tvOrder4);
                                itemsBean.setValueNew(mEtOrder4);
                                itemsBeanList.add(itemsBean);
                            }
                            if (mEtOrder5.equals(tvOrder5)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("再购订单数量");
                                itemsBean.setValueOld(tvOrder5);
                                itemsBean.setValueNew(mEtOrder5);
                                itemsBeanList.add(itemsBean);
                            }
                            if (mEtOrder6.equals(tvOrder6)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("再购订单金额");
                                itemsBean.setValueOld(tvOrder6);
                                itemsBean.setValueNew(mEtOrder6);
                                itemsBeanList.add(itemsBean);
                            }
                            if (mEtOrder7.equals(tvOrder7)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("常返订单数量");
                                itemsBean.setValueOld(tvOrder7);
                                itemsBean.setValueNew(mEtOrder7);
                                itemsBeanList.add(itemsBean);
                            }
                            if (mEtOrder8.equals(tvOrder8)) {
                                LogUtils.i("没有变化！");
                            } else {
                                CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                itemsBean.setType("1");
                                itemsBean.setTeamName(rBean.getTeamName());
                                itemsBean.setUserId(teamBean.getUserId());
                                itemsBean.setValueName("常返订单金额");
                                itemsBean.setValueOld(tvOrder8);
                                itemsBean.setValueNew(mEtOrder8);
                                itemsBeanList.add(itemsBean);
                            }


                            // main target
                            // 外层团队及人员的list对象
                            ModifyProjectBeanNew.UserTargetListBean uBean = new ModifyProjectBeanNew.UserTargetListBean();
                            uBean.setTeamName(rBean.getTeamName());
                            uBean.setUserId(teamBean.getUserId());
                            uBean.setLeader(teamBean.isIsLeader());
                            // 目标团队及人员的target对象
                            ModifyProjectBeanNew.UserTargetListBean.TargetBean tar = new ModifyProjectBeanNew.UserTargetListBean.TargetBean();
                            // Counts are parsed with Integer.valueOf and amounts with
                            // Double.valueOf; text that is not a number makes these calls throw
                            // NumberFormatException, since only emptiness is checked above.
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


                            // addInfo
                            for (int k = 0; k < rv_add_list.getChildCount(); k++) {
                                LinearLayout layc = (LinearLayout) rv_add_list.getChildAt(k);
                                TextView tv_p_name = (TextView) layc.findViewById(R.id.tv_p_name);
                                EditText et_orderm1 = (EditText) layc.findViewById(R.id.et_order1);
                                EditText et_orderm2 = (EditText) layc.findViewById(R.id.et_order2);
                                // The submitted category title comes from the row's label, while
                                // the history item name uses the loaded category's title.
                                String tv_pName = tv_p_name.getText().toString();

                                String mEtOrderm1 = et_orderm1.getText().toString().trim();
                                String mEtOrderm2 = et_orderm2.getText().toString().trim();

                                // As with the main targets, one empty category field stops the
                                // whole submit.
                                if (TextUtils.isEmpty(mEtOrderm1)) {
                                    ToastUtils.showShort("目标值不能为空！");
                                    return;
                                } else if (TextUtils.isEmpty(mEtOrderm2)) {
                                    ToastUtils.showShort("目标值不能为空！");
                                    return;
                                } else {
                                    AllBossProjectBean.ResultBean.UsersBean.CategoryListBean categoryListBean = categoryListBeanList.get(k);
                                    String tvAdd1 = categoryListBean.getTargetOrderCount() + "";
                                    String tvAdd2 = categoryListBean.getTargetOrderAmount() + "";

                                    if (mEtOrderm1.equals(tvAdd1)) {
                                        LogUtils.i("没有变化！");
                                    } else {
                                        CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                        // Type "3" marks a change to a per-category order count or
                                        // amount.
                                        itemsBean.setType("3");
                                        itemsBean.setTeamName(rBean.getTeamName());
                                        itemsBean.setUserId(teamBean.getUserId());
                                        itemsBean.setValueName(categoryListBean.getTitle() + "订单数量");
                                        itemsBean.setValueOld(tvAdd1);
                                        itemsBean.setValueNew(mEtOrderm1);
                                        itemsBeanList.add(itemsBean);
                                    }
                                    if (mEtOrderm2.equals(tvAdd2)) {
                                        LogUtils.i("没有变化！");
                                    } else {
                                        CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                                        itemsBean.setType("3");
                                        itemsBean.setTeamName(rBean.getTeamName());
                                        itemsBean.setUserId(teamBean.getUserId());
                                        itemsBean.setValueName(categoryListBean.getTitle() + "订单金额");
                                        itemsBean.setValueOld(tvAdd2);
                                        itemsBean.setValueNew(mEtOrderm2);
                                        itemsBeanList.add(itemsBean);
                                    }

                                    // One category target per row goes into a flat list that is
                                    // not grouped by user; it carries the team name, user id and
                                    // leader flag instead.
                                    ModifyProjectBeanNew.CategoryTargetListBean cB = new ModifyProjectBeanNew.CategoryTargetListBean();
                                    cB.setProjectCategoryTitle(tv_pName);
                                    cB.setTeamName(rBean.getTeamName());
                                    cB.setUserId(teamBean.getUserId());
                                    cB.setLeader(teamBean.isIsLeader());
                                    cB.setCount(Integer.valueOf(mEtOrderm1));
                                    cB.setAmount(Double.valueOf(mEtOrderm2));
                                    cTbList.add(cB);
                                }
                            }

                        }
                    }
                }
            }
            // These first-pass lists are set only after every team has been read; the user list is
            // replaced again after the second pass.
            modifyProjectBeanNew.setUserTargetList(uTbList);
            modifyProjectBeanNew.setCategoryTargetList(cTbList);


            // 二 主列表的编辑信息
            // 先获取第二级目标的List列表
            List<ModifyProjectBeanNew.UserTargetListBean> uTbLists = modifyProjectBeanNew.getUserTargetList();
            List<ModifyProjectBeanNew.UserTargetListBean> uTempList = new ArrayList<ModifyProjectBeanNew.UserTargetListBean>();
            // getData List
            for (int i = 0; i < rvDealList.getChildCount(); i++) {
                LinearLayout lay = (LinearLayout) rvDealList.getChildAt(i);
                // Unlike the first pass, there is no null or empty check on the nested list here.
                RecyclerView rvSettingChildList = (RecyclerView) lay.findViewById(R.id.rv_setting_child_list);
                // Rows are paired with dataList rather than datasList; both hold the same items in
                // the same order because they are filled and trimmed together.
                AllBossProjectBean.ResultBean oTb = dataList.get(i);
                for (int j = 0; j < rvSettingChildList.getChildCount(); j++) {
                    LinearLayout lays = (LinearLayout) rvSettingChildList.getChildAt(j);
                    AllBossProjectBean.ResultBean.UsersBean teamBean = oTb.getUsers().get(j);

                    EditText et_order1 = (EditText) lays.findViewById(R.id.et_order1);
                    EditText et_order2 = (EditText) lays.findViewById(R.id.et_order2);
                    EditText et_order3 = (EditText) lays.findViewById(R.id.et_order3);
                    EditText et_order4 = (EditText) lays.findViewById(R.id.et_order4);
                    EditText et_order5 = (EditText) lays.findViewById(R.id.et_order5);
                    EditText et_order6 = (EditText) lays.findViewById(R.id.et_order6);
                    EditText et_order7 = (EditText) lays.findViewById(R.id.et_order7);
                    EditText et_order8 = (EditText) lays.findViewById(R.id.et_order8);

                    String mEt1 = et_order1.getText().toString().trim();
                    String mEt2 = et_order2.getText().toString().trim();
                    String mEt3 = et_order3.getText().toString().trim();
                    String mEt4 = et_order4.getText().toString().trim();
                    String mEt5 = et_order5.getText().toString().trim();
                    String mEtr6 = et_order6.getText().toString().trim();
                    String mEt7 = et_order7.getText().toString().trim();
                    String mEt8 = et_order8.getText().toString().trim();

                    String mTName = teamBean.getUserId();


                    // The same all-or-nothing empty check as in the first pass, applied to the
                    // eight second-level fields.
                    if (TextUtils.isEmpty(mEt1)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(mEt2)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(mEt3)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(mEt4)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(mEt5)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(mEtr6)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(mEt7)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else if (TextUtils.isEmpty(mEt8)) {
                        ToastUtils.showShort("目标值不能为空！");
                        return;
                    } else {
                        LogUtils.i("这是列表的团队人员的Id吗？===" + mTName);

                        ModifyProjectBeanNew.UserTargetListBean uTempBeans = new ModifyProjectBeanNew.UserTargetListBean();

                        // Linear scan of the first-pass entries by user id; every match overwrites
                        // getUtb, so the last match wins. For example, if a user id appears in two
                        // teams, the team name and targets are taken from the later entry.
                        ModifyProjectBeanNew.UserTargetListBean getUtb = null;
                        for (int k = 0; k < uTbLists.size(); k++) {
                            String mName = uTbLists.get(k).getUserId();
                            if (mName.equals(mTName)) {
                                LogUtils.i("这是相等每个团队的Id吗？===" + uTbLists.get(k).getUserId());
                                getUtb = uTbLists.get(k);
                            } else {
                                LogUtils.i("===不相等！");
                                LogUtils.i("这是不等每个团队的Id吗？===" + uTbLists.get(k).getUserId());
                            }
                        }

                        // getUtb is used without a null check, so every user in this list must
                        // also have a first-pass entry with the same id.
                        uTempBeans.setTeamName(getUtb.getTeamName());
                        uTempBeans.setUserId(getUtb.getUserId());
                        uTempBeans.setLeader(getUtb.isLeader());
                        ModifyProjectBeanNew.UserTargetListBean.TargetBean tarTemp = new ModifyProjectBeanNew.UserTargetListBean.TargetBean();
                        // This target holds the eight order values parsed in the first pass; they
                        // are copied into the merged entry below.
                        ModifyProjectBeanNew.UserTargetListBean.TargetBean target = getUtb.getTarget();
                        // 这里开始做判断了（这里是对第二级而言的）
                        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = teamBean.getMainTarget();
                        String tvOrder1 = mainTargetBean.getVisitCustomerCount() + "";
                        String tvOrder2 = mainTargetBean.getVisitRecordCount() + "";
                        String tvOrder3 = mainTargetBean.getBackCustomerCount() + "";
                        String tvOrder4 = mainTargetBean.getBackRecordCount() + "";
                        String tvOrder5 = mainTargetBean.getTrainCustomerCount() + "";
                        String tvOrder6 = mainTargetBean.getTrainRecordCount() + "";
                        String tvOrder7 = mainTargetBean.getCallCustomerCount() + "";
                        String tvOrder8 = mainTargetBean.getCallRecordCount() + "";

                        // 判断数据有没有发生更改
                        if (mEt1.equals(tvOrder1)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            // Type "2" marks a change to a second-level count; the team name and
                            // user id are taken from the matched first-pass entry.
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("上门拜访家数");
                            itemsBean.setValueOld(tvOrder1);
                            itemsBean.setValueNew(mEt1);
                            itemsBeanList.add(itemsBean);
                        }
                        if (mEt2.equals(tvOrder2)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("上门拜访次数");
                            itemsBean.setValueOld(tvOrder2);
                            itemsBean.setValueNew(mEt2);
                            itemsBeanList.add(itemsBean);
                        }
                        if (mEt3.equals(tvOrder3)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("技术回访家数");
                            itemsBean.setValueOld(tvOrder3);
                            itemsBean.setValueNew(mEt3);
                            itemsBeanList.add(itemsBean);
                        }
                        if (mEt4.equals(tvOrder4)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("技术回访次数");
                            itemsBean.setValueOld(tvOrder4);
                            itemsBean.setValueNew(mEt4);
                            itemsBeanList.add(itemsBean);
                        }
                        if (mEt5.equals(tvOrder5)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("工单培训家数");
                            itemsBean.setValueOld(tvOrder5);
                            itemsBean.setValueNew(mEt5);
                            itemsBeanList.add(itemsBean);
                        }
                        if (mEtr6.equals(tvOrder6)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("工单培训次数");
                            itemsBean.setValueOld(tvOrder6);
                            itemsBean.setValueNew(mEtr6);
                            itemsBeanList.add(itemsBean);
                        }
                        if (mEt7.equals(tvOrder7)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("电话拜访家数");
                            itemsBean.setValueOld(tvOrder7);
                            itemsBean.setValueNew(mEt7);
                            itemsBeanList.add(itemsBean);
                        }
                        if (mEt8.equals(tvOrder8)) {
                            LogUtils.i("没有变化！");
                        } else {
                            CreateItemHistoryBean.ItemsBean itemsBean = new CreateItemHistoryBean.ItemsBean();
                            itemsBean.setType("2");
                            itemsBean.setTeamName(getUtb.getTeamName());
                            itemsBean.setUserId(getUtb.getUserId());
                            itemsBean.setValueName("电话拜访次数");
                            itemsBean.setValueOld(tvOrder8);
                            itemsBean.setValueNew(mEt8);
                            itemsBeanList.add(itemsBean);
                        }

                        // The merged target carries all sixteen values: eight order targets copied
                        // from the first pass and eight counts parsed from this row. As with the
                        // first pass, non-numeric text in these counts makes Integer.valueOf
                        // throw.
                        tarTemp.setFirstCount(target.getFirstCount());
                        tarTemp.setFirstAmount(target.getFirstAmount());
                        tarTemp.setReturnCount(target.getReturnCount());
                        tarTemp.setReturnAmount(target.getReturnAmount());
                        tarTemp.setRereturnCount(target.getRereturnCount());
                        tarTemp.setRereturnAmount(target.getRereturnAmount());
                        tarTemp.setChangfanCount(target.getChangfanCount());
                        tarTemp.setChangfanAmount(target.getChangfanAmount());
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
            }
            // The merged list replaces the first-pass list, so only users that have a row in
            // rvDealList are submitted; the category target list set earlier is left as it is.
            modifyProjectBeanNew.setUserTargetList(uTempList);


            // 创建一个项目的目标历史记录
            createItemHistoryBean.setProjectId(projectId);
            createItemHistoryBean.setItems(itemsBeanList);

            LogUtils.i("有修改历史记录的大小吗==" + itemsBeanList.size());
            // With no changes, no history is sent and the modification goes out at once; otherwise
            // commitModify runs only after the history call reports success.
            if (itemsBeanList.size() == 0) {
                LogUtils.i("不用提交记录！");
                showLoading("正在提交...");
                commitModify();
            } else {
                // create history param
                String historyBean = GloHelper.parseObject2JsonString(createItemHistoryBean).toString();
                LogUtils.i("历史记录的body值为==" + historyBean);

                String token = access_token_order;
                String randomKey = UUID.randomUUID().toString();
                String dataString = historyBean;
                Auth auth = RequestTools.getAuth(dataString, token, randomKey);
                String authJson = GloHelper.parseObject2JsonString(auth);

                // The loading view stays up across both requests; it is hidden on a network error,
                // on a history failure in parseCreateJson, or when commitModify gets its reply.
                showLoading("正在提交...");

                OkGo.<String>post(Constants.INERT_BOSS_PROJECT_HISTORY_URL)//
                        .tag(this)//
                        .headers("Content-Type", "application/json")//
                        .params("Auth", authJson)//
                        .params("Data", historyBean)//
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String result = response.body().toString();
                                LogUtils.i("请求成功返回===" + result);
                                // Success here only means the HTTP call returned; parseCreateJson
                                // still checks the server's Success flag before the modification
                                // is sent.
                                parseCreateJson(result);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                hideLoading();
                                ToastUtils.showShort("网络请求失败，请稍后再试！");
                            }
                        });
            }
        } else {
            // Reached when the target list has no attached rows, so nothing is validated or sent.
            ToastUtils.showShort("没有团队列表可提交！");
            return;
        }

    }

    /**
     * Chains the two requests: on a successful history response the modification is sent and the
     * loading view stays up; on failure the server's message is shown and the modification is
     * never sent.
     */
    private void parseCreateJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            commitModify();
        } else {
            // 请求失败，则解析Error
            hideLoading();
            JSONObject jsonObjectError = jsonObject.getJSONObject("Error");
            String error_description = jsonObjectError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Serializes the shared modify bean as it stands, carrying the approve flag, project id and
     * the lists commitEnd set, and posts it to the modify endpoint with its own Auth and random
     * key.
     */
    private void commitModify() {
        String orderBean = GloHelper.parseObject2JsonString(modifyProjectBeanNew).toString();

        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.APPROVE_MODIFY_BOSS_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", orderBean)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The loading view is hidden before parsing, so it goes away on both
                        // success and server failure.
                        hideLoading();
                        parseModifyJson(result);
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
     * On success it shows a toast, finishes the screen and posts "项目编辑成功了" on the default bus for
     * other screens. On failure it shows the server's message and stays open. If the user then
     * submits again, the changes are compared with the same loaded values, so a second history
     * request carries the same items.
     */
    private void parseModifyJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("项目编辑成功！");
            finish();
            // post EventBus
            EventBus.getDefault().post("项目编辑成功了");

        } else {
            // 请求失败，则解析Error
            JSONObject jsonObjectError = jsonObject.getJSONObject("Error");
            String error_description = jsonObjectError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }
}
