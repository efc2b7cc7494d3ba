/*
 * Shows a paged list of goods turnover records for a date range, loaded from a server endpoint and
 * optionally filtered by a goods-name search. initData reads a stored order token and the begin
 * and end dates from the launching Intent, sets up the refresh layout and list, and then calls
 * getDataList. Each request posts BeginDate, EndDate, Search, TakeCount and SkipCount, plus an
 * Auth value built from that same body. parseCountJson replaces the list when SkipCount is 0 and
 * appends to it otherwise. Pull-to-refresh, search and date picks reset SkipCount to 0 before
 * reloading, while load-more advances it by TakeCount.
 */
package com.lanbedex.czbossside.ui.activity.workeffiency;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.workefficiency.GoodsTurnOverListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.GoodsTurnOverBean;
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
 * desc   :商品周转率详细页
 */
public class GoodsTurnOverDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_start_date)
    ImageView ivStartDate;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_end_date)
    ImageView ivEndDate;
    @BindView(R.id.rl_select_end_date)
    RelativeLayout rlSelectEndDate;
    @BindView(R.id.tv_search_goods)
    TextView tvSearchGoods;
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    private GoodsTurnOverListDetailAdapter goodsTurnOverListDetailAdapter;
    //*****************时间选择相关******************
    private TimePickerView startPickerView;
    private TimePickerView endPickerView;
    /**
     * Begin date sent as BeginDate; it starts as the Intent extra "mBeginDate" (null if the Intent
     * lacks it) and is replaced by a yyyy-MM-dd string when a start date is picked.
     */
    private String mBeginDate;
    /**
     * End date sent as EndDate; it is filled from the "mEndDate" extra and then by the end-date
     * picker, in the same way as mBeginDate.
     */
    private String mEndDate;
    //*****************获取验证数据访问令牌******************
    private String access_token_order;

    /**
     * Search term sent with every request; it stays null until the first search or
     * pull-to-refresh, and refresh sets it to an empty string.
     */
    private String mSearch;
    /**
     * Page size: each request asks for at most this many rows.
     */
    private int mTakeCount = 30;
    /**
     * Offset of the first row to request; it steps 0, 30, 60 as load-more pages in, and 0 marks a
     * first page that replaces the list.
     */
    private int mSkipCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_turn_over_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Token read from SharedPreferences; every request's Auth value is built from it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        // Without an Intent both dates stay null and are sent as such.
        if (intent != null) {
            mBeginDate = intent.getStringExtra("mBeginDate");
            mEndDate = intent.getStringExtra("mEndDate");
        }
        // The refresh layout and adapter must exist before getDataList, because its callback
        // finishes the refresh spinners and fills the adapter.
        initSmartRefreshLayout();
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initSmartRefreshLayout() {
        //下拉刷新样式
        RefreshHeader refreshHeader = new MaterialHeader(this).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        refreshHeader.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshHeader(refreshHeader);
        //加载更多样式
        RefreshFooter refreshFooter = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        refreshFooter.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        refreshLayout.setRefreshFooter(refreshFooter);
        //设置上拉加载是否加载
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        // Shows the dates passed in before any picker has been used.
        tvStartDate.setText(mBeginDate);
        tvEndDate.setText(mEndDate);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(layoutManager1);
        //竖直方向分割线
        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter starts empty; parseCountJson fills it through setNewData or addData.
        goodsTurnOverListDetailAdapter = new GoodsTurnOverListDetailAdapter(null);
        rvPersonalAchievement.setAdapter(goodsTurnOverListDetailAdapter);
    }

    //获取商品周转率详情列表
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BeginDate", mBeginDate);
        jsonObject.put("EndDate", mEndDate);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String body = jsonObject.toJSONString();
        LogUtils.i("body值为==" + body);

        String token = access_token_order;
        String appRequestNo = UUID.randomUUID().toString();
        String data = body;
        // Auth is derived from this exact body string, the token and a fresh random request
        // number, so the body sent below must be the same string.
        Auth auth0 = RequestTools.getAuth(data, token, appRequestNo);
        String auth = GloHelper.parseObject2JsonString(auth0);
        // Captures the offset this request was made with, so onError can tell whether SkipCount
        // has been reset since. For example, load-more sets 30 and the request fails: SkipCount is
        // still 30, so it rolls back to 0; if a search had set it to 0 meanwhile, nothing is
        // rolled back.
        final int requestSkipCount = mSkipCount;

        // The body is sent again as the Data parameter next to Auth; the request is tagged with
        // this activity.
        OkGo.<String>post(Constants.WORK_GOODS_TURN_OVER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", auth)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Refresh and load-more share this callback, so whichever spinner is
                        // active is stopped.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();

                        // Replace versus append is decided from the current SkipCount, not from
                        // requestSkipCount.
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only load-more pages (offset above 0) are rolled back, and only if no
                        // reset happened while the request was in flight.
                        if (requestSkipCount > 0 && mSkipCount == requestSkipCount) {
                            mSkipCount -= mTakeCount;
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

    //解析json数据
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        // Success true means the whole response is mapped with Gson; false means the server's
        // Error.Message is shown instead.
        if (mCode) {
            Gson gson = new Gson();
            GoodsTurnOverBean goodsTurnOverBean = gson.fromJson(result, GoodsTurnOverBean.class);
            if (goodsTurnOverBean != null) {
                List<GoodsTurnOverBean.ResultBean> mResultBeanList = goodsTurnOverBean.getResult();
                List<GoodsTurnOverBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // First page: its rows replace the list, and an empty result shows the no-data
                    // image and a toast.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                            ivNoData.setVisibility(View.VISIBLE);
                        } else {
                            ivNoData.setVisibility(View.GONE);
                        }
                        goodsTurnOverListDetailAdapter.setNewData(typeList);
                    } else {
                        // A later page that is empty only toasts that everything is loaded;
                        // load-more stays enabled and the offset stays advanced.
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        goodsTurnOverListDetailAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // Shows the server's error message as it is.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        //返回
        tvBack.setOnClickListener(this);
        tvSearchGoods.setOnClickListener(this);
        rlSelectDate.setOnClickListener(this);
        rlSelectEndDate.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh clears the search box and term and returns to offset 0, so it reloads
                // the unfiltered list; the chosen dates are kept.
                etGoodsName.setText("");
                mSearch = "";
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // SkipCount is advanced before the request and is rolled back on error, so a
                // failed page is asked for again on the next pull.
                mSkipCount += mTakeCount;
                getDataList();
            }
        });
        //商品名搜索
        etGoodsName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a search; returning false leaves
                // other actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();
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
                // Hides the keyboard before the activity closes.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.rl_select_date:
                //开始时间
                showDateSelect(startPickerView, tvStartDate, 0);
                break;
            case R.id.rl_select_end_date:
                //结束时间
                showDateSelect(endPickerView, tvEndDate, 1);
                break;
            case R.id.tv_search_goods:
                searchGoods();
                break;
        }
    }

    //商品名称搜索
    private void searchGoods() {
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showOrHideSoftKeyboard(this);
        }
        // Leading and trailing spaces are trimmed from the term before it is sent.
        mSearch = etGoodsName.getText().toString().trim();
        mSkipCount = 0;
        // Clears the current rows at once, so old results are not shown while the new first page
        // loads.
        goodsTurnOverListDetailAdapter.setNewData(null);
        showLoading();
        getDataList();
    }

    /**
     * 选择日期
     *
     * @param mTimePickerView
     * @param textView
     * @param type            0为开始时间，其他为结束时间
     */
    private void showDateSelect(TimePickerView mTimePickerView, TextView textView, int type) {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();

        // The picker range runs from 1 January 1900 to 31 December 2099; months are 0-based, so 0
        // is January and 11 is December.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        TimePickerView view = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String strDate = getPostDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                textView.setText("" + strDate);

                // Each pick sets only one of the two dates; the begin and end dates are not
                // compared with each other here.
                if (type == 0) {
                    mBeginDate = strDate;
                } else {
                    mEndDate = strDate;
                }

                // A new date restarts at the first page and keeps the current search term.
                mSkipCount = 0;
                goodsTurnOverListDetailAdapter.setNewData(null);
                showLoading();
                getDataList();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//设置点击屏幕以外的地方，视图是否消失
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//默认选中的年月日对象，不设置时为当前日期
                .setRangDate(startDate, endDate)//设置有效起止时间
                .setLabel("年", "月", "日", "时", "分", "秒")//默认标签单位为空
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(true)//默认是非dialog模式
                .build();

        //设置bottom出现
        Dialog mDialog = view.getDialog();
        // In dialog mode, the picker container is stretched to the display width with no side
        // margins and anchored to the bottom.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            view.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        // A new picker is built each time a date row is tapped, and it opens on today's date.
        view.show();
    }

    /**
     * Formats dates as a four-digit year, two-digit month and two-digit day, joined by hyphens;
     * this is the form sent to the server and shown in the date rows.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Used by the picker callback to turn the chosen Date into the stored and displayed string.
     */
    public String getPostDateToString(Date date) {
        return sdf.format(date);
    }

}
