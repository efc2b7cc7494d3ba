/*
 * Shows one person's training records for a given year and month as a paged list, with
 * pull-to-refresh, load-more and a keyword search. initData reads the token and launch extras,
 * sets up the refresh layout and the list, then sends the first request. Every reload goes through
 * getDataList, which posts the current year, month, name, search text and page window.
 * parseCountJson then either replaces the list (skip offset 0) or appends to it. mSkipCount ties
 * these together: refresh and search reset it to 0, load-more advances it, and a failed load-more
 * rolls it back.
 */
package com.lanbedex.czbossside.ui.activity.productivity.trainnum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.trainnumber.PersonalTrainNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalTrainDetailBean;
import com.lanbedex.czbossside.entity.TrainDetailBean;
import com.lanbedex.czbossside.entity.VisitDetailParamBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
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

public class PersonalTrainNumberDetailActivity extends BaseActivity {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Year and month come from the launching intent and stay fixed for the life of the screen.
     */
    private int mYear;
    private int mMonth;
    /**
     * Copied from the passed resultBean and sent as the Name filter on every request.
     */
    private String mName;
    /**
     * Keyword sent with each request; it changes only on the keyboard search action, so refresh
     * and load-more keep the last searched keyword.
     */
    private String mSearch;
    /**
     * Page size: each request asks for at most this many rows.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the page being requested; 0 means the response replaces the list, and any other
     * value means it is appended.
     */
    private int mSkipCount = 0;
    private String access_token_order;
    /**
     * One parameter object reused for every request; getDataList overwrites all six of its fields
     * before each send.
     */
    private VisitDetailParamBean visitDetailParamBean;
    private PersonalTrainNumberListDetailAdapter departVisitNumberListDetailAdapter;
    /**
     * Row from the total statistics screen that opened this one; its name drives both the title
     * and the request filter.
     */
    private TotalTrainDetailBean.ResultBean resultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_train_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Token saved earlier in shared preferences; it is one input to the Auth value built for
        // every request.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        visitDetailParamBean = new VisitDetailParamBean();
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to year 2019 and month 1 when the extras are missing.
            mYear = intent.getIntExtra("mYear", 2019);
            mMonth = intent.getIntExtra("mMonth", 1);
            resultBean = (TotalTrainDetailBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        // Requires the launching intent to carry a "resultBean" extra, since its name is read here
        // unconditionally and again when the title is set.
        mName = resultBean.getName();
        // The refresh layout and adapter must exist before the first request, because its
        // callbacks stop the refresh spinners and fill the adapter.
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initSmartRefreshLayout() {
        //Header
        RefreshHeader refreshHeader = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        refreshHeader.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(refreshHeader);
        //Footer
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Turns on the load-more footer so the onLoadmore listener can fire.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        // For example, year 2019 and month 3 give a title starting "2019年3月详情-", followed by the
        // person's name.
        tvTitleName.setText(mYear + "年" + mMonth + "月详情-" + resultBean.getName());
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // Starts with no data; the first successful response fills it through setNewData.
        departVisitNumberListDetailAdapter = new PersonalTrainNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(departVisitNumberListDetailAdapter);
    }

    /**
     * Sends one page request built from the current fields, so callers set mSkipCount and mSearch
     * first and then call this.
     */
    private void getDataList() {
        visitDetailParamBean.setYear(mYear);
        visitDetailParamBean.setMonth(mMonth);
        visitDetailParamBean.setName(mName);
        visitDetailParamBean.setSearch(mSearch);
        visitDetailParamBean.setTakeCount(mTakeCount);
        visitDetailParamBean.setSkipCount(mSkipCount);
        String body = GloHelper.parseObject2JsonString(visitDetailParamBean).toString();
        LogUtils.i("body值为==" + body);
        // Auth is computed from the exact body string sent as Data, together with the token and a
        // fresh random UUID per request, so the body must not change after this point.
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The body and the Auth JSON are sent as the Data and Auth parameters of one POST.
        OkGo.<String>post(Constants.DAILY_PERSONAL_TRAIN_DETAIL_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                hideLoading();
                // Stops whichever spinner started this request, refresh or load-more, before the
                // result is parsed; a null layout skips this step.
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadmore();
                    }
                }
                parseCountJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                if (refreshLayout != null) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                    if (refreshLayout.isLoading()) {
                        mSkipCount = mSkipCount - mTakeCount;
                        refreshLayout.finishLoadmore();
                    }
                }
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Reads the Success flag with fastjson first, and maps the whole text to TrainDetailBean with
     * Gson only on success; otherwise the Error.Message text is shown as a toast.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson mGsonUtils = new Gson();
            TrainDetailBean trainDetailBean = mGsonUtils.fromJson(result, TrainDetailBean.class);
            if (trainDetailBean != null) {
                List<TrainDetailBean.ResultBean> mResultBeanList = trainDetailBean.getResult();
                List<TrainDetailBean.ResultBean> detailList = new ArrayList<>();
                // A null result list leaves the adapter unchanged and shows no toast.
                if (mResultBeanList != null) {
                    detailList.addAll(mResultBeanList);
                    // Offset 0 means a first load, refresh or new search: the page replaces the
                    // adapter data, and an empty page shows the no-data toast. Any other offset is
                    // a load-more: the page is appended, and an empty page shows the all-loaded
                    // toast. For example, after two load-mores mSkipCount is 60, so rows 61 to 90
                    // are appended.
                    if (mSkipCount == 0) {
                        if (detailList.size() == 0) {
                            ToastUtils.showShort("没有相关数据显示!");
                        }
                        departVisitNumberListDetailAdapter.setNewData(detailList);
                    } else {
                        if (detailList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据!");
                        }
                        departVisitNumberListDetailAdapter.addData(detailList);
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
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page so the response replaces the current rows.
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Each load-more asks for the next page: with the take count of 30, skip goes 0,
                // 30, 60 and so on. It is rolled back when the request fails on the network, but
                // not when a page comes back empty.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, marking it handled; other editor
                // actions fall through to default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(PersonalTrainNumberDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(PersonalTrainNumberDetailActivity.this);
                    }
                    // Captures the trimmed keyword only here, and resets the offset so matching
                    // rows replace the list from the first page.
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    showLoading();
                    getDataList();
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clears only the text box; mSearch keeps the previous keyword until the next
                // search action.
                etKeyWord.setText("");
                break;
            default:
                break;
        }
    }
}
