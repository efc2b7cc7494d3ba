/*
 * Shows one person's store-visit detail for a chosen year and month: the header counts come from
 * the summary object passed in by the previous screen, and the list rows come page by page from a
 * signed POST request. initData reads the token and intent extras, fills the header, sets up the
 * refresh layout and list, then requests the first page. Refresh, load-more and keyboard search
 * all change the shared paging and search fields and then call getDataList, which sends those
 * fields. parseCountJson then either replaces or appends the adapter data, depending on whether
 * the current offset is zero.
 */
package com.lanbedex.czbossside.ui.activity.productivity;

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
import com.lanbedex.czbossside.adapter.productivity.PersonalVisitNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonalVisitBean;
import com.lanbedex.czbossside.entity.VisitDetailBean;
import com.lanbedex.czbossside.entity.VisitDetailParamBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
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

/**
 * 功能描述：个人跑店数详情页
 */

public class PersonalVisitNumberDetailActivity extends BaseActivity{


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_total_visit)
    TextView tvTotalVisit;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.tv_order_percent)
    TextView tvOrderPercent;
    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_first_visit)
    TextView tvFirstVisit;
    @BindView(R.id.tv_re_visit)
    TextView tvReVisit;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    /**
     * Name and department are copied from the passed summary in setData and sent with every
     * request. mSearch stays null until a keyboard search sets it, and pull-to-refresh sets it
     * back to null.
     */
    private String mName;
    private String mSearch;
    private String mDepartment;


    /**
     * Reused for every request; getDataList overwrites all its fields before each send, so no
     * value is left over from a previous page.
     */
    private VisitDetailParamBean visitDetailParamBean;
    /**
     * Read once from shared preferences in initData and used as the token when building the Auth
     * header for each request.
     */
    private String access_token_order;
    private int mYear;
    private int mMonth;

    // 每页展示的数据条数
    private int mTakeCount = 30;
    /**
     * Row offset sent as the skip count. Zero means a fresh first page, which replaces the list;
     * any positive value appends.
     */
    private int mSkipCount = 0;
    private PersonalVisitNumberListDetailAdapter departVisitNumberListDetailAdapter;
    /**
     * Summary row handed over through the intent. setData reads it without a null check, so the
     * caller must supply the "resultBean" extra.
     */
    private PersonalVisitBean.ResultBean resultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_visit_number_detail;
    }

    /**
     * The order matters: setData must fill name and department before the first request, and the
     * adapter must exist before the response reaches parseCountJson.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        //获取本地存储的access_token
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        visitDetailParamBean = new VisitDetailParamBean();
        //接收上个页面的传递值
        Intent intent = getIntent();
        if (intent != null){
            //跑店数时间
            mYear = intent.getIntExtra("mYear",1);
            mMonth = intent.getIntExtra("mMonth",1);
            resultBean = (PersonalVisitBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        setData();
        //设置刷新Layout属性
        initSmartRefreshLayout();
        //初始化recyclerview
        initRecyclerView();
        showLoading();
        getDataList();
    }

    /**
     * The header counts come only from the passed summary, not from the network, so they do not
     * change on refresh or search.
     */
    private void setData() {
        mDepartment = resultBean.getDepartment();
        mName = resultBean.getName();
        tvTitleName.setText("个人跑店数详情-"+mName);
        tvTotalVisit.setText("总跑店数："+resultBean.getTotal());
        tvFirstVisit.setText("首次拜访数："+resultBean.getFirstCount());
        tvReVisit.setText("再次拜访数："+resultBean.getReturnCount());
        tvOrderNum.setText("成功下单数："+resultBean.getDealCount());
        // The conversion figure is the int that CalculateUtil.getProgress returns, with the total
        // visits as the first argument and the deal count as the second. A percent sign is added
        // after it.
        float firstGoal = Float.valueOf(resultBean.getTotal());
        float firstFinish = Float.valueOf(resultBean.getDealCount());
        int firstProgress = CalculateUtil.getProgress(firstGoal,firstFinish);
        tvOrderPercent.setText("下单转换率：" +firstProgress + "%");
    }

    /**
     * The header serves pull-to-refresh and the footer serves load-more. Both use the app colour.
     */
    private void initSmartRefreshLayout() {
        /**
         * 设置刷新动画颜色
         */
        //设置 Header 为 Material风格
        final RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));//设置主题颜色
        refreshLayout.setRefreshHeader(header);
        //设置 Footer 为球脉冲
        final RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));//设置主题颜色
        refreshLayout.setRefreshFooter(footer);
        // 设置是否开启上啦加载功能
        refreshLayout.setEnableLoadmore(true);
    }


    /**
     * 初始化recyclerview的辅助操作
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        //设置是否可以滑动
        layoutManager.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        //使用自定义Adapter
        departVisitNumberListDetailAdapter = new PersonalVisitNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(departVisitNumberListDetailAdapter);
    }

    /**
     * 获取数据
     */
    private void getDataList() {

        // All paging and filter state is copied from fields here, so callers only change fields
        // and then call this method.
        visitDetailParamBean.setYear(mYear);
        visitDetailParamBean.setMonth(mMonth);
        visitDetailParamBean.setDepartment(mDepartment);
        visitDetailParamBean.setName(mName);
        visitDetailParamBean.setSearch(mSearch);
        visitDetailParamBean.setTakeCount(mTakeCount);
        visitDetailParamBean.setSkipCount(mSkipCount);
        // The same JSON string is sent as the "Data" param and passed to RequestTools.getAuth, so
        // the Auth value is built from exactly the body that is sent.
        String orderBean = GloHelper.parseObject2JsonString(visitDetailParamBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key is made for each request, so each Auth value differs even for identical
        // bodies.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString,token,randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Saves the offset this request was sent with, so onError can tell whether the shared
        // offset has changed since then.
        final int requestedSkipCount = mSkipCount;
        OkGo.<String>post(Constants.DAILY_COMMON_VISIT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Spinners are stopped before parsing, so they end even if the response
                        // holds no rows.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        if(refreshLayout!=null){
                            if(refreshLayout.isRefreshing()){
                                refreshLayout.finishRefresh();
                            }
                            if(refreshLayout.isLoading()){
                                refreshLayout.finishLoadmore();
                            }
                        }
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        if(refreshLayout!=null){
                            if(refreshLayout.isRefreshing()){
                                refreshLayout.finishRefresh();
                            }
                            if(refreshLayout.isLoading()){
                                refreshLayout.finishLoadmore();
                            }
                        }
                        // Rolls back only a failed load-more whose offset is still current.
                        // Example: a load-more sent with 60 fails, so mSkipCount drops to 30. But
                        // if a refresh reset it to 0 in the meantime, 0 is not 60 and nothing
                        // changes. A failed first page (0) is never changed.
                        if (requestedSkipCount > 0 && mSkipCount == requestedSkipCount) {
                            mSkipCount = requestedSkipCount - mTakeCount;
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * 解析Json
     * @param result
     */
    private void parseCountJson(String result) {
        // The top-level "Success" flag chooses the path. On success the same text is parsed again
        // with Gson into VisitDetailBean, and on failure the message is read from Error.Message.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if(mCode){
            Gson gson = new Gson();
            VisitDetailBean visitDetailBean = gson.fromJson(result,VisitDetailBean.class);
            if(visitDetailBean !=null ){
                List<VisitDetailBean.ResultBean> mResultBeanList = visitDetailBean.getResult();
                List<VisitDetailBean.ResultBean> detailList = new ArrayList<>();
                if(mResultBeanList !=null){
                    detailList.addAll(mResultBeanList);
                    // The choice between replacing and appending uses the current offset. An empty
                    // first page shows a "no data" toast, and an empty later page shows an "all
                    // loaded" toast.
                    if (mSkipCount==0){
                        if(detailList.size() ==0){
                            ToastUtils.showShort("没有相关数据显示!");
                        }
                        departVisitNumberListDetailAdapter.setNewData(detailList);
                    }else {
                        if(detailList.size() ==0){
                            ToastUtils.showShort("已加载全部数据!");
                        }
                        departVisitNumberListDetailAdapter.addData(detailList);
                    }
                }
            }
        }else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        // The three views route to setOnClick, which BaseActivity is expected to dispatch as the
        // click handler.
        tvBack.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        //刷新和下拉加载的监听事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh clears the keyword and the filter, so it always reloads the unfiltered
                // first page.
                mSkipCount = 0;
                etKeyWord.setText("");
                mSearch = null;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the offset by one page. With 30 rows per page, the first
                // load-more asks for rows 30–59 and the next for rows 60–89. If the request fails,
                // the offset is rolled back, so the following load-more asks for that page again.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        //给EditText设置监听
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search IME action is handled. The keyboard is hidden only when
                // isSoftShowing reports that it is up.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    if (SoftKeyboardUtils.isSoftShowing(PersonalVisitNumberDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(
                                PersonalVisitNumberDetailActivity.this);
                    }
                    //开始搜索
                    mSearch = etKeyWord.getText().toString().trim();
                    // A new search starts again from offset zero, so its results replace the list
                    // instead of being appended.
                    mSkipCount =0;
                    showLoading();
                    getDataList();
                    // Returning true consumes the search action, and other actions return false to
                    // keep default handling.
                    return true ;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.et_key_word:
                // Makes the cursor visible again when the field is tapped.
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Only clears the text. mSearch keeps the last searched term, and no request is
                // sent until the next search or refresh.
                etKeyWord.setText("");
                break;
        }
    }

}
