/*
 * Shows a paged list of customer ordering records, filtered by year, month, an order-count bucket
 * and an optional keyword. initData reads a stored token, works out the current year and month,
 * fills the month and bucket selector lists, and then fetches the first page. Each filter change
 * (month tap, bucket tap, year picker, search key) and pull-to-refresh sets mSkipCount to 0 before
 * calling getOrderList, while load-more advances it by mTakeCount. getOrderList posts the filter
 * fields as JSON, and parseCountJson either replaces the rows (offset 0) or appends them. The
 * filter fields and mSkipCount are the state shared between the listeners and the network
 * callbacks.
 */
package com.lanbedex.czbossside.ui.activity.business;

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
import com.lanbedex.czbossside.adapter.business.CustomerOrderingDetailAdapter;
import com.lanbedex.czbossside.adapter.business.DimenDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.OrderCustomerItemBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class CustomerOrderingDetailActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_dimen)
    RecyclerView rvDimen;
    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Drives the horizontal month selector; its highlighted item is set by position, not by month
     * value.
     */
    private MonthDetailListAdapter monthListAdapter;
    private DimenDetailListAdapter dimenDetailListAdapter;
    /**
     * Holds the result rows; parseCountJson replaces or appends to its data depending on
     * mSkipCount.
     */
    private CustomerOrderingDetailAdapter customerOrderingDetailAdapter;
    /**
     * Month labels "1月" to "12月", filled by getDataList; list position i stands for month i + 1.
     */
    private List<String> dataList;
    private List<String> dataDimenList;
    /**
     * Read once in initData and passed to RequestTools.getAuth on every request.
     */
    private String access_token_order;
    // 当前时间的年
    private String curYear;
    // 当前时间的月
    private String curMonth;
    /**
     * Current date formatted by sdf as year and two-digit month joined by a dot; split into
     * curYear and curMonth in getCurrentData.
     */
    private String curTime;
    // 当前时间
    private Date curDate;
    /**
     * Year-only format, used by getDateToString for the picker result.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    // 日期选择器
    private TimePickerView timePickerView;
    // 月份
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Zero-based index of the current month in monthStr, used as the month list's first
     * highlighted item; for example, month "03" gives 2.
     */
    private int cPosition;
    private String[] dimenStr = {"全部", "1单", "2单", "3单", "3单以上"};
    /**
     * Maps a bucket list position to the Type value sent to the server; the mapping is one to one,
     * so position 4 ("3单以上") sends 4.
     */
    private int[] typeDimen = {0, 1, 2, 3, 4};
    /**
     * Stays null until the first search action; it is put into the request body as it stands.
     */
    private String mSearch;
    /**
     * Starts at 0 to match bucket position 0, which getDataList highlights.
     */
    private int mType = 0;
    private int mYear;
    private int mMonth;
    /**
     * Page size; mSkipCount moves in steps of this value, so pages start at offsets 0, 30, 60 and
     * so on.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_ordering_detail;
    }

    /**
     * Order matters: getCurrentData sets cPosition and initRecyclerView creates the lists and
     * adapters, and getDataList needs both before it can fill and highlight the selectors.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // 拿到保存的accessToken值
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        showLoading();
        getOrderList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting, because split takes a regex in which
        // "." matches any character; with "yyyy.MM" the result is the year and a two-digit month
        // such as "03".
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the leading zero, so "03" becomes 3.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // tvMonth shows only the year; the month is shown by the highlighted item in the month
        // list.
        tvMonth.setText(curYear);
        // monthStr holds two-digit strings to match sdf's MM output; the values are unique, so at
        // most one index matches.
        for (int i = 0; i < monthStr.length; i++) {
            String month = monthStr[i];
            if (curMonth.equals(month)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initSmartRefreshLayout() {
        MaterialHeader header = new MaterialHeader(this).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        BallPulseFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more fires onLoadmore in addListeners, which requests the next page.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * Sets up two horizontal selectors (months and buckets) and a vertical result list with
     * dividers.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        dataDimenList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDimen.setLayoutManager(linearLayoutManager2);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(layoutManager);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        dimenDetailListAdapter = new DimenDetailListAdapter(dataDimenList);
        rvDimen.setAdapter(dimenDetailListAdapter);

        // The result adapter starts with no data; rows only arrive through parseCountJson.
        customerOrderingDetailAdapter = new CustomerOrderingDetailAdapter(null);
        rvTotalVisit.setAdapter(customerOrderingDetailAdapter);
    }

    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before setNewData, so the first render already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);

        for (int i = 0; i < dimenStr.length; i++) {
            dataDimenList.add(dimenStr[i]);
        }
        // Highlights "全部", which matches the initial mType of 0.
        dimenDetailListAdapter.setCurrentItem(0);
        dimenDetailListAdapter.setNewData(dataDimenList);
    }


    // 获取客户下单详情列表数据
    private void getOrderList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Type", mType);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Each request gets a fresh random UUID alongside the body and the token.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        final String authJson = GloHelper.parseObject2JsonString(auth);
        // Captures the offset at send time, so the error callback can tell whether a later request
        // has already changed mSkipCount.
        final int requestSkipCount = mSkipCount;
        OkGo.<String>post(Constants.BUSINESS_ORDER_ANALYSIS_CUSTOMER_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Only the indicator that is actually running is stopped, because the same
                        // callback serves refresh, load-more and plain filter requests.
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
                        // Undoes a failed page step: if load-more moved the offset from 30 to 60
                        // and that request fails while mSkipCount is still 60, it goes back to 30
                        // so the next load-more asks for 60 again. The first page (offset 0) has
                        // nothing to undo.
                        if (requestSkipCount > 0 && mSkipCount == requestSkipCount) {
                            mSkipCount = requestSkipCount - mTakeCount;
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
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
     * Decides between replace and append by reading mSkipCount when the response arrives, not the
     * offset the request was sent with.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean success = jsonObject.getBoolean("Success");
        if (success) {
            Gson gson = new Gson();
            // Gson parses the whole response into the bean; only its result list is used here.
            OrderCustomerItemBean orderCustomerItemBean = gson.fromJson(result, OrderCustomerItemBean.class);
            if (orderCustomerItemBean != null) {
                List<OrderCustomerItemBean.ResultBean> mResultBeanList = orderCustomerItemBean.getResult();
                List<OrderCustomerItemBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // Offset 0 means a new query, so the rows are replaced; an empty first page
                    // shows "no data".
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        customerOrderingDetailAdapter.setNewData(typeList);
                    } else {
                        // An empty later page means the server has no more rows, so the user is
                        // told everything has loaded.
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        customerOrderingDetailAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On failure the server's Error.Message is shown as a toast.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Converts the zero-based position to a month number: position 4 gives "5" and
                // mMonth 5. Unlike getCurrentData, this leaves curMonth without a leading zero.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                // Clears the old rows before the new query, so the list is not left showing
                // results for the previous month while the request runs.
                customerOrderingDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });
        dimenDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dimenDetailListAdapter.setCurrentItem(position);
                dimenDetailListAdapter.notifyDataSetChanged();
                // Only the bucket changes; the year, month and keyword filters stay as they are.
                mType = typeDimen[position];
                mSkipCount = 0;
                customerOrderingDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets the offset but keeps the current rows until parseCountJson
                // replaces them.
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the offset by one page, for example 0 to 30; if this page fails,
                // onError steps it back.
                mSkipCount = mSkipCount + mTakeCount;
                getOrderList();
            }
        });

        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a query and returns true to consume
                // it; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(CustomerOrderingDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(CustomerOrderingDetailActivity.this);
                    }
                    // The trimmed text may be empty, and that empty string is sent as Search.
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    customerOrderingDetailAdapter.setNewData(null);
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
        // The clear button only empties the text box; mSearch keeps its old value until the next
        // search action sends a new request.
        switch (v.getId()) {
            case R.id.tv_back:
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.iv_delete_word:
                etKeyWord.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new year-only picker on each call; picking a year reloads the list from offset 0
     * and keeps the selected month.
     */
    private void showDateSelect() {
        // 当前选中的时间
        Calendar mSelectedDate = Calendar.getInstance();

        // 起始时间
        Calendar mStartDate = Calendar.getInstance();

        // 终止时间
        Calendar mEndDate = Calendar.getInstance();

        // 设置可选取的时间范围
        mStartDate.set(1900, 0, 1);
        // Calendar months are zero-based, so 11 means December and the range ends on the last day
        // of 2099.
        mEndDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the four-digit year is kept, and it is stored in both curYear and mYear.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                customerOrderingDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")  // 取消按钮文字
                .setSubmitText("确定")  // 确认按钮文字
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true) // 循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#39A1FF")) // 确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setDate(mSelectedDate)
                .setRangDate(mStartDate, mEndDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // Makes the dialog span the full display width and sit at the bottom with a slide
        // animation; the layout is only changed when the picker provides a dialog.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        timePickerView.show();
    }

    /**
     * Formats a date as its four-digit year using sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
