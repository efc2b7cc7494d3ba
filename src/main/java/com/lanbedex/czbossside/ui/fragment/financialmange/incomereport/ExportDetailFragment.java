/*
 * Shows a paged list of export detail records for a date range and an optional keyword, fetched
 * from the server with OkGo and shown in a RecyclerView inside a SmartRefreshLayout. initData
 * reads the stored order token, sets the range to the first and last day of the current month,
 * sets up the refresh layout and the list, then loads the first page. Every request goes through
 * getDataList, which posts mBeginDate, mEndDate, mSearch, mTakeCount and mSkipCount.
 * parseCountJson then either replaces the rows (skip 0) or appends them. Pull-to-refresh, a
 * keyword search and a newly picked date all reset mSkipCount to 0, while load-more advances it by
 * one page and a failed load-more rolls it back.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange.incomereport;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.incomereport.ExportDetailListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ExportDetailBean;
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

public class ExportDetailFragment extends BaseFragment {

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
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Token read once in initData and sent with every list request; a token stored later is not
     * picked up until initData runs again.
     */
    private String access_token_order;

    private TimePickerView startPickerView;
    private TimePickerView endPickerView;

    private ExportDetailListAdapter exportDetailListAdapter;
    /**
     * Shared by the default range in getCurrentTime and by getPostDateToString, so every date
     * shown on screen and sent to the server has the same yyyy-MM-dd form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");  //日期格式化

    private String mBeginDate;  //开始日期
    private String mEndDate;    //结束日期
    /**
     * Page size: each request asks for up to 30 rows, and load-more moves the offset by this
     * amount.
     */
    private int mTakeCount = 30;    //返回条数
    /**
     * Row offset of the page being requested; 0 marks a first-page load, which parseCountJson uses
     * to choose between replacing and appending rows.
     */
    private int mSkipCount = 0;     //跳过条数
    /**
     * Null until the first search action, so the first loads are sent without a keyword having
     * been set.
     */
    private String mSearch;     //关键字搜索

    public static ExportDetailFragment newInstance() {
        ExportDetailFragment exportDetailFragment = new ExportDetailFragment();
        return exportDetailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_export_detail;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        /* 获取当前日期 */
        getCurrentTime();
        /* 下拉加载刷新框架 */
        initSmartRefreshLayout();
        /* 初始化列表 */
        initRecyclerView();

        showLoading();
        getDataList();
    }

    /* 获取当前日期 */
    private void getCurrentTime(){
        //获取当前月第一天：
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String first = sdf.format(c.getTime());
        LogUtils.i("当前月的第一天===" + first);
        //获取当前月最后一天
        Calendar ca = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, so the end date is the
        // 28th, 29th, 30th or 31st as the month requires.
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = sdf.format(ca.getTime());
        LogUtils.i("当前月的最后一天===" + last);

        tvStartDate.setText(first);
        tvEndDate.setText(last);

        // The request fields start equal to the shown text; later date picks update both together
        // in showDateSelect.
        mBeginDate = first;
        mEndDate = last;
    }

    /* 下拉加载刷新框架 */
    private void initSmartRefreshLayout() {
        //刷新头部
        RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true)
                .setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshHeader(header);
        //刷新底部
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);

        // Turns on the load-more gesture, whose listener in addListeners advances mSkipCount by
        // one page before fetching.
        refreshLayout.setEnableLoadmore(true);
    }

    /* 初始化列表 */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(layoutManager1);
        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // Created with no rows; the first successful response fills it through setNewData.
        exportDetailListAdapter = new ExportDetailListAdapter(null);
        rvPersonalAchievement.setAdapter(exportDetailListAdapter);
    }

    /* 获取列表数据 */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        // Body keys sent to the server; SkipCount and TakeCount together select the page, e.g.
        // skip 60 with take 30 asks for rows 61 to 90.
        jsonObject.put("BeginDate", mBeginDate);
        jsonObject.put("EndDate", mEndDate);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;

        // The auth object is built from this exact body string, the stored token and a fresh
        // random key for each request, so the body must not change after this point.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Captures the offset this request was sent with, so onError can tell whether mSkipCount
        // has since been reset by a refresh, search or date pick.
        final int requestSkip = mSkipCount;
        // Auth and Data travel as request parameters, and the request is tagged with this
        // fragment.
        OkGo.<String>post(Constants.SALE_EXPORT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Either gesture may have started this request, so whichever indicator is
                        // running is stopped before parsing.
                        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
                        if (refreshLayout.isLoading()) refreshLayout.finishLoadmore();
                        hideLoading();

                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) refreshLayout.finishRefresh();
                        if (refreshLayout.isLoading()) refreshLayout.finishLoadmore();
                        hideLoading();
                        // Rolls back only a failed load-more that is still current. With 30 per
                        // page, a load-more that moved skip from 30 to 60 and failed sets it back
                        // to 30. A failed first page (skip 0), or a load whose offset was already
                        // reset, is left alone.
                        if (requestSkip > 0 && mSkipCount == requestSkip) mSkipCount = requestSkip - mTakeCount;
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /* 解析列表数据 */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success decides the path: true parses the full body with Gson, false shows the server's
        // Error.Message text.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ExportDetailBean exportDetailBean = gson.fromJson(result, ExportDetailBean.class);
            if (exportDetailBean != null) {
                ExportDetailBean.ResultBean resultBean = exportDetailBean.getResult();
                List<ExportDetailBean.ResultBean.ItemsBean> mResultBeanList = resultBean.getItems();

                List<ExportDetailBean.ResultBean.ItemsBean> typeList = new ArrayList<>();
                // Copied into a new list so the adapter is given its own list rather than the
                // parsed bean's.
                typeList.addAll(mResultBeanList);
                if (typeList != null) {
                    // A zero offset means the initial load, a refresh, a search or a date change,
                    // so the rows replace the list. Any other offset appends the next page, and an
                    // empty page there means nothing is left to load.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        exportDetailListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        exportDetailListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // On failure the body is expected to carry Error.Message, and that text is shown as it
            // is.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // Clicks from these views arrive in setOnClick.
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        rlSelectDate.setOnClickListener(this);
        rlSelectEndDate.setOnClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always starts again from the first page, using the current dates and
                // keyword.
                mSkipCount = 0;

                showLoading();
                getDataList();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The skip count moves forward before the request; a failed load rolls it back,
                // so the next load-more asks for that page again.
                mSkipCount = mSkipCount + mTakeCount;

                // No showLoading here: the footer animation shows progress, and the request
                // callbacks stop it.
                getDataList();
            }
        });

        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isDone = false;
                // Only the keyboard's search action runs a search; other actions return false and
                // are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }

                    isDone = true;
                    // Trimmed, so a keyword of only spaces becomes an empty string rather than
                    // null.
                    mSearch = etKeyWord.getText().toString().trim();

                    mSkipCount = 0;
                    // The list is cleared at once so rows from the old keyword are not shown while
                    // the new first page loads.
                    exportDetailListAdapter.setNewData(null);
                    showLoading();
                    getDataList();
                }
                return isDone;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Only clears the text field; mSearch keeps its last value and no reload runs
                // until the next search action.
                etKeyWord.setText("");
                break;
            case R.id.rl_select_date:
                // Type 0 writes the picked date to mBeginDate, and type 1 writes it to mEndDate.
                showDateSelect(startPickerView, tvStartDate, 0);
                break;
            case R.id.rl_select_end_date:
                showDateSelect(endPickerView, tvEndDate, 1);
                break;
        }
    }

    /**
     * Builds a new date-only picker dialog on each call, opening on today with a range from the
     * start of 1900 to the end of 2099. Confirming a date shows it in textView, stores it as the
     * begin or end date by type, and reloads the list from the first page.
     */
    private void showDateSelect(TimePickerView mTimePickerView, final TextView textView, final int type) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getPostDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                textView.setText(strDate + "");

                if (type == 0) {
                    mBeginDate = strDate;
                } else {
                    mEndDate = strDate;
                }

                // A new date changes the result set, so paging restarts and the old rows are
                // cleared before the first page is requested.
                mSkipCount = 0;
                exportDetailListAdapter.setNewData(null);
                showLoading();
                getDataList();
            }
        })

                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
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
                .isDialog(true)
                .build();

        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The container takes the full display width with no side margins, so the picker spans
            // the screen along the bottom.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mTimePickerView.show();
    }

    /* 将时间转换为Sting类型 */
    public String getPostDateToString(Date date) {
        // Uses the shared sdf, so picked dates match the yyyy-MM-dd form of the default range.
        return sdf.format(date);
    }

}
