/*
 * Shows a list of call totals for one chosen year, fetched from a server, and opens a detail
 * screen when a row is tapped. initData reads the stored order token, sets the year to the current
 * one, builds the list and posts the first request. Picking a year in the bottom picker clears the
 * list and posts again. Each request sends the year as JSON with an Auth object built from that
 * JSON, the token and a fresh random key, and parseCountJson appends the returned rows to the list
 * the adapter shares.
 */
package com.lanbedex.czbossside.ui.fragment.callnumber;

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
import com.lanbedex.czbossside.adapter.callnumber.TotalCallNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalCallBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.TotalCallNumberDetailActivity;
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

public class TotalCallNumberFragment extends BaseFragment {
    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;//日期选择
    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;

    //年月日 显示
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Reduces a picked date to its bare year digits, which onTimeSelect then parses into the
     * request year.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");

    /**
     * Read once in initData from preferences under the key "access_token_order", and passed to
     * RequestTools.getAuth on every request.
     */
    private String access_token_order;

    //获取当前的日期//当前年份
    private Date curDate;
    private String curTime;
    /**
     * Text form of the selected year. Only mYear is read when building a request, so both must be
     * updated together.
     */
    private String curYear;


    private TotalCallNumberListAdapter totalVisitNumberListAdapter;
    /**
     * The adapter holds this same list instance, so parseCountJson and onTimeSelect change the
     * rows shown by changing this list.
     */
    private List<TotalCallBean.ResultBean> dataList;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_call_number;
    }

    public static TotalCallNumberFragment newInstance() {
        TotalCallNumberFragment totalVisitNumberFragment = new TotalCallNumberFragment();
        return totalVisitNumberFragment;
    }

    @Override
    public void initData() {
        // The token is read and mYear is set before getDataList runs, so the first request carries
        // both.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    /**
     * 获取当前的日期
     */
    private void getCurrentData() {
        //获取当前年份
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The "yyyy.MM" output puts the year before the dot. Swapping the dot for a comma and
        // splitting leaves the four year digits at index 0.
        curYear = curTime.replace(".", ",").split(",")[0];
        // Without this the first request would send the int default 0, because mYear is otherwise
        // set only in onTimeSelect.
        mYear=Integer.valueOf(curYear);
        LogUtils.i("获取当前的年=="+curYear);
        tvMonth.setText(curYear);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(layoutManager1);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // The adapter gets dataList itself, not a copy, so later addAll and clear calls on
        // dataList reach it directly.
        totalVisitNumberListAdapter = new TotalCallNumberListAdapter(dataList);
        rvTotalVisit.setAdapter(totalVisitNumberListAdapter);
    }

    /**
     * 请求要传的参数
     */
    private int mYear;

    private void getDataList() {
        JSONObject jsonObject=new JSONObject();
        // The body holds only the year, for example {"Year":2000}. The same string is both sent as
        // Data and signed into Auth.
        jsonObject.put("Year",mYear);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key is made for every request and combined with the body and token by
        // RequestTools.getAuth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagging with this fragment lets the request be cancelled through OkGo by that tag.
        OkGo.<String>post(Constants.DAILY_TOTAL_CALL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回==="+result);
                        // The loading indicator is hidden before parsing, so it goes away even
                        // when no rows come back.
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The server's Success flag decides between reading the result rows and showing the error
        // message.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TotalCallBean totalCallBean = gson.fromJson(result, TotalCallBean.class);
            if (totalCallBean != null) {
                List<TotalCallBean.ResultBean> mResultBeanList = totalCallBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result still falls through to addAll and setNewData, so the list
                    // stays empty and a notice is shown.
                    if (mResultBeanList.size()==0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended, not replaced. The list starts empty in initRecyclerView
                    // and onTimeSelect clears it before asking again, so years do not mix.
                    dataList.addAll(mResultBeanList);
                    totalVisitNumberListAdapter.setNewData(dataList);
                }
            }
        } else {
            // Shows the server's Error.Message. Concatenating with "" turns a null message into
            // the text "null".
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
                // The position indexes dataList directly because the adapter displays that same
                // list.
                TotalCallBean.ResultBean resultBean= dataList.get(position);
                Intent intent = new Intent(mContext, TotalCallNumberDetailActivity.class);
                // Passing the bean this way compiles only because ResultBean is Serializable or
                // Parcelable, and the detail activity reads it back under the key "resultBean".
                intent.putExtra("resultBean",resultBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_month:
                // This is the only click handled, and it is wired in addListeners through
                // llSelectMonth.
                showDateSelect();
                break;
        }
    }

    private TimePickerView timePickerView;

    /**
     * 展示日期选择
     */
    private void showDateSelect() {

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        startDate.set(1900, 0, 1);
        // Calendar months are zero-based, so 0 and 11 here are January and December, making the
        // picker range run from the start of 1900 to the end of 2099.
        endDate.set(2099, 11, 31);
        // The setType array turns on only the year wheel, so a pick only changes the year, and sf
        // reduces the Date to its year digits.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear=strDate;
                // Parsing the formatted year gives the int that getDataList puts into the body.
                mYear=Integer.valueOf(curYear);
                dataList.clear();
                // The list is cleared and the adapter notified before the new request, so the old
                // year's rows disappear while the new ones load.
                totalVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDataList();
            }

        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // When the picker has a dialog, its container is stretched to the full display width, with
        // zero side margins, and pinned to the bottom.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样
                // With bottom gravity and the slide animation, the dialog rises from the screen's
                // lower edge.
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        timePickerView.show();
    }

    /**
     * Returns only the year part, for example a Date in the year 2000 becomes "2000", which
     * onTimeSelect parses as an int.
     */
    public String getDateToString(Date time) {
        return sf.format(time);
    }

}
