/*
 * Shows, for one salesperson in one project and one order type, a horizontal strip of customer
 * counts by category above a vertical customer list that pages, refreshes and searches. initData
 * reads the arguments and stored values, builds both lists, then sends two independent POST
 * requests: the count request fills the strip once, and the list request fills or extends the
 * list. Each request sends its JSON body as Data, plus an Auth built from that same body, the
 * stored token and a fresh UUID. The listeners and getDataList share mSearch, mSkipCount and
 * mTakeCount. Refresh and search reset the offset to 0, so parseCustomerJson replaces the list
 * instead of appending to it.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.CustomerDimenListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.CustomerShowListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MainCustomerCountListBean;
import com.lanbedex.czbossside.entity.MainCustomerListBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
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
 * 客户维度显示
 */

public class CustomerDimenFragment extends BaseFragment {

    /**
     * These views are bound from fragment_customer_dimen and can only be used once binding has
     * run. rvCustomerDimen is the horizontal count strip and rvCustomerDimenList is the customer
     * list.
     */
    @BindView(R.id.rv_customer_dimen)RecyclerView rvCustomerDimen;
    @BindView(R.id.rv_customer_dimen_list)RecyclerView rvCustomerDimenList;
    @BindView(R.id.refreshLayout)SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_show_search)RelativeLayout rlShowSearch;
    @BindView(R.id.iv_sou)ImageView ivSou;
    @BindView(R.id.et_search)EditText etSearch;
    @BindView(R.id.tv_cancel)TextView tvCancel;
    @BindView(R.id.tv_search)TextView tvSearch;
    @BindView(R.id.tv_heji)TextView tvHeji;

    /**
     * The strip adapter holds this same list instance, and parseCountJson appends to it.
     */
    private List<TotalCustomerBean> dimenList;
    private CustomerDimenListAdapter customerDimenListAdapter;
    private CustomerShowListAdapter customerShowListAdapter;
    private String projectId;
    private String access_token_order;
    /**
     * mSearch starts as null and goes out as the request's Search value. mType is the numeric code
     * that initRecyclerView derives from orderType.
     */
    private String mSearch,orderType,mType;
    private SearchProjectBean searchProjectBean;
    /**
     * mSkipCount counts rows, not pages: the second page starts at 30.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    /**
     * The selected salesperson, whose user id goes into both requests.
     */
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    /**
     * The overall customer total read from preferences, copied into every strip item as its
     * TotalValue.
     */
    private int mCustomerCount;

    public static CustomerDimenFragment newInstance() {
        return new CustomerDimenFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_dimen;
    }

    @Override
    public void initData() {
        // The arguments must carry usersBean, projectId and orderType, because later steps
        // dereference usersBean and switch on orderType.
        Bundle bundle = getArguments();
        usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) bundle.getSerializable("usersBean");
        projectId = bundle.getString("projectId");
        orderType = bundle.getString("orderType");
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        mCustomerCount = SPUtils.getInstance().getInt("totalCustomer");

        searchProjectBean = new SearchProjectBean();

        // This must run before the requests, because initRecyclerView sets mType and creates
        // dimenList and both adapters, which the request bodies and callbacks use.
        initSmartRefreshLayout();
        initRecyclerView();

        // Only the list request's callbacks hide this indicator. The count request never touches
        // it.
        showLoading();
        getCustomerCount();
        getDataList();

    }

    //初始化SmartRefreshLayout
    private void initSmartRefreshLayout() {
        //下拉样式
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        //上拉样式
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        // Maps the four order-type labels to the codes "1" to "4". Any other label leaves mType
        // unchanged, and a null orderType makes the String switch throw NullPointerException.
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

        dimenList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        // The count strip scrolls sideways. The customer list below keeps the default vertical
        // orientation.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(true);
        rvCustomerDimen.setLayoutManager(layoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvCustomerDimenList.setLayoutManager(layoutManager1);
        rvCustomerDimenList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        customerDimenListAdapter = new CustomerDimenListAdapter(dimenList);
        rvCustomerDimen.setAdapter(customerDimenListAdapter);

        // The customer list starts with no data until the first list response arrives.
        customerShowListAdapter = new CustomerShowListAdapter(null);
        rvCustomerDimenList.setAdapter(customerShowListAdapter);
    }

    /**
     * Asks for the per-category counts for this project, user and order type, and hands the raw
     * response to parseCountJson.
     */
    private void getCustomerCount() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ProjectId", projectId);
        jsonObject.put("UserId", usersBean.getUserId());
        jsonObject.put("Type", mType);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为=="+orderBean);
        // The signature input is the exact string sent as Data, so both must come from the same
        // orderBean.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.MAIN_CUSTOMER_COUNT_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回==="+result);
                parseCountJson(result);
            }

            // On failure this only defers to the superclass, so the strip stays empty.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * On Success it turns each result row into a strip item. Otherwise it shows Error.Message in a
     * toast.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode= jsonObject.getBoolean("Success");
        if (mCode){
            Gson gson = new Gson();
            MainCustomerCountListBean mainCustomerCountListBean = gson.fromJson(result,MainCustomerCountListBean.class);

            if (mainCustomerCountListBean != null){
                List<MainCustomerCountListBean.ResultBean> resultBeanList = mainCustomerCountListBean.getResult();

                // An empty result only shows a toast. The adapter still gets the unchanged list
                // below.
                if (resultBeanList.size() == 0){
                    ToastUtils.showShort("没有相关信息！");
                }
                for (int i = 0; i <resultBeanList.size() ; i++) {
                    MainCustomerCountListBean.ResultBean r = resultBeanList.get(i);
                    // Each item keeps its own name and value but shares the same total. For
                    // example, with a total of 120 and two rows, both items carry "120".
                    TotalCustomerBean t = new TotalCustomerBean();
                    t.setName(r.getName());
                    t.setValue(r.getValue());

                    t.setTotalValue(mCustomerCount+"");
                    dimenList.add(t);
                }
                // The adapter is handed the same list object it already holds, now with the new
                // items appended.
                customerDimenListAdapter.setNewData(dimenList);
            }
        }else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description+"");
        }
    }

    //获取客户列表
    private void getDataList() {
        // The body is rebuilt from the current fields on every call, so it reflects whichever
        // listener last changed the search text or the offset.
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setUserId(usersBean.getUserId());
        searchProjectBean.setType(mType);
        searchProjectBean.setSearch(mSearch);
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);

        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为=="+orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.MAIN_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回==="+result);
                // Both gestures are checked, so a pull-to-refresh and a load-more each get their
                // spinner closed before the response is parsed.
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()){
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                parseCustomerJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refreshLayout.isRefreshing()){
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()){
                    // Math.max keeps the offset from going below zero.
                    mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * A zero offset replaces the list, and any other offset appends to it. An empty first page and
     * an empty later page show different toasts.
     */
    private void parseCustomerJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode= jsonObject.getBoolean("Success");
        if (mCode){
            Gson gson = new Gson();
            MainCustomerListBean mainCustomerListBean = gson.fromJson(result,MainCustomerListBean.class);

            if (mainCustomerListBean != null){
                List<MainCustomerListBean.ResultBean> resultBeanList = mainCustomerListBean.getResult();
                List<MainCustomerListBean.ResultBean> typeList = new ArrayList<>();
                // The response rows are copied into a new list before being handed to the adapter.
                typeList.addAll(resultBeanList);
                if (typeList != null){
                    if (mSkipCount == 0){
                        if (typeList.size() == 0){
                            ToastUtils.showShort("没有相关信息！");
                        }
                        customerShowListAdapter.setNewData(typeList);
                    }else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        customerShowListAdapter.addData(typeList);
                    }
                }
            }
        }else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description+"");
        }
    }

    /**
     * Wires the two text buttons, the refresh and load-more gestures, and the keyboard search
     * action. Each path ends in getDataList after adjusting the shared search and offset fields.
     */
    @Override
    public void addListeners() {

        // setOnClick below handles these two ids.
        tvSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LogUtils.i("是否是显示=="+rlShowSearch.getVisibility());
                int iShow = rlShowSearch.getVisibility();
                // A refresh also closes an open search bar and empties its field, so the reload
                // always shows the unfiltered first page.
                if (iShow == View.VISIBLE) {
                    etSearch.setText("");
                    Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                    rlShowSearch.setAnimation(animationOut);
                    rlShowSearch.setVisibility(View.GONE);
                }
                // Clearing the search and resetting the offset makes parseCustomerJson replace the
                // list rather than append to it.
                mSearch = "";
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });

        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances by one page, e.g. 0 becomes 30, then 60. A failed request steps the
                // offset back, so that page is fetched again on the next load.
                mSkipCount=mSkipCount+mTakeCount;
                getDataList();
            }
        });

        //点击键盘搜索按钮
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action is consumed. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(getActivity());
                    String searchStr = etSearch.getText().toString().trim();
                    // The text is trimmed, and an empty field searches with "". The offset resets
                    // so the results replace the current list.
                    mSearch = searchStr;
                    mSkipCount = 0 ;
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
            case R.id.tv_search:
                // The search bar slides in, but nothing is requested until the keyboard search
                // action fires.
                rlShowSearch.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);
                rlShowSearch.setAnimation(animation);
                break;
            case R.id.tv_cancel:
                // Cancel only hides the bar, clears the field and closes the keyboard. mSearch and
                // the shown list keep the last search until a refresh or a new search.
                Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
                rlShowSearch.setAnimation(animationOut);
                rlShowSearch.setVisibility(View.GONE);
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(getActivity());
                break;
        }
    }
}
