/*
 * Shows a row of project-status tabs with per-status counts and a paged list of the projects in
 * the chosen status, and lets the user open, refresh, modify, cancel or delete a project. Each
 * server call follows one pattern. It builds a JSON body, wraps it into an Auth object with the
 * stored order token and a fresh UUID, and posts both as params with OkGo. It then parses a reply
 * whose boolean "Success" decides between using "Result" and toasting "Error.Message". The shared
 * state is the tab list statusList and the paging fields mState, mTakeCount and mSkipCount, which
 * getDataList reads on every call. EventBus string events from other screens trigger the same
 * reloads.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.ProjectListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.ProjectListStatusAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProjectCountBean;
import com.lanbedex.czbossside.entity.ProjectListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.addproject.BaseInfoActivity;
import com.lanbedex.czbossside.ui.activity.projectlist.ProjectListConfirmedDetailActivity;
import com.lanbedex.czbossside.ui.activity.projectlist.ProjectListDetailActivity;
import com.lanbedex.czbossside.ui.dialog.modifyproject.ShowModifyDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 项目列表界面
 */

public class ProjectListFragment extends BaseFragment {
    @BindView(R.id.tv_add_project)
    TextView tvAddProject;
    @BindView(R.id.rv_state)
    RecyclerView rvState;
    @BindView(R.id.rv_type_list)
    RecyclerView rvTypeList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String[] statusStr = {"进行中", "待确认", "未开始", "已取消", "已结束"};
    /**
     * State codes sent as the search filter, indexed by the position of the tab clicked in the
     * status strip; position 0 sends "2" and position 4 sends "200".
     */
    private String[] stateStr = {"2", "0", "1", "100", "200"};
    private ProjectListStatusAdapter projectListStatusAdapter;
    private ProjectListAdapter projectListAdapter;
    /**
     * Backing list of the status strip; the same instance is handed to the adapter, and
     * parseCountJson only appends to it, so every count reload must clear it first.
     */
    private List<ProjectCountBean.ResultBean> statusList;
    private SearchProjectBean searchProjectBean;
    private UserBean userBean;
    private String access_token_order;
    private ShowModifyDialog showModifyDialog;

    /**
     * Current state filter; it starts at "2", the code stateStr holds for tab 0, so the first load
     * matches the first tab.
     */
    private String mState = "2";
    /**
     * Page size and offset for the search: each load-more adds 30, so successive pages ask for
     * skip 0, 30, 60; any reload sets the offset back to 0, which parseProjectJson reads to
     * replace rather than append.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;

    public static ProjectListFragment newInstance() {
        ProjectListFragment instance = new ProjectListFragment();
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_list;
    }

    @Override
    public void initData() {
        // The token must be read before the first request, because every Auth built in this class
        // uses it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        userBean = new UserBean();
        // Registered here and unregistered in onDestroy, so onGetEvent only receives events while
        // the fragment exists.
        EventBus.getDefault().register(this);

        // Views and adapters are set up before the two requests go out, because their callbacks
        // write into these adapters.
        initSmartRefreshLayout();
        initRecyclerView();
        showModifyDialog = new ShowModifyDialog(mContext);
        // The loading view is hidden by parseProjectJson or by the list request's error path; the
        // count request never hides it.
        showLoading();
        getProjectCount();
        getDataList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听发起端的事件
     *
     * @param callStr
     */
    @Subscribe
    public void onGetEvent(String callStr) {
        // Only the four texts below act; any other string is logged and ignored. Creation and
        // editing reload both counts and list, a modification reloads only the list, and a
        // team-member deletion reloads the list without showing the loading view.
        LogUtils.i("项目列表页面收到了吗？==" + callStr);
        if (callStr != null) {
            switch (callStr) {
                case "项目创建成功":
                    // Cleared first because parseCountJson appends; without this, a second reload
                    // would leave ten tabs instead of five.
                    statusList.clear();
                    mSkipCount = 0;
                    showLoading();
                    getProjectCount();
                    getDataList();
                    break;

                case "项目修改成功":
                    mSkipCount = 0;
                    showLoading();
                    getDataList();
                    break;

                case "该团队成员删除成功":
                    mSkipCount = 0;
                    getDataList();
                    break;

                case "项目编辑成功了":
                    statusList.clear();
                    mSkipCount = 0;
                    showLoading();
                    getProjectCount();
                    getDataList();
                    break;
            }
        }
    }

