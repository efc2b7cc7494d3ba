/*
 * Shows a list of monthly plans for one year and month. The list can be filtered by an optional
 * keyword and is loaded from a server one page at a time. initData reads the saved order token,
 * works out the current year and month, sets up the pull-to-refresh layout and both lists, then
 * sends the first request. The year picker, the strip of twelve month labels, the keyword box,
 * pull-to-refresh and load-more each change mYear, mMonth, mSearch or mSkipCount before calling
 * getOrderList again. parseCountJson then either replaces the list or appends a page, and tapping
 * a row opens a detail screen for that user and period.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage;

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
import com.lanbedex.czbossside.adapter.dailymanage.MonthlyPlanManageListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MonthlyPlanBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.dailymanage.MonthlyPlanDetailActivity;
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

/**
 * mYear, mMonth, mSearch and mSkipCount together form the query state. getOrderList reads them at
 * call time, so every listener sets them before it sends a request.
 */
public class MonthlyPlanManageFragment extends BaseFragment {
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_month1)
    TextView tvMonth1;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    /**
     * Holds the labels "1月" to "12月" for the month strip. The same list object is given to
     * monthListAdapter, so initRecyclerView must create it before getDataList fills it.
     */
    private List<String> dataList;
    private MonthDetailListAdapter monthListAdapter;
    private MonthlyPlanManageListAdapter dailyManageListAdapter;
    private String curTime;//当前时间
    private Date curDate;//当前日期
    /**
     * sf gives only the year and serves the picker result. sdf gives year and month joined by a
     * dot, which getCurrentData splits into its two parts.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");//格式化时间
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");//格式化时间
    private String curYear;
    private String curMonth;
    private TimePickerView timePickerView;//选择时间
    /**
     * Zero-padded month texts, matched against the month part from sdf to find the strip index.
     * Index i stands for month i + 1.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Ranges from 0 to 11 and indexes both monthStr and the month strip.
     */
    private int cPosition;//当前月份的下标
    private String access_token_order;
    /**
     * Page size and offset are sent as TakeCount and SkipCount. Load-more moves the offset by one
     * page size, so pages start at 0, 30, 60 and so on. An offset of 0 makes the response replace
     * the list instead of appending to it.
     */
    private int mTakeCount = 30;//每页条目数（适用于查询操作的分页）
    private int mSkipCount = 0;//起始位置(适用于查询操作的分页)默认从0开始
    private int mYear;
    private int mMonth;
    /**
     * Stays null until a search is made, and the delete icon sets it back to null.
     */
    private String mSearch;//搜索关键词

    public static MonthlyPlanManageFragment newInstance() {
        MonthlyPlanManageFragment orderManageFragment = new MonthlyPlanManageFragment();
        return orderManageFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_plan_manage;
    }

    @Override
    public void initData() {
        // The token is read before any request because getOrderList builds the Auth value from it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // getCurrentData must run before getDataList because it sets cPosition. initRecyclerView
        // must also come before getDataList, because it creates dataList and the adapters.
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        showLoading();
        getOrderList();//获取月度计划管理列表
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot becomes a comma before splitting because String.split takes a regular
        // expression, where a bare dot matches any character. The result holds the year at index 0
        // and the month at index 1.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the leading zero, so a month part of "03" gives mMonth 3. curMonth
        // keeps "03" for the match below.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);
        // For "03" the loop matches monthStr[2], so cPosition becomes 2 and the strip highlights
        // the third label, "3月".
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * 加载控件
     */
    private void initSmartRefreshLayout() {
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
    }

    /**
     * 加载布局
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The horizontal manager turns the twelve month labels into a scrolling strip. The plan
        // list below uses the vertical CustomLinearLayoutManager with scrolling turned on.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        CustomLinearLayoutManager customLayoutManager = new CustomLinearLayoutManager(mContext);
        customLayoutManager.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(customLayoutManager);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        // The plan adapter starts with no data; the first response fills it through setNewData.
        dailyManageListAdapter = new MonthlyPlanManageListAdapter(null);
        rvDepartVisit.setAdapter(dailyManageListAdapter);
    }

    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The current item is set before setNewData, so the first bind already highlights the
        // current month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * 获取月度计划列表
     */
    private void getOrderList() {
        // Year and Month go in as integers, while Search is null until a keyword is entered.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // The Auth object is built from this exact body string, the token and a fresh random UUID
        // for each call. The same string is then sent unchanged as Data.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagging with this fragment lets OkGo find or cancel these requests by tag.
        OkGo.<String>post(Constants.MONTHLY_PLAN_MANAGE_LIST_URL).tag(this).headers("Content-Type",
                "application/json").params("Auth", authJson).params("Data", orderBean).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // Both the refresh header and the load-more footer are stopped, whichever one
                // started the request. When the request came from a month tap or a search, neither
                // is running and both checks are skipped.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                parseCountJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                // With a page size of 30, a failed request at offset 60 leaves the offset at 30.
                // At offset 0 nothing changes, so this step never makes the offset negative.
                if (mSkipCount > 0) {
                    mSkipCount = mSkipCount - mTakeCount;
                }
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The Success flag picks the path. On false, the text in Error.Message is shown as a toast
        // and the list stays as it was.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MonthlyPlanBean monthlyPlanBean = gson.fromJson(result, MonthlyPlanBean.class);
            if (monthlyPlanBean != null) {
                List<MonthlyPlanBean.ResultBean> mResultBeanList = monthlyPlanBean.getResult();
                // The results are copied into a new list before they reach the adapter, so the
                // adapter works on its own list rather than the bean's.
                List<MonthlyPlanBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // Offset 0 means a fresh query: the list is replaced, and an empty result
                    // shows the "no data" toast. A later page is appended instead. If that page is
                    // empty, the "all loaded" toast appears and the offset drops back, for example
                    // from 60 to 30.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        dailyManageListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        dailyManageListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position counts from 0, so tapping index 2 sends Month 3. curMonth becomes the
                // unpadded "3", unlike the "03" set by getCurrentData; only mMonth goes into the
                // request.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                // The old month's rows are cleared before loading. The offset reset makes the
                // response replace the list rather than append to it.
                dailyManageListAdapter.setNewData(null);
                showLoading();
                getOrderList();//获取月度计划管理列表
            }
        });
        dailyManageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows open through a child-view click, not an item click. The row is looked up by
                // position in the adapter's current data. Its user id and name are sent along with
                // the year and month selected on this screen.
                MonthlyPlanBean.ResultBean resultBean = dailyManageListAdapter.getData().get(position);
                String mUserId = resultBean.getUserId();
                String mUserName = resultBean.getUserName();
                Intent intent = new Intent(mContext, MonthlyPlanDetailActivity.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mUserName", mUserName);
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                mContext.startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh keeps the keyword, year and month and resets only the offset. The
                // current rows stay visible until the response replaces them.
                mSkipCount = 0;
                showLoading();
                getOrderList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more moves the offset forward. When a page comes back empty or the request
                // fails, the offset is moved back, and the next pull asks for the same page again.
                mSkipCount = mSkipCount + mTakeCount;
                getOrderList();
            }
        });
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled here and consumed by returning true. Any
                // other action returns false, so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    // The search is applied only when the IME search action is pressed. Clearing
                    // the text with the delete icon resets mSearch but does not reload the list.
                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    dailyManageListAdapter.setNewData(null);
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
        switch (v.getId()) {
            case R.id.iv_date://选择年份
                showDateSelect();
                break;
            case R.id.iv_delete_word://清空关键词
                etKeyWord.setText("");
                // Later requests from a month tap, the year picker, refresh or paging then carry
                // no keyword. The rows on screen stay filtered until one of those requests runs.
                mSearch = null;
                break;
        }
    }

    /**
     * 显示日期选择的时间
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so 0 is January and 11 is December. This limits the picker
        // to the years 1900 through 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                dailyManageListAdapter.setNewData(null);
                showLoading();
                getOrderList();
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
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // The dialog is stretched to the full display width with no side margins, anchored at the
        // bottom and given a slide animation. This styling is skipped when getDialog returns null.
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

    //日期转字符串格式
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
