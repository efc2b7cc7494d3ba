/*
 * Lists the customers of one user within a project category, with a horizontal strip of
 * per-dimension customer counts above a paged, searchable vertical list. initData reads the
 * project, category and user from the arguments and a token and total count from SPUtils, then
 * sends two POST requests. getCustomerCount fills the strip through parseCountJson, and
 * getDataList fetches a page that parseCustomerJson either replaces or appends depending on
 * mSkipCount. Pull-to-refresh, load-more and the search box all change mSearch and mSkipCount
 * before calling getDataList again, so those two fields are the shared paging state.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.addterm;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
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

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.CustomerDimenListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.CustomerShowListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.AddTermListBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MainCustomerCountListBean;
import com.lanbedex.czbossside.entity.MainCustomerListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.entity.TotalCustomerBean;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AddCustomerDimenFragment extends BaseFragment {

    @BindView(R.id.rv_customer_dimen)
    RecyclerView rvCustomerDimen;
    @BindView(R.id.rl_show_search)
    RelativeLayout rlShowSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_customer_dimen_list)
    RecyclerView rvCustomerDimenList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_sou)
    ImageView ivSou;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Read once in initData and used to sign every request through RequestTools.getAuth.
     */
    private String access_token_order;

    private CustomerDimenListAdapter customerDimenListAdapter;
    private CustomerShowListAdapter customerShowListAdapter;

    private AddTermListBean.ResultBean.UsersBean usersBean;
    private SearchProjectBean searchProjectBean;
    /**
     * Dimension entries built by parseCountJson; created empty in initRecyclerView and never
     * cleared, so each parse appends to it.
     */
    private List<TotalCustomerBean> dimenList;
    private String projectId;
    private String categoryId;
    private int orderTotalCustomer;

    /**
     * Page size sent as TakeCount; also the step by which load-more advances the offset and a
     * failed load-more rolls it back.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the page being requested: 0 means the response replaces the list, anything larger
     * means it is appended.
     */
    private int mSkipCount = 0;
    /**
     * Search text sent with each page request; null until a search or a refresh sets it.
     */
    private String mSearch;
    /**
     * Stored total customer count, copied as text into every dimension entry as its TotalValue.
     */
    private int mCustomerCount;

    public static AddCustomerDimenFragment newInstance() {
        AddCustomerDimenFragment customerDimenFragment = new AddCustomerDimenFragment();
        return customerDimenFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_dimen;
    }

    @Override
    public void initData() {
        // The caller must supply a bundle with usersBean, projectId and categoryId, because
        // newInstance sets no arguments and both requests call usersBean.getUserId().
        Bundle bundle = getArguments();

        usersBean = (AddTermListBean.ResultBean.UsersBean) bundle.getSerializable("usersBean");

        projectId = bundle.getString("projectId");
        categoryId = bundle.getString("categoryId");

        orderTotalCustomer = bundle.getInt("orderTotalCustomer");

        access_token_order = SPUtils.getInstance().getString("access_token_order");
        mCustomerCount = SPUtils.getInstance().getInt("totalCustomer");

        searchProjectBean = new SearchProjectBean();

        // Views and adapters are set up before the requests because both callbacks write into the
        // adapters and refreshLayout.
        initSmartRefreshLayout();
        initRecyclerView();

        // Loading is shown once for both requests; only getDataList's callbacks hide it, so the
        // count request never affects the indicator.
        showLoading();
        getCustomerCount();
        getDataList();

    }

    private void initSmartRefreshLayout() {
        MaterialHeader header = (MaterialHeader) new MaterialHeader(mContext)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        BallPulseFooter footer = (BallPulseFooter) new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Enabling load-more lets the footer trigger onLoadmore, which pages forward through
        // mSkipCount.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * Sets up a horizontal list for dimension counts and a vertical, divided list for customers;
     * both adapters start with null data and are filled only by setNewData or addData.
     */
    private void initRecyclerView() {
        dimenList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        layoutManager.setScrollEnabled(true);
        rvCustomerDimen.setLayoutManager(layoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvCustomerDimenList.setLayoutManager(layoutManager1);
        rvCustomerDimenList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        customerDimenListAdapter = new CustomerDimenListAdapter(null);
        rvCustomerDimen.setAdapter(customerDimenListAdapter);

        customerShowListAdapter = new CustomerShowListAdapter(null);
        rvCustomerDimenList.setAdapter(customerShowListAdapter);
    }

    /**
     * Builds a JSON body from the project, category and user ids, signs it with the token and a
     * fresh random UUID, and posts it as the form parameter Data beside the serialized Auth. A
     * failed request only runs the default StringCallback error handling, with no message shown.
     */
    private void getCustomerCount() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ProjectId", projectId);
        jsonObject.put("CategoryId", categoryId);
        jsonObject.put("UserId", usersBean.getUserId());

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        PostRequest postRequest = OkGo.post(Constants.ADD_TERM_CUSTOMER_COUNT_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson);

        //添加参数列表
        postRequest.params("Data", orderBean);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                parseCountJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Reads the Success flag with fastjson first and maps the whole response with Gson only on
     * success; on failure, Error.Message is shown as a toast. Example: two result rows with
     * mCustomerCount 120 give two entries, each with TotalValue "120".
     */
    private void parseCountJson(String result) {
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
        boolean success = jsonObject.getBoolean("Success");
        if (success) {
            Gson gson = new Gson();
            MainCustomerCountListBean mainCustomerCountListBean = gson.fromJson(result,
                    MainCustomerCountListBean.class);
            if (mainCustomerCountListBean != null) {
                List<MainCustomerCountListBean.ResultBean> resultBeanList = mainCustomerCountListBean.getResult();

                for (int i = 0; i < resultBeanList.size(); i++) {
                    MainCustomerCountListBean.ResultBean r = resultBeanList.get(i);
                    TotalCustomerBean t = new TotalCustomerBean();
                    t.setName(r.getName());
                    t.setValue(r.getValue());
                    t.setTotalValue(mCustomerCount + "");
                    dimenList.add(t);
                }
                // Passes the accumulated dimenList, not only this response's rows.
                customerDimenListAdapter.setNewData(dimenList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    /**
     * Copies the current search and paging state into the reused searchProjectBean, then posts it
     * signed the same way as the count request.
     */
    private void getDataList() {
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setCategoryId(categoryId);
        searchProjectBean.setUserId(usersBean.getUserId());
        searchProjectBean.setSearch(mSearch);
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        // Captures the offset at send time so onError can tell whether mSkipCount still points at
        // this request's page.
        final int requestSkip = mSkipCount;

        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);

        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        PostRequest postRequest = OkGo.post(Constants.ADD_TERM_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson);

        //添加参数列表
        postRequest.params("Data", orderBean);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // Both indicators are stopped, whichever one triggered the request, before
                // parsing, so they also end when the response reports Success false.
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
                    refreshLayout.finishLoadmore();
                }
                // Example: load-more moves the offset from 0 to 30 and the request fails;
                // requestSkip and mSkipCount are both 30, so the offset returns to 0. If a refresh
                // had reset mSkipCount to 0 while the request was pending, the values differ and
                // nothing is rolled back; a failed first page (requestSkip 0) needs no rollback.
                if (requestSkip > 0 && mSkipCount == requestSkip) {
                    mSkipCount = requestSkip - mTakeCount;
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Chooses replace or append from mSkipCount at parse time. Offset 0 replaces the adapter data
     * and shows a "no related information" toast when the page is empty. A larger offset appends,
     * and an empty page shows an "all data loaded" toast, which is how the end of the list is
     * signalled.
     */
    private void parseCustomerJson(String result) {
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(result);
        boolean success = jsonObject.getBoolean("Success");
        if (success) {
            Gson gson = new Gson();
            MainCustomerListBean mainCustomerListBean = gson.fromJson(result,
                    MainCustomerListBean.class);
            if (mainCustomerListBean != null) {
                List<MainCustomerListBean.ResultBean> resultBeanList = mainCustomerListBean.getResult();
                List<MainCustomerListBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关信息！");
                        }
                        customerShowListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        customerShowListAdapter.addData(typeList);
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
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Refresh closes an open search panel and clears its text, then reloads the first page
        // with an empty search, so a refresh always drops the search filter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示==" + rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                if (iShow == View.VISIBLE) {
                    etSearch.setText("");
                    Animation animationOut = AnimationUtils.loadAnimation(mContext,
                            R.anim.slide_out_right);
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
                // The offset advances before the request and is rolled back if it fails, so a
                // retry requests the same page.
                mSkipCount += mTakeCount;
                getDataList();
            }
        });

        // Only the keyboard's search action is handled: it hides the keyboard, makes the trimmed
        // text the new mSearch and resets the offset to 0 so the results replace the list. Other
        // actions return false and are left to default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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

    @Override
    public void setOnClick(View v) {
        // tv_search only reveals the panel; the search itself runs from the keyboard action.
        // tv_cancel hides the panel, clears the text and the keyboard, but leaves mSearch and the
        // list as they are until the next refresh or search.
        switch (v.getId()) {
            case R.id.tv_search:
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel:
                Animation animationOut = AnimationUtils.loadAnimation(mContext,
                        R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }
}
