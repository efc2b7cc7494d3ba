/*
 * Shows per-department visit counts for one month. A horizontal strip of twelve month labels
 * selects the month, and a year-only bottom picker selects the year. Each change clears the
 * department list and posts a request for the chosen year and month. requestSeq numbers every
 * request so only the latest reply is applied and replies to earlier selections are dropped.
 * departDataList is shared by the adapter, the parser and the row-click handler, which opens a
 * detail screen with the selected year, month and row bean.
 */
package com.lanbedex.czbossside.ui.fragment.visitnumber;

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
import com.lanbedex.czbossside.adapter.productivity.DepartVisitNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DepartVisitBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.DepartVisitNumberDetailActivity;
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

public class DepartmentVisitNumberFragment extends BaseFragment {

    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;

    /**
     * Month labels for the horizontal strip; position p holds the label of month p+1.
     */
    private List<String> dataList;
    /**
     * Backing list of the department adapter; it is cleared before each reload because replies
     * append to it.
     */
    private List<DepartVisitBean.ResultBean> departDataList;
    /**
     * Year and month sent in every request and passed on to the detail screen.
     */
    private int mYear;
    private int mMonth;
    private MonthDetailListAdapter monthListAdapter;
    private DepartVisitNumberListAdapter departVisitNumberListAdapter;
    private Date curDate;
    private String curTime;
    private String curYear;
    private String curMonth;
    /**
     * Index in the month strip of the current month, used only for the first highlight.
     */
    private int cPosition;
    /**
     * Counter of sent requests; a reply is applied only when its captured number still equals this
     * value.
     */
    private int requestSeq;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Zero-padded to match the MM part of sdf's output, so a plain string compare finds the
     * current month.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private String access_token_order;

    public static DepartmentVisitNumberFragment newInstance() {
        DepartmentVisitNumberFragment departmentVisitNumberFragment = new DepartmentVisitNumberFragment();
        return departmentVisitNumberFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_department_visit_number;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        // The adapters must exist before the labels are added and before the reply is parsed. The
        // labels are built locally, so they appear before the network call.
        initRecyclerView();
        getDataList();
        showLoading();
        getDepartDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // A value of the form YYYY.MM splits into {YYYY, MM}; here both parts are kept.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);
        // For a current month of 05, this finds monthStr[4]; dataList[4] is the label for month 5,
        // so the same index highlights the right label.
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
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(layoutManager1);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(
                mContext, 1));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        departVisitNumberListAdapter = new DepartVisitNumberListAdapter(departDataList);
        rvDepartVisit.setAdapter(departVisitNumberListAdapter);
    }

    private void getDataList() {
        // Adds the labels for months 1 through 12, so the label at position p stands for month
        // p+1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before setNewData so the first bind already shows it.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDepartDataList() {

        // The body carries both numbers, e.g. {"Year":Y,"Month":5}; the same string is given to
        // getAuth and also sent as Data.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        // Each call builds a new Auth with a new random UUID from the body and the stored token.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The counter is incremented before sending and captured by the callbacks. If two months
        // are tapped quickly, the first reply finds requestSeq moved on and is ignored.
        final int seq = ++requestSeq;
        OkGo.<String>post(Constants.DAILY_DEPART_VISIT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A stale reply returns before hideLoading, so the loading state stays up
                        // until the latest request finishes.
                        if (seq != requestSeq) return;
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stale failures are ignored as well, so an old error toast does not
                        // appear over a newer request.
                        if (seq != requestSeq) return;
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
            DepartVisitBean departVisitBean = gson.fromJson(result, DepartVisitBean.class);
            if (departVisitBean != null) {
                List<DepartVisitBean.ResultBean> mResultBeanList = departVisitBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result still reaches setNewData after the toast, so the list shows
                    // empty rather than old rows.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended, not replaced. This is correct only because both month and
                    // year changes clear departDataList before requesting.
                    departDataList.addAll(mResultBeanList);
                    departVisitNumberListAdapter.setNewData(departDataList);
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
        // The year picker is opened only from iv_date.
        ivDate.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The highlight moves first, then the whole strip rebinds so the old label loses
                // its highlight.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position p maps to month p+1; tapping position 0 requests month 1. curMonth
                // becomes unpadded here, unlike the 01 form from getCurrentData, but only mMonth
                // is sent.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                // Clearing and notifying before the request empties the list at once and keeps the
                // reply from being appended to the previous month's rows.
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
            }
        });

        departVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the year and month selected now, plus the tapped row,
                // which is taken from the adapter's own list by position.
                DepartVisitBean.ResultBean mResultBean = departDataList.get(position);
                Intent intent = new Intent(mContext, DepartVisitNumberDetailActivity.class);
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("mResultBean", mResultBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Only the date icon is handled; other clicks routed here do nothing.
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
        }
    }

    private TimePickerView timePickerView;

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
                // Only the year of the picked date is used; mMonth is left unchanged, so a new
                // year keeps the month already selected in the strip.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                // The list is cleared before the new request so the reply for the new year does
                // not follow the old rows.
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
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
        // Returns only the year text, which the picker callback parses into mYear.
        return sf.format(date);
    }
}
