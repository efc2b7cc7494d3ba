/*
 * Shows a paged list of receivable report rows for one chosen year and month, with an optional
 * keyword filter. initData reads the stored order token, works out the current year and month,
 * sets up the refresh layout and both lists, then sends the first request. A change of month, year
 * or keyword, and a pull-to-refresh, each reset mSkipCount to 0 before calling getOrderList, while
 * load-more advances it by mTakeCount. getOrderList posts Year, Month, Search, TakeCount and
 * SkipCount with a signed Auth block. parseCountJson then uses mSkipCount to decide whether the
 * reply replaces the list or is appended to it.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lanbedex.czbossside.adapter.financialmanage.ReceivableReportListDetailAdapter;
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
 * 应收报表详情
 */
public class ReceivableReportDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_total_visit)
    TextView tvTotalVisit;
    @BindView(R.id.tv_first_visit)
    TextView tvFirstVisit;
    @BindView(R.id.tv_re_visit)
    TextView tvReVisit;
    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_percent)
    TextView tvOrderPercent;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private Date curDate;
    private String curYear;
    private String curMonth;
    private String curTime;
    /**
     * Formats only the four-digit year; getDateToString uses it to turn the picker's chosen date
     * into the year sent to the server.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Formats year and two-digit month joined by a dot; getCurrentData splits this text to get
     * curYear and curMonth.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private ReceivableReportListDetailAdapter totalVisitNumberListDetailAdapter;
    /**
     * Index 0 to 11 of the current month in monthStr, used to highlight the month strip on start.
     */
    private int cPosition;
    private TimePickerView timePickerView;
    /**
     * Zero-padded month codes matched against the month part of curTime; index i stands for month
     * i + 1.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private String access_token_order;
    /**
     * Page size sent as TakeCount; it is also the step that load-more adds to mSkipCount and that
     * a failed load-more subtracts again.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the next page: 0 means the reply replaces the list, any other value means it is
     * appended.
     */
    private int mSkipCount = 0;
    /**
     * Year and month sent to the server; they start from the clock and are then changed by the
     * year picker and the month strip.
     */
    private int mYear;
    private int mMonth;
    /**
     * Keyword filter; it stays null until a search is submitted from the keyboard.
     */
    private String mSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_receivable_report_detail;
    }

    /**
     * Order matters: getCurrentData sets cPosition and initRecyclerView creates dataList and
     * monthListAdapter, and getDataList needs both; showLoading comes before the request because
     * each callback hides it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        showLoading();
        getOrderList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // String.split takes a regex in which "." matches every character, so the dot is first
        // turned into a comma; "yyyy.MM" text then splits into the year and the zero-padded month.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);

        // Integer.valueOf drops the leading zero, so a month text of "07" becomes mMonth 7.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);

        // The loop has no break, but only one zero-padded code can equal curMonth; for "07" it
        // sets cPosition to 6.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * Material header and ball-pulse footer share appColor; load-more is enabled so that
     * onLoadmore can ask for the next page.
     */
    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(this)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        RefreshFooter footer = new BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * The month strip is a horizontal list backed by dataList; the detail list starts with no data
     * and parseCountJson fills it.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        totalVisitNumberListDetailAdapter = new ReceivableReportListDetailAdapter(null);
        rvPersonalVisit.setAdapter(totalVisitNumberListDetailAdapter);
    }

    /**
     * Adds the labels 1月 to 12月, so position p stands for month p + 1, the same mapping
     * onItemClick uses; the current item is set before the data so the current month shows
     * highlighted.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * Builds the JSON body from the current filter and paging fields and signs it with
     * RequestTools.getAuth using the stored token. It then posts the Auth JSON and the body as the
     * form params Auth and Data.
     */
    private void getOrderList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A new random UUID is made on every call, so each request carries its own value into the
        // Auth block.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        final String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.SALE_RECEIVABLE_REPORT_DETAIL_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    // Stops whichever of the refresh or load-more animations is running and hides
                    // the loading indicator before parsing.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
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
                            // A failed load-more takes the offset back one page so the next
                            // load-more asks for the same rows again; for example 60 becomes 30,
                            // and Math.max keeps it from dropping below 0. A failed refresh leaves
                            // it at 0.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * Reads Success with fastjson first; when true, the whole body is mapped with Gson into
     * ReceivableDetailBean, and otherwise the text of Error.Message is shown as a toast.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ReceivableDetailBean receivableDetailBean = gson.fromJson(result, ReceivableDetailBean.class);
            if (receivableDetailBean != null) {
                List<ReceivableDetailBean.ResultBean> mResultBeanList = receivableDetailBean.getResult();
                // Copying into a fresh list turns a null Result into an empty list, so the adapter
                // still gets cleared or appended to.
                List<ReceivableDetailBean.ResultBean> typeList = new ArrayList<>();
                if (mResultBeanList != null) {
                    typeList.addAll(mResultBeanList);
                }
                if (typeList != null) {
                    // On the first page an empty reply shows "no data" and replaces the rows; on
                    // later pages an empty reply shows "all data loaded" and nothing is added.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        totalVisitNumberListDetailAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        totalVisitNumberListDetailAdapter.addData(typeList);
                    }
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        // These four views send their clicks to setOnClick through this activity.
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped month; the month becomes position + 1, so
                // position 2 gives month 3. The old rows are cleared before reloading from offset
                // 0.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                totalVisitNumberListDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });

        // Pull-to-refresh keeps the current year, month and keyword and reloads from the first
        // page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                // Moves the offset forward by one page, for example from 0 to 30; it calls no
                // showLoading because the footer already shows progress.
                mSkipCount += mTakeCount;
                getOrderList();
            }
        });

        // Handles only the keyboard search action: it hides the keyboard if it is shown, stores
        // the trimmed text as mSearch and reloads the first page. Returning true marks the action
        // as used, and any other action returns false.
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(ReceivableReportDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(ReceivableReportDetailActivity.this);
                    }
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    totalVisitNumberListDetailAdapter.setNewData(null);
                    showLoading();
                    getOrderList();
                    handled = true;
                }
                return handled;
            }
        });

    }

    /**
     * The clear icon only empties the text box; mSearch and the rows shown stay as they are until
     * the next search is submitted.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_date:
                showDateSelect();
                break;
            // Tapping the keyword box makes its cursor visible again.
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                etKeyWord.setText("");
                break;
        }
    }

    /**
     * Builds a year-only picker (only the first flag of setType is true) that opens on the current
     * date within the years 1900 to 2099. Confirming sets the year and reloads from offset 0 while
     * mMonth stays unchanged.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                totalVisitNumberListDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#39A1FF"))
                .setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // When the picker runs as a dialog, its container is stretched to the full display width
        // and anchored at the bottom with a slide animation.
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
     * Returns only the four-digit year of the date, which onTimeSelect parses into mYear.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
