/*
 * Runs a detail screen with three lists: a horizontal row of twelve month labels, a horizontal row
 * of five order-time filters, and a vertical list. On start, initData reads the current year and
 * month, builds the three lists with their adapters, then fills them with data. The current month
 * and the first filter start highlighted. Tapping a month or filter moves the highlight only. The
 * date icon opens a year-only picker whose choice replaces the shown year and the stored year.
 */
package com.lanbedex.czbossside.ui.activity.business;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.MonthDetailListAdapter;
import com.lanbedex.czbossside.adapter.business.BrandAnalysisDetailAdapter;
import com.lanbedex.czbossside.adapter.business.DimenDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BrandAnalysisDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_dimen)
    RecyclerView rvDimen;
    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;
    private TimePickerView timePickerView;
    /**
     * Formats a Date as its year alone; used by getDateToString for the picker result.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Gives year and two-digit month joined by a dot, which getCurrentData splits apart.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private Date curDate;
    private String curTime, curYear, curMonth, month;
    /**
     * Zero-based index into monthStr; month 07 gives 6, which is also the position of the "7月"
     * label built in getDataList.
     */
    private int cPosition;//当前月份的下标
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private String[] dimenStr = {"全部", "一个月内下单", "两个月内下单", "三个月内下单", "其他时间"};
    private MonthDetailListAdapter monthListAdapter;//月份平铺列表
    private DimenDetailListAdapter dimenDetailListAdapter;//维度平铺列表
    private List<String> dataList;//数据源
    private List<String> dataDimenList;//维度数据源
    private BrandAnalysisDetailAdapter brandAnalysisDetailAdapter;//平铺销售列表
    private List<String> departDataList;//销售数据源
    private String accessToken, tokenType, userId;//登陆身份信息

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_analysis_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: getCurrentData sets cPosition before getDataList uses it, and
        // initRecyclerView must create the lists and adapters before getDataList fills them.
        getCurrentData();
        initRecyclerView();
        getDataList();
    }

    /**
     * 获取当前日期
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting because split takes a regex, where a
        // bare "." would match every character. times[0] is the year and times[1] the zero-padded
        // month.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Only the year is shown in tvMonth; the picker later replaces it with another year.
        tvMonth.setText(curYear);
        //循环遍历当前月份
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            // monthStr entries are unique, so exactly one index matches the zero-padded month.
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
        // Builds a year.month.01 string from the current year and month, for example year +
        // ".07.01" in July.
        month = curYear + "." + curMonth + "." + "01";
    }

    /**
     * 初始化月份，维度，销售详情RecyclerView
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        dataDimenList = new ArrayList<>();
        departDataList = new ArrayList<>();

        LinearLayoutManager monthLayoutManager = new LinearLayoutManager(this);
        monthLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(monthLayoutManager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDimen.setLayoutManager(layoutManager);

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        // Scrolling stays on for the vertical list, using the flag exposed by
        // CustomLinearLayoutManager.
        manager.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(manager);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(this, 1));

        // Each adapter gets the same list object that getDataList later fills and passes to
        // setNewData.
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        dimenDetailListAdapter = new DimenDetailListAdapter(dataDimenList);
        rvDimen.setAdapter(dimenDetailListAdapter);

        brandAnalysisDetailAdapter = new BrandAnalysisDetailAdapter(departDataList);
        rvTotalVisit.setAdapter(brandAnalysisDetailAdapter);
    }

    /**
     * 获取数据源
     */
    private void getDataList() {
        //设置月份数据源
        for (int i = 1; i < 13; i++) {
            // Labels run "1月" to "12月", so label i sits at index i - 1, matching the monthStr
            // index used for cPosition.
            dataList.add(i + "月");
        }
        // The highlighted index is set before setNewData so the refresh from the new data already
        // draws the current month as selected.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);

        //设置维度数据源
        for (int i = 0; i < dimenStr.length; i++) {
            dataDimenList.add(dimenStr[i]);
        }
        // The first filter, "全部", starts selected.
        dimenDetailListAdapter.setCurrentItem(0);
        dimenDetailListAdapter.setNewData(dataDimenList);

        // Fills the vertical list with five placeholder strings, "0" to "4".
        for (int i = 0; i < 5; i++) {
            departDataList.add(i + "");
        }
        brandAnalysisDetailAdapter.setNewData(departDataList);
    }

    @Override
    public void addListeners() {
        // Both views route through setOnClick, which switches on their view ids.
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                // A full refresh redraws every item, so the old highlight is cleared as well as
                // the new one drawn.
                monthListAdapter.notifyDataSetChanged();
            }
        });
        dimenDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dimenDetailListAdapter.setCurrentItem(position);
                dimenDetailListAdapter.notifyDataSetChanged();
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
     * 展示日期选择器
     */
    private void showDateSelect() {
        // All three calendars start at now; selectedDate stays there, so the picker opens on the
        // current year.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        //Calendar 的月份从0开始
        startDate.set(1900, 0, 1);
        // Month 11 is December because Calendar months are zero-based, giving a year range of 1900
        // to 2099.
        endDate.set(2099, 11, 31);
        // A new picker is built on each tap of the date icon, and timePickerView points to the
        // latest one.
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                // Only the year changes; curMonth keeps the month read at start-up, so month
                // combines the picked year with the original month.
                curYear = strDate;
                month = curYear + "." + curMonth + "." + "01";
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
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
        // With isDialog(true) the picker sits inside a dialog; when one exists, it is stretched to
        // full screen width and anchored to the bottom.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Width comes from the display's default size, replacing MATCH_PARENT with the screen
            // width in pixels.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // Sets a slide animation for the dialog; gravity is applied only if the window is
                // not null.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        timePickerView.show();
    }

    /**
     * 获取日期的年份
     */
    public String getDateToString(Date date) {
        // Returns the year alone as four digits, for example "2030" for any day in that year.
        String time = sf.format(date);
        return time;
    }
}
