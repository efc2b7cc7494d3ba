/*
 * Shows a yearly-and-monthly category analysis: it asks the server for per-category figures for
 * one year and month, then draws each category's share of total quantity as a pie chart and its
 * customer count as a bar chart. initData reads the stored order token, works out the current year
 * and month, builds the 12-month selector and sends the first request. A successful reply is
 * parsed into three parallel string lists (names, quantities, customer counts), which feed both
 * charts. Tapping a month or picking a year changes mMonth or mYear, empties the lists through
 * clearData and sends the request again, so new results never append to old ones.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.app.Dialog;
import android.content.Intent;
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
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.GoodsAnalysisBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.business.GoodsAnalysisDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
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
 * 描述: 品类分析fragment
 * 项目名称：czbossside
 * 包名：com.lanbedex.czbossside.ui.fragment.business
 */
public class GoodsAnalysisFragment extends BaseFragment {
    /**
     * Tapping it opens the year-only picker, through setOnClick.
     */
    @BindView(R.id.iv_date)
    ImageView ivDate;
    /**
     * Holds the selected year as text (for example the result of sf), not a month.
     */
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Horizontal list of the twelve month labels; position i stands for month i + 1.
     */
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    /**
     * Tapping it starts GoodsAnalysisDetailActivity.
     */
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Pie chart of each category's share of total quantity.
     */
    @BindView(R.id.chart1)
    PieChart chart1;
    /**
     * Bar chart of customer count per category, one bar per category.
     */
    @BindView(R.id.chart2)
    BarChart chart2;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;

    private TimePickerView timePickerView;
    private MonthDetailListAdapter monthListAdapter;
    /**
     * Read once in initData and passed to RequestTools.getAuth for every request.
     */
    private String access_token_order;
    /**
     * The same list object is handed to the adapter in initRecyclerView, so filling it in
     * getDataList fills the adapter's data.
     */
    private List<String> dataList;
    private Date curDate;
    private String curTime;
    /**
     * Zero-based index of the current month in monthStr, so month "03" gives 2.
     */
    private int cPosition;
    private String curYear;
    /**
     * Zero-padded ("03") when set from the clock, but unpadded ("3") after a month tap; both parse
     * to the same mMonth.
     */
    private String curMonth;
    /**
     * Category names in the same order as the bar entries; the X-axis formatter looks labels up
     * here by bar index.
     */
    private String[] xValues;
    /**
     * moneyItems, moneyResults and customerResults are parallel: index i in each refers to the
     * same category.
     */
    private List<String> moneyItems;
    private List<String> moneyResults;
    private List<String> customerResults;
    /**
     * mYear and mMonth are the values actually sent in the request body.
     */
    private int mYear;
    private int mMonth;
    /**
     * sf turns a picked date into a year-only string; sdf gives "yyyy.MM" for splitting into year
     * and month.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");


    /**
     * Used only to find the index of the current two-digit month.
     */
    private String[] monthStr = new String[]{
            "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"
    };
    /**
     * Fourteen colours, reused by index modulo 14, so a fifteenth category (index 14) gets the
     * first colour again.
     */
    public static final int[] UL_COLORS = new int[]{
            Color.rgb(122, 185, 241),
            Color.rgb(120, 233, 140),
            Color.rgb(243, 180, 107),
            Color.rgb(255, 124, 124),
            Color.rgb(184, 139, 249),
            Color.rgb(241, 227, 122),
            Color.rgb(241, 122, 218),
            Color.rgb(80, 213, 200),
            Color.rgb(255, 165, 165),
            Color.rgb(58, 117, 233),
            Color.rgb(229, 80, 55),
            Color.rgb(202, 210, 255),
            Color.rgb(0, 255, 255),
            Color.rgb(139, 0, 139),
    };

    public static GoodsAnalysisFragment newInstance() {
        GoodsAnalysisFragment goodsAnalysisFragment = new GoodsAnalysisFragment();
        return goodsAnalysisFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_analysis;
    }

    @Override
    public void initData() {
        // The calls must run in this order: getCurrentData sets cPosition, which getDataList
        // needs; initRecyclerView creates the lists used by getDataList and setOrderData. Loading
        // is shown before the request and hidden in both callbacks.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initRecyclerView();
        getDataList();
        showLoading();
        getDetailDataList();
    }

