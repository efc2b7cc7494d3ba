/*
 * Shows a paged list of sales-order detail records filtered by year, month and an optional
 * keyword. initData reads the stored order token, works out the current year and month, sets up
 * the refresh layout and both lists, then sends the first request. Every filter change (tapping a
 * month, picking a year, a search action, pull-to-refresh) resets mSkipCount to 0 and calls
 * getOrderList, while load-more moves the offset forward one page. getOrderList reads the shared
 * fields mYear, mMonth, mSearch, mTakeCount and mSkipCount into a signed JSON body, and
 * parseCountJson either replaces the list or appends to it depending on that offset.
 */
package com.lanbedex.czbossside.ui.activity.salesorder;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.MonthDetailListAdapter;
import com.lanbedex.czbossside.adapter.salesorder.TotalSalesOrderNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.SalesOrderDetailBean;
import com.lanbedex.czbossside.global.Constants;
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
 * 类描述：销售订单个人统计详情界面
 */
public class TotalSalesOrderNumberDetailActivity extends BaseActivity{
    /**
     * Views below are bound by ButterKnife by layout id; rvMonth becomes the horizontal strip of
     * month labels and rvPersonalVisit the vertical result list.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;

    //选择时间选择器
    private TimePickerView timePickerView;
    /**
     * Captured once in getCurrentData; later year or month changes update curYear, curMonth, mYear
     * and mMonth but never this field.
     */
    private Date curDate;
    /**
     * Formats a year only; getDateToString uses it to turn the picker result into the year string.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Gives year and two-digit month joined by a dot, which getCurrentData splits into curYear and
     * curMonth.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    //当前时间的字符串
    private String curTime;
    //当前的年份
    private String curYear;
    //当前的月份
    private String curMonth;
    /**
     * Zero-padded so they compare equal to the MM part of sdf output; index i stands for month i +
     * 1, the same mapping the month strip uses.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    //当前月份所在的位置
    private int cPosition;
    /**
     * Holds the twelve labels of the month strip, one per position, built in getDataList.
     */
    private List<String> dataList;
    private TotalSalesOrderNumberListDetailAdapter totalVisitNumberListDetailAdapter;
    private MonthDetailListAdapter monthListAdapter;
    //关键字请求参数
    private String mSearch;
    //每次请求的条数
    private int mTakeCount = 30;
    //从第几条数据开始
    private int mSkipCount = 0;

    //请求参数传递的年
    private int mYear;
    //请求参数传递的月
    private int mMonth;

    //订单的token
    private String access_token_order;

