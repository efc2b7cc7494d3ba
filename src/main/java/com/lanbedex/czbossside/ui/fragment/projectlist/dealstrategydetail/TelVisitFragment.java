/*
 * Shows a project's telephone-visit statistics and two lists switched by a tab: salespeople
 * collected from teams, and a paged, searchable customer list. initData reads the access token
 * from SharedPreferences and projectId and resultBean from the fragment arguments, fills three
 * progress rings from resultBean, then requests the salespeople. Each request posts the JSON body
 * as "Data" plus an "Auth" value built from that body, the token and a fresh random UUID; the
 * response's "Success" flag chooses between parsing and an error toast. The customer list loads
 * lazily on the first selection of the second tab. The refresh, load-more and search handlers
 * share mSkipCount, mSearch and mType and all end in getCustomerDataList.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.CustomerListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.SalesManListTelAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.entity.CustomersListBean;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.projectlist.PersonalCallDetailActivity;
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
 * 项目详情列表---电访
 */

public class TelVisitFragment extends BaseFragment {

    /**
     * Views bound from fragment_tel_visit; the fields below them are plain state, filled in
     * initData or by the list requests.
     */
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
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
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.rv_salesman_list)
    RecyclerView rvSalesmanList;
    @BindView(R.id.rv_customer_list)
    RecyclerView rvCustomerList;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_sou)
    ImageView ivSou;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_show_search)
    RelativeLayout rlShowSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.iv_span)
    ImageView ivSpan;

    private String access_token_order;
    /**
     * Tab order matters: position 0 is the salesperson list and position 1 the customer list,
     * matching the cases in onTabSelected.
     */
    private String[] mTitles1 = {"业务人员维度", "客户维度"};
    private String projectId;
    private ProjectDetailBean.ResultBean resultBean;
    /**
     * Sent as the Type of every customer query and passed on to the personal call detail screen.
     */
    private String mType = "4";
    /**
     * Page size for the customer list; each load-more moves mSkipCount forward by this amount.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the next customer page; 0 means the response replaces the list rather than
     * appending to it.
     */
    private int mSkipCount = 0;
    /**
     * The same list instance is handed to salesManListAdapter, so the item click handler can index
     * it by adapter position.
     */
    private List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> salesList;
    private List<CustomerListBean> customerList;
    /**
     * Search text for the customer query; the search key sets it, and a pull-to-refresh resets it
     * to an empty string.
     */
    private String mSearch;

    /**
     * ARGB ring colors; setBaseData uses index 3 for customer coverage, 2 for call count and 0 for
     * effective calls.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")};
    private SalesManListTelAdapter salesManListAdapter;
    private CustomerListAdapter customerListAdapter;
    /**
     * True until the customer tab is first selected, so the customer list is requested only once
     * by tab switching.
     */
    private boolean isFirst = true;
    /**
     * Reused for every customer request; getCustomerDataList overwrites all five of its fields
     * before serializing it.
     */
    private SearchProjectBean searchProjectBean;

    /**
     * Sets no arguments, yet initData reads "projectId" and "resultBean" from getArguments, so the
     * caller must attach a Bundle before the fragment is shown.
     */
    public static TelVisitFragment newInstance() {
        TelVisitFragment telVisitFragment = new TelVisitFragment();

        return telVisitFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tel_visit;
    }

    @Override
    public void initData() {
        // Token stored under "access_token_order"; it feeds RequestTools.getAuth for both list
        // requests.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Bundle bundle = getArguments();
        projectId = bundle.getString("projectId");
        resultBean = (ProjectDetailBean.ResultBean) bundle.getSerializable("resultBean");
        // Order matters: the adapters created in initRecyclerView must exist before getDataList's
        // response calls setNewData on salesManListAdapter.
        initTabData();
        initSmartRefreshLayout();
        initRecyclerView();
        setBaseData();
        getDataList();

    }

    /**
     * 初始化刷新控件
     */
    private void initSmartRefreshLayout() {
        // MaterialHeader with a Bezier wave for pull-to-refresh; its primary color is then set to
        // the app color.
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        // Ball-pulse footer shown while loading the next customer page; load-more is enabled right
        // after.
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // Both backing lists are created here and given to the adapters, so initData must call
        // this before any response arrives.
        salesList = new ArrayList<>();
        customerList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        // Scrolling stays enabled on both custom layout managers; each list also gets a divider
        // decoration built with argument 1.
        layoutManager1.setScrollEnabled(true);
        rvSalesmanList.setLayoutManager(layoutManager1);
        rvSalesmanList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(mContext);
        layoutManager2.setScrollEnabled(true);
        rvCustomerList.setLayoutManager(layoutManager2);
        rvCustomerList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        salesManListAdapter = new SalesManListTelAdapter(salesList);
        rvSalesmanList.setAdapter(salesManListAdapter);
        customerListAdapter = new CustomerListAdapter(customerList);
        rvCustomerList.setAdapter(customerListAdapter);
    }


    /**
     * 初始化tab
     */
    private void initTabData() {

        //添加tab选项卡
        for (int i = 0; i < mTitles1.length; i++) {
            // Adding the tabs in mTitles1 order keeps tab positions equal to the array indexes.
            tabCustomerOrders.addTab(tabCustomerOrders.newTab().setText(mTitles1[i]));
        }

        // Posted so the indicator is adjusted after the new tab views are attached to the tab
        // strip; 40 dip is used on each side.
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {

                setIndicator(tabCustomerOrders,40,40);
            }
        });
    }

    /**
     * 设置顶部统计数据
     */
    private void setBaseData() {

        // Without resultBean from the arguments, the summary stays blank, and the customer rows
        // and a salesman's detail take 0 as the goal.
        if (resultBean != null) {
            LogUtils.i("项目的id===" + projectId);
            // Target values come from TotalTarget and achieved values from TotalResult; each ring
            // shows achieved as a percentage of target.
            ProjectDetailBean.ResultBean.TotalTargetBean totalTargetBean = resultBean.getTotalTarget();
            ProjectDetailBean.ResultBean.TotalResultBean totalResultBean = resultBean.getTotalResult();

            //客户覆盖数
            int visitGoal = totalTargetBean.getCallCustomerCount();//客户覆盖数目标
            int visitFinish = totalResultBean.getCallCustomerCount();//客户覆盖数完成
            // For example, a goal of 40 customers with 10 reached gives 25, shown as 25%.
            int visitProgress = getProgress(visitGoal, visitFinish);//客户覆盖数百分比

            //电访总次数
            int visitRecordGoal = totalTargetBean.getCallRecordCount();
            int visitRecordFinish = totalResultBean.getCallRecordCount();
            int visitRecordProgress = getProgress(visitRecordGoal, visitRecordFinish);
            // The call-count goal is shown as text here, while its ring below uses the achieved
            // calls against that goal.
            tvTotalNum.setText(visitRecordGoal+"次");
            
            tvTotalMoneyShow.setText(visitGoal+"家");
            customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
            customPbTotal.setProgress(visitProgress);
            tvShowPercent.setText(visitFinish+"家");
            tvShowPer.setText(visitProgress + "%");

            customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
            customPbVisitNum.setProgress(visitRecordProgress);
            tvShowVisitNum.setText(visitRecordFinish+"次");
            tvShowVisitPer.setText(visitRecordProgress + "%");
            //有效电访次数
            int visitDealGoal = totalResultBean.getCallRecordCount();
            int visitDealFinish = totalResultBean.getCallDealCount();

            int visitDealProgress = getProgress(visitDealGoal, visitDealFinish);

            pbVisitNum.setColorArray(new int[]{colors[0], colors[0]});
            pbVisitNum.setProgress(visitDealProgress);
            tvShowVisitNumber.setText(visitDealFinish+"次");
            tvShowVisitsPer.setText(visitDealProgress + "%");

        }
    }


    /*
    计算进度条百分比
     */
    private int getProgress(int goal, int finish) {
        //避免目标为0时除零
        int progress = 0;
        if (goal == 0 && finish != 0) {
            progress = 100;
        } else if (goal == 0 && finish == 0) {
            progress = 0;
        } else {
            int percent = (finish * 100) / goal;
            progress = percent;
        }
        return progress;
    }

    /*
    请求salesMan List
     */
    private void getDataList() {
        // The salesperson query body is only {"Id": projectId}; the same string is signed into
        // Auth and sent as Data.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", projectId);
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A new random UUID per request goes into the Auth object, which is serialized to a JSON
        // string.
        String auth1 = GloHelper.parseObject2JsonString(RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString()));

        // Tagging with this fragment lets OkGo requests be matched by tag; the same tag is used
        // for the customer request.
        OkGo.<String>post(Constants.GET_SALES_MAN_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", auth1, new boolean[0])
                .params("Data", orderBean, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // hideLoading runs before parsing, so a failing "Success" still closes the
                        // loading state and falls through to the error toast.
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // A transport failure only shows a toast; salesList stays empty, so
                        // reselecting tab 0 requests it again.
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * A false "Success" shows the Error.Message text from the response; a true one is parsed again
     * with Gson into SalesManListBean.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SalesManListBean salesManListBean = gson.fromJson(result, SalesManListBean.class);
            if (salesManListBean != null) {
                SalesManListBean.ResultBeanXX resultBeanXX = salesManListBean.getResult();
                setDetailData(resultBeanXX);

            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }

    /*
    给详情赋值
     */
    private void setDetailData(SalesManListBean.ResultBeanXX resultBeanXX) {
        // Users of every team are appended in team order into one flat list, so a salesperson in
        // two teams appears twice.
        List<SalesManListBean.ResultBeanXX.TeamsBean> teamsBeanList = resultBeanXX.getTeams();
        for (int i = 0; i < teamsBeanList.size(); i++) {
            SalesManListBean.ResultBeanXX.TeamsBean t = teamsBeanList.get(i);
            salesList.addAll(t.getUsers());
        }
        // salesList is only ever appended to; the tab 0 handler re-requests only while the adapter
        // is empty, which keeps it from growing on tab switches.
        salesManListAdapter.setNewData(salesList);
    }

    /*
   请求customer List
    */
    private void getCustomerDataList() {
        // Paging, project, type and search text are copied into the shared bean before each
        // request, so callers only change the fields.
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        final String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String auth1 = GloHelper.parseObject2JsonString(RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString()));

        OkGo.<String>post(Constants.GET_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", auth1, new boolean[0])
                .params("Data", orderBean, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Both indicators are stopped if active, so the same callback serves the
                        // first load, pull-to-refresh, search and load-more.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        parseCustomerJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            // Undoes the advance made in onLoadmore, so the next load-more asks
                            // for the same page again: skip 30 moves to 60, fails, and returns to
                            // 30.
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseCustomerJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomersListBean customersListBean = gson.fromJson(result, CustomersListBean.class);
            if (customersListBean != null) {
                List<CustomersListBean.ResultBean> resultBeanList = customersListBean.getResult();
                // Each server row is copied into a CustomerListBean, which is what
                // CustomerListAdapter displays.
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

                    // Every customer row gets the project-wide target amount and call count, not a
                    // value per customer; without the project detail the goal is 0.
                    c.setGoalTotalAmount(resultBean == null ? "0" : ""+resultBean.getTotalTarget().getProductSaleAmount());
                    c.setGoalTotalCount(resultBean == null ? "0" : ""+resultBean.getTotalTarget().getCallRecordCount());
                    typeList.add(c);
                }

                if (typeList != null) {
                    // A zero skip means a first load, a refresh or a new search, so the page
                    // replaces the list; any other skip appends the page to the rows already
                    // shown.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        customerListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            // An empty later page is taken as the end of the data; nothing stops
                            // further load-more attempts.
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        customerListAdapter.addData(typeList);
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
        // Tab switching only shows and hides the two lists and loads each one when needed; it does
        // not reload data already shown.
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab ) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        LogUtils.i("是否是显示=="+rlShowSearch.getVisibility());
                        int iShow = rlShowSearch.getVisibility();
                        // getVisibility 0 is View.VISIBLE: leaving for tab 0 slides the open
                        // search bar out and clears its text.
                        if (iShow == 0) {
                            etSearch.setText("");
                            Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                            rlShowSearch.setAnimation(animationOut);
                            rlShowSearch.setVisibility(View.GONE);
                        }
                        tvSearch.setVisibility(View.GONE);
                        rvSalesmanList.setVisibility(View.VISIBLE);
                        // The customer list lives inside refreshLayout, so hiding it hides the
                        // customer list together with its refresh and load-more.
                        refreshLayout.setVisibility(View.GONE);
                        if (salesManListAdapter.getData().size()==0){
                            getDataList();
                        }else {
                            LogUtils.i("不需要加载了！");
                        }

                        break;
                    case 1:
                        tvSearch.setVisibility(View.VISIBLE);
                        rvSalesmanList.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // The first visit to the customer tab triggers the initial load with the
                        // current skip, type and search values.
                        if (isFirst){
                            getCustomerDataList();
                            isFirst = false;
                        }else {
                            LogUtils.i("客户维度数据不需要加载了！");
                        }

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
        //销售人员的Adapter的事件监听
        salesManListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // salesList is the adapter's own data list, so the clicked position indexes the
                // same row shown.
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = salesList.get(position);
                // The detail screen receives the project-wide sale amount target as a string, or
                // "0" when no project detail was passed in.
                String totalTargetAmount = resultBean != null ? resultBean.getTotalTarget().getProductSaleAmount() : "0";
                Intent intent = new Intent(mContext, PersonalCallDetailActivity.class);
                intent.putExtra("usersBean", usersBean);
                intent.putExtra("projectId", projectId);
                intent.putExtra("mType",mType);
                intent.putExtra("totalTargetAmount",totalTargetAmount);
                mContext.startActivity(intent);
            }
        });

        // The fragment itself is the click listener; setOnClick switches on these two view ids.
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                // Pull-to-refresh also closes the search bar and drops the search text, so a
                // refresh always reloads the unfiltered first page.
                if (iShow == 0) {
                    etSearch.setText("");
                    Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                    rlShowSearch.setAnimation(animationOut);
                    rlShowSearch.setVisibility(View.GONE);
                }

                mSearch = "";
                mSkipCount = 0;
                showLoading();
                getCustomerDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Paging moves forward by one page size, 30 by default. The skip is rolled back
                // when a request fails, but not when it returns nothing.
                mSkipCount = mSkipCount + mTakeCount;
                getCustomerDataList();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action runs a query; returning true for it marks the
                // action as handled, while other actions are left to the default.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    String searchStr = etSearch.getText().toString().trim();
                    mSearch = searchStr;
                    // A new search starts again at the first page, so its results replace the list
                    // instead of being appended.
                    mSkipCount = 0;
                    showLoading();
                    getCustomerDataList();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            // Opens the search bar with a slide-in animation; the query itself runs from the
            // keyboard search action.
            case R.id.tv_search:
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel:
                // Cancel closes and clears the bar and hides the keyboard, but leaves mSearch and
                // the list as they are, so filtered results remain until the next refresh or
                // search.
                Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }

    /*
        Tab修改指示器的位置
     */
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the tab strip from the field "slidingTabIndicator" declared on the runtime class
        // of tabs; getDeclaredField does not look in superclasses, so the field must be declared
        // on that exact class.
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

        // Dips become pixels using the system display metrics; at density 2.0, 40 dip becomes 80
        // px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab gets zero width and weight 1, so the tabs share the strip equally, with the
            // margins added on both sides and the padding removed.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