    /**
     * 获取当前的时间
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting, because String.split takes a regex and
        // a bare "." would match every character.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // For a March clock value, times holds the year and "03", so mMonth is 3 and the loop
        // below sets cPosition to 2.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);
        // Month strings are unique, so at most one index matches.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * 初始化recyclerview
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        moneyItems = new ArrayList<>();
        moneyResults = new ArrayList<>();
        customerResults = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal layout so the twelve months scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
    }

    /**
     * 获取数据列表
     */
    private void getDataList() {
        // Adds "1月" to "12月"; the label at position i is month i + 1, which the item click handler
        // relies on.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlighted item is set before the data is applied, so the current month is marked
        // on the first draw.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * 获取详情列表的数据
     */
    private void getDetailDataList() {
        // Body is a JSON object with integer "Year" and "Month" keys taken from mYear and mMonth.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String dataString = orderBean;
        // Each request gets a new random key; the Auth object built from body, token and key is
        // sent as the "Auth" parameter, and the same body string is sent as "Data".
        String randomKey = UUID.randomUUID().toString();
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagging with the fragment lets OkGo cancel all of this fragment's requests by that tag.
        OkGo.<String>post(Constants.BUSINESS_ORDER_ANALYSIS_CATEGORY_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading indicator is hidden before parsing, so it is gone even if no
                        // chart data comes back.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On transport failure only a toast is shown; the lists and charts keep
                        // what they had.
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析json数据
     *
     * @param result
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The "Success" flag decides the path: true maps the whole reply with Gson and draws the
        // charts only when both the bean and its result are non-null; false shows the server's
        // Error.Message as a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            GoodsAnalysisBean goodsAnalysisBean = gson.fromJson(result, GoodsAnalysisBean.class);
            if (goodsAnalysisBean != null) {
                GoodsAnalysisBean.ResultBean resultBean = goodsAnalysisBean.getResult();
                if (resultBean != null) {
                    setOrderData(resultBean);
                }
            }
        } else {
            JSONObject errorObject = jsonObject.getJSONObject("Error");
            String error_description = errorObject.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * 赋值
     *
     * @param resultBean
     */
    private void setOrderData(GoodsAnalysisBean.ResultBean resultBean) {
        // Appends one entry per item to each parallel list; quantities and counts are stored as
        // strings and later parsed back with Float.parseFloat, so CalculateUtil.doublePrices
        // output must be plain numeric text.
        List<GoodsAnalysisBean.ResultBean.ItemsBean> itemsBeanList = resultBean.getItems();
        for (int i = 0; i < itemsBeanList.size(); i++) {
            GoodsAnalysisBean.ResultBean.ItemsBean itemsBean = itemsBeanList.get(i);
            moneyItems.add(itemsBean.getName() + "");
            moneyResults.add(CalculateUtil.doublePrices(itemsBean.getTotalQuantity()) + "");
            customerResults.add(itemsBean.getCustomerCount() + "");
        }
        //X值转换
        int size = moneyItems.size();
        // toArray fills the pre-sized array, giving one name per category in list order.
        xValues = new String[size];
        xValues = moneyItems.toArray(xValues);

        List<Integer> colorList = new ArrayList<>();
        LogUtils.e("名字大小===" + moneyItems.size());
        // One colour per category; shared by the pie slices and the bars, so a category has the
        // same colour in both charts.
        for (int i = 0; i < moneyItems.size(); i++) {
            colorList.add(UL_COLORS[i % UL_COLORS.length]);
        }
        LogUtils.e("大小===" + colorList.size());
        //初始化环形图
        initMoneyProPortion(chart1, moneyItems, moneyResults, colorList);
        //初始化柱状图
        initCustomerPortion(chart2, customerResults, colorList);
    }

    /**
     * 绘制环形图
     *
     * @param pieChartData 环形图控件
     */
    private void initMoneyProPortion(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        // Style is applied before data so settings such as percent mode are in place when the data
        // is set.
        setPieChartStyle(pieChartData);
        setPieChartData(pieChartData, listItem, listResult, mColors);
    }

    /**
     * 环形图样式
     *
     * @param pieChartData
     */
    private void setPieChartStyle(PieChart pieChartData) {
        // 是否显示每一部分所占的百分比数
        pieChartData.setUsePercentValues(true);
        //是否显示饼图控件的描述
        pieChartData.getDescription().setEnabled(false);
        //设置背景的颜色
        pieChartData.setBackgroundColor(Color.WHITE);
        //设置额外的边距
        pieChartData.setExtraOffsets(0,0,0,0);

        //拖动旋转后的减速摩擦系数
        pieChartData.setDragDecelerationFrictionCoef(0.95f);
        //是否可以手指旋转
        pieChartData.setRotationEnabled(false);
        //排列方式旋转动画:
        pieChartData.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        //是否显示饼图中心是镂空的
        pieChartData.setDrawHoleEnabled(false);
        //设置圆孔颜色
        pieChartData.setHoleColor(Color.WHITE);
        //设置透明圆圈颜色
        pieChartData.setTransparentCircleColor(Color.WHITE);
        //设置透明圆圈透明度
        pieChartData.setTransparentCircleAlpha(110);
        //设置中间圆圈半径大小
        pieChartData.setHoleRadius(52f);
        //设置透明圆圈半径
        pieChartData.setTransparentCircleRadius(0F);
        //是否在饼图里中心显示文本
        pieChartData.setDrawCenterText(false);

        // 初始化旋转角度
        pieChartData.setRotationAngle(0);
        // 触摸旋转
        pieChartData.setRotationEnabled(false);
        //是否高亮显示
        pieChartData.setHighlightPerTapEnabled(true);

        //旋转动画，这里可以指定动画持续的时间
        pieChartData.animateX(1400);

        //是否显示饼图中每一部分的描述
        pieChartData.setDrawEntryLabels(false);

        // Legend sits below the chart, laid out horizontally, wrapping onto extra rows and taking
        // at most 80% of the chart size, so long category lists stay readable.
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
        l.setMaxSizePercent(0.8f);
        l.setWordWrapEnabled(true);

        //entry label styling
        pieChartData.setEntryLabelColor(getResources().getColor(R.color.white));
        pieChartData.setEntryLabelTextSize(12f);
    }

    /**
     * 设置环形图的数据
     *
     * @param pieChartData
     */
    private void setPieChartData(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        // One slice per category: the value comes from listResult at the same index and the label
        // from listItem, so both lists must be the same length.
        ArrayList<PieEntry> entries = new ArrayList<>();//展示的数据
        Float mFloat = null;
        for (int i = 0; i < listItem.size(); i++) {
            mFloat = Float.parseFloat(listResult.get(i));
            entries.add(new PieEntry(mFloat, listItem.get(i)));
        }

        // Empty set label; the legend lists each slice by its entry label.
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setDrawIcons(false);


        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.7f);
        dataSet.setValueLinePart2Length(0.6f);
        dataSet.setHighlightEnabled(true);
        // Percent values are drawn inside each slice.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);

        ArrayList<Integer> colors = new ArrayList<>();
        // colors1 comes from BrandAnalysisFragment.UL_COLOR and is used only for the value text,
        // not for the slices.
        ArrayList<Integer> colors1 = new ArrayList<>();
        for (int i : mColors) {
            colors.add(i);
        }
        for (int color : BrandAnalysisFragment.UL_COLOR) {
            colors1.add(color);
        }

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // With setUsePercentValues(true), each value shows its share of the total: quantities 30
        // and 10 display as about 75% and 25%.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(12f);
        // Text colours are picked per entry by index from colors1.
        data.setValueTextColors(colors1);


        pieChartData.setData(data);
        // Clears any highlight left from a previous data set, since the data has just been
        // replaced.
        pieChartData.highlightValues(null);
        pieChartData.invalidate();
    }

    /**
     * 创建柱状图
     *
     * @param pieChartData 柱状图控件
     */
    private void initCustomerPortion(BarChart pieChartData, List<String> listResult, List<Integer> mColors) {
        // Style must come first because setBarChartStyle reads xValues, which setOrderData
        // rebuilds; after clearData it is null until then.
        setBarChartStyle(pieChartData);
        setBarChartData(pieChartData, listResult, mColors);
    }


    /**
     * 柱状图样式
     *
     * @param chart
     */
    private void setBarChartStyle(final BarChart chart) {
        // xValues is non-null here only when called from setOrderData after it was rebuilt.
        LogUtils.e("横坐标的大小===" + xValues.length);
        //是否显示描述
        chart.getDescription().setEnabled(false);

        // 当图表里的条目超过60时不显示数值
        chart.setMaxVisibleValueCount(60);

        //关闭缩放
        chart.setScaleEnabled(false);

        //是否开启或关闭双指捏缩放
        chart.setPinchZoom(false);
        //不绘制柱子阴影
        chart.setDrawBarShadow(false);
        //不绘制网格背景
        chart.setDrawGridBackground(false);

        /**
         * 设置X轴的属性
         */
        final XAxis xAxis = chart.getXAxis();
        //设置X轴显示集合个数
        xAxis.setLabelCount(xValues.length);
        // Maps each bar's x index to its category name; the label count above equals the number of
        // categories, so each bar gets one label.
        IAxisValueFormatter xAxisFormatter = new XAxisValueFormatter(xValues);


        //加这步经会按自定义设计好的格式走
        xAxis.setValueFormatter(xAxisFormatter);
        // Labels sit under the bars and are tilted so long names overlap less.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置X值得角度
        xAxis.setLabelRotationAngle(-40f);
        //X轴文字大小
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);


        /**
         * Y轴（左边的轴）的相关属性
         */
        YAxis leftAxis = chart.getAxisLeft();//得到左边的轴
        //显示Y轴网格线
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = chart.getAxisRight();
        // Both axes start at zero so bar heights are proportional to the counts; the right axis is
        // then hidden.
        rightAxis.setAxisMinimum(0);
        leftAxis.setAxisMinimum(0);
        rightAxis.setEnabled(false);

        chart.animateY(1500);//动画
        chart.getLegend().setEnabled(false);
    }


    /**
     * @param barChartData 柱状图控件
     */
    private void setBarChartData(final BarChart barChartData, final List<String> listResult, List<Integer> mColors) {
        // Bar i sits at x = i with height equal to the customer count, which matches xValues[i] in
        // the formatter.
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < listResult.size(); i++) {
            float multi = Float.valueOf(listResult.get(i));
            values.add(new BarEntry(i, multi));
        }


        BarDataSet set1;

        set1 = new BarDataSet(values, "");
        set1.setColors(mColors);
        set1.setDrawValues(true);//在柱子的上面显示数值
        set1.setValueTextSize(11f);//显示数字的大小

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        barChartData.setData(data);

        //设置bar的宽度
        barChartData.getBarData().setBarWidth(0.66f);
        barChartData.setFitBars(true);
        // 更新绘制
        barChartData.invalidate();
    }

