/*
 * Shows one year-and-month breakdown of total achievement, fetched from a signed POST request.
 * Startup runs in a fixed order: read the saved token, derive the current year and month, build
 * both lists, fill the twelve month tabs, then request the current month. Tapping a month tab or
 * picking a year from the bottom picker changes mYear or mMonth, clears totalList and sends the
 * request again. The response handler appends rows to totalList, so each trigger clears the list
 * first.
 */
package com.lanbedex.czbossside.ui.activity.achievement;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lanbedex.czbossside.adapter.achievement.TotalAchievementDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyTotalDetailBean;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TotalAchievementDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_total_details)
    RecyclerView rvTotalDetails;
    /**
     * Read from SPUtils once in initData and reused as the token for every signed request.
     */
    private String access_token_order;
    private MonthDetailListAdapter monthListAdapter;
    /**
     * Zero-based index of the current month in monthStr, used to highlight the matching month tab
     * at startup.
     */
    private int cPosition;
    private List<String> dataList;
    /**
     * Backing list shared with the detail adapter; parseProjectJson appends to it and the reload
     * triggers clear it.
     */
    private List<DailyTotalDetailBean.ResultBean> totalList;
    private TotalAchievementDetailListAdapter totalAchievementDetailListAdapter;

    private Date curDate;
    private String curTime;
    private String curYear;
    private String curMonth;
    /**
     * Formats only the year; used for the picker's result and shown in tvMonth.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11",
            "12"};
    /**
     * Year and month actually sent as the request body; the month is one-based.
     */
    private int mYear;
    private int mMonth;

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_achievement_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initRecyclerView();
        getDataList();// 获取月份数据
        showLoading();
        getDetailDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma because String.split takes a regex, where "." would match
        // every character. For example, "YYYY.07" becomes the array {"YYYY", "07"}.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // The header shows the year only; the month is shown by the highlighted tab.
        tvMonth.setText(curYear);
        // Matches the zero-padded month against monthStr, so "07" gives cPosition 6.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }

        // Integer.valueOf drops the leading zero, so "07" becomes mMonth 7.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        totalList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        // The detail list scrolls vertically through CustomLinearLayoutManager with scrolling
        // enabled, while rvMonth scrolls horizontally.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvTotalDetails.setLayoutManager(layoutManager1);
        rvTotalDetails.addItemDecoration(new DividerItemDecoration(this, 1));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        totalAchievementDetailListAdapter = new TotalAchievementDetailListAdapter(totalList);
        rvTotalDetails.setAdapter(totalAchievementDetailListAdapter);
    }

    /**
     * Appends twelve labels from 1 to 12 without clearing, so it runs only once, from initData;
     * tab index i stands for month i + 1.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // Sets the highlight before the data is handed over, so the first bind already marks the
        // current month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDetailDataList() {
        // Builds the body {"Year": mYear, "Month": mMonth} from whatever the last trigger set.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);

        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A fresh random key for each call goes into the Auth built by RequestTools from the body
        // and token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Auth and Data go out as request params, and the request is tagged with the activity.
        // Both callbacks hide the loading shown by the caller before doing anything else.
        OkGo.<String>post(Constants.DAILY_TOTAL_ACHIEVEMENT_DETAIL_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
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
     * Branches on the top-level Success flag. On success the whole body is mapped through Gson to
     * DailyTotalDetailBean; otherwise the text of Error.Message is shown as a toast.
     */
    private void parseProjectJson(String result) {

        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {

            Gson gson = new Gson();
            DailyTotalDetailBean dailyTotalDetailBean = gson.fromJson(result, DailyTotalDetailBean
                    .class);
            if (dailyTotalDetailBean != null) {
                List<DailyTotalDetailBean.ResultBean> resultBeanList = dailyTotalDetailBean
                        .getResult();
                if (resultBeanList != null) {
                    // An empty result still reaches setNewData below, so the list ends up empty
                    // and a toast says there is no data.
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends instead of replacing, which relies on every caller clearing
                    // totalList before it requests data.
                    totalList.addAll(resultBeanList);
                    totalAchievementDetailListAdapter.setNewData(totalList);
                }
            }


        } else {
            JSONObject error = jsonObject.getJSONObject("Error");
            String error_description = error.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        llSelectMonth.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped tab and redraws every tab so the old highlight
                // is cleared.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Converts the zero-based position to a month. Position 2 becomes "3" and mMonth
                // 3; mYear is left as it was. curMonth is no longer zero-padded after this.
                curMonth = (position + 1) + "";
                mMonth = Integer.valueOf(curMonth);
                // Empties the rows and refreshes before the new request, so old rows vanish and
                // the appended result doesn't stack on them.
                totalList.clear();
                totalAchievementDetailListAdapter.notifyDataSetChanged();
                showLoading();
                getDetailDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_select_month:
                showDateSelect();
                break;
        }
    }

    /**
     * Builds a year-only picker spanning 1900 to 2099 that opens at the current system time, then
     * docks its dialog full-width at the bottom with a slide animation.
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
                // sf keeps only the year, so the picked date becomes a string like "YYYY" and then
                // mYear. mMonth and the tab highlight stay unchanged, so the same month is
                // requested for the new year.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                // Clears the rows before reloading for the same reason as the month-tab handler.
                totalList.clear();
                totalAchievementDetailListAdapter.notifyDataSetChanged();
                showLoading();
                getDetailDataList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")// 取消按钮文字
                .setSubmitText("确定")// 确认按钮文字
                .setTitleSize(18)// 标题文字大小
                .setTitleText("请选择时间")// 标题文字
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
                .setTitleColor(Color.BLACK)// 标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))// 确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))// 取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)// 标题背景颜色
                .setBgColor(Color.WHITE)// 滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)// 是否显示为对话框样式
                .build();
        // getDialog is checked for null, so the layout and window changes apply only when the
        // picker has a dialog.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            // Uses the display width so the container fills the screen edge to edge, and zeroes
            // the side margins for the same reason.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
            }
        }
        timePickerView.show();//弹出时间选择器
    }

    /**
     * Replaced by a newly built picker on each tap of llSelectMonth.
     */
    private TimePickerView timePickerView;

    /**
     * Returns the four-digit year of the date, formatted with sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
