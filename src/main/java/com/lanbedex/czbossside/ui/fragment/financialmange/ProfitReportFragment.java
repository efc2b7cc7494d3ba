/*
 * Shows a profit report for one year and month, with a horizontal strip of twelve month labels, a
 * year label with a year-only picker, and a list of report rows. initData reads the order token,
 * works out the current year and month, sets up both lists, fills the month strip with the current
 * month highlighted, and requests the current period. Picking a month or a year updates mMonth or
 * mYear, clears the rows and calls getDetailDataList, which posts Year and Month with an Auth
 * value built from that body. Each callback keeps the period it asked for and drops its response
 * if that period is no longer selected, so a slow reply can't overwrite a newer selection.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lanbedex.czbossside.adapter.financialmanage.ProfitReportListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProfitReportBean;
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

public class ProfitReportFragment extends BaseFragment {


    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_depart_achievement)
    RecyclerView rvDepartAchievement;
    //时间选择器
    private TimePickerView timePickerView;
    //当前的日期的年、月
    private String curTime, curYear, curMonth;
    /**
     * The moment initData ran; it is formatted once to get the starting year and month.
     */
    private Date curDate;
    /**
     * Formats a date as the year only. getDateToString uses it so the picker result can be parsed
     * straight into mYear.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Gives the year and the two-digit month joined by a dot, which getCurrentData splits apart.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private List<String> dataList;
    private List<ProfitReportBean.ResultBean> departDataList;
    private MonthDetailListAdapter monthListAdapter;
    /**
     * Index 0 to 11 of the current month in the strip; month 3 gives index 2.
     */
    private int cPosition;
    private ProfitReportListAdapter departVisitNumberListAdapter;
    private String access_token_order;
    private int mYear, mMonth;
    /**
     * Two-digit month strings, so they match the zero-padded month that sdf produces.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};


    public static ProfitReportFragment newInstance() {
        ProfitReportFragment fragment = new ProfitReportFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profit_report;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initRecyclerView();
        // This only fills the local month strip and makes no request. The report rows come from
        // getDetailDataList.
        getDataList();
        showLoading();
        getDetailDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before the split. A month part of "03" gives curMonth
        // "03" and mMonth 3.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + (curYear));
        LogUtils.i("获取当前的月==" + (curMonth));
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // The label shows the year. The month is shown only by the highlighted item in the strip.
        tvMonth.setText(curYear);
        // Finds the strip index of the current month, for example "03" at index 2.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + (i));
                cPosition = i;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        departDataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartAchievement.setLayoutManager(layoutManager1);
        rvDepartAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        departVisitNumberListAdapter = new ProfitReportListAdapter(departDataList);
        rvDepartAchievement.setAdapter(departVisitNumberListAdapter);
    }

    private void getDataList() {
        // Adds labels for months 1 to 12, so strip position p is month p + 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before the data, so the first render already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDetailDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String access_token = access_token_order;
        String uuid = UUID.randomUUID().toString();
        String body = orderBean;


        // The requested period is copied into final locals, so the callbacks can compare it with
        // the selection at the time the reply arrives.
        final int reqYear = mYear;
        final int reqMonth = mMonth;
        Auth auth = RequestTools.getAuth(body, access_token, uuid);
        String json_auth = GloHelper.parseObject2JsonString(auth);
        PostRequest<String> request = OkGo.<String>post(Constants.SALE_PROFIT_REPORT_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", json_auth)
                .params("Data", orderBean);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A stale reply returns before hideLoading. The loading indicator is left for the
                // newer request's callback to hide.
                if (reqYear != mYear || reqMonth != mMonth) {
                    return;
                }
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                hideLoading();
                parseProjectJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (reqYear != mYear || reqMonth != mMonth) {
                    return;
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProfitReportBean profitReportBean = gson.fromJson(result, ProfitReportBean.class);
            if (profitReportBean != null) {
                List<ProfitReportBean.ResultBean> resultBeanList = profitReportBean.getResult();
                // An empty result still clears the rows and shows a no-data toast.
                if (resultBeanList != null) {
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // This replaces the contents of departDataList with the rows of the current
                    // period, so rows from a previous period never stay mixed in.
                    departDataList.clear();
                    departDataList.addAll(resultBeanList);
                    departVisitNumberListAdapter.setNewData(departDataList);
                }
            }
        } else {
            JSONObject errorObject = jsonObject.getJSONObject("Error");
            String mErrorMessage = errorObject.getString("Message");
            ToastUtils.showShort("" + mErrorMessage);
        }
    }


    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The new highlight is stored and the strip is redrawn before the request is sent.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position 0 becomes "1" and month 1. From here curMonth has no leading zero,
                // unlike the value taken from sdf.
                curMonth = position + 1 + "";
                mMonth = Integer.valueOf((curMonth));
                // Clearing the backing list and notifying the adapter removes the previous month's
                // rows while the new ones load.
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDetailDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
        }
    }

    //显示时间选择器
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//默认当前日期
        Calendar startDate = Calendar.getInstance();//起始日期
        Calendar endDate = Calendar.getInstance();//终止日期
        // The picker range runs from the start of 1900 to the end of 2099. Calendar months start
        // at 0, so 11 is December.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        // The picker shows only the year column, so a selection changes mYear and leaves the month
        // as it is.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf((curYear));
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDetailDataList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // The dialog is only restyled if the picker created one. It is stretched to the display
        // width and anchored to the bottom with a slide animation.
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
     * Returns the year only, as four digits, for the label and for Integer.valueOf in the picker
     * callback.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
