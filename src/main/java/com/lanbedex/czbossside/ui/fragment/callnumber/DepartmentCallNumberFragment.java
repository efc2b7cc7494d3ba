/*
 * Shows per-department call counts for a chosen year and month. The screen has a horizontal strip
 * of twelve month chips, a year label with a year-only picker, and a list of department rows.
 * initData reads the stored access token, seeds the year and month from the clock, builds both
 * lists and fires the first request. Picking a month chip or a year updates mYear or mMonth,
 * empties the row list and posts the same request again with the new pair, and parseCountJson
 * refills the row list from the response. Tapping a child view inside a row opens a detail screen
 * that carries the year, the month and that row.
 */
package com.lanbedex.czbossside.ui.fragment.callnumber;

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
import com.lanbedex.czbossside.adapter.callnumber.DepartCallNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DepartCallBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.DepartCallNumberDetailActivity;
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

public class DepartmentCallNumberFragment extends BaseFragment {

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
     * Labels for the month strip, "1月" through "12月", filled once by getDataList; the index of a
     * label plus one is the month number.
     */
    private List<String> dataList;
    /**
     * Rows shown in the department list; this same list is handed to the row adapter, and the
     * click handler reads rows from it by position.
     */
    private List<DepartCallBean.ResultBean> departDataList;
    private MonthDetailListAdapter monthListAdapter;
    private DepartCallNumberListAdapter departVisitNumberListAdapter;

    private String access_token_order;
    private TimePickerView timePickerView;

    /**
     * Formats only the four-digit year; the picker callback uses it through getDateToString.
     */
    private SimpleDateFormat  sf = new SimpleDateFormat("yyyy");
    /**
     * Formats the year and two-digit month with a dot between them; getCurrentData splits that
     * text to seed curYear and curMonth.
     */
    private SimpleDateFormat  sdf = new SimpleDateFormat("yyyy.MM");
    private String curYear;
    private String curMonth;
    /**
     * Two-digit month codes in calendar order; the index of a match is the chip position to
     * highlight.
     */
    private String[] monthStr = new String[]{"01","02","03","04","05","06","07","08","09","10","11","12"};

    /**
     * Year and month sent as "Year" and "Month" in every request body and passed to the detail
     * screen.
     */
    private int mYear;
    private int mMonth;
    /**
     * Zero-based index of the current month within monthStr, used to preselect a chip.
     */
    private int cPosition;
    private String curTime;
    private Date curDate;
    /**
     * Counts the requests issued; each callback compares its own number against this to ignore
     * replies that a newer request has superseded.
     */
    private int requestSeq;

    public static DepartmentCallNumberFragment newInstance() {
        DepartmentCallNumberFragment departmentTrainNumberFragment = new DepartmentCallNumberFragment();
        return departmentTrainNumberFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department_call_number;
    }

    @Override
    public void initData() {

        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Must run before getDataList, which reads cPosition; initRecyclerView must also come
        // first because getDataList fills the adapter it creates.
        getCurrentData();
        initRecyclerView();
        getDataList();

        showLoading();
        getDepartDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting, giving the year and a two-digit month
        // such as "03".
        String[] times = curTime.replace(".",",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年=="+curYear);
        LogUtils.i("获取当前的月=="+curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);

        // With no break, the last match wins, but the month codes are unique. For example, "03"
        // matches monthStr[2], so cPosition becomes 2, which is the chip labelled 3月.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)){
                LogUtils.i("这是哪个=="+i);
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
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        departVisitNumberListAdapter = new DepartCallNumberListAdapter(departDataList);
        rvDepartVisit.setAdapter(departVisitNumberListAdapter);

    }

    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlighted item is set before the data so the first render already marks the
        // current month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDepartDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year",mYear);
        jsonObject.put("Month",mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为=="+orderBean);

        // The Auth value is derived from the exact JSON body, the stored token and a fresh random
        // UUID, so it is rebuilt for every request.
        final Auth auth = RequestTools.getAuth(orderBean,access_token_order,UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Captured as final so both callbacks can check that they belong to the newest request.
        final int seq = ++requestSeq;

        OkGo.<String>post(Constants.DAILY_DEPART_CALL_URL)
                .tag(this)
                .headers("Content-Type","application/json")
                .params("Auth",authJson)
                .params("Data",orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A stale reply returns here without hiding the loader or touching the
                        // list; the callback of the newer request does both.
                        if (seq != requestSeq) return;
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回==="+result);
                        hideLoading();
                        parseCountJson(result);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (seq != requestSeq) return;
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // getBoolean returns a Boolean that is unboxed here, so a reply with no "Success" key
        // throws.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode){
            Gson gson = new Gson();
            DepartCallBean departCallBean = gson.fromJson(result, DepartCallBean.class);
            if (departCallBean != null){
                List<DepartCallBean.ResultBean> mResultBeanList = departCallBean.getResult();
                if (mResultBeanList != null){
                    // An empty result still reaches setNewData below, so the list is left visibly
                    // empty along with the toast.
                    if (mResultBeanList.size() == 0){
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends to the list; the handlers clear it before every reload, and it
                    // starts empty on the first load, so the rows end up matching this reply only.
                    departDataList.addAll(mResultBeanList);
                    departVisitNumberListAdapter.setNewData(departDataList);
                }
            }
        }else {
            // On failure the message comes from the Error object; concatenating with an empty
            // string shows "null" when Message is absent.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
        }
    }

    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // position is zero-based, so tapping the first chip gives "1" and mMonth becomes
                // 1; mYear keeps its current value.
                curMonth = ""+(position+1);
                mMonth = Integer.valueOf(curMonth);

                // Clearing before the request removes the old rows while loading and stops
                // parseCountJson's addAll from appending to them.
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
            }
        });

        departVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row by position from the same list the adapter was given, so the index
                // lines up with the tapped row.
                DepartCallBean.ResultBean resultBean = departDataList.get(position);
                Intent intent = new Intent(mContext, DepartCallNumberDetailActivity.class);
                intent.putExtra("mYear",mYear);
                intent.putExtra("mMonth",mMonth);
                // putExtra only compiles if ResultBean is Serializable or Parcelable.
                intent.putExtra("resultBean",resultBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnClick(View view) {
        // Only ivDate registers this fragment as its click listener in addListeners, so iv_date is
        // the only case handled.
        switch (view.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
        }
    }


    private void showDateSelect() {
        // The picker opens on today's year.
        Calendar selectedDate = Calendar.getInstance();//当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar 的月份从0开始
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView =  new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker shows only the year column, and this formatter keeps only the year,
                // so mMonth and the selected chip stay unchanged.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为=="+strDate);

                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                // Reloads with the new year and the month that is already selected, in the same
                // clear-then-request order as a chip tap.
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
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)
                .build();

        //设置对话框模式下的属性
        Dialog mDialog = timePickerView.getDialog();
        // The dialog adjustments apply only when the picker actually built a dialog.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Sets the container width to the full display width with zero side margins, so the
            // bottom sheet spans the screen edge to edge.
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
     * Returns only the four-digit year of the given date.
     */
    public String getDateToString(Date time) {
        return sf.format(time); };
}
