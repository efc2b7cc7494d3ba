/*
 * Shows a month-by-month summary of work orders. On setup it reads a stored token, works out the
 * current year and month, fills a horizontal strip of twelve month labels with the current month
 * highlighted, and posts the chosen year and month to the server. The reply's two result sections
 * are written as counts into two groups of text views. Tapping a month in the strip or picking a
 * year in the bottom dialog changes mMonth or mYear and repeats the same request, so those two
 * fields are what every request sends. The detail link opens a separate activity.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage;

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
import com.lanbedex.czbossside.entity.WorkOrderShowBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.dailymanage.WorkOrderManageDetailActivity;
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

public class WorkOrderManageFragment extends BaseFragment {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_train_show)
    TextView tvTrainShow;
    @BindView(R.id.tv_shop_train)
    TextView tvShopTrain;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_ongoing)
    TextView tvOngoing;

    @BindView(R.id.tv_not_audited)
    TextView tvNotAudited;
    @BindView(R.id.tv_finished)
    TextView tvFinished;
    @BindView(R.id.tv_un_evaluated)
    TextView tvUnEvaluated;
    @BindView(R.id.tv_open_show)
    TextView tvOpenShow;
    @BindView(R.id.tv_open_class)
    TextView tvOpenClass;
    @BindView(R.id.tv_class_num)
    TextView tvClassNum;
    @BindView(R.id.tv_class_ongoing)
    TextView tvClassOngoing;
    @BindView(R.id.tv_class_not_audited)
    TextView tvClassNotAudited;
    @BindView(R.id.tv_class_finished)
    TextView tvClassFinished;
    @BindView(R.id.tv_class_un_evaluated)
    TextView tvClassUnEvaluated;

    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    /**
     * Formats only the year, for the value returned by the year picker.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Produces a year and a two-digit month joined by a dot, which getCurrentData splits apart.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    private TimePickerView timePickerView;
    private String access_token_order;
    private String curYear;
    private String curMonth;
    private String curTime;
    private Date curDate;

    /**
     * Zero-padded labels compared with the formatted current month, so the index of the match
     * becomes cPosition.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Zero-based index of the current month in the strip, for example 2 for month "03".
     */
    private int cPosition;
    /**
     * Numeric year and month placed in the request body as Year and Month.
     */
    private int mYear;
    private int mMonth;

    public static WorkOrderManageFragment newInstance() {
        WorkOrderManageFragment workOrderManageFragment = new WorkOrderManageFragment();
        return workOrderManageFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_order_manage;
    }

    @Override
    public void initData() {
        // The token is read once here and reused by every later request from this fragment.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Order matters: getCurrentData sets cPosition and initRecyclerView creates dataList and
        // the adapter, and getDataList needs both; showLoading comes before the request because
        // both callbacks hide it.
        getCurrentData();
        initRecyclerView();
        getDataList();
        showLoading();
        getWorkDataList();
    }


    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // Example: "2024.03" becomes "2024,03" and splits into the year "2024" and month "03".
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the leading zero, so month "03" is sent as 3.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);
        // The loop has no break, but only one of the twelve labels can equal the month, so
        // cPosition ends at that single match.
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

    /**
     * Adds the labels "1月" to "12月"; the highlight is set before the list is handed to the adapter
     * so the current month is marked when the strip is drawn.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * Builds a JSON body from mYear and mMonth, signs it into an Auth object with the token and a
     * fresh random key, and posts both as form parameters.
     */
    private void getWorkDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new UUID per call gives each request its own random key for the Auth object.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagged with the fragment so the request can be found by this tag; Auth and Data are sent
        // as parameters, not as a raw JSON body.
        OkGo.<String>post(Constants.WORK_ORDER_MANAGE_SHOW_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", orderBean)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // The loading indicator is hidden before parsing so it goes away whatever
                        // the reply contains.
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Hidden here as well, so a failed request never leaves the indicator
                        // showing.
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson first; only on success is the whole text parsed again
     * with Gson into WorkOrderShowBean, otherwise the server's Error.Message is shown as a toast.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        final boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            WorkOrderShowBean workOrderShowBean = gson.fromJson(result, WorkOrderShowBean.class);
            if (workOrderShowBean != null) {
                WorkOrderShowBean.ResultBean mResultBean = workOrderShowBean.getResult();
                setTotalData(mResultBean);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Copies six counts from each of the two result sections into the matching view group:
     * PeiXunTripOrder feeds the first group and KaiKeTripOrder the second.
     */
    private void setTotalData(WorkOrderShowBean.ResultBean mResultBean) {
        WorkOrderShowBean.ResultBean.PeiXunTripOrderBean peiXunTripOrderBean = mResultBean.getPeiXunTripOrder();
        // Prefixing with an empty string turns the count into text, so setText never treats a
        // number as a string resource id.
        tvShopTrain.setText("" + peiXunTripOrderBean.getTripOrderCount());
        tvShopNum.setText("" + peiXunTripOrderBean.getLastTripOrderCount());
        tvOngoing.setText("" + peiXunTripOrderBean.getType0Count());
        tvNotAudited.setText("" + peiXunTripOrderBean.getType1Count());
        tvFinished.setText("" + peiXunTripOrderBean.getType2Count());
        tvUnEvaluated.setText("" + peiXunTripOrderBean.getType3Count());

        WorkOrderShowBean.ResultBean.KaiKeTripOrderBean kaiKeTripOrderBean = mResultBean.getKaiKeTripOrder();
        tvOpenClass.setText("" + kaiKeTripOrderBean.getTripOrderCount());
        tvClassNum.setText("" + kaiKeTripOrderBean.getLastTripOrderCount());
        tvClassOngoing.setText("" + kaiKeTripOrderBean.getType0Count());
        tvClassNotAudited.setText("" + kaiKeTripOrderBean.getType1Count());
        tvClassFinished.setText("" + kaiKeTripOrderBean.getType2Count());
        tvClassUnEvaluated.setText("" + kaiKeTripOrderBean.getType3Count());

    }

    @Override
    public void addListeners() {
        // Both views pass the fragment itself as the listener.
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped month and redraws the whole strip.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Positions are zero-based, so tapping position 4 gives month 5; curMonth is
                // stored as "5", without the padding that getCurrentData gives it.
                curMonth = (position + 1) + "";
                mMonth = Integer.valueOf(curMonth);
                showLoading();
                getWorkDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.tv_detail:
                // The detail activity is started with no extras, so it does not receive the
                // selected year or month.
                Intent intent = new Intent(mContext,WorkOrderManageDetailActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }

    //选择日期
    private void showDateSelect() {
        // selectedDate is always now, so the wheel opens on the current year rather than the last
        // year picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are January and December.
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
                showLoading();
                getWorkDataList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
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

        // Stretches the dialog's content to the full display width and anchors it to the bottom
        // with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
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
     * Returns only the four-digit year of the given date, using sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
