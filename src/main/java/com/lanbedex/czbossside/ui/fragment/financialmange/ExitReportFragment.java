/*
 * Shows an exit report as a horizontal strip of twelve months, a year label with a year-only
 * picker, and a vertical list of report rows fetched from the server for the chosen year and
 * month. initData reads the order token, works out the current year and month, builds both lists,
 * fills the month strip and requests the current month's rows. Choosing another month or year
 * clears the rows and requests again with the updated mYear and mMonth. requestSeq numbers each
 * request so that only the newest response updates the screen. Tapping a row's child view opens
 * its detail screen with the year, the month, and the row's id and name.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.lanbedex.czbossside.adapter.financialmanage.ExitReportListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ExitReportBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.ExitReportDetailActivity;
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

public class ExitReportFragment extends BaseFragment {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;
    private String access_token_order;
    private String curTime;
    private String curYear;
    private String curMonth;
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private Date curDate;
    /**
     * Year-only format used by getDateToString to turn a picked date into the year text.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Year and month joined by a dot; getCurrentData splits its output to get the current year and
     * month.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private TimePickerView timePickerView;
    /**
     * Zero-based index into monthStr, for example 2 when the current month is 03; it preselects
     * the month strip.
     */
    private int cPosition;//获取当前的月份
    /**
     * Two-digit month strings matching the MM part produced by sdf, used only to find cPosition.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Year and month sent in the request body and passed to the detail screen; they start at the
     * current date and change with the picker and the month strip.
     */
    private int mYear;
    private int mMonth;
    private List<ExitReportBean.ResultBean> departDataList;
    private ExitReportListAdapter exitReportListAdapter;
    /**
     * Counter raised by every getDepartDataList call; the callbacks compare their captured value
     * against it to drop stale responses.
     */
    private int requestSeq;

    public static ExitReportFragment newInstance() {
        ExitReportFragment exitReportFragment = new ExitReportFragment();
        return exitReportFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exit_report;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // getCurrentData must run first, because it sets cPosition, mYear and mMonth, which
        // getDataList and getDepartDataList read.
        getCurrentData();
        // Creates both lists and adapters, which getDataList fills next.
        initRecyclerView();
        getDataList();
        showLoading();
        getDepartDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting because String.split takes a regular
        // expression, and a bare dot would match every character and leave no parts.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the leading zero, so a month part of 03 gives mMonth 3.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);
        // The loop has no break, but exactly one entry matches any MM value from sdf.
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
        departDataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(layoutManager1);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        exitReportListAdapter = new ExitReportListAdapter(departDataList);
        rvDepartVisit.setAdapter(exitReportListAdapter);
    }

    private void getDataList() {
        // Builds twelve labels, 1月 to 12月, so label index i stands for month i + 1, the same
        // numbering cPosition uses.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The selection is set before the data is handed over, so the highlight is already in
        // place when setNewData refreshes the strip.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDepartDataList() {

        // Year and Month go out as JSON numbers, so March is sent as 3 rather than 03.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();

        String dataString = orderBean;

        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Captures this request's number. If another month or year is picked before this response
        // arrives, requestSeq moves on and both callbacks return without touching the list or the
        // loading state. For example, with requests 2 and 3 in flight, response 2 finds requestSeq
        // at 3 and is ignored.
        final int seq = ++requestSeq;
        OkGo.<String>post(Constants.SALE_EXIT_REPORT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (seq != requestSeq) return;
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // super.onError still runs for a stale failure; only the UI handling is
                        // skipped.
                        if (seq != requestSeq) return;
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Checks the Success flag with fastjson, then maps the whole payload onto ExitReportBean with
     * Gson; a null bean or a null Result list leaves the rows as they are.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ExitReportBean exitReportBean = gson.fromJson(result, ExitReportBean.class);
            if (exitReportBean != null) {
                List<ExitReportBean.ResultBean> mResultBeanList = exitReportBean.getResult();
                if (mResultBeanList != null) {
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended. Every path that starts a request either clears
                    // departDataList first or runs right after it was created empty, so rows from
                    // different months do not mix.
                    departDataList.addAll(mResultBeanList);
                    exitReportListAdapter.setNewData(departDataList);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // Registers this fragment as the date icon's click listener; setOnClick handles iv_date by
        // opening the year picker.
        ivDate.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Adapter positions are zero-based, so position 4 becomes month 5; here curMonth
                // is stored without a leading zero, unlike the value set in getCurrentData.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                // Old rows are cleared and the list redrawn before the new request, so the
                // previous month's rows are neither shown nor appended to.
                departDataList.clear();
                exitReportListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
            }
        });

        exitReportListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes departDataList directly; the year and month passed along are
                // the current selections held in mYear and mMonth.
                ExitReportBean.ResultBean mResultBean = departDataList.get(position);
                String mWarehouseId = mResultBean.getId();
                String mWarehouseName = mResultBean.getName();
                Intent intent = new Intent(mContext, ExitReportDetailActivity.class);
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("mWarehouseId", mWarehouseId);
                intent.putExtra("mWarehouseName", mWarehouseName);
                mContext.startActivity(intent);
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

    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December, and the range runs
        // from the first day of the start year to the last day of the end year.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker shows only years, so only the year changes; mMonth and the month
                // strip's selection keep their current values.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                departDataList.clear();
                exitReportListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)// 点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)// 是否循环滚动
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
        // With isDialog(true) the picker lives in a dialog, which is stretched to the full display
        // width and anchored at the bottom with a slide animation; the null checks skip this
        // styling when there is no dialog or window.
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
     * Formats with sf, so only the year digits are returned, and the picker callback parses them
     * into mYear.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
