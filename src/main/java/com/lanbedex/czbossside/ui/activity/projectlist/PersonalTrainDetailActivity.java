/*
 * Shows one salesperson's training-target progress for a project, with three paged lists beneath
 * it: cooperating customers, non-cooperating customers and work records. initData reads the
 * person, project id, type and target amount from the launching Intent, builds the tabs, refresh
 * layouts and lists, fills the two progress rings, then loads the first list. Each list has its
 * own SmartRefreshLayout, adapter and skip/take pair; its get method writes those values into the
 * shared searchProjectBean, posts it with an Auth header built from the stored token, and its
 * parse method replaces or appends adapter data depending on whether the offset is zero. Tab
 * selection shows one refresh layout, hides the other two, and loads the second and third lists
 * only the first time their tab is opened.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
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
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.TogetherCustomerListUnAdapter;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PersonalTrainDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.ll_show_percent)
    LinearLayout llShowPercent;
    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.rv_together_customer)
    RecyclerView rvTogetherCustomer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_un_together_customer)
    RecyclerView rvUnTogetherCustomer;
    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout refreshLayout1;
    @BindView(R.id.rv_work_record)
    RecyclerView rvWorkRecord;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    /**
     * Tab order sets the positions that onTabSelected switches on: 0 shows refreshLayout, 1 shows
     * refreshLayout1, 2 shows refreshLayout2.
     */
    private String[] mTitles1 = {"合作客户", "未合作客户", "工作记录"};
    /**
     * 获取accesstoken
     */
    private String access_token_order;
    /**
     * Page size and offset for the cooperating list; the two pairs below do the same for the
     * non-cooperating list (suffix 1) and the work records (suffix 2), so paging one list leaves
     * the others unchanged.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    private int mTakeCount1 = 30;
    private int mSkipCount1 = 0;
    private int mTakeCount2 = 30;
    private int mSkipCount2 = 0;
    private TogetherCustomerListUnAdapter togetherCustomerListAdapter;
    private UnTogetherCustomerListAdapter unTogetherCustomerListAdapter;
    private WorkRecordListAdapter workRecordListAdapter;
    /**
     * One-shot load flags, one per tab. isFirst starts false because initData already loads tab 0,
     * while the other two start true so their first selection fetches data.
     */
    private boolean isFirst = false;
    private boolean isSecond = true;
    private boolean isThird = true;

    /**
     * Shared by all three get methods; each one overwrites all five request fields before
     * serializing, so values from a different list are not carried into a request.
     */
    private SearchProjectBean searchProjectBean;
    private String mUserId;
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    private String projectId;
    private String mType;
    /**
     * Ring colors; setBaseData uses index 3 for the customer-count ring and index 2 for the
     * training-count ring.
     */
    private int[] colors = {Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};
    /**
     * Passed in as a string and copied unchanged into each cooperating-customer row as its goal
     * amount.
     */
    private String totalTargetAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_deal_strategy_detail;
    }

    /**
     * Order matters here: the Intent extras must be read before setBaseData and getTogetherList,
     * which use usersBean, projectId and mType, and initRecyclerView must create the adapters
     * before any response is parsed into them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //获取网络请求的accesstoken
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Intent intent = getIntent();
        if (intent != null) {
            usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) intent.getSerializableExtra("usersBean");
            projectId = intent.getStringExtra("projectId");
            mType = intent.getStringExtra("mType");
            totalTargetAmount = intent.getStringExtra("totalTargetAmount");
        }
        initTabData();
        initSmartRefreshLayout(refreshLayout);
        initSmartRefreshLayout(refreshLayout1);
        initSmartRefreshLayout(refreshLayout2);
        initRecyclerView();
        setBaseData();

        //加载合作客户列表
        getTogetherList();
    }

    /**
     * Each call builds a new header and footer, because the three layouts are configured
     * separately and cannot share one view instance.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        // ----MaterialHeader------
        RefreshHeader mMaterialHeader = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color
                .transparent);
        // The header's primary color is set from the app color after the transparent color scheme
        // is applied.
        mMaterialHeader.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshHeader(mMaterialHeader);
        //-------BallPulseFooter-----
        RefreshFooter mBallPulseFooter = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        mBallPulseFooter.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshFooter(mBallPulseFooter);
        //启动加载功能
        mSmartRefreshLayout.setEnableLoadmore(true);
    }

    /**
     * All three adapters start with null data; the parse methods later supply rows with setNewData
     * for the first page and addData for later pages.
     */
    private void initRecyclerView() {
        //1.合作客户的recyclerview
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        rvTogetherCustomer.setLayoutManager(linearLayoutManager);
        rvTogetherCustomer.addItemDecoration(new DividerItemDecoration(this, 1));

        //2.未合作客户的recyclerview
        CustomLinearLayoutManager linearLayoutManager1 = new CustomLinearLayoutManager(this);
        linearLayoutManager1.setScrollEnabled(true);
        rvUnTogetherCustomer.setLayoutManager(linearLayoutManager1);
        rvUnTogetherCustomer.addItemDecoration(new DividerItemDecoration(this, 1));

        //3.工作记录的recyclerview
        CustomLinearLayoutManager linearLayoutManager2 = new CustomLinearLayoutManager(this);
        linearLayoutManager2.setScrollEnabled(true);
        rvWorkRecord.setLayoutManager(linearLayoutManager2);
        rvWorkRecord.addItemDecoration(new DividerItemDecoration(this, 1));

        //1.设置adapter给recyclerview填充数据：合作客户
        togetherCustomerListAdapter = new TogetherCustomerListUnAdapter(null);
        rvTogetherCustomer.setAdapter(togetherCustomerListAdapter);

        //2.设置adapter给recyclerview填充数据：未合作客户
        unTogetherCustomerListAdapter = new UnTogetherCustomerListAdapter(null);
        rvUnTogetherCustomer.setAdapter(unTogetherCustomerListAdapter);

        //3.设置adapter给recyclerview填充数据：工作记录
        workRecordListAdapter = new WorkRecordListAdapter(null);
        rvWorkRecord.setAdapter(workRecordListAdapter);

    }

    private void initTabData() {
        // Adds one tab per title, so the tab count follows the length of mTitles1.
        for (int i = 0; i < mTitles1.length; i++) {
            tabCustomerOrders.addTab(tabCustomerOrders.newTab().setText(mTitles1[i]));
        }
        // 动态更改tablayout下划线的长度
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabCustomerOrders, 40, 40);
            }
        });
    }

    /**
     * Does nothing more than hide llShowPercent when no usersBean came with the Intent; otherwise
     * it fills the title and both rings from the person's target and result.
     */
    private void setBaseData() {
        llShowPercent.setVisibility(View.GONE);
        if (usersBean != null) {
            LogUtils.i("个人项目详情的id===" + projectId);
            tvDetailName.setText("目标完成详情-" + usersBean.getUserName());
            // mUserId is set only here, so every list request depends on this method running first
            // in initData.
            mUserId = usersBean.getUserId();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();
            //培训客户数目标值
            int visitGoal = targetBeanX.getTrainCustomerCount();
            //培训客户数完成值
            int visitFinish = resultBeanX.getTrainCustomerCount();
            // Example: a customer goal of 8 with 3 done gives 3*100/8 = 37 after integer division,
            // so the ring shows 37%.
            int visitProgress = getProgress(visitGoal, visitFinish);
            //培训次数的目标值
            int visitRecordGoal = targetBeanX.getTrainRecordCount();
            //培训次数的完成值
            int visitRecordFinish = resultBeanX.getTrainRecordCount();
            int visitRecordProgress = getProgress(visitRecordGoal, visitRecordFinish);

            //目标次数
            tvTotalNum.setText(visitRecordGoal + "次");
            tvTotalMoneyShow.setText(visitGoal + "家");
            // Both entries of the color array are the same, so the ring is drawn in one color.
            customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
            customPbTotal.setProgress(visitProgress);
            tvShowPercent.setText(visitFinish + "家");
            tvShowPer.setText(visitProgress + "%");

            // The second ring shows the training-count progress, and its finished count and
            // percentage go to tvShowVisitNum and tvShowVisitPer.
            customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
            customPbVisitNum.setProgress(visitRecordProgress);
            //完成次数
            tvShowVisitNum.setText(visitRecordFinish + "次");
            tvShowVisitPer.setText(visitRecordProgress + "%");

        }

    }

    /**
     * Returns b as a whole percentage of a, clamped to 0..100 when both are non-negative. A zero
     * goal with some finished work counts as 100, and zero with zero counts as 0; this avoids
     * dividing by zero.
     */
    private int getProgress(int a, int b) {
        int c;
        if (a == 0 && b != 0) {
            c = 100;
        } else if (a == 0 && b == 0) {
            c = 0;
        } else {
            // Integer arithmetic truncates and then caps. Goal 4 with 6 done gives 600/4 = 150,
            // which is clamped to 100; goal 3 with 1 done gives 33.
            c = b * 100 / a;
            if (c > 100) {
                c = 100;
            }
        }
        return c;
    }

    /**
     * Loads one page of cooperating customers using mSkipCount and mTakeCount. The load-more
     * listener changes the offset before it calls here, and the pull-refresh listener resets it to
     * 0 before it calls here.
     */
    private void getTogetherList() {

        //设置searchProjectBean的请求参数
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        // The same JSON string is both signed into the Auth object and sent as the Data parameter,
        // so it must not change between the two steps.
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        //使用网络请求工具类生成auth信息
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagging the request with this activity lets OkGo group it with other requests carrying
        // the same tag.
        PostRequest<String> stringPostRequest = OkGo.<String>post(Constants.TOGETHER_CUSTOMER_LIST_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // Both spinners are stopped before parsing, so the refresh or load-more animation
                // ends even if parsing finds an error response.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                // Closes the dialog that showLoading opens on pull-refresh; for the first load and
                // for load-more there was no dialog to close.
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
                    mSkipCount = mSkipCount - mTakeCount;
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Checks the boolean Success field first. On success the body is mapped with Gson into
     * CustomersListBean and copied row by row into CustomerListBean items; otherwise the server's
     * Error.Message is shown as a toast.
     */
    private void parseTogetherCustomerJson(String result) {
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
                    // Goal fields are the same on every row: the amount comes from the Intent
                    // string and the count from the person's training-record target, both turned
                    // into strings.
                    c.setGoalTotalAmount(totalTargetAmount + "");
                    c.setGoalTotalCount(usersBean.getTarget().getTrainRecordCount() + "");
                    typeList.add(c);
                }
                if (typeList != null) {
                    // An empty page still continues below, so an empty first page clears the list
                    // while an empty later page adds nothing, and both show the no-data toast.
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    // Offset 0 means first load or pull-refresh, so the rows replace the adapter
                    // contents; any other offset means load-more, so they are appended.
                    if (mSkipCount == 0) {
                        togetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        togetherCustomerListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On failure the message comes from the Error object; the "" prefix makes the toast
            // text a string even when the message is absent.
            JSONObject errorObject = jsonObject.getJSONObject("Error");
            String error_description = errorObject.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Same request flow as getTogetherList, but it posts to the non-cooperating-customer URL and
     * pages with mSkipCount1 and mTakeCount1 on refreshLayout1.
     */
    private void getUnTogetherList() {

        //设置searchProjectBean的请求参数
        searchProjectBean.setTakeCount(mTakeCount1);
        searchProjectBean.setSkipCount(mSkipCount1);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        //使用网络请求工具类生成auth信息
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        PostRequest<String> stringPostRequest = OkGo.<String>post(Constants.UN_TOGETHER_CUSTOMER_LIST_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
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
                    // A failed load-more moves the offset back by one page, so the next load-more
                    // asks for the same rows again.
                    mSkipCount1 = mSkipCount1 - mTakeCount1;
                    refreshLayout1.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Same parsing as the cooperating list, except that rows get their goal amount from the
     * person's product-sale target instead of the Intent string.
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
                    // This is the one field that differs from parseTogetherCustomerJson: the
                    // amount goal comes from usersBean's target.
                    c.setGoalTotalAmount(usersBean.getTarget().getProductSaleAmount() + "");
                    c.setGoalTotalCount(usersBean.getTarget().getTrainRecordCount() + "");
                    typeList.add(c);
                }
                if (typeList != null) {
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    if (mSkipCount1 == 0) {
                        unTogetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        unTogetherCustomerListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            JSONObject errorObject = jsonObject.getJSONObject("Error");
            String error_description = errorObject.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Loads one page of work records with mSkipCount2 and mTakeCount2, posting to the work-record
     * URL and finishing refreshLayout2's spinners.
     */
    private void getWorkList() {

        //设置searchProjectBean的请求参数
        searchProjectBean.setTakeCount(mTakeCount2);
        searchProjectBean.setSkipCount(mSkipCount2);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        //使用网络请求工具类生成auth信息
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        PostRequest<String> stringPostRequest = OkGo.<String>post(Constants.WORK_RECORD_LIST_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(final Response<String> response) {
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
                    mSkipCount2 = mSkipCount2 - mTakeCount2;
                    refreshLayout2.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Work-record rows go to the adapter as returned, with no conversion; the Success check, the
     * empty toast and the replace-or-append rule are the same as in the customer parsers.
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
                // The rows are copied into a new list, so the adapter receives a list separate
                // from the Gson result object.
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    if (mSkipCount2 == 0) {
                        workRecordListAdapter.setNewData(typeList);
                    } else {
                        workRecordListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            JSONObject errorObject = jsonObject.getJSONObject("Error");
            String error_description = errorObject.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);

        //点击tablayout的不同选项，加载不同的视图
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: opening the work-record tab for the first time gives position 2, which
                // shows refreshLayout2, calls getWorkList and sets isThird to false so later
                // visits only switch visibility.
                int tempStr = tab.getPosition();

                switch (tempStr) {
                    case 0:
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout1.setVisibility(View.GONE);
                        refreshLayout2.setVisibility(View.GONE);
                        // isFirst is false from the start and is never set to true, so returning
                        // to tab 0 does not fetch again; fresh data for it comes from
                        // pull-refresh.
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
                        // After the first fetch the flag is cleared, so switching back and forth
                        // between tabs keeps the rows already loaded.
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

        //1.合作客户的刷新和加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-refresh starts again from offset 0, which makes the parser replace the list
            // rather than append to it, and shows the loading dialog that the callbacks later
            // hide.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSkipCount = 0;
                showLoading();
                getTogetherList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the offset before the request, so 0 becomes 30, then 60. A failed
                // request moves it back, and the next load-more asks for that page again.
                mSkipCount = mSkipCount + mTakeCount;
                getTogetherList();
            }
        });

        //2.未合作客户的刷新和加载
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets only the non-cooperating list's offset; the other two lists keep their
                // paging.
                mSkipCount1 = 0;
                showLoading();
                getUnTogetherList();
            }
        });
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves to the next page of 30 before the request; onError subtracts the page
                // again if the load fails.
                mSkipCount1 = mSkipCount1 + mTakeCount1;
                getUnTogetherList();
            }
        });

        //3.工作记录的刷新和加载
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSkipCount2 = 0;
                showLoading();
                getWorkList();
            }
        });
        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The work-record list pages the same way, using its own counters.
                mSkipCount2 = mSkipCount2 + mTakeCount2;
                getWorkList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Only the back label is registered in addListeners, so that is the one id handled here;
        // it closes the activity.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    //设置tablayout的indicator的左右间距
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the private field "slidingTabIndicator" (support library 28) from TabLayout by
        // reflection; if the library renames it, getDeclaredField throws, the stack trace is
        // printed, and tabStrip stays null, so the next line throws a NullPointerException.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts the dip margins to pixels with the system display metrics; at a density of 2.0,
        // 40 dip becomes 80 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem()
                .getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem()
                .getDisplayMetrics());

        // Each child of the indicator strip is one tab view; its padding is cleared and its
        // margins are replaced so that the underline fits within the margins.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip's width before the
            // left and right margins are taken off.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams
                    .MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
