/*
 * Shows one project's store-visit results: three progress rings computed from the project detail
 * passed in the arguments, and two tabbed lists, salespeople and customers, loaded from the
 * server. initData reads the stored order token and the arguments, builds the tabs, the refresh
 * layout and both RecyclerViews, fills the rings, then requests the salesperson list. The customer
 * list is fetched only when its tab is first opened. Both requests post the same Auth/Data pair,
 * and their callbacks parse the JSON into the adapters. Paging, search and pull-to-refresh for
 * customers all work through mSkipCount, mTakeCount and mSearch, which getCustomerDataList copies
 * into one reused SearchProjectBean.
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
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.SalesManListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.entity.CustomersListBean;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.projectlist.PersonalDealStrategyDetailActivity;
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

public class DoorVisitFragment extends BaseFragment {
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.iv_sou)
    ImageView ivSou;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_show_search)
    RelativeLayout rlShowSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.rv_salesman_list)
    RecyclerView rvSalesmanList;
    @BindView(R.id.rv_customer_list)
    RecyclerView rvCustomerList;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    /**
     * Token read from SharedPreferences under "access_token_order" in initData and passed into
     * every Auth built for the two requests here.
     */
    private String access_token_order;

    /**
     * Creates the fragment with no arguments, but initData reads "projectId" and "resultBean" from
     * getArguments(), so the caller must set a Bundle with those keys before the fragment starts.
     */
    public static DoorVisitFragment newInstance() {
        DoorVisitFragment doorVisitFragment = new DoorVisitFragment();
        return doorVisitFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_door_visit;
    }

    /**
     * Tab labels: position 0 is the salesperson dimension and position 1 the customer dimension;
     * onTabSelected switches on these positions.
     */
    private String[] mTitles1 = {"业务人员维度", "客户维度"};
    /**
     * Sent as the type of every customer-list request and passed on to the personal detail screen;
     * nothing in this class changes it from "1".
     */
    private String mType = "1";
    /**
     * Project detail from the arguments; it may be null, in which case the rings stay unset and
     * target values fall back to "0".
     */
    private ProjectDetailBean.ResultBean resultBean;
    /**
     * Page size of the customer list; load-more advances mSkipCount by this amount, giving offsets
     * 0, 30, 60 and so on.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    /**
     * Search text for customer requests; null until the first search or refresh, and set to empty
     * by a pull-to-refresh.
     */
    private String mSearch;
    /**
     * Users of every team flattened into one list; the same list backs the salesperson adapter and
     * is indexed by click position.
     */
    private List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> salesList;
    private String projectId;
    private SearchProjectBean searchProjectBean;
    private SalesManListAdapter salesManListAdapter;
    private CustomerListAdapter customerListAdapter;
    /**
     * True until the customer tab is first selected, so the customer list is loaded once on demand
     * instead of in initData.
     */
    private boolean isFirst = true;

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Bundle bundle = getArguments();
        projectId = bundle.getString("projectId");
        resultBean = (ProjectDetailBean.ResultBean) bundle.getSerializable("resultBean");
        initTabData();
        initSmartRefreshLayout();
        initRecyclerView();
        setBaseData();
        getDataList();
    }

    private void initTabData() {
        for (int i = 0; i < mTitles1.length; i++) {
            tabCustomerOrders.addTab(tabCustomerOrders.newTab().setText(mTitles1[i]));
        }
        // Posted so setIndicator runs after the tabs just added have been attached to the
        // TabLayout's internal strip, which it then edits by reflection.
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {
                //利用反射将tabLayout的两侧设置距离
                setIndicator(tabCustomerOrders, 40, 40);
            }
        });
    }

    /**
     * Sets the pull-down header and the load-more footer, both tinted with appColor; load-more is
     * enabled so that reaching the end of the customer list fires onLoadmore.
     */
    private void initSmartRefreshLayout() {
        //刷新头部
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        //加载更多
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * Both lists use CustomLinearLayoutManager with scrolling on and a divider. The salesperson
     * adapter wraps salesList; the customer adapter starts with null data and is filled later by
     * parseCustomerJson.
     */
    private void initRecyclerView() {
        salesList = new ArrayList<>();
        CustomLinearLayoutManager manager1 = new CustomLinearLayoutManager(mContext);
        manager1.setScrollEnabled(true);
        rvSalesmanList.setLayoutManager(manager1);
        rvSalesmanList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        CustomLinearLayoutManager manager2 = new CustomLinearLayoutManager(mContext);
        manager2.setScrollEnabled(true);
        rvCustomerList.setLayoutManager(manager2);
        rvCustomerList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        salesManListAdapter = new SalesManListAdapter(salesList);
        rvSalesmanList.setAdapter(salesManListAdapter);
        customerListAdapter = new CustomerListAdapter(null);
        rvCustomerList.setAdapter(customerListAdapter);
    }

    /**
     * Fills the three rings from resultBean with no network call; nothing is drawn when the detail
     * is null. Shops visited and visit records are each measured against their target, so a target
     * of 20 shops with 5 visited gives getProgress(20, 5) = 25%.
     */
    private void setBaseData() {
        if (resultBean != null) {
            LogUtils.i("项目的id===" + projectId);
            ProjectDetailBean.ResultBean.TotalTargetBean totalTarget = resultBean.getTotalTarget();
            ProjectDetailBean.ResultBean.TotalResultBean totalResult = resultBean.getTotalResult();
            //访店
            int visitGoal = totalTarget.getVisitCustomerCount();//拜访客户数
            int visitFinish = totalResult.getVisitCustomerCount();
            int visitPercent = getProgress(visitGoal, visitFinish);
            //拜访
            int visitRecordNumGoal = totalTarget.getVisitRecordCount();
            int visitRecordNumFinish = totalResult.getVisitRecordCount();
            int visitRecordNumPercent = getProgress(visitRecordNumGoal, visitRecordNumFinish);
            tvTotalNum.setText(visitRecordNumGoal + "次");
            tvTotalMoneyShow.setText(visitGoal + "家");
            //铺垫颜色的展示
            customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
            // The rings take fixed entries of colors: index 3 here for shops, 2 for visit records
            // and 0 for deals, each passed twice as the ring's colour array.
            customPbTotal.setProgress(visitPercent);
            tvShowPercent.setText(visitFinish + "家");
            tvShowPer.setText(visitPercent + "%");
            //铺垫颜色的展示
            customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
            customPbVisitNum.setProgress(visitRecordNumPercent);
            tvShowVisitNum.setText(visitRecordNumFinish + "次");
            tvShowVisitPer.setText(visitRecordNumPercent + "%");

            //成交
            int visitDealRecordCountGoal = totalResult.getVisitRecordCount();
            // The deal ring's base is the completed visit-record count from totalResult, not a
            // target, so it shows the share of visits that ended in a deal: 40 visits with 10
            // deals gives 25%.
            int visitDealRecordCountFinish = totalResult.getVisitDealCount();
            LogUtils.i("已完成==" + visitDealRecordCountGoal);
            LogUtils.i("已成交==" + visitDealRecordCountFinish);
            int visitDealRecordCountPercent = getProgress(visitDealRecordCountGoal, visitDealRecordCountFinish);
            //铺垫颜色的展示
            pbVisitNum.setColorArray(new int[]{colors[0], colors[0]});
            pbVisitNum.setProgress(visitDealRecordCountPercent);
            tvShowVisitNumber.setText(visitDealRecordCountFinish + "次");
            tvShowVisitsPer.setText(visitDealRecordCountPercent + "%");
        }
    }

    /**
     * Integer percentage of finish over goal, truncated toward zero. A zero goal yields 100 if
     * anything was done and 0 otherwise, so there is no division by zero. Goal 30 with finish 7
     * gives 700 / 30 = 23; a finish above the goal goes past 100, so 45 of 30 gives 150.
     */
    private int getProgress(int visitGoal, int visitFinish) {
        int visitPercent;
        if (visitGoal == 0 && visitFinish != 0) {
            visitPercent = 100;
        } else if (visitGoal == 0 && visitFinish == 0) {
            visitPercent = 0;
        } else {
            visitPercent = (visitFinish * 100) / visitGoal;
        }
        return visitPercent;
    }

    /**
     * Requests the teams and their users for projectId. The body is just {"Id": projectId}; it
     * goes with the token and a fresh random UUID into RequestTools.getAuth, and the body and auth
     * JSON are posted as the "Auth" and "Data" parameters. The request is tagged with this
     * fragment, so OkGo can cancel it by that tag.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", projectId);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_SALES_MAN_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> result) {
                        // The loading indicator is dismissed on both success and error, before the
                        // body is handled.
                        String data = result.body().toString();
                        LogUtils.i("请求成功返回===" + data);
                        hideLoading();
                        parseProjectJson(data);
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
     * Server replies carry a boolean "Success". When it is true, the whole body is mapped with
     * Gson to SalesManListBean. When it is false, the text of "Error.Message" is shown as a toast
     * and the list is left as it is.
     */
    private void parseProjectJson(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SalesManListBean salesManListBean = gson.fromJson(data, SalesManListBean.class);
            if (salesManListBean != null) {
                SalesManListBean.ResultBeanXX result = salesManListBean.getResult();
                setDetailData(result);
            }
        } else {
            JSONObject error = jsonObject.getJSONObject("Error");
            String error_description = error.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Appends the users of every team to salesList in team order, then hands that same list to the
     * adapter. It adds without clearing; the tab listener requests again only when the adapter
     * holds no rows.
     */
    private void setDetailData(SalesManListBean.ResultBeanXX result) {
        List<SalesManListBean.ResultBeanXX.TeamsBean> teams = result.getTeams();
        for (int i = 0; i < teams.size(); i++) {
            SalesManListBean.ResultBeanXX.TeamsBean teamsBean = teams.get(i);
            salesList.addAll(teamsBean.getUsers());
        }
        salesManListAdapter.setNewData(salesList);
    }

    /**
     * Copies the paging, search and type state into the shared SearchProjectBean, serialises it as
     * the Data body and posts it with a new Auth. Whether the result replaces or extends the list
     * depends on mSkipCount when the reply is parsed.
     */
    private void getCustomerDataList() {
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> result) {
                        String data = result.body().toString();
                        LogUtils.i("请求成功返回===" + data);
                        // Both spinners are checked and stopped because this one request serves
                        // pull-to-refresh, load-more, keyboard search and the first opening of the
                        // tab.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        parseCustomerJson(data);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                            // A failed load-more rolls the offset back, so the next attempt asks
                            // for the same page: 60 with a page size of 30 returns to 30, and
                            // Math.max keeps it from going below 0.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Maps each server row to a CustomerListBean for the adapter. With mSkipCount 0 (first load,
     * refresh or search) the rows replace the list; otherwise they are appended, and an empty page
     * shows a toast that all data is loaded.
     */
    private void parseCustomerJson(String data) {
        JSONObject jsonObject = JSON.parseObject(data);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomersListBean customersListBean = gson.fromJson(data, CustomersListBean.class);
            if (customersListBean != null) {
                List<CustomersListBean.ResultBean> result = customersListBean.getResult();
                List<CustomerListBean> typeList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    CustomersListBean.ResultBean resultBean = result.get(i);
                    CustomerListBean customerListBean = new CustomerListBean();
                    customerListBean.setCustomerName(resultBean.getCustomerName());
                    customerListBean.setCustomerAddress(resultBean.getCustomerAddress());
                    customerListBean.setOrderCount(resultBean.getOrderCount());
                    customerListBean.setTotalAmount(resultBean.getTotalAmount());
                    customerListBean.setDealOrderCount(resultBean.getDealOrderCount());
                    customerListBean.setRecordCount(resultBean.getRecordCount());
                    customerListBean.setLastRecordTime(resultBean.getLastRecordTime());
                    // Every row carries the same project-wide sales target and visit-record target
                    // taken from the resultBean field. The loop variable of the same name shadows
                    // that field, so "this." is needed here. Without the project detail the goal is 0.
                    customerListBean.setGoalTotalAmount(this.resultBean == null ? "0" : "" + this.resultBean.getTotalTarget().getProductSaleAmount());
                    customerListBean.setGoalTotalCount(this.resultBean == null ? "0" : "" + this.resultBean.getTotalTarget().getVisitRecordCount());
                    typeList.add(customerListBean);
                }
                if (typeList != null) {
                    // A zero offset means a fresh query, so an empty result is reported as no
                    // matching data rather than as the end of the list.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        customerListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        customerListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            JSONObject error = jsonObject.getJSONObject("Error");
            String error_description = error.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Wires the tab switch, the salesperson click, the search and cancel buttons, pull-to-refresh,
     * load-more and the keyboard search action. Every customer reload goes through
     * getCustomerDataList after mSkipCount and mSearch are set.
     */
    @Override
    public void addListeners() {
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        //隐藏搜索页面，显示业务人员列表
                        LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                        int iShow = rlShowSearch.getVisibility();
                        // Leaving the customer view closes an open search panel with a slide-out
                        // and clears the field's text; mSearch keeps its last value.
                        if (iShow == View.VISIBLE) {
                            etSearch.setText("");
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                            rlShowSearch.setAnimation(animation);
                            rlShowSearch.setVisibility(View.GONE);
                        }
                        tvSearch.setVisibility(View.GONE);
                        rvSalesmanList.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        // Salesperson data is requested again only when the adapter has no rows,
                        // for example after the first request failed.
                        if (salesManListAdapter.getData().size() == 0) {
                            getDataList();
                        } else {
                            LogUtils.i("不需要加载了！");
                        }
                        break;
                    case 1:
                        //显示list
                        tvSearch.setVisibility(View.VISIBLE);
                        rvSalesmanList.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (isFirst) {
                            getCustomerDataList();//第一次切换时加载客户维度数据
                            isFirst = false;
                        } else {
                            LogUtils.i("客户维度数据不需要加载了！");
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
        //销售人员维度的列表
        salesManListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The user is looked up in salesList by position, which lines up with the adapter
                // rows because the adapter was set from that list. The target amount falls back to
                // "0" when there is no project detail.
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = salesList.get(position);
                String totalTargetAmount = resultBean != null ? resultBean.getTotalTarget().getProductSaleAmount() : "0";
                Intent intent = new Intent(mContext, PersonalDealStrategyDetailActivity.class);
                intent.putExtra("usersBean", usersBean);
                intent.putExtra("projectId", projectId);
                intent.putExtra("mType", mType);
                intent.putExtra("totalTargetAmount", totalTargetAmount);
                mContext.startActivity(intent);
            }
        });
        // Clicks on these views are routed to setOnClick, with the fragment itself as the
        // listener.
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        llSpan.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //隐藏搜索页面
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                if (iShow == View.VISIBLE) {
                    etSearch.setText("");
                    Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                    rlShowSearch.setAnimation(animation);
                    rlShowSearch.setVisibility(View.GONE);
                }
                // A refresh drops any search: the query is emptied and paging restarts at offset
                // 0, so parseCustomerJson replaces the list.
                mSearch = "";
                mSkipCount = 0;
                showLoading();
                getCustomerDataList();//重新请求数据
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves to the next page before the request goes out; onError undoes this step if
                // the request fails.
                mSkipCount = mSkipCount + mTakeCount;
                getCustomerDataList();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean status = false;
                // Only the keyboard's search action starts a query. Returning true consumes it,
                // while other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(getActivity());
                    // The trimmed text becomes the query, so input of only spaces searches with an
                    // empty string. Offset 0 makes the result replace the list.
                    String searchStr = etSearch.getText().toString().trim();
                    mSearch = searchStr;
                    mSkipCount = 0;
                    showLoading();
                    getCustomerDataList();
                    status = true;
                }
                return status;
            }
        });
    }

    /**
     * tv_search slides the search panel in. tv_cancel slides it out, clears the field and hides
     * the keyboard, without reloading the list or clearing mSearch.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                //显示搜索页面
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel:
                Animation cancelAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(cancelAnimation);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 利用反射重新设置tabLayout中每个tab的左右间距
     */
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads the TabLayout's private "slidingTabIndicator" field, the LinearLayout that holds
        // the tab views, and gives each tab margins in place of its padding. Dips are converted
        // with the system display metrics: 40 dip at density 2.0 gives 80 px on each side.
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
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip evenly among the tabs once the margins
            // are taken out, whatever the length of each label.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /**
     * Ring colours used by index in setBaseData: 3 for shops visited, 2 for visit records and 0
     * for deals; index 1 is not read in this class.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};
    private boolean isDown1 = true;
}
