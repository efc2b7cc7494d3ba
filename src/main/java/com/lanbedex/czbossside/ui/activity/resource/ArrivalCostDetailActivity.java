/*
 * Shows a server-fetched list of detail records for one year and month, loaded in pages of 30.
 * initData reads the stored access token and works out the current year and month. It then builds
 * the refresh layout and the two lists, fills the twelve month labels and sends the first request.
 * A month tap, the year picker, pull-to-refresh and load-more each change the shared query fields
 * mYear, mMonth and mSkipCount, then call getPersonalDataList. Its callback passes the body to
 * parseCountJson, which replaces the list when the offset is 0 and appends to it otherwise.
 */
package com.lanbedex.czbossside.ui.activity.resource;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.lanbedex.czbossside.adapter.resource.ArrivalCostDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.ArrivalCostDetailBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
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

public class ArrivalCostDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Drives the horizontal month strip; dataList holds its twelve labels and is filled once by
     * getDataList.
     */
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    /**
     * sf yields only the year and serves the year picker, while sdf yields year and month
     * together, which getCurrentData splits apart.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String curTime;
    private String curYear;
    private String curMonth;
    /**
     * Zero-based index in monthStr of the current month, so March ("03") gives 2; it selects which
     * month label starts highlighted.
     */
    private int cPosition;
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    private Date curDate;
    private TimePickerView timePickerView;
    /**
     * Sent as the "Search" field of every request body; nothing shown here assigns it.
     */
    private String mSearch;
    private int mMonth;
    private int mYear;
    /**
     * Page size; mSkipCount is the offset of the next page and moves in steps of this value, so
     * after two load-mores it is 60.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    /**
     * Read once in initData and passed into the Auth built for every request.
     */
    private String access_token_order;
    private ArrivalCostDetailListAdapter arrivalCostDetailListAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_arrival_cost_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: getCurrentData sets cPosition and the year and month before anything
        // else. initRecyclerView creates dataList and the month adapter, which getDataList needs
        // to be non-null.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        showLoading();
        getPersonalDataList();
    }

    /**
     * 获取当前的数据
     */
    private void getCurrentData() {
        // For March the formatted month part is "03", so mMonth becomes 3 and the loop below sets
        // cPosition to 2.
        curDate = new Date(System.currentTimeMillis());//获取当前时间
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting because split takes a regex, and a bare
        // "." would match every character.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // 赋值给mYear和mMonth
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // This label shows only the year; the month is shown by the highlighted strip item.
        tvMonth.setText(curYear);
        // 遍历集合找出当前月份的位置
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initSmartRefreshLayout() {
        // The header and footer share the app colour, and load-more is switched on so that
        // onLoadmore in addListeners can fire.
        RefreshHeader header = new MaterialHeader(this)
                .setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        RefreshFooter footer = new BallPulseFooter(this)
                .setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        // Draws dividers between the records of the vertical list.
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        // Starts empty; parseCountJson later replaces or extends its data.
        arrivalCostDetailListAdapter = new ArrivalCostDetailListAdapter(null);
        rvPersonalVisit.setAdapter(arrivalCostDetailListAdapter);
    }

    /**
     * 获取月份
     */
    private void getDataList() {
        // Produces the labels "1月" to "12月", so label index i-1 lines up with monthStr index and
        // cPosition highlights the right label.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before the data so that the first bind already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }


    /**
     * 获取到账消耗明细列表
     */
    private void getPersonalDataList() {
        // The body carries the 1-based month, the year and the paging window; the same JSON string
        // feeds both the Auth and the "Data" parameter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Each call gets a fresh random UUID, so no two requests share an Auth value.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.RESOURCE_ARRIVAL_COST_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Both finishers are guarded because this single request serves the first
                        // load, pull-to-refresh and load-more alike.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        parseCountJson(result);// 解析数据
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
                        // Undoes the offset that onLoadmore added, so the next load-more asks for
                        // the same page again; 60 returns to 30, and the first page stays at 0.
                        if (mSkipCount > 0) {
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param result
     */
    private void parseCountJson(String result) {
        // "Success" is read with fastjson first, and only on success is the whole body mapped to
        // ArrivalCostDetailBean with Gson.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ArrivalCostDetailBean arrivalCostDetailBean = gson.fromJson(result, ArrivalCostDetailBean.class);
            if (arrivalCostDetailBean != null) {
                ArrivalCostDetailBean.ResultBean mResultBean = arrivalCostDetailBean.getResult();
                List<ArrivalCostDetailBean.ResultBean.ItemsBean> itemsBeanList = mResultBean.getItems();
                List<ArrivalCostDetailBean.ResultBean.ItemsBean> typeList = new ArrayList<>();
                // The items are copied into a new list before they are handed to the adapter.
                typeList.addAll(itemsBeanList);
                if (typeList != null) {
                    // An offset of 0 means a first page: it replaces the list and shows a "no
                    // data" toast when empty. A later page is appended instead, and an empty one
                    // shows an "all loaded" toast.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        arrivalCostDetailListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        arrivalCostDetailListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // A server-side failure rolls the offset back just as a network error does, then shows
            // the message from Error.Message.
            if (mSkipCount > 0) {
                mSkipCount = mSkipCount - mTakeCount;
            }
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }


    @Override
    public void addListeners() {
        // The activity itself is the listener; setOnClick below switches on these two view ids.
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        // 月份监听
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions are zero-based, so tapping the fifth label (position 4) sets mMonth to
                // 5. The offset is reset and the list cleared so the new month starts from its
                // first page.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // 刷新数据
                curMonth = position + 1 + "";
                mMonth = Integer.valueOf(curMonth);
                mSkipCount = 0;
                arrivalCostDetailListAdapter.setNewData(null);
                showLoading();
                getPersonalDataList();
            }
        });

        // 下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Keeps the current year and month and restarts at offset 0, so parseCountJson
                // replaces the list rather than appending.
                mSkipCount = 0;
                showLoading();
                getPersonalDataList();
            }
        });
        // 上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset moves forward one page before the request, and no showLoading is
                // called because the footer shows progress.
                mSkipCount = mSkipCount + mTakeCount;
                getPersonalDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Only the back label and the calendar icon are routed here.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_date:
                showDateSelect();
                break;
        }
    }

    /**
     * 选择日期
     */
    private void showDateSelect() {
        // The picker shows only a year column, since just the first setType flag is true, and it
        // starts on the current date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 here are January and December, giving a
        // range from the start of 1900 to the end of 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is reduced to its year, so only mYear changes; the selected
                // month stays as it was and paging restarts from 0.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                mSkipCount = 0;
                arrivalCostDetailListAdapter.setNewData(null);
                showLoading();
                getPersonalDataList();
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#39A1FF"))
                .setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // When the picker opens as a dialog, its container is stretched to the full display width
        // with no side margins. It is pinned to the bottom of the screen with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
        timePickerView.show();
    }

    /**
     * Returns just the four-digit year of the given date, using sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
