/*
 * Shows a yearly cash report list, starting with the current year and refetching whenever the user
 * picks another year. initData reads the stored token, derives the year, sets up the list and
 * posts the year to the cash report endpoint. parseProjectJson appends the result into
 * departDataList, which the adapter holds. The date icon opens a year-only picker dialog pinned to
 * the bottom of the screen; picking a year clears the list and fetches again. The detail text
 * opens SettleAccountListActivity.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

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
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.CashReportListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CashReportBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.SettleAccountListActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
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

public class CashMoneyReportFragment extends BaseFragment {


    /**
     * Despite its name, this shows the selected year, not a month.
     */
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_depart_achievement)
    RecyclerView rvDepartAchievement;

    private Date curDate;
    private String curTime;
    private String curYear;
    private String curMonth;
    /**
     * Backing list shared with the adapter. Each response is appended to it.
     */
    private List<CashReportBean.ResultBean> departDataList;
    private CashReportListAdapter cashReportListAdapter;
    private String access_token_order;

    private TimePickerView timePickerView;
    /**
     * Year sent as Year in the request body. It is set from the clock at start and from the picker
     * afterwards.
     */
    private int mYear;

    /**
     * Year-only format used to turn a picked date into the new year string.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Year.month format whose two parts are split apart in getCurrentData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    public static CashMoneyReportFragment newInstance() {
        CashMoneyReportFragment cashMoneyReportFragment = new CashMoneyReportFragment();
        return cashMoneyReportFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cash_money_report;
    }

    @Override
    public void initData() {

        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Runs before the request because it sets mYear, which getDetailDataList sends.
        getCurrentData();
        // The list must exist before parseProjectJson appends to it.
        initRecyclerView();
        showLoading();
        getDetailDataList();
    }

    private void getCurrentData(){
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting, so the formatted YYYY.MM value yields
        // the year and the month as two parts.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年=="+curYear);
        LogUtils.i("获取当前的月=="+curMonth);
        // The four-digit year string parses straight into the int sent to the server.
        mYear = Integer.valueOf(curYear);
        tvMonth.setText(curYear);
    }

    private void initRecyclerView(){
        departDataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartAchievement.setLayoutManager(layoutManager1);
        rvDepartAchievement.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        cashReportListAdapter = new CashReportListAdapter(departDataList);
        rvDepartAchievement.setAdapter(cashReportListAdapter);
    }

    private void getDetailDataList(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year",mYear);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为=="+orderBean);

        String token=access_token_order;
        // A new UUID per request goes with the body and token into RequestTools.getAuth, and the
        // result is sent as JSON in Auth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        PostRequest<String> stringPostRequest = OkGo.<String>post(Constants.SALE_CASH_REPORT_URL)
                .tag(this)
                .headers("Content-Type", "application/json");
        PostRequest<String> stringPostParam = stringPostRequest.params("Auth", authJson);
        stringPostParam.params("Data", orderBean).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回==="+result);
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
     * A true Success flag parses the body into CashReportBean. A false one shows Error.Message as
     * a toast.
     */
    private void parseProjectJson(String result){
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CashReportBean cashReportBean = gson.fromJson(result, CashReportBean.class);
            if (cashReportBean != null) {
                List<CashReportBean.ResultBean> resultBeanList = cashReportBean.getResult();
                if (resultBeanList != null) {
                    // An empty result still updates the adapter, but also tells the user there is
                    // no data. A null result leaves the list unchanged.
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    departDataList.addAll(resultBeanList);
                    cashReportListAdapter.setNewData(departDataList);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
        }
    }

    //添加事件监听器
    @Override
    public void addListeners() {
        // The fragment is the click listener, and BaseFragment routes the clicks to setOnClick.
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    //按钮点击事件监听
    @Override
    public void setOnClick(View v) {
        switch (v.getId()){
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.tv_detail:
                Intent intent = new Intent(mContext, SettleAccountListActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * Builds a picker that shows only the year wheel, bounded by the two calendars and opened on
     * the current date.
     */
    private void showDateSelect(){
        Calendar selectedDate = Calendar.getInstance();
        //系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 and 11 are the first and last months of the range's
        // two years.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为=="+strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                // Clearing before the new request matters because parseProjectJson appends, which
                // would otherwise mix years in one list.
                departDataList.clear();
                cashReportListAdapter.notifyDataSetChanged();
                showLoading();
                getDetailDataList();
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
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的单位文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        //控制弹出框的宽度，位置等
        Dialog mDialog = timePickerView.getDialog();
        // In dialog mode, the picker's container is widened to the display width and anchored at
        // the bottom with a slide animation.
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
     * Returns the date's year as four digits, which onTimeSelect both displays and parses into
     * mYear.
     */
    public String getDateToString(Date date) {

        return sf.format(date);
    }
}
