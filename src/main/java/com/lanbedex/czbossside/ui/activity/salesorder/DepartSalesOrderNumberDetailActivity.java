/*
 * Shows a paged list of sales order detail rows for one department and one month, taken from the
 * launching intent. initData reads the stored order token and the intent extras, builds the
 * pull-to-refresh layout and the list, then sends the first request. getDataList posts the filter
 * and the current paging window, with a signed auth parameter, to the order detail endpoint.
 * parseCountJson then either replaces the list or appends to it. mSkipCount is the state shared by
 * all of these: refresh resets it to zero, load-more advances it, and the parser reads it to
 * choose between replace and append.
 */
package com.lanbedex.czbossside.ui.activity.salesorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.salesorder.DepartSalesOrderNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.SalesOrderDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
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
 * 部门销售订单明细
 */
public class DepartSalesOrderNumberDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    /**
     * Page size, sent as TakeCount. Load-more advances the offset by exactly this amount.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the page being requested, sent as SkipCount. Zero makes the response replace the
     * list, and any other value makes it append. For example, after two load-mores it is 60, which
     * asks for rows 61 to 90.
     */
    private int mSkipCount = 0;
    private DepartSalesOrderNumberListDetailAdapter totalVisitNumberListDetailAdapter;
    /**
     * Read once in initData and passed to RequestTools.getAuth for every request.
     */
    private String access_token_order;
    private String mDepartment;
    private int mYear;
    private int mMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_sales_order_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        // Without an intent, mYear and mMonth stay 0 and mDepartment stays null, and the request
        // sends these values as they are.
        if (intent != null) {
            mYear = intent.getIntExtra("mYear", 2019);
            mMonth = intent.getIntExtra("mMonth", 1);
            mDepartment = intent.getStringExtra("mDepartment");
        }
        // The refresh layout and the adapter must exist before getDataList runs, because its
        // callbacks touch refreshLayout and the parser writes into the adapter.
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initSmartRefreshLayout() {
        //设置 Header
        MaterialHeader header = new MaterialHeader(this);
        header.setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        //设置Footer
        BallPulseFooter footer = new BallPulseFooter(this);
        footer.setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Turns on the load-more footer, whose listener in addListeners advances the offset.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        // If no department extra was passed, Java string concatenation shows the text null after
        // the dash.
        tvTitleName.setText("部门销售订单分析-"+mDepartment);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter starts with no data, and the first successful response fills it through
        // setNewData.
        totalVisitNumberListDetailAdapter = new DepartSalesOrderNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(totalVisitNumberListDetailAdapter);
    }

    /**
     * Builds the JSON body from the filter and the current paging window, and signs it with a
     * fresh random UUID through RequestTools.getAuth. It posts the signature and the body as the
     * form parameters Auth and Data, and tags the request with this activity.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Department", mDepartment);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.SALES_ORDER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The running indicator is stopped before parseCountJson, so it ends even
                        // if parsing throws.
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
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson, then maps the whole body with Gson into
     * SalesOrderDetailBean. When the flag is false, it shows Error.Message as a toast instead.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SalesOrderDetailBean salesOrderDetailBean = gson.fromJson(result, SalesOrderDetailBean.class);
            if (salesOrderDetailBean != null) {
                List<SalesOrderDetailBean.ResultBean> mResultBeanList = salesOrderDetailBean.getResult();
                // Copies the result into a new list, so the adapter receives its own list
                // instance.
                List<SalesOrderDetailBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);

                if (typeList != null) {
                    // An offset of zero means an initial load or a refresh, so the rows replace
                    // the list, and an empty result shows a no-data toast.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        totalVisitNumberListDetailAdapter.setNewData(typeList);
                    } else {
                        // On a later page, an empty result shows an all-data-loaded toast.
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        totalVisitNumberListDetailAdapter.addData(typeList);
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
        // The activity itself is the click listener, and setOnClick handles the back view.
        tvBack.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to zero makes the parser replace the list instead of appending to it.
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset must move before getDataList, because that method reads mSkipCount
                // while building the body. No loading dialog is shown here, since the footer shows
                // the progress.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Only the back view is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
