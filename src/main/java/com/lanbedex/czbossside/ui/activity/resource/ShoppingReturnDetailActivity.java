/*
 * Shows a paged list of rebate records for one year and month, with the month chosen from a
 * horizontal strip, the year from a picker and an optional keyword search. initData reads the
 * order token and the starting year and month, builds the month strip, then fetches the first
 * page. Every fetch goes through getPersonalDataList, which reads the shared fields mYear, mMonth,
 * mSearch, mSkipCount and mTakeCount and hands the response to parseCountJson. Month taps, year
 * picks, searches and pull-to-refresh reset mSkipCount to 0 before fetching, so the list is
 * replaced; load-more advances mSkipCount so the next page is appended.
 */
package com.lanbedex.czbossside.ui.activity.resource;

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
import com.lanbedex.czbossside.adapter.resource.ShoppingReturnDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ShoppingReturnDetailBean;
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
 * 购物返利详情
 */
public class ShoppingReturnDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;

    /**
     * Backing list for the month strip, filled once by getDataList with twelve labels whose index
     * equals the month minus one.
     */
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private ShoppingReturnDetailListAdapter shoppingReturnDetailListAdapter;

    /**
     * Zero-based index of the starting month in monthStr, used to highlight it in the strip; stays
     * 0 when no entry matches.
     */
    private int cPosition;
    private String curYear;
    private int mYear;
    private int mMonth;
    private String curMonth;

    /**
     * Formats only the year, so getDateToString turns a picked date into a four-digit year string
     * that can be parsed back into mYear.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private TimePickerView timePickerView;

    /**
     * Month numbers as text, compared against curMonth to find cPosition.
     */
    private String[] monthStr = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    /**
     * Order token read from SharedPreferences and passed into every request's Auth block.
     */
    private String access_token_order;
    /**
     * Keyword filter; stays null until the first IME search.
     */
    private String mSearch;
    /**
     * Page size: each request asks for 30 rows, and load-more steps mSkipCount by this amount.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the page being fetched; 0 marks a first page, which parseCountJson uses to replace
     * rather than append.
     */
    private int mSkipCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_return_detial;

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            // Fixed defaults apply when the caller passes no year or month extras.
            mYear = intent.getIntExtra("mYear", 2019);
            mMonth = intent.getIntExtra("mMonth", 8);
        }
        // Must run before getDataList, because it sets cPosition, which getDataList uses to
        // highlight the month.
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();

        showLoading();
        // The first fetch runs with mSkipCount 0 and mSearch null, so it loads the first page
        // unfiltered.
        getPersonalDataList();
    }

    private void getCurrentData() {
        curYear = mYear + "";
        curMonth = mMonth + "";
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // The label shows only the year; the month is shown by the highlighted strip item.
        tvMonth.setText(curYear);
        //判断是第几月份
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            // For mMonth 8, curMonth "8" matches index 7, so the eighth strip item is highlighted.
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initSmartRefreshLayout() {
        //经典刷新头
        RefreshHeader header = new MaterialHeader(this)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);

        //经典加载
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more is enabled so the footer can trigger the next page listener in addListeners.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        // Starts empty; rows arrive only through parseCountJson.
        shoppingReturnDetailListAdapter = new ShoppingReturnDetailListAdapter(null);
        rvPersonalVisit.setAdapter(shoppingReturnDetailListAdapter);
    }

    private void getDataList() {
        // Produces "1月" to "12月" at indices 0 to 11, matching cPosition and the position + 1
        // mapping in onItemClick.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getPersonalDataList() {
        // Builds the request body from the shared fields; with mSearch still null, fastjson leaves
        // the Search key out of the serialized body by default.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        // A fresh random UUID is generated for each request, together with the body and the stored
        // token, to build the Auth block.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The body and Auth are sent as the form parameters "Data" and "Auth"; the request is
        // tagged with this activity.
        OkGo.<String>post(Constants.RESOURCE_SHOPPING_RETURN_LIST_DETAIL_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Whichever indicator is active (refresh header or load-more footer) is
                        // closed before parsing, so the layout is released even if the page is
                        // empty.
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
                            // Undoes the step made in onLoadmore, so a retry asks for the same
                            // page; for example, a failed move from 30 to 60 puts mSkipCount back
                            // to 30.
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The body is read twice: once with fastjson for the Success flag, and then with Gson into
        // the typed bean when Success is true.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ShoppingReturnDetailBean shoppingReturnDetailBean = gson.fromJson(result, ShoppingReturnDetailBean.class);
            if (shoppingReturnDetailBean != null) {
                List<ShoppingReturnDetailBean.ResultBean> mResultBeanList = shoppingReturnDetailBean.getResult();
                // Copies the result rows into a new list before giving them to the adapter.
                List<ShoppingReturnDetailBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // Offset 0 means a first page: its rows replace the list, and an empty result
                    // shows the "no data" toast.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        shoppingReturnDetailListAdapter.setNewData(typeList);
                    } else {
                        // A later page is appended, and an empty one shows the "all data loaded"
                        // toast, which signals the end of paging.
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        shoppingReturnDetailListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On a false Success flag, the message under Error.Message is shown as a toast.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // All three views are routed to setOnClick below, which switches on their ids.
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Maps strip position 0 to 11 onto month 1 to 12; the year and search keyword are
                // kept.
                curMonth = (position + 1) + "";
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                // Clears the old rows at once so the previous month's data is not shown while the
                // new request is pending.
                shoppingReturnDetailListAdapter.setNewData(null);
                showLoading();
                getPersonalDataList();
            }
        });

        shoppingReturnDetailListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id is passed as the "mId" extra to
                // SupplierManageDetailActivity.
                ShoppingReturnDetailBean.ResultBean resultBean = shoppingReturnDetailListAdapter.getData().get(position);
                String mId = resultBean.getId();
                Intent intent = new Intent(ShoppingReturnDetailActivity.this, SupplierManageDetailActivity.class);
                intent.putExtra("mId", mId);
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads the first page but keeps the current year, month and keyword.
                mSkipCount = 0;
                showLoading();
                getPersonalDataList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances by one page (0, then 30, then 60); no loading dialog is shown here
                // because the footer shows progress.
                mSkipCount = mSkipCount + mTakeCount;
                getPersonalDataList();
            }
        });
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isSuccess = false;
                //输入法为IME搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //判断软键盘是否已弹出
                    if (SoftKeyboardUtils.isSoftShowing(ShoppingReturnDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(ShoppingReturnDetailActivity.this);
                    }
                    //具体的操作
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    shoppingReturnDetailListAdapter.setNewData(null);
                    showLoading();
                    getPersonalDataList();
                    isSuccess = true;
                }
                return isSuccess;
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
                // Only clears the field; mSearch keeps its old value until the next IME search.
                etKeyWord.setText("");
                break;
        }
    }

    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 is January and 11 is December; the range covers 1
        // January 1900 to 31 December 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        // A new picker is built on each tap, starting from the current system date rather than
        // from mYear.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);

                // Picking a year keeps the selected month, resets paging, clears the list and
                // refetches.
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                shoppingReturnDetailListAdapter.setNewData(null);
                showLoading();
                getPersonalDataList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();


        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            // Stretches the dialog content to the full display width and pins it to the bottom, so
            // the picker appears as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
     * Returns just the year of the given date, for example "2020" for any day in that year.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
