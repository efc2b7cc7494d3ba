/*
 * Shows a paged list of receipt records filtered by a date range and an optional keyword. initData
 * reads the stored token, sets the range to the current month, sets up the refresh layout and the
 * list, then loads the first page. getDataList builds a JSON body from mBeginDate, mEndDate,
 * mSearch, mTakeCount and mSkipCount, signs it with RequestTools.getAuth and posts it;
 * parseCountJson then replaces the list when mSkipCount is 0 or appends to it otherwise. A search,
 * a picked date or a pull refresh resets mSkipCount to 0 before fetching, while load-more moves it
 * forward one page.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange.incomereport;

import android.app.Dialog;
import android.graphics.Color;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.incomereport.ReceiptDetailListAdapter;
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

/**
 * 收款明细
 * ReceiptDetailFragment
 */
public class ReceiptDetailFragment extends BaseFragment {
    /**
     * The view fields below are filled by ReceiptDetailFragment_ViewBinding from these layout ids
     * and set to null again by its unbind, so they can only be used between those two calls.
     */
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
     * Read once in initData and passed to RequestTools.getAuth on every request.
     */
    private String access_token_order;
    /**
     * Shared by getCurrentTime, getPostDateToString and the picker callback, so every date shown
     * or sent has the same pattern of year, month and day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private ReceiptDetailListAdapter receiptDetailListAdapter;
    /**
     * The current filter range, sent as BeginDate and EndDate. It is set by getCurrentTime first
     * and later by the picker callback in showDateSelect.
     */
    private String mBeginDate;
    private String mEndDate;
    private TimePickerView startPickerView;
    private TimePickerView endPickerView;
    /**
     * Null until the first search action, then the trimmed text of the keyword field, which may be
     * empty.
     */
    private String mSearch;
    private int mTakeCount = 30;//单次请求数量
    /**
     * Offset of the next page to request. parseCountJson treats 0 as a first page and replaces the
     * list; any other value appends to it.
     */
    private int mSkipCount = 0;

    public static ReceiptDetailFragment newInstance() {
        ReceiptDetailFragment receiptDetailFragment = new ReceiptDetailFragment();
        return receiptDetailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receipt_detail;
    }

    @Override
    public void initData() {
        // Must run before getDataList, because the request signature is built from this token.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // The order matters: the dates must be set before the first request, and the adapter must
        // exist before a response reaches parseCountJson.
        getCurrentTime();
        initSmartRefreshLayout();
        initRecyclerView();

        // Every showLoading before getDataList is matched by the hideLoading in both the success
        // and the error callback.
        showLoading();
        getDataList();
    }

    /**
     * 获取当前时间
     */
    private void getCurrentTime() {
        // Setting DAY_OF_MONTH to 1 gives the first day of this month. getActualMaximum gives the
        // real length of the month, for example 28 for February in a non-leap year and 31 for
        // March.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String first = sdf.format(c.getTime());
        LogUtils.i("当前月的第一天===" + first);
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = sdf.format(ca.getTime());    //获取当前月最后一天
        LogUtils.i("当前月的最后一天===" + last);

        // The labels and the fields are set together, so the range shown matches the range that is
        // requested.
        tvStartDate.setText(first);
        tvEndDate.setText(last);

        mBeginDate = first;
        mEndDate = last;
    }

