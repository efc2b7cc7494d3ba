/*
 * Shows logistics cost statistics for a chosen year and month. It posts the year and month to a
 * logistics-cost endpoint, then draws the returned cost breakdown as a pie chart and the returned
 * monthly amounts as a twelve-point line chart. initData reads the stored order token, takes the
 * year and month from the current date, fills a horizontal strip of twelve month labels and issues
 * the first request. Tapping a month, or picking a year in the bottom picker dialog, updates
 * mMonth or mYear, empties the pie lists and requests again. The pie lists and the line chart's
 * data set live across requests, so each reload replaces their contents rather than building new
 * ones.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling.logisticssost;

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
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.LogisticsCalculateBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.fragment.business.BrandAnalysisFragment;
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
 * 物流费用统计
 */
public class LogisticsCalculateFragment extends BaseFragment {
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.chart1)
    PieChart chart1;
    @BindView(R.id.chart2)
    LineChart chart2;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    /**
     * Read from SPUtils in initData and passed into the Auth built for each request.
     */
    private String access_token_order;
    /**
     * Formats a date as its four-digit year only; used for the year chosen in the picker.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Formats a date as year and two-digit month joined by a dot; getCurrentData splits this into
     * curYear and curMonth.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String curTime, curYear, curMonth;
    private Date curDate;
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    /**
     * Two-digit month codes in calendar order; the index of the code matching curMonth becomes
     * cPosition, so "03" gives index 2.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * cPosition is the zero-based index of the highlighted month item; mMonth and mYear are the
     * integers sent as Month and Year in the request body.
     */
    private int cPosition, mMonth, mYear;
    private TimePickerView timePickerView;
    /**
     * Twelve slice colors for the pie chart; setShoppingData assigns them by index modulo the
     * array length, so a thirteenth item reuses the first color.
     */
    public static final int[] UL_COLORS = {
            Color.rgb(122, 185, 241), Color.rgb(120, 233, 140), Color.rgb(243, 180, 107), Color.rgb(255, 124, 124),
            Color.rgb(184, 139, 249), Color.rgb(241, 227, 122), Color.rgb(241, 122, 218), Color.rgb(80, 213, 200),
            Color.rgb(255, 165, 165), Color.rgb(58, 117, 233), Color.rgb(229, 80, 55), Color.rgb(202, 210, 255)};
    /**
     * Parallel lists of slice names and amount strings, filled from the pie list of each response;
     * clearData must empty them before a new request or slices from earlier responses stay in the
     * chart.
     */
    private List<String> moneyItems;
    private List<String> moneyResults;


    /**
     * Creates the fragment with no arguments; all of its state is set up later in initData.
     */
    public static LogisticsCalculateFragment newInstance() {

        LogisticsCalculateFragment logisticsCalculateFragment = new LogisticsCalculateFragment();
        return logisticsCalculateFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logistics_calculate;
    }

    @Override
    public void initData() {
        // Read before the first request, since getDetailDataList builds its Auth from this token.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Order matters: getCurrentData sets cPosition and mMonth, initRecyclerView creates
        // dataList and the adapter, and only then can getDataList fill the list and highlight the
        // month. showLoading comes before the request because both callbacks call hideLoading.
        getCurrentData();
        initRecyclerView();
        getDataList();
        showLoading();
        getDetailDataList();
    }

    private void getCurrentData() {
        // 获取当前日期
        curDate = new Date(System.currentTimeMillis());
        // Formats with the year-month pattern; replacing the dot with a comma and splitting then
        // yields the year in times[0] and the zero-padded month in times[1].
        curTime = sdf.format(curDate);
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the leading zero, so month "03" becomes 3 for the request body.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // The header shows only the year; the month is shown by the highlighted item in the strip.
        tvMonth.setText(curYear);
        // Linear search over monthStr; with curMonth "11" the match is at index 10, which becomes
        // cPosition.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * Creates the three lists that the adapter and pie chart share; the adapter is given dataList
     * itself, so what is later added to that list is what the strip shows.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        moneyItems = new ArrayList<>();
        moneyResults = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the twelve month labels scroll sideways as a strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
    }

    private void getDataList() {
        // Adds labels 1月 through 12月, so label index i stands for month i + 1, matching cPosition
        // and the click handler's position + 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before setNewData so the first bind already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * Builds a JSON body with Year and Month, derives an Auth object from the body, the token and
     * a fresh random UUID through RequestTools.getAuth, and posts both as form parameters named
     * Auth and Data. The response text goes to parseCountJson.
     */
    private void getDetailDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new UUID on each call, so no two requests pass the same key to getAuth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.RESOURCE_LOGISTICS_CALCULATE_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth",authJson)
                .params("Data",orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // hideLoading runs before parsing, so the loading indicator is dismissed
                        // even when the body reports a failure.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // 解析json数据
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP failure neither chart is redrawn, so both keep
                        // their previous content even though the pie lists were already cleared.
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * Reads the Success flag with fastjson first. Only on success is the whole body parsed again
     * with Gson into LogisticsCalculateBean, and the charts are drawn only when both the bean and
     * its Result are non-null. On failure the text under Error.Message is toasted.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            // 成功
            Gson gson = new Gson();
            LogisticsCalculateBean logisticsCalculateBean = gson.fromJson(result, LogisticsCalculateBean.class);
            if (logisticsCalculateBean != null) {
                LogisticsCalculateBean.ResultBean mResultBean = logisticsCalculateBean.getResult();
                if (mResultBean != null) {
                    setShoppingData(mResultBean);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            // The empty-string concatenation makes a null message display as the text "null".
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Appends each pie entry's name and amount to moneyItems and moneyResults, builds one color
     * per item, draws the pie, then pads the line list to twelve entries before drawing the line
     * chart.
     */
    private void setShoppingData(LogisticsCalculateBean.ResultBean mResultBean) {
        List<LogisticsCalculateBean.ResultBean.PieListBean> pieListBeanList = mResultBean.getPieList();
        List<LogisticsCalculateBean.ResultBean.LineListBean> lineListBeanList = mResultBean.getLineList();
        for (int i = 0; i < pieListBeanList.size(); i++) {
            LogisticsCalculateBean.ResultBean.PieListBean p = pieListBeanList.get(i);
            moneyItems.add(p.getName());
            moneyResults.add(p.getAmount());
        }
        List<Integer> colorList = new ArrayList<>();
        LogUtils.e("名字大小===" + moneyItems.size());
        // Color i is UL_COLORS[i % 12]; with 14 items, items 12 and 13 get the first and second
        // colors again.
        for (int i = 0; i < moneyItems.size(); i++) {
            colorList.add(UL_COLORS[i % UL_COLORS.length]);
        }
        LogUtils.e("大小===" + colorList.size());
        initMoneyProPortion(chart1, moneyItems, moneyResults, colorList);
        // The line chart always plots exactly twelve points. A shorter list is padded at the end
        // with blank-named entries of amount "0", so with 9 months returned, 3 zero points are
        // added for months 10 to 12. A list longer than twelve gets no padding, and setChartData
        // reads only its first twelve entries.
        if (lineListBeanList.size() == 12) {
            initLogistics(lineListBeanList);
        } else {
            int tempCount = 12 - lineListBeanList.size();
            for (int i = 0; i < tempCount; i++) {
                LogisticsCalculateBean.ResultBean.LineListBean r = new LogisticsCalculateBean.ResultBean.LineListBean();
                r.setName("");
                r.setAmount("0");
                lineListBeanList.add(r);
            }
            initLogistics(lineListBeanList);
        }
    }

    /**
     * Applies the pie style first, then the data; setPieChartData ends with invalidate, so drawing
     * happens only after both are set.
     */
    private void initMoneyProPortion(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        setPieChartStyle(pieChartData);
        setPieChartData(pieChartData, listItem, listResult, mColors);
    }

    private void setPieChartStyle(PieChart pieChartData) {
        // With percent values on, each slice is shown as its share of the total, and
        // PercentFormatter appends the percent sign; amounts 30 and 70 show as 30.0 % and 70.0 %.
        pieChartData.setUsePercentValues(true); // 使用百分比显示
        pieChartData.getDescription().setEnabled(false); // 不显示描述
        pieChartData.setBackgroundColor(Color.WHITE);
        pieChartData.setExtraOffsets(0f, 0f, 0, 0f); // 设置饼状图距离上下左右的偏移量
        pieChartData.setDragDecelerationFrictionCoef(0.95f);// 设置阻尼系数
        pieChartData.setRotationEnabled(false); // 设置是否可以旋转
        pieChartData.animateY(1400, Easing.EasingOption.EaseInOutQuad);// 设置y轴动画
        pieChartData.setDrawHoleEnabled(false); // 饼状图中间不绘制空白
        pieChartData.setHoleColor(Color.WHITE);// 设置中间空白圆圈颜色
        pieChartData.setTransparentCircleColor(Color.WHITE);
        pieChartData.setTransparentCircleAlpha(110);// 设置透明
        pieChartData.setHoleRadius(52f);// 设置空心圆半径
        pieChartData.setTransparentCircleRadius(0);// 设置半透明圈的半径
        pieChartData.setDrawCenterText(false);// 绘制饼图内部的文本
        pieChartData.setRotationAngle(0);// 设置饼状图旋转起始角度
        pieChartData.setRotationEnabled(false);
        pieChartData.setHighlightPerTapEnabled(true);// 点击高亮
        pieChartData.animateX(1400);// 设置x轴动画
        // Slice names are not drawn on the chart; they appear only in the legend below it.
        pieChartData.setDrawEntryLabels(false);// 不绘制扇区标签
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
        // The legend may take up to 80 percent of the chart and wraps onto new lines, so a long
        // list of cost items stays readable.
        l.setMaxSizePercent(0.80f);
        l.setWordWrapEnabled(true);
        pieChartData.setEntryLabelColor(getResources().getColor(R.color.white));
        pieChartData.setEntryLabelTextSize(12f);
    }

    /**
     * Each amount string is parsed with Float.parseFloat, so every amount must be a numeric
     * string. listItem and listResult are read by the same index and must be the same length.
     */
    private void setPieChartData(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < listItem.size(); i++) {
            float mResults = Float.parseFloat(listResult.get(i));
            entries.add(new PieEntry(mResults, listItem.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);// 设置扇区间隔
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueLinePart1OffsetPercentage(100f);// 线开始的位置
        dataSet.setValueLinePart1Length(0.64f);// 线长度
        dataSet.setValueLinePart2Length(0.66f);// 设置倾斜线长度
        dataSet.setHighlightEnabled(true);
        // Values are drawn outside their slices, joined to them by black lines whose lengths are
        // set by the two part lengths above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLineColor(Color.BLACK);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        ArrayList<Integer> colors1 = new ArrayList<Integer>();
        for (int c : mColors) {
            colors.add(c);
        }
        for (int c : BrandAnalysisFragment.UL_COLOR) {
            colors1.add(c);
        }
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        // Value text uses the same color list as the slices, so each percentage is drawn in its
        // slice's color.
        data.setValueTextColors(colors);
        pieChartData.setData(data);
        // Passing null clears any highlight left over from the previous data before the redraw.
        pieChartData.highlightValues(null);// 清除高亮
        pieChartData.invalidate();// 刷新图表

    }

    /**
     * Styles the line chart and plots twelve points; the caller must supply at least twelve
     * entries.
     */
    private void initLogistics(List<LogisticsCalculateBean.ResultBean.LineListBean> resultBeanList) {
        initStyle();
        setChartData(12, resultBeanList);
    }

    private void initStyle() {
        chart2.getDescription().setEnabled(false);
        chart2.setTouchEnabled(true);
        chart2.setDragDecelerationFrictionCoef(0.9f);
        // Dragging and scaling are off, so the twelve months always fill the chart width.
        chart2.setDragEnabled(false);// 设置是否支持拖动
        chart2.setScaleEnabled(false);// 设置是否支持缩放
        chart2.setDrawGridBackground(false);// 设置是否绘制网格状背景
        chart2.setHighlightPerDragEnabled(true);
        chart2.setPinchZoom(true);
        chart2.setDoubleTapToZoomEnabled(false);
        chart2.setBackgroundColor(Color.WHITE);// 设置chart背景颜色
        //  动画
        chart2.animateX(1500);
        // Legend
        Legend l = chart2.getLegend();
        l.setEnabled(false);
        List<String> list = new ArrayList<>();
        // Labels 1月 to 12月; IndexAxisValueFormatter maps x value i to list entry i, so the point
        // at x 0 is labelled 1月.
        for (int i = 0; i < 12; i++) {
            list.add(String.valueOf(i + 1).concat("月"));
        }
        // x轴
        XAxis xAxis = chart2.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.BLACK);// 设置x轴字体颜色
        xAxis.setAxisMinimum(0f);// 最小从0
        xAxis.setDrawAxisLine(true);  // x轴包裹是否显示
        xAxis.setDrawGridLines(false);   // x轴网格
        xAxis.setDrawLabels(true);//是否显示x轴标题
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴在底部显示
        // Granularity 1 keeps axis labels on whole indices, so no label falls between two months.
        xAxis.setGranularity(1f);// 设置大小粒度 1
        xAxis.setValueFormatter(new IndexAxisValueFormatter(list));
        // y轴
        YAxis leftAxis = chart2.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setTextColor(Color.BLACK);
        // The y axis starts at zero, so zero-padded months sit on the x axis.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true); // y轴网格开关
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = chart2.getAxisRight();
        rightAxis.setEnabled(false);  // 右侧Y轴关闭显示
    }

    /**
     * Each amount passes through CalculateUtil.calculateSingleData, and the returned string is
     * parsed to a float that becomes the y value at x index i.
     */
    private void setChartData(int count, List<LogisticsCalculateBean.ResultBean.LineListBean> resultBeanList) {
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String getYing = CalculateUtil.calculateSingleData(resultBeanList.get(i).getAmount());
            float val = Float.valueOf(getYing);
            values1.add(new Entry(i, val));
        }
        LineDataSet set1;
        // After the first load the chart already holds a data set. Its values are replaced, and
        // both the data and the chart are notified so their ranges are recalculated. Only the
        // first load builds the data set and its styling.
        if (chart2.getData() != null && chart2.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart2.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            chart2.getData().notifyDataChanged();
            chart2.notifyDataSetChanged();
        } else {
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
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.BLACK);
            data.setValueTextSize(11f);
            chart2.setData(data);
        }
    }


    /**
     * Clicks on the date icon go through setOnClick; taps on month items are handled directly on
     * the adapter.
     */
    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // position is zero-based, so tapping the fifth item sets curMonth to "5" and
                // mMonth to 5, while the year stays as it was.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                // Clears the pie lists before the new request, so the next response replaces the
                // slices rather than adding to them.
                clearData();
                showLoading();
                getDetailDataList();
            }
        });
    }

    private void clearData() {
        moneyItems.clear();
        moneyResults.clear();
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a year-only picker dialog that starts at the current year. Choosing a year updates
     * the header, sets mYear, keeps the selected month and reloads the data.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        //系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//show the selected year and reload the data
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                // strDate holds only the four-digit year from sf, so it parses directly into
                // mYear.
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                clearData();
                showLoading();
                getDetailDataList();

            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})//Year month day hour minute second
                .setCancelText("取消")//Cancel button text
                .setSubmitText("确定")//Ensure button text
                .setTitleSize(18)//TitleView text size
               .setTitleText("请选择时间")// TitleView middle text
                .setOutSideCancelable(true)//Click space can be canceled
                .isCyclic(true)//Whether the scroll display of the picker is cyclic
                .setTitleColor(Color.BLACK)// Title text color
                .setSubmitColor(Color.parseColor("#39A1FF"))// Text color of sure button
                .setCancelColor(Color.parseColor("#39A1FF"))// Cancel the text color of the button
                .setTitleBgColor(Color.WHITE)// TitleBar's background color
                .setBgColor(Color.WHITE)//Picker background color
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)// Start and end dates
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)//Whether to show only the selected text or not will display other numbers evenly
                .isDialog(true)//Whether to display pop-up window
                .build();
        // The layout is adjusted only when getDialog returns a dialog; the picker is shown either
        // way.
        Dialog mDialog = timePickerView.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The container is stretched to the full display width with zero side margins and
            // anchored to the bottom, so the picker appears at the bottom edge and slides in with
            // the picker animation.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//Set animation
                dialogWindow.setGravity(Gravity.BOTTOM);//Set position
            }
        }
        timePickerView.show();
    }

    /**
     * Formats with the year-only pattern, giving just the year of the chosen date.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
