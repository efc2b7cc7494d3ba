/*
 * Shows two pie charts for a chosen year and month: how orders split across four amount bands, and
 * how customers split by number of orders. initData reads a stored token, derives the current year
 * and month, builds a horizontal twelve-month strip with the current month highlighted, and posts
 * the year and month to the order-analysis endpoint. A response with Success true fills four
 * parallel label and value lists that feed both charts. Picking a month in the strip or a year in
 * the picker updates mYear or mMonth, empties the lists and sends the request again.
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
import android.widget.LinearLayout;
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
import com.lanbedex.czbossside.entity.OrderAnalysisBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.business.CustomerOrderingDetailActivity;
import com.lanbedex.czbossside.ui.activity.business.OrderMoneyDetailActivity;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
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

public class OrderAnalysisFragment extends BaseFragment {

    /**
     * sf yields only the four-digit year and formats the picker result; sdf yields "yyyy.MM" and
     * is used once to split the current date into year and month.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private Date curDate;
    private String curTime;
    private String curYear;
    private String curMonth;
    //时间选择器相关
    private TimePickerView timePickerView;//时间选择器
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;

    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Zero-based index of the current month in monthStr, e.g. month "03" gives 2; it stays 0 if
     * nothing matches.
     */
    private int cPosition;//当前月份的角标
    @BindView(R.id.chart1)
    PieChart chart1;
    @BindView(R.id.chart2)
    PieChart chart2;
    /**
     * Labels and values are kept as parallel lists: index i of an items list labels index i of its
     * results list. Values are stored as strings and parsed back to float when the chart is built.
     */
    private List<String> moneyItems;
    private List<String> moneyResults;
    private List<String> orderItems;
    private List<String> orderResults;
    /**
     * These two numbers are what the request body sends; they change on month click or year
     * selection.
     */
    private int mYear;
    private int mMonth;
    private String access_token_order;
    @BindView(R.id.tv_detail1)
    TextView tvDetail1;
    @BindView(R.id.tv_detail2)
    TextView tvDetail2;

    public OrderAnalysisFragment() {
    }

    public static OrderAnalysisFragment newInstance() {
        OrderAnalysisFragment orderAnalysisFragment = new OrderAnalysisFragment();
        return orderAnalysisFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_analysis;
    }

    @Override
    public void initData() {
        // The token is read once per initData call and reused by every later request.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Order matters: getCurrentData sets cPosition and initRecyclerView creates dataList and
        // the result lists, both before getDataList uses them and before any response can arrive.
        getCurrentData();
        initRecyclerView();
        getDataList();
        showLoading();
        getDetailDataList();//获取列表详情数据
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // Split takes a regular expression in which "." matches any character, so the dot is first
        // replaced by a comma and the split is done on that.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf accepts the leading zero, so "03" becomes 3.
        mYear = Integer.valueOf(curYear);
        mMonth=Integer.valueOf(curMonth);
        // The year goes into tvMonth; the month is shown only by the highlighted strip item.
        tvMonth.setText(curYear);
        // curMonth always has two digits from the "MM" pattern, so it matches exactly one entry of
        // monthStr.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * All lists are created once here and reused for every later request, so later code clears
     * them instead of replacing them.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        moneyItems = new ArrayList<>();
        moneyResults = new ArrayList<>();
        orderItems = new ArrayList<>();
        orderResults = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
    }

    /**
     * Item i-1 holds the label for month i, which is why a clicked position maps to month
     * position+1. The highlight is set before the data so the first render already marks the
     * current month.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * The body is {"Year":..,"Month":..}. That one string is both passed to RequestTools.getAuth,
     * together with the token and a fresh UUID per request, and sent as the Data parameter. The
     * Auth result goes out as a parameter, not as a header.
     */
    private void getDetailDataList() {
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
        // Tagging with this fragment lets OkGo cancel the request by tag.
        OkGo.<String>post(Constants.BUSINESS_ORDER_ANALYSIS_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // hideLoading runs before parsing, so the spinner is gone even if parsing
                        // yields nothing to draw.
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
     * fastjson reads only the Success flag. When it is true, Gson maps the whole body to
     * OrderAnalysisBean. When it is false, Error.Message is shown as a toast and the charts keep
     * whatever they showed before.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            OrderAnalysisBean orderAnalysisBean = gson.fromJson(result, OrderAnalysisBean.class);
            if (orderAnalysisBean != null) {
                OrderAnalysisBean.ResultBean resultBean = orderAnalysisBean.getResult();
                if (resultBean != null) {
                    setOrderData(resultBean);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Every call appends four labels and four values to each list. It therefore relies on
     * clearData before each new request; without it a second response would give eight slices.
     * Each value passes through string concatenation, e.g. 12 becomes "12" and later 12.0f.
     */
    private void setOrderData(OrderAnalysisBean.ResultBean resultBean) {
        moneyItems.add("1000元以下");
        moneyItems.add("1001-2000元");
        moneyItems.add("2001-5000元");
        moneyItems.add("5000元以上");
        moneyResults.add(resultBean.getOrderMoney1() + "");
        moneyResults.add(resultBean.getOrderMoney2() + "");
        moneyResults.add(resultBean.getOrderMoney3() + "");
        moneyResults.add(resultBean.getOrderMoney4() + "");
        orderItems.add("1单");
        orderItems.add("2单");
        orderItems.add("3单");
        orderItems.add("3单以上");
        orderResults.add(resultBean.getOrderCount1() + "");
        orderResults.add(resultBean.getOrderCount2() + "");
        orderResults.add(resultBean.getOrderCount3() + "");
        orderResults.add(resultBean.getOrderCount4() + "");
        //设置第一个占比
        initMoneyProPortion(chart1, moneyItems, moneyResults, OrderAnalysisFragment.JOYFUL_COLORS);
        //设置第二个占比
        initOrderProPortion(chart2, orderItems, orderResults, OrderAnalysisFragment.UL_COLORS);
    }


    /**
     * One color per amount band; the money chart has four slices, so all four are used.
     */
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(122, 185, 241),
            Color.rgb(120, 233, 140),
            Color.rgb(243, 180, 107),
            Color.rgb(255, 124, 124)
    };
    /**
     * The count chart also has four slices, so only the first four of these six colors appear on
     * it.
     */
    public static final int[] UL_COLORS = {
            Color.rgb(122, 185, 241),
            Color.rgb(120, 233, 140),
            Color.rgb(243, 180, 107),
            Color.rgb(255, 124, 124),
            Color.rgb(184, 139, 249),
            Color.rgb(115, 147, 241)

    };

    /**
     * Same steps as initOrderProPortion: style first, then data.
     */
    private void initMoneyProPortion(PieChart pieChartData, List<String> listItem, List<String> listResult, int[] mColors) {
        setPieChartStyle(pieChartData);
        setPieChartData(pieChartData, listItem, listResult, mColors);
    }


    private void initOrderProPortion(PieChart pieChartData, List<String> listItem, List<String> listResult, int[] mColors) {
        setPieChartStyle(pieChartData);
        setPieChartData(pieChartData, listItem, listResult, mColors);
    }

    /**
     * With percent values on, each slice shows its share of the total, e.g. counts 10, 30, 40, 20
     * show as 10%, 30%, 40%, 20%. Slice labels are off, so band names appear only in the bottom
     * legend.
     */
    private void setPieChartStyle(PieChart pieChartData) {
        pieChartData.setUsePercentValues(true);
        pieChartData.getDescription().setEnabled(false);
        pieChartData.setBackgroundColor(Color.WHITE);//设置背景颜色
        pieChartData.setExtraOffsets(0, 0, 0, 0);
        pieChartData.setDragDecelerationFrictionCoef(0.95f);
        pieChartData.setRotationEnabled(false);//设置是否可以手动旋转
        pieChartData.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pieChartData.setDrawHoleEnabled(false);//设置是否显示中心的空心
        pieChartData.setHoleColor(Color.WHITE);//设置中心空心的颜色
        pieChartData.setTransparentCircleColor(Color.WHITE);//设置中心透明空心的颜色
        pieChartData.setTransparentCircleAlpha(110);//设置中心透明空心的透明度
        pieChartData.setHoleRadius(28);//设置中心空心的大小
        pieChartData.setTransparentCircleRadius(21);//设置中心透明空心的大小
        pieChartData.setDrawCenterText(false);//设置是否可以在中心空心位置添加信息
        pieChartData.setRotationAngle(0);
        pieChartData.setRotationEnabled(false);
        pieChartData.setHighlightPerTapEnabled(true);
        pieChartData.animateX(1400);
        pieChartData.setDrawEntryLabels(false);//设置是否显示label
        Legend l = pieChartData.getLegend();  // 获取底部标注的对象
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);//设置下面的标志图形是否内嵌饼图
        l.setXEntrySpace(8f);//设置条目之间的水平间距
        l.setYEntrySpace(0f);//设置条目之间的垂直间距
        l.setYOffset(4f);//设置下面条目距离图的顶部距离
        l.setXOffset(8f);//设置条目之间的左边距离
        l.setTextSize(12f);//设置下面每个条目的文字大小
        pieChartData.setEntryLabelColor(getResources().getColor(R.color.white));//设置label的颜色
        pieChartData.setEntryLabelTextSize(12f);//设置label文字的大小
    }

    /**
     * One entry is made per label, so listResult must be at least as long as listItem. Text that
     * is not numeric makes Float.parseFloat throw NumberFormatException.
     */
    private void setPieChartData(PieChart pieChartData, List<String> listItem, List<String> listResult, int[] mColors) {
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        for (int i = 0; i < listItem.size(); i++) {
            float mResults = Float.parseFloat(listResult.get(i));
            float f = mResults;
            entries.add(new PieEntry(f, listItem.get(i)));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setValueLinePart1OffsetPercentage(100.f);//数据连接线距图形片内部边界的距离，为百分数
        dataSet.setValueLinePart1Length(0.62f);//设置数据连接线长度
        dataSet.setValueLinePart2Length(0.6f);//设置数据连接线长度
        dataSet.setHighlightEnabled(true);//设置是否拉伸被选中的饼块
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//设置饼块之外
        dataSet.setValueLineColor(Color.BLACK);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : mColors)
            colors.add(c);
        // Holo blue is appended after the given colors, so the list always has one more color than
        // mColors.
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        // The value text colors use the same list, so each percentage is drawn in its own slice's
        // color.
        data.setValueTextColors(colors);
        pieChartData.setData(data);
        // Clears any slice selected under the previous data, then redraws with the new data.
        pieChartData.highlightValues(null);
        pieChartData.invalidate();
    }


    /**
     * The month click keeps mYear and refetches only the month, e.g. position 4 sets curMonth to
     * "5" and mMonth to 5. Note that curMonth now has no leading zero.
     */
    @Override
    public void addListeners() {
        llSelectMonth.setOnClickListener(this);
        tvDetail1.setOnClickListener(this);
        tvDetail2.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = "" + (position + 1);
                mMonth=Integer.valueOf(curMonth);
                clearData();
                showLoading();
                getDetailDataList();//获取列表详情数据
            }
        });
    }

    /**
     * Empties all four lists so the next setOrderData starts from zero entries.
     */
    private void clearData() {
        moneyItems.clear();
        moneyResults.clear();
        orderItems.clear();
        orderResults.clear();
    }

    /**
     * Both detail screens are started without extras, so they get no selected year or month from
     * here.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_month:
                showDateSelect();
                break;
            case R.id.tv_detail1:
                Intent intent = new Intent(mContext, OrderMoneyDetailActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_detail2:
                Intent intent2 = new Intent(mContext, CustomerOrderingDetailActivity.class);
                mContext.startActivity(intent2);
                break;
        }
    }

    /**
     * A new year-only picker is built on each call and always opens at the system's current year,
     * not the last year picked. Calendar months are zero-based, so 0 and 11 set January and
     * December. Picking a year keeps mMonth, clears the lists and refetches.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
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
                getDetailDataList();//获取列表详情数据
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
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

        // When the picker runs as a dialog, its container is stretched to the display width and
        // pinned to the bottom with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.width=mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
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
     * Only the year survives, as four digits; month and day of the picked date are dropped.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
