/*
 * Shows a pie chart of money per followed brand for a chosen year and month. The user can follow
 * up to five brands, drop one by tapping it, or switch the month or year. initData reads the
 * stored token and any cached brands, builds the month strip and the brand grid, then requests
 * data. Every change runs clearData and then getBrandDataList, which posts the year, month and
 * brand ids with an Auth object; a successful reply flows through parseProjectJson into
 * setOrderData and the chart builders. Removing a brand by position relies on brandList and
 * brandIdList holding the same brands in the same order, and both edit paths rewrite the
 * SpBeanUtils cache from brandList.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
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
import com.lanbedex.czbossside.adapter.business.PayAttentionBrandAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.BrandAnalysisBean;
import com.lanbedex.czbossside.entity.ProductsBrandBean;
import com.lanbedex.czbossside.entity.SaveBrandBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.business.BrandAnalysisDetailActivity;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.ui.dialog.product.SelectProductsBrandDialog;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SpBeanUtils;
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

/**
 * The only values sent to the server are mYear, mMonth and brandIdList; the other fields drive
 * what the screen shows.
 */
public class BrandAnalysisFragment extends BaseFragment {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;

    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_attention)
    RecyclerView rvAttention;
    @BindView(R.id.tv_add_pay)
    TextView tvAddPay;
    @BindView(R.id.chart1)
    PieChart chart1;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /**
     * Built again on every tap of ivDate in showDateSelect.
     */
    private TimePickerView timePickerView;
    //定义日期格式
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Formats the current time as year, a dot, then a two-digit month; getCurrentData splits the
     * result on the dot.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Set once in getCurrentData.
     */
    private Date curDate;
    //默认为当前最新的一个月
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Zero-based index of the current month in monthStr, used as the first highlighted month; a
     * month part of "07" gives 6.
     */
    private int cPosition;
    /**
     * Holds twelve labels, "1月" to "12月", so position n stands for month n+1.
     */
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private PayAttentionBrandAdapter payAttentionBrandAdapter;
    /**
     * Passed to PayAttentionBrandAdapter here and again through setNewData; the delete handler
     * removes from this list and then only notifies the adapter, so the adapter reads this same
     * list.
     */
    private List<ProductsBrandBean.ResultBean> brandList;
    /**
     * Brand ids sent as BrandList; deleting by position assumes index i here matches index i in
     * brandList.
     */
    private List<String> brandIdList;
    /**
     * Kept in a field so the confirm callback can read the dialog's selections.
     */
    private SelectProductsBrandDialog selectProductsBrandDialog;
    private String curYear;
    /**
     * Starts zero-padded from sdf; after a month tap it is unpadded, for example "3".
     */
    private String curMonth;
    private String curTime;
    /**
     * Read in initData and passed to RequestTools.getAuth on each request.
     */
    private String access_token_order;

    /**
     * Brand names and formatted amounts as parallel lists; setOrderData appends to them and only
     * clearData empties them.
     */
    private List<String> moneyItems;
    private List<String> moneyResults;

    /**
     * The Year and Month request values; mMonth stays between 1 and 12.
     */
    private int mYear;
    private int mMonth;

    /**
     * Slice colors; setOrderData cycles through these six by index.
     */
    public static final int[] UL_COLORS = {
            Color.rgb(122, 185, 241), Color.rgb(120, 233, 140), Color.rgb(243, 180, 107),
            Color.rgb(255, 124, 124), Color.rgb(184, 139, 249), Color.rgb(115, 147, 241)
    };
    public static final int[] UL_COLOR = {
            Color.rgb(255, 255, 255), Color.rgb(255, 255, 255), Color.rgb(255, 255, 255),
            Color.rgb(255, 255, 255), Color.rgb(255, 255, 255), Color.rgb(255, 255, 255)
    };


    public static BrandAnalysisFragment newInstance() {
        BrandAnalysisFragment brandAnalysisFragment = new BrandAnalysisFragment();
        return brandAnalysisFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_analysis;
    }

    @Override
    public void initData() {
        // Read before any request, since getBrandList takes the token from this field.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // getCurrentData must run first so cPosition is known when getDataList selects a month,
        // and initRecyclerView must create the lists before the cache loop fills them.
        getCurrentData();
        initRecyclerView();
        getDataList();

        /**
         * 读取本地缓存的关注品牌，第一次进入该页面时可能没有缓存
         */
        List<SaveBrandBean> mBookList = SpBeanUtils.getBookBean(mContext);
        // On a first visit there may be no cache, so the lists stay empty and getBrandDataList
        // shows the add-brand toast instead of requesting.
        if (mBookList != null) {
            LogUtils.e("什么保存？===" + mBookList.size());
            for (int i = 0; i < mBookList.size(); i++) {
                SaveBrandBean s = mBookList.get(i);
                // Each cached entry goes into both lists in the same order, which keeps their
                // positions aligned.
                brandIdList.add(s.getmId());
                ProductsBrandBean.ResultBean r = new ProductsBrandBean.ResultBean();
                r.setName(s.getmName());
                r.setId(s.getmId());
                brandList.add(r);
            }
            payAttentionBrandAdapter.setNewData(brandList);
        }
        getBrandDataList();

    }


    /**
     * Fills the year and month fields from the system clock and picks the month to highlight.
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        //这里写入当前系统的时间
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];

        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);

        // Integer.valueOf reads "07" as 7, so mMonth is unpadded while curMonth keeps the zero.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);

        // Only the year is shown here; the month is shown by which item in the strip is selected.
        tvMonth.setText(curYear);

        //默认为当前最新的一个月，然后点击其他的月份，跳转带其他月份数据！请求数据不同
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            // monthStr has twelve different values, so exactly one index matches a two-digit month
            // from sdf.
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }


    /**
     * All lists are created here, before the adapters that wrap them; the month strip scrolls
     * sideways and the brand grid has four columns.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        moneyItems = new ArrayList<>();
        moneyResults = new ArrayList<>();

        brandList = new ArrayList<>();
        brandIdList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setSmoothScrollbarEnabled(true);
        rvAttention.setLayoutManager(layoutManager);

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        payAttentionBrandAdapter = new PayAttentionBrandAdapter(brandList);
        rvAttention.setAdapter(payAttentionBrandAdapter);

    }


    private void getDataList() {
        // Builds labels for months 1 to 12, so the month click handler can turn a position into a
        // month with position + 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        //设置初始选择的位置(设置默认）
        monthListAdapter.setCurrentItem(cPosition);
        // setCurrentItem is called before the data is set, so the first bind already shows the
        // current month selected.
        monthListAdapter.setNewData(dataList);
    }

    private void getBrandDataList() {
        // With no followed brands, no request is sent.
        if (brandIdList.size() == 0) {
            // INVISIBLE keeps the chart's space in the layout, so the page does not shift when
            // brands are added again.
            chart1.setVisibility(View.INVISIBLE);
            ToastUtils.showShort("请先添加品牌！");
        } else {
            //请求该品牌数据
            chart1.setVisibility(View.VISIBLE);
            // Every showLoading here is matched by hideLoading in both request callbacks.
            showLoading();
            getBrandList();
        }
    }

    private void getBrandList() {
        // The body looks like {"Year":mYear,"Month":3,"BrandList":[ids]} and is sent unchanged as
        // the Data parameter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("BrandList", brandIdList);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A fresh random key for each request goes, with the body and token, into
        // RequestTools.getAuth; the returned Auth is serialized into the Auth parameter.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;

        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // tag(this) marks the request with this fragment, which OkGo can use to cancel it by tag.
        OkGo.<String>post(Constants.BUSINESS_BRAND_ANALYSIS_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Loading is hidden before parsing, so it stops even when parsing ends in
                        // an error toast.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        //解析json
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // The chart is not redrawn on failure, so it keeps whatever data it showed
                        // before.
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * fastjson reads the Success flag first; only when it is true does Gson map the whole body to
     * BrandAnalysisBean, and otherwise Error.Message is shown as a toast.
     */
    private void parseProjectJson(String result) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            BrandAnalysisBean brandAnalysisBean = gson.fromJson(result, BrandAnalysisBean.class);
            // If Result is missing, the chart is left unchanged.
            if (brandAnalysisBean != null) {
                BrandAnalysisBean.ResultBean resultBean = brandAnalysisBean.getResult();
                if (resultBean != null) {
                    setOrderData(resultBean);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    private void setOrderData(BrandAnalysisBean.ResultBean resultBean) {
        List<BrandAnalysisBean.ResultBean.ItemsBean> itemsBeanList = resultBean.getItems();
        // A null item list draws nothing; an empty list shows a toast and then still draws an
        // empty chart.
        if (itemsBeanList != null) {
            if (itemsBeanList.size() == 0) {
                ToastUtils.showShort("暂无相关品牌信息！");
            }
            for (int i = 0; i < itemsBeanList.size(); i++) {
                BrandAnalysisBean.ResultBean.ItemsBean items = itemsBeanList.get(i);
                moneyItems.add(items.getName());
                // The amount becomes a string through CalculateUtil.doublePrices and is read back
                // with Float.parseFloat in setPieChartData, so that string must be numeric.
                moneyResults.add(CalculateUtil.doublePrices(Double.valueOf(items.getTotalMoney())));
            }

            //为每个品牌设置颜色
            List<Integer> colorList = new ArrayList<>();
            LogUtils.e("名字大小===" + moneyItems.size());

            // One color per brand: with seven items, indices 0 to 5 take the six colors and index
            // 6 takes 6 % 6 = 0, the first color again.
            for (int i = 0; i < moneyItems.size(); i++) {
                //超过色值列表的数据只能取模去重复
                colorList.add(UL_COLORS[i % UL_COLORS.length]);
            }
            LogUtils.e("颜色大小===" + colorList.size());
            // The name list and amount list are passed together and read by matching index.
            initMoneyProPortion(chart1, moneyItems, moneyResults, colorList);
        }
    }


    /**
     * The style is applied before the data, so the new data set is drawn with these settings.
     */
    private void initMoneyProPortion(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        setPieChartStyle(pieChartData);
        setPieChartData(pieChartData, listItem, listResult, mColors);
    }


    /**
     * Sets fixed chart settings: percent values, a white hole, no manual rotation, no labels on
     * the slices, and a centered legend at the bottom.
     */
    private void setPieChartStyle(PieChart pieChartData) {

        /***饼状图设置***/
        pieChartData.setUsePercentValues(true);
        // With percent values on, each slice is labeled by its share of the total instead of its
        // raw amount.
        pieChartData.getDescription().setEnabled(false);
        pieChartData.setBackgroundColor(Color.WHITE);
        //设置饼状图填充内边距
        pieChartData.setExtraOffsets(0, 0, 0, 0);
        //设置拖动减速的摩擦系数
        pieChartData.setDragDecelerationFrictionCoef(0.95f);
        //设置饼状图是否可以手动旋转
        pieChartData.setRotationEnabled(false);
        //设置饼状图Y轴的动画
        pieChartData.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        //设置饼状图是否显示空心
        pieChartData.setDrawHoleEnabled(true);
        pieChartData.setHoleColor(Color.WHITE);

        //设置透明环的颜色
        pieChartData.setTransparentCircleColor(Color.WHITE);
        // Alpha runs from 0 to 255; 110 is a partly see-through ring.
        pieChartData.setTransparentCircleAlpha(110);
        //设置空心的半径
        pieChartData.setHoleRadius(52f);
        //设置透明环的半径
        pieChartData.setTransparentCircleRadius(0f);
        //设置饼状图是否显示中间文字
        pieChartData.setDrawCenterText(false);
        // An angle of 0 starts the first slice at the right-hand side of the circle.
        pieChartData.setRotationAngle(0);
        // 禁止触摸旋转
        pieChartData.setRotationEnabled(false);
        // A tapped slice is highlighted and pushed out by the selection shift set in
        // setPieChartData.
        pieChartData.setHighlightPerTapEnabled(true);
        //设置饼状图X轴的动画
        pieChartData.animateX(1400);
        //不绘制扇形上的标签
        pieChartData.setDrawEntryLabels(false);

        // The legend lists each brand name with its slice color, below and outside the chart.
        Legend legend = pieChartData.getLegend();
        //设置饼状图的图例的垂直位置
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置饼状图的图例的水平位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        //设置图例标记符号的显示位置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //设置图例标记符号是否在内部
        legend.setDrawInside(false);
        //设置图例标记符号与标记之间的距离
        legend.setXEntrySpace(8f);
        //设置图例标记符号Y轴之间的距离
        legend.setYEntrySpace(0f);
        //设置图例标记符号距离顶部的偏移距离
        legend.setYOffset(4f);
        //设置图例标记符号距离左边的偏移距离
        legend.setXOffset(8f);

        //设置图例文字大小
        legend.setTextSize(12f);
        pieChartData.setEntryLabelColor(getResources().getColor(R.color.white));
        pieChartData.setEntryLabelTextSize(12f);
    }


    /**
     * Builds one PieEntry per brand from the two parallel lists, so listResult must have an entry
     * at every index of listItem.
     */
    private void setPieChartData(PieChart pieChartData, List<String> listItem, List<String> listResult, List<Integer> mColors) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < listItem.size(); i++) {
            // Float.parseFloat throws if the formatted amount is not numeric.
            float mResults = Float.parseFloat(listResult.get(i));
            entries.add(new PieEntry(mResults, listItem.get(i)));
        }

        // The empty label keeps a data-set name out of the legend.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);

        // 两个饼状图交界处的距离
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);


        // Percent values are drawn outside their slices, joined to them by a two-part line whose
        // lengths are set here.
        dataSet.setValueLinePart1OffsetPercentage(100.f);
        dataSet.setValueLinePart1Length(0.35f);
        dataSet.setValueLinePart2Length(0.5f);
        // 是否高亮
        dataSet.setHighlightEnabled(true);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // 链接线的颜色
        dataSet.setValueLineColor(Color.BLACK);

        // The per-brand colors are copied into a new list, so appending the extra color does not
        // change the caller's list.
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<Integer> colors1 = new ArrayList<>();
        for (int color : mColors) {
            colors.add(color);
        }
        for (int color : UL_COLOR) {
            colors1.add(color);
        }

        // 追加一个备用颜色
        colors.add(ColorTemplate.getHoloBlue());

        // Slice i takes colors[i], the color chosen for brand i in setOrderData.
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter together with setUsePercentValues turns amounts 300 and 100 into "75.0
        // %" and "25.0 %".
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        // Value text uses the same colors as the slices, so each percentage matches its slice.
        data.setValueTextColors(colors);
        pieChartData.setData(data);
        // Clears any earlier tap highlight so new data starts with nothing selected, then redraws.
        pieChartData.highlightValues(null);
        pieChartData.invalidate();

    }

    @Override
    public void addListeners() {
        // The fragment is the click listener; the clicks are handled in setOnClick.
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        tvAddPay.setOnClickListener(this);

        payAttentionBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //删除当前品牌，并同步更新缓存
                brandList.remove(position);
                payAttentionBrandAdapter.notifyItemRemoved(position);
                payAttentionBrandAdapter.notifyDataSetChanged();
                brandIdList.remove(position);

                // The cache is rebuilt from the remaining brands and overwritten.
                List<SaveBrandBean> bookList = new ArrayList<>();
                for (int i = 0; i < brandList.size(); i++) {
                    SaveBrandBean s = new SaveBrandBean();
                    s.setmId(brandList.get(i).getId());
                    s.setmName(brandList.get(i).getName());
                    bookList.add(s);
                }
                SpBeanUtils.putBookBean(mContext, bookList);
                //清空数据重新请求
                clearData();
                getBrandDataList();
            }
        });

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 2 gives curMonth "3" and mMonth 3; the year is unchanged.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = position + 1 + "";
                mMonth = Integer.valueOf(curMonth);
                clearData();
                getBrandDataList();

            }
        });
    }

    /**
     * setOrderData only appends, so without this each refresh would stack the earlier brands onto
     * the chart.
     */
    private void clearData() {
        moneyItems.clear();
        moneyResults.clear();
    }

    @Override
    public void setOnClick(View v) {
        // Handles the year picker, the detail page and adding brands.
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.tv_detail:
                // Opens the detail screen with no extras; the selected year, month and brands are
                // not passed on.
                Intent intent = new Intent(mContext, BrandAnalysisDetailActivity.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_add_pay:

                //弹出品牌选择对话框
                if (brandList.size()>=5){
                    ToastUtils.showShort("关注品牌已达上限,请先删除部分品牌后再进行操作！");
                }else {
                    // The five-brand limit is checked twice: here before the dialog opens, and
                    // again in confirm against the combined count.
                    selectProductsBrandDialog = new SelectProductsBrandDialog(getActivity());
                    selectProductsBrandDialog.show();
                    selectProductsBrandDialog.setOnDialogConfirmListener(new BaseAlertDialog.OnDialogConfirmListener() {
                        @Override
                        public void confirm() {
                            //获取品牌值：总数不能超过5个
                            List<ProductsBrandBean.ResultBean> selectDatas = selectProductsBrandDialog.getSelectDatas();
                            int selectCount = selectDatas.size();
                            int brandCount = brandList.size();
                            // The sum is taken before duplicates are removed: 3 followed plus 3
                            // selected makes 6 and is rejected, even if one selected brand is
                            // already followed.
                            if ((selectCount + brandCount) > 5) {
                                ToastUtils.showShort("已关注品牌和选择品牌总数已经超过5个！");
                            } else {

                                // When the list is empty, setNewData attaches brandList to the
                                // adapter.
                                if (brandList.size()==0){
                                    brandList.addAll(selectDatas);
                                    payAttentionBrandAdapter.setNewData(brandList);
                                }else {
                                    brandList.addAll(selectDatas);
                                    payAttentionBrandAdapter.addData(brandList);
                                }

                                for (int i = 0; i < selectDatas.size(); i++) {
                                    // Ids are added as strings in the same order as the brands
                                    // added to brandList.
                                    brandIdList.add(selectDatas.get(i).getId()+"");

                                }

                                //去重:添加过后重新设置数据
                                for (int i = 0; i < brandList.size() - 1; i++) {
                                    // For each i, j runs from the end down to i+1 and removes any
                                    // match; going backwards keeps the indices not yet checked
                                    // valid. For ids a, b, a, j=2 matches i=0, leaving a, b, so
                                    // the first copy is kept.
                                    for (int j = (brandList.size() - 1); j > i; j--) {

                                        if (brandList.get(j).getId().equals(brandList.get(i).getId())) {
                                            LogUtils.i("查到了相同的品牌！");
                                            brandList.remove(j);
                                        }
                                    }
                                }

                                //判断删除相同的，然后重新设置适配器
                                payAttentionBrandAdapter.notifyDataSetChanged();

                                // The same pass over the ids keeps first copies too, so both lists
                                // end with the same order when their duplicates sit at the same
                                // positions.
                                for (int i = 0; i < brandIdList.size() - 1; i++) {
                                    for (int j = (brandIdList.size() - 1); j > i; j--) {

                                        if (brandIdList.get(j).equals(brandIdList.get(i))) {
                                            LogUtils.i("查到了相同的品牌的Id！");
                                            brandIdList.remove(j);
                                        }
                                    }
                                }

                                //保存本地缓存
                                List<SaveBrandBean> bookList = new ArrayList<>();
                                // The cache is rewritten from the deduplicated brandList, so
                                // initData later restores this same order.
                                for (int i = 0; i < brandList.size(); i++) {
                                    LogUtils.e("品牌的Id===" + brandList.get(i).getId());
                                    SaveBrandBean s = new SaveBrandBean();
                                    s.setmId(brandList.get(i).getId());
                                    s.setmName(brandList.get(i).getName());
                                    bookList.add(s);
                                }
                                SpBeanUtils.putBookBean(mContext, bookList);
                                //清空数据重新请求
                                clearData();
                                getBrandDataList();
                            }
                        }
                    });
                }

                break;
        }
    }

    /**
     * Opens a bottom picker that shows only years within the range set below; choosing one reloads
     * the chart for that year and the current month.
     */
    private void showDateSelect() {
        //时间选择器，只选择年份
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置可以选择的时间范围
        startDate.set(1900, 0, 1);
        // Calendar months start at 0, so 11 is December.
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选择时间之后回调这里：发送网络请求

                String strDate = getDateToString(date);
                // strDate holds only the year, from sf; the month strip and mMonth are unchanged.
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                clearData();
                getBrandDataList();
            }
        }).setType((new boolean[]{true, false, false, false, false, false})) // 只显示年
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // A dialog only exists because isDialog(true) is set, and the null check guards that.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Width is set to the full display width with zero margins, so the picker fills the
            // bottom of the screen.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom，底部显示
            }
        }
        timePickerView.show();
    }

    /**
     * Uses sf, so only the year of the date is returned.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }


}
