/*
 * Shows one user's order figures as four circular progress gauges above a paged, searchable order
 * list. initData reads the user, project and category from the fragment arguments and a token and
 * customer total from SharedPreferences through SPUtils. It fills the gauges once with
 * setBaseData, then loads the first page. getDataList posts the paging and search state kept in
 * mSearch and mSkipCount, and parseCustomerJson replaces the adapter rows when the skip is zero
 * and appends them otherwise. Pull to refresh, load more and the keyboard search action all set
 * those two fields and then run the same request.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.addterm;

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
import com.lanbedex.czbossside.entity.AddTermListBean;
import com.lanbedex.czbossside.entity.MainOrderListBean;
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

/*加盟项目--订单维度内容*/
public class AddOrderDimenFragment extends BaseFragment {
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
     * Created with no rows in initRecyclerView; parseCustomerJson is the only place that fills it.
     */
    private OrderListAdapter orderListAdapter;
    //分页数据
    private int mTakeCount = 30;
    /**
     * Offset sent as SkipCount. Zero marks the first page and makes parseCustomerJson replace the
     * rows instead of appending them. Refresh and search reset it to 0.
     */
    private int mSkipCount = 0;
    /**
     * Null until the first refresh or search, then "" or the trimmed search text. It is sent
     * unchanged with every request, load-more pages included, so paging stays inside the current
     * search.
     */
    private String mSearch;//搜索传入条件
    /**
     * Gauges pick a colour by index and pass it twice as their colour array, so each gauge is
     * drawn in a single solid colour.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE"),
    };
    /**
     * Cast from the "usersBean" argument. It feeds setBaseData and supplies the user id for every
     * list request.
     */
    private AddTermListBean.ResultBean.UsersBean usersBean;
    private String projectId;
    private String categoryId;//加盟项目维度
    private int orderTotalCustomer;//加盟项目总客户线索数
    /**
     * Read once in initData and handed to RequestTools.getAuth on each request.
     */
    private String access_token_order;
    /**
     * Stored under "totalCustomer"; SPUtils returns 0 when the key is absent. It is the target of
     * the order-customer gauge, so a 0 here falls into getProgress's zero-target rules.
     */
    private int mCustomerCount;//总客户数量
    /**
     * One instance reused for every request; getDataList overwrites all six of its fields before
     * serialising it.
     */
    private SearchProjectBean searchProjectBean;

    /**
     * Returns a fragment with no arguments. initData reads a Bundle from getArguments, so the
     * caller must set one before the fragment is shown, or the bundle lookups throw.
     */
    public static AddOrderDimenFragment newInstance() {
        AddOrderDimenFragment addOrderDimenFragment = new AddOrderDimenFragment();

        return addOrderDimenFragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_order_dimen;
    }

    /**
     * The order matters: the refresh layout and list are set up before any loading. showLoading is
     * balanced by hideLoading in both request callbacks.
     */
    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing key yields null, and setBaseData then throws on its first getter call.
        usersBean = (AddTermListBean.ResultBean.UsersBean) bundle.getSerializable("usersBean");
        projectId = bundle.getString("projectId");
        categoryId = bundle.getString("categoryId");
        orderTotalCustomer = bundle.getInt("orderTotalCustomer");
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        /*公共数据参数*/
        mCustomerCount = SPUtils.getInstance().getInt("totalCustomer");

