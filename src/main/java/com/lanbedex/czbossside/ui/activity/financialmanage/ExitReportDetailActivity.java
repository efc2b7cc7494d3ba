/*
 * Shows one warehouse's stock-in and stock-out figures for a chosen year and month. initData takes
 * year, month and warehouse from the intent, works out which of the twelve month tabs to
 * highlight, fills a horizontal month strip, and requests the figures. getDepartDataList posts
 * year, month and warehouse id with a signed Auth block, and parseCountJson hands the single
 * result object to setExitData, which writes the warehouse name and eleven counts into fixed text
 * views. Tapping a month tab or picking a year in the bottom dialog changes mMonth or mYear and
 * repeats the same request, keeping the other value as it was.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.MonthDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ExitReportDetailBean;
import com.lanbedex.czbossside.global.Constants;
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
 * 出入库报表详情
 */
public class ExitReportDetailActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.tv_shop1)
    TextView tvShop1;
    @BindView(R.id.tv_shop_show1)
    TextView tvShopShow1;
    @BindView(R.id.tv_shop2)
    TextView tvShop2;
    @BindView(R.id.tv_shop_show2)
    TextView tvShopShow2;
    @BindView(R.id.tv_shop3)
    TextView tvShop3;
    @BindView(R.id.tv_shop_show3)
    TextView tvShopShow3;
    @BindView(R.id.tv_shop4)
    TextView tvShop4;
    @BindView(R.id.tv_shop_show4)
    TextView tvShopShow4;
    @BindView(R.id.tv_shop5)
    TextView tvShop5;
    @BindView(R.id.tv_shop_show5)
    TextView tvShopShow5;
    @BindView(R.id.tv_shop6)
    TextView tvShop6;
    @BindView(R.id.tv_shop_show6)
    TextView tvShopShow6;
    @BindView(R.id.tv_shop7)
    TextView tvShop7;
    @BindView(R.id.tv_shop_show7)
    TextView tvShopShow7;
    @BindView(R.id.tv_shop8)
    TextView tvShop8;
    @BindView(R.id.tv_shop_show8)
    TextView tvShopShow8;
    @BindView(R.id.tv_shop9)
    TextView tvShop9;
    @BindView(R.id.tv_shop_show9)
    TextView tvShopShow9;
    @BindView(R.id.tv_shop10)
    TextView tvShop10;
    @BindView(R.id.tv_shop_show10)
    TextView tvShopShow10;
    @BindView(R.id.tv_shop11)
    TextView tvShop11;
    @BindView(R.id.tv_shop_show11)
    TextView tvShopShow11;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_warehouse_name)
    TextView tvWarehouseName;

    /**
     * Token read once in initData and passed to RequestTools.getAuth for every request.
     */
    private String access_token_order;
    private Date curDate;
    private String curTime;
    private String curYear;
    /**
     * Month as text, matched against monthStr to find the highlighted tab.
     */
    private String curMonth;
    /**
     * Year sent with every request; only the year picker changes it after start-up.
     */
    private int mYear;
    /**
     * Month sent with every request; only a tab tap changes it after start-up.
     */
    private int mMonth;
    private TimePickerView timePickerView;

    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    /**
     * Zero-based index of the highlighted month tab; it stays 0 when curMonth matches no entry in
     * monthStr.
     */
    private int cPosition;
    private String mWarehouseId;
    private String mWarehouseName;

    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Month numbers as text without leading zeros, so index i holds month i+1.
     */
    private String[] monthStr = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
    @Override
    public int getLayoutId() {
        return R.layout.activity_exit_report_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        access_token_order = SPUtils.getInstance().getString("access_token_order");



        Intent intent = getIntent();

        if (intent != null) {

            // Missing extras fall back to the given defaults. With no intent at all, year and
            // month stay 0, and the month search then finds no match and highlights the first tab.
            mYear = intent.getIntExtra("mYear",2019);
            mMonth = intent.getIntExtra("mMonth",7);
            mWarehouseId = intent.getStringExtra("mWarehouseId");
            mWarehouseName = intent.getStringExtra("mWarehouseName");

        }


        // Order matters: getCurrentData sets cPosition, initRecyclerView creates dataList and the
        // adapter, and getDataList needs both.
        getCurrentData();

        initRecyclerView();

        getDataList();

        showLoading();

        getDepartDataList();

    }

    /**
     * Turns the int year and month into strings, shows the warehouse in the title and the year in
     * tvMonth, and scans monthStr for the entry equal to curMonth. For example, month 3 becomes
     * "3", found at index 2, so cPosition becomes 2.
     */
    private void getCurrentData() {

        curYear = "" + mYear;
        curMonth = "" + mMonth;
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);

        tvTitleName.setText("出入库报表详情"+"-"+mWarehouseName);
        tvMonth.setText(curYear);

        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {

                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }

    }

    /**
     * Creates the empty label list and a horizontally scrolling strip adapter over it.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置线性布局的方向，横向滚动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置RecyclerView的布局管理器为上面的LinearLayoutManager
        rvMonth.setLayoutManager(linearLayoutManager);

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
    }

    /**
     * Adds the labels 1月 through 12月, so each label index matches the monthStr index. It marks
     * cPosition as current before handing the list to the adapter, so the first draw already shows
     * the highlight.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * Builds the body from mYear, mMonth and mWarehouseId and signs it with the stored token and a
     * fresh UUID key via RequestTools.getAuth. It posts the Auth JSON and the raw Data string;
     * results go to parseCountJson, and a failed request only shows a toast.
     */
    private void getDepartDataList() {

        //拼接json
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("WarehouseId", mWarehouseId);

        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;

        Auth auth = RequestTools.getAuth(dataString,token,randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.SALE_EXIT_REPORT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();

                        LogUtils.i("请求成功返回===" + result);

                        // Hidden before parsing, so a failure in parseCountJson cannot leave the
                        // loading view showing.
                        hideLoading();

                        parseCountJson(result);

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
     * Checks Success with fastjson, then re-parses the same text with Gson into
     * ExitReportDetailBean. The result is one object, not a list, and when it is null the views
     * keep their previous figures. On failure the text at Error.Message is shown.
     */
    private void parseCountJson(String result) {

        JSONObject jsonObject = JSONObject.parseObject(result);

        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {

            Gson gson = new Gson();

            ExitReportDetailBean exitReportDetailBean = gson.fromJson(result, ExitReportDetailBean.class);

            if (exitReportDetailBean != null) {
                ExitReportDetailBean.ResultBean mResultBeanList = exitReportDetailBean.getResult();

                if (mResultBeanList != null) {
                    setExitData(mResultBeanList);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }


    }

    /**
     * Writes the warehouse name and eleven counts, one per view from tvShop1 to tvShop11. The
     * string concatenation turns each value into text, so setText always receives a string.
     */
    private void setExitData(ExitReportDetailBean.ResultBean mResultBean) {

        tvWarehouseName.setText(""+mResultBean.getName());
        tvShop1.setText(""+mResultBean.getPurchasePush());
        tvShop2.setText(""+mResultBean.getOrderPop());
        tvShop3.setText(""+mResultBean.getTransferPush());
        tvShop4.setText(""+mResultBean.getTransferPop());
        tvShop5.setText(""+mResultBean.getCompoundPush());
        tvShop6.setText(""+mResultBean.getCompoundPop());
        tvShop7.setText(""+mResultBean.getOrderRefundPush());
        tvShop8.setText(""+mResultBean.getPurchaseRefundPop());
        tvShop9.setText(""+mResultBean.getPanyingPush());
        tvShop10.setText(""+mResultBean.getPankuiPop());
        tvShop11.setText(""+mResultBean.getLossPop());

    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);

        // Dereferences monthListAdapter, so it has to run after initRecyclerView has created it.
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Moves the highlight to the tapped tab and redraws the strip.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();

                // Position is zero-based, so tapping the first tab (position 0) requests month 1
                // and the last (position 11) requests month 12. mYear is left as it is.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);

                showLoading();
                getDepartDataList();

            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_date:
                showDateSelect();
                break;
        }

    }

    /**
     * Builds a year-only picker bounded by the fixed start and end calendars and shows it as a
     * full-width dialog at the bottom. The chosen year replaces mYear, while mMonth and the
     * highlighted tab stay as they are.
     */
    private void showDateSelect() {

        Calendar selectedDate = Calendar.getInstance();//当前日期
        Calendar startDate = Calendar.getInstance();//起始日期
        Calendar endDate = Calendar.getInstance();//结束日期
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(ExitReportDetailActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调


                // sf keeps only the year, which is both shown in tvMonth and parsed into mYear.
                String strDate = getDateToString(date);

                LogUtils.i("选择的日期为==" + strDate);

                tvMonth.setText(strDate);

                curYear = strDate;

                mYear = Integer.valueOf(curYear);

                // Nothing needs clearing here, because setExitData overwrites the same views when
                // the new result arrives.
                showLoading();
                //刷新列表

                getDepartDataList();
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

        // The dialog is checked for null before resizing. Its container gets the display width,
        // zero side margins and bottom gravity, and its window gets the slide animation.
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
     * Formats with the shared sf, giving just the year.
     */
    public String getDateToString(Date time) {
        return sf.format(time);
    }
}
