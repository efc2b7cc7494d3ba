/*
 * Shows a sales summary for one project's goods above a paged list of detail rows fetched from the
 * server. initData takes the totals from the launching intent, sets up the load-more footer and
 * the list, fills the summary header from those totals, then requests the first page. getDataList
 * and the load-more listener share mSkipCount: load-more moves it forward by mTakeCount before
 * each request, and a failed request moves it back. parseProjectJson replaces the list when the
 * offset is zero and appends to it otherwise. The header toggle hides or shows the whole list
 * area.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.MainGoodsListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MainGoodsDetailBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MainGoodsSaleDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.rv_goods_list)
    RecyclerView rvGoodsList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while the list area is visible; setOnClick flips it together with the label, the arrow
     * icon and the visibility of refreshLayout.
     */
    private boolean isDown1 = true;
    /**
     * The four totals come from intent extras, default to 0 when an extra is absent, and are only
     * displayed; no request changes them.
     */
    private int totalQuantity;
    private int totalMoney;
    private int totalCustomer;
    private int totalGoalCustomer;
    /**
     * Page size and offset sent with every request; the offset is always a multiple of the page
     * size (0, 30, 60, ...) because it only moves in steps of mTakeCount.
     */
    private int mTakeCount=30;
    private int mSkipCount=0;
    private String mSearch;
    private MainGoodsListDetailAdapter mainGoodsListDetailAdapter;
    private List<MainGoodsDetailBean.ResultBean> dataList;
    private String projectId;
    private String access_token_order;
    /**
     * One request object, reused and refilled with the current paging values before each request.
     */
    private SearchProjectBean searchProjectBean;
    /**
     * Only the third entry is used, for both colours of the progress ring.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_main_goods_sale_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read once here and reused for every page request while this screen is open.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            totalQuantity = intent.getIntExtra("totalQuantity", 0);
            totalMoney = intent.getIntExtra("totalMoney", 0);
            totalCustomer = intent.getIntExtra("totalCustomer", 0);
            totalGoalCustomer = intent.getIntExtra("totalGoalCustomer", 0);
        }
        initSmartRefreshLayout();
        initRecyclerView();
        setBaseData();
        getDataList();
    }

    /**
     * Fills the header from the intent totals alone, so it does not change as pages load; the
     * money value is passed to CalculateUtil as a string and shown with a "w" suffix.
     */
    private void setBaseData() {
        tvTotalNum.setText(totalQuantity + "件");
        tvTotalMoneyShow.setText(CalculateUtil.calculateSingleData("" + totalMoney) + "w");
        // Goal comes first here, although the label below prints the customer count first, e.g.
        // "3家/8家" and "37%".
        int progress = getProgress(totalGoalCustomer, totalCustomer);
        customPbTotal.setColorArray(new int[]{colors[2], colors[2]});
        customPbTotal.setProgress(progress);
        tvShowPercent.setText(totalCustomer + "家/" + totalGoalCustomer + "家");
        tvShowPer.setText(progress + "%");
    }
    private String calculateSingleData(String totalMoney) {
        BigDecimal money = new BigDecimal(totalMoney);
        BigDecimal divisor = new BigDecimal("10000");
        BigDecimal result = money.divide(divisor).setScale(0, 5);
        return result + "";
    }
    /**
     * Returns the customer count as a whole percentage of the goal, clamped to 0–100; a zero goal
     * gives 100 if there are any customers and 0 if there are none, so it never divides by zero.
     */
    private int getProgress(int goalCount, int customerCount) {
        int progress;
        if (goalCount == 0 && customerCount != 0) {
            progress = 100;
        } else if (goalCount == 0 && customerCount == 0) {
            progress = 0;
        } else {
            // Integer division truncates: 3 of 8 gives 300 / 8 = 37, and 10 of 8 gives 125, which
            // the clamp below turns into 100.
            int percent = (customerCount * 100) / goalCount;
            if (percent > 100) {
                progress = 100;
            } else {
                progress = percent;
            }
        }
        return progress;
    }
    private void initSmartRefreshLayout() {
        //刷新
        refreshLayout.setEnableRefresh(false);
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));//页脚的颜色，扩展
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * The adapter is built around dataList, and later pages go through setNewData or addData.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);  //设置能否滚动
        rvGoodsList.setLayoutManager(layoutManager1);
        rvGoodsList.addItemDecoration(new DividerItemDecoration(this, 1));
        mainGoodsListDetailAdapter = new MainGoodsListDetailAdapter(dataList);
        rvGoodsList.setAdapter(mainGoodsListDetailAdapter);
    }
    /**
     * Copies the current offset, page size, project id and search text into the shared request
     * object, serialises it once, and sends that same string as the Data parameter and as the
     * input to the Auth value.
     */
    private void getDataList() {
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setSearch(mSearch);
        String orderBean = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String dataString = orderBean;
        // A fresh random key for each request is passed to RequestTools.getAuth along with the
        // body and the token.
        String randomKey = UUID.randomUUID().toString();
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_MAIN_GOODS_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Only a load-more pull leaves the footer spinning; the first page is
                        // requested with no pull, so this check avoids finishing a load that never
                        // started.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only load-more advances the offset, so step back to retry the same page.
                        if (mSkipCount > 0) {
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson, then maps the same text to MainGoodsDetailBean with
     * Gson; a false flag shows Error.Message as a toast and leaves the list unchanged.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MainGoodsDetailBean mainGoodsDetailBean = gson.fromJson(result, MainGoodsDetailBean.class);
            if (mainGoodsDetailBean != null) {
                List<MainGoodsDetailBean.ResultBean> resultBeanList = mainGoodsDetailBean.getResult();
                List<MainGoodsDetailBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(resultBeanList);
                if (typeList != null) {
                    // An empty page still reaches the branch below, so on the first page it clears
                    // the list, and on a later page it appends nothing after the toast.
                    if(typeList.size()==0){
                        ToastUtils.showShort("已加载全部数据！");
                    }
                    // A zero offset means this is the first page, so the rows replace what the
                    // list holds; any other offset appends.
                    if (mSkipCount == 0) {
                        mainGoodsListDetailAdapter.setNewData(typeList);
                    }else {
                        mainGoodsListDetailAdapter.addData(typeList);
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
        llSpan.setOnClickListener(this);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the offset before requesting; a failed request steps it back, so
                // that page is requested again on the next pull.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
    }

    /**
     * Handles the back button and the collapse toggle; both listeners are set in addListeners.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_span:
                // Collapsing sets refreshLayout to GONE, which hides the list and its load-more
                // footer together, so no pull can start while it is collapsed.
                if (isDown1) {
                    tvGoodsSecondDetail.setText("展开");
                    ivSpan.setImageResource(R.mipmap.img_main_down);
                    refreshLayout.setVisibility(View.GONE);
                    isDown1 = false;
                } else {
                    tvGoodsSecondDetail.setText("收起");
                    ivSpan.setImageResource(R.mipmap.img_main_up);
                    refreshLayout.setVisibility(View.VISIBLE);
                    isDown1 = true;
                }
                break;
            default:
                break;
        }
    }
}
