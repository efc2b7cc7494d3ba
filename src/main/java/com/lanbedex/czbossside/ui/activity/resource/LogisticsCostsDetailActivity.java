/*
 * Shows a paged list of logistics cost detail records for one chosen year and month. initData
 * reads the stored order token, works out the current year and month, builds a horizontal 1–12
 * month strip and the detail list, then posts the first page. Each request sends Year, Month,
 * Search, TakeCount and SkipCount as a JSON Data string, together with an Auth value built from
 * that same string, the token and a fresh UUID. parseCountJson replaces the list when mSkipCount
 * is 0 and appends to it otherwise. Month taps, year picks and pull-to-refresh reset mSkipCount to
 * 0, while load-more advances it by mTakeCount, so that field is the shared paging cursor.
 */
package com.lanbedex.czbossside.ui.activity.resource;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.MonthDetailListAdapter;
import com.lanbedex.czbossside.adapter.resource.LogisticsCostsDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.ArrivalCostDetailBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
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

public class LogisticsCostsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    /**
     * Both start as text cut from the sdf output, so curMonth is zero-padded at first (e.g. "03").
     * A month tap later stores it unpadded ("3"); only mYear and mMonth are sent to the server.
     */
    private String curYear;   //获取当前的年
    private String curMonth;   //获取当前的月
    /**
     * sf yields only the four-digit year, used for the picker result; sdf is used once, to split
     * the current year and month.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private TimePickerView timePickerView;
    private Date curDate;
    private String curTime;
    /**
     * Index i stands for month i+1, the same mapping the month strip uses, so a match against
     * curMonth gives the strip position to highlight.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private LogisticsCostsDetailListAdapter logisticsCostsDetailListAdapter;
    private int mYear;
    private int mMonth;
    private String mSearch;
    /**
     * Zero-based strip position of the current month; March gives 2.
     */
    private int cPosition;

    /**
     * Page size: each load-more moves mSkipCount forward by this amount.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the first record requested; 0 marks a first page, which makes parseCountJson
     * replace the list instead of appending.
     */
    private int mSkipCount = 0;
    private String access_token_order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrival_cost_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Order matters here: getCurrentData sets cPosition and initRecyclerView creates dataList
        // and monthListAdapter, and getDataList needs all three.
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        showLoading();
        getPersonalDataList();
    }

    private void getCurrentData() {
        tvDetailName.setText("物流费用明细列表");
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma because split takes a regex, and a bare "." would match
        // every character and leave no pieces.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the zero padding, so "03" becomes 3.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);

        // Despite its name, tvMonth shows only the year; the month is shown by the highlighted
        // strip item.
        tvMonth.setText(curYear);

        // The loop does not break, but the twelve labels are distinct, so at most one index can
        // match; "03" matches at i = 2.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initSmartRefreshLayout() {
        // 设置刷新头和加载尾的样式
        RefreshHeader header = new MaterialHeader(this)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));

        refreshLayout.setRefreshHeader(header);

        RefreshFooter footer = new BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);

        // 底部加载是否可用
        refreshLayout.setEnableLoadmore(true);
    }


    private void initRecyclerView() {

        // monthListAdapter is built on this list, which stays empty until getDataList fills it.
        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置横向滚动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        // 自定义线性布局管理器
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration
                (this, 1));


        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        // The detail list starts empty and is filled by parseCountJson.
        logisticsCostsDetailListAdapter = new LogisticsCostsDetailListAdapter(null);
        rvPersonalVisit.setAdapter(logisticsCostsDetailListAdapter);
    }

    private void getDataList() {
        // 生成1-12月的月份标签
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }

        // The highlight is set before setNewData so the first render already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * 物流费用明细list
     */
    private void getPersonalDataList() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        // This captures the offset this request was sent with, so onError can tell whether a later
        // action has already moved mSkipCount.
        final int requestSkipCount = mSkipCount;
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        // Auth is computed from the exact serialized body, and the Data parameter sends that same
        // orderBean string.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The request is tagged with this activity so OkGo can find it by that tag.
        OkGo.<String>post(Constants.RESOURCE_LOGISTICS_COSTS_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Whichever indicator started the request, refresh or load-more, is
                        // stopped before the body is parsed.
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
                        // A failed load-more page rolls the cursor back, so a failure at 30 resets
                        // it to 0 and the next load-more asks for 30 again. A first page (0) is
                        // never rolled back, and neither is an offset that another action has
                        // already changed.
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


    //解析Json
    private void parseCountJson(String result) {

        JSONObject jsonObject = JSONObject.parseObject(result);
        // The Success flag decides between parsing items and showing the server's Error.Message.
        boolean mCode = jsonObject.getBoolean("Success");

        if (mCode) {
            Gson gson = new Gson();
            // Gson maps the whole body onto the bean, separately from the fastjson check above.
            ArrivalCostDetailBean arrivalCostDetailBean = gson.fromJson(result, ArrivalCostDetailBean.class);
            if (arrivalCostDetailBean != null) {
                ArrivalCostDetailBean.ResultBean mResultBean = arrivalCostDetailBean.getResult();
                List<ArrivalCostDetailBean.ResultBean.ItemsBean> itemsBeanList = mResultBean.getItems();

                // Items are copied into a new list, and that copy is what the adapter receives.
                List<ArrivalCostDetailBean.ResultBean.ItemsBean> typeList = new ArrayList<>();
                typeList.addAll(itemsBeanList);

                if (typeList != null) {
                    // Offset 0 replaces the list, and an empty result shows a no-data toast. A
                    // later offset appends, and an empty result there means every record is
                    // already loaded.
                    if (mSkipCount == 0) {

                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }

                        logisticsCostsDetailListAdapter.setNewData(typeList);
                    } else {

                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }

                        logisticsCostsDetailListAdapter.addData(typeList);
                    }
                }

            }
        } else {
            // On failure the text is read from Error.Message and shown as-is.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }


    @Override
    public void addListeners() {

        // Both views route their clicks to setOnClick through this activity.
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The new highlight is stored first, and notifyDataSetChanged then redraws every
                // label so the old one is cleared.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position 0 becomes "1", giving mMonth 1; the year is left as it was.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);

                // The cursor reset and the cleared list make the new month's first page start from
                // an empty view.
                mSkipCount = 0;

                logisticsCostsDetailListAdapter.setNewData(null);
                showLoading();
                getPersonalDataList();
            }
        });

        // 刷新、加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Rows stay on screen during refresh, because offset 0 makes the response replace
                // them.
                mSkipCount = 0;
                showLoading();
                getPersonalDataList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // From 0 this asks for records 31–60 (offset 30, take 30); if that request fails,
                // onError restores the offset.
                mSkipCount = mSkipCount + mTakeCount;
                getPersonalDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {

        // Only the back and date views are registered, so other ids fall to default.
        switch (v.getId()) {

            case R.id.tv_back:
                finish();
                break;

            case R.id.iv_date:
                showDateSelect();
                break;


            default:
                break;

        }
    }

    private void showDateSelect() {
        // The picker opens on the current moment and allows years 1900 through 2099.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Only the year wheel is shown, so sf reduces the chosen date to its four-digit
                // year.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);

                // Only the year changes; mMonth keeps the strip's selection, and paging restarts
                // from offset 0.
                curYear = strDate;
                mYear = Integer.valueOf(curYear);

                mSkipCount = 0;
                logisticsCostsDetailListAdapter.setNewData(null);
                showLoading();
                getPersonalDataList();
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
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
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // With isDialog(true) the picker sits in a dialog, whose container is stretched to full
        // display width and anchored at the bottom.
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
                // The window is null-checked before the slide animation and bottom gravity are
                // applied.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        timePickerView.show();
    }

    /**
     * The result is four digits, which onTimeSelect parses straight into mYear.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
