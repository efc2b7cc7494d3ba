/*
 * Shows one salesperson's results for a project as four progress rings measured against targets,
 * above a paged, searchable list of orders of one order type. initData reads the arguments and
 * stored values, builds the refresh layout and the list, fills the rings once from the passed
 * user, and then posts the first list request. Pull-to-refresh, load-more and the keyboard search
 * action each set mSearch and mSkipCount before they call getDataList. Its response handler then
 * either replaces or appends the adapter's rows, depending on mSkipCount.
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
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChangfanOrderDimenFragment extends BaseFragment {

    @BindView(R.id.pb_order_num)
    NoNumberCircleProgressBar pbOrderNum;
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_order_success)
    TextView tvOrderSuccess;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_show_order_number)
    TextView tvShowOrderNumber;
    @BindView(R.id.tv_show_order_per)
    TextView tvShowOrderPer;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    @BindView(R.id.view0)
    View view0;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_sou)
    ImageView ivSou;
    @BindView(R.id.rl_show_search)
    RelativeLayout rlShowSearch;

    /**
     * Comes from the arguments. Its target and result feed the rings, and its user id filters
     * every list request.
     */
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    private String projectId;
    private String access_token_order;

    /**
     * Read from stored preferences and used as the target of the order-customer ring, rather than
     * a target taken from usersBean.
     */
    private int mCustomerCount;
    /**
     * Order type code sent with every list request. It is set once in initRecyclerView from the
     * orderType argument.
     */
    private String mType;
    private String mSearch;
    /**
     * Page size and offset of the list request. An mSkipCount of 0 marks the first page, and that
     * response replaces the list instead of being appended.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    private SearchProjectBean searchProjectBean;
    private OrderListAdapter orderListAdapter;

    /**
     * Ring colors as ARGB values. setBaseData gives each ring it colors a two-entry array holding
     * a single color.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};
    private String orderType;

    /**
     * No arguments are attached here, but initData reads usersBean, projectId and orderType from
     * getArguments, so the caller must set that Bundle before the fragment starts.
     */
    public static ChangfanOrderDimenFragment newInstance() {
        ChangfanOrderDimenFragment orderDimenFragment = new ChangfanOrderDimenFragment();
        return orderDimenFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_dimen;
    }

    @Override
    public void initData() {
        // Arguments are read first because initRecyclerView switches on orderType and setBaseData
        // reads usersBean. initRecyclerView must also run before getDataList, because it sets
        // mType.
        Bundle bundle = getArguments();
        usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) bundle.getSerializable("usersBean");
        projectId = bundle.getString("projectId");
        orderType = bundle.getString("orderType");

        access_token_order = SPUtils.getInstance().getString("access_token_order");
        mCustomerCount = SPUtils.getInstance().getInt("totalCustomer");

        searchProjectBean = new SearchProjectBean();

        initSmartRefreshLayout();
        initRecyclerView();
        // The loading view shown here is hidden in both the success and the error callback of the
        // request that getDataList starts.
        showLoading();
        setBaseData();
        getDataList();
    }


    private void setBaseData() {
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();
        // Each ring takes a whole-number percent from getProgress. It then sets the ring's
        // progress and two labels: the achieved count or an amount with a w suffix, and the
        // percent.
        int targetOrderCustomer = mCustomerCount;
        int resultOrderCustomer = resultBeanX.getOrderCustomerCount();
        int customerPro = getProgress(targetOrderCustomer, resultOrderCustomer);
        pbOrderNum.setColorArray(new int[]{colors[1], colors[1]});
        pbOrderNum.setProgress(customerPro);
        tvShowOrderNumber.setText(resultOrderCustomer + "");
        tvShowOrderPer.setText(customerPro + "%");

        int countPro = getProgress(targetBeanX.getChangfanCount(), resultBeanX.getChangfanCount());
        customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
        customPbTotal.setProgress(countPro);
        tvShowPercent.setText("" + resultBeanX.getChangfanCount());
        tvShowPer.setText(countPro + "%");

        //金额只取整数部分
        String targetChangfanAmountStr = targetBeanX.getChangfanAmount();
        // Amount strings without a '.' are used whole; for example "12500.00" becomes 12500.
        String targetChangfanAmount = CalculateUtil.integerPart(targetChangfanAmountStr);
        String resultChangfanAmountStr = resultBeanX.getChangfanAmount();
        String resultChangfanAmount = CalculateUtil.integerPart(resultChangfanAmountStr);
        // Integer.valueOf needs each integer part to be a plain decimal number within int range.
        int amountPro = getProgress(Integer.valueOf(targetChangfanAmount), Integer.valueOf(resultChangfanAmount));
        customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
        customPbVisitNum.setProgress(amountPro);
        // calculateSingleData gets the full amount string, not the integer part used for the
        // percent.
        tvShowVisitNum.setText(CalculateUtil.calculateSingleData(resultBeanX.getChangfanAmount() + "") + "w");
        tvShowVisitPer.setText(amountPro + "%");

        String targetProductSaleAmountStr = targetBeanX.getProductSaleAmount();
        String targetProductSaleAmount = CalculateUtil.integerPart(targetProductSaleAmountStr);
        // The product sale ring compares its target with the product sale amount, and its labels
        // also show the product sale amount.
        String resultVisitAmountStr = resultBeanX.getProductSaleAmount();
        String resultVisitAmount = CalculateUtil.integerPart(resultVisitAmountStr);
        int amountTotalPro = getProgress(Integer.valueOf(targetProductSaleAmount), Integer.valueOf(resultVisitAmount));
        pbVisitNum.setProgress(amountTotalPro);
        tvShowVisitNumber.setText(CalculateUtil.calculateSingleData(resultBeanX.getProductSaleAmount() + "") + "w");
        tvShowVisitsPer.setText(amountTotalPro + "%");
    }

    /**
     * Percent of target reached, truncated by integer division: target 50 and result 20 give 2000
     * / 50 = 40, and target 3 with result 1 gives 33. A result above target gives more than 100,
     * such as 150 for 30 of 20. A zero target gives 100 if anything was achieved and 0 otherwise,
     * so the division never runs with a zero divisor.
     */
    private int getProgress(int target, int result) {
        int progress;
        if (target == 0 && result != 0) {
            progress = 100;
        } else if (target == 0 && result == 0) {
            progress = 0;
        } else {
            progress = result * 100 / target;
        }
        return progress;
    }

    /**
     * Styles the pull-down header and pull-up footer in the app color and turns on load-more. The
     * load-more listener itself is added in addListeners.
     */
    private void initSmartRefreshLayout() {
        //刷新头部样式
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        //刷新脚部样式
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        // Maps each of the four order-type labels to a type code from "1" to "4". Any other label
        // leaves mType null, and orderType must not be null, because a switch on a null string
        // throws NullPointerException.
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

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvOrderList.setLayoutManager(layoutManager1);
        rvOrderList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // Starts with no rows; parseCustomerJson fills it after the first response.
        orderListAdapter = new OrderListAdapter(null);
        rvOrderList.setAdapter(orderListAdapter);
    }


    /**
     * Copies the current filter and paging fields into the shared searchProjectBean and serializes
     * it. The body is then posted with an Auth object built from that body, the stored token and a
     * new random UUID for each request.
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
        Auth authBean = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String auth = GloHelper.parseObject2JsonString(authBean);
        // Tagged with this fragment, with a JSON Content-Type header; the serialized body and auth
        // go as the Data and Auth parameters.
        OkGo.<String>post(Constants.MAIN_ORDER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", auth)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Only an active spinner is stopped, so this one callback serves the first
                        // load, search, refresh and load-more.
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
                        // Like onSuccess, only the spinner that is running is stopped; the user
                        // then gets a short failure toast.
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

    private void parseCustomerJson(String result) {
        // The Success flag is read first with fastjson, and only when it is true is the whole body
        // mapped with Gson; a false flag leaves the list unchanged.
        boolean mCode = JSON.parseObject(result).getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MainOrderListBean mainOrderListBean = gson.fromJson(result, MainOrderListBean.class);
            if (mainOrderListBean != null) {
                // The result list must not be null, since addAll on null throws. The rows are
                // copied into a new list that the adapter receives.
                List<MainOrderListBean.ResultBean> resultBeanList = mainOrderListBean.getResult();
                List<MainOrderListBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // At mSkipCount 0 (first load, refresh or new search) the rows replace the
                    // list, and an empty page means no matches. Otherwise they are appended, and
                    // an empty page means everything has been loaded.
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

        // A refresh also closes an open search bar and clears the query, so it always reloads the
        // unfiltered list from the first page.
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
                mSearch = "";
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request and moved back if it fails, so a failed load-more
                // asks for that page again the next time.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        // The keyboard search action starts a new search from the first page with the trimmed
        // text. It returns true only for that action, so every other editor action keeps its
        // default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏输入法
                    KeyboardUtils.hideSoftInput(getActivity());

                    String searchStr = etSearch.getText().toString().trim();
                    mSearch = searchStr;
                    mSkipCount = 0;
                    showLoading();
                    getDataList();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Handles the two views registered with this fragment in addListeners: search slides the
     * search bar in, and cancel slides it out, clears its text and hides the keyboard.
     */
    @Override
    public void setOnClick(View v) {
        Animation animation;
        switch (v.getId()) {
            case R.id.tv_search:
                rlShowSearch.setVisibility(View.VISIBLE);
                animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel:
                // Cancel only closes the bar; mSearch and the loaded rows keep the last search
                // until the next refresh or search.
                animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animation);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");

                //隐藏输入法
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }
}
