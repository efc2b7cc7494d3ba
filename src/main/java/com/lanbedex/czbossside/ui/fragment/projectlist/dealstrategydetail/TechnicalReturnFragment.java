/*
 * Shows one project's return-visit figures: two summary progress rings, plus a two-tab view
 * listing either salespeople or customers. initData reads the token, project id and project detail
 * bean, then builds the tabs, refresh layout and lists, fills the rings and requests the
 * salespeople list. Both lists are fetched with the same OkGo POST pattern: a JSON body, an Auth
 * object derived from body, token and a random UUID, then Success/Error parsing. The customer list
 * loads the first time its tab is picked, and pages through the refresh layout using
 * mSkipCount/mTakeCount. mSearch also filters it.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.CustomerListReturnAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.SalesManListReturnAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.entity.CustomersListBean;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.projectlist.PersonalBackDetailActivity;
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
 * Fragment for a project's return-visit detail; it expects arguments holding "projectId" and an
 * optional serialized "resultBean" that supplies the goal and result counts.
 */
public class TechnicalReturnFragment extends BaseFragment {

    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.rv_salesman_list)
    RecyclerView rvSalesmanList;
    /**
     * Backed by salesList itself, so appending to salesList and calling setNewData(salesList)
     * keeps the click handler's salesList.get(position) in step with the rows.
     */
    private SalesManListReturnAdapter salesManListReturnAdapter;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_sou)
    ImageView ivSou;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_show_search)
    RelativeLayout rlShowSearch;
    @BindView(R.id.rv_customer_list)
    RecyclerView rvCustomerList;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    private CustomerListReturnAdapter customerListReturnAdapter;
    private String[] mTitles1 = {"业务人员维度", "客户维度"};
    /**
     * Project totals passed in through the arguments; may be null, in which case the rings stay
     * unset and customer goals fall back to "0".
     */
    private ProjectDetailBean.ResultBean resultBean;
    private String projectId;
    private List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> salesList;
    private String access_token_order;
    /**
     * Search text sent with the customer request; null until a search or refresh sets it, and a
     * refresh resets it to "".
     */
    private String mSearch;
    private SearchProjectBean searchProjectBean;
    /**
     * Type value sent in every customer request and passed to the salesperson detail screen.
     */
    private String mType = "2";
    /**
     * Page size and offset for the customer list: load-more adds 30 to the offset (0, 30, 60 …),
     * while refresh and search reset it to 0.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    /**
     * True until the customer tab is first selected, so that tab triggers its initial request only
     * once.
     */
    private boolean isFirst = true;
    /**
     * Ring colour palette; setBaseData uses index 3 for the visit-count ring and index 2 for the
     * record-count ring.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"),//蓝色
            Color.parseColor("#FFEA4C48"),//红
            Color.parseColor("#FFFFB14A"),//黄
            Color.parseColor("#FF29CEAE")};//绿

    public static TechnicalReturnFragment newInstance() {
        TechnicalReturnFragment technicalReturnFragment = new TechnicalReturnFragment();
        return technicalReturnFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_technical_return;
    }

    @Override
    public void initData() {
        // Token saved in SharedPreferences under "access_token_order"; every request in this
        // fragment signs its body with it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Bundle bundle = getArguments();
        projectId = bundle.getString("projectId");
        resultBean = (ProjectDetailBean.ResultBean) bundle.getSerializable("resultBean");
        initTabData();
        initSmartRefreshLayout();
        initRecyclerView();
        setBaseData();
        // Only the salespeople list is requested here; the customer list waits for its tab to be
        // selected.
        getDataList();
    }

    private void initSmartRefreshLayout() {
        // 设置刷新header
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        // 设置加载更多footer
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more lets the customer list fetch further pages of mTakeCount rows.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        salesList = new ArrayList<>();
        //设置布局管理器
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        // Each list gets its own layout manager, because a RecyclerView cannot share one with
        // another.
        linearLayoutManager.setScrollEnabled(true);
        rvSalesmanList.setLayoutManager(linearLayoutManager);
        rvSalesmanList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        CustomLinearLayoutManager linearLayoutManager1 = new CustomLinearLayoutManager(mContext);
        linearLayoutManager1.setScrollEnabled(true);
        rvCustomerList.setLayoutManager(linearLayoutManager1);
        rvCustomerList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));


        salesManListReturnAdapter = new SalesManListReturnAdapter(salesList);
        rvSalesmanList.setAdapter(salesManListReturnAdapter);
        // Starts with no data; parseCustomerJson fills it through setNewData or addData.
        customerListReturnAdapter = new CustomerListReturnAdapter(null);
        rvCustomerList.setAdapter(customerListReturnAdapter);
    }

    private void initTabData() {
        for (int i = 0; i < mTitles1.length; i++) {
            tabCustomerOrders.addTab(tabCustomerOrders.newTab().setText(mTitles1[i]));
        }

        // Deferred with post so the reflection in setIndicator runs after the tab views exist and
        // have been laid out.
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabCustomerOrders, 40, 40);
            }
        });
    }

    private void setBaseData() {
        if (resultBean != null) {
            LogUtils.i("项目的id===" + projectId);
            ProjectDetailBean.ResultBean.TotalTargetBean totalTargetBean = resultBean.getTotalTarget();
            ProjectDetailBean.ResultBean.TotalResultBean totalResultBean = resultBean.getTotalResult();
            // Two goal/result pairs drive the two rings: back-visited customer count ("家" values)
            // and back-visit record count ("次" values).
            int visitGoal = totalTargetBean.getBackCustomerCount();
            int visitFinish = totalResultBean.getBackCustomerCount();
            int visitProgress = getProgress(visitGoal, visitFinish);

            int visitRecordGoal = totalTargetBean.getBackRecordCount();
            int visitRecordFinish = totalResultBean.getBackRecordCount();
            int visitRecordProgress = getProgress(visitRecordGoal, visitRecordFinish);
            //项目回访汇总
            tvTotalNum.setText(visitRecordGoal + "次");
            tvTotalMoneyShow.setText(visitGoal + "家");
            // Both colour entries are the same, which gives each ring a single solid colour.
            customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
            customPbTotal.setProgress(visitProgress);
            tvShowPercent.setText(visitFinish + "家");
            tvShowPer.setText(visitProgress + "%");
            customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
            customPbVisitNum.setProgress(visitRecordProgress);
            tvShowVisitNum.setText(visitRecordFinish + "次");
            tvShowVisitPer.setText(visitRecordProgress + "%");
        }
    }

    /*
        计算进度条进度
    */
    private int getProgress(int goal, int finish) {
        int progress;
        if (goal == 0 && finish != 0) {
            progress = 100;
        } else if (goal == 0 && finish == 0) {
            progress = 0;
        } else {
            int v = finish * 100 / goal;
            progress = v;
        }
        return progress;
    }

    /**
     * Posts {"Id": projectId} to the salespeople endpoint. Auth is built from that exact body
     * string, so the body must not change after getAuth is called. tag(this) lets OkGo requests be
     * cancelled by this fragment as tag.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", projectId);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);


        String access_token_order_com = access_token_order;
        // A fresh UUID for each request, passed into the Auth object alongside the body and token.
        String uuid = UUID.randomUUID().toString();

        Auth auth = RequestTools.getAuth(orderBean, access_token_order_com, uuid);
        String authData = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_SALES_MAN_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authData)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The loading indicator is hidden on both success and error, whether or
                        // not showLoading was called first.
                        hideLoading();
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

    /**
     * Reads the "Success" flag with fastjson first. Only on success is the full text mapped with
     * Gson. Otherwise the message from Error.Message is shown as a toast.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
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

    /**
     * Flattens every team's users into salesList in team order. The list is appended to and never
     * cleared here, which is why tab 0 only refetches while the adapter is empty.
     */
    private void setDetailData(SalesManListBean.ResultBeanXX resultBeanXX) {
        List<SalesManListBean.ResultBeanXX.TeamsBean> teamsBeanList = resultBeanXX.getTeams();
        for (int i = 0; i < teamsBeanList.size(); i++) {
            SalesManListBean.ResultBeanXX.TeamsBean t = teamsBeanList.get(i);
            salesList.addAll(t.getUsers());
        }
        salesManListReturnAdapter.setNewData(salesList);
    }

    /**
     * Copies the current paging, project, type and search state into the reusable request bean and
     * posts it to the customer endpoint. Callers set mSkipCount and mSearch before calling.
     */
    private void getCustomerDataList() {
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);


        String access_token_order_com = access_token_order;
        String uuid = UUID.randomUUID().toString();

        Auth auth = RequestTools.getAuth(orderBean, access_token_order_com, uuid);
        String authData = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authData)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Ends whichever gesture started this request: pull-to-refresh or
                        // load-more. A direct call from the tab or a search ends neither.
                        if (refreshLayout.isRefreshing()) {//取消刷新或加载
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
                        if (refreshLayout.isRefreshing()) {//取消刷新或加载
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            // Rolls the offset back to the page that failed so the next load-more
                            // asks for it again. Example: 60 - 30 = 30; at 0 it stays 0.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Maps each server row into a CustomerListBean for the adapter, attaching the project's
     * sale-amount and back-record goals to every row.
     */
    private void parseCustomerJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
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
                    // Every customer row carries the project-wide targets from resultBean; without
                    // it, as setBaseData tolerates, the goal is 0.
                    c.setGoalTotalAmount(resultBean == null ? "0" : resultBean.getTotalTarget().getProductSaleAmount() + "");
                    c.setGoalTotalCount(resultBean == null ? "0" : resultBean.getTotalTarget().getBackRecordCount() + "");
                    typeList.add(c);
                }
                if (typeList != null) {
                    // Offset 0 (first load, refresh or new search) replaces the list; any later
                    // offset appends a page. An empty page gives a "no info" toast on the first
                    // page and an "all loaded" toast on later ones.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        customerListReturnAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        customerListReturnAdapter.addData(typeList);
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
        // Tab 0 hides any open search panel and shows the salespeople list. Tab 1 shows the search
        // button and the refresh layout around the customer list, which is fetched on the first
        // visit only.
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                        int iShow = rlShowSearch.getVisibility();
                        if (iShow == View.VISIBLE) {
                            etSearch.setText("");
                            // Assigns the exit animation before hiding, so the panel slides out
                            // instead of vanishing.
                            Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                            rlShowSearch.setAnimation(animationOut);
                            rlShowSearch.setVisibility(View.GONE);
                        }
                        tvSearch.setVisibility(View.GONE);
                        rvSalesmanList.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        if (salesManListReturnAdapter.getData().size() == 0) {
                            getDataList();
                        } else {
                            LogUtils.i("不需要加载了！");
                        }
                        break;
                    case 1:
                        tvSearch.setVisibility(View.VISIBLE);
                        rvSalesmanList.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        if (isFirst) {
                            getCustomerDataList();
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
        salesManListReturnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = salesList.get(position);
                // The detail screen receives the chosen user, project id, type and the project
                // sale-amount goal, or "0" without a project bean.
                String totalTargetAmount = resultBean != null ? resultBean.getTotalTarget().getProductSaleAmount() : "0";
                Intent intent = new Intent(mContext, PersonalBackDetailActivity.class);
                intent.putExtra("usersBean", usersBean);
                intent.putExtra("projectId", projectId);
                intent.putExtra("mType", mType);
                intent.putExtra("totalTargetAmount", totalTargetAmount);
                mContext.startActivity(intent);
            }
        });
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // A pull-to-refresh clears any search, closes the search panel and reloads the customer
        // list from offset 0.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                if (iShow == View.VISIBLE) {
                    etSearch.setText("");
                    Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                    rlShowSearch.setAnimation(animationOut);
                    rlShowSearch.setVisibility(View.GONE);
                }
                mSearch = "";//搜索选项置空
                mSkipCount = 0;
                showLoading();
                getCustomerDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances one page before requesting. The error callback undoes this if the
                // request fails.
                mSkipCount = mSkipCount + mTakeCount;
                getCustomerDataList();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and other actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    String searchStr = etSearch.getText().toString().trim();
                    mSearch = searchStr;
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
            case R.id.tv_search:
                rlShowSearch.setVisibility(View.VISIBLE);//显示搜索框
                //添加动画
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel:
                //添加动画
                Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);//隐藏搜索框
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * 设置 TableLayout中下划线的长短
     */
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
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

        // Uses the system display metrics to convert dp to pixels, and the cast truncates any
        // fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among the tabs after the margins are
            // removed.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
