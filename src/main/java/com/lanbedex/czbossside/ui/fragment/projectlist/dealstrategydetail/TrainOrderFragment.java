/*
 * Shows one project's training progress as two circular progress bars, and under two tabs a
 * per-salesperson list and a per-customer list that pages and can be searched. initData reads the
 * saved token and the project id and detail from the arguments, then builds the tabs, the refresh
 * layout and both lists, fills the summary, and fetches the salesperson list. The two requests go
 * to different endpoints, and each posts an Auth object built from its JSON body, the token and a
 * fresh UUID next to the body itself. Replies are checked on their Success flag with fastjson and
 * then mapped with Gson. The customer offset, page size and search text are shared fields that
 * refresh, load more, search and the response handlers all read and change.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.CustomerListReturnAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.SalesManListTrainAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.entity.CustomersListBean;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.projectlist.PersonalTrainDetailActivity;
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

/*
 * 培训工单视图
 */

public class TrainOrderFragment extends BaseFragment {
    @BindView(R.id.iv_sou)
    ImageView ivSou;
    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_show_search)
    RelativeLayout rlShowSearch;
    @BindView(R.id.rv_salesman_list)
    RecyclerView rvSalesmanList;
    @BindView(R.id.rv_customer_list)
    RecyclerView rvCustomerList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The order of these titles matches the tab positions 0 and 1 handled in onTabSelected.
     */
    private String[] mTitles1 = {"业务人员维度", "客户维度"};
    private ProjectDetailBean.ResultBean resultBean;
    /**
     * Sent as the type of every customer query and passed to the detail activity under the key
     * "mType".
     */
    private String mType = "3";
    /**
     * Row offset of the customer query. Load more adds mTakeCount, refresh and search reset it to
     * 0, and a failed load more takes the step back. A value of 0 tells parseCustomerJson to
     * replace the rows instead of appending them.
     */
    private int mSkipCount = 0;
    private int mTakeCount = 30;
    private String access_token_order;
    private String projectId;
    private SalesManListTrainAdapter salesManListReturnAdapter;
    private CustomerListReturnAdapter customerListReturnAdapter;
    /**
     * The same list instance is given to the salesperson adapter and read by the item click
     * listener, so a clicked position indexes the shown row.
     */
    private List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> salesList;
    /**
     * One bean is reused for every customer request, and getCustomerDataList overwrites all five
     * fields before each call.
     */
    private SearchProjectBean searchProjectBean;
    /**
     * Stays null until the first refresh or search. It is copied into the request as it is.
     */
    private String mSearch;
    /**
     * Lets only the first selection of the customer tab fetch data; later loads come from refresh,
     * load more or search.
     */
    private boolean isFirst = true;
    /**
     * Only entries 2 and 3 are used here, for the two progress bars.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};

    /**
     * No arguments are set here. The caller must supply a Bundle with "projectId" and
     * "resultBean", because initData reads getArguments() without a null check.
     */
    public static TrainOrderFragment newInstance() {
        TrainOrderFragment trainOrderFragment = new TrainOrderFragment();
        return trainOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_order;
    }

    @Override
    public void initData() {
        // Token saved in SharedPreferences and used to sign both request types.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Bundle bundle = getArguments();
        projectId = bundle.getString("projectId");
        resultBean = (ProjectDetailBean.ResultBean) bundle.getSerializable("resultBean");
        // The adapters and salesList must exist before getDataList runs, because its response
        // handler writes into them.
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
        // The post defers the reflection until after the tabs added above are in the view's queue,
        // so the indicator strip already holds one child per tab.
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabCustomerOrders, 40, 40);
            }
        });

    }

    private void initSmartRefreshLayout() {
        // Pull-down header and load-more footer both use the app colour, and the footer scales
        // while it loads.
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load more drives paging: each pull adds mTakeCount to mSkipCount in onLoadmore.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        salesList = new ArrayList<>();
        // Each RecyclerView gets its own layout manager, since a layout manager can belong to only
        // one RecyclerView.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvSalesmanList.setLayoutManager(layoutManager1);
        rvSalesmanList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(mContext);
        layoutManager2.setScrollEnabled(true);
        rvCustomerList.setLayoutManager(layoutManager2);
        rvCustomerList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        salesManListReturnAdapter = new SalesManListTrainAdapter(salesList);
        rvSalesmanList.setAdapter(salesManListReturnAdapter);
        // The customer adapter starts with no rows; parseCustomerJson fills it or adds to it.
        customerListReturnAdapter = new CustomerListReturnAdapter(null);
        rvCustomerList.setAdapter(customerListReturnAdapter);
    }

    private void setBaseData() {
        // Without the project detail the summary views keep their layout values.
        if (resultBean != null) {
            LogUtils.i("项目的id===" + projectId);
            ProjectDetailBean.ResultBean.TotalTargetBean totalTargetBean = resultBean.getTotalTarget();
            ProjectDetailBean.ResultBean.TotalResultBean totalResultBean = resultBean.getTotalResult();
            // The customers figure uses the "家" unit and feeds the first bar; the training record
            // figure uses "次" and feeds the second. For example, a goal of 8 customers with 6
            // reached shows 6家 and 75%.
            int visitGoal = totalTargetBean.getTrainCustomerCount();
            int visitFinish = totalResultBean.getTrainCustomerCount();
            int visitProgress = getProgress(visitGoal, visitFinish);
            int visitRecordGoal = totalTargetBean.getTrainRecordCount();
            int visitRecordFinish = totalResultBean.getTrainRecordCount();
            int visitRecordProgress = getProgress(visitRecordGoal, visitRecordFinish);
            tvTotalNum.setText(visitRecordGoal + "次");
            tvTotalMoneyShow.setText(visitGoal + "家");
            // Both colour entries are the same, so each bar draws in one solid colour.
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

    /**
     * Returns b as a whole percent of a, capped at 100, with integer division that drops the
     * fraction. For example a=3, b=2 gives 200/3 = 66, and a=4, b=5 gives 125, capped to 100. A
     * zero goal gives 100 if anything is done and 0 if nothing is, so a division by zero cannot
     * occur.
     */
    private int getProgress(int a, int b) {
        int progress;
        if (a == 0 && b != 0) {
            progress = 100;
        } else if (a == 0 && b == 0) {
            progress = 0;
        } else {
            int c = (b * 100) / a;
            if (c > 100) {
                progress = 100;
            } else {
                progress = c;
            }
        }
        return progress;
    }

    /**
     * Fetches the teams of the project with the body {"Id": projectId}. The tag ties the request
     * to this fragment, so OkGo can cancel it by tag.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", projectId);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key is made for each request and passed into the Auth object with the body
        // and token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_SALES_MAN_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Any loading indicator is closed before parsing, so it also closes when
                        // the reply reports failure.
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
     * The reply must carry a Success field, because the Boolean is unboxed. On success the whole
     * body is mapped with Gson. On failure the text of Error.Message is shown as a toast.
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
            JSONObject errorObj = jsonObject.getJSONObject("Error");
            String error_description = errorObj.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Flattens the users of every team into salesList in team order; teams of 2 and 3 users give 5
     * rows. The adapter is then handed that same list.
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
     * Copies the shared paging and search state into the request bean and posts it to the customer
     * endpoint. Refresh, load more, search and the first visit to the customer tab all use this
     * one request.
     */
    private void getCustomerDataList() {
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The same request can come from a pull-down or a load more, so both
                        // animations are checked and whichever is running is closed.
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
                            // The offset goes back by one page, so the next load more asks for the
                            // same page again; after one load more it goes from 30 back to 0.
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Each result row is copied into a CustomerListBean, and the whole page then replaces or
     * extends the adapter data according to mSkipCount.
     */
    private void parseCustomerJson(String result) {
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
                    // The project targets are copied onto every row, so each item can show its
                    // figures against the same project goal; without the project detail the goal is 0.
                    c.setGoalTotalAmount(resultBean == null ? "0" : resultBean.getTotalTarget().getProductSaleAmount() + "");
                    // The goal count is the project's training record target, while the goal
                    // amount above is its sales amount target.
                    c.setGoalTotalCount(resultBean == null ? "0" : resultBean.getTotalTarget().getTrainRecordCount() + "");
                    typeList.add(c);
                }
                if (typeList != null) {
                    // An offset of 0 means a first load, refresh or new search, so the rows are
                    // replaced. An empty first page shows "no related info", while an empty later
                    // page shows "all data loaded" and appends nothing.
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
            JSONObject errorObj = jsonObject.getJSONObject("Error");
            String error_description = errorObj.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // Switching tabs only toggles which list is visible; data is fetched only when that list
        // has never loaded.
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tempStr = tab.getPosition();
                switch (tempStr) {
                    case 0:
                        LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                        int iShow = rlShowSearch.getVisibility();
                        // Leaving the customer tab closes the search bar and clears its text, but
                        // it leaves mSearch unchanged.
                        if (iShow == View.VISIBLE) {
                            etSearch.setText("");
                            Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                            rlShowSearch.setAnimation(animationOut);
                            rlShowSearch.setVisibility(View.GONE);
                        }
                        tvSearch.setVisibility(View.GONE);
                        rvSalesmanList.setVisibility(View.VISIBLE);
                        // The refresh layout holds the customer list, so hiding it hides that
                        // list.
                        refreshLayout.setVisibility(View.GONE);
                        // The salesperson list is fetched again only when it is empty.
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
                // salesList is the adapter's own data, so this position selects the tapped user.
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = salesList.get(position);
                // Without the project detail the sales target is sent as "0".
                String totalTargetAmount = resultBean != null ? resultBean.getTotalTarget().getProductSaleAmount() : "0";
                Intent intent = new Intent(mContext, PersonalTrainDetailActivity.class);
                intent.putExtra("usersBean", usersBean);
                intent.putExtra("projectId", projectId);
                intent.putExtra("mType", mType);
                intent.putExtra("totalTargetAmount", totalTargetAmount);
                mContext.startActivity(intent);
            }
        });
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Pull-down clears the search bar, the search text and the offset, so the first unfiltered
        // page replaces the rows.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                if (iShow == View.VISIBLE) {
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
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Moves to the next page; with 30 per page the offset goes from 0 to 30, which
                // asks for rows 31 to 60.
                mSkipCount = mSkipCount + mTakeCount;
                getCustomerDataList();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search key starts a query. It runs a new filtered query from
                // offset 0, and returning true consumes the action; any other action returns
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    KeyboardUtils.hideSoftInput(getActivity());
                    String searchStr = etSearch.getText().toString().trim();
                    mSearch = searchStr;
                    mSkipCount = 0;
                    showLoading();
                    getCustomerDataList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Showing the bar only opens the field, and the query runs from the keyboard's search key.
        // Cancel clears the field but not mSearch, so the list keeps its current filter until the
        // next refresh or search.
        switch (v.getId()) {
            case R.id.tv_search:
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel:
                Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }

    /**
     * 设置指示器宽度
     *
     * @param tabs     TabLayout
     * @param leftDip  左边距
     * @param rightDip 右边距
     */
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private field "slidingTabIndicator", which is the row holding the tab
        // views. Each tab view then gets an equal share of the width and side margins converted
        // from dp, so the indicator under each tab becomes narrower.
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

        // The dp values are converted with the system display metrics; at density 2, 40dp becomes
        // 80 pixels on each side.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the row evenly between the tabs, and the margins
            // are then taken from each share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }
}
