/*
 * Shows the work-plan records for one chosen day, fetched page by page from a server, together
 * with a strip of twelve month tabs, a keyword search box and a date picker. initData fills the
 * date fields from the clock, builds the refresh layout and both lists, and sends the first
 * request. Every later request also goes through getOrderList, which reads the shared fields
 * mYear, mMonth, mDay, mSearch and mSkipCount. A month tap, a date pick, a search or a
 * pull-to-refresh sets mSkipCount to 0, while load-more adds mTakeCount to it. parseCountJson then
 * replaces the list when the offset is 0 and appends to it otherwise.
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
import com.lanbedex.czbossside.adapter.dailymanage.DailyManageListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.dailymanage.DailyManageDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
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
 * @function 日工作管理相关界面
 */
public class DailyManageFragment extends BaseFragment {

    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    /**
     * Horizontal strip of month tabs labelled 1月 to 12月.
     */
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Holds the day's records; its rows open the detail screen.
     */
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TimePickerView timePickerView;

    /**
     * Range 0 to 11, so it always equals the month number minus one; for example March gives 2. It
     * is the month tab highlighted when the screen first opens.
     */
    private int cPosition; //当前时间的角标位置值
    /**
     * Numeric filters sent as Year, Month and Day in every request. They are set from the clock at
     * start, and later from a picked date or a tapped month.
     */
    private int mYear, mMonth, mDay;
    /**
     * Read once in initData and passed to RequestTools.getAuth with each request body.
     */
    private String access_token_order;
    /**
     * Stays null until the first keyboard search runs, then holds the trimmed keyword.
     */
    private String mSearch;
    private String curYear, curMonth, curDay;
    private String curTime;
    private Date curDate;
    private List<String> dataList;
    /**
     * Dash pattern used by getDateToString; onTimeSelect relies on it by splitting the result on
     * "-".
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Dotted pattern used only for the clock reading in getCurrentData, where the dots are swapped
     * for commas before splitting.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Two-digit month strings that match the zero-padded month from sdf, so that getCurrentData
     * can find cPosition.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12",};

    private DailyManageListAdapter dailyManageListAdapter;
    private MonthDetailListAdapter monthListAdapter;

    /**
     * Plain factory that passes no arguments to the fragment.
     */
    public static DailyManageFragment newInstance() {
        DailyManageFragment dailyManageFragment = new DailyManageFragment();
        return dailyManageFragment;
    }