        /*搜索类*/
        searchProjectBean = new SearchProjectBean();

        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        setBaseData();
        getDataList();
    }
    private void initSmartRefreshLayout() {
        //刷新类
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        //加载类
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);

        // Without this, onLoadmore registered in addListeners would never fire.
        refreshLayout.setEnableLoadmore(true);
    }
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvOrderList.setLayoutManager(layoutManager1);
        rvOrderList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        orderListAdapter = new OrderListAdapter(null);
        rvOrderList.setAdapter(orderListAdapter);
    }
    /**
     * Each gauge turns a target and a result into a percentage with getProgress, then shows the
     * raw result beside it.
     */
    private void setBaseData() {
        //进度条订单客户
        int targetOrderCustomer = mCustomerCount;
        int resultOrderCustomer = usersBean.getOrderCustomerCount();
        // Example: 200 stored customers and 50 order customers give 50 * 100 / 200 = 25, shown as
        // "25%".
        int customerPro = getProgress(targetOrderCustomer, resultOrderCustomer);
        pbOrderNum.setColorArray(new int[]{colors[1], colors[1]});
        pbOrderNum.setProgress(customerPro);
        tvShowOrderNumber.setText(resultOrderCustomer + "");
        tvShowOrderPer.setText(customerPro + "%");

        //进度条订单数
        int countPro = getProgress(usersBean.getTargetOrderCount(), usersBean.getResultOrderCount());
        customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
        customPbTotal.setProgress(countPro);
        tvShowPercent.setText(usersBean.getResultOrderCount() + "");
        tvShowPer.setText(countPro + "%");

        //进度条订单金额目标
        //金额double切割
        String mResultOrderAmount = usersBean.getResultOrderAmount();
        // Cuts the amount string at its last '.', so "12345.67" gives "12345". If there is no '.',
        // the whole string is used; a whole part beyond int range makes
        // Integer.valueOf throw.
        String amountWhole = CalculateUtil.integerPart(mResultOrderAmount);
        // The target amount is compared with the whole part of the result amount only, so the
        // fraction never affects the percentage.
        int amountPro = getProgress(usersBean.getTargetOrderAmount(), Integer.valueOf(amountWhole));
        customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
        customPbVisitNum.setProgress(amountPro);
        // The full amount string, fraction included, goes to CalculateUtil.calculateSingleData for
        // display, with "w" appended.
        tvShowVisitNum.setText(CalculateUtil.calculateSingleData(usersBean.getResultOrderAmount() + "") + "w");
        tvShowVisitPer.setText(amountPro + "%");

        //进度条订单金额
        int amountTotalPro = getProgress(usersBean.getTargetOrderAmount(), Integer.valueOf(amountWhole));
        pbVisitNum.setProgress(amountTotalPro);
        tvShowVisitNumber.setText(CalculateUtil.calculateSingleData(usersBean.getResultOrderAmount() + "") + "w");
        tvShowVisitsPer.setText(amountTotalPro + "%");
    }
    /**
     * Integer percentage of result over target, truncated toward zero: 45 of 60 gives 75. A zero
     * target yields 100 if anything was achieved and 0 otherwise, avoiding division by zero. The
     * value is not capped: 90 of 60 gives 150.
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

    private void getDataList() {
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setCategoryId(categoryId);
        searchProjectBean.setUserId(usersBean.getUserId());
        searchProjectBean.setSearch(mSearch);
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        // The body is serialised once, and that same string is sent as Data and fed into Auth, so
        // both describe identical content.
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        // Tagging with the fragment lets OkGo cancel this request by tag.
        OkGo.<String>post(Constants.ADD_TERM_ORDER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", GloHelper.parseObject2JsonString(RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString())))
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // This one request serves the initial load, refresh, load more and search,
                        // so both spinner states are checked and only the active one is finished.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        // The spinners and loading view are stopped before parsing, so they end
                        // whatever the body contains.
                        parseCustomerJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            // Undoes the advance made in onLoadmore. Math.max keeps the offset at
                            // 0 or above: with a take of 30, 30 returns to 0.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }
    private void parseCustomerJson(String result) {
        // fastjson returns null for a missing "Success" key, and unboxing that null throws. When
        // Success is false, nothing changes and no message is shown.
        boolean mCode = JSON.parseObject(result).getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MainOrderListBean mainOrderListBean = gson.fromJson(result, MainOrderListBean.class);
            if (mainOrderListBean != null) {
                List<MainOrderListBean.ResultBean> resultBeanList = mainOrderListBean.getResult();
                List<MainOrderListBean.ResultBean> typeList = new ArrayList<>();
                // addAll throws if the response has no result list; otherwise typeList is never
                // null.
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // The first page replaces the rows, and an empty one shows "no related
                    // information". A later page is appended, and an empty one shows "all data
                    // loaded" and leaves the list as it was.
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
                // Refresh closes an open search panel and clears the filter, so it always reloads
                // the unfiltered first page.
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
                // Advances one page: with a take of 30, skips run 0, 30, 60 and so on. The skip is
                // rolled back when the request fails, but not when it returns nothing.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {//点击搜索监听器，回车
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the keyboard search action is consumed. Other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    // An empty box searches with "", which requests the same list as a refresh.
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
     * tv_search only opens the panel; a search runs only when the keyboard search action fires.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search: {
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            }
            // Cancel hides and clears the box but leaves mSearch and the rows as they are, so the
            // filtered list stays until a refresh or a new search.
            case R.id.tv_cancel: {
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
