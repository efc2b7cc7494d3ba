/*
 * Shows a paged list of order amounts for one year and month, narrowed by an amount band and an
 * optional keyword. Startup reads a stored token, takes the current year and month, builds the
 * month and band tab lists and fetches the first page. Every filter change (month tab, band tab,
 * year picker, search key) resets the offset to zero, clears the list and refetches. Pull-down
 * refetches page zero, and pull-up advances the offset by one page. All requests go through
 * getOrderList, which reads the shared fields mYear, mMonth, mType, mSearch, mTakeCount and
 * mSkipCount; parseCountJson then replaces the list when the offset is zero and appends otherwise.
 */
package com.lanbedex.czbossside.ui.activity.business;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.lanbedex.czbossside.adapter.business.DimenDetailListAdapter;
import com.lanbedex.czbossside.adapter.business.OrderMoneyDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.OrderItemBean;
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
 * Filter and paging state lives in fields shared by the listeners, the request builder and the
 * response handler, so a listener must set those fields before calling getOrderList.
 */
public class OrderMoneyDetailActivity extends BaseActivity {
    private TimePickerView timePickerView;
    private Date curDate;
    private String curTime,curYear, curMonth;
    /**
     * Formats a picked date as a four-digit year only; getDateToString uses it for the year
     * picker.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Year and two-digit month joined by a dot; getCurrentData splits this to get both parts.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;


    private List<String> dataList;//数据
    private List<String> dataDimenList;//数据
    /**
     * Two-digit month strings at indexes 0 to 11, matched against the current month to find which
     * month tab starts selected.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private String[] dimenStr = {"全部", "1000元以内", "1000-2000元", "2000-5000元", "5000元以上"};
    /**
     * Maps a band tab position to the Type value sent to the server; positions and values are
     * equal, so tab 3 sends Type 3.
     */
    private int[] typeDimen = {0, 1, 2, 3, 4};
    private int cPosition; //当前默认值是几月
    private MonthDetailListAdapter monthListAdapter; //月份
    private DimenDetailListAdapter dimenDetailListAdapter;//维度


