/*
 * Shows one salesperson's target completion inside a project: three progress rings filled from the
 * user bean passed in the intent, and three paged lists behind tabs for cooperating customers,
 * non-cooperating customers and work records. initData reads the token and the intent extras,
 * builds the tabs, refresh layouts and lists, fills the rings, then loads the first list.
 * Selecting a tab swaps which refresh layout is visible and fetches that list the first time it is
 * shown, guarded by a flag per tab. Each list keeps its own take/skip pair, but all three requests
 * reuse one shared search bean, which is refilled before every call. Replies are checked for a
 * Success flag, mapped to beans, and either replace or extend the adapter's data, depending on
 * whether the skip is zero.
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

/**
 * 个人项目概况详情
 */
public class PersonalDealStrategyDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_together_customer)
    RecyclerView rvTogetherCustomer;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout refreshLayout1;
    @BindView(R.id.rv_un_together_customer)
    RecyclerView rvUnTogetherCustomer;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    @BindView(R.id.rv_work_record)
    RecyclerView rvWorkRecord;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;

    /**
     * Tab titles in order. Their positions 0, 1 and 2 are the cases handled in onTabSelected, so
     * adding or reordering titles needs a matching switch change.
     */
    private String[] mTitles1 = {"合作客户", "未合作客户", "工作记录"};


    private String access_token_order;
    private TogetherCustomerListAdapter togetherCustomerListAdapter;
    private UnTogetherCustomerListAdapter unTogetherCustomerListAdapter;
    private WorkRecordListAdapter workRecordListAdapter;
    /**
     * Page size and offset for the cooperating-customer list. Pull-to-refresh resets the skip to
     * 0, and load-more adds the take count to it.
     */
    private int mTakeCount = 30, mSkipCount = 0;
    /**
     * Page size and offset for the non-cooperating-customer list, kept apart so paging one tab
     * does not move another.
     */
    private int mTakeCount1 = 30, mSkipCount1 = 0;
    /**
     * Page size and offset for the work-record list.
     */
    private int mTakeCount2 = 30, mSkipCount2 = 0;
    /**
     * Starts false because initData already loads the first tab's list, so the first selection of
     * tab 0 does not fetch it again.
     */
    private boolean isFirst = false;
    /**
     * Start true so the first time tabs 1 and 2 are selected their lists are fetched. They are
     * cleared after that fetch, and later reloads come only from pull-to-refresh or load-more.
     */
    private boolean isSecond = true;
    private boolean isThird = true;
    /**
     * Read from the intent. When it is null, setBaseData leaves the rings empty and mUserId stays
     * null. The customer parsers read its target for every row they build.
     */
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    private String projectId;
    /**
     * One instance shared by all three list requests. Each request method overwrites all five
     * fields before serialising it, so paging values from one tab do not carry into another tab's
     * request.
     */
    private SearchProjectBean searchProjectBean;
    private String mUserId;
    private String mType;
    /**
     * Goal amount passed in by the caller as a string. Only the cooperating-customer rows use it.
     */
    private String totalTargetAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_deal_strategy_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The token stored under this key is combined with each request body when the Auth
        // parameter is built.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Intent intent = getIntent();
        if (intent != null) {
            usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) intent.getSerializableExtra("usersBean");
            projectId = intent.getStringExtra("projectId");
            mType = intent.getStringExtra("mType");
            totalTargetAmount = intent.getStringExtra("totalTargetAmount");

        }
        // The tabs must exist before the tab listener can react to them. The indicator margins are
        // applied later, in a posted runnable.
        initTabData();

        //SmartRefreshLayout
        initSmartRefreshLayout(refreshLayout);
        initSmartRefreshLayout(refreshLayout1);
        initSmartRefreshLayout(refreshLayout2);
        //RecyclerView
        initRecyclerView();
        // setBaseData has to run before getTogetherList because it sets mUserId, which goes into
        // the request body.
        setBaseData();
        // Loads the first tab's list right away. This is why isFirst starts false.
        getTogetherList();
    }

    /**
     * Gives all three refresh layouts the same header and footer styling, and turns on load-more
     * so scrolling to the bottom fires their onLoadmore listeners.
     */
    private void initSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        ((MaterialHeader) header).setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        ((BallPulseFooter) footer).setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshFooter(footer);
        mSmartRefreshLayout.setEnableLoadmore(true);

    }

    /**
     * Four ARGB colours. setBaseData uses indices 3, 2 and 0 for the three rings.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};

    /**
     * 设置RecyclerView
     */
    private void initRecyclerView() {
        // Each list gets its own layout manager instance, because a RecyclerView layout manager
        // cannot be shared between two RecyclerViews.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvTogetherCustomer.setLayoutManager(layoutManager1);
        rvTogetherCustomer.addItemDecoration(new DividerItemDecoration(this, 1));

        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        layoutManager2.setScrollEnabled(true);
        rvUnTogetherCustomer.setLayoutManager(layoutManager2);
        rvUnTogetherCustomer.addItemDecoration(new DividerItemDecoration(this, 1));

        CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(this);
        layoutManager3.setScrollEnabled(true);
        rvWorkRecord.setLayoutManager(layoutManager3);
        rvWorkRecord.addItemDecoration(new DividerItemDecoration(this, 1));

        // The adapters start with no data. The parse methods fill them later through setNewData or
        // addData.
        togetherCustomerListAdapter = new TogetherCustomerListAdapter(null);
        rvTogetherCustomer.setAdapter(togetherCustomerListAdapter);

        unTogetherCustomerListAdapter = new UnTogetherCustomerListAdapter(null);
        rvUnTogetherCustomer.setAdapter(unTogetherCustomerListAdapter);

        workRecordListAdapter = new WorkRecordListAdapter(null);
        rvWorkRecord.setAdapter(workRecordListAdapter);

    }


    /**
     * Adds one tab per title and then narrows the indicator.
     */
    private void initTabData() {
        for (int i = 0; i < mTitles1.length; i++) {
            tabCustomerOrders.addTab(tabCustomerOrders.newTab().setText(mTitles1[i]));
        }
        //等布局完成后再调整指示器
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {
                // 40 dp on each side of every tab, converted to pixels inside setIndicator.
                setIndicator(tabCustomerOrders, 40, 40);

            }
        });
    }


    /**
     * Fills the three rings and their labels from the target and result counts in usersBean. It
     * does nothing when the intent carried no user.
     */
    private void setBaseData() {
        if (usersBean != null) {
            LogUtils.i("个人项目详情的id===" + projectId);
            tvDetailName.setText("目标完成详情-" + usersBean.getUserName());
            mUserId = usersBean.getUserId();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();
            // First ring: customers visited against the visited-customer target.
            int visitGoal = targetBeanX.getVisitCustomerCount();
            int visitFinish = resultBeanX.getVisitCustomerCount();
            int visitProgress = getProgress(visitGoal, visitFinish);
            // Second ring: visit records made against the visit-record target.
            int visitRecordGoal = targetBeanX.getVisitRecordCount();
            int visitRecordFinish = resultBeanX.getVisitRecordCount();
            int visitRecordProgress = getProgress(visitRecordGoal, visitRecordFinish);
            // The "total" labels show the goals, while the percent and per labels show what was
            // achieved and the ring percentage.
            tvTotalNum.setText(visitRecordGoal + "次");
            tvTotalMoneyShow.setText(visitGoal + "家");
            // Both entries in each colour array are the same colour, so each ring is drawn in one
            // solid colour.
            customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
            customPbTotal.setProgress(visitProgress);
            tvShowPercent.setText(visitFinish + "家");
            tvShowPer.setText(visitProgress + "%");
            customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
            customPbVisitNum.setProgress(visitRecordProgress);
            tvShowVisitNum.setText(visitRecordFinish + "次");
            tvShowVisitPer.setText(visitRecordProgress + "%");
            // The third ring measures deals against the completed visit-record count from the
            // result, not against a target. For example, 20 records and 5 deals give 25%.
            int visitDealGoal = resultBeanX.getVisitRecordCount();
            int visitDealFinish = resultBeanX.getVisitDealCount();
            int visitDealProgress = getProgress(visitDealGoal, visitDealFinish);
            pbVisitNum.setColorArray(new int[]{colors[0], colors[0]});
            pbVisitNum.setProgress(visitDealProgress);
            tvShowVisitNumber.setText(visitDealFinish + "次");
            tvShowVisitsPer.setText(visitDealProgress + "%");

        }
    }

    /**
     * Converts a goal and an achieved count into a whole percentage from 0 to 100 for the progress
     * rings.
     */
    private int getProgress(int goal, int finish) {
        int progress;
        // A zero goal would divide by zero. Any achievement counts as complete, and zero
        // achievement counts as 0%.
        if (goal == 0 && finish != 0) {
            progress = 100;
        } else if (goal == 0 && finish == 0) {
            progress = 0;
        } else {
            // Integer division truncates and the result is capped. For example, goal 8 and finish
            // 6 give 75, goal 3 and finish 2 give 66, and goal 4 and finish 6 give 150, which is
            // clamped to 100.
            int percent = (finish * 100) / goal;
            if (percent > 100) {
                progress = 100;
            } else {
                progress = percent;
            }
        }
        return progress;
    }

    /**
     * Requests one page of cooperating customers, using the current skip and take values.
     */
    private void getTogetherList() {
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        // The serialised search bean is sent as the Data parameter and is also the input the Auth
        // value is computed from.
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        // A fresh random UUID is passed for every request, so no two calls share that value.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagging with this activity lets OkGo cancel the request by tag. The body and the auth
        // JSON travel as form params named Auth and Data.
        PostRequest postRequest = OkGo.<String>post(Constants.TOGETHER_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // Only the indicator that is actually running is stopped, because the same
                // callback serves the initial load, pull-to-refresh and load-more.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                // Matches the showLoading call made by pull-to-refresh. It is also called after
                // loads that did not show it.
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
                    // Undoes the offset that onLoadmore added. If loading the page at skip 60
                    // fails, the skip returns to 30, and the next load-more asks for 60 again. A
                    // failed refresh leaves the skip at 0.
                    mSkipCount = mSkipCount - mTakeCount;
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Checks the Success flag with fastjson, then maps the whole reply with Gson. When Success is
     * false, the server's Error.Message is shown instead.
     */
    private void parseTogetherCustomerJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomersListBean customersListBean = gson.fromJson(result, CustomersListBean.class);
            if (customersListBean != null) {
                List<CustomersListBean.ResultBean> resultBeanList = customersListBean.getResult();
                // Each server row is copied into the adapter's row type, and two goal fields taken
                // from this screen's data are added to it.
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

                    // Uses the goal amount from the intent and the user's visit-record target.
                    c.setGoalTotalAmount(totalTargetAmount + "");
                    c.setGoalTotalCount(usersBean.getTarget().getVisitRecordCount() + "");

                    typeList.add(c);
                }
                if (typeList != null) {
                    // A skip of 0 means the initial load or a pull-to-refresh, so the list is
                    // replaced. Any other skip is a load-more, so the rows are appended. An empty
                    // page shows "no information" on the first page and "all loaded" on later
                    // pages.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        togetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        togetherCustomerListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }


    /**
     * Same request flow as getTogetherList, but for non-cooperating customers. It uses its own
     * skip/take pair, its own refresh layout and its own endpoint.
     */
    private void getUnTogetherList() {
        searchProjectBean.setTakeCount(mTakeCount1);
        searchProjectBean.setSkipCount(mSkipCount1);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        PostRequest postRequest = OkGo.<String>post(Constants.UN_TOGETHER_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        postRequest.execute(new StringCallback() {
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
                    // Undoes the load-more step for this list only, so the next load-more retries
                    // the same page.
                    mSkipCount1 = mSkipCount1 - mTakeCount1;
                    refreshLayout1.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Same parsing as the cooperating list, except that each row's goal amount comes from the
     * user's product-sale target rather than the amount passed in the intent.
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

                    c.setGoalTotalAmount(usersBean.getTarget().getProductSaleAmount() + "");
                    c.setGoalTotalCount(usersBean.getTarget().getVisitRecordCount() + "");

                    typeList.add(c);
                }
                if (typeList != null) {
                    // A skip of 0 replaces the rows, and any other value appends them, as in the
                    // cooperating list.
                    if (mSkipCount1 == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        unTogetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        unTogetherCustomerListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    /**
     * Same request flow for work records, driven by the third skip/take pair and the third refresh
     * layout.
     */
    private void getWorkList() {
        searchProjectBean.setTakeCount(mTakeCount2);
        searchProjectBean.setSkipCount(mSkipCount2);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        PostRequest postRequest = OkGo.<String>post(Constants.WORK_RECORD_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        postRequest.execute(new StringCallback() {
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
                    // Undoes the load-more step for the work-record list after a failed request.
                    mSkipCount2 = mSkipCount2 - mTakeCount2;
                    refreshLayout2.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Work-record rows go to the adapter unchanged. They are copied into a new list and not mapped
     * into another bean.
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
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // A skip of 0 replaces the work records, and any other value appends to them.
                    if (mSkipCount2 == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        workRecordListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        workRecordListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }


    /**
     * Wires up the back button, tab switching, and pull-to-refresh and load-more for each of the
     * three lists.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);

        // Only one refresh layout is visible at a time. Each tab shows its own layout and hides
        // the other two.
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tempStr = tab.getPosition();
                switch (tempStr) {
                    case 0:
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout1.setVisibility(View.GONE);
                        refreshLayout2.setVisibility(View.GONE);
                        // isFirst starts false, so this branch runs only if the flag is set
                        // elsewhere. Otherwise tab 0 keeps the list loaded in initData.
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
                        // The flag is cleared after the first fetch, so switching back to this tab
                        // keeps the rows already loaded.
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
                }
            }

            // Leaving a tab or selecting it again does nothing. Its rows stay as they are until
            // the user refreshes.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Resetting the skip to 0 makes the parser replace the list rather than append to it. The
        // loading indicator shown here is hidden in both callbacks.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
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
                // Load-more advances by one page size. With 30 per page the skips run 0, 30, 60
                // and so on. The skip is rolled back if the request fails.
                mSkipCount = mSkipCount + mTakeCount;
                getTogetherList();
            }
        });

        // Pull-to-refresh for the non-cooperating list. It resets only this list's offset.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSkipCount1 = 0;
                showLoading();
                getUnTogetherList();
            }
        });

        // Moves this list's offset forward by one page. A failed request rolls it back.
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mSkipCount1 = mSkipCount1 + mTakeCount1;
                getUnTogetherList();
            }
        });

        // Pull-to-refresh for the work-record list. It resets only this list's offset.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mSkipCount2 = 0;
                showLoading();
                getWorkList();
            }
        });

        // Moves the work-record offset forward by one page before requesting it.
        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mSkipCount2 = mSkipCount2 + mTakeCount2;
                getWorkList();
            }
        });
    }

    /**
     * Handles clicks for the views registered in addListeners. Only the back button closes the
     * screen.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * 修改TabLayout的指示器宽度（通过设置每个tab的左右外边距）
     *
     * @param tabs     要修改的TabLayout
     * @param leftDip  左边距（dp）
     * @param rightDip 右边距（dp）
     */
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the private field named slidingTabIndicator from the TabLayout's runtime class by
        // reflection. That field holds the LinearLayout containing the tab views.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // The field is private, so it must be made accessible before its value can be read.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Converts dp to pixels using the system display metrics. For example, 40 dp at density
        // 2.0 becomes 80 px. The cast truncates any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so the indicator, which follows each tab view's bounds, spans
            // only the view narrowed by the margins.
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab an equal share of the row, and the margins
            // then inset each one on both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Requests a redraw so the new layout params and padding take effect.
            child.invalidate();
        }
    }
}
