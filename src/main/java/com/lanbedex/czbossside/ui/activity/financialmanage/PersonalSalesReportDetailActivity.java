/*
 * Shows one salesperson's sales detail for a chosen year as a list, fetching the rows from a
 * server by year and name. The name arrives in the launching intent. initData sets the year to the
 * current year, builds the list and sends the first request. Picking another year in a bottom
 * dialog clears the list and sends the request again. Both request paths share detailList, which
 * the adapter displays, and mYear, which fills the request body.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.PersonalSalesReportListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalSalesReportDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.FastClickUtils;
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

public class PersonalSalesReportDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Built once in initRecyclerView and handed to the adapter, so rows added here are the rows
     * shown; parseProjectJson only appends, and callers clear it first when the year changes.
     */
    private List<TotalSalesReportDetailBean.ResultBean> detailList;
    private PersonalSalesReportListDetailAdapter totalCallNumberListDetailAdapter;
    private String access_token_order;
    /**
     * Sent as the "Year" field of each request; set from the clock at startup and from the picker
     * afterwards.
     */
    private int mYear;
    private String mName;
    /**
     * Year-only pattern used by getDateToString, so a picked date turns into a four-digit year
     * that Integer.valueOf can parse.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private Date curDate;
    private String curTime;
    private String curYear;
    private TimePickerView timePickerView;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");//获取当前年份

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_sales_report_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before any request, because getDataList passes it to RequestTools.getAuth.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //获取传入的名字
        Intent intent = getIntent();
        if (intent != null) {
            // Left null when the extra is missing; string concatenation then puts "null" into the
            // title and the request body keeps a null Name.
            mName = intent.getStringExtra("mName");
        }
        // Must run before getDataList so that mYear holds the year when the first body is built.
        getCurrentData();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void getCurrentData() {
        tvTitleName.setText("销售每月明细报表-" + mName);
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // curTime has the form year.month; the dot becomes a comma, the split makes two pieces,
        // and piece 0 is the four-digit year.
        curYear = curTime.replace(".", ",").split(",")[0];
        LogUtils.i("获取当前的年==" + curYear);
        mYear = Integer.valueOf(curYear);
        tvMonth.setText(curYear);
    }

    private void initRecyclerView() {
        // Created before the adapter so the adapter and the parser share this one list instance.
        detailList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        //添加分割线
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        totalCallNumberListDetailAdapter = new PersonalSalesReportListDetailAdapter(detailList);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }

    /***
     * 获取网络请求数据
     */
    private void getDataList() {
        // Body holds only Year and Name; the same string goes both into the Auth signature and
        // into the Data parameter, so the two must stay identical.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Name", mName);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A fresh random UUID is passed on each call, so repeated requests for the same year still
        // get different Auth values.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order,
                UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.PERSONAL_SALE_ORDER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // hideLoading runs before parsing so the loading state ends even when the
                        // parse shows an error toast.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Calls the parent handler first, then clears loading and shows a generic
                        // failure toast; the list keeps whatever it held before.
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // Success decides the path: true parses rows with Gson, false reads Error.Message for the
        // toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TotalSalesReportDetailBean totalSalesReportDetailBean = gson.fromJson(result,
                    TotalSalesReportDetailBean.class);
            if (totalSalesReportDetailBean != null) {
                List<TotalSalesReportDetailBean.ResultBean> resultBeanList =
                        totalSalesReportDetailBean.getResult();
                if (resultBeanList != null) {
                    // An empty result still falls through to addAll and setNewData, so the list is
                    // refreshed to empty besides the toast.
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends to whatever is already there; the picker path clears first, and the
                    // first load starts from an empty list.
                    detailList.addAll(resultBeanList);
                    totalCallNumberListDetailAdapter.setNewData(detailList);
                }
            }
        } else {
            JSONObject jsonObject1 = jsonObject.getJSONObject("Error");
            String error_description = jsonObject1.getString("Message");
            // Prefixing with an empty string makes a missing Message show as "null" instead of
            // passing null to the toast.
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        llSelectMonth.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_select_month:
                // Opens the picker only when FastClickUtils.isFastClick returns false, so a quick
                // repeated tap does not stack several dialogs.
                if (!FastClickUtils.isFastClick()) {
                    showDateSelect();
                }
                break;
        }
    }

    private void showDateSelect() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is January and 11 is December, so the range covers
        // whole years from 1900 through 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        // A new picker is built on every open; timePickerView only keeps the last one.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                // strDate is four digits from sf, so Integer.valueOf succeeds; curYear and the
                // label track the same value.
                mYear = Integer.valueOf(curYear);
                // Cleared and redrawn before the request, because parseProjectJson appends and
                // would otherwise add the new year's rows after the old ones.
                detailList.clear();
                totalCallNumberListDetailAdapter.notifyDataSetChanged();
                showLoading();
                getDataList();
            }
        })
                //年月日时分秒 的显示与否，这里只显示年
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                //确定按钮文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))
                //取消按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // In dialog mode the picker sits inside a Dialog; its container is resized to full screen
        // width and its window is moved to the bottom of the screen.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // The display width replaces MATCH_PARENT so the container spans the whole screen
            // inside the dialog window.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        timePickerView.show();
    }

    /**
     * Formats with the year-only pattern, so any date from the picker becomes its four-digit year.
     */
    public String getDateToString(Date time) {
        return sf.format(time);
    }
}
