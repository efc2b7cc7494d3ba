/*
 * Shows a paged list of visit details for one year and month, optionally filtered by a search
 * keyword, starting from the year and month carried in the "resultBean" intent extra. initData
 * reads the stored token and that extra, seeds the shared request fields and the highlighted
 * month, builds the refresh layout and both lists, then fires the first request. Tapping a month,
 * picking a year, pulling to refresh, loading more and searching each update mYear, mMonth,
 * mSearch or mSkipCount and call getDetailDataList. That method posts the fields as JSON with a
 * signed Auth value, and parseCountJson either replaces the list or appends a page.
 */
package com.lanbedex.czbossside.ui.activity.productivity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.MonthDetailListAdapter;
import com.lanbedex.czbossside.adapter.productivity.TotalVisitNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalVisitBean;
import com.lanbedex.czbossside.entity.VisitDetailBean;
import com.lanbedex.czbossside.entity.VisitDetailParamBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TotalVisitNumberDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.tv_total_visit)
    TextView tvTotalVisit;
    @BindView(R.id.tv_re_visit)
    TextView tvReVisit;
    @BindView(R.id.tv_first_visit)
    TextView tvFirstVisit;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_order_percent)
    TextView tvOrderPercent;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Formats only the year, so getDateToString turns a picked date into a four-digit year string
     * that mYear is parsed from.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private TimePickerView timePickerView;
    private Date curDate;
    private String curTime;
    /**
     * Month numbers without leading zeros, matching the "" + getMonthNum() form, so index i stands
     * for month i + 1.
     */
    private String[] monthStr = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private TotalVisitNumberListDetailAdapter totalVisitNumberListDetailAdapter;
    /**
     * Zero-based index of the month to highlight, set in getCurrentData before getDataList reads
     * it.
     */
    private int cPosition;
    private String access_token_order;

    //接收请求参数
    private int mYear;
    private int mMonth;
    private String mDepartment;
    private String mName;
    private String mSearch;
    /**
     * Paging window: mTakeCount is the page size and mSkipCount the offset of the page being asked
     * for; every reset sets the offset to 0 and each load-more adds 30.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    private VisitDetailParamBean visitDetailParamBean;

    private TotalVisitBean.ResultBean resultBean;
    private String curYear;
    private String curMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_visit_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once here; every request in getDetailDataList signs with this token.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        visitDetailParamBean = new VisitDetailParamBean();

        Intent intent = getIntent();
        if (intent != null) {
            // getCurrentData dereferences resultBean without a null check, so the activity must be
            // started with this extra.
            resultBean = (TotalVisitBean.ResultBean) intent.getSerializableExtra("resultBean");
        }

        // Order matters: getCurrentData sets cPosition and mYear/mMonth, which getDataList and
        // getDetailDataList then use, and getDataList needs the list and adapter created in
        // initRecyclerView.
        getCurrentData();//取传入的年份和月份

        initSmartRefreshLayout();

        initRecyclerView();

        getDataList();

        showLoading();
        getDetailDataList();
    }

    /**
     * 获取传入的年份和月份
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // String forms used for display and matching; for example month 3 gives "3", which equals
        // monthStr[2], so cPosition becomes 2.
        curYear = "" + resultBean.getYearNum();
        curMonth = "" + resultBean.getMonthNum();
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        //传递的年份和月份
        mYear = resultBean.getYearNum();
        mMonth = resultBean.getMonthNum();
        // The header text holds the year only; the month is shown by the highlighted item in the
        // month strip.
        tvMonth.setText(curYear);
        // If no entry matches, such as a month outside 1 to 12, cPosition keeps its default of 0
        // and January is highlighted.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initSmartRefreshLayout() {
        //设置 Header 为 Material 样式
        final RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));

        refreshLayout.setRefreshHeader(header);
        //设置 Footer 为 球脉冲 样式
        final RefreshFooter refreshFooter = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        refreshFooter.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(refreshFooter);

        //开启加载
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The month list is a horizontal strip of twelve items.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));

        //初始化适配器控件
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        // Starts with no data; the first response fills it through setNewData.
        totalVisitNumberListDetailAdapter = new TotalVisitNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(totalVisitNumberListDetailAdapter);
    }

    private void getDataList() {
        // Builds the labels "1月" to "12月", so item position p always stands for month p + 1, as
        // the click handler assumes.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        //判断是第几个月，进行高亮显示操作
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * 获取拜访明细数据列表
     */
    private void getDetailDataList() {
        //body
        visitDetailParamBean.setYear(mYear);
        visitDetailParamBean.setMonth(mMonth);
        visitDetailParamBean.setDepartment(mDepartment);
        visitDetailParamBean.setName(mName);
        visitDetailParamBean.setSearch(mSearch);
        visitDetailParamBean.setTakeCount(mTakeCount);
        visitDetailParamBean.setSkipCount(mSkipCount);
        // Captures the offset this request was made with, so the error callback can tell whether
        // mSkipCount still refers to this request.
        final int requestSkipCount = mSkipCount;

        //转Json
        String orderBean = GloHelper.parseObject2JsonString(visitDetailParamBean).toString();
        LogUtils.i("body值为==" + orderBean);

        //Auth
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        // Auth is built from the exact Data string, the token and a fresh random key for each
        // request.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        //请求接口
        PostRequest<String> post = OkGo.<String>post(Constants.DAILY_COMMON_VISIT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                hideLoading();
                // Whichever spinner started this request, pull or load-more, is stopped before the
                // body is parsed.
                if (null != refreshLayout) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadmore();
                    }
                }
                parseCountJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                // Rolls back a failed load-more: if the offset went from 30 to 60 and this request
                // fails while mSkipCount is still 60, it returns to 30, so the next load-more asks
                // for 60 again. A failed first page (offset 0) is not rolled back, and neither is
                // a request that a newer action has already superseded.
                if (requestSkipCount > 0 && mSkipCount == requestSkipCount) {
                    mSkipCount = mSkipCount - mTakeCount;
                }
                if (null != refreshLayout) {
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh();
                    }
                    if (refreshLayout.isLoading()) {
                        refreshLayout.finishLoadmore();
                    }
                }
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * 对请求数据进行处理
     *
     * @param result
     */
    private void parseCountJson(String result) {
        // The "Success" flag decides the path: true parses the body into beans, false shows
        // Error.Message.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            VisitDetailBean visitDetailBean = gson.fromJson(result, VisitDetailBean.class);
            if (visitDetailBean != null) {
                List<VisitDetailBean.ResultBean> mResultBeanList = visitDetailBean.getResult();
                //把所有的数组加在一起
                List<VisitDetailBean.ResultBean> detailList = new ArrayList<>();
                if (mResultBeanList != null) {
                    detailList.addAll(mResultBeanList);
                    // Reads mSkipCount at response time: offset 0 replaces the list and an empty
                    // page means no data at all, while any other offset appends and an empty page
                    // means everything has been loaded.
                    if (mSkipCount == 0) {
                        if (detailList.size() == 0) {
                            ToastUtils.showShort("没有相关数据显示!");
                        }
                        totalVisitNumberListDetailAdapter.setNewData(detailList);
                    } else {
                        if (detailList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据!");
                        }
                        totalVisitNumberListDetailAdapter.addData(detailList);
                    }
                }
            }
        } else {
            // Expects an "Error" object with a "Message" string whenever Success is false.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight and redraws the strip so only the tapped month is marked.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();

                // Position 4 becomes "5", so mMonth is 5; the offset resets so results replace the
                // list, while the year and search keyword stay as they are.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                showLoading();
                getDetailDataList();
            }
        });

        //原数据刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh clears the keyword box and the search filter but keeps the
                // chosen year and month.
                mSkipCount = 0;
                etKeyWord.setText("");
                mSearch = null;
                showLoading();
                getDetailDataList();
            }
        });

        //增加数据刷新
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // From offset 0 this asks for items 30 to 59; no showLoading is called because the
                // footer spinner is already showing.
                mSkipCount = mSkipCount + mTakeCount;
                getDetailDataList();
            }
        });

        //监听输入法搜索
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; other actions return false so the
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 收起键盘
                    if (SoftKeyboardUtils.isSoftShowing(TotalVisitNumberDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(TotalVisitNumberDetailActivity.this);
                    }
                    //进行查询搜索
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    showLoading();
                    getDetailDataList();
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
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
            // Only the text is cleared; mSearch keeps the old keyword until the next search or
            // refresh.
            case R.id.iv_delete_word://重置搜索的编辑框
                etKeyWord.setText("");
                break;
        }
    }

    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 is January and 11 is December.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        //时间选择器，自定义布局
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is reduced to its year; the month and search keyword stay, and
                // the offset resets so the new year's results replace the list.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                showLoading();
                getDetailDataList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(0xff000000)
                .setSubmitColor(Color.parseColor("#39A1FF"))
                .setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            // Stretches the dialog content to the full display width and anchors it to the bottom
            // edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        // A new picker is built and shown on every tap of the date icon.
        timePickerView.show();
    }

    /**
     * Returns only the four-digit year of the date, using sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
