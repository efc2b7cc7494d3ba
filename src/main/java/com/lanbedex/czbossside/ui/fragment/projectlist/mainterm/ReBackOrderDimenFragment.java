/*
 * Shows one salesman's order-return figures as four circular progress bars above a paged,
 * searchable list of orders. initData reads the arguments bundle and stored preferences, sets up
 * the refresh layout and the list, fills the progress bars from usersBean, then asks for the first
 * page. getDataList sends the shared fields mType, mSearch, mSkipCount and mTakeCount to the
 * server, and parseCustomerJson either replaces the list or appends to it, depending on
 * mSkipCount. Pull-to-refresh, load-more and the keyboard search action each change mSkipCount or
 * mSearch before calling getDataList, while setOnClick only shows or hides the search bar.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Desc 返单之订单维度
 */
public class ReBackOrderDimenFragment extends BaseFragment {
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
     * Read from the "usersBean" argument; it supplies the target and achieved figures for
     * setBaseData and the user id sent with every list request.
     */
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    private String projectId;
    /**
     * Token read from preferences and passed to RequestTools.getAuth on every request.
     */
    private String access_token_order;
    /**
     * Used as the target for the order-customer bar in place of any target inside usersBean.
     */
    private int mCustomerCount;
    /**
     * One instance is reused; getDataList overwrites all six request fields before each call, so
     * no stale value carries over.
     */
    private SearchProjectBean searchProjectBean;
    /**
     * Page size: each load-more moves the offset by this amount.
     */
    private int mTakeCount = 30;
    /**
     * Row offset of the page being requested. Zero means the response replaces the list, and any
     * other value means it is appended.
     */
    private int mSkipCount = 0;
    /**
     * Null until the first search or refresh. Refresh sets it to "", and the keyboard search sets
     * it to the trimmed text.
     */
    private String mSearch;
    private OrderListAdapter orderListAdapter;
    //默认进度条的颜色
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};
    /**
     * Type code "1" to "4" sent with each request, set in initRecyclerView from orderType. It
     * stays null when orderType matches none of the four labels.
     */
    private String mType;
    private String orderType;

    /**
     * Creates the fragment with no arguments. The caller must attach a Bundle holding "usersBean",
     * "projectId" and "orderType" before it is shown, because initData reads all three.
     */
    public static ReBackOrderDimenFragment newInstance() {
        ReBackOrderDimenFragment orderDimenFragment = new ReBackOrderDimenFragment();
        return orderDimenFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_dimen;
    }

    /**
     * The order matters: initRecyclerView sets mType and the adapter before getDataList uses them,
     * and showLoading runs before the request whose callbacks call hideLoading.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) bundle.getSerializable("usersBean");
        projectId = bundle.getString("projectId");
        orderType = bundle.getString("orderType");
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        mCustomerCount = SPUtils.getInstance().getInt("totalCustomer");
        searchProjectBean = new SearchProjectBean();
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        setBaseData();
        getDataList();
    }

    /**
     * Each metric passes its target and achieved value to getProgress, then shows the achieved
     * value and the percentage. For example, a target of 200 customers with 50 achieved sets the
     * bar to 25 and shows "50" and "25%".
     */
    private void setBaseData() {
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();
        //设置下单客户家数
        int targetOrderCustomer = mCustomerCount;
        int resultOrderCustomer = resultBeanX.getOrderCustomerCount();
        int customerPro = getProgress(targetOrderCustomer, resultOrderCustomer);
        pbOrderNum.setColorArray(new int[]{colors[1], colors[1]});
        pbOrderNum.setProgress(customerPro);
        tvShowOrderNumber.setText(resultOrderCustomer + "");
        tvShowOrderPer.setText(customerPro + "%");
        //再返单量
        int countPro = getProgress(targetBeanX.getRereturnCount(), resultBeanX.getRereturnCount());
        customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
        customPbTotal.setProgress(countPro);
        tvShowPercent.setText(resultBeanX.getRereturnCount() + "");
        tvShowPer.setText(countPro + "%");
        //再返单额（W）
        String targetRereturnAmountText = targetBeanX.getRereturnAmount();
        // Keeps only the part before the last '.', e.g. "12345.67" becomes "12345". A value with
        // no '.' is used whole.
        String targetRereturnAmountValue = CalculateUtil.integerPart(targetRereturnAmountText);
        String resultRereturnAmountText = resultBeanX.getRereturnAmount();
        String resultRereturnAmountValue = CalculateUtil.integerPart(resultRereturnAmountText);
        // Integer.valueOf throws NumberFormatException if the text left is empty, non-numeric or
        // outside int range.
        int amountPro = getProgress(Integer.valueOf(targetRereturnAmountValue), Integer.valueOf(resultRereturnAmountValue));
        customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
        customPbVisitNum.setProgress(amountPro);
        // The label shows the raw amount run through calculateSingleData with a "w" suffix, while
        // the bar uses the truncated integers.
        tvShowVisitNum.setText(CalculateUtil.calculateSingleData(resultBeanX.getRereturnAmount() + "") + "w");
        tvShowVisitPer.setText(amountPro + "%");
        //品类销售额
        String targetSaleAmountText = targetBeanX.getProductSaleAmount();
        String targetSaleAmountValue = CalculateUtil.integerPart(targetSaleAmountText);
        // The achieved value is the product sale amount, compared against the product sale target.
        String resultAmountText = resultBeanX.getProductSaleAmount();
        String resultAmountValue = CalculateUtil.integerPart(resultAmountText);
        int amountTotalPro = getProgress(Integer.valueOf(targetSaleAmountValue), Integer.valueOf(resultAmountValue));
        pbVisitNum.setProgress(amountTotalPro);
        tvShowVisitNumber.setText(CalculateUtil.calculateSingleData(resultBeanX.getProductSaleAmount() + "") + "w");
        tvShowVisitsPer.setText(amountTotalPro + "%");
    }

    /**
     * Returns an integer percentage, truncated toward zero: 7 of 30 gives 700 / 30 = 23. A zero
     * target gives 100 if anything was achieved and 0 otherwise. The result is not capped, so 300
     * of 200 gives 150. result * 100 overflows int above 21474836.
     */
    private int getProgress(int target, int result) {
        int progress = 0;
        if (target == 0 && result != 0) {
            progress = 100;
        } else if (target == 0 && result == 0) {
            progress = 0;
        } else {
            progress = result*100/target;
        }
        return progress;
    }

    /**
     * Load-more is enabled here, so the onLoadmore listener set in addListeners can fire when the
     * list is pulled up.
     */
    private void initSmartRefreshLayout() {
        //下拉刷新
        MaterialHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(
                R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        //上拉加载
        BallPulseFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * A switch on a null String throws NullPointerException, so the "orderType" argument must be
     * present.
     */
    private void initRecyclerView() {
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
        // Starts empty; parseCustomerJson fills it through setNewData or addData.
        orderListAdapter = new OrderListAdapter(null);
        rvOrderList.setAdapter(orderListAdapter);
    }

    /**
     * Serialises the request, then builds Auth from that exact body, the stored token and a fresh
     * random UUID. Auth and Data go as two parameters of one POST, and tag(this) links the request
     * to this fragment.
     */
    private void getDataList() {
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setUserId(usersBean.getUserId());
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authStr = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.MAIN_ORDER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authStr)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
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
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析订单列表
     */
    private void parseCustomerJson(String result) {
        // fastjson's getBoolean returns a Boolean, so a response without "Success" unboxes null
        // and throws. When Success is false, nothing changes and no message is shown.
        boolean mCode = JSON.parseObject(result).getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MainOrderListBean mainOrderListBean = gson.fromJson(result, MainOrderListBean.class);
            if (mainOrderListBean != null) {
                List<MainOrderListBean.ResultBean> resultBeanList = mainOrderListBean.getResult();
                List<MainOrderListBean.ResultBean> typeList = new ArrayList<>();
                // addAll throws if the response has no result list, so typeList is never null by
                // the check below.
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // Offset 0 is the first page after start, refresh or search, so the list is
                    // replaced. Otherwise the page is appended. For example, at offset 30 an empty
                    // page shows "all loaded" and appends nothing.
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
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                // Refreshing drops any search: the bar is hidden, the field emptied and mSearch
                // cleared, so the full list is reloaded.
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
        //上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the offset by one page, e.g. 0, then 30, then 60. The offset moves
                // back if the request fails, so the next load-more asks for the failed page again.
                mSkipCount += mTakeCount;
                getDataList();
            }
        });
        //输入法键盘搜索点击事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed (returns true). The trimmed text becomes the
                // filter and the offset resets, so the results replace the list.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    String searchStr = etSearch.getText().toString().trim();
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
        switch (v.getId()) {
            case R.id.tv_search://搜索
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel://取消搜索，恢复默认状态
                Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }
}
