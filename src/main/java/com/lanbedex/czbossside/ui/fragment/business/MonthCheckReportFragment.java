/*
 * Shows a paged list of monthly report rows for a chosen year, month and optional keyword, fetched
 * from a server. initData reads the stored token, derives the current year and month, sets up the
 * refresh layout and both RecyclerViews, fills the twelve month labels and requests the first
 * page. getOrderList posts a JSON body with Year, Month, Search, TakeCount and SkipCount plus an
 * Auth wrapper. parseCountJson then replaces the list when mSkipCount is 0 and appends to it
 * otherwise. Month taps, the year picker, the search key and pull-to-refresh reset mSkipCount to
 * 0; load-more advances it by mTakeCount.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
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
import com.lanbedex.czbossside.adapter.business.MonthCheckReportListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MonthReportBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.business.MonthCheckReportDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MonthCheckReportFragment extends BaseFragment{

    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TimePickerView timePickerView;
    /**
     * Year-only format used by getDateToString to turn the picker's Date into the four-digit year
     * string that becomes mYear.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Produces "year.month" with a two-digit month, which getCurrentData splits into curYear and
     * curMonth.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    /**
     * Two-digit month strings in the same form as the MM field, so the index of a match is the
     * zero-based position of that month in the month strip.
     */
    private String[] monthStr = {"01","02","03","04","05","06","07","08","09","10","11","12"};

    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private MonthCheckReportListAdapter departVisitNumberListAdapter;

    private String access_token_order;
    /**
     * Values sent as Year and Month in every request; mMonth is 1-based, from 1 to 12.
     */
    private int mYear,mMonth;
    private String mSearch;
    /**
     * Page size; mSkipCount is the row offset, where 0 means the result replaces the list and any
     * other value means it is appended.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    /**
     * Zero-based index of the current month, used to highlight it in the month strip on first
     * display.
     */
    private int cPosition;
    private Date curDate;
    private String curTime;
    private String curYear;
    private String curMonth;

    public static MonthCheckReportFragment newInstance() {
        MonthCheckReportFragment monthCheckReportFragment = new MonthCheckReportFragment();
        return monthCheckReportFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_month_check_report;
    }

    @Override
    public void initData() {
        // Token read once here and reused for every request's Auth header.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //获取当前的日期
        getCurrentData();
        //初始化下拉刷新控件
        initSmartRefreshLayout();
        //初始化RecyclerView
        initRecyclerView();
        //添加数据
        getDataList();
        // The loading indicator is hidden again in both the success and error callbacks of
        // getOrderList.
        showLoading();
        //获取列表数据
        getOrderList();
    }

    /**
     * 获取当前日期
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // String.split takes a regex, and "." would match every character, so the dot is first
        // replaced with a comma. For a month of "06", times[1] is "06".
        String[] times = curTime.replace(".",",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年=="+curYear);
        LogUtils.i("获取当前的月=="+curMonth);
        // Integer.valueOf drops the leading zero, so "06" becomes mMonth 6.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // tvMonth holds only the year; the month is chosen in the horizontal strip.
        tvMonth.setText(curYear);
        // MM always yields "01" to "12", so exactly one entry matches. For "06" the loop sets
        // cPosition to 5.
        for (int i=0;i<monthStr.length;i++){
            String cM = monthStr[i];
            if (curMonth.equals(cM)){
                LogUtils.i("这是哪个=="+i);
                cPosition = i;
            }
        }

    }

    /**
     * 初始化下拉刷新控件
     */
    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(mContext)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext,R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(mContext)
                .setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext,R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Enables the footer, whose pull triggers the onLoadmore listener that requests the next
        // page.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        //水平Manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // rvMonth is the horizontal month strip; rvDepartVisit below is the vertical report list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        //垂直Manager
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        //允许滚动
        layoutManager1.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(layoutManager1);
        //垂直分割线
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // The adapter receives the same dataList reference that getDataList fills afterwards.
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        // Starts empty; rows arrive only through parseCountJson.
        departVisitNumberListAdapter = new MonthCheckReportListAdapter(null);
        rvDepartVisit.setAdapter(departVisitNumberListAdapter);
    }

    /**
     * 添加RecyclerView的数据
     */
    private void getDataList() {
        // Builds the labels "1月" to "12月", so list position p stands for month p+1, as onItemClick
        // relies on.
        for (int i=1;i<13;i++){
            dataList.add(i+"月");
        }
        // The highlight is set before the data so the first bind already marks the current month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * 获取网络列表数据
     */
    private void getOrderList() {
        // 封装obj和token
        JSONObject jsonObject = new JSONObject();
        // Keys must match what the server expects; Search is whatever was last entered in the
        // keyword box.
        jsonObject.put("Year",mYear);
        jsonObject.put("Month",mMonth);
        jsonObject.put("Search",mSearch);
        jsonObject.put("TakeCount",mTakeCount);
        jsonObject.put("SkipCount",mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为=="+orderBean);
        String token = access_token_order;
        // A fresh random key per request is combined with the body and token by
        // RequestTools.getAuth. The result is sent as the Auth parameter next to the raw Data
        // parameter.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        // 封装Auth
        Auth auth = RequestTools.getAuth(dataString,token,randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagged with the fragment so OkGo can look up or cancel its requests by tag.
        OkGo.<String>post(Constants.MONTH_CHECK_REPORT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth",authJson)
                .params("Data",orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回==="+result);
                        // Both indicators are checked because this one callback serves
                        // pull-to-refresh, load-more and the other triggers alike. Only the one
                        // that is running gets stopped.
                        if (refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()){
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        //解析统计数据
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure the list is left as it was, and only the indicators are
                        // cleared and a toast is shown.
                        super.onError(response);
                        if (refreshLayout.isRefreshing()){
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()){
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析月度报表数据
     * @param result
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The Success flag is read with fastjson before the full body is mapped with Gson into
        // MonthReportBean.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode){
            Gson gson = new Gson();
            MonthReportBean monthReportBean = gson.fromJson(result, MonthReportBean.class);
            if (monthReportBean!=null){
                List<MonthReportBean.ResultBean> mResultBeanList = monthReportBean.getResult();
                // Copying into a new list means a missing Result still gives the adapter an empty
                // list instead of null.
                List<MonthReportBean.ResultBean> typeList = new ArrayList<>();
                if (mResultBeanList != null) {
                    typeList.addAll(mResultBeanList);
                }
                if (typeList!=null){
                    // A first page with no rows shows "no data"; a later page with no rows means
                    // every row has already been loaded.
                    if (mSkipCount == 0){
                        if (typeList.size() == 0){
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        departVisitNumberListAdapter.setNewData(typeList);
                    }else {
                        if (typeList.size() == 0){
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        departVisitNumberListAdapter.addData(typeList);
                    }
                }
            }
        }else {
            // On failure the server's message comes from Error.Message and is shown as a toast.
            JSONObject object = jsonObject.getJSONObject("Error");
            String error_description = object.getString("Message");
            ToastUtils.showShort(""+error_description);
        }

    }

    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The full notify redraws both the previously and the newly highlighted month.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position 0 gives month 1 and position 11 gives month 12, matching the labels
                // built in getDataList.
                curMonth = ""+(position+1);
                mMonth = Integer.valueOf(curMonth);
                //重新加载时清空集合中的数据
                mSkipCount = 0;
                // Clears the old month's rows at once so they are not shown while the new request
                // is in flight.
                departVisitNumberListAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });
        departVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. Since putExtra accepts the
                // bean, ResultBean must be Serializable or Parcelable.
                MonthReportBean.ResultBean resultBean = departVisitNumberListAdapter.getData().get(position);
                //跳转到详情
                Intent intent = new Intent(mContext, MonthCheckReportDetailActivity.class);
                intent.putExtra("resultBean",resultBean);
                mContext.startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from the first page; the list is replaced when the response
                // arrives rather than cleared first.
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the offset by one page, for example from 0 to 30, asking for rows 30 to
                // 59. No loading dialog is shown because the footer already shows progress.
                mSkipCount = mSkipCount+mTakeCount;
                getOrderList();
            }
        });
        // 设置输入框的事件
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed by returning true; other actions
                // return false and fall through to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    //隐藏软件盘
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    // Trimmed text; an empty box sends an empty Search value.
                    mSearch = etKeyWord.getText().toString().trim();
                    //重新加载时清空集合中的数据
                    mSkipCount = 0;
                    departVisitNumberListAdapter.setNewData(null);
                    showLoading();
                    getOrderList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Clearing the keyword only empties the box; the list reloads on the next search action.
        switch (v.getId()){
            case R.id.iv_date://日期选择
                showDateSelect();
                break;
            case R.id.iv_delete_word://删除关键字
                etKeyWord.setText("");
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showDateSelect() {
        // The picker opens on the current time and scrolls only within the fixed start and end
        // range.
        Calendar selectedDate = Calendar.getInstance(); // 系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year wheel is shown, so the result is a year. The selected month stays
                // unchanged and the list restarts from the first page.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为=="+strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                //重新加载时清空集合中的数据
                mSkipCount = 0;
                departVisitNumberListAdapter.setNewData(null);
                showLoading();
                getOrderList();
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
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // A dialog exists because the picker was built with isDialog(true); its container is
        // stretched to full width with no side margins.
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
                // Slides the picker in from the bottom edge, where its window is anchored.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
            }
        }
        timePickerView.show();
    }

    /**
     * Formats with sf, so only the year of the Date is kept.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