    /**
     * Supplies the layout for this screen; the ids bound above must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_total_sales_order_number_detail;
    }

    /**
     * Order matters: the token must be loaded before any request, cPosition must be computed
     * before getDataList highlights it, and initRecyclerView must create dataList and both
     * adapters before getDataList fills them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //获取当前的日期
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        //请求接口，获取数据，并刷新界面
        showLoading();
        getOrderList();
    }

    /**
     * Sets the starting filter to the current year and month and finds the strip position to
     * highlight. For example, a month part of "03" gives mMonth 3 and cPosition 2.
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);//当前的时间
        // The dot is swapped for a comma before splitting because split takes a regular
        // expression, in which a bare dot matches any character.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops the leading zero, so "03" becomes 3 in the request body.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        //显示当前的年份
        tvMonth.setText(curYear);
        //获取当前月份所在的位置
        for (int i = 0; i < monthStr.length; i++) {
            String monthText = monthStr[i];
            if (curMonth.equals(monthText)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    //初始化刷新控件
    private void initSmartRefreshLayout() {
        //设置 Header 为 Material 样式
        //设置主题色
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        // The header and footer both take the app colour as their primary colour.
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        //设置 Footer 为 球脉冲 样式
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Enables load-more so scrolling past the end fires onLoadmore, which requests the next
        // page.
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the twelve month labels out in a single scrollable row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局的格式
        rvMonth.setLayoutManager(linearLayoutManager);
        //设置布局的格式
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        // CustomLinearLayoutManager is a project class; scrolling is switched on here for the
        // result list.
        customLinearLayoutManager.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(customLinearLayoutManager);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        //初始化adapter
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        // Starts with no rows; parseCountJson fills it from the response.
        totalVisitNumberListDetailAdapter = new TotalSalesOrderNumberListDetailAdapter(null);
        rvPersonalVisit.setAdapter(totalVisitNumberListDetailAdapter);
    }

    //添加数据集合
    private void getDataList() {
        // Runs for i from 1 to 12, producing twelve labels, so strip position p maps to month p +
        // 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlighted position is set before the data so the first bind already marks the
        // current month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    //获取订单列表
    private void getOrderList() {
        // Field names Year, Month, Search, TakeCount and SkipCount form the body the server reads;
        // mSearch stays null until the first search action.
        JSONObject jsonObject = new JSONObject();
        //年
        jsonObject.put("Year", mYear);
        //月
        jsonObject.put("Month", mMonth);
        //关键字
        jsonObject.put("Search", mSearch);
        //每次请求的条数
        jsonObject.put("TakeCount", mTakeCount);
        //从第几条数据开始
        jsonObject.put("SkipCount", mSkipCount);
        // Serialized once, and this same string is both passed to the Auth builder and sent as
        // Data, so the two always describe the same body.
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        //加密auth
        String token = access_token_order;
        // A new random UUID is generated for every request and passed into the Auth value.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        // RequestTools builds the Auth object from the body, the order token and the random key;
        // it is then turned into JSON.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The casts recover PostRequest from OkGo's fluent calls; tag(this) labels the request
        // with this activity, and Auth and Data are sent as two separate params.
        PostRequest postRequest = (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(Constants.SALES_ORDER_DETAIL_URL).tag(this))
                .headers("Content-Type", "application/json"))
                .params("Auth", authJson, new boolean[0]))
                .params("Data", orderBean, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // Either indicator may be running, because pull-to-refresh and load-more both end
                // up here, so each is stopped only if active.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                // Parsing runs after every indicator is hidden, so a parse error cannot leave the
                // spinner showing.
                parseCountJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                // Same cleanup as on success, plus a toast; nothing is parsed.
                super.onError(response);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    mSkipCount = mSkipCount - mTakeCount;
                    refreshLayout.finishLoadmore();
                }
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * 解析json数据
     *
     * @param result
     */
    private void parseCountJson(String result) {
        // fastjson reads only the Success flag first; the full payload is parsed with Gson only
        // when it is true.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        //解析数据
        if (mCode) {
            Gson gson = new Gson();
            SalesOrderDetailBean salesOrderDetailBean = gson.fromJson(result, SalesOrderDetailBean.class);
            if (salesOrderDetailBean != null) {
                List<SalesOrderDetailBean.ResultBean> mResultBeanList = salesOrderDetailBean.getResult();
                List<SalesOrderDetailBean.ResultBean> typeList = new ArrayList<>();
                // Results are copied into a fresh list that is then handed to the adapter.
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // An offset of 0 means a first page, which replaces the rows; otherwise rows
                    // are appended. For example, after two load-mores the offset is 60 and the
                    // third page is added below the first two.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            // An empty first page means no records match the filters.
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        totalVisitNumberListDetailAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            // An empty later page means the previous page was the last.
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        totalVisitNumberListDetailAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On failure the server message comes from Error.Message and is shown as a toast.
            JSONObject mErrorJson = jsonObject.getJSONObject("Error");
            String error_description = mErrorJson.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped label and redraws the strip so the old
                // highlight clears.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position maps to month number: tapping position 4 sets mMonth to 5; the year and
                // keyword are kept.
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                //清空adapter集合
                mSkipCount = 0;
                // Old rows are cleared before the request so the previous month's orders do not
                // show while loading.
                totalVisitNumberListDetailAdapter.setNewData(null);
                //显示Loading
                showLoading();
                //重新请求数据
                getOrderList();
            }
        });

        //添加刷新和加载的监听事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh reloads the first page with the current year, month and keyword.
                mSkipCount = 0;
                showLoading();
                //请求数据
                getOrderList();
            }
        });

        //添加加载监听事件
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset moves forward one page before the request, e.g. 0 becomes 30, then
                // 60. The offset is rolled back on an error, so a failed load-more followed by
                // another load-more asks for that page again.
                mSkipCount += mTakeCount;
                //请求数据
                getOrderList();
            }
        });

        //EdiitText搜索按钮的点击事件
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; returning true consumes it, and
                // any other action returns false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //如果软键盘已经弹出，则隐藏软键盘
                    if (SoftKeyboardUtils.isSoftShowing(TotalSalesOrderNumberDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(TotalSalesOrderNumberDetailActivity.this);
                    }
                    //获取文本关键字
                    mSearch = etKeyWord.getText().toString().trim();
                    //清空adapter集合
                    mSkipCount = 0;
                    totalVisitNumberListDetailAdapter.setNewData(null);
                    //显示Loading
                    showLoading();
                    //重新请求数据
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
            case R.id.tv_back:
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.iv_date:
                //显示日期选择器
                showDateSelect();
                break;
            case R.id.et_key_word:
                // The cursor is shown once the field is tapped.
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clearing the text does not change mSearch; the cleared keyword takes effect only
                // on the next search action.
                etKeyWord.setText("");
                break;
            default:
                break;
        }
    }

    //显示时间选择器
    private void showDateSelect() {
        // The picker starts on the current time but, through setType, shows only the year wheel.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the year is taken from the picked date; for example, picking a year sets
                // tvMonth, curYear and mYear to it while mMonth and the keyword stay unchanged,
                // then the first page is reloaded.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                totalVisitNumberListDetailAdapter.setNewData(null);
                showLoading();
                getOrderList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})// Year，Month，Day，Hours，Minutes，Seconds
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
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // The picker is built as a dialog, so its container is resized to span the full screen
        // width and anchored at the bottom.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The width is set explicitly to the display width, and zero side margins keep the
            // panel edge to edge.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // A slide animation style and bottom gravity make the dialog appear from the lower
                // edge.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
        // Each tap on the date icon builds a new picker before showing it.
        timePickerView.show();
    }

    /**
     * 描述：Date转换String类型
     *
     * @param date
     * @return String
     */

    public String getDateToString(Date date) {
        // Returns a four-digit year only, because sf uses the year-only pattern.
        return sf.format(date);
    }
}
