/*
 * Shows one salesperson's target progress for a project and three paged lists: cooperating
 * customers, non-cooperating customers and work records. initData reads the salesperson bean,
 * project id, type and target amount from the Intent. It fills the progress rings from that bean
 * and requests the first list; the other two load the first time their tab is selected. Each list
 * has its own SmartRefreshLayout, skip/take pair and adapter. All three requests share one
 * SearchProjectBean, so each request overwrites its paging fields before serializing it. A refresh
 * resets that list's skip count to 0 and replaces the adapter data; a load-more advances the skip
 * count and appends.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.TogetherCustomerListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.UnTogetherCustomerListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.WorkRecordListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.entity.CustomersListBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.entity.WorkRecordListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The BindView fields stay null until ButterKnife binds them against the layout from getLayoutId,
 * so they are only usable after that binding has run.
 */
public class PersonalCallDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.ll_show_percent)
    LinearLayout llShowPercent;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.rv_together_customer)
    RecyclerView rvTogetherCustomer;
    @BindView(R.id.rv_un_together_customer)
    RecyclerView rvUnTogetherCustomer;
    @BindView(R.id.rv_work_record)
    RecyclerView rvWorkRecord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout refreshLayout1;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;

    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;

    /**
     * Tab titles in position order; the positions 0, 1 and 2 are the cases handled in
     * onTabSelected.
     */
    private String[] mTitles1 = {"合作客户", "未合作客户", "工作记录"};
    // 每页条数
    private int mTakeCount = 30;
    // 起始条数
    private int mSkipCount = 0;
    // 每页条数
    private int mTakeCount1 = 30;
    // 起始条数
    private int mSkipCount1 = 0;
    // 每页条数
    private int mTakeCount2 = 30;
    // 起始条数
    private int mSkipCount2 = 0;

    // 合作客户列表
    private TogetherCustomerListAdapter togetherCustomerListAdapter;
    // 未合作客户列表
    private UnTogetherCustomerListAdapter unTogetherCustomerListAdapter;
    // 工作记录列表
    private WorkRecordListAdapter workRecordListAdapter;

    /**
     * Token read from SharedPreferences in initData and passed to RequestTools.getAuth for every
     * list request.
     */
    private String access_token_order;

    /**
     * Load-on-first-selection flags, one per tab; isFirst starts false because initData already
     * requests the first list, while the other two start true so their first selection triggers a
     * request.
     */
    private boolean isFirst = false;
    private boolean isSecond = true;
    private boolean isThird = true;
    /**
     * Ring colours; setBaseData uses index 3 for the customer ring, index 2 for the visit-record
     * ring and index 0 for the deal ring.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};
    //项目id
    private String projectId;
    //筛选接口bean
    private SearchProjectBean searchProjectBean;
    //销售人员bean
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    //id
    private String mUserId;
    //typeId
    private String mType;
    //总计多少元
    private String totalTargetAmount;


    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_deal_strategy_detail;
    }

    /**
     * Fills the fields from the Intent, builds tabs, refresh layouts and lists, then shows the
     * target figures before requesting the first page of cooperating customers.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // An absent key yields the SPUtils default, which is then sent unchanged in the auth
        // header of each request.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();

        Intent intent = getIntent();
        if (intent != null) {
            // The Intent may lack any of these extras; usersBean stays null then, and setBaseData
            // skips all figures and leaves mUserId unset.
            usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) intent.getSerializableExtra("usersBean");
            projectId = intent.getStringExtra("projectId");
            mType = intent.getStringExtra("mType");
            totalTargetAmount = intent.getStringExtra("totalTargetAmount");

        }
        // Tabs must exist before addListeners attaches the selection listener, and the
        // RecyclerView adapters must exist before any response calls setNewData on them.
        initTabData();
        initSmartRefreshLayout(refreshLayout);
        initSmartRefreshLayout(refreshLayout1);
        initSmartRefreshLayout(refreshLayout2);
        initRecyclerView();
        // Must run before getTogetherList, because mUserId is only assigned inside setBaseData and
        // is copied into the request body.
        setBaseData();

        // Only the cooperating-customer list loads here; the other two wait for their tab's first
        // selection.
        getTogetherList();
    }

    //下拉刷新
    private void initSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        // A Material header with a Bezier wave, tinted with appColor, is applied to each of the
        // three layouts.
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshFooter(footer);
        // Enables pull-up paging; the listeners in addListeners turn each pull-up into a
        // skip-count increase plus a new request.
        mSmartRefreshLayout.setEnableLoadmore(true);
    }

    /**
     * Each list gets its own vertical layout manager with scrolling on and a vertical divider; the
     * adapters start with null data until the first response arrives.
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvTogetherCustomer.setLayoutManager(layoutManager1);
        rvTogetherCustomer.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        layoutManager2.setScrollEnabled(true);
        rvUnTogetherCustomer.setLayoutManager(layoutManager2);
        rvUnTogetherCustomer.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(this);
        layoutManager3.setScrollEnabled(true);
        rvWorkRecord.setLayoutManager(layoutManager3);
        rvWorkRecord.addItemDecoration(new DividerItemDecoration(this, LinearLayout.VERTICAL));
        //合作客户
        togetherCustomerListAdapter = new TogetherCustomerListAdapter(null);
        // The same adapter instance is kept for the activity's life; parse methods either replace
        // its data or append to it.
        rvTogetherCustomer.setAdapter(togetherCustomerListAdapter);
        //未合作客户
        unTogetherCustomerListAdapter = new UnTogetherCustomerListAdapter(null);
        rvUnTogetherCustomer.setAdapter(unTogetherCustomerListAdapter);
        //工作记录
        workRecordListAdapter = new WorkRecordListAdapter(null);
        rvWorkRecord.setAdapter(workRecordListAdapter);
    }

    /**
     * Adds one tab per title in array order, then adjusts the indicator spacing.
     */
    private void initTabData() {
        for (int i = 0; i < mTitles1.length; i++) {
            tabCustomerOrders.addTab(tabCustomerOrders.newTab().setText(mTitles1[i]));
        }
        // post runs the reflection on a later turn of the main thread queue, after the tabs added
        // above have been attached to the TabLayout's internal strip.
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabCustomerOrders, 40, 40);
            }
        });
    }

    /**
     * Reads target and actual counts from usersBean and shows three goal/actual pairs as text and
     * ring progress. Nothing is shown when usersBean is null; getTarget and getResult are read
     * without null checks.
     */
    @SuppressLint("SetTextI18n")
    private void setBaseData() {
        if (usersBean != null) {
            LogUtils.i("个人项目详情的id===" + projectId);
            tvDetailName.setText("目标完成详情-" + usersBean.getUserName());

            // Stored for the request bodies; all three list requests send this user id.
            mUserId = usersBean.getUserId();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();

            int visitGoal = targetBeanX.getCallCustomerCount();
            int visitFinish = resultBeanX.getCallCustomerCount();
            // Share of target customers reached, clamped by getProgress: 8 reached of a goal of 10
            // gives 80.
            int visitProgress = getProgress(visitGoal, visitFinish);

            int visitRecordGoal = targetBeanX.getCallRecordCount();
            int visitRecordFinish = resultBeanX.getCallRecordCount();
            // Same calculation for call records: 45 records against a goal of 30 gives 150,
            // clamped to 100.
            int visitRecordProgress = getProgress(visitRecordGoal, visitRecordFinish);

            // The header shows the record goal in times and the customer goal in households.
            tvTotalNum.setText(visitRecordGoal + "次");
            tvTotalMoneyShow.setText(visitGoal + "家");
            customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
            // The customer ring uses visitProgress, the same value shown as text in tvShowPer.
            customPbTotal.setProgress(visitProgress);

            tvShowPercent.setText(visitFinish + "家");
            tvShowPer.setText(visitProgress + "%");
            customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
            // The second ring shows visitRecordProgress, repeated as text in tvShowVisitPer.
            customPbVisitNum.setProgress(visitRecordProgress);

            tvShowVisitNum.setText(visitRecordFinish + "次");
            tvShowVisitPer.setText(visitRecordProgress + "%");
            int visitDealGoal = resultBeanX.getCallRecordCount();
            int visitDealFinish = resultBeanX.getCallDealCount();
            int visitDealProgress = getProgress(visitDealGoal, visitDealFinish);
            pbVisitNum.setColorArray(new int[]{colors[0], colors[0]});
            pbVisitNum.setProgress(visitDealProgress);

            // The third group shows the deal count and the percentage computed just above.
            tvShowVisitNumber.setText(visitDealFinish + "次");
            tvShowVisitsPer.setText(visitDealProgress + "%");
        }
    }

    /**
     * Returns b as a whole percentage of a, clamped to 0..100 at the top. A zero goal with any
     * nonzero result gives 100, and zero over zero gives 0.
     */
    private int getProgress(int a, int b) {
        int progress = 0;
        if (a == 0 && b != 0) {
            progress = 100;
        } else if (a == 0 && b == 0) {
            progress = 0;
        } else {
            // Integer division truncates: a=3, b=2 gives 200/3 = 66. Results above 100 are capped
            // below.
            int c = b * 100 / a;
            if (c > 100) {
                progress = 100;
            } else {
                progress = c;
            }
        }
        return progress;
    }

    //合作客户列表
    @SuppressLint("CheckResult")
    private void getTogetherList() {
        // The bean is shared by all three lists, so the paging fields must be set from this list's
        // own counters right before serializing.
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        // The serialized body is sent as the Data parameter and also passed to getAuth, so both
        // must come from the same string.
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);

        // A fresh random UUID is generated for every call and handed to getAuth along with the
        // body and token.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagging with the activity lets OkGo cancel the request by tag. Auth and Data travel as
        // request parameters next to the JSON content-type header.
        OkGo.<String>post(Constants.TOGETHER_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Only ends whichever gesture is active, so one callback serves the
                        // initial load, a pull-down refresh and a pull-up load-more.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        // Also dismisses the indicator that the refresh listeners show with
                        // showLoading.
                        hideLoading();
                        parseTogetherCustomerJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            // Undoes the increment made by the load-more listener, so a retry asks
                            // for the same page: a failed load at skip 60 with take 30 returns to
                            // 30. Math.max keeps it from going negative.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 获取合作客户列表
     */
    private void parseTogetherCustomerJson(String result) {
        // FastJSON reads only the Success flag; Gson then maps the full body. On failure the
        // Error.Message text is shown as a toast.
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // Each result row is copied into a CustomerListBean, with goal fields added from the
            // activity's own data.
            CustomersListBean customersListBean = gson.fromJson(result, CustomersListBean.class);
            if (customersListBean != null) {
                List<CustomersListBean.ResultBean> resultBeanList = customersListBean.getResult();
                List<CustomerListBean> typeList = new ArrayList<>();
                for (int i = 0; i < resultBeanList.size(); i++) {
                    CustomersListBean.ResultBean rb = resultBeanList.get(i);
                    CustomerListBean c = new CustomerListBean();
                    c.setCustomerName(rb.getCustomerName());
                    c.setCustomerAddress(rb.getCustomerAddress());
                    c.setOrderCount(rb.getOrderCount());
                    c.setTotalAmount(rb.getTotalAmount());
                    c.setDealOrderCount(rb.getDealOrderCount());
                    c.setRecordCount(rb.getRecordCount());
                    c.setLastRecordTime(rb.getLastRecordTime());
                    // The amount goal comes from the Intent's totalTargetAmount string; a missing
                    // extra is shown as the text null.
                    c.setGoalTotalAmount("" + totalTargetAmount);
                    // The count goal is the salesperson's call-record target, read again from
                    // usersBean for each row.
                    c.setGoalTotalCount("" + usersBean.getTarget().getCallRecordCount());

                    typeList.add(c);
                }
                if (typeList != null) {
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    // Skip 0 means a first page or a refresh, so the data is replaced; any later
                    // page is appended. An empty page still shows the no-data toast, and a replace
                    // with it clears the list.
                    if (mSkipCount == 0) {
                        togetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        togetherCustomerListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // Assumes a failed response carries an Error object with a Message field.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    //未合作客户列表
    @SuppressLint("CheckResult")
    private void getUnTogetherList() {
        // Same request shape as getTogetherList, using the second counter pair and refreshLayout1.
        searchProjectBean.setTakeCount(mTakeCount1);
        searchProjectBean.setSkipCount(mSkipCount1);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);

        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.UN_TOGETHER_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        if (refreshLayout1.isRefreshing()) {
                            refreshLayout1.finishRefresh();
                        }
                        if (refreshLayout1.isLoading()) {
                            refreshLayout1.finishLoadmore();
                        }
                        hideLoading();
                        parseUnTogetherCustomerJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout1.isRefreshing()) {
                            refreshLayout1.finishRefresh();
                        }
                        if (refreshLayout1.isLoading()) {
                            refreshLayout1.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 获取未合作客户列表
     */
    private void parseUnTogetherCustomerJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomersListBean customersListBean = gson.fromJson(result, CustomersListBean.class);
            if (customersListBean != null) {
                List<CustomersListBean.ResultBean> resultBeanList = customersListBean.getResult();
                List<CustomerListBean> typeList = new ArrayList<>();
                for (int i = 0; i < resultBeanList.size(); i++) {
                    CustomersListBean.ResultBean rb = resultBeanList.get(i);
                    CustomerListBean c = new CustomerListBean();
                    c.setCustomerName(rb.getCustomerName());
                    c.setCustomerAddress(rb.getCustomerAddress());
                    c.setOrderCount(rb.getOrderCount());
                    c.setTotalAmount(rb.getTotalAmount());
                    c.setDealOrderCount(rb.getDealOrderCount());
                    c.setRecordCount(rb.getRecordCount());
                    c.setLastRecordTime(rb.getLastRecordTime());
                    // Unlike the cooperating list, the amount goal here comes from the
                    // salesperson's product-sale target rather than the Intent extra.
                    c.setGoalTotalAmount("" + usersBean.getTarget().getProductSaleAmount());
                    c.setGoalTotalCount("" + usersBean.getTarget().getCallRecordCount());

                    typeList.add(c);
                }
                if (typeList != null) {
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    // Replace on skip 0, append otherwise, the same rule as the first list but
                    // with mSkipCount1.
                    if (mSkipCount1 == 0) {
                        unTogetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        unTogetherCustomerListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }


    //工作记录列表
    @SuppressLint("CheckResult")
    private void getWorkList() {
        // Same request shape again, with the third counter pair, refreshLayout2 and the
        // work-record URL.
        searchProjectBean.setTakeCount(mTakeCount2);
        searchProjectBean.setSkipCount(mSkipCount2);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);

        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.WORK_RECORD_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        if (refreshLayout2.isRefreshing()) {
                            refreshLayout2.finishRefresh();
                        }
                        if (refreshLayout2.isLoading()) {
                            refreshLayout2.finishLoadmore();
                        }
                        hideLoading();
                        parseWorkJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout2.isRefreshing()) {
                            refreshLayout2.finishRefresh();
                        }
                        if (refreshLayout2.isLoading()) {
                            refreshLayout2.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 获取工作记录列表
     */
    private void parseWorkJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            WorkRecordListBean workRecordListBean = gson.fromJson(result, WorkRecordListBean.class);
            if (workRecordListBean != null) {
                List<WorkRecordListBean.ResultBean> resultBeanList = workRecordListBean.getResult();
                List<WorkRecordListBean.ResultBean> typeList = new ArrayList<>();
                // Result rows are used as they are, with no per-row mapping; they are copied into
                // a new list before handing them to the adapter.
                typeList.addAll(resultBeanList);

                if (typeList != null) {
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    // Replace on skip 0, append otherwise, using mSkipCount2.
                    if (mSkipCount2 == 0) {
                        workRecordListAdapter.setNewData(typeList);
                    } else {
                        workRecordListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The activity itself is the click listener; setOnClick handles the back view.
        tvBack.setOnClickListener(this);
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows only the selected tab's refresh layout and hides the other two, so each
                // tab's list keeps its own scroll position and data.
                int tempStr = tab.getPosition();
                switch (tempStr) {
                    case 0:
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout1.setVisibility(View.GONE);
                        refreshLayout2.setVisibility(View.GONE);
                        // A list is fetched only on its first selection; later selections reuse
                        // the adapter's data until the user pulls to refresh.
                        if (isFirst) {
                            getTogetherList();
                            isFirst = false;
                        } else {
                            LogUtils.i("合作客户不需要加载了！");
                        }
                        break;
                    case 1:
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayout1.setVisibility(View.VISIBLE);
                        refreshLayout2.setVisibility(View.GONE);
                        // Cleared after the request is sent, not after it succeeds, so a failed
                        // first load is not retried by reselecting the tab.
                        if (isSecond) {
                            getUnTogetherList();
                            isSecond = false;
                        } else {
                            LogUtils.i("未合作客户不需要加载了！");
                        }
                        break;
                    case 2:
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayout1.setVisibility(View.GONE);
                        refreshLayout2.setVisibility(View.VISIBLE);
                        if (isThird) {
                            getWorkList();
                            isThird = false;
                        } else {
                            LogUtils.i("工作记录不需要加载了！");
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pull-down resets paging to the first page so the parse step replaces the data rather
        // than appending it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mSkipCount = 0;
                showLoading();
                getTogetherList();
            }
        });
        // Pull-up moves to the next page before requesting it: from 0 with take 30, successive
        // loads ask for skip 30, 60, and so on.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                mSkipCount += mTakeCount;
                getTogetherList();
            }
        });
        // Same refresh and load-more pairing for the non-cooperating list, using the second
        // counters.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mSkipCount1 = 0;
                showLoading();
                getUnTogetherList();
            }
        });
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                mSkipCount1 += mTakeCount1;
                getUnTogetherList();
            }
        });
        // Same pairing for the work-record list, using the third counters.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mSkipCount2 = 0;
                showLoading();
                getWorkList();
            }
        });
        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                mSkipCount2 += mTakeCount2;
                getWorkList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Only the back view is handled; it finishes the activity. Any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    // 通过反射调整 TabLayout 指示器两侧的间距
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Looks up the field slidingTabIndicator declared on the TabLayout's runtime class, which
        // holds the LinearLayout that contains the tab views.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // Needed because the field is not public; the strip is then read from this TabLayout
        // instance.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts the dp arguments to pixels with the system display metrics, and the int cast
        // truncates: 40 dp at density 2.75 gives 110 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among the tabs. The left and right
            // margins then narrow each tab, and with it the indicator drawn under it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Padding was cleared above so only the margins set here space the tabs apart.
            child.invalidate();
        }
    }
}
