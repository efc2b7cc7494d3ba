/*
 * Shows one person's call records for a chosen month as a paged list with pull-to-refresh and
 * load-more. initData takes the person's entry, year and month from the launching Intent, prepares
 * the refresh layout and list, then requests the first page. getDataList posts the request
 * filtered by name. Its callback closes whichever indicator is running and hands the response to
 * parseCountJson, which replaces the list for the first page and appends for later ones. The
 * paging cursor mSkipCount is shared by all three paths: refresh sets it to 0, load-more adds
 * mTakeCount, and a failed load-more subtracts it again.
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
import com.lanbedex.czbossside.adapter.callnumber.PersonalCallNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CallDetailBean;
import com.lanbedex.czbossside.entity.PersonalCallBean;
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
 * @Description ：个人电话信息详情
 */
public class PersonalCallNumberDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Starts without data in initRecyclerView; only parseCountJson puts rows into it.
     */
    private PersonalCallNumberListDetailAdapter totalCallNumberListDetailAdapter;
    private PersonalCallBean.ResultBean resultBean;
    /**
     * Loaded from SPUtils in initData and passed into every Auth object built by getDataList.
     */
    private String access_token_order;//获取订单token
    /**
     * Page size sent as TakeCount, and the step for mSkipCount in both directions.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the requested page; 0 tells parseCountJson to replace the list rather than extend
     * it.
     */
    private int mSkipCount = 0;
    private int mYear;
    private int mMonth;
    private String mName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_call_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loaded before any request, since getDataList signs each request with it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        // Year and month come from the caller; the getIntExtra defaults apply only when an extra
        // is missing.
        if (intent != null) {
            resultBean = (PersonalCallBean.ResultBean) intent.getSerializableExtra("resultBean");
            mYear = intent.getIntExtra("mYear", 2019);
            mMonth = intent.getIntExtra("mMonth", 1);
        }
        // The person's name is used both in the title and as the Name filter of each request, so
        // it is set before initRecyclerView and getDataList.
        mName = resultBean.getName();
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    /**
     * 设置刷新动画
     */
    private void initSmartRefreshLayout() {
        // The header and footer share the app color; load-more is turned on here, and its handler
        // is set in addListeners.
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);//开启加载
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The salesman label in the shared layout is hidden on this screen.
        tvShowSalesman.setVisibility(View.GONE);
        // The title combines year, month and name, so those fields must already hold the Intent
        // values.
        tvTitleName.setText(mYear + "年" + mMonth + "月电话详情-" + mName);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // No rows until the first successful response is parsed.
        totalCallNumberListDetailAdapter = new PersonalCallNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }

    /**
     * 获得列表数据
     */
    private void getDataList() {
        // The body holds the month, the name and the paging window; for example, after one
        // load-more it carries TakeCount 30 and SkipCount 30, asking for rows 31 to 60.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Name", mName);
        jsonObject.put("TakeCount", mTakeCount);//每页显示多少数据
        jsonObject.put("SkipCount", mSkipCount);//跳过多少数据
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A new random UUID per call is combined with the body and the token into Auth, which is
        // sent as a separate parameter beside the body as Data.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());//orderBean这里是body参数
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagged with this activity, so OkGo can cancel its requests by that tag.
        OkGo.<String>post(Constants.DAILY_CALL_DETAIL_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The same callback serves the first load, refresh and load-more, so each
                        // indicator is closed only if it is running.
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
                        // A load-more that failed leaves its page unloaded, so the cursor goes
                        // back one page size; for example, 60 returns to 30 and the next pull-up
                        // asks for that page again.
                        if (refreshLayout.isLoading()) {
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        // The list is left as it was; only the indicators close and a toast
                        // reports the failure.
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success decides whether Result rows are read or the server's Error.Message is shown as a
        // toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
                Gson gson = new Gson();
                CallDetailBean callDetailBean = gson.fromJson(result, CallDetailBean.class);
                if (callDetailBean != null) {
                    List<CallDetailBean.ResultBean> mResultBeanList = callDetailBean.getResult();
                    // The rows are copied into a new list before reaching the adapter.
                    List<CallDetailBean.ResultBean> typeList = new ArrayList<>();
                    typeList.addAll(mResultBeanList);
                    if (typeList != null) {
                        // A first page (SkipCount 0) replaces the list and, if empty, shows a
                        // no-data toast. Later pages are appended, and an empty one signals that
                        // every row has been loaded.
                        if (mSkipCount == 0) {
                            if (typeList.size() == 0) {
                                ToastUtils.showShort("暂无相关数据！");
                            }
                            totalCallNumberListDetailAdapter.setNewData(typeList);
                        } else {
                            if (typeList.size() == 0) {
                                ToastUtils.showShort("已加载全部数据！");
                            }
                            totalCallNumberListDetailAdapter.addData(typeList);
                        }
                    }
                }

        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at the first page, so the response replaces the list.
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The cursor advances before the call, so the request asks for the next window;
                // for example, 0 becomes 30.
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
            default:
                break;
        }
    }
}
