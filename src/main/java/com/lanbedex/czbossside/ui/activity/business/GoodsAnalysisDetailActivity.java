/*
 * Shows a year label, a row of twelve month tabs and a list under them. initData first works out
 * the current year and month, then builds both lists, then fills them, so today's month tab is
 * highlighted from the start. The date icon opens a year-only picker. Its choice replaces the
 * shown year and rebuilds the month condition string, while tapping a month tab only moves the
 * highlight. The list under the tabs is filled locally with fifteen numbered strings.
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
import com.lanbedex.czbossside.adapter.business.GoodsAnalysisDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 商品分析二级列表页面
 */

public class GoodsAnalysisDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Adapter for the twelve month tabs; it highlights the item whose index was last passed to
     * setCurrentItem.
     */
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    private List<String> departDataList;
    private GoodsAnalysisDetailAdapter goodsAnalysisDetailAdapter;
    private String accessToken;
    private String tokenType;
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_analysis_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getCurrentData();
        initRecyclerView();
        getDataList();
    }

    //选择的当前日期
    private TimePickerView timePickerView;
    private Date curDate;
    private String curTime;
    private String curYear;
    private String curMonth;
    /**
     * Condition string of the form year.month.01, built from curYear and curMonth. It is rebuilt
     * whenever the picker changes the year.
     */
    private String month;//条件
    /**
     * Zero-based index of today's month in monthStr, and therefore in the month tabs.
     */
    private int cPosition;
    /**
     * sf yields the year alone. sdf yields the year and a two-digit month joined by a dot, which
     * getCurrentData splits apart.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    //获取当前的年月
    private void getCurrentData() {
        //当前的日期
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // Dots become commas before splitting because String.split takes a regular expression, in
        // which a bare dot matches any character.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        //设置日期
        tvMonth.setText(curYear);
        //设置对应月份的位置

        for(int i = 0; i < monthStr.length; i++){
            // Finds today's tab: monthStr holds two-digit months in order, so month 03 matches
            // index 2, the third tab, labelled 3月.
            String cM = monthStr[i];
            if(curMonth.equals(cM)){
                LogUtils.i("这是哪个=="+i);
                cPosition = i;
            }
        }

        //这是条件
        month = curYear + "." + curMonth + ".01";
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        departDataList = new ArrayList<>();

        // Month tabs scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(layoutManager);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(this, 1));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        goodsAnalysisDetailAdapter = new GoodsAnalysisDetailAdapter(departDataList);
        rvTotalVisit.setAdapter(goodsAnalysisDetailAdapter);
    }

    //月份数据
    private  String[] monthStr = {"01", "02","03","04","05","06","07", "08","09","10","11","12",};
    private void getDataList() {
        // Builds the labels 1月 to 12月, so the label at index i is month i+1, which lines up with
        // monthStr[i].
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // cPosition must already be set, which initData ensures by calling getCurrentData first.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);

        // Fills the list with the fifteen strings 0 to 14.
        for (int i = 0; i < 15; i++) {
            departDataList.add("" + i);
        }
        goodsAnalysisDetailAdapter.setNewData(departDataList);
    }


    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only moves the highlight; neither curMonth nor month changes here.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //选择时间
            case R.id.iv_date:
                showDateSelect();
                break;
        }
    }

    //日期选择
    private void showDateSelect() {
        /*
         * @description
         * 说明：年月日时分秒 ,默认全部显示
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the 0 and 11 passed here are January and December.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // getDateToString keeps only the year, so the picked month and day are dropped.
                // month is rebuilt from the new year and the curMonth found at start.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                month = curYear + "." + curMonth + ".01";
            }
        }).setType(new boolean[]{true, false, false, false, false, false})//年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The dialog is adjusted only when getDialog returns one. It is then stretched to the full
        // display width with no side margins, and docked at the bottom with a slide animation.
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
     * Formats with sf, so the result is the year only.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