    //x坐标轴转换
    public class XAxisValueFormatter implements IAxisValueFormatter {

        // 用来显示的数据
        private String[] xValues;

        public XAxisValueFormatter(String[] xValues) {
            // Keeps a reference to the array given, here the xValues built in setBarChartStyle's
            // call.
            this.xValues = xValues;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            LogUtils.i("横坐标值===" + value);
            // The float axis position is truncated and taken modulo the array length: with three
            // names, 4.0 gives index 1.
            int mValue = (int) value;
            return xValues[mValue % xValues.length];
        }
    }


    @Override
    public void addListeners() {
        // The fragment itself receives these clicks; they are dispatched in setOnClick.
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped month and sends a new request for month
                // position + 1 (position 4 gives 5) in the current year; the lists are cleared
                // first so results do not pile up.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = (position + 1) + "";
                mMonth = Integer.valueOf(curMonth);
                clearData();
                showLoading();
                getDetailDataList();
            }
        });
    }

    /**
     * Empties the three parallel lists and drops xValues; dataList is untouched, and the charts
     * keep their old data until the next successful reply replaces it.
     */
    private void clearData() {
        moneyItems.clear();
        moneyResults.clear();
        customerResults.clear();
        xValues = null;
    }

    @Override
    public void setOnClick(View v) {
        // Dispatches clicks from the two views registered in addListeners.
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;

            case R.id.tv_detail:
                // Opens the detail screen with no extras, so it does not receive the chosen year
                // or month.
                Intent intent = new Intent(mContext, GoodsAnalysisDetailActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * 筛选日期
     */
    private void showDateSelect() {
        // Builds a year-only picker limited to 1900 through 2099, opening on today's date rather
        // than on the year chosen before.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(1900, 0, 1);//设置起始日期为1900-1-1
        endDate.set(2099, 11, 31);//设置结束日期为2099-12-31

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the year changes here; mMonth stays as it was, and the lists are cleared
                // before the new request.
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
                .setType(new boolean[]{true, false, false, false, false, false})// 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // When shown as a dialog, the picker is stretched to the full display width and anchored
        // to the bottom with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Width comes from the default display, so the picker spans the whole screen.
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
        // A new picker is built and shown on every tap of the date icon.
        timePickerView.show();
    }


    /**
     * 将date日期转化为年份字符串
     */
    public String getDateToString(Date date) {
        // Formats with sf, so only the four-digit year is returned.
        return sf.format(date);
    }

}
