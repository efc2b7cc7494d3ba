/*
 * Shows one salesperson's order figures for a project as four progress rings and a paged,
 * searchable order list. initData reads the fragment arguments and stored preferences, fills the
 * rings once from the passed user's target and result, then posts the first list page.
 * Pull-to-refresh, load-more and the keyboard search action all re-enter getDataList, which sends
 * the shared searchProjectBean with the current mSearch, mType and mSkipCount. Each response goes
 * to parseCustomerJson, which replaces the adapter data when the offset is zero and appends a page
 * otherwise. initRecyclerView sets mType, so it must run before the first request.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.OrderListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MainOrderListBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/*
    订单维度的Fragment
 */
public class OrderDimenFragment extends BaseFragment {

    /**
     * The view fields below are assigned by OrderDimenFragment_ViewBinding and set to null again
     * by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.pb_order_num)
    NoNumberCircleProgressBar pbOrderNum;
    @BindView(R.id.tv_show_order_number)
    TextView tvShowOrderNumber;
    @BindView(R.id.tv_show_order_per)
    TextView tvShowOrderPer;
    @BindView(R.id.tv_order_success)
    TextView tvOrderSuccess;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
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

    private OrderListAdapter orderListAdapter;
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    /**
     * orderType is the Chinese order-type label from the arguments; initRecyclerView turns it into
     * the numeric code kept in mType.
     */
    private String projectId, orderType;
    private String access_token_order;
    /**
     * One bean is reused for every list request; getDataList overwrites all six of its fields
     * before serializing it.
     */
    private SearchProjectBean searchProjectBean;

    /**
     * Target for the ordering-customer ring, read from preferences rather than from usersBean's
     * target.
     */
    private int mCustomerCount;
    /**
     * mSearch is null until a refresh or search sets it; mType holds the code 1 to 4 chosen in
     * initRecyclerView.
     */
    private String mSearch, mType;
    /**
     * Ring colours by index: 1 for the customer ring, 3 for the first-count ring and 2 for the
     * first-amount ring.
     */
    private int[] colors = {Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")};

    /**
     * The returned fragment has no arguments. The caller must still set a Bundle with usersBean,
     * projectId and orderType, because initData reads these keys and calls into usersBean without
     * null checks.
     */
    public static OrderDimenFragment newInstance() {
        OrderDimenFragment orderDimenFragment = new OrderDimenFragment();
        return orderDimenFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_dimen;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) bundle.getSerializable("usersBean");
        projectId = bundle.getString("projectId");
        orderType = bundle.getString("orderType");
        // The stored order token is sent with each list request through the Auth built in
        // getDataList.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        mCustomerCount = SPUtils.getInstance().getInt("totalCustomer");

        searchProjectBean = new SearchProjectBean();

        // initRecyclerView runs before getDataList because it sets mType. The showLoading call is
        // matched by hideLoading in whichever request callback runs.
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        setBaseData();
        getDataList();
    }

    /**
     * Fills the four rings and their labels once from usersBean. Each ring's percentage comes from
     * getProgress on a target and result pair.
     */
    private void setBaseData() {
        //首单订单维度
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();
        // Example: 40 stored customers with 10 ordering customers give 10*100/40 = 25, shown as
        // "25%".
        int targetCustomerCount = mCustomerCount;
        int resultCustomerCount = resultBeanX.getOrderCustomerCount();
        int customerPro = getProgress(targetCustomerCount, resultCustomerCount);
        pbOrderNum.setColorArray(new int[]{colors[1], colors[1]});
        pbOrderNum.setProgress(customerPro);
        tvShowOrderNumber.setText(resultCustomerCount + "");
        tvShowOrderPer.setText(customerPro + "%");

        int countPro = getProgress(targetBeanX.getFirstCount(), resultBeanX.getFirstCount());
        customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
        customPbTotal.setProgress(countPro);
        tvShowPercent.setText(resultBeanX.getFirstCount() + "");
        tvShowPer.setText(countPro + "%");

        String targetAmountText = targetBeanX.getFirstAmount();

        // Everything from the last '.' onward is cut, e.g. "125000.00" becomes "125000". A value
        // with no '.' is used whole; a value beyond int range throws in Integer.valueOf.
        String targetAmount = CalculateUtil.integerPart(targetAmountText);

        String resultAmountText = resultBeanX.getFirstAmount();

        String resultAmount = CalculateUtil.integerPart(resultAmountText);

        // Example: a target of "125000.00" and a result of "50000.50" are cut to 125000 and 50000,
        // which gives 50000*100/125000 = 40.
        int amountPro = getProgress(Integer.valueOf(targetAmount), Integer.valueOf(resultAmount));
        customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
        customPbVisitNum.setProgress(amountPro);
        tvShowVisitNum.setText(CalculateUtil.calculateSingleData(resultBeanX.getFirstAmount() + "") + "w");
        tvShowVisitPer.setText(amountPro + "%");

        // The sales ring reads the product sale target and result, as in the other order tabs.
        String targetAmountTotalText = targetBeanX.getProductSaleAmount();

        String targetAmountTotal = CalculateUtil.integerPart(targetAmountTotalText);

        String resultAmountTotalText = resultBeanX.getProductSaleAmount();

        String resultAmountTotal = CalculateUtil.integerPart(resultAmountTotalText);

        int amountTotalPro = getProgress(Integer.valueOf(targetAmountTotal), Integer.valueOf(resultAmountTotal));
        // Unlike the other three rings, no colour array is set here, so this ring keeps the
        // colours the progress bar already has.
        pbVisitNum.setProgress(amountTotalPro);
        tvShowVisitNumber.setText(CalculateUtil.calculateSingleData(resultBeanX.getProductSaleAmount() + "") + "w");
        tvShowVisitsPer.setText(amountTotalPro + "%");
    }

