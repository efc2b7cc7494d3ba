/*
 * Shows one department's sales detail report for a single year as a list. initData takes the
 * department from the launching intent, fills in the title and the current year, builds the list,
 * then requests the data. getDataList posts the year and department with a signed Auth block, and
 * parseProjectJson appends the returned rows to detailList, which the adapter shares. Choosing
 * another year in the bottom picker clears that list before the next request, so rows for
 * different years never mix on screen.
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
import com.lanbedex.czbossside.adapter.financialmanage.DepartSalesReportListDetailAdapter;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 部门销售明细报表
 */
public class DepartSalesReportDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;


    /**
     * Token read once in initData and handed to RequestTools.getAuth for every request this screen
     * sends.
     */
    private String access_token_order;
    private Date curDate;
    private String curTime;
    private String curYear;
    /**
     * Year sent in the request body; it starts as the current year and is replaced by each picker
     * selection.
     */
    private int mYear;

    private TimePickerView timePickerView;
    private DepartSalesReportListDetailAdapter totalCallNumberListDetailAdapter;
    /**
     * Backing rows for the adapter. parseProjectJson only appends to it, so any reload must clear
     * it first, as the picker callback does.
     */
    private List<TotalSalesReportDetailBean.ResultBean> detailList;
    /**
     * Department from the intent extra; when the extra is missing it stays null and the title ends
     * with the word null.
     */
    private String mDepartment;


    /**
     * Year-only format used for the picker result, which is then parsed back into mYear.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Year-and-month format used only to derive the starting year in getCurrentData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    @Override
    public int getLayoutId() {

        return R.layout.activity_total_sales_report_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        access_token_order = SPUtils.getInstance().getString("access_token_order");

        Intent intent = getIntent();

        if (intent != null) {

            mDepartment = intent.getStringExtra("mDepartment");

        }


        // Must run before getDataList, because it sets mYear, which the request sends.
        getCurrentData();

        initRecyclerView();

        showLoading();
        getDataList();

    }

    /**
     * Puts the department in the title and derives the starting year from the current time. sdf
     * yields year, dot, month; the dot is swapped for a comma, and the first comma-separated piece
     * is the year, which is shown and parsed into mYear.
     */
    private void getCurrentData() {
        tvTitleName.setText("销售每月明细报表-" + mDepartment);
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);

        curYear = curTime.replace(".", ",").split(",")[0];

        LogUtils.i("获取当前的年==" + curYear);

        mYear = Integer.valueOf(curYear);
        tvMonth.setText(curYear);

    }

    /**
     * Creates the shared detailList and binds it to a new adapter, so later changes to the list
     * reach the screen once the adapter is told.
     */
    private void initRecyclerView() {
        detailList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(DepartSalesReportDetailActivity.this);
        //设置是否可以滑动：true可以，false不可以
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(DepartSalesReportDetailActivity.this, 1));
        totalCallNumberListDetailAdapter = new DepartSalesReportListDetailAdapter(detailList);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }


    /**
     * Builds the body from mYear and mDepartment and signs it with the stored token and a fresh
     * random key via RequestTools.getAuth. It posts both the Auth JSON and the raw Data string as
     * parameters; the tag ties the request to this activity.
     */
    private void getDataList() {

        //拼接json
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Department", mDepartment);


        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A new UUID is made per request, so each call signs with its own key.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;

        Auth auth = RequestTools.getAuth(dataString,token,randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.DEPART_SALE_ORDER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();

                        LogUtils.i("请求成功返回===" + result);

                        // Loading is hidden before parsing, so a failure inside parseProjectJson
                        // cannot leave it showing.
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
     * Reads the Success flag with fastjson, and on success re-parses the same text with Gson into
     * TotalSalesReportDetailBean. A null Result list changes nothing; an empty one shows a no-data
     * toast but still refreshes the adapter. On failure the text under Error.Message is shown.
     */
    private void parseProjectJson(String result) {

        JSONObject jsonObject = JSON.parseObject(result);

        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {

            Gson gson = new Gson();

            TotalSalesReportDetailBean totalSalesReportDetailBean = gson.fromJson(result, TotalSalesReportDetailBean.class);

            if (totalSalesReportDetailBean != null) {
                List<TotalSalesReportDetailBean.ResultBean> resultBeanList = totalSalesReportDetailBean.getResult();

                if (resultBeanList != null) {

                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends rather than replaces, which is why a new year must clear the list
                    // first.
                    detailList.addAll(resultBeanList);
                    totalCallNumberListDetailAdapter.setNewData(detailList);
                }
            }

        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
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

                if (!FastClickUtils.isFastClick()) {
                    showDateSelect();
                }
                break;
        }

    }

    /**
     * Builds a year-only picker (only the first of the six wheel flags is on). It starts at the
     * current date, is bounded by the fixed start and end calendars, and is shown as a full-width
     * dialog anchored to the bottom.
     */
    private void showDateSelect() {

        Calendar selectedDate = Calendar.getInstance();//当前日期
        Calendar startDate = Calendar.getInstance();//起始日期
        Calendar endDate = Calendar.getInstance();//结束日期
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(DepartSalesReportDetailActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调


                // Reduces the chosen Date to its year via sf, so the month and day the wheel
                // carries are dropped.
                String strDate = getDateToString(date);

                LogUtils.i("选择的日期为==" + strDate);

                tvMonth.setText(strDate);

                curYear = strDate;

                mYear = Integer.valueOf(curYear);

                //刷新列表
                detailList.clear();
                // The list is cleared just above and the adapter notified before the request, so
                // the old year's rows disappear at once and the appending parse starts from empty.
                totalCallNumberListDetailAdapter.notifyDataSetChanged();
                showLoading();
                getDataList();
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)
                .isCyclic(true)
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

        // The dialog is checked for null before resizing. Its container then gets the display
        // width, zero side margins and bottom gravity, and its window gets the slide animation.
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
     * Formats with the shared sf, so the result holds only the year.
     */
    public String getDateToString(Date time) {
        return sf.format(time);
    }
}
