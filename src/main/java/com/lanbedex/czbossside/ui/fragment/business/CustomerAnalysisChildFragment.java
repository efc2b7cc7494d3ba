/*
 * Shows customer analysis for one year and month. initData derives the current year and month and
 * shows the year. It then fills a twelve-item month strip with the current month highlighted and
 * requests the analysis for that year and month. Tapping a month or picking a year in the
 * year-only picker dialog changes mMonth or mYear, clears the shown rows and requests again.
 * Replies go through parseProjectJson, which appends result rows to totalList and refreshes its
 * adapter. getDetailDataList builds every request body from mYear and mMonth, so these fields must
 * be updated before each call.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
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
import com.lanbedex.czbossside.adapter.business.CustomerAnalysisListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerAnalysisBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class CustomerAnalysisChildFragment extends BaseFragment {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_total_details)
    RecyclerView rvTotalDetails;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;

    private String access_token_order;
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    private List<CustomerAnalysisBean.ResultBean> totalList;
    private CustomerAnalysisListAdapter customerAnalysisListAdapter;
    /**
     * Time taken once in getCurrentData; it only feeds the year and month fields.
     */
    private Date curDate;
    /**
     * Current time formatted as "yyyy.MM", split in getCurrentData into curYear and curMonth.
     */
    private String curTime;
    private String curYear;
    /**
     * Zero-based index of the current month in monthStr; it selects which month label is
     * highlighted first.
     */
    private int cPosition;
    /**
     * Two-digit text such as "03" after getCurrentData, but unpadded text such as "5" after a
     * month tap; only mMonth is sent.
     */
    private String curMonth;
    /**
     * Year-only format used for the picker result, so a chosen date becomes just its four-digit
     * year.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private TimePickerView timePickerView;
    /**
     * Two-digit month strings matching the "MM" output of sdf; their index order matches the
     * labels built in getDataList.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * mYear and mMonth are the values actually sent as "Year" and "Month" in every request.
     */
    private int mYear;
    private int mMonth;


    public CustomerAnalysisChildFragment() {
        // Required empty public constructor
    }

    public static CustomerAnalysisChildFragment newInstance() {
        CustomerAnalysisChildFragment fragment = new CustomerAnalysisChildFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_analysis_child;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Must run before getDataList, which reads cPosition, and before getDetailDataList, which
        // reads mYear and mMonth.
        getCurrentData();

        initRecyclerView();

        getDataList();

        showLoading();
        getDetailDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());

        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting because String.split takes a regular
        // expression, where "." would match every character.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];

        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);

        // A month text of "03" parses to 3, so mMonth carries no leading zero.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);

        tvMonth.setText(curYear);

        // Finds the index of curMonth in monthStr. For "03" the match is at i = 2, so cPosition is
        // 2. "MM" always yields a value from "01" to "12", so exactly one entry matches.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        totalList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // A plain LinearLayoutManager gives the month strip a horizontal row.
        rvMonth.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        // Unlike the month strip, the detail list uses CustomLinearLayoutManager with scrolling
        // enabled and a divider decoration.
        rvTotalDetails.setLayoutManager(layoutManager1);
        rvTotalDetails.addItemDecoration(new DividerItemDecoration(mContext, 1));


        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        customerAnalysisListAdapter = new CustomerAnalysisListAdapter(totalList);
        rvTotalDetails.setAdapter(customerAnalysisListAdapter);

    }

    private void getDataList() {
        // Builds the labels for months 1 to 12 with a suffix. Label i sits at index i - 1, the
        // same index as monthStr, so cPosition points at the current month's label.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }

        // The highlight index is set before setNewData so that the refresh draws it.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDetailDataList() {

        // The body is only the year and month as numbers, for example {"Year":…,"Month":3}. It is
        // both sent as "Data" and signed.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month",mMonth);
        String body = jsonObject.toJSONString();
        LogUtils.i("body值为==" + body);

        String token = access_token_order;
        String requestid = UUID.randomUUID().toString();
        String body_value = body;
        Auth auth = RequestTools.getAuth(body_value, token, requestid);
        String auth_value = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.BUSINESS_CUSTOMER_ANALYSIS_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", auth_value)
                .params("Data", body_value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The loading indicator is hidden before parsing, so it is cleared even if
                        // parsing throws.
                        hideLoading();
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * A true Success flag leads to a Gson mapping to CustomerAnalysisBean; a false flag shows
     * Error.Message as a toast and leaves the list unchanged.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);

        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomerAnalysisBean customerAnalysisBean = gson.fromJson(result, CustomerAnalysisBean.class);
            if (customerAnalysisBean != null) {
                List<CustomerAnalysisBean.ResultBean> resultBeanList = customerAnalysisBean.getResult();
                if (resultBeanList != null) {
                    // An empty result still reaches setNewData, so a list cleared by a month or
                    // year change is redrawn as empty after the "no data" toast.
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends rather than replaces. Both re-request paths clear totalList first,
                    // so rows from the previous selection do not stay.
                    totalList.addAll(resultBeanList);
                    customerAnalysisListAdapter.setNewData(totalList);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // Clicks on the month area go to setOnClick, which opens the year picker.
        llSelectMonth.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight; notifyDataSetChanged redraws all labels so the old
                // highlight is removed.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();

                // Converts the zero-based position to a one-based month: a tap at position 4 gives
                // "5" and then mMonth 5. mYear keeps its current value.
                curMonth = (position + 1) + "";
                mMonth = Integer.valueOf(curMonth);
                // Old rows are removed and the list redrawn before the new request, so stale data
                // is not shown while loading.
                totalList.clear();
                customerAnalysisListAdapter.notifyDataSetChanged();
                showLoading();
                getDetailDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_month:
                showDateSelect();
                break;
        }
    }

    /**
     * Opens a bottom dialog picker that shows only the year column. Picking a year updates the
     * label and mYear and reloads with the currently selected month.
     */
    private void showDateSelect() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 here are January and December, bounding the
        // selectable years.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // sf keeps only the year, so strDate is a four-digit year string that parses
                // straight into mYear.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;

                mYear = Integer.valueOf(curYear);

                // Same clear-then-reload sequence as a month tap, so old rows disappear before the
                // new request.
                totalList.clear();
                customerAnalysisListAdapter.notifyDataSetChanged();
                showLoading();
                getDetailDataList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})//分别对应年月日时分秒，默认全部显示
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

        // The dialog is null-checked before its container is resized to the full display width and
        // anchored at the bottom.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The width is taken from the display because MATCH_PARENT alone is replaced by this
            // explicit pixel width here.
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

        // A new picker is built on every click; timePickerView keeps only the most recent one.
        timePickerView.show();
    }

    /**
     * Formats with sf, so only the year of the date is returned.
     */
    public String getDateToString(Date time) {
        String s = sf.format(time);
        return s;
    }


}
