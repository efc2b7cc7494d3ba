/*
 * Shows the store-visit details for one department in a given year and month. The summary counts
 * come from a bean passed by the previous screen, and the per-person rows are fetched from a
 * server one page at a time. initData reads the intent extras, fills the header, sets up the
 * refresh controls and the list, and then sends the first request. getDataList sends the current
 * filters and paging window. parseCountJson replaces the list when mSkipCount is 0 and appends to
 * it otherwise. Pull-to-refresh, load-more and the keyboard search action each set mSkipCount and
 * mSearch before calling getDataList again.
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
import com.lanbedex.czbossside.adapter.productivity.DepartVisitNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DepartVisitBean;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

//部门跑店数 明细
public class DepartVisitNumberDetailActivity extends BaseActivity{
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_total_visit)
    TextView tvTotalVisit;
    @BindView(R.id.tv_first_visit)
    TextView tvFirstVisit;
    @BindView(R.id.tv_re_visit)
    TextView tvReVisit;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_percent)
    TextView tvOrderPercent;

    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_record)
    View viewRecord;

    /**
     * Period for the request, read from the intent extras. If an extra is missing, the value falls
     * back to 1.
     */
    private int mYear;
    private int mMonth;
    private String mDepartment;
    /**
     * mSearch stays null until the keyboard search action sets it, and pull-to-refresh sets it
     * back to null.
     */
    private String mName,mSearch;

    /**
     * Paging window. mTakeCount is the page size and mSkipCount is the offset of the next page, so
     * each load-more moves the offset on by 30 (0, 30, 60, ...).
     */
    private int mTakeCount=30;
    private int mSkipCount=0;
    private VisitDetailParamBean visitDetailParamBean;
    private DepartVisitNumberListDetailAdapter departVisitNumberListDetailAdapter;
    /**
     * Read once in initData and reused as the token for every request this screen sends.
     */
    private String access_token_order;
    //请求类中的对象数据(属性字段等)
    private DepartVisitBean.ResultBean mResultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_depart_visit_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        visitDetailParamBean = new VisitDetailParamBean();
        //获取上个界面传递过来的请求体
        Intent intent = getIntent();
        if(intent !=null) {
            mYear = intent.getIntExtra("mYear",1);
            mMonth = intent.getIntExtra("mMonth",1);
            // setData dereferences this bean without a check, so the previous screen has to put it
            // under the key "mResultBean".
            mResultBean= (DepartVisitBean.ResultBean) intent.getSerializableExtra("mResultBean");
        }
        // setData has to run before getDataList, because it sets mDepartment, which the request
        // body uses.
        setData();
        //初始化刷新头部、底部
        initSmartRefreshLayout();
        //重置列表
        initRecyclerView();
        //显示加载
        showLoading();
        // The first request goes out with mSkipCount at 0, so parseCountJson replaces the
        // adapter's empty data.
        getDataList();
    }

    private void setData() {
        mDepartment = mResultBean.getDepartment();
        tvTitleName.setText("部门跑店数详情-" +mDepartment);
        tvTotalVisit.setText("总跑店数：" +  mResultBean.getTotal());
        tvFirstVisit.setText("首次拜访数：" + mResultBean.getFirstCount() );
        tvReVisit.setText("再次拜访数：" +mResultBean.getReturnCount());
        tvOrderNum.setText("成功下单数：" + mResultBean.getDealCount() );
        // The conversion rate passes the total visit count to CalculateUtil.getProgress as the
        // goal and the successful order count as the finished amount. The result is shown as a
        // whole-number percentage.
        float firstGoal = Float.valueOf(mResultBean.getTotal());
        float firstFinish = Float.valueOf(mResultBean.getDealCount());
        int firstProgress = CalculateUtil.getProgress(firstGoal, firstFinish);
        tvOrderPercent.setText("下单转换率：" + firstProgress + "%");
    }

    private void initSmartRefreshLayout() {
        //下拉刷新头部和底部的属性
        MaterialHeader materialHeader = new MaterialHeader(this)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        materialHeader.setPrimaryColors(ContextCompat.getColor(this,R.color.appColor));
        refreshLayout.setRefreshHeader(materialHeader);

        BallPulseFooter ballPulseFooter=new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        ballPulseFooter.setPrimaryColors(ContextCompat.getColor(this,R.color.appColor));
        refreshLayout.setRefreshFooter(ballPulseFooter);
        //开启加载功能
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        //重置 列表 内容
        CustomLinearLayoutManager customLinearLayoutManager=new CustomLinearLayoutManager(this);
        customLinearLayoutManager.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(customLinearLayoutManager);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter starts with no data and is filled only by parseCountJson.
        departVisitNumberListDetailAdapter=new DepartVisitNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(departVisitNumberListDetailAdapter);
    }

    /**
     * Builds the request from the current field values, so callers set mSkipCount and mSearch
     * first. The response is handled asynchronously, and parseCountJson is called from onSuccess.
     */
    private void getDataList() {
        //用户请求体请求体的参数java Bean
        visitDetailParamBean.setYear(mYear);
        visitDetailParamBean.setMonth(mMonth);
        visitDetailParamBean.setDepartment(mDepartment);
        visitDetailParamBean.setName(mName);
        visitDetailParamBean.setSearch(mSearch);
        visitDetailParamBean.setTakeCount(mTakeCount);
        visitDetailParamBean.setSkipCount(mSkipCount);
        //传递的数据本体Data
        String orderBean = GloHelper.parseObject2JsonString(visitDetailParamBean).toString();
        LogUtils.i( "body值为==" + orderBean);
        //请求验证Auth
        String token = access_token_order;
        // A new random key is made for each request. The same orderBean string is passed to
        // getAuth and also sent as the Data form field.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        //得到json字符串,post请求网络，填充请求体参数(网络请求工具包为OkGo)
        PostRequest request = OkGo.<String>post(Constants.DAILY_COMMON_VISIT_DETAIL_URL);//访问地址
        // Tagging the request with this activity lets OkGo group or cancel it by that tag.
        request.tag(this)//添加请求TAG
                .headers("Content-Type","application/json")//填充请求头信息
                .params("Auth", authJson)//填充请求表单键值对
                .params("Data", orderBean)//填充请求表单键值对
                .execute(new StringCallback() {//执行请求，针对返回的结果进行解析
                    @Override
                    public void onSuccess(Response<String> response) {
                        //获取后台返回的结果数据
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        //完成加载
                        hideLoading();
                        //根据返回的结果刷新UI
                        if (refreshLayout != null){
                            if (refreshLayout.isRefreshing()){
                                refreshLayout.finishRefresh();
                            }
                            if (refreshLayout.isLoading()){
                                refreshLayout.finishLoadmore();
                            }
                        }
                        // Parsing happens after the loading state is released, so a server-side
                        // failure reported in the body still leaves the screen interactive.
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure releases the loading state. A failed load-more moves the
                        // skip count back, so the same page is requested again.
                        if (refreshLayout != null && refreshLayout.isLoading() && mSkipCount >= mTakeCount){
                            // With a page size of 30, a failed request at skip 60 goes back to 30,
                            // so the next load-more asks for 60 again. The check against
                            // mTakeCount keeps the offset from going below 0.
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        super.onError(response);
                        hideLoading();
                        //根据返回的结果刷新UI
                        if (refreshLayout != null){
                            if (refreshLayout.isRefreshing()){
                                refreshLayout.finishRefresh();
                            }
                            if (refreshLayout.isLoading()){
                                refreshLayout.finishLoadmore();
                            }
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析返回的json字符串
     * @param result
     */
    private void parseCountJson(String result) {
        //使用阿里巴巴JSONObject解析JSON字符串Success情况
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(result);
        // The Success flag decides between filling the list and showing the server's error
        // message.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode){
            //使用GSON解析请求返回的JSON字符串
            Gson gson = new Gson();
            // The same response text is parsed a second time, with Gson, into the typed bean that
            // holds the rows.
            VisitDetailBean visitDetailBean = gson.fromJson(result, VisitDetailBean.class);
            if (visitDetailBean != null) {
                List<VisitDetailBean.ResultBean> mResultBeanList = visitDetailBean.getResult();
                List<VisitDetailBean.ResultBean> detailList = new ArrayList<VisitDetailBean.ResultBean>();
                if (mResultBeanList != null) {
                    detailList.addAll(mResultBeanList);
                    // An offset of 0 means a fresh query (the first load, a refresh or a search),
                    // so the rows replace the list. On a first page with no rows, a toast is shown
                    // and the list is emptied. A later page with no rows only shows a toast, and
                    // the list is left unchanged.
                    if (mSkipCount == 0){
                        if (detailList.size() == 0){
                            ToastUtils.showShort("没有相关数据显示!" );
                        }
                        //重置数据
                        departVisitNumberListDetailAdapter.setNewData(detailList);
                    }else {
                        if (detailList.size() == 0){
                            ToastUtils.showShort("已加载全部数据!");
                        }
                        departVisitNumberListDetailAdapter.addData(detailList);
                    }
                }
            }
        }else {
            // On failure the body is expected to carry an Error object, and its Message text is
            // shown as a toast.
            JSONObject error = jsonObject.getJSONObject("Error");
            String error_description = error.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        //点击事件
        tvBack.setOnClickListener(this);
        // setOnClick handles these three view ids.
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        //刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                mSkipCount = 0;
                //刷新数据的时候重置查询条件
                etKeyWord.setText("");
                mSearch = null;
                showLoading();
                getDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        //搜索事件
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    if (SoftKeyboardUtils.isSoftShowing(DepartVisitNumberDetailActivity.this)){
                        SoftKeyboardUtils.showOrHideSoftKeyboard(DepartVisitNumberDetailActivity.this);
                    }
                    //接口查询
                    mSearch = etKeyWord.getText().toString().trim();
                    // A new search always starts from the first page, so its results replace the
                    // current list.
                    mSkipCount = 0;
                    showLoading();
                    getDataList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                //点返回隐藏键盘
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.et_key_word:
                //能否编辑
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clearing the box only changes the text. mSearch keeps the last filter until the
                // next search or refresh.
                etKeyWord.setText("");
                break;
        }
    }


}
