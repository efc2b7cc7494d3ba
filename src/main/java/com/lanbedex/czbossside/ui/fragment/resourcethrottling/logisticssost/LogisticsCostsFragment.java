/*
 * Shows one year's logistics cost amounts as a pie chart of each month's share and as a
 * twelve-point line chart across the months. On start it reads an order token from shared
 * preferences, takes the current year, and posts that year with an Auth value built from the body,
 * the token and a random UUID. The success callback parses the response, fills the shared lists
 * moneyItems and moneyResults, and draws both charts. Picking another year in the bottom dialog
 * clears those lists and repeats the request. The lists must exist before the first response and
 * be emptied before each later one, because parsing only appends to them.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling.logisticssost;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.ArrivalCostBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.resource.LogisticsCostsDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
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
 * 功能描述：物流抽成fragment
 */
public class LogisticsCostsFragment extends BaseFragment {

    /**
     * Pie chart of each returned month's amount as a percentage of the year's total.
     */
    @BindView(R.id.chart1)
    PieChart chart1;
    /**
     * Line chart with one point per month, always fed twelve entries.
     */
    @BindView(R.id.chart2)
    LineChart chart2;
    /**
     * Tapping this icon opens the year picker dialog.
     */
    @BindView(R.id.iv_date)
    ImageView ivDate;
    /**
     * Shows the year currently loaded, either the current year or the one picked.
     */
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Tapping this text opens the logistics cost detail activity.
     */
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    //饼图图例item名字
    private List<String> moneyItems;
    //饼图展示数据集合
    private List<String> moneyResults;
    //饼图颜色
    public static final int[] UL_COLORS = {Color.rgb(122, 185, 241), Color.rgb(120, 233, 140), Color.rgb(243, 180, 107), Color.rgb(255, 124, 124),
            Color.rgb(184, 139, 249), Color.rgb(241, 227, 122), Color.rgb(241, 122, 218), Color.rgb(80, 213, 200), Color.rgb(255, 165, 165), Color.rgb(58, 117, 233),
            Color.rgb(229, 80, 55), Color.rgb(202, 210, 255)};
    //饼图线框颜色
    public static final int[] UL_COLOR = {Color.rgb(255, 255, 255), Color.rgb(255, 255, 255), Color.rgb(255, 255, 255),
            Color.rgb(255, 255, 255), Color.rgb(255, 255, 255), Color.rgb(255, 255, 255)};
    /**
     * Year sent as the Year field of the request body; set from the clock on start and from the
     * picker afterwards.
     */
    private int mYear;
    /**
     * Year-only format, used to turn the picker's selected Date into the year string.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private String curYear;
    private String curMonth;
    //当前时间
    private Date curDate;
    //时间拼装
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Current time formatted as yyyy.MM; split into curYear and curMonth.
     */
    private String curTime;
    /**
     * Token read once in initData and reused by every request to build the Auth value.
     */
    private String access_token_order;
    /**
     * A new picker is built on every tap of the date icon, replacing the previous instance.
     */
    private TimePickerView timePickerView;

    public static LogisticsCostsFragment newInstance() {
        LogisticsCostsFragment logisticsCostsFragment = new LogisticsCostsFragment();
        return logisticsCostsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logistics_costs;
    }

    @Override
    public void initData() {
        // The token must be read before getDetailDataList, which passes it to
        // RequestTools.getAuth.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Must run before the request: it sets mYear for the body and creates the lists that
        // parseCountJson appends to.
        getCurrentData();
        showLoading();
        getDetailDataList();
    }

    //获取当前的年月
    private void getCurrentData() {
        // The dot is replaced by a comma before splitting because String.split takes a regex, and
        // a bare "." would match every character and leave an empty array, so times[0] would fail.
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // The year string comes from a four-digit yyyy pattern, so it parses as an int.
        mYear = Integer.valueOf(curYear);
        tvMonth.setText(curYear);
        moneyItems = new ArrayList<>();
        moneyResults = new ArrayList<>();
    }

