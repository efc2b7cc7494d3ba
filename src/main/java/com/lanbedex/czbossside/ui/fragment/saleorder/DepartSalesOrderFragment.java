/*
 * Shows per-department sales order results for one chosen year and month, fetched from a server,
 * with a horizontal strip of twelve month labels and a year-only picker for changing the period.
 * On setup the current date seeds mYear, mMonth and the highlighted month index, both lists are
 * wired to their adapters, and a first POST is sent. Its JSON reply is parsed into departDataList,
 * which backs the lower list. Tapping a month or confirming a year updates mMonth or mYear,
 * empties departDataList and sends the request again. Tapping a child view of a row opens a detail
 * screen carrying the year, the month and that row's department.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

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
import com.lanbedex.czbossside.adapter.salesorder.DepartSalesOrderNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DepartOrderBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.salesorder.DepartSalesOrderNumberDetailActivity;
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

public class DepartSalesOrderFragment extends BaseFragment {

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
     * A new picker is built on every tap of the date icon, so this holds only the most recent one.
     */
    private TimePickerView timePickerView;
    private Date curDate;
    /**
     * Zero-based index into monthStr of the current month, used to highlight that month when the
     * strip first appears; for example "03" gives 2.
     */
    private int cPosition;
    /**
     * Holds the labels "1月" to "12月", so list position p stands for month p + 1.
     */
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private String curYear;
    /**
     * sf yields only the year, for picker results; sdf yields year and month joined by a dot,
     * which getCurrentData splits apart.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private String curMonth;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String curTime;
    /**
     * Two-digit strings matching the month part that sdf produces, so an index found here lines up
     * with the month strip.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private String access_token_order;
    /**
     * The same list instance is handed to the adapter at creation and again on each setNewData,
     * and it is cleared and refilled in place.
     */
    private List<DepartOrderBean.ResultBean> departDataList;
    private DepartSalesOrderNumberListAdapter departVisitNumberListAdapter;
    /**
     * mMonth (1 to 12) and mYear are the exact numbers sent as Month and Year in the request body.
     */
    private int mMonth;
    private int mYear;

    public static DepartSalesOrderFragment newInstance() {
        DepartSalesOrderFragment departSalesOrderFragment = new DepartSalesOrderFragment();
        return departSalesOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depart_sales_order;
    }

    @Override
    public void initData() {
        // The token must be loaded before getDepartDataList builds the Auth value from it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // getCurrentData sets cPosition, and initRecyclerView creates dataList and its adapter;
        // both must run before getDataList uses them.
        getCurrentData();

        initRecyclerView();

        getDataList();

        // Paired with hideLoading, which both the success and the error callbacks call.
        showLoading();

        getDepartDataList();
    }

    private void getCurrentData() {
        //获取当前的日期
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // For a March date, the month part is "03"; replacing the dot and splitting on the comma
        // gives {year, "03"}, so mMonth becomes 3.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // The label shows only the year; the month is indicated by the highlight in the strip.
        tvMonth.setText(curYear);
        // The loop finds the current month's index; with "03" it stops matching after i = 2, so
        // cPosition is 2.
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
        departDataList = new ArrayList<DepartOrderBean.ResultBean>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so the twelve month labels scroll sideways as a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(layoutManager1);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        departVisitNumberListAdapter = new DepartSalesOrderNumberListAdapter(departDataList);
        rvDepartVisit.setAdapter(departVisitNumberListAdapter);
    }

    private void getDataList() {
        // Adds labels for i = 1 through 12; onItemClick relies on position 0 meaning month 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before setNewData, so the first render already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDepartDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        // The body is, for example, {"Year":<year>,"Month":3}, with the month as a plain number
        // without zero padding.
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A fresh UUID is made for each request and passed to RequestTools.getAuth along with the
        // body and the token; the result is then serialised into the Auth parameter.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        //发起网络请求，获取返回数据
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(Constants.DAILY_DEPART_ORDER_URL)
                .tag(this))
                .headers("Content-Type", "application/json"))
                .params("Auth", authJson))
                .params("Data", orderBean))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // hideLoading runs before parsing, so the loading indicator is dismissed
                        // however parsing ends.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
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

    /**
     * The Success flag is read with fastjson. When it is true, Gson maps the whole reply to
     * DepartOrderBean and the Result rows are appended. When it is false, Error.Message is shown
     * as a toast.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DepartOrderBean departOrderBean = gson.fromJson(result, DepartOrderBean.class);
            if (departOrderBean != null) {
                List<DepartOrderBean.ResultBean> mResultBeanList = departOrderBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result still reaches setNewData, so the list ends up empty and the
                    // "no data" toast explains why.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended rather than replaced; each caller clears departDataList
                    // first, so the list holds a single period's rows.
                    departDataList.addAll(mResultBeanList);
                    departVisitNumberListAdapter.setNewData(departDataList);

                }
            }
        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        // The fragment itself is the click listener, and setOnClick dispatches the event by view
        // ID.
        ivDate.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置当前月
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                //获得当前月份
                curMonth = (position + 1) + "";
                mMonth = Integer.valueOf(curMonth);
                //清空数据,刷新数据
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                //重新请求新的数据
                showLoading();
                getDepartDataList();
            }
        });

        departVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes departDataList directly, because the adapter displays this
                // same list.
                DepartOrderBean.ResultBean resultBean = departDataList.get(position);
                String mDepartment = resultBean.getDepartment();
                Intent intent = new Intent(mContext, DepartSalesOrderNumberDetailActivity.class);
                // The detail screen receives the period that is currently selected along with the
                // tapped row's department.
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("mDepartment", mDepartment);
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
        }
    }

    /**
     * Builds a year-only picker limited to 1900 through 2099 that opens on today's date.
     * Confirming a year updates mYear and tvMonth and then fetches again, while mMonth stays
     * unchanged.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                //获得当前年份
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                //清空数据,刷新数据
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                //重新请求新的数据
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
                .isDialog(true)
                .build();

        // When the picker provides a dialog, its container is stretched to the full display width
        // with no side margins, and the window is anchored to the bottom with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The display width in pixels replaces MATCH_PARENT as the width.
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
     * Returns only the four-digit year, which onTimeSelect shows as the label and parses straight
     * into mYear.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