    /**
     * SmartRefreshLayout初始化
     */
    private void initSmartRefreshLayout() {
        final RefreshHeader header = new MaterialHeader(mContext).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        header.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));//设置前景色和背景色
        refreshLayout.setRefreshHeader(header);

        final RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));    //设置前景色和背景色
        refreshLayout.setRefreshFooter(footer);

        // Without this, the footer never triggers and onLoadmore never runs.
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(layoutManager1);
        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The adapter starts with no data; the first successful response fills it through
        // setNewData.
        receiptDetailListAdapter = new ReceiptDetailListAdapter(null);
        rvPersonalAchievement.setAdapter(receiptDetailListAdapter);
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        // Search is put as null until the user runs a search. SkipCount and TakeCount together
        // select the page.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BeginDate", mBeginDate);
        jsonObject.put("EndDate", mEndDate);
        jsonObject.put("Search", mSearch);
        jsonObject.put("TakeCount", mTakeCount);
        jsonObject.put("SkipCount", mSkipCount);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A new random key is made for each request. The Auth value is built over the exact body
        // string, so Data must be sent as that same string.
        String randomKey = UUID.randomUUID().toString();
        String data = orderBean;
        Auth auth = RequestTools.getAuth(data, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.SALE_RECEIPT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Both finish calls are guarded, so the same callback serves the first
                        // load, pull refresh and load-more.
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
                            // The guard keeps the offset from going negative. For example, a
                            // failed load at skip 60 goes back to 30, and a value below 30 is left
                            // as it is.
                            if (mSkipCount >= mTakeCount) {
                                mSkipCount = mSkipCount - mTakeCount;
                            }
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 处理返回的json
     */
    private void parseCountJson(String result) {
        // The Success flag decides the path. On success, Gson maps the whole response to
        // ExportDetailBean and its items go to the adapter. Otherwise the message under Error is
        // shown as a toast.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ExportDetailBean exportDetailBean = gson.fromJson(result, ExportDetailBean.class);
            if (exportDetailBean != null) {
                ExportDetailBean.ResultBean resultBean = exportDetailBean.getResult();
                List<ExportDetailBean.ResultBean.ItemsBean> mResultBeanList = resultBean.getItems();
                // The items are copied into a new list, so the adapter is given its own list and
                // not the one held by the parsed bean.
                List<ExportDetailBean.ResultBean.ItemsBean> typeList = new ArrayList<>();
                typeList.addAll(mResultBeanList);

                if (typeList != null) {
                    // At offset 0 the list is replaced, and an empty page means there are no
                    // records. At a later offset the page is appended, and an empty page means
                    // every record is already loaded.
                    if (mSkipCount == 0) {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("暂无相关数据！");
                        }
                        receiptDetailListAdapter.setNewData(typeList);
                    } else {
                        if (typeList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据！");
                        }
                        receiptDetailListAdapter.addData(typeList);
                    }
                }
            }
        } else {
            // Reached when Success is false; this reads the Message field of the Error object.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The fragment itself is the click listener for these four views; setOnClick switches on
        // their ids.
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        rlSelectDate.setOnClickListener(this);
        rlSelectEndDate.setOnClickListener(this);
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from offset 0, so parseCountJson replaces the list instead of
                // appending.
                mSkipCount = 0;
                showLoading();
                getDataList();
            }
        });
        //上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Paging is offset based: with a take count of 30, the first load-more asks for
                // skip 30, the next for skip 60. The skip count is rolled back on error, so a
                // failed page is asked for again on the next pull.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });

        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returns true only for the search action; any other editor action keeps the
                // default handling.
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    // A blank field gives an empty string, which is then sent as Search.
                    mSearch = etKeyWord.getText().toString().trim();

                    // The offset is reset and the adapter is cleared before the fetch, so rows
                    // from the previous keyword are not shown while the new page loads.
                    mSkipCount = 0;
                    receiptDetailListAdapter.setNewData(null);
                    showLoading();
                    getDataList();

                    isSearch = true;
                }
                return isSearch;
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
                // Clearing the text does not query again. mSearch keeps the old keyword until the
                // next search action.
                etKeyWord.setText("");
                break;
            case R.id.rl_select_date:
                // Type 0 makes the picked date the begin date, and type 1 makes it the end date.
                showDateSelect(startPickerView, tvStartDate, 0);
                break;
            case R.id.rl_select_end_date:
                showDateSelect(endPickerView, tvEndDate, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 日期选择
     */
    private void showDateSelect(TimePickerView mTimePickerView, final TextView textView, final int type) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置可选年月日
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        // A new picker is built every time the dialog opens. On confirm, it writes the date to the
        // label and to the begin or end field, then reloads from offset 0.
        mTimePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getPostDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                textView.setText("" + strDate);

                if (type == 0) {
                    mBeginDate = strDate;
                } else {
                    mEndDate = strDate;
                }

                mSkipCount = 0;
                receiptDetailListAdapter.setNewData(null);
                showLoading();
                getDataList();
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
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒的label文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true) //是否显示为对话框样式
                .build();

        // In dialog mode, the picker container is stretched to the full display width and placed
        // at the bottom with a slide animation. When getDialog returns null, the picker is shown
        // without these changes.
        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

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

    /**
     * Uses the shared formatter, so picked dates have the same pattern as the defaults set in
     * getCurrentTime.
     */
    public String getPostDateToString(Date date) {
        String mDate = sdf.format(date);
        return mDate;
    }

}
