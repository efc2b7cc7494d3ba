/*
 * Shows one project's customer breakdown: a horizontal strip of five customer-category tabs,
 * per-category counts taken from the ProjectDetailBean passed in the intent, and a paged customer
 * list fetched from the server. initData reads the stored order token and the intent extras, sets
 * up the refresh layout and both lists, fills the tabs and counts, then requests the first page.
 * Each request posts ProjectId, Type, TakeCount and SkipCount together with a signed Auth value,
 * and parseCustomerShowJson either replaces or appends the list depending on mSkipCount. mType and
 * mSkipCount are shared state that tab clicks, pull-to-refresh and load-more set before every call
 * to getCustomerShowList.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.CustomerDimenListsAdapter;
import com.lanbedex.czbossside.adapter.projectlists.GlobalCustomerListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.GlobalCustomerResultBean;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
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

public class GlobalCustomerCountDetailActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_add_progress_detail)
    RecyclerView rvAddProgressDetail;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_first_customers)
    TextView tvFirstCustomers;
    @BindView(R.id.tv_return_customers)
    TextView tvReturnCustomers;
    @BindView(R.id.tv_rereturn_customers)
    TextView tvRereturnCustomers;
    @BindView(R.id.tv_changfan_customers)
    TextView tvChangfanCustomers;
    @BindView(R.id.ll_heji)
    LinearLayout llHeji;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_heji1)
    TextView tvHeji1;
    @BindView(R.id.rv_term_customer_list)
    RecyclerView rvTermCustomerList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Taken from the intent and sent as ProjectId in every list request.
     */
    private String projectId;
    /**
     * Supplies the four category counts; getCustomerDimen calls it without a null check, so the
     * intent must carry a "resultBean" extra.
     */
    private ProjectDetailBean.ResultBean resultBean;

    /**
     * Backing list for the tab strip, filled once from customersList.
     */
    private List<String> customerDimenList;

    private CustomerDimenListsAdapter customerDimenListsAdapter;
    private GlobalCustomerListAdapter globalCustomerListAdapter;
    /**
     * Maps a tab position to the Type value sent to the server; position and value coincide, and 0
     * is the all-customers tab, the only one that shows llHeji.
     */
    private int[] customerType = new int[]{0, 1, 2, 3, 4};
    /**
     * Tab labels, in the same order as customerType, so label i is sent as Type i.
     */
    private String[] customersList = new String[]{"全部客户", "首购客户", "返单客户", "再返客户", "常返客户"};

    /**
     * Read once in initData and used to sign every request.
     */
    private String access_token_order;

    //默认每次请求的条数
    private int mTakeCount = 30;
    /**
     * Offset of the next page; 0 means first page, which makes parseCustomerShowJson replace
     * rather than append. Example: after two load-mores it is 60.
     */
    private int mSkipCount = 0;
    //默认类型
    private int mType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_customer_count_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be read before the first getCustomerShowList, which signs with it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            resultBean = (ProjectDetailBean.ResultBean) intent.getSerializableExtra("resultBean");
        }

        // initRecyclerView must run before getCustomerDimen, because it creates customerDimenList
        // and the adapters that getCustomerDimen fills.
        initSmartRefreshLayout();
        initRecyclerView();

        getCustomerDimen();

        // The loading indicator is closed by hideLoading in both the success and the error
        // callback.
        showLoading();
        getCustomerShowList();
    }


    /**
     * Sets a Material header and a ball-pulse footer in the app colour and turns on load-more, so
     * the list supports both pull-to-refresh and paging.
     */
    private void initSmartRefreshLayout() {
        //设置 Header 为 Material 样式（带贝塞尔波浪）
        RefreshHeader refreshHeader = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        refreshHeader.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));

        refreshLayout.setRefreshHeader(refreshHeader);

        //设置 Footer 为 球脉冲 样式
        RefreshFooter refreshFooter = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        refreshFooter.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));

        refreshLayout.setRefreshFooter(refreshFooter);

        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * Sets up the horizontal tab strip and the vertical customer list with dividers; the customer
     * adapter starts with no data until the first response arrives.
     */
    private void initRecyclerView() {
        customerDimenList = new ArrayList<>();
        //创建布局管理
        CustomLinearLayoutManager linearLayoutManager0 = new CustomLinearLayoutManager(this);
        linearLayoutManager0.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager0.setScrollEnabled(true);
        rvAddProgressDetail.setLayoutManager(linearLayoutManager0);

        CustomLinearLayoutManager linearLayoutManager1 = new CustomLinearLayoutManager(this);
        linearLayoutManager1.setScrollEnabled(true);
        rvTermCustomerList.setLayoutManager(linearLayoutManager1);
        rvTermCustomerList.addItemDecoration(new DividerItemDecoration(this, 1));

        customerDimenListsAdapter = new CustomerDimenListsAdapter(customerDimenList);
        rvAddProgressDetail.setAdapter(customerDimenListsAdapter);

        globalCustomerListAdapter = new GlobalCustomerListAdapter(null);
        rvTermCustomerList.setAdapter(globalCustomerListAdapter);

    }

    /**
     * Copies the labels into the tab list and writes the four counts; calling it twice would
     * duplicate the tabs.
     */
    private void getCustomerDimen() {
        for (int i = 0; i < customersList.length; i++) {
            customerDimenList.add(customersList[i]);
        }
        customerDimenListsAdapter.setNewData(customerDimenList);

        // Concatenating with an empty string turns each count into text for the TextView.
        tvFirstCustomers.setText("" + resultBean.getFirstGlobalCustomerCount());
        tvReturnCustomers.setText("" + resultBean.getReturnGlobalCustomerCount());
        tvRereturnCustomers.setText("" + resultBean.getRereturnGlobalCustomerCount());
        tvChangfanCustomers.setText("" + resultBean.getChangfanGlobalCustomerCount());
    }

    /**
     * Reads mType, mTakeCount and mSkipCount at call time, so callers must set them first.
     */
    private void getCustomerShowList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ProjectId", projectId);
        jsonObject.put("Type", mType);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);

        // The same string is both signed and sent as Data, so the signature matches the body sent.
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        //获取签名
        String token = access_token_order;
        // A fresh random key for each request is passed into the signature.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // tag(this) lets OkGo find and cancel the request by this activity's tag.
        PostRequest<String> request = OkGo.<String>post(Constants.SEARCH_GLOBAL_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);

                // Either the refresh or the load-more spinner may be running, depending on what
                // started the request; whichever one is running is stopped.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }

                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }

                hideLoading();
                parseCustomerShowJson(result);
            }


            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }

                if (refreshLayout.isLoading()) {
                    // Only load-more rolls the offset back; refresh and tab changes already reset
                    // it to 0.
                    mSkipCount = mSkipCount - mTakeCount;
                    refreshLayout.finishLoadmore();
                }

                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");

            }
        });
    }

    /**
     * Checks the Success flag; on true, Gson maps the whole response into GlobalCustomerResultBean
     * and its list replaces or extends the adapter data; on false, the Error.Message text is shown
     * in a toast.
     */
    private void parseCustomerShowJson(String result) {

        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");

        if (mCode) {
            Gson gson = new Gson();

            GlobalCustomerResultBean globalCustomerResultBean = gson.fromJson(result, GlobalCustomerResultBean.class);

            if (globalCustomerResultBean != null) {
                List<GlobalCustomerResultBean.ResultBean> resultBeanList = globalCustomerResultBean.getResult();

                List<GlobalCustomerResultBean.ResultBean> typeList = new ArrayList<>();

                // A new list is passed to the adapter, so it does not hold the bean's own list.
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // Offset 0 means first page (opening, refresh or tab change), so an empty
                    // result means no customers; on a later page an empty result means everything
                    // is loaded.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("没有相关客户信息！");
                        }
                        globalCustomerListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        globalCustomerListAdapter.addData(typeList);
                    }
                }
            }

        } else {
            JSONObject jsonErrorObject = jsonObject.getJSONObject("Error");
            String error_description = jsonErrorObject.getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }

    /**
     * Wires the back button, tab clicks, pull-to-refresh and load-more; each path sets mType and
     * mSkipCount and then calls getCustomerShowList.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        customerDimenListsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the clicked tab and redraws the strip so the highlight moves.
                customerDimenListsAdapter.setCurrentItem(position);
                customerDimenListsAdapter.notifyDataSetChanged();

                mType = customerType[position];

                // The llHeji totals row is shown only for the all-customers tab.
                if (mType == 0) {
                    llHeji.setVisibility(View.VISIBLE);
                } else {
                    llHeji.setVisibility(View.GONE);
                }
                globalCustomerListAdapter.setCurrentItem(mType);
                // The offset is reset and the old rows are cleared, so rows of the previous type
                // never show and the response goes through the replace branch.
                mSkipCount = 0;
                globalCustomerListAdapter.setNewData(null);

                showLoading();
                getCustomerShowList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from the first page, so the response replaces the list.
                mSkipCount = 0;
                showLoading("正在刷新...");
                getCustomerShowList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //加载下一页
                mSkipCount = mSkipCount + mTakeCount;
                // The offset is advanced before the request and rolled back on error, so a failed
                // load-more asks for that page again on the next attempt.
                getCustomerShowList();
            }
        });
    }

    /**
     * Only the back button is handled, and it closes the activity.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
