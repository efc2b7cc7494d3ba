/*
 * Shows one year's sales report detail as a list and lets the user pick another year. On start it
 * reads the stored order token, takes the current year into mYear and the label, sets up the list,
 * and posts a request for that year. The request body holds only Year and is sent as the Data
 * parameter, next to an Auth parameter built from that body, the token and a fresh random UUID. On
 * success fastjson reads the Success flag, then Gson maps the same text onto the bean whose result
 * rows feed the adapter; otherwise the Error message is toasted. Each year picked in the bottom
 * picker clears the list, updates mYear and repeats the request.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.app.Dialog;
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
import com.lanbedex.czbossside.adapter.financialmanage.TotalSalesReportListDetailAdapter;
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

/**
 * 总销售报表  销量报表 详情
 */
public class TotalSalesReportDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_sales_report_detail;
    }

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;

    /**
     * Read once in initData and passed as the token argument to RequestTools.getAuth on every
     * request.
     */
    private String access_token_order;

    private String curYear;
    private Date curDate;
    /**
     * sf keeps only the four-digit year and formats the picker's choice; sdf gives "yyyy.MM" text
     * for the current date, from which the year is cut.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String curTime;
    /**
     * The year sent in the request body; getCurrentData and the picker callback set it before each
     * getDataList call.
     */
    private int mYear;

    private TimePickerView timePickerView;
    private TotalSalesReportListDetailAdapter totalCallNumberListDetailAdapter;

    /**
     * The same list instance is handed to the adapter's constructor, so clearing it and calling
     * notifyDataSetChanged empties the visible list too.
     */
    private List<TotalSalesReportDetailBean.ResultBean> detailList;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before getDataList, because the token is read from this field when the Auth
        // value is built.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Order matters: mYear and the label are set here, and initRecyclerView creates detailList
        // and the adapter, before the first response can arrive and append rows.
        getCurrentData();
        initRecyclerView();
        //默认请求当前年份数据
        showLoading();
        getDataList();
    }

    //获取当前的年
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // Swaps the dot for a comma and splits on it, so the first part of the "yyyy.MM" text is
        // the four-digit year.
        curYear = curTime.replace(".", ",").split(",")[0];
        LogUtils.i("获取当前的年==" + curYear);
        //将curYear转换为int型
        mYear = Integer.valueOf(curYear);
        tvMonth.setText(curYear);
    }

    //初始化RecyclerView
    private void initRecyclerView() {
        detailList = new ArrayList<>();
        //线性布局
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        //false禁止线性布局recyclerView滑动
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        totalCallNumberListDetailAdapter = new TotalSalesReportListDetailAdapter(detailList);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }

    //请求数据列表
    private void getDataList() {
        //构造body体
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        // The body is serialized once, e.g. {"Year":mYear}, and the same string is both signed
        // into Auth and sent as Data, so the two always match.
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        String dataString = orderBean;
        // A new random key per request; it goes with the body and token into RequestTools.getAuth.
        String randomKey = UUID.randomUUID().toString();
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);

        //将对象转换成字符串
        String authJson = GloHelper.parseObject2JsonString(auth);

        //发起请求
        PostRequest postRequest = OkGo.post(Constants.TOTAL_SALE_ORDER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);

        // Both outcomes hide the loading indicator that the caller showed just before this
        // request.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                hideLoading();
                // The indicator is hidden before parsing, so it closes even if parsing throws.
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

    //解析服务器返回的数据列表
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The Success flag picks the path: true maps rows, false shows the server's error message.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TotalSalesReportDetailBean totalSalesReportDetailBean = gson.fromJson(result, TotalSalesReportDetailBean.class);
            if (totalSalesReportDetailBean != null) {
                List<TotalSalesReportDetailBean.ResultBean> resultBeanList = totalSalesReportDetailBean.getResult();
                // A null result list leaves the current rows untouched; an empty one shows the
                // no-data toast and still goes on to refresh the adapter.
                if (resultBeanList != null) {
                    //提示暂无数据
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended, not replaced; the picker empties the list before each new
                    // request, so after a pick it holds only the newly chosen year's rows.
                    detailList.addAll(resultBeanList);
                    totalCallNumberListDetailAdapter.setNewData(detailList);
                }
            }
        } else {
            // On failure the text comes from Error.Message; the "" + prefix turns a null message
            // into the text "null" instead of passing null to the toast.
            JSONObject error = jsonObject.getJSONObject("Error");//error对象
            String error_description = error.getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }


    @Override
    public void addListeners() {
        // The activity itself is registered as listener for the back text and the year selector;
        // both are handled in setOnClick.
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
                // A rapid repeat tap is ignored, so two pickers are not built and shown on top of
                // each other.
                if (!FastClickUtils.isFastClick()) {
                    showDateSelect();
                }
                break;
        }
    }

    //显示选择的年份
    private void showDateSelect() {
        // The picker opens on today, and its range runs from 1900-01-01 to 2099-12-31; Calendar
        // months start at 0, so 0 is January and 11 is December.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        // A new picker is built on every tap. The six setType flags show only the first column,
        // the year, and isDialog(true) makes it run inside a dialog.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // sf reduces the chosen Date to its four-digit year, which then serves as both the
                // label text and mYear.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                //更新数据列表
                mYear = Integer.valueOf(curYear);

                // Old rows are removed and the view refreshed before the request, so the appended
                // response holds only the new year.
                detailList.clear();
                totalCallNumberListDetailAdapter.notifyDataSetChanged();

                showLoading();
                getDataList();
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
        // In dialog mode the container is stretched to the full display width with no side margins
        // and pinned to the bottom, and the window slides in from there.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Replaces MATCH_PARENT with the display width in pixels, so the dialog content spans
            // the whole screen.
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

    //把Date型转换成字符串型
    public String getDateToString(Date date) {
        // Only the year is kept, because sf's pattern is "yyyy".
        return sf.format(date);
    }
}