    /**
     * 设置刷新样式
     */
    private void initSmartRefreshLayout() {
        RefreshHeader refreshHeader;
        refreshHeader = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        refreshHeader.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(refreshHeader);

        //设置 Footer 为 球脉冲
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more is enabled so that pulling up fires onLoadmore in addListeners, which advances
        // the page offset.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 设置列表
     */
    private void initRecyclerView() {
        // Created before the status adapter, which is built on this same list.
        statusList = new ArrayList<>();

        //横向线性布局
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setScrollEnabled(false);
        rvState.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager linearLayoutManager1 = new CustomLinearLayoutManager(mContext);
        rvTypeList.setLayoutManager(linearLayoutManager1);

        projectListStatusAdapter = new ProjectListStatusAdapter(statusList);
        rvState.setAdapter(projectListStatusAdapter);

        // Starts with no data; the first page arrives through parseProjectJson.
        projectListAdapter = new ProjectListAdapter(null);
        rvTypeList.setAdapter(projectListAdapter);
    }

    /**
     * 获取项目状态数量
     */
    private void getProjectCount() {
        // The body is a UserBean constructed in initData with no fields set in this class; the
        // reply goes to parseCountJson, and a network failure only shows a toast, leaving the
        // strip unchanged.
        String body = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + body);
        // Auth is built from the exact body string being sent, the stored token and a new random
        // UUID for this request.
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.BOSS_PROJECT_COUNT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", body)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析数量
     */
    private void parseCountJson(String result) {
        // Appends to statusList rather than replacing it, which is why every caller of
        // getProjectCount clears the list beforehand.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProjectCountBean projectCountBean = gson.fromJson(result, ProjectCountBean.class);
            if (projectCountBean != null) {
                int mSize = projectCountBean.getResult().size();
                List<ProjectCountBean.ResultBean> resultBeanList = projectCountBean.getResult();
                // With exactly five counts the entries are placed in the order 2, 0, 1, 3, 4, so
                // the third server entry becomes tab 0, whose click sends stateStr[0] = "2". A
                // list of any other size is shown in server order.
                if (mSize == 5) {
                    statusList.add(resultBeanList.get(2));
                    statusList.add(resultBeanList.get(0));
                    statusList.add(resultBeanList.get(1));
                    statusList.add(resultBeanList.get(3));
                    statusList.add(resultBeanList.get(4));
                } else {
                    statusList.addAll(resultBeanList);
                }
                projectListStatusAdapter.setNewData(statusList);
            }
        } else {
            // On failure the server's Error.Message is shown and the strip is left as it was.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * 获取项目列表
     */
    private void getDataList() {
        // Filter and page are read from the fields at call time, so callers must set mState and
        // mSkipCount before calling.
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setState(mState);
        String body = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + body);
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.SEARCH_BOSS_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", body)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The pull indicators are closed before parsing, so they stop even when
                        // the reply carries an error.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }

                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }

                        // A failed load-more rolls the offset back by one page, for example from
                        // 60 to 30, so the next pull-up asks for the same page again.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析项目
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProjectListBean projectListBean = gson.fromJson(result, ProjectListBean.class);
            if (projectListBean != null) {
                List<ProjectListBean.ResultBean> resultBeanList = projectListBean.getResult();
                // The result is copied into a fresh list, which is then given to the adapter.
                List<ProjectListBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // Offset 0 means a first page: it replaces the list, and an empty result
                    // toasts that there is no data. A later page is appended, and an empty one
                    // toasts that everything is loaded.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据显示！");
                        }
                        projectListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        projectListAdapter.addData(typeList);
                    }
                }
                hideLoading();
            }
        } else {
            hideLoading();
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvAddProject.setOnClickListener(this);
        projectListStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a tab marks it, switches the filter to stateStr at that position,
                // empties the list and loads page one; for example, tapping position 3 sends state
                // "100".
                projectListStatusAdapter.setCurrentItem(position);
                projectListStatusAdapter.notifyDataSetChanged();
                mState = stateStr[position];
                mSkipCount = 0;
                projectListAdapter.setNewData(null);
                showLoading("加载中...");
                getDataList();
            }
        });
        projectListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is looked up by position in the adapter's current data. Its
                // display status text, not a state code, drives the modify and delete branches
                // below.
                ProjectListBean.ResultBean resultBean = projectListAdapter.getData().get(position);
                String projectId = resultBean.getId();
                String projectStatus = resultBean.getStateDisplay();
                String projectName = resultBean.getName();
                switch (view.getId()) {
                    case R.id.card_view:
                        //查看
                        Intent intent = new Intent(mContext, ProjectListDetailActivity.class);
                        intent.putExtra("projectId", projectId);
                        intent.putExtra("projectName", projectName);
                        mContext.startActivity(intent);
                        break;
                    case R.id.tv_update_project:
                        //刷新
                        showLoading("正在刷新数据，请稍后...");
                        refreshProject(resultBean);
                        break;
                    case R.id.tv_modify_project:
                        //修改
                        if (projectStatus.equals("进行中")) {
                            showModifyDialog.setProjectId(resultBean);
                            showModifyDialog.show();
                        } else if (projectStatus.equals("待确认")) {
                            Intent intent0 = new Intent(mContext, ProjectListConfirmedDetailActivity.class);
                            intent0.putExtra("projectId", projectId);
                            intent0.putExtra("projectName", projectName);
                            mContext.startActivity(intent0);
                        }
                        break;
                    case R.id.iv_delete_project:
                        // Rows already in "已取消" get the delete confirmation; every other status
                        // gets the cancel confirmation.
                        if (projectStatus.equals("已取消")) {
                            //删除
                            confirmExitDialog(resultBean);
                        } else {
                            //取消
                            confirmCancelDialog(resultBean);
                        }
                        break;
                }
            }
        });
        //监听refresh下拉刷新和上拉加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads only the list from offset 0; the status counts stay as
                // they are.
                mSkipCount = 0;
                projectListAdapter.setNewData(null);
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances one page before requesting; the error path in getDataList undoes this
                // step.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
    }

    /**
     * 刷新操作
     *
     * @param resultBean
     */
    private void refreshProject(ProjectListBean.ResultBean resultBean) {
        // The project is named by Id and TenantId only; the loading view shown by the caller is
        // hidden in both callbacks before the reply is parsed.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", resultBean.getId());
        jsonObject.put("TenantId", resultBean.getTenantId());
        String body = jsonObject.toJSONString();
        LogUtils.i("body值为==" + body);
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.UPDATE_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", body)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseRefreshJson(result);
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
     * 解析刷新
     */
    private void parseRefreshJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            // On success the tabs and offset are reset at once, but counts and list are requested
            // again only after 10000 ms, through a Handler on the current thread's looper. The
            // loading view stays up through the wait until parseProjectJson hides it.
            statusList.clear();
            mSkipCount = 0;
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getProjectCount();
                    getDataList();
                }
            }, 10000);
        } else {
            // On failure nothing is reset and the list keeps its current rows.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * 确认取消的弹窗
     *
     * @param resultBean
     */
    private void confirmCancelDialog(ProjectListBean.ResultBean resultBean) {
        // Builds the confirmation from dialog_confirm_exit, replacing its prompt and confirm
        // label. The cancel button only dismisses, and the dialog is passed to confirmCancelTeam
        // so it closes when the request ends.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Window attributes are changed after show(), once the dialog window exists. The width
        // becomes 30% of the display width, for example 324 px on a 1080 px screen, with the cast
        // dropping any fraction.
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定取消该销售计划？");
        tv_confirm_chexiao.setText("确定");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击取消关闭弹窗
                dialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击确定
                confirmCancelTeam(dialog, resultBean);
            }
        });
    }

    /**
     * 确认取消的操作
     */
    private void confirmCancelTeam(AlertDialog dialog, ProjectListBean.ResultBean resultBean) {
        // Posts Id and TenantId to the cancel endpoint. The dialog is dismissed on either reply,
        // so after a failure the user has to tap again to retry.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", resultBean.getId());
        jsonObject.put("TenantId", resultBean.getTenantId());
        String body = jsonObject.toJSONString();
        LogUtils.i("body值为==" + body);
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.CANCEL_BOSS_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", body)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        dialog.dismiss();
                        hideLoading();
                        parseCancelJson(result);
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
     * 解析取消
     */
    private void parseCancelJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        // A cancelled project changes status, so counts are cleared and requested again and the
        // list reloads from offset 0.
        if (mCode) {
            ToastUtils.showShort("该项目取消成功！");
            statusList.clear();
            mSkipCount = 0;
            showLoading();
            getProjectCount();
            getDataList();
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * 确认删除的弹窗
     *
     * @param resultBean
     */
    private void confirmExitDialog(ProjectListBean.ResultBean resultBean) {
        // Same layout and sizing as confirmCancelDialog; it differs only in the prompt text and in
        // handing off to confirmDeleteTeam.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该销售计划？");
        tv_confirm_chexiao.setText("确定");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击取消关闭弹窗
                dialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击确定
                confirmDeleteTeam(dialog, resultBean);
            }
        });
    }

    /**
     * 确认删除的操作
     */
    private void confirmDeleteTeam(AlertDialog dialog, ProjectListBean.ResultBean resultBean) {
        // Same request shape as confirmCancelTeam but sent to the delete endpoint; the dialog
        // closes on success and on failure alike.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", resultBean.getId());
        jsonObject.put("TenantId", resultBean.getTenantId());
        String body = jsonObject.toJSONString();
        LogUtils.i("body值为==" + body);
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.DELETE_BOSS_PROJECT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", body)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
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
     * 解析删除
     */
    private void parseDeleteJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("该项目删除成功！");
            // A deleted project changes the counts, so the tabs are cleared before getProjectCount
            // appends fresh ones, and the list restarts at offset 0.
            statusList.clear();
            mSkipCount = 0;
            showLoading();
            getProjectCount();
            getDataList();
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void setOnClick(View v) {
        // Only the add-project id is handled; any other view id falls through with no action.
        switch (v.getId()) {
            case R.id.tv_add_project:
                //新增项目
                mContext.startActivity(new Intent(mContext, BaseInfoActivity.class));
                break;
        }
    }
}