    private OrderMoneyDetailAdapter orderMoneyDetailAdapter;
    /**
     * Token read from shared preferences at startup and passed to RequestTools.getAuth on every
     * request.
     */
    private String access_token_order;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;

    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_dimen)
    RecyclerView rvDimen;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Year and month sent in the request; mMonth runs from 1 to 12, one more than the selected
     * month tab position.
     */
    private int mYear;
    private int mMonth;
    private int mType = 0; // 0全部1-1000、2-2000、3-5000、4大于5000
    private String mSearch;
    private int mTakeCount = 30; // 每次读多少条
    private int mSkipCount = 0; // 加载更多数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_money_detail;
    }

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
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is replaced with a comma before splitting because split takes a regex, where a
        // bare dot matches any character. A March date formats as the year followed by ".03",
        // which gives times[1] = "03".
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the leading zero, so "03" becomes month 3.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // The header text shows only the year; the selected tab shows the month.
        tvMonth.setText(curYear);
        // Finds the index of the current two-digit month, so "03" gives cPosition 2, the third
        // tab.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);

        // Pull-up triggers the load-more listener, which requests the next page.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        dataDimenList = new ArrayList<>();


        LinearLayoutManager monthLayoutManager = new LinearLayoutManager(this);
        monthLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvMonth.setLayoutManager(monthLayoutManager);

        LinearLayoutManager dimenLayoutManager = new LinearLayoutManager(this);
        dimenLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        rvDimen.setLayoutManager(dimenLayoutManager);

        CustomLinearLayoutManager totalVisitLayoutManager = new CustomLinearLayoutManager(this);
        totalVisitLayoutManager.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(totalVisitLayoutManager);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(this, 1));


        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        dimenDetailListAdapter = new DimenDetailListAdapter(dataDimenList);
        rvDimen.setAdapter(dimenDetailListAdapter);

        // Starts with no rows; the first response fills it through parseCountJson.
        orderMoneyDetailAdapter = new OrderMoneyDetailAdapter(null);
        rvTotalVisit.setAdapter(orderMoneyDetailAdapter);

    }

    private void getDataList() {
        // Builds the labels 1月 to 12月, so tab index i carries month i + 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // Selection is set before the data so the first render already highlights the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);

        for (int i = 0; i < dimenStr.length; i++) {
            dataDimenList.add(dimenStr[i]);
        }
        // Band tab 0 matches the initial mType of 0.
        dimenDetailListAdapter.setCurrentItem(0);
        dimenDetailListAdapter.setNewData(dataDimenList);
    }

    /**
     * Builds the JSON body from the current filter and paging fields, signs it and posts it. The
     * response goes to parseCountJson, and on either outcome the refresh header, load-more footer
     * and loading view are closed.
     */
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

        String token = access_token_order;
        // Each request gets a new random key, which goes into the Auth object together with the
        // body and the token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        // Auth is built from the exact body string that is then sent as the Data parameter, so the
        // two must stay identical.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagging the request with this activity lets OkGo find and cancel its requests by that
        // tag.
        OkGo.<String>post(Constants.BUSINESS_ORDER_ANALYSIS_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Only the spinner that started this request is finished; the checks keep
                        // a finish call from running on an idle header or footer.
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
                            // Undoes the offset step made by the load-more listener, since that
                            // page never arrived.
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson first, and only on success maps the whole body to
     * OrderItemBean with Gson. An offset of zero means a fresh query, so the rows replace the
     * list. Any other offset means a later page, so the rows are appended, and an empty later page
     * means no more data remains.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");//true则表示成功
        if (mCode) {
            Gson gson = new Gson();
            OrderItemBean orderItemBean = gson.fromJson(result, OrderItemBean.class);
            if (orderItemBean != null) {
                List<OrderItemBean.ResultBean> mResultBeanList = orderItemBean.getResult();
                List<OrderItemBean.ResultBean> typeList = new ArrayList<>();
                // Copying into a new list hands the adapter its own list rather than the one
                // inside the parsed bean.
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) ToastUtils.showShort("暂无相关数据！");
                        orderMoneyDetailAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) ToastUtils.showShort("已加载全部数据！");
                        orderMoneyDetailAdapter.addData(typeList);
                    }

                }
            }

        } else {
            // On failure the body is expected to carry an Error object whose Message is shown to
            // the user.
            JSONObject jsonObjectError = jsonObject.getJSONObject("Error");
            String error_description = jsonObjectError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        // On a month tab click, position 4 highlights the fifth tab and sets mMonth to 5; the list
        // is then cleared and page zero of that month is fetched.
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                // Clearing before the fetch keeps rows from the old filter off screen while the
                // new query loads.
                orderMoneyDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });

        dimenDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dimenDetailListAdapter.setCurrentItem(position);
                dimenDetailListAdapter.notifyDataSetChanged();
                // A band tab click follows the same reset-and-fetch steps as a month tab click,
                // with the position mapped through typeDimen.
                mType = typeDimen[position];
                mSkipCount = 0;
                orderMoneyDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down reloads from offset zero; the rows are replaced in parseCountJson
                // rather than cleared here.
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the offset by one page, so with a page size of 30 the requests go 0,
                // 30, 60 and so on. A failed request moves the offset back, so the next
                // load-more after a failure asks for that page again.
                mSkipCount = mSkipCount + mTakeCount;
                getOrderList();
            }
        });

        // The keyboard's search key hides the keyboard if it is showing, stores the trimmed text
        // as mSearch and restarts from page zero. Other editor actions return false so default
        // handling runs.
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (SoftKeyboardUtils.isSoftShowing(OrderMoneyDetailActivity.this)) {
                            SoftKeyboardUtils.showOrHideSoftKeyboard(OrderMoneyDetailActivity.this);
                        }
                        mSearch = etKeyWord.getText().toString().trim();
                        mSkipCount = 0;
                        orderMoneyDetailAdapter.setNewData(null);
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
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.iv_delete_word:
                // Only clears the field; requests keep the last searched keyword until the search
                // key is pressed again.
                etKeyWord.setText("");
                break;
        }

    }


    /**
     * Builds a picker that shows only the year column, starts at the current time, is bounded by
     * fixed start and end calendars, and appears as a dialog sliding in from the bottom. A pick
     * sets mYear and refetches page zero while keeping the selected month.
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
                // The formatted string holds only the four year digits, so it parses directly as
                // an int.
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                orderMoneyDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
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
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Widens the dialog content to the full display width with no side margins, so the
            // picker spans edge to edge at the bottom of the screen.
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
     * Uses the year-only pattern, so any date within a year gives just that year's four digits.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
