/*
 * Shows one month's call details as a paged list with pull-to-refresh and load-more. initData
 * reads the stored order token and the month row passed in the Intent, sets up the refresh layout
 * and list, then requests the first page. getDataList posts the year, month, page size and offset
 * together with a signed Auth object, and both refresh and load-more share its callback.
 * mSkipCount is state shared by the listeners, the error handler and parseCountJson: the listeners
 * move it, a failed load-more moves it back, and parseCountJson uses it to choose between
 * replacing and appending the rows.
 */
package com.lanbedex.czbossside.ui.activity.productivity.callnum;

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
import com.lanbedex.czbossside.adapter.callnumber.TotalCallNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CallDetailBean;
import com.lanbedex.czbossside.entity.TotalCallBean;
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
 * 总拨打电话详情界面
 */
public class TotalCallNumberDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Page size sent as TakeCount; each load-more advances mSkipCount by this amount.
     */
    private int mTakeCount = 30;//取记录条数
    /**
     * Offset sent as SkipCount; 0 marks the first page, which replaces the list. After two
     * load-mores it is 60, so the server is asked for rows 61 to 90.
     */
    private int mSkipCount = 0;//跳过记录条目
    private int mYear;//查询的年
    private int mMonth;//查询的月
    /**
     * Month row from the previous screen; it supplies the year, the month and the title text.
     */
    private TotalCallBean.ResultBean resultBean;
    private String access_token_order;
    private TotalCallNumberListDetailAdapter totalCallNumberListDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_call_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order token from shared preferences, used to sign every request of this screen.
        access_token_order = (String) SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            resultBean = (TotalCallBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        // Year and month must be set here, before getDataList builds the request body from them.
        mYear = resultBean.getYearNum();
        mMonth = resultBean.getMonthNum();
        // The header, footer and adapter are set up before the first request, so its callback
        // finds them ready.
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    //初始化下拉刷新，上拉加载
    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Enables the pull-up gesture that fires onLoadmore and fetches the next page.
        refreshLayout.setEnableLoadmore(true);
    }

    //初始化recyclerview
    private void initRecyclerView() {
        tvTitleName.setText(resultBean.getMonthText() + "电话详情");
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // Starts without rows; the first successful response fills it through setNewData.
        totalCallNumberListDetailAdapter = new TotalCallNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }

    /**
     * 获取明细数据
     */

    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Auth is built from the exact body string with the token and a fresh random UUID for each
        // call, and that same string is then sent as Data.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The tag groups this request under the activity, so OkGo can cancel it by that tag.
        OkGo.<String>post(Constants.DAILY_CALL_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // One callback serves refresh and load-more alike, so it stops whichever
                        // animation is running.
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
                            // Undoes the step taken in onLoadmore so that a retry asks for the
                            // same page. Math.max keeps the offset at zero or above: with a page
                            // size of 30, an offset of 30 goes back to 0.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson first, and only on success maps the whole string to
     * CallDetailBean with Gson.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CallDetailBean callDetailBean = gson.fromJson(result, CallDetailBean.class);
            if (callDetailBean != null) {
                List<CallDetailBean.ResultBean> mResultBeanList = callDetailBean.getResult();
                List<CallDetailBean.ResultBean> typeList = new ArrayList<CallDetailBean.ResultBean>();
                // Copies the rows into a new list before it is handed to the adapter.
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // An offset of 0 means the first load or a refresh: the rows replace the list,
                    // and an empty result shows the "no data" toast.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        totalCallNumberListDetailAdapter.setNewData(typeList);
                    } else {
                        // On a later page an empty result means the end was reached; rows that do
                        // arrive are appended after the ones already shown.
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        totalCallNumberListDetailAdapter.addData(typeList);
                    }
                }

            }

        } else {
            // On failure the text shown comes from the response's Error.Message field.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);

        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh goes back to the first page, so its response replaces the list instead
                // of adding to it.
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset moves forward before the request is sent; onError moves it back if
                // the request fails.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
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
