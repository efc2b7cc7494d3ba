/*
 * Shows a paged list of work orders, filtered by a state tab row and an optional search keyword.
 * initData reads the stored token, sets up the refresh layout and both lists, fills the tab
 * labels, then fetches the first page. getOrderList posts the state, keyword and paging values,
 * and parseCountJson either replaces or appends the list depending on mSkipCount. Tab clicks,
 * pull-to-refresh and search all reset the offset to zero before fetching. Load-more advances the
 * offset first, and every failure path undoes that step.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.business.CustomerTypeListAdapter;
import com.lanbedex.czbossside.adapter.dailymanage.WorkOrderManageDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.WorkOrderDetailBean;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 日常管理-工单管理-工单详情
 */
public class WorkOrderManageDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_add_progress_detail)
    RecyclerView rvAddProgressDetail;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CustomerTypeListAdapter addDetailListAdapter;
    private WorkOrderManageDetailAdapter workOrderManageDetailAdapter;
    private List<String> dimenList;
    private String access_token_order; // 工单管理access_token_order

    /**
     * Tab labels and state codes are parallel arrays: the tab at position i sends danType[i] as
     * State, so the two must keep the same length and order.
     */
    private String[] customerType = new String[]{"进行中", "未审核", "已完成", "待评分", "已取消"};
    private int[] danType = new int[]{0, 1, 2, 3, 4};
    /**
     * Starts at 0 so the first fetch matches the first tab label.
     */
    private int mState = 0; //工单状态，0为进行中，1为未审核，2为已完成，3为待评分，4为已取消
    private String mSearch; // 搜索关键字
    /**
     * Paging window: load-more adds mTakeCount to mSkipCount before requesting, so pages start at
     * 0, 30, 60 and so on.
     */
    private int mTakeCount = 30; // 上拉加载单次请求数据条数
    private int mSkipCount = 0;   // 从数据偏移量 0开始
    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_manage_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read once here and reused for every request this screen makes.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initSmartRefreshLayout();
        initRecyclerView();
        setTypeList();
        showLoading();
        getOrderList();
    }

    private void initSmartRefreshLayout() {

        MaterialHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        BallPulseFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more must stay enabled for onLoadmore, and with it paging past the first 30 rows,
        // to fire.
        refreshLayout.setEnableLoadmore(true);

    }

    private void initRecyclerView() {
        dimenList = new ArrayList<>();
        // The work order list scrolls vertically with a divider between rows.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(layoutManager1);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(this, 1));

        // The tab row is horizontal with scrolling turned off, so all five labels are laid out at
        // once.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        layoutManager.setScrollEnabled(false);
        rvAddProgressDetail.setLayoutManager(layoutManager);

        // Starts empty; parseCountJson fills it once a response arrives.
        workOrderManageDetailAdapter = new WorkOrderManageDetailAdapter(null);
        rvTotalVisit.setAdapter(workOrderManageDetailAdapter);

        // The tab adapter is built on dimenList, which setTypeList fills afterwards, so
        // initRecyclerView must run before setTypeList.
        addDetailListAdapter = new CustomerTypeListAdapter(dimenList);
        rvAddProgressDetail.setAdapter(addDetailListAdapter);
    }

    private void setTypeList() {

        // Copies each label into the list the tab adapter already holds, then hands it over again
        // with setNewData.
        for (int i = 0; i < customerType.length; i++) {
            dimenList.add(customerType[i]);
        }
        addDetailListAdapter.setNewData(dimenList);
    }

    private void getOrderList() {

        // Request body fields: State is the selected tab code, Search the last submitted keyword,
        // and TakeCount and SkipCount the paging window.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("State", mState);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);
        // The Auth object is built from the exact body string, the stored token and a fresh random
        // id for each request. It is sent as the "Auth" parameter next to the same body as "Data".
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.WORK_ORDER_MANAGE_LIST_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString(); // 这个就是返回来的结果
                        LogUtils.i("请求成功返回===" + result);
                        // One callback serves the first load, refresh and load-more, so it stops
                        // whichever indicator is running.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();

                        // Parsing happens only after the indicators and loading view are cleared,
                        // so those are reset even if the response cannot be shown.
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
                        }
                        hideLoading();
                        // Load-more has already advanced the offset, so a failed page steps it
                        // back. For example, a failure at 60 returns the offset to 30 and the next
                        // load-more asks for 60 again. The guard keeps the first page at 0.
                        if (mSkipCount > 0) {
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    //解析数据
    private void parseCountJson(String result) {
        // The response is parsed twice: fastjson reads the Success flag and the error message, and
        // Gson maps the typed result list.
        JSONObject jsonObject = JSONObject.parseObject(result);

        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            WorkOrderDetailBean workOrderDetailBean = gson.fromJson(result, WorkOrderDetailBean.class);
            if (workOrderDetailBean != null) {
                List<WorkOrderDetailBean.ResultBean> mResultBeanList = workOrderDetailBean.getResult();
                List<WorkOrderDetailBean.ResultBean> typeList = new ArrayList<>();

                // Copying into a new list turns a missing result into an empty list, so the
                // empty-data toasts below still fire.
                if (mResultBeanList != null) {
                    typeList.addAll(mResultBeanList);
                }
                if (typeList != null) {
                    // An offset of 0 means a fresh query, so the list is replaced and an empty
                    // result reports no data. A later page is appended, and an empty one means
                    // everything has been loaded.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        workOrderManageDetailAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        workOrderManageDetailAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // A server-side failure undoes the load-more step the same way onError does.
            if (mSkipCount > 0) {
                mSkipCount = mSkipCount - mTakeCount;
            }
            // Shows the server's Error.Message text as the toast.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        // Tapping the search box shows its cursor through setOnClick.
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);

        addDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the chosen tab, maps its position to a state code, clears the old
                // rows and fetches page one for that state. The keyword is kept.
                addDetailListAdapter.setCurrentItem(position);
                addDetailListAdapter.notifyDataSetChanged();
                mState = danType[position];
                mSkipCount = 0;
                workOrderManageDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads page one with the current state and keyword. setNewData
                // in parseCountJson then replaces the rows.
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Example: with 30 rows shown, the offset moves from 0 to 30 and the response is
                // appended.
                mSkipCount = mSkipCount + mTakeCount;
                getOrderList();
            }
        });

        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a query; returning true consumes it, and
                // any other action returns false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (SoftKeyboardUtils.isSoftShowing(WorkOrderManageDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(WorkOrderManageDetailActivity.this);
                    }
                    // The trimmed text becomes the keyword for every later fetch, including tab
                    // switches and refreshes, until the next search.
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    workOrderManageDetailAdapter.setNewData(null);
                    showLoading();
                    getOrderList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(this);
                WorkOrderManageDetailActivity.this.finish();
                break;
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clearing the text does not refetch; mSearch keeps the old keyword until search
                // is submitted again.
                etKeyWord.setText("");
                break;
            default:
                break;
        }
    }
}
