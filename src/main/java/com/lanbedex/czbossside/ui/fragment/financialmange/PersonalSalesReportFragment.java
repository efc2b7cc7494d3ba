/*
 * Shows a paged, searchable list of personal sales rows fetched from the order service, with
 * pull-to-refresh and load-more. initData reads the stored order token, sets up the refresh layout
 * and the list, then makes the first request. Every later request also goes through getDataList,
 * which posts the search text, page size and offset together with an Auth value built from the
 * same body, a random UUID and the token. parseCountJson replaces the rows when the offset is 0
 * and appends them otherwise, so the refresh, load-more and search listeners reset or advance
 * mSkipCount and mSearch before each call. Tapping a child view in a row opens the detail screen
 * for that row's name.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.PersonalSalesReportListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonalSalesOrderBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.PersonalSalesReportDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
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

public class PersonalSalesReportFragment extends BaseFragment {


    @BindView(R.id.rv_depart_achievement)
    RecyclerView rvDepartAchievement;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //取数量
    private int mTakeCount = 30;
    private PersonalSalesReportListAdapter departmentAchievementListAdapter;
    /**
     * Offset of the first row to request, sent as SkipCount. At 0 a response replaces the list,
     * and at any other value it is appended. Load-more moves it through 0, 30, 60 and so on.
     */
    private int mSkipCount = 0;
    /**
     * Sent as the Search field of every request. It stays null until a search or a refresh sets
     * it.
     */
    private String mSearch;
    /**
     * Read once in initData and reused by every request this fragment makes.
     */
    private String access_token_order;

    public static PersonalSalesReportFragment newInstance() {
        PersonalSalesReportFragment fragment = new PersonalSalesReportFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_sales_report;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initSmartRefreshLayout();
        initRecyclerView();
        // The loading indicator is hidden in both request callbacks, whatever the outcome.
        showLoading();
        getDataList();
    }


    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(mContext)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more is turned on here so the footer can fire the OnLoadmoreListener set in
        // addListeners.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartAchievement.setLayoutManager(layoutManager1);
        rvDepartAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // Starts with no rows; the first successful response fills it through setNewData.
        departmentAchievementListAdapter = new PersonalSalesReportListAdapter(null);
        rvDepartAchievement.setAdapter(departmentAchievementListAdapter);
    }

    /**
     * Used for the first load, refresh, load-more and search. Which of these it serves is decided
     * only by mSkipCount, mSearch and the refresh layout's spinner state at the time the callback
     * runs.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String access_token = access_token_order;
        String uuid = UUID.randomUUID().toString();
        String body = orderBean;

        // The Auth value is computed from the exact string that is sent as Data, so the two must
        // be built from the same body string.
        Auth auth = RequestTools.getAuth(body, access_token, uuid);
        String json_auth = GloHelper.parseObject2JsonString(auth);
        // Tagging the request with this fragment groups it under that tag in OkGo.
        PostRequest<String> request = OkGo.<String>post(Constants.PERSONAL_SALE_ORDER_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", json_auth)
                .params("Data", orderBean);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // Each spinner is finished only if it is active, because one callback serves the
                // initial load, a refresh, a search and load-more.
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
                    // The offset is only rolled back while the footer is loading. A failed first
                    // load, refresh or search keeps the offset at 0. For example, a failed request
                    // at offset 60 returns it to 30.
                    mSkipCount = mSkipCount - mTakeCount;
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Success is read with fastjson, and the whole body is then mapped with Gson into
     * PersonalSalesOrderBean. On failure the Error.Message text is shown as a toast.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            PersonalSalesOrderBean personalSalesOrderBean = gson.fromJson(result, PersonalSalesOrderBean.class);
            if (personalSalesOrderBean != null) {
                List<PersonalSalesOrderBean.ResultBean> mResultBeanList = personalSalesOrderBean.getResult();
                List<PersonalSalesOrderBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // An empty first page shows a no-data toast and clears the list. An empty
                    // later page, for example at offset 90, shows an all-loaded toast and leaves
                    // the list unchanged.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        departmentAchievementListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        departmentAchievementListAdapter.addData(typeList);
                    }
                }
            }

        } else {
            JSONObject errorObject = jsonObject.getJSONObject("Error");
            String mErrorMessage = errorObject.getString("Message");
            ToastUtils.showShort("" + mErrorMessage);
        }
    }


    @Override
    public void addListeners() {
        // The fragment itself is the click listener, and setOnClick routes by view id.
        ivDeleteWord.setOnClickListener(this);
        // This reacts to clicks on child views inside a row, not on the row itself. The row is
        // looked up in the adapter's current data by position.
        departmentAchievementListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalSalesOrderBean.ResultBean resultBean = departmentAchievementListAdapter.getData().get(position);
                String mName = resultBean.getName();
                Intent intent = new Intent(mContext, PersonalSalesReportDetailActivity.class);
                intent.putExtra("mName", mName);
                mContext.startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh drops any search text, so it always reloads the unfiltered list from
                // the first page.
                mSkipCount = 0;
                mSearch = "";
                etKeyWord.setText("");
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset is advanced before the request is made, so the request asks for the
                // next page. The offset goes back if the request fails, so the next pull asks
                // for the page that failed to load again.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the search action is consumed. Other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    // The old rows are cleared before the request, so they don't stay on screen
                    // while the filtered page loads.
                    departmentAchievementListAdapter.setNewData(null);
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
            case R.id.iv_delete_word:
                // This only clears the text box. mSearch and the shown rows keep their values
                // until the next search or refresh.
                etKeyWord.setText("");
                break;
        }
    }

}
