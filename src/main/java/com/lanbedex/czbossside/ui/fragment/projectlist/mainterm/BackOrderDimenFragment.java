/*
 * Shows one salesperson's progress on a project and pages through that person's orders of one
 * type. initData reads the salesperson, project and order type from the fragment arguments. It
 * fills four progress rings from the salesperson's target and result figures, then loads the first
 * page. Every list load goes through getDataList, which sends the current mType, mSearch,
 * mTakeCount and mSkipCount. parseCustomerJson then replaces the list when mSkipCount is zero and
 * appends otherwise. Pull-to-refresh, load-more and the search box each change that state before
 * calling getDataList.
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
import android.view.inputmethod.EditorInfo;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Callers must attach a Bundle holding "usersBean", "projectId" and "orderType" before initData
 * runs, because newInstance sets no arguments.
 */
public class BackOrderDimenFragment extends BaseFragment {
    @BindView(R.id.tv_show_order_number)
    TextView tvShowOrderNumber;
    @BindView(R.id.tv_show_order_per)
    TextView tvShowOrderPer;
    @BindView(R.id.pb_order_num)
    NoNumberCircleProgressBar pbOrderNum;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_order_success)
    TextView tvOrderSuccess;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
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

    /**
     * Page size sent as TakeCount; load-more moves mSkipCount forward by this amount.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the next page; while it is zero a response replaces the list instead of being
     * appended.
     */
    private int mSkipCount = 0;
    /**
     * Order-type code sent with every request; it is set once in initRecyclerView from orderType.
     */
    private String mType;
    /**
     * Search text sent with every request; null for the first load, empty after a refresh, and the
     * trimmed box text after a search.
     */
    private String mSearch;

    private OrderListAdapter orderListAdapter;
    private SearchProjectBean searchProjectBean;
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;

    private String projectId;
    private String orderType;
    /**
     * Token read from preferences in initData and passed into the Auth of every request.
     */
    private String access_token_order;
    /**
     * ARGB ring colours; setBaseData uses index 1 for order customers, 3 for return count and 2
     * for return amount.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};
    /**
     * Customer total read from preferences in initData; setBaseData passes it to getProgress as
     * the target for the order-customer ring.
     */
    private int mCustomerCount;

    public static BackOrderDimenFragment newInstance() {
        BackOrderDimenFragment orderDimenFragment = new BackOrderDimenFragment();
        return orderDimenFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_dimen;
    }

    @Override
    public void initData() {
        // The arguments are read first because setBaseData, initRecyclerView and getDataList all
        // depend on usersBean, orderType or projectId.
        Bundle bundle = getArguments();
        usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) bundle.getSerializable("usersBean");
        projectId = bundle.getString("projectId");
        orderType = bundle.getString("orderType");

        access_token_order = SPUtils.getInstance().getString("access_token_order");

        mCustomerCount = SPUtils.getInstance().getInt("totalCustomer");

        searchProjectBean = new SearchProjectBean();
        // Order matters: initRecyclerView sets mType before getDataList reads it. The showLoading
        // call here is ended by hideLoading in either request callback.
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        setBaseData();
        getDataList();
    }

    private void setBaseData() {
        // Each of the four rings pairs a target figure with a result figure, turns them into a
        // percentage with getProgress, and shows the raw result beside the percentage.
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();
        int a = mCustomerCount;
        int b = resultBeanX.getOrderCustomerCount();
        // For example, with 200 total customers and 50 ordering customers, m is 5000 / 200 = 25,
        // so the ring is set to 25 and the label reads "25%".
        int m = getProgress(a, b);
        pbOrderNum.setColorArray(new int[]{colors[1], colors[1]});
        pbOrderNum.setProgress(m);
        tvShowOrderNumber.setText(b + "");
        tvShowOrderPer.setText(m + "%");

        int a1 = targetBeanX.getReturnCount();
        int b1 = resultBeanX.getReturnCount();
        int m1 = getProgress(a1, b1);
        customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
        customPbTotal.setProgress(m1);
        tvShowPercent.setText(resultBeanX.getReturnCount() + "");
        tvShowPer.setText(m1 + "%");

        String a2Str = targetBeanX.getReturnAmount();
        // Amounts arrive as decimal strings; the fraction is cut off before parsing, e.g.
        // "12345.67" becomes 12345. A string without '.' is used as it is.
        String a2 = CalculateUtil.integerPart(a2Str);
        String b2Str = resultBeanX.getReturnAmount();
        String b2 = CalculateUtil.integerPart(b2Str);
        // Both amounts are compared as whole numbers, so a target of "12345.67" and a result of
        // "6000.9" give (6000 * 100) / 12345 = 48.
        int m2 = getProgress(Integer.valueOf(a2), Integer.valueOf(b2));
        customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
        customPbVisitNum.setProgress(m2);
        // The label shows the full amount string after CalculateUtil.calculateSingleData, with "w"
        // appended; only the percentage uses the truncated integers.
        tvShowVisitNum.setText(CalculateUtil.calculateSingleData(resultBeanX.getReturnAmount() + "") + "w");
        tvShowVisitPer.setText(m2 + "%");


        // This ring compares the product sale amount against the product-sale target.
        String a3Str = targetBeanX.getProductSaleAmount();
        String a3 = CalculateUtil.integerPart(a3Str);
        String b3Str = resultBeanX.getProductSaleAmount();
        String b3 = CalculateUtil.integerPart(b3Str);
        int m3 = getProgress(Integer.valueOf(a3), Integer.valueOf(b3));
        // pbVisitNum gets no setColorArray call here, so it keeps whatever colours it already has.
        pbVisitNum.setProgress(m3);
        tvShowVisitNumber.setText(CalculateUtil.calculateSingleData(resultBeanX.getProductSaleAmount() + "") + "w");
        tvShowVisitsPer.setText(m3 + "%");
    }

    /**
     * 单位：万元
     */
    private String calculateSingleData(String totalMoney) {
        BigDecimal bigDecimal = new BigDecimal(totalMoney);
        BigDecimal divisor = new BigDecimal("10000");
        BigDecimal res = bigDecimal.divide(divisor).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return res + "";
    }

    /**
     * Integer percentage of result against target, truncated. A zero target gives 100 when there
     * is any result and 0 otherwise. For example, 30 of 40 gives 75, 1 of 3 gives 33, and 50 of 40
     * gives 125, because there is no upper cap.
     */
    private int getProgress(int target, int result) {
        int a = target;
        int b = result;
        int m = 0;
        if (a == 0 && b != 0) {
            m = 100;
        } else if (a == 0 && b == 0) {
            m = 0;
        } else {
            m = (b * 100) / a;
        }
        return m;
    }

    /**
     * Sets a material header for pull-to-refresh and a pulsing footer for load-more, both in the
     * app colour; the listeners for each are added in addListeners.
     */
    private void initSmartRefreshLayout() {
        //设置 Header 为 Material 样式（贝塞尔波浪）
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        //设置 Footer 为 球脉冲
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        // Maps the four order-type labels to the codes "1" to "4". Any other label leaves mType
        // null, and null is then sent as the type.
        switch (orderType) {
            case "首购订单": {
                mType = "1";
                break;
            }
            case "返单订单": {
                mType = "2";
                break;
            }
            case "再返订单": {
                mType = "3";
                break;
            }
            case "常返订单": {
                mType = "4";
                break;
            }
        }

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(true);
        rvOrderList.setLayoutManager(layoutManager);
        rvOrderList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // The adapter starts with no data; parseCustomerJson fills it with setNewData or addData.
        orderListAdapter = new OrderListAdapter(null);
        rvOrderList.setAdapter(orderListAdapter);
    }

    /**
     * 按项目、用户、订单类型和搜索条件分页获取订单列表
     */
    private void getDataList() {

        // One SearchProjectBean is reused and fully overwritten on each call, so the request
        // always reflects the current paging and search fields.
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setUserId(usersBean.getUserId());
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);

        // The same JSON string goes out as the Data parameter and is also the input from which
        // Auth is built.
        String Data = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + Data);

        // Auth is built from the body, the stored token and a new random UUID, so no two requests
        // share that value.
        Auth auth = RequestTools.getAuth(Data, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The request is tagged with this fragment and posted with Auth and Data as form
        // parameters alongside a JSON content-type header.
        PostRequest<String> request = OkGo.<String>post(Constants.MAIN_ORDER_LIST_URL)
                .tag(this);
        request.headers("Content-Type", "application/json");
        request.params("Auth", authJson);
        request.params("Data", Data);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);

                // Whichever gesture started the load, refresh or load-more, is ended before
                // parsing, so the header or footer stops even if parsing finds no data.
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
                    // A failed load-more steps mSkipCount back one page, as the listener's comment
                    // describes; a failed refresh or search keeps mSkipCount at zero.
                    if (mSkipCount >= mTakeCount) {
                        mSkipCount -= mTakeCount;
                    }
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });

    }

    private void parseCustomerJson(String result) {
        // Only a response whose Success field is true is mapped with Gson; otherwise the list
        // stays as it was and no message is shown.
        boolean mCode = JSON.parseObject(result).getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MainOrderListBean mainOrderListBean = gson.fromJson(result, MainOrderListBean.class);

            if (mainOrderListBean != null) {
                List<MainOrderListBean.ResultBean> resultBeanList = mainOrderListBean.getResult();
                List<MainOrderListBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // An empty first page clears the list and says there is nothing to show. An
                    // empty later page appends nothing and says everything is loaded.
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
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                // 0 is View.VISIBLE. An open search panel is closed and its text cleared, because
                // the refresh below drops the search filter.
                if (iShow == 0) {
                    etSearch.setText("");
                    Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                    rlShowSearch.setAnimation(animationOut);
                    rlShowSearch.setVisibility(View.GONE);
                }

                // A refresh always reloads page one with no search text.
                mSearch = "";
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request and rolled back on error, so a failed page is
                // requested again on the next load-more.
                mSkipCount += mTakeCount;
                getDataList();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handler = false;
                // Only the keyboard's search action triggers a load. It restarts from page one
                // with the trimmed text, and true is returned so the action counts as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    String searchStr = etSearch.getText().toString().trim();
                    mSearch = searchStr;
                    mSkipCount = 0;
                    showLoading();
                    getDataList();
                    handler = true;
                }
                return handler;
            }
        });

    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search: {
                // Opening the panel only shows the search box; nothing is requested until the
                // search action fires.
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            }
            case R.id.tv_cancel: {
                // Cancelling hides the panel and clears the box but sends no request, so mSearch
                // keeps the last searched text until the next refresh or search.
                Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
            }
        }
    }

}
