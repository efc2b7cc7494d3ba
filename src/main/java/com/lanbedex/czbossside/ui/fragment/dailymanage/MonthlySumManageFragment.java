/*
 * Shows a paged list of per-user monthly summary rows fetched from the server, filtered by year,
 * month and an optional keyword. initData derives the current year and month, sets up a horizontal
 * month strip and a vertical result list, and then requests the first page. Every filter change
 * (tapping a month, picking a year, a search action or pull-to-refresh) resets mSkipCount to 0 and
 * calls getMonthlySumList. Load-more advances mSkipCount by mTakeCount instead. parseCountJson
 * then replaces the list when mSkipCount is 0 and appends otherwise. Tapping a child view of a row
 * opens MonthlySumDetailActivity for that user with the current year and month.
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
import com.lanbedex.czbossside.adapter.dailymanage.MonthlySumManageListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MonthlySumBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.dailymanage.MonthlySumDetailActivity;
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

// 按照月份进行统计操作界面（X月的汇总）
public class MonthlySumManageFragment extends BaseFragment {

    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_month1)
    TextView tvMonth1;
    //关键词搜索、删除搜索关键词
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;

    /**
     * Holds the summary rows; its contents are replaced or extended by parseCountJson.
     */
    private MonthlySumManageListAdapter dailyManageListAdapter;
    /**
     * Drives the horizontal strip of twelve month labels and highlights the selected one.
     */
    private MonthDetailListAdapter monthListAdapter;
    /**
     * The twelve month labels, created in initRecyclerView and filled in getDataList, so those two
     * must run in that order.
     */
    private List<String> dataList;
    /**
     * Formats a date as the year only; used for the year picker result.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Formats the current date as year and month joined by a dot, which getCurrentData splits
     * apart.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private TimePickerView timePickerView;

    private String curTime;
    private String curMonth;
    private String curYear;
    /**
     * mYear and mMonth are the numeric filters sent in the request body and passed to the detail
     * screen; curYear and curMonth are their string forms.
     */
    private int mYear;
    private int mMonth;
    /**
     * Zero-padded month labels, so the month text from sdf matches the entry at index month minus
     * one.
     */
    private String[] monthStr = new String[]{"01","02","03","04","05","06","07","08","09","10","11","12"};
    private Date curDate;
    /**
     * Zero-based index of the current month in the month strip, set in getCurrentData before
     * getDataList uses it.
     */
    private int cPosition;

    /**
     * Null until the first search action; it is sent as the Search field on every request.
     */
    private String mSearch;
    // 每页加载的数据数
    private int mTakeCount = 30;
    // 跳过的数据条数
    private int mSkipCount = 0;

    /**
     * Token read in initData and combined with each request body in RequestTools.getAuth.
     */
    private String access_token_order;

    public static MonthlySumManageFragment newInstance() {
        MonthlySumManageFragment dailyManageFragment = new MonthlySumManageFragment();
        return dailyManageFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_sum_manage;
    }

    /**
     * Order matters: getCurrentData sets cPosition and mYear/mMonth, and initRecyclerView creates
     * dataList and monthListAdapter. getDataList needs both, and the request needs the filters and
     * the result adapter.
     */
    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        // 请求列表数据,默认显示当前月份的数据
        showLoading();
        getMonthlySumList();

    }

    /**
     * Splits the "yyyy.MM" text into year and month. For example, a month text of "03" gives
     * curMonth "03", mMonth 3 and cPosition 2. The dot is replaced with a comma before split
     * because split takes a regex, where "." would match every character.
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年=="+curYear);
        LogUtils.i("获取当前的月=="+curMonth);

        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // 设置默认年份
        tvMonth.setText(curYear);

        // 设置当前是哪个月的
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个=="+i);
                cPosition = i;
            }
        }
    }

    private void initSmartRefreshLayout() {
        // 下拉刷新动画相关设置
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        // 上拉加载动画相关设置
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        // Enables pull-up paging; the load-more listener is attached in addListeners.
        refreshLayout.setEnableLoadmore(true);

    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // The month strip scrolls sideways while the result list below scrolls vertically.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        CustomLinearLayoutManager departLayoutManager = new CustomLinearLayoutManager(mContext);
        // 允许列表滑动
        departLayoutManager.setScrollEnabled(true);
        // 设置布局管理器
        rvDepartVisit.setLayoutManager(departLayoutManager);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        // 首次加载时列表是空的
        dailyManageListAdapter = new MonthlySumManageListAdapter(null);
        rvDepartVisit.setAdapter(dailyManageListAdapter);
    }

    /**
     * Builds labels "1月" to "12月", so the label at index i is month i+1, matching the position+1
     * conversion in the month click listener.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }

        // The highlight is set before the data is handed over, so the first draw already marks the
        // current month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);

    }

    /**
     * Sends one page request using the current filters. The body holds Year, Month, Search,
     * TakeCount and SkipCount. Together with an Auth object built from that body, it is posted as
     * the form params Data and Auth. Both callbacks stop whichever refresh or load-more indicator
     * is running and hide the loading view.
     */
    private void getMonthlySumList() {

        // 拼接post请求参数
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);

        // 将参数转成json字符串
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Each request gets a fresh random UUID alongside the body and token when the Auth object
        // is built.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The request is tagged with this fragment so OkGo can look it up by tag.
        OkGo.<String>post(Constants.MONTHLY_SUM_MANAGE_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Only the indicator that is actually running is stopped, since one call
                        // may come from pull-to-refresh, load-more or a filter change.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        // 这里需要对得到的json字符串做解析处理
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            // A failed load-more rolls the offset back so the next pull asks for
                            // the same page again. For example, a skip of 60 with take 30 returns
                            // to 30, and max keeps it from going below 0.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Checks the top-level Success flag first. On success, Gson maps the whole response to
     * MonthlySumBean and its Result rows go to the adapter. On failure, the text at Error.Message
     * is shown as a toast.
     */
    private void parseCountJson(String result) {
        // 首先识别字段结果是否成功
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // 解析月份汇总的列表主体
            MonthlySumBean monthlySumBean = gson.fromJson(result, MonthlySumBean.class);
            if (monthlySumBean != null) {
                List<MonthlySumBean.ResultBean> mResultBeanList = monthlySumBean.getResult();
                List<MonthlySumBean.ResultBean> typeList = new ArrayList<>();
                // Copies the rows into a new list before handing them to the adapter.
                typeList.addAll(mResultBeanList);

                if (typeList != null) {
                    // A skip of 0 means the first page of the current filters, so the rows replace
                    // the list; any later page is appended.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        dailyManageListAdapter.setNewData(typeList);
                    } else {
                        // An empty later page means every row has been loaded; the toast says so,
                        // and nothing is appended.
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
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

                // Moves the highlight to the tapped month and redraws the strip.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // 得到当前选择的月份
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                // Clears the rows of the previous month right away, before the new request
                // returns.
                dailyManageListAdapter.setNewData(null);
                // 根据当前选择的月份请求对应的列表信息
                showLoading();
                getMonthlySumList();
            }
        });

        // Only child-view clicks are handled here, so which views in a row react depends on the
        // row adapter.
        dailyManageListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // 首先获取当前条目的用户ID
                MonthlySumBean.ResultBean resultBean = (MonthlySumBean.ResultBean) dailyManageListAdapter.getData().get(position);
                String mUserId = resultBean.getUserId();
                String mUserName = resultBean.getUserName();
                // 跳转到月份汇总详情界面
                Intent intent = new Intent(mContext, MonthlySumDetailActivity.class);
                intent.putExtra("mUserId", mUserId);
                intent.putExtra("mUserName",mUserName);
                // 传递年、月份信息到汇总详情界面
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                mContext.startActivity(intent);
            }
        });

        // SmartRefreshLayout设置下拉刷新、上拉加载回调事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新时需要重新分页加载列表数据
                mSkipCount = 0;
                showLoading();
                getMonthlySumList();

            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 上拉加载时跳过已加载的数据
                mSkipCount = mSkipCount + mTakeCount;
                getMonthlySumList();
            }
        });

        // 监听关键词搜索
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard search action triggers a query; other actions return false and
                // are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    // 获取关键词搜索的内容，然后重新请求数据
                    mSearch = etKeyWord.getText().toString().trim();
                    // 刷新时需要重新分页加载列表数据
                    mSkipCount = 0;
                    dailyManageListAdapter.setNewData(null);
                    // 根据当前选择的月份请求对应的列表信息
                    showLoading();
                    getMonthlySumList();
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
                // Only the field is cleared; mSearch keeps its old value, and no request is sent
                // until the next search action.
                etKeyWord.setText("");
                break;
        }
    }

    /**
     * Builds a year-only wheel picker shown as a bottom dialog, starting at the current date.
     * Calendar months are zero-based, so 0 and 11 in the range bounds are January and December.
     * Confirming sets the year filter, keeps the selected month and reloads from the first page.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date is formatted with sf, so only the year text reaches tvMonth and mYear.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                dailyManageListAdapter.setNewData(null);
                showLoading();
                getMonthlySumList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})  //*只显示年份
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                // 设置标题内容
                .setTitleText("请选择时间")
                // 返回按键和screen触摸是否可以取消
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)//是否显示为对话框样式
                .build();

        // When the picker uses a dialog, its container is stretched to the full display width and
        // anchored to the bottom with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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

    /**
     * Returns only the four-digit year of the given date, through sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }

}
