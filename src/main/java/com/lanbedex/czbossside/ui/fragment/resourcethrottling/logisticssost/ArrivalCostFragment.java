/*
 * Fetches one year's arrival cost amounts from the server and draws them twice: as a pie chart of
 * each returned item's share and as a twelve-point line chart. initData stores the saved order
 * token, sets the current year, shows loading and posts the request. parseCountJson appends each
 * result's month text and amount to two parallel lists that feed the pie chart, then pads the
 * result list to twelve rows for the line chart. Picking a year in the date dialog clears the
 * lists, stores the new year and repeats the request. The detail label opens a separate activity.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling.logisticssost;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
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
import com.lanbedex.czbossside.ui.activity.resource.ArrivalCostDetailActivity;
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
 * Fragment whose layout binds a year label, a date icon, a detail label and the two charts; data
 * is loaded only through initData and the year picker.
 */
public class ArrivalCostFragment extends BaseFragment {


    /**
     * Takes no arguments, so the fragment depends only on the stored token and the year it works
     * out itself.
     */
    public static ArrivalCostFragment newInstance() {
        ArrivalCostFragment arrivalCostFragment = new ArrivalCostFragment();
        return arrivalCostFragment;
    }

    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.chart1)
    PieChart chart1;
    @BindView(R.id.chart2)
    LineChart chart2;

    private String access_token_order;
    /**
     * Formats a date as its four-digit year only; used for the picker result and for the year
     * label.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Year and month joined by a dot; getCurrentData splits its output to get the year part.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private Date curDate;
    private String curTime;
    private String curYear;
    private String curMonth;
    private int mYear, mMonth;
    private TimePickerView timePickerView;
    /**
     * Labels for pie slices, kept index-aligned with moneyResults; both are created in
     * getCurrentData and only cleared before a reload, so every response is appended to them.
     */
    private List<String> moneyItems;
    /**
     * Amount strings parallel to moneyItems; each must parse as a float or the pie chart build
     * throws.
     */
    private List<String> moneyResults;
    /**
     * Twelve slice colours; parseCountJson picks them by index modulo twelve, so a thirteenth item
     * would reuse the first colour.
     */
    public static final int[] UL_COLORS = {
            Color.rgb(122, 185, 241), Color.rgb(120, 233, 140), Color.rgb(243, 180, 107),
            Color.rgb(255, 124, 124), Color.rgb(184, 139, 249), Color.rgb(241, 227, 122),
            Color.rgb(241, 122, 218), Color.rgb(80, 213, 200), Color.rgb(255, 165, 165),
            Color.rgb(58, 117, 233), Color.rgb(229, 80, 55), Color.rgb(202, 210, 255)
    };
    /**
     * Six white entries; setPieChartData cycles through them, but its result is never given to the
     * chart.
     */
    public static final int[] UL_COLOR = {
            Color.rgb(255, 255, 255), Color.rgb(255, 255, 255), Color.rgb(255, 255, 255),
            Color.rgb(255, 255, 255), Color.rgb(255, 255, 255), Color.rgb(255, 255, 255),
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_arrival_cost;
    }

    @Override
    public void initData() {
        // Token read from shared preferences; it is signed into the Auth header of every request,
        // and a missing key yields whatever SPUtils returns by default.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Must run before the request, since it creates the two lists that parseCountJson appends
        // to and sets mYear for the body.
        getCurrentData();
        showLoading();
        getDetailDataList();
    }

    /**
     * 获取当前的年月
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is turned into a comma before splitting, because String.split takes a regex and
        // a bare dot would match every character; the year is element zero and the month element
        // one.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        // The label shows only the year, matching the year-only picker.
        tvMonth.setText(curYear);

        moneyItems = new ArrayList();
        moneyResults = new ArrayList<String>();
    }

    private void getDetailDataList() {
        JSONObject jsonObject = new JSONObject();
        // The request body is a JSON object holding just the integer year.
        jsonObject.put("Year", mYear);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A fresh random key per request is passed with the body and token to build the Auth
        // object.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Sent as form parameters Auth and Data; the tag ties the call to this fragment so it can
        // be cancelled by tag.
        OkGo.<String>post(Constants.RESOURCE_ARRIVAL_COST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Loading is hidden on both success and error, so every showLoading call
                        // is balanced once the request finishes.
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // On failure, a short toast asks the user to try later and neither chart
                        // is redrawn.
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * Parses the response twice: fastjson for the Success flag and error message, Gson for the
     * typed result list.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ArrivalCostBean arrivalCostBean = gson.fromJson(result, ArrivalCostBean.class);
            if (arrivalCostBean != null) {
                List<ArrivalCostBean.ResultBean> mResultBean = arrivalCostBean.getResult();
                if (mResultBean != null) {
                    // Appends rather than replaces, which is why showDateSelect clears the lists
                    // before each new request.
                    for (int i = 0; i < mResultBean.size(); i++) {
                        ArrivalCostBean.ResultBean p = mResultBean.get(i);
                        moneyItems.add(p.getMonthText());
                        moneyResults.add(p.getAmount());
                    }
                    List<Integer> colorList = new ArrayList<>();
                    LogUtils.e("名字大小===" + moneyItems.size());
                    // One colour per item, chosen by index modulo the palette length.
                    for (int i = 0; i < moneyItems.size(); i++) {
                        colorList.add(UL_COLORS[i % UL_COLORS.length]);
                    }
                    LogUtils.e("大小===" + colorList.size());
                    initMoneyProPortion(chart1, moneyItems, moneyResults, colorList);

                    // The line chart always plots twelve points, so a shorter list is padded with
                    // rows whose amount is "0" and month text is empty. With 9 rows, tempCount is
                    // 3 and rows 9 to 11 become zeros. With more than 12, tempCount is negative,
                    // the loop does not run, and setChartData reads only the first 12.
                    if (mResultBean.size() == 12) {
                        initLogistics(mResultBean);
                    } else {
                        // 不足12个月的用空数据补齐
                        int tempCount = 12 - mResultBean.size();
                        for (int i = 0; i < tempCount; i++) {
                            ArrivalCostBean.ResultBean r = new ArrivalCostBean.ResultBean();
                            r.setMonthText("");
                            r.setAmount("0");
                            // Padding is added to the list held by the parsed bean, after the pie
                            // lists were already filled, so padded rows never appear in the pie.
                            mResultBean.add(r);
                        }
                        initLogistics(mResultBean);
                    }
                }
            }
        } else {
            // When Success is false, the message under Error is shown as a toast and both charts
            // keep their previous content.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Style is applied before data on every load, so a reload resets the pie's look and replays
     * its animations.
     */
    private void initMoneyProPortion(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        setPieChartStyle(pieChartData);
        setPieChartData(pieChartData, listItem, listResult, mColors);
    }

    /**
     * 设置表样式
     *
     * @param pieChartData
     */
    private void setPieChartStyle(PieChart pieChartData) {
        // Percent mode makes the chart turn each amount into a share of the total; with
        // PercentFormatter the labels read as percentages, e.g. amounts 30 and 70 show as 30% and
        // 70%.
        pieChartData.setUsePercentValues(true);
        pieChartData.getDescription().setEnabled(false);
        pieChartData.setBackgroundColor(Color.WHITE);
        pieChartData.setExtraOffsets(0.f, 0.f, 0.f, 0.f);
        pieChartData.setDragDecelerationFrictionCoef(0.95f);
        pieChartData.setRotationEnabled(false);
        pieChartData.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // The hole is switched off, so the later hole and transparent-circle settings only matter
        // if it is turned back on.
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

        // Slice name labels are off, so months are named only in the legend below the chart.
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
        // The legend may take up to 80% of the chart size and wraps onto new lines when there are
        // many months.
        l.setMaxSizePercent(0.8f);
        l.setWordWrapEnabled(true);
        pieChartData.setEntryLabelColor(getResources().getColor(R.color.white));
        pieChartData.setEntryLabelTextSize(12f);
    }

    /**
     * 设置表的显示内容
     *
     * @param pieChartData
     */
    private void setPieChartData(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < listItem.size(); i++) {
            // Each amount string is parsed here; an empty or non-numeric value throws
            // NumberFormatException and stops the pie from being built.
            float mResults = Float.parseFloat(listResult.get(i));
            float f = (float) mResults;
            entries.add(new PieEntry(f, listItem.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        //用来设置百分比线段在扇区内的起始位置
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        //用来设置百分比线段第一段的长度
        dataSet.setValueLinePart1Length(0.65f);
        //用来设置百分比线段第二段的长度
        dataSet.setValueLinePart2Length(0.52f);
        dataSet.setHighlightEnabled(true);
        //设置数据结果的位置
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        //设置百分比折线颜色
        dataSet.setValueLineColor(Color.BLACK);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        ArrayList<Integer> colors1 = new ArrayList<Integer>();

        for (int c : mColors) {
            colors.add(c);
        }
        for (int i = 0; i < listItem.size(); i++) {
            colors1.add(UL_COLOR[i % UL_COLOR.length]);
        }
        // A holo blue is appended after the given colours; the data set cycles its colours by
        // entry index, so this extra colour is reached only if there are more entries than given
        // colours.
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        // Value text uses the same list as the slices, so each percentage matches its slice
        // colour.
        data.setValueTextColors(colors);
        pieChartData.setData(data);
        // Clears any highlight left from the previous year's data before redrawing.
        pieChartData.highlightValues(null);
        pieChartData.invalidate();
    }

    //初始化物流额显示
    private void initLogistics(List<ArrivalCostBean.ResultBean> resultBeanList) {
        initStyle();
        // The count is fixed at twelve, matching the padding in parseCountJson and the twelve axis
        // labels.
        setChartData(12, resultBeanList);
    }

    /**
     * 初始化表样式
     */
    private void initStyle() {

        // Called again on every load; it resets the axes and replays the X animation without
        // changing the data set.
        chart2.getDescription().setEnabled(false);
        //设置可以触摸
        chart2.setTouchEnabled(true);
        //设置滑动减速系数
        chart2.setDragDecelerationFrictionCoef(0.9f);
        //设置是否可以拖拽视图
        chart2.setDragEnabled(false);
        //设置X轴和Y轴是否可缩放
        chart2.setScaleEnabled(false);
        //不允许显示网格色
        chart2.setDrawGridBackground(false);
        //设置高亮拖动
        chart2.setHighlightPerDragEnabled(true);

        //设置双指变大缩小
        chart2.setPinchZoom(true);

        //设置不允许双击放大
        chart2.setDoubleTapToZoomEnabled(false);
        // set an alternative background color
        chart2.setBackgroundColor(Color.WHITE);

        //设置X轴方向的动画，数字标识为毫秒
        chart2.animateX(1500);
        //设置图例不显示
        Legend l = chart2.getLegend();
        l.setEnabled(false);
        // Axis labels are built by position: x index 0 shows "1月" and index 11 shows "12月". The
        // result's own month text is not used, so a value's month label depends only on its place
        // in the list.
        final List<String> list1 = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            list1.add(String.valueOf(i + 1).concat("月"));
        }
        XAxis xAxis = chart2.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.BLACK);
        //最小值
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        //坐标内数据的显示
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //间隔
        xAxis.setGranularity(1f);

        //通过IndexAxisValueFormatter设置集合去设置X轴坐标
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list1));
        //左边的坐标
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.BLACK);
        // The left axis starts at zero, so padded zero months sit on the baseline.
        leftAxis.setAxisMinimum(0f);
        //设置是否显示网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        //右边的坐标
        YAxis rightAxis = chart2.getAxisRight();
        //设置不显示右边坐标
        rightAxis.setEnabled(false);

    }

    /**
     * 设置表的展示数据
     *
     * @param count
     * @param resultBeanList
     */
    private void setChartData(int count, List<ArrivalCostBean.ResultBean> resultBeanList) {

        ArrayList<Entry> values1 = new ArrayList<Entry>();
        for (int i = 0; i < count; i++) {
            // Each amount goes through CalculateUtil.calculateSingleData and the returned string
            // is parsed as a float; x is the list index, so entry i is the point labelled month i
            // + 1.
            String getYing = CalculateUtil.calculateSingleData(resultBeanList.get(i).getAmount());
            float val = Float.valueOf(getYing);
            values1.add(new Entry(i, val));
        }
        //判断数据集中是否已经含有数据
        if (chart2.getData() != null && chart2.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            //更新表
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
            //新建数据集
            LineDataSet set1 = new LineDataSet(values1, "");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // Line and circle colours come from app colour resources through mContext, so the
            // fragment must be attached.
            set1.setColor(mContext.getResources().getColor(R.color.redColor));
            set1.setCircleColor(mContext.getResources().getColor(R.color.appThemeColor));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setFillAlpha(65);
            set1.setFillColor(ColorTemplate.getHoloBlue());
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setDrawCircleHole(false);
            //设置折线上是否显示值
            set1.setDrawValues(true);
            // create a data object with the data sets
            LineData data = new LineData(set1);

            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(11f);

            // set data
            chart2.setData(data);
        }
    }

    @Override
    public void addListeners() {
        // The fragment itself is passed as the listener for both views; only the date icon and the
        // detail label react.
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(mContext, ArrivalCostDetailActivity.class);
                // Opens the detail screen with no extras, so the chosen year is not passed on.
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Empties the pie lists so the next response does not pile on top of the previous year's
     * items.
     */
    private void clearData() {
        moneyItems.clear();
        moneyResults.clear();
    }


    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 stand for January and December and the range
        // covers whole years.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        // A new picker is built on every tap; choosing a year shows it, stores it as mYear, clears
        // the lists and reloads both charts.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                clearData();
                showLoading();
                getDetailDataList();
            }
        }).setType(new boolean[]{
                true, false, false, false, false, false
        }).setCancelText("取消")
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

        // The dialog only exists because isDialog(true) was set; the container is stretched to the
        // full display width and pinned to the bottom.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.FILL_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The width comes from the default display, overriding the match-parent width set in
            // the constructor.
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
        // Shown right after layout changes so the sliding animation and bottom placement apply
        // from the first frame.
        timePickerView.show();
    }

    /**
     * Returns only the four-digit year of the date, which is what mYear is parsed from.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