    /**
     * 获取物流抽成账单
     */
    private void getDetailDataList() {
        // The body carries only the year, e.g. {"Year":<mYear>}; the same string is signed into
        // Auth and sent as Data, so both must come from orderBean.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagged with the fragment so requests can be cancelled by this tag; the Auth and Data
        // values go as parameters alongside a JSON content-type header.
        OkGo.<String>post(Constants.RESOURCE_LOGISTICS_COSTS_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading indicator is hidden on both success and error, so each
                        // showLoading call before a request is paired with one hide.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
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
     * 解析车辆总抽成
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The Success flag selects the branch: true parses the month list, false shows the
        // server's Error.Message text.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ArrivalCostBean arrivalCostBean = gson.fromJson(result, ArrivalCostBean.class);
            if (arrivalCostBean != null) {
                List<ArrivalCostBean.ResultBean> mResultBean = arrivalCostBean.getResult();
                if (mResultBean != null) {
                    // Appends each month label and amount string in server order; the pie chart
                    // reads the two lists by the same index, so they stay the same length.
                    for (int i = 0; i < mResultBean.size(); i++) {
                        ArrivalCostBean.ResultBean item = mResultBean.get(i);
                        moneyItems.add(item.getMonthText());
                        moneyResults.add(item.getAmount());
                    }
                    List<Integer> colorList = new ArrayList<>();
                    LogUtils.e("名字大小===" + moneyItems.size());
                    // Colors cycle through the twelve-entry palette by index, e.g. a thirteenth
                    // item (index 12) gets UL_COLORS[12 % 12] = UL_COLORS[0].
                    for (int i = 0; i < moneyItems.size(); i++) {
                        colorList.add(UL_COLORS[i % UL_COLORS.length]);
                    }
                    LogUtils.e("大小===" + colorList.size());
                    //初始化物流抽成饼图
                    initMoneyProPortion(chart1, moneyItems, moneyResults, colorList);
                    // setChartData reads indices 0 to 11, so the list passed to the line chart
                    // needs at least twelve entries.
                    if (mResultBean.size() == 12) {
                        //初始化物流抽成折线图
                        initLogistics(mResultBean);
                    } else {
                        // Pads with zero-amount beans with empty labels, e.g. 5 returned months
                        // gives tempCount 7 and the last 7 points plot as 0. With more than 12,
                        // tempCount is negative, no padding is added and only the first twelve are
                        // plotted. The padding goes into the list taken from the parsed bean.
                        int tempCount = 12 - mResultBean.size();
                        for (int j = 0; j < tempCount; j++) {
                            ArrivalCostBean.ResultBean padding = new ArrivalCostBean.ResultBean();
                            padding.setMonthText("");
                            padding.setAmount("0");
                            mResultBean.add(padding);
                        }
                        //初始化物流抽成折线图
                        initLogistics(mResultBean);
                    }
                }
            }
        } else {
            // On failure the response is expected to hold an Error object whose Message is shown
            // as a toast.
            JSONObject error = jsonObject.getJSONObject("Error");
            String error_description = error.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**************************************************************************饼图****************************************************************************************************/
    //设置饼图
    private void initMoneyProPortion(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        // Style is applied before data so the legend and value settings are in place when setData
        // and invalidate redraw.
        setPieChartStyle(pieChartData);
        setPieChartData(pieChartData, listItem, listResult, mColors);
    }

    //设置饼图styles
    private void setPieChartStyle(PieChart pieChartData) {
        // Percent mode makes the chart show each slice as its share of the sum, e.g. amounts 30
        // and 70 display as 30% and 70%.
        pieChartData.setUsePercentValues(true);
        pieChartData.getDescription().setEnabled(false);
        pieChartData.setBackgroundColor(Color.WHITE);
        pieChartData.setExtraOffsets(0, 0, 0, 0);
        pieChartData.setDragDecelerationFrictionCoef(0.95f);
        pieChartData.setRotationEnabled(false);
        // Two animations are started here, animateY and later animateX; the second call is made
        // last.
        pieChartData.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pieChartData.setDrawHoleEnabled(false);
        pieChartData.setHoleColor(Color.WHITE);
        pieChartData.setTransparentCircleColor(Color.WHITE);
        pieChartData.setTransparentCircleAlpha(110);
        pieChartData.setHoleRadius(52f);
        pieChartData.setTransparentCircleRadius(0f);
        pieChartData.setDrawCenterText(false);
        pieChartData.setRotationAngle(0);
        pieChartData.setRotationEnabled(false);
        pieChartData.setHighlightPerTapEnabled(true);
        pieChartData.animateX(1400);
        // Slice labels are turned off, so month names appear only in the legend at the bottom.
        pieChartData.setDrawEntryLabels(false);
        Legend l = pieChartData.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(15f);
        l.setYEntrySpace(0f);
        l.setYOffset(6f);
        l.setXOffset(14f);
        l.setTextSize(12f);
        // Legend may take up to 80% of the chart size and wraps onto new lines when many months
        // are listed.
        l.setMaxSizePercent(0.8f);
        l.setWordWrapEnabled(true);
        pieChartData.setEntryLabelColor(getResources().getColor(R.color.white));
        pieChartData.setEntryLabelTextSize(12f);
    }


    /**
     * 将数据填充到饼图
     *
     * @param pieChartData
     */
    private void setPieChartData(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        // Each amount string is parsed with Float.parseFloat, so a non-numeric amount throws
        // NumberFormatException; listResult must be at least as long as listItem.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < listItem.size(); i++) {
            float mResults = Float.parseFloat(listResult.get(i));
            entries.add(new PieEntry(mResults, listItem.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        // Value labels sit outside slices and are joined to them by black lines whose two segment
        // lengths are set here.
        dataSet.setValueLinePart1OffsetPercentage(100f);
        dataSet.setValueLinePart1Length(0.65f);
        dataSet.setValueLinePart2Length(0.52f);
        dataSet.setHighlightEnabled(true);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.BLACK);
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<Integer> colors1 = new ArrayList<>();
        // Copies the per-item palette colors, then appends holo blue, so the list holds one more
        // color than there are slices.
        for (int color : mColors) {
            colors.add(color);
        }
        for (int i = 0; i < listItem.size(); i++) {
            colors1.add(UL_COLOR[i % UL_COLOR.length]);
        }
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        // Using the slice color list for value text makes each percentage label match its slice
        // color.
        data.setValueTextColors(colors);
        pieChartData.setData(data);
        // Passing null clears any highlighted slice before redrawing with the new data.
        pieChartData.highlightValues(null);
        pieChartData.invalidate();
    }

    /**************************************************************************饼图****************************************************************************************************/


    /**************************************************************************折线图****************************************************************************************************/
    //初始化折线图
    private void initLogistics(List<ArrivalCostBean.ResultBean> resultBeanList) {
        // Style is reapplied on every load; the count is fixed at 12 because the x axis has twelve
        // month labels.
        initStyle();
        setChartData(12, resultBeanList);
    }

    //初始化折线图样式
    private void initStyle() {
        chart2.getDescription().setEnabled(false);
        chart2.setTouchEnabled(true);
        chart2.setDragDecelerationFrictionCoef(0.9f);
        chart2.setDragEnabled(false);
        chart2.setScaleEnabled(false);
        chart2.setDrawGridBackground(false);
        chart2.setHighlightPerDragEnabled(true);
        chart2.setPinchZoom(true);
        chart2.setDoubleTapToZoomEnabled(false);
        chart2.setBackgroundColor(Color.WHITE);
        chart2.animateX(1500);
        Legend l = chart2.getLegend();
        l.setEnabled(false);
        // Builds labels "1月" to "12月"; IndexAxisValueFormatter maps x value i to list[i], so entry
        // 0 shows the first month.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            String m = String.valueOf((i + 1)) + "月";
            list.add(m);
        }
        XAxis xAxis = chart2.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.BLACK);
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps axis labels on whole indices, so each label lines up with one entry.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
        //  左边Y轴样式
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.BLACK);
        // The y axis starts at 0, so zero-padded months sit on the bottom line.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);
    }