    /**
     * Converts an amount to units of ten thousand, rounded to a whole number with ties going down:
     * "125000" gives 12.5 then 12, and "136000" gives 13.6 then 14. Division by 10000 always
     * terminates, so divide without a scale does not throw. A non-numeric string throws
     * NumberFormatException in the BigDecimal constructor.
     */
    private String calculateSingleData(String totalMoney) {
        BigDecimal money = new BigDecimal(totalMoney);
        BigDecimal divisor = new BigDecimal("10000");
        BigDecimal result = money.divide(divisor).setScale(0, BigDecimal.ROUND_HALF_DOWN);

        return "" + result;
    }

    /**
     * Gives result as a whole percentage of target, truncated by int division: 3 of 8 gives 300/8
     * = 37. A zero target gives 100 if anything was achieved and 0 if not, so it never divides by
     * zero. A result above target gives more than 100, for example 12 of 10 gives 120.
     */
    private int getProgress(int target, int result) {
        if (target == 0 && result != 0) {
            return 100;
        } else if (target == 0 && result == 0) {
            return 0;
        } else {
            return result * 100 / target;
        }
    }

    //下拉刷新
    private void initSmartRefreshLayout() {
        //用于自定义头部需要
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // With load-more enabled, reaching the end of the list fires the OnLoadmoreListener set in
        // addListeners.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * Page size and offset for the list request. Each load-more raises the offset by 30 (0, 30, 60
     * and so on), and a refresh or a search resets it to 0.
     */
    private int mTakeCount = 30, mSkipCount = 0;

    private void initRecyclerView() {
        // Maps the order-type label to the code the request carries. A label outside these four
        // leaves mType null, and getDataList then sets that null as the type.
        switch (orderType) {
            case "首购订单":
                mType = "1";
                break;
            case "返单订单":
                mType = "2";
                break;
            case "再返订单":
                mType = "3";
                break;
            case "常返订单":
                mType = "4";
                break;
        }
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(true);
        rvOrderList.setLayoutManager(layoutManager);
        rvOrderList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // The adapter starts with no data; parseCustomerJson fills it once the first response
        // arrives.
        orderListAdapter = new OrderListAdapter(null);
        rvOrderList.setAdapter(orderListAdapter);
    }

    /*
                获取订单列表展示数据
     */
    private void getDataList() {
        //订单类型：1:首购 2：返单 3：再返 4：常返
        searchProjectBean.setProjectId(projectId);
        // Every field is written on each call because refresh, load-more and search requests all
        // share the same bean.
        searchProjectBean.setUserId(usersBean.getUserId());
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        // Keeps the offset this request was sent with, so onError can tell whether it is still the
        // latest load-more.
        final int requestSkipCount = mSkipCount;
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // The Auth object is built from the body string, the stored token and a new random key for
        // each request. The Data param is the same string that was passed to getAuth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The request is tagged with the fragment, so it can be cancelled through OkGo by that
        // tag.
        OkGo.<String>post(Constants.MAIN_ORDER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Both spinners are checked because the request may come from a
                        // pull-to-refresh or a load-more. The first load and searches show
                        // showLoading instead, which hideLoading closes.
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
                        // Rolls back only a failed load-more whose offset is still current. If
                        // skip 30 fails, mSkipCount returns to 0. If a refresh has already reset
                        // it to 0, then 0 differs from 30 and nothing changes.
                        if (requestSkipCount > 0 && mSkipCount == requestSkipCount) {
                            mSkipCount -= mTakeCount;
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    //解析数据
    private void parseCustomerJson(String result) {
        // The Success flag is read first with fastjson, and only then is the whole body mapped to
        // MainOrderListBean with Gson. When the flag is false, the list stays as it was.
        boolean mCode = JSON.parseObject(result).getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MainOrderListBean mainOrderListBean = gson.fromJson(result, MainOrderListBean.class);
            if (mainOrderListBean != null) {
                List<MainOrderListBean.ResultBean> resultBeanList = mainOrderListBean.getResult();
                List<MainOrderListBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // The choice depends on the current mSkipCount. Offset 0 (first load, refresh
                    // or search) replaces the list, and any other offset appends a page.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        orderListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        orderListAdapter.addData(typeList);
                    }
                }
            }
        }
    }


    @Override
    public void addListeners() {
        // Both clicks go to setOnClick through the fragment, which is passed as the listener.
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                // A refresh also closes an open search bar and drops the query, so it always
                // reloads the unfiltered first page.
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
                getDataList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset is advanced before the request and moved back if that request fails,
                // so a retry loads the same page.
                mSkipCount += mTakeCount;
                getDataList();
            }
        });

        //输入法搜索监听事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes that action, while
                // other actions fall through to the default handling.
                if (actionId == 3) { //检查是否是搜索
                    KeyboardUtils.hideSoftInput(getActivity());//隐藏软键盘
                    String searchStr = etSearch.getText().toString().trim();
                    // Starts a new filtered list from offset 0. An empty trimmed string searches
                    // with an empty query.
                    mSearch = searchStr;
                    mSkipCount = 0;
                    showLoading();
                    getDataList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // tv_search only reveals the search bar; the query itself is sent from the keyboard's
        // search action.
        switch (v.getId()) {
            case R.id.tv_search:
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            // Cancel hides the bar, clears the text and hides the keyboard, but mSearch and the
            // loaded list stay as they are until the next refresh or search.
            case R.id.tv_cancel:
                Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }


}
