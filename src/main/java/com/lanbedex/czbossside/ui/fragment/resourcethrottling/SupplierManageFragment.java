/*
 * Shows a server-side supplier list in a pull-to-refresh RecyclerView, fetched in pages of 30 and
 * filtered by an optional keyword. initData reads the order access token, sets up the refresh
 * layout and adapter, then requests the first page. addListeners wires refresh, load-more,
 * keyboard search and item taps. Every request goes through getDataList, which builds its body
 * from the shared fields mSearch, mTakeCount and mSkipCount, and passes the reply to
 * parseCountJson to replace or extend the adapter's data.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling;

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
import com.lanbedex.czbossside.adapter.resource.SupplierManageShowAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.SupplierManageBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.resource.SupplierManageDetailActivity;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * <pre>
 *     desc   : 功能———上游供应商管理界面
 * </pre>
 */
public class SupplierManageFragment extends BaseFragment {
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page size, sent as TakeCount. mSkipCount is the offset of the page being requested, a
     * multiple of this value, and parseCountJson uses mSkipCount == 0 to choose between replacing
     * and appending.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    /**
     * Keyword sent as Search. It stays null until the first search action, and clearing the text
     * box alone does not reset it.
     */
    private String mSearch;

    /**
     * Read once from SPUtils in initData and passed to RequestTools.getAuth on every request.
     */
    private String access_token_order;
    private SupplierManageShowAdapter supplierManageShowAdapter;

    public static SupplierManageFragment newInstance() {
        SupplierManageFragment supplierManageFragment = new SupplierManageFragment();
        return supplierManageFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_manage;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Views are set up before the first request because both response callbacks touch
        // refreshLayout and the adapter.
        initSmartRefreshLayout();
        initRecyclerView();

        showLoading();
        getDataList();
    }

    private void initSmartRefreshLayout() {
        MaterialHeader header = (MaterialHeader) new MaterialHeader(mContext).setShowBezierWave(true);
        header.setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        BallPulseFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);

        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(mContext);
        customLinearLayoutManager.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(customLinearLayoutManager);
        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The adapter starts with no data; items arrive through setNewData or addData in
        // parseCountJson. addListeners also dereferences this adapter, so it must already exist
        // when listeners are attached.
        supplierManageShowAdapter = new SupplierManageShowAdapter(null);
        rvPersonalAchievement.setAdapter(supplierManageShowAdapter);
    }

    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        // fastjson leaves out null values when serializing by default, so before any search the
        // Search key is absent from the body.
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);

        // The body is serialized once, and the same string goes to RequestTools.getAuth and is
        // sent as the Data parameter, so the two always match. A fresh random UUID is generated
        // for each call.
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.RESOURCE_SUPPLIER_MANAGE_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);

                        //刷新结束
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(); //传入false表示刷新失败
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore(); //传入false表示加载失败
                        }

                        hideLoading();
                        parseCountJson(result);
                    }

                    // Failure on load-more moves mSkipCount back to the failed page; the list
                    // stays as it was.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //刷新结束
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh(); //传入false表示刷新失败
                        }
                        if (refreshLayout.isLoading()) {
                            // After two successful load-mores mSkipCount is 60. A third raises it
                            // to 90, and if that request fails this line returns it to 60, so the
                            // next pull asks for offset 90 again.
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore(); //传入false表示加载失败
                        }

                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the top-level Success flag with fastjson, then maps the whole reply with Gson into
     * SupplierManageBean. At offset 0 the page replaces the adapter's data (refresh or new
     * search); at any other offset it is appended. An empty page shows "no data" for the first
     * page or "all loaded" for later ones.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SupplierManageBean supplierManageBean = gson.fromJson(result, SupplierManageBean.class);
            if (supplierManageBean != null) {
                List<SupplierManageBean.ResultBean> mResultBeanList = supplierManageBean.getResult();
                // Copies the results into a new list, so the adapter is given its own list rather
                // than the bean's.
                List<SupplierManageBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);

                if (typeList != null) {
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }

                        supplierManageShowAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }

                        supplierManageShowAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On a reply whose Success is false, the text comes from Error.Message and is shown as
            // a toast. The adapter is left unchanged.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        supplierManageShowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds every page loaded so
                // far, in order.
                SupplierManageBean.ResultBean resultBean = supplierManageShowAdapter.getData().get(position);
                String mId = resultBean.getId();

                Intent intent = new Intent(mContext, SupplierManageDetailActivity.class);
                // The detail activity receives the supplier id under the extra key "mId".
                intent.putExtra("mId", mId);
                mContext.startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page, and because mSkipCount is 0, parseCountJson
                // replaces the list instead of appending.
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 加载更多
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        //设置 ACTION_SEARCH搜索事件
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean result = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // The isSoftShowing guard means the keyboard is only toggled while it is
                        // up.
                        if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                            SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                        }
                        mSearch = etKeyWord.getText().toString().trim();
                        mSkipCount = 0;
                        // Clears the visible list at once, so old results are not shown while the
                        // first page for the new keyword loads.
                        supplierManageShowAdapter.setNewData(null);
                        showLoading();
                        getDataList();
                        // Returning true consumes the search action. Every other action returns
                        // false and is left to default handling.
                        result = true;
                        break;
                    default:
                        break;
                }
                return result;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.et_key_word:
                // The cursor is made visible when the field is tapped.
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clearing the text does not start a request or reset mSearch. The list keeps the
                // last search's results until the next search action.
                etKeyWord.setText("");
                break;
        }
    }
}