    //分页的框架
    private int mTakeCount = 30; //每次请求的数量
    /**
     * Offset of the next page. Load-more moves it through 0, 30, 60 and so on; it returns to 0 on
     * any new filter or refresh, and it moves back one page when a load-more request fails.
     */
    private int mSkipCount = 0; //当前已加载的数量

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_manage;
    }

    /**
     * Order matters: the token must be read before any request, and getCurrentData must set
     * cPosition before getDataList uses it. initRecyclerView must also create dataList and the
     * adapters before getDataList fills them.
     */
    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        showLoading();
        getOrderList();
    }

    /**
     * 获取系统当前时间
     */
    private void getCurrentData() {
        // Splits the current date into string and numeric year, month and day, shows it in
        // tvMonth, and picks the month tab to highlight.
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // String.split takes a regular expression, where "." matches any character, so the dots
        // are first turned into commas to split on the literal separator.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        curDay = times[2];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        LogUtils.i("获取当前的日==" + curDay);

        // Integer.valueOf drops the leading zero, so month "03" becomes 3.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        mDay = Integer.valueOf(curDay);

        tvMonth.setText(curYear + "-" + curMonth + "-" + curDay);

        //获取当前时间的角标值--------------
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initSmartRefreshLayout() {
        //自定义头部Header控制
        final MaterialHeader header = new MaterialHeader(mContext)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        //自定义底部Footer控制
        final RefreshFooter footer = new BallPulseFooter(mContext)
                .setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Enables the pull-up gesture that fires onLoadmore in addListeners.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation lays the twelve month tabs out in a row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager); //设置布局

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true); //滑动冲突
        rvDepartVisit.setLayoutManager(layoutManager1); //设置布局
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, 1)); //添加分割线

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        // Starts empty; the first successful response fills it through setNewData.
        dailyManageListAdapter = new DailyManageListAdapter(null);
        rvDepartVisit.setAdapter(dailyManageListAdapter);
    }

    private void getDataList() {
        // Builds the labels 1月 to 12月, so the tab at position p stands for month p + 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before the data, so the current month shows as selected as soon as
        // the tabs bind.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * 日工作计划列表
     */
    private void getOrderList() {
        //body参数
        JSONObject jsonObject = new JSONObject();
        // Builds a JSON body from the current filters and page window, wraps it with an Auth
        // object, and posts both. The outcome is handed to parseCountJson, or to the rollback and
        // toast in onError.
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Day", mDay);
        // fastjson leaves null values out of toJSONString by default, so Search is not in the body
        // until a search has been made.
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        // Snapshot of the offset this request asked for, which onError compares against the live
        // field.
        final int requestSkipCount = mSkipCount;
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A new random nonce is made for every call and passed to getAuth together with the body
        // and token.
        String nonce_str = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, nonce_str);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The Auth JSON and the raw body are sent as the two parameters Auth and Data.
        OkGo.<String>post(Constants.DAILY_MANAGE_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // A request can start from pull-to-refresh or from load-more, so both
                        // indicators are checked and whichever one is running is stopped.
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
                        // On failure of a load-more the skip count is rolled back, so the same
                        // page is requested again next time.
                        super.onError(response);
                        // Example: load-more raises mSkipCount from 0 to 30 and the request fails;
                        // mSkipCount is still 30, so it goes back to 0. A first-page request
                        // (snapshot 0) is skipped, as is the case where a reset has already
                        // changed mSkipCount meanwhile.
                        if (requestSkipCount > 0 && mSkipCount == requestSkipCount) {
                            mSkipCount = requestSkipCount - mTakeCount;
                        }
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson. On success it maps the whole response with Gson to a
     * DailyListBean and pushes its Result list into the records adapter; otherwise it shows the
     * server's error message.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DailyListBean dailyListBean = gson.fromJson(result, DailyListBean.class);
            if (dailyListBean != null) {
                List<DailyListBean.ResultBean> mResultBeanList = dailyListBean.getResult();

                List<DailyListBean.ResultBean> typeList = new ArrayList<>();
                // Copies the rows into a new list, which is the one passed on to the adapter.
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // Tests the live offset, not the request's snapshot: offset 0 replaces the
                    // list, and any other value appends.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0){
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        dailyManageListAdapter.setNewData(typeList);
                    } else {
                        // An empty page on load-more is taken to mean the server has no more rows.
                        if (typeList.size() == 0){
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        dailyManageListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On failure the text comes from Error.Message in the response.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }

    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        //条目点击
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped tab and redraws the strip so the earlier highlight is
                // cleared.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position 0 gives "1", and so on up to 12; year and day keep their previous
                // values.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                // The old rows are cleared before the new request, so they don't show under the
                // new month while it loads.
                dailyManageListAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        });
        //条目详情界面
        dailyManageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the bean of the row whose child view was tapped to the detail screen under
                // the key "resultBean".
                DailyListBean.ResultBean resultBean = (DailyListBean.ResultBean) dailyManageListAdapter.getData().get(position);
                Intent intent = new Intent(mContext, DailyManageDetailActivity.class);
                intent.putExtra("resultBean", resultBean);
                mContext.startActivity(intent);
            }
        });
        //下拉刷新，上拉加载更多
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                mSkipCount = 0;
                // Refresh does not clear the list; the success path replaces it because the offset
                // is 0.
                showLoading();
                getOrderList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载
                mSkipCount = mSkipCount + mTakeCount;
                // No showLoading here, since the footer animation shows progress.
                getOrderList();
            }
        });
        //键盘搜索回调
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning false leaves any other
                // action to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hides the soft keyboard only if it is showing.
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }

                    mSearch = etKeyWord.getText().toString().trim();
                    mSkipCount = 0;
                    dailyManageListAdapter.setNewData(null);
                    showLoading();
                    getOrderList();

                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.iv_delete_word:
                // Clears only the text box; mSearch keeps the last keyword until the next keyboard
                // search.
                etKeyWord.setText("");
                break;
        }

    }

    /**
     * Builds a new year-month-day picker on each call and shows it as a dialog at the bottom of
     * the screen. A confirmed pick resets paging and reloads.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so the range runs from the first day of 1900 to the last day
        // of 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // sf output splits on "-" into year, month and day; a zero-padded month such as
                // "07" then parses to 7.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);

                String[] times = strDate.split("-");
                curYear = times[0];
                curMonth = times[1];
                curDay = times[2];

                mYear = Integer.valueOf(curYear);
                mMonth = Integer.valueOf(curMonth);
                mDay = Integer.valueOf(curDay);

                // A new date means a new query, so paging restarts at 0 and the list is emptied
                // first.
                mSkipCount = 0;
                dailyManageListAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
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
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Only present because isDialog(true) was set; the null check covers the case where there
        // is none.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Stretches the picker container to the full display width with no side margins.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                // Anchors the dialog window to the bottom of the screen so it slides up using the
                // custom animation.
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        timePickerView.show();
    }

    //获取时间年月日，返回String类型的数据
    public String getDateToString(Date time) {
        // Formats with the dash pattern sf, giving zero-padded month and day that onTimeSelect
        // splits apart.
        return sf.format(time);
    }
}
