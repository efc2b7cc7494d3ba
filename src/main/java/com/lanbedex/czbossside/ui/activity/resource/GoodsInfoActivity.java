/*
 * Shows a supplier's goods in a list that supports pull-to-refresh, load-more paging and keyword
 * search. initData reads the stored token and the supplier id, sets up the refresh layout and
 * list, then fetches the first page. getDataList posts a JSON body built from the shared fields
 * mSupplierId, mSearch, mTakeCount and mSkipCount. Its callback stops whichever spinner is running
 * and hands the reply to parseCountJson. parseCountJson replaces the list when mSkipCount is 0 and
 * appends otherwise, so each trigger (refresh, search, load-more) must set mSkipCount before it
 * calls getDataList.
 */
package com.lanbedex.czbossside.ui.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.resource.GoodsInfoListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.GoodsInfoBean;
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

/**
 * description：商品信息页面
 */
public class GoodsInfoActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    /**
     * Created once in initRecyclerView with no data; parseCountJson is the only place that fills
     * it from server results.
     */
    private GoodsInfoListAdapter goodsInfoListAdapter;

    private int mTakeCount = 30;      //一次性获取数量
    /**
     * Item offset for the next request, moved in steps of mTakeCount; 0 marks the first page, and
     * parseCountJson uses that to decide between replacing and appending.
     */
    private int mSkipCount = 0;       //跳过数量
    private String mSupplierId;       //供应商id
    /**
     * Stays null until a search is submitted; refresh sets it back to null.
     */
    private String mSearch;           //搜索条件
    /**
     * Read once in initData and passed into every request's Auth value.
     */
    private String access_token_order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        access_token_order = SPUtils.getInstance().getString("access_token_order");

        //获取供应商id
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent, mSupplierId stays null and is sent as such in the request
            // body.
            mSupplierId = intent.getStringExtra("mId");
        }

        // The refresh layout and adapter must exist before the first request, because its
        // callbacks call refreshLayout and goodsInfoListAdapter.
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more drives paging through the OnLoadmoreListener set in addListeners.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // Starts empty; the first successful reply fills it through setNewData.
        goodsInfoListAdapter = new GoodsInfoListAdapter(null);
        rvPersonalVisit.setAdapter(goodsInfoListAdapter);
    }

    /**
     * 获取列表集合
     */
    private void getDataList() {


        // The body carries the current filter and page window, e.g. TakeCount 30 with SkipCount 60
        // asks for items 61–90.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SupplierId", mSupplierId);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);

        // Auth is derived from the exact body string, the token and a new random UUID, so every
        // call, including a retry of the same page, gets a fresh value.
        String authJson = GloHelper.parseObject2JsonString(RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString()));

        // Tagging with the activity groups this activity's requests under one tag; the body and
        // Auth go as form parameters named Data and Auth.
        OkGo.<String>post(Constants.RESOURCE_SUPPLIER_PRODUCT_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // One callback serves the initial load, refresh and load-more, so it
                        // checks both spinners and closes only the one that is running.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        // Spinners and the loading view are dismissed before parsing, so a later
                        // parse failure does not leave them showing.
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
                            // Only a failed load-more undoes the offset step, e.g. 30 goes back to
                            // 0, so the next pull asks for the same page again; a failed refresh
                            // or first load leaves the offset unchanged.
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析数据
     */
    private void parseCountJson(String result) {

        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success decides the branch; the typed bean is parsed from the same string only when it
        // is true.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            GoodsInfoBean goodsInfoBean = gson.fromJson(result, GoodsInfoBean.class);//通过gson反射取值
            if (goodsInfoBean != null) {

                List<GoodsInfoBean.ResultBean> itemsBeanList = goodsInfoBean.getResult();
                List<GoodsInfoBean.ResultBean> typeList = new ArrayList<>();

                // Copying into a fresh list keeps the adapter from holding the parsed bean's own
                // list. A null Result leaves the copy empty.
                if (itemsBeanList != null) {
                    typeList.addAll(itemsBeanList);
                }

                if (typeList != null) {
                    // Offset 0 means a fresh list from refresh, search or first load, so old rows
                    // are replaced; an empty reply here means nothing matches.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        goodsInfoListAdapter.setNewData(typeList);
                    } else {
                        // An empty page after the first one means the end of the data; addData
                        // with an empty list leaves the rows unchanged.
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        goodsInfoListAdapter.addData(typeList);
                    }
                }
            }

        } else {
            // On failure the server's Error.Message is shown as a toast.
            JSONObject errorObj = jsonObject.getJSONObject("Error");
            String error_description = errorObj.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The activity itself is the click listener; setOnClick switches on these views' ids.
        tvBack.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh always returns to an unfiltered first page and wipes both the box text
                // and the stored term.
                mSkipCount = 0;
                //清空搜索信息
                etKeyWord.setText("");
                mSearch = null;

                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Offset paging: each load-more advances the skip by one page, e.g. 0 → 30 → 60
                // with mTakeCount 30. The offset is advanced before the request and stepped back
                // if the load-more fails on the network.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean flag = false;
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH, the search key on the soft
                // keyboard.
                if (actionId == 3) {                                                               //点击搜索按钮的时候隐藏软键盘
                    if (SoftKeyboardUtils.isSoftShowing(GoodsInfoActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(GoodsInfoActivity.this);
                    }
                    //在这里写搜索的操作,一般都是网络请求数据
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    // Old rows are cleared at once, so results from the previous filter do not
                    // stay visible while the new search loads.
                    goodsInfoListAdapter.setNewData(null);
                    showLoading();
                    getDataList();
                    flag = true;
                }
                // Returning true only for the search action consumes it; other actions keep their
                // default handling.
                return flag;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:

                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(this);
                }

                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                finish();
                break;

            case R.id.et_key_word:
                // Showing the cursor on tap lets the user see where typing will go.
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Only the box text is cleared; mSearch keeps the last submitted term until the
                // next search or refresh.
                etKeyWord.setText("");
                break;
        }
    }

}
