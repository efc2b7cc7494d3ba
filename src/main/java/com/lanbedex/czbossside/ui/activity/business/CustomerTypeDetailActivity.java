/*
 * Shows a customer list filtered by customer type, with pull-to-refresh and paged load-more.
 * initData reads the order token from shared preferences, builds the refresh layout and both
 * lists, fills the horizontal type tabs and sends the first request. getOrderList posts the filter
 * and paging fields together with an Auth value built from that body. parseCountJson then either
 * replaces the list or appends to it. Tab clicks, pull-to-refresh and load-more all change
 * mTypeName or mSkipCount and call getOrderList again, so those fields are the state shared
 * between each request and its reply.
 */
package com.lanbedex.czbossside.ui.activity.business;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.business.CustomerShowListDetailAdapter;
import com.lanbedex.czbossside.adapter.business.CustomerTypeListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerTypeDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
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

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 客户类型列表详情页面
 */

public class CustomerTypeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_add_progress_detail)
    RecyclerView rvAddProgressDetail;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    //全部类型
    private String[] customerType = {"全部", "未合作", "首单", "返单", "休眠"};
    private CustomerShowListDetailAdapter customerShowListDetailAdapter;

    //头部筛选
    private List<String> dimenList;
    private CustomerTypeListAdapter addDetailListAdapter;
    private String access_token_order;
    /**
     * Type filter sent as TypeName. It starts empty and afterwards holds the label of the tapped
     * tab, for example 全部 for the first tab.
     */
    private String mTypeName = "";
    /**
     * Never assigned in this class, so the Search field is always built from null.
     */
    private String mSearch;
    /**
     * Page size sent as TakeCount, and also the step by which mSkipCount moves on load-more and
     * moves back on a failed load-more.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the requested page. 0 marks a first page, which parseCountJson replaces rather
     * than appends; load-more moves it 0, 30, 60 and so on.
     */
    private int mSkipCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_type_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be read before getOrderList runs, because every request passes this token into its
        // Auth value.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initSmartRefreshLayout();
        // initRecyclerView must run before setTypeList, since it creates dimenList and the tab
        // adapter that setTypeList fills.
        initRecyclerView();
        setTypeList();
        showLoading();
        getOrderList();
    }

    /**
     * 初始上下拉刷新
     */
    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(this)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        RefreshFooter footer = new BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    //初始化
    private void initRecyclerView() {

        dimenList = new ArrayList<>();

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(layoutManager1);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(this, 1));

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The type tabs sit in one horizontal row with scrolling turned off.
        layoutManager.setScrollEnabled(false);
        rvAddProgressDetail.setLayoutManager(layoutManager);


        // Starts with no rows; they arrive later through parseCountJson.
        customerShowListDetailAdapter = new CustomerShowListDetailAdapter(null);
        rvTotalVisit.setAdapter(customerShowListDetailAdapter);

        // The tab adapter is given dimenList itself, so the labels setTypeList adds land in the
        // adapter's own list.
        addDetailListAdapter = new CustomerTypeListAdapter(dimenList);
        rvAddProgressDetail.setAdapter(addDetailListAdapter);

    }

    /**
     * 添加类型
     */
    private void setTypeList() {
        // Copies the labels in order, so a tab position is also an index into customerType, which
        // the tab click listener relies on. A second call would duplicate every tab.
        for (int i = 0; i < customerType.length; i++) {
            dimenList.add(customerType[i]);
        }
        addDetailListAdapter.setNewData(dimenList);
    }

    /**
     * 网络加载
     */
    private void getOrderList() {
        //封装参数，千万不要先害怕，把参数一个一个填进去就OK
        JSONObject jsonObject = new JSONObject();
        // Body fields mirror the current filter and page; the same JSON string is used both for
        // the Data parameter and for building Auth.
        jsonObject.put("TypeName", mTypeName);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // Each request gets a fresh random UUID, combined with the body and the token into the
        // Auth value.
        Auth auth = RequestTools.getAuth(orderBean, token, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);


        // Auth and Data travel as two named parameters, and tag(this) marks the request with this
        // activity.
        PostRequest<String> request = OkGo.<String>post(Constants.BUSINESS_CUSTOMER_DETAIL_URL).tag(this).headers("Content-Type", "application/json")//
                .params("Auth", authJson).params("Data", orderBean);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // Stops whichever spinner started this request before the reply is parsed, so the
                // spinner ends even when the reply holds no rows or reports an error.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                parseCountJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                //这里可以统一处理错误信息
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    // A failed load-more undoes its offset step, so the next pull asks for the
                    // same page again: 60 goes back to 30, and the clamp keeps 0 at 0.
                    mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });

    }

    /**
     * 解析json
     *
     * @param result
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success decides between reading rows and showing the server's Error.Message as a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomerTypeDetailBean customerTypeDetailBean = gson.fromJson(result, CustomerTypeDetailBean.class);
            if (customerTypeDetailBean != null) {
                List<CustomerTypeDetailBean.ResultBean> mResultBeanList = customerTypeDetailBean.getResult();
                List<CustomerTypeDetailBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // Offset 0 means a new first page: rows replace the list, and an empty reply
                    // means there is no data at all. Any other offset appends, and an empty page
                    // means the end was reached.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        customerShowListDetailAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        customerShowListDetailAdapter.addData(typeList);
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
        tvBack.setOnClickListener(this);

        addDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped tab, switches the filter, resets to the first page and
                // clears the old rows before fetching, so rows of the previous type never mix with
                // the new ones.
                addDetailListAdapter.setCurrentItem(position);
                addDetailListAdapter.notifyDataSetChanged();
                mTypeName = customerType[position];
                mSkipCount = 0;
                customerShowListDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh keeps the current type and reloads from the first page.
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances one page before fetching. onError steps it back if the request fails.
                mSkipCount = mSkipCount + mTakeCount;
                getOrderList();
            }
        });

    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
