/*
 * Shows a yearly list of train-number totals. On start it reads the stored order token and the
 * current year, then posts one request for that year with an Auth block built from the body, the
 * token and a fresh UUID. It fills the list from the reply. Picking another year in a year-only
 * bottom picker clears the list and repeats the request. Tapping a row child opens a detail screen
 * carrying that row's bean. dataList is the single list shared by the adapter, the parser and the
 * click handler, so every reload clears it first and every reply appends to it.
 */
package com.lanbedex.czbossside.ui.fragment.trainnumber;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.lanbedex.czbossside.adapter.trainnumber.TotalTrainNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalTrainBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.TotalTrainNumberDetailActivity;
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

public class TotalTrainNumberFragment extends BaseFragment {

    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;

    /**
     * Year sent as the Year field of each request; it is set from the clock at start and from the
     * picker afterwards.
     */
    private int mYear;

    /**
     * Backing list given to the adapter; row clicks index into it by adapter position, so it must
     * hold the same rows in the same order as the adapter.
     */
    private List<TotalTrainBean.ResultBean> dataList;
    private TotalTrainNumberListAdapter totalVisitNumberListAdapter;
    private Date curDate;
    private String curTime;
    private String curYear;
    /**
     * Used only to read the current year at start; its output is split on the dot in
     * getCurrentData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Reduces a picked date to its year; for the picker's 1900 to 2099 range this is always four
     * digits, which Integer.valueOf parses back into mYear.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Rebuilt on every tap of the year selector; only the most recently built picker is kept here.
     */
    private TimePickerView timePickerView;
    /**
     * Read once in initData and passed into the Auth block of every request.
     */
    private String access_token_order;

    public static TotalTrainNumberFragment newInstance() {
        TotalTrainNumberFragment trainNumberFragment = new TotalTrainNumberFragment();
        return trainNumberFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_train_number;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // The year must be set before the request is built, and the adapter must exist before the
        // reply is parsed into it, hence this order.
        getCurrentData();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // A value of the form YYYY.MM becomes YYYY,MM and splits into {YYYY, MM}; only the year
        // part is used in this screen.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        mYear = Integer.valueOf(curYear);
        LogUtils.i("获取当前的年==" + curYear);
        // The label shows the year alone, matching the year-only picker.
        tvMonth.setText(curYear);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(layoutManager1);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(
                mContext, 1));
        totalVisitNumberListAdapter = new TotalTrainNumberListAdapter(dataList);
        rvTotalVisit.setAdapter(totalVisitNumberListAdapter);
    }

    private void getDataList() {

        // The body carries only the year; the same string is given to getAuth and also sent as
        // Data.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        // Each call builds a new Auth with a new random UUID, so no two requests share the same
        // UUID.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagged with the fragment so OkGo can cancel it by that tag; Auth and Data are sent as
        // two named params.
        OkGo.<String>post(Constants.DAILY_TOTAL_TRAIN_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Loading is hidden before parsing, so it goes away even if parsing
                        // throws.
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the list stays as it was left, empty after a year change, and
                        // only a generic toast is shown.
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseCountJson(String result) {
        // The reply is read twice: fastjson supplies the Success flag and error message, and Gson
        // supplies the typed result.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TotalTrainBean totalTrainBean = gson.fromJson(result, TotalTrainBean.class);
            if (totalTrainBean != null) {
                List<TotalTrainBean.ResultBean> mResultBeanList = totalTrainBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result still reaches setNewData after the toast, so the screen
                    // shows an empty list rather than old rows.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended, not replaced. This works only because the year picker
                    // clears dataList before each reload; without that, a second year's rows would
                    // follow the first.
                    dataList.addAll(mResultBeanList);
                    // The adapter is given the same list instance it already holds, which
                    // refreshes it with the appended rows.
                    totalVisitNumberListAdapter.setNewData(dataList);
                }
            }
        } else {
            // When Success is false, the server's Error.Message is shown as it is.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        llSelectMonth.setOnClickListener(this);
        totalVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter, whose data is dataList, so it picks the same
                // row the user tapped.
                TotalTrainBean.ResultBean resultBean = dataList.get(position);
                Intent intent = new Intent(mContext, TotalTrainNumberDetailActivity.class);
                intent.putExtra("resultBean", resultBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Only the year selector is handled here; other clicks routed to this method do nothing.
        switch (v.getId()) {
            case R.id.ll_select_month:
                showDateSelect();
                break;
        }
    }

    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 set the range from 1 January 1900 to 31
        // December 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                // Only the year of the picked date is kept; a date in year Y yields the text Y and
                // sets mYear to Y.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                // Clearing and notifying before the request empties the screen at once and keeps
                // the coming reply from being appended to the old year's rows.
                dataList.clear();
                totalVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDataList();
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
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // In dialog mode the picker container is stretched to the full display width and pinned to
        // the bottom with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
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

    public String getDateToString(Date date) {
        // Month and day are dropped; only the year text is returned.
        return sf.format(date);
    }
}
