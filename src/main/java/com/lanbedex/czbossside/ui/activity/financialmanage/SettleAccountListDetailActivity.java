/*
 * Shows one settlement account's transaction list for a date range, loaded from the server 30 rows
 * at a time. initData reads the saved token and the account id from the launching Intent, sets the
 * range to the current month, prepares the refresh layout and list, and requests the first page.
 * mBeginDate, mEndDate and mSkipCount are the shared query state: pull-to-refresh, load-more and
 * the two date pickers each change them and then call getDataList. parseCountJson replaces the
 * list when the offset is 0 and appends otherwise.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.SettleAccountListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CashDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.FastClickUtils;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.SettleAccountPopupWindow;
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
 * 结算账户流水
 */
public class SettleAccountListDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.iv_select_admin)
    ImageView ivSelectAdmin;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_start_date)
    ImageView ivStartDate;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_end_date)
    ImageView ivEndDate;
    @BindView(R.id.rl_select_end_date)
    RelativeLayout rlSelectEndDate;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.tv_document_type)
    TextView tvDocumentType;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.tv_total_visit)
    TextView tvTotalVisit;
    @BindView(R.id.tv_first_visit)
    TextView tvFirstVisit;
    @BindView(R.id.tv_re_visit)
    TextView tvReVisit;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private List<String> mList;

    private SettleAccountPopupWindow settleAccountPopupWindow;

    private TimePickerView startPickerView;
    private TimePickerView endPickerView;

    /**
     * Range bounds sent as BeginDate and EndDate, both in the yyyy-MM-dd form produced by sdf;
     * they start as the first and last day of the current month.
     */
    private String mBeginDate;
    private String mEndDate;
    /**
     * Settlement account whose entries are listed; it stays null if the Intent is null or has no
     * "mAccountId" extra.
     */
    private String mAccountId;
    /**
     * Shared formatter for every date string shown in the date fields or sent to the server.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Page size sent as TakeCount; load-more moves mSkipCount by exactly this amount.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the page being requested; 0 means the next response replaces the list instead of
     * adding to it.
     */
    private int mSkipCount = 0;
    /**
     * Read once in initData and signed into every request through RequestTools.getAuth.
     */
    private String access_token_order;
    private SettleAccountListDetailAdapter totalCallNumberListDetailAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settle_account_list_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token must be read before getDataList runs, because the request body is signed with
        // it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            mAccountId = intent.getStringExtra("mAccountId");
        }

        // getCurrentData must run before getDataList so the first request carries a date range
        // rather than null bounds.
        getCurrentData();

        initSmartRefreshLayout();

        initRecyclerView();

        // The spinner shown here is hidden by hideLoading in both onSuccess and onError.
        showLoading();

        getDataList();


    }

    /**
     * Fills both date fields and the query bounds with the current month's first and last day.
     */
    private void getCurrentData() {
        Calendar c = Calendar.getInstance();
        //当前月
        c.add(Calendar.MONTH, 0);
        //设置为1号,当前日期既为本月第一天
        c.set(Calendar.DAY_OF_MONTH, 1);
        String first = sdf.format(c.getTime());
        LogUtils.i("当前月的第一天===" + first);

        Calendar ca = Calendar.getInstance();
        //获取本月最后一天的日期
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = sdf.format(ca.getTime());
        LogUtils.i("当前月的最后一天===" + last);

        tvStartDate.setText(first);
        tvEndDate.setText(last);

        mBeginDate = first;
        mEndDate = last;
    }

    private void initSmartRefreshLayout() {
        // Material pull-down header tinted with the app colour; the footer below shows the
        // load-more animation.
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Load-more must be enabled for the OnLoadmoreListener registered in addListeners to fire.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter starts with no rows; parseCountJson fills it through setNewData or addData.
        totalCallNumberListDetailAdapter = new SettleAccountListDetailAdapter(null);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }

    /**
     * 获取数据
     * BeginDate	开始时间
     * EndDate	        结束时间
     * AccountId	结算账户id
     * TakeCount	每页条数
     * SkipCount	跳过条数
     */
    private void getDataList() {
        // Request body with the current range, account and paging values; the same string is sent
        // as "Data" and also passed to getAuth, so both describe the same body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BeginDate", mBeginDate);
        jsonObject.put("EndDate", mEndDate);
        jsonObject.put("AccountId", mAccountId);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A fresh random key per request goes into the Auth object together with the body and
        // token.
        String randomKey = UUID.randomUUID().toString();
        Auth auth = RequestTools.getAuth(orderBean, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Body and signature travel as two form parameters, "Auth" and "Data"; tag(this) groups
        // the request under this activity in OkGo.
        OkGo.<String>post(Constants.SALE_SETTLE_ACCOUNT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Whichever gesture started the request is ended here, so the header or
                        // footer stops animating before the rows are shown.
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
        // The top-level "Success" flag decides between reading the rows and showing the server's
        // Error.Message text.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CashDetailBean cashDetailBean = gson.fromJson(result, CashDetailBean.class);
            if (cashDetailBean != null) {
                List<CashDetailBean.ResultBean> mResultBeanList = cashDetailBean.getResult();
                List<CashDetailBean.ResultBean> typeList = new ArrayList<>();
                // The rows are copied into a new list, so the adapter holds that copy rather than
                // the list inside the parsed bean.
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // Offset 0 covers the first load, a refresh and a new date choice, so an empty
                    // page gives the "no data" message; a later empty page means the end was
                    // reached.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("" + "暂无相关数据！");
                        }
                        totalCallNumberListDetailAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("" + "已加载全部数据！");
                        }
                        totalCallNumberListDetailAdapter.addData(typeList);
                    }

                }
            }
        } else {
            // On failure the message under Error.Message is shown to the user as a toast.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        rlSelectType.setOnClickListener(this);
        rlSelectDate.setOnClickListener(this);
        rlSelectEndDate.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts paging, so the response replaces the list instead of being
                // appended.
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more advances the offset by one page before the request: with a page size
                // of 30, the first load-more asks for SkipCount 30, the next for 60. The offset is
                // rolled back on a network error so the next attempt asks for the same page, but
                // not on an empty page.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });


    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.rl_select_date:
                // FastClickUtils stops a double tap from opening two pickers at once.
                if (!FastClickUtils.isFastClick()) {
                    showDateSelect(startPickerView, tvStartDate, 0);
                }

                break;
            case R.id.rl_select_end_date:
                if (!FastClickUtils.isFastClick()) {
                    showDateSelect(endPickerView, tvEndDate, 1);
                }

                break;

        }
    }

    /**
     * Builds a new date picker each time it is called; type 0 sets the start date and any other
     * value sets the end date.
     */
    private void showDateSelect(TimePickerView mTimePickerView, TextView textView, int type) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so 0 and 11 are the first and last month of the allowed
        // year range.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        TimePickerView view = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getPostDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                textView.setText("" + strDate);
                if (type == 0) {
                    mBeginDate = strDate;
                } else {
                    mEndDate = strDate;
                }
                // A new bound restarts paging: the list is cleared and the first page of the new
                // range is requested.
                mSkipCount = 0;
                totalCallNumberListDetailAdapter.setNewData(null);
                showLoading();
                getDataList();

            }
        }).setType(new boolean[]{true, true, true, false, false, false}) //分别对应年月日时分秒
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
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();


        // The picker is shown as a dialog whose content is stretched to the full screen width,
        // pinned to the bottom and animated with the slide style.
        Dialog mDialog = view.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Margins are set to 0 along with the full display width, so the picker content spans
            // the screen edge to edge.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            view.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改为底部弹出
            }
        }
        view.show();
    }

    /**
     * Formats a chosen date the same way as the initial month bounds, for example the tenth of
     * March becomes "yyyy-03-10" with the year in front.
     */
    public String getPostDateToString(Date date) {
        String strDate = sdf.format(date);
        return strDate;
    }


}
