/*
 * Shows one month's logistics order counts for a chosen year and month. initData reads the saved
 * order token, seeds mYear and mMonth from the current clock, fills a horizontal strip of twelve
 * month labels with the current month highlighted, then sends the first request. getDetailDataList
 * posts the year and month with an Auth value built from the token, and parseProjectJson writes
 * five counts into tvWork1 to tvWork5. The month strip changes only mMonth and the year picker
 * changes only mYear, so each new request pairs the latest choice with the other value left from
 * before; every request is preceded by showLoading, and both callbacks hide it.
 */
package com.lanbedex.czbossside.ui.fragment.workefficiency;

import android.app.Dialog;
import android.graphics.Color;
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
import com.lanbedex.czbossside.entity.LogisticsResultBean;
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

public class LogisticsFragment extends BaseFragment {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_work1)
    TextView tvWork1;
    @BindView(R.id.tv_work2)
    TextView tvWork2;
    @BindView(R.id.tv_work3)
    TextView tvWork3;
    @BindView(R.id.tv_work4)
    TextView tvWork4;
    @BindView(R.id.tv_work5)
    TextView tvWork5;
    private Date curDate;
    /**
     * Text forms of the current selection: curYear is four digits, while curMonth starts
     * zero-padded from the clock ("03") and becomes unpadded ("3") after a month tap.
     */
    private String curYear;
    private String curMonth;
    private String curTime;
    /**
     * sf yields only the year and formats the picker result; sdf yields year and month joined by a
     * dot and is used only for the startup split.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String access_token_order;
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    /**
     * Zero-padded month strings matched against curMonth to find cPosition; index 0 is the first
     * month.
     */
    private String[] monthStr = new String[]{
            "01",
            "02",
            "03",
            "04",
            "05",
            "06",
            "07",
            "08",
            "09",
            "10",
            "11",
            "12"
    };
    /**
     * Zero-based index into monthStr and the month strip, so month "03" gives 2.
     */
    private int cPosition;//当前月份
    private TimePickerView timePickerView;
    /**
     * Integer year and month actually sent in every request; each listener updates one of them
     * before calling getDetailDataList.
     */
    private int mYear;
    private int mMonth;

    public static LogisticsFragment newInstance() {
        LogisticsFragment logisticsFragment = new LogisticsFragment();
        return logisticsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logistics;
    }

    @Override
    public void initData() {
        // Read once here and reused for every request this fragment makes.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Order matters: getCurrentData sets cPosition and mYear/mMonth, initRecyclerView creates
        // dataList and the adapter, and getDataList needs both.
        getCurrentData();
        initRecyclerView();
        getDataList();

        showLoading();

        getDetailDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // split takes a regex in which "." matches any character, so splitting on the dot directly
        // would return no parts; the dot is swapped for a comma first. A month part of "03" gives
        // curMonth "03" and mMonth 3.
        String str = curTime.replace(".", ",");
        String[] strings = str.split(",");
        curYear = strings[0];
        curMonth = strings[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);

        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);


        tvMonth.setText(curYear);

        // sdf always pads the month to two digits, so exactly one entry matches, e.g. "03" sets
        // cPosition 2.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
    }

    private void getDataList() {
        // Labels run from 1月 to 12月, so list position p stands for month p+1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // Marks the current month as selected before the list is handed to the adapter.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * Body is {"Year":mYear,"Month":mMonth}; RequestTools.getAuth builds an Auth from that same
     * string, the token and a fresh random UUID per call, and both are sent as the Auth and Data
     * parameters.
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
        // Tagged with the fragment so pending calls can be cancelled by that tag.
        OkGo.<String>post(Constants.WORK_LOGISTICS_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Both callbacks hide the loading view the caller showed, whatever the
                        // outcome.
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
     * The raw text is parsed twice: fastjson reads only the Success flag, then Gson maps the full
     * body to LogisticsResultBean when it is true. A null bean or Result leaves the previous
     * counts on screen; a false flag shows Error.Message as a toast instead.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            LogisticsResultBean logisticsResultBean = gson.fromJson(result, LogisticsResultBean.class);

            if (logisticsResultBean != null) {
                LogisticsResultBean.ResultBean resultBean = logisticsResultBean.getResult();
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
     * Each count gets the 单 suffix; tvWork1 to tvWork5 take TotalCount, ZiyouCount, ZiyouSongda,
     * ThirdCount and ThirdSongda in that order.
     */
    private void setOrderData(LogisticsResultBean.ResultBean resultBean) {
        tvWork1.setText(resultBean.getTotalCount() + "单");
        tvWork2.setText(resultBean.getZiyouCount() + "单");
        tvWork3.setText(resultBean.getZiyouSongda() + "单");
        tvWork4.setText(resultBean.getThirdCount() + "单");
        tvWork5.setText(resultBean.getThirdSongda() + "单");
    }

    @Override
    public void addListeners() {
        // The fragment itself is the click listener; setOnClick dispatches on the view id.
        ivDate.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position is zero-based, so tapping position 4 sets curMonth "5" and mMonth 5,
                // while mYear stays as last chosen.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();

                curMonth = position + 1 + "";
                mMonth=Integer.valueOf(curMonth);
                showLoading();
                getDetailDataList();
            }
        });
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
     * Builds a new picker on every tap; setType enables only the first wheel, so the user picks a
     * year alone.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is the first month and 11 the last, so the range
        // covers whole years.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getDateToString keeps only the year, which becomes both the label and mYear;
                // mMonth is untouched, so the query pairs the new year with the last chosen month.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear=Integer.valueOf(curYear);
                showLoading();
                getDetailDataList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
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
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Stretches the dialog content to the full display width with no side margins and docks it
        // at the bottom with a slide animation; both the dialog and its window are null-checked
        // first.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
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
     * Returns the four-digit year only, via sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
