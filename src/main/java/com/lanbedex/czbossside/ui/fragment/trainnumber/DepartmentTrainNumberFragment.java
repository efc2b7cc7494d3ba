/*
 * Shows per-department records for a chosen year and month, fetched from the server, and opens a
 * detail screen when a department row is tapped. initData reads the stored token, derives the
 * current year and month, builds a horizontal month strip and a vertical result list, fills the
 * strip with twelve labels and sends the first request. Tapping a month or picking a year updates
 * mYear or mMonth, clears the shown rows and requests again. Each request posts the year and month
 * as JSON with an Auth value built from the token, and parseCountJson appends the result to
 * departDataList, the list that both the adapter and the row click handler read. A sequence
 * counter drops responses from requests that a newer one has replaced.
 */
package com.lanbedex.czbossside.ui.fragment.trainnumber;

import android.app.Dialog;
import android.content.Intent;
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
import com.lanbedex.czbossside.adapter.trainnumber.DepartTrainNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DepartTrainBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.DepartTrainNumberDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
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
 * 班次人次 ==> 部门班次人次  （fragment）
 */

public class DepartmentTrainNumberFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;
    /**
     * Adapter for the month strip; its current item marks the highlighted month.
     */
    private MonthDetailListAdapter monthListAdapter;
    /**
     * Holds the labels "1月" to "12月", so index i stands for month i + 1.
     */
    private List<String> dataList;
    /**
     * Shared list behind the department adapter; it is cleared before each new request and filled
     * by parseCountJson, and row positions in the click handler index into it.
     */
    private List<DepartTrainBean.ResultBean> departDataList;
    private DepartTrainNumberListAdapter departVisitNumberListAdapter;
    //获取当前的年
    private String curYear;
    //获取当前月份
    private String curMonth;
    //定义一个日期的单位
    private int mYear;
    private int mMonth;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    //设置输出的日期格式
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    //获取当前的日期
    private Date curDate;
    private String curTime;
    //认证Token
    private String access_token_order;
    /**
     * Zero-based strip index of the current month, e.g. "03" gives 2; it stays 0 if no entry in
     * monthStr matches.
     */
    private int cPosition;

    /**
     * Used only to turn the two-digit month from sdf into a strip index.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06",
            "07", "08", "09", "10", "11", "12"};
    private TimePickerView timePickerView;
    // Incremented per list request; only the response of the latest request is applied.
    private int departRequestSeq;

    public static DepartmentTrainNumberFragment newInstance() {
        DepartmentTrainNumberFragment departmentTrainNumberFragment = new DepartmentTrainNumberFragment();
        return departmentTrainNumberFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department_train_number;
    }

    @Override
    public void initData() {
        // The same token is passed to RequestTools.getAuth on every list request.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initRecyclerView();
        getDataList();
        // The loading view is hidden only by the callbacks of the latest request.
        showLoading();
        getDepartDataList();
    }

    /**
     * Must run before getDataList, which needs cPosition, and it sets the year and month that the
     * first request sends.
     */
    private void getCurrentData() {
        //获取当前的日期
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // Dots become commas before splitting because String.split takes a regex, and a bare "."
        // would match every character; a value ending ".03" yields the month "03", so mMonth is 3.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // The label shows only the year; the month shows as the highlighted strip item.
        tvMonth.setText(curYear);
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
        departDataList = new ArrayList<>();
        //月份列表 横向RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        //部门班次人次列表 RecyclerView
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(layoutManager1);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        departVisitNumberListAdapter = new DepartTrainNumberListAdapter(departDataList);
        rvDepartVisit.setAdapter(departVisitNumberListAdapter);
    }


    /**
     * Needs dataList from initRecyclerView; since it appends, a second call would repeat the
     * twelve labels.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * Sends the body {"Year":mYear,"Month":mMonth} as the Data param, with a fresh random UUID
     * given to getAuth for each request.
     */
    private void getDepartDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        final String orderBean = jsonObject.toJSONString();
        // Captured per request so the callbacks can tell whether a newer request has started
        // since.
        final int requestSeq = ++departRequestSeq;
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.DAILY_DEPART_TRAIN_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth",authJson)
                .params("Data",orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A superseded response is dropped without hiding the loading view,
                        // because the newer request's callbacks will do that.
                        if (requestSeq != departRequestSeq) {
                            return;
                        }
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (requestSeq != departRequestSeq) {
                            return;
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * On Success true, Gson maps the whole body to DepartTrainBean and its Result rows are
     * appended; otherwise Error.Message is toasted, and a missing message is shown as the text
     * "null" because of the string concatenation.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DepartTrainBean departTrainBean = gson.fromJson(result, DepartTrainBean.class);
            if (departTrainBean != null) {
                List<DepartTrainBean.ResultBean> mResultBeanList = departTrainBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result still reaches setNewData, so the list simply shows no rows.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends rather than replaces, relying on callers to clear the list before
                    // re-requesting.
                    departDataList.addAll(mResultBeanList);
                    departVisitNumberListAdapter.setNewData(departDataList);

                }
            }

        } else {
            JSONObject jo = jsonObject.getJSONObject("Error");
            String mMsg = jo.getString("Message");
            String ss = "" + mMsg;
            ToastUtils.showShort(ss);
        }
    }

    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        // A tap gives a zero-based position, so tapping the fifth item sets mMonth to 5 while
        // mYear keeps its current value.
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //标记位置
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                //得到标记的数字
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                // Rows are cleared and the adapter notified before the request, so the previous
                // month's data is not shown while loading.
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
            }
        });
        departVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is valid for departDataList because the adapter was given this same
                // list.
                String mDepart = departDataList.get(position).getDepartment();
                Intent intent = new Intent(mContext, DepartTrainNumberDetailActivity.class);
                // The detail screen receives the year and month currently selected here, plus the
                // tapped department's name.
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("mDepart", mDepart);
                mContext.startActivity(intent);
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
     * Builds a new year-only picker on each call, starting at the current time, with a range from
     * 1 January 1900 to 31 December 2099 (Calendar months are zero-based, so 11 is December).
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
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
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
        // In dialog mode the picker is stretched to the display width and anchored to the bottom
        // of the screen; without a dialog this step is skipped.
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
     * Formats with sf, so only the year is returned, e.g. four digits with no month.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