    //设置数据源
    private void setChartData(int count, List<ArrivalCostBean.ResultBean> resultBeanList) {
        // Each amount passes through CalculateUtil.calculateSingleData before Float.valueOf; the x
        // value is the list index, matching the month labels.
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String getYing = CalculateUtil.calculateSingleData(resultBeanList.get(i).getAmount());
            float val = Float.valueOf(getYing);
            values1.add(new Entry(i, val));
        }
        LineDataSet set1;
        // After the first load the chart already holds a dataset, so later years only swap its
        // values and notify the chart; the styling set when it was first created stays as it was.
        if (chart2.getData() != null &&
                ((LineData) chart2.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values1, "");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(mContext.getResources().getColor(R.color.redColor));
            set1.setCircleColor(mContext.getResources().getColor(R.color.appThemeColor));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            set1.setDrawValues(true);
            // create a data object with the datasets
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(11f);
            // set data
            chart2.setData(data);
        }
    }

    /**************************************************************************折线图****************************************************************************************************/

    @Override
    public void addListeners() {
        // The fragment itself is registered as the click listener; clicks on these two views then
        // reach setOnClick, which switches on the view id.
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        // Only the date icon and the detail text are handled; other ids fall through with no
        // action.
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.tv_detail:
                //跳转至物流抽成明细
                Intent intent = new Intent(mContext, LogisticsCostsDetailActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * 选择日期后，清空数据
     */
    private void clearData() {
        // Must run before a new request, because parseCountJson appends to these lists and would
        // otherwise mix the old year's months into the new pie chart.
        moneyItems.clear();
        moneyResults.clear();
    }

    private void showDateSelect() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 and month 11 give the first and last month of
        // the picker's year range.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器 ，自定义布局
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                clearData();
                showLoading();
                getDetailDataList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // The dialog is stretched to the full display width and anchored at the bottom with a
        // slide animation; this is skipped when the picker has no dialog.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
     * Returns only the four-digit year of the given date, using the yyyy format held in sf.
     */
    public String getDateToString(Date time) {
        return sf.format(time);
    }
}
