/*
 * Shows a paged list of payable report entries for one year and month, with a keyword filter.
 * initData reads the stored token, derives the current year and month, sets up the refresh layout
 * and both lists, fills the month strip, then requests the first page. A month tap, a year pick, a
 * search or a pull-to-refresh resets mSkipCount to 0 before calling getOrderList, while load-more
 * advances it by mTakeCount. Every response goes through parseCountJson, which replaces the list
 * when mSkipCount is 0 and appends to it otherwise, so mYear, mMonth, mSearch and mSkipCount
 * together define the query.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.app.Dialog;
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
import com.lanbedex.czbossside.adapter.financialmanage.PayableReportListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ReceivableDetailBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 应付报表-明细
 */

public class PayableReportDetailActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.tv_money_show1)
    TextView tvMoneyShow1;
    @BindView(R.id.tv_money_show2)
    TextView tvMoneyShow2;
    @BindView(R.id.tv_money_show3)
    TextView tvMoneyShow3;
    @BindView(R.id.tv_money_show4)
    TextView tvMoneyShow4;
    @BindView(R.id.tv_first_visit)
    TextView tvFirstVisit;
    @BindView(R.id.tv_total_visit)
    TextView tvTotalVisit;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Built anew on each call to showDateSelect, so a later call replaces the earlier picker.
     */
    private TimePickerView timePickerView;
    private MonthDetailListAdapter monthListAdapter;
    /**
     * Holds the twelve month labels and is shared with monthListAdapter, so the label at position
     * i is month i+1.
     */
    private List<String> dataList;
    private String curYear;
    private String curMonth;
    private PayableReportListDetailAdapter payableReportListDetailAdapter;
    /**
     * Zero-based index of the current month in monthStr, used to highlight that month when the
     * strip is first filled.
     */
    private int cPosition;
    /**
     * mSearch stays null until the first search action and is sent as the Search field of every
     * request.
     */
    private String access_token_order, mSearch;
    /**
     * Formats only the year, because the picker in showDateSelect lets the user choose a year and
     * nothing more.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");

    /**
     * Two-digit strings, because sdf writes the month zero-padded and getCurrentData matches them
     * by string equality.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * mTakeCount is the page size and mSkipCount the offset of the next page, so after two
     * load-mores the offset is 60.
     */
    private int mYear, mMonth, mTakeCount = 30, mSkipCount = 0;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private Date curDate;
    private String curTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receivable_report_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read once from shared preferences, and the same token is reused for every request this
        // screen makes.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Must run before getDataList and getOrderList, which rely on cPosition, mYear and mMonth
        // being set.
        getCurrentData();

        initSmartRefreshLayout();

        initRecyclerView();

        getDataList();

        // The first request runs with mSkipCount at 0, so parseCountJson replaces the list rather
        // than appending to it.
        showLoading();
        getOrderList();
    }

    /**
     * 获取当前日期
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting, because String.split takes a regular
        // expression and a bare "." would match every character. The month part keeps its leading
        // zero, for example "03".
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];

        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        // Integer.valueOf drops the zero padding, so "03" becomes 3 for the request.
        mMonth = Integer.valueOf(curMonth);
        // This view shows the year alone, and showDateSelect later overwrites it with the picked
        // year.
        tvMonth.setText(curYear);

        // Scans all twelve entries for the padded month. For "03" the match is at index 2, which
        // is the third label, 3月.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * 初始化Refresh组件
     */
    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Without this the load-more listener registered in addListeners would never fire.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The layout is the receivable report detail layout, so the payable-specific title and
        // column captions are set here.
        tvTitleName.setText("应付报表-明细");
        tvMoneyShow1.setText("应付金额(元)");
        tvMoneyShow2.setText("预付金额(元)");
        tvMoneyShow3.setText("其他应付金额(元)");
        tvMoneyShow4.setText("应付余额(元)");

        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        // Scrolling is enabled on the custom manager so the detail list scrolls inside the refresh
        // layout.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        // Starts with no data, and parseCountJson later fills it.
        payableReportListDetailAdapter = new PayableReportListDetailAdapter(null);
        rvPersonalVisit.setAdapter(payableReportListDetailAdapter);
    }

    /**
     * 初始化月份
     */
    private void getDataList() {
        // Adds labels 1月 through 12月, so a click at position p means month p+1. onItemClick relies
        // on this when it builds curMonth.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before setNewData so the first bind already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * 获取应付报表列表数据
     */
    private void getOrderList() {
        // The query body carries the year, the month, the keyword and the paging window. The same
        // string is sent as Data and used to build Auth.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // Auth is derived from the body, the token and a fresh random UUID, so each request gets a
        // new identifier.
        Auth auth = RequestTools.getAuth(orderBean, token, UUID.randomUUID().toString());

        String authJson = GloHelper.parseObject2JsonString(auth);
        // The request is tagged with this activity, and the body travels as form parameters named
        // Auth and Data.
        OkGo.<String>post(Constants.SALE_PAYABLE_REPORT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();   //拿到响应字符串
                        LogUtils.i("请求成功返回===" + result);
                        // Both indicators are checked because a request may come from
                        // pull-to-refresh, from load-more or from neither.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        // Parsing happens only after the indicators and the loading view are
                        // cleared, so they stop even when the response reports a failure.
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
                            // A failed load-more rolls the offset back so the next attempt asks
                            // for the same page again, for example 60 back to 30. Math.max keeps
                            // the offset from going below 0.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析报表列表数据返回
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The Success flag decides between reading the result list and showing the server's error
        // message.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // The whole response is mapped with Gson onto ReceivableDetailBean, the same bean used
            // by the receivable report.
            ReceivableDetailBean receivableDetailBean = gson.fromJson(result, ReceivableDetailBean.class);
            if (receivableDetailBean != null) {
                List<ReceivableDetailBean.ResultBean> mResultBeanList = receivableDetailBean.getResult();
                List<ReceivableDetailBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // An offset of 0 marks a first page, which replaces the list. An empty first
                    // page shows "no data", while an empty later page means everything has been
                    // loaded.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        payableReportListDetailAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        payableReportListDetailAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On failure the text shown comes from the Message field inside the Error object.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // This activity is the click listener for these four views, and setOnClick dispatches
        // their taps by view id.
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Builds the month without padding, so position 2 gives "3" and mMonth becomes 3.
                // The list is cleared and reloaded from offset 0.
                curMonth = (position + 1) + "";
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                payableReportListDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Keeps the current year, month and keyword, and restarts from the first page.
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset is advanced before the request, 0 to 30 on the first load-more. No
                // loading view is shown because the footer already shows progress.
                mSkipCount = mSkipCount + mTakeCount;
                getOrderList();
            }
        });

        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled here. Returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    if (SoftKeyboardUtils.isSoftShowing(PayableReportDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(PayableReportDetailActivity.this);
                    }

                    // The keyword is trimmed, so a blank entry sends an empty string as Search.
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    payableReportListDetailAdapter.setNewData(null);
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
                // The keyboard is hidden before finishing so it does not stay open after the
                // screen closes.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clearing the text leaves mSearch unchanged and does not reload, so the old
                // filter applies until the next search action.
                etKeyWord.setText("");
                break;
        }
    }

    /**
     * 年份选择
     */
    private void showDateSelect() {
        // The picker opens at the current time and allows years 1900 to 2099.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year is taken from the picked date. mMonth keeps the selected month,
                // and the list reloads from offset 0.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                payableReportListDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消").setSubmitText("确定")
                .setTitleSize(18).setTitleText("请选择时间")
                .setOutSideCancelable(true).isCyclic(true)
                .setTitleColor(Color.BLACK).setSubmitColor(Color.parseColor("#39A1FF"))
                .setCancelColor(Color.parseColor("#39A1FF")).setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true).build();
        // The dialog container is stretched to the full display width and anchored at the bottom,
        // with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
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
        timePickerView.show();
    }

    /**
     * 日期 -> 年份字符串
     */
    public String getDateToString(Date date) {
        // Returns just the four-digit year, which onTimeSelect shows and parses with
        // Integer.valueOf into mYear.
        return sf.format(date);
    }
}
