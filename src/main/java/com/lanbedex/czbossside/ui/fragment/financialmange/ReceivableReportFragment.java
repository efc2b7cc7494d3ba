/*
 * Shows one row per month for a chosen year. On start it reads the saved order token, sets the
 * year from the clock, builds the RecyclerView and posts that year to the report URL, then parses
 * the reply into the adapter. The date icon opens a year-only picker that empties the list and
 * requests the picked year, and the detail link opens the detail screen. Subclasses change the
 * report by overriding the four protected hooks. mYear and reportListAdapter are shared by
 * initData, the picker and the network callback, so initRecyclerView must run before any request.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.ReceivableReportListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ReceivableReportBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.ReceivableReportDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 应收报表：所选年份每月的应收、预收和其他应收金额，查看明细进入应收报表明细
 */
public class ReceivableReportFragment extends BaseFragment {

    /**
     * Although named for a month, this label shows the selected year as text.
     */
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_depart_achievement)
    RecyclerView rvDepartAchievement;

    /**
     * Created by createAdapter inside initRecyclerView. Both the request callback and the year
     * picker replace its data, so it must exist before either runs.
     */
    private BaseQuickAdapter reportListAdapter;
    /**
     * Read once in initData under the SPUtils key access_token_order, then passed into the Auth of
     * every request this fragment sends.
     */
    private String access_token_order;
    /**
     * The only value in the request body. It is set from the clock in initData and from the
     * picker's formatted date, always through Integer.valueOf of a yyyy string.
     */
    private int mYear;
    /**
     * The pattern yyyy yields a four-digit year string, which fills the label and is parsed into
     * mYear.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");

    public static ReceivableReportFragment newInstance() {
        ReceivableReportFragment receivableReportFragment = new ReceivableReportFragment();
        return receivableReportFragment;
    }

    /**
     * 报表接口，应付报表改为应付接口
     */
    protected String getReportUrl() {
        return Constants.SALE_RECEIVABLE_REPORT_URL;
    }

    /**
     * 明细界面，应付报表改为应付明细
     */
    protected Class<?> getDetailActivity() {
        return ReceivableReportDetailActivity.class;
    }

    /**
     * 月份列表的适配器
     */
    protected BaseQuickAdapter createAdapter() {
        // Starts with null data; rows arrive later through setNewData in parseProjectJson.
        return new ReceivableReportListAdapter(null);
    }

    /**
     * 从返回值中取出月份列表
     */
    protected List<?> parseResult(String result) {
        // Maps the whole reply to ReceivableReportBean. A subclass whose reply has another shape
        // overrides this together with createAdapter so the items match the adapter.
        return new Gson().fromJson(result, ReceivableReportBean.class).getResult();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_receivable_report;
    }

    @Override
    public void initData() {
        // The token must be loaded before getDetailDataList, which signs every request with it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //默认请求当前年份
        String curYear = sf.format(new Date(System.currentTimeMillis()));
        mYear = Integer.valueOf(curYear);
        tvMonth.setText(curYear);
        // The adapter has to exist before the request, because the reply is written straight into
        // it.
        initRecyclerView();
        // Each path of the request callback, success and error, calls hideLoading to end this
        // loading state.
        showLoading();
        getDetailDataList();
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartAchievement.setLayoutManager(layoutManager1);
        rvDepartAchievement.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        reportListAdapter = createAdapter();
        rvDepartAchievement.setAdapter(reportListAdapter);
    }

    private void getDetailDataList() {
        JSONObject jsonObject = new JSONObject();
        // The body is a JSON object with the single key Year, for example {"Year":<mYear>}. This
        // same string goes to RequestTools.getAuth and is also sent as the Data field, so both
        // carry identical text.
        jsonObject.put("Year", mYear);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        // Every request gets a fresh random UUID. The Auth result is serialized to JSON and sent
        // as the Auth form field.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The URL comes from the getReportUrl hook, so subclasses post elsewhere with the same
        // body. tag(this) files the request under this fragment so OkGo can cancel it by tag.
        OkGo.<String>post(getReportUrl())
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Loading is hidden before parsing, so an exception while parsing cannot
                        // leave the loading state on screen.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // A failure only shows a toast; the list keeps what it showed before,
                        // which is empty if the request followed a year pick.
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The Success flag picks the branch. True hands the raw reply to the parseResult hook;
        // false shows the Message inside Error as a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            List resultBeanList = parseResult(result);
            // A null list leaves the adapter untouched. An empty list shows the no-data toast and
            // still replaces the rows, which clears any old ones.
            if (resultBeanList != null) {
                if (resultBeanList.size() == 0) {
                    ToastUtils.showShort("暂无相关数据！");
                }
                reportListAdapter.setNewData(resultBeanList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The fragment itself is registered as the listener for both views; setOnClick tells them
        // apart by view id.
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.tv_detail:
                // The detail screen comes from the getDetailActivity hook and is started with no
                // extras, so the selected year is not passed on.
                Intent intent = new Intent(mContext, getDetailActivity());
                mContext.startActivity(intent);
                break;
        }
    }

    /**
     * 年份选择，选中后清空列表并重新请求
     */
    private void showDateSelect() {
        // The picker opens on today's date rather than on mYear.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are January and December and the range
        // covers whole years.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        TimePickerView timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year of the picked date is used. The label and mYear are updated, then
                // the rows are cleared so the old year's data is not shown while the new request
                // runs.
                String strDate = sf.format(date);
                tvMonth.setText(strDate);
                mYear = Integer.valueOf(strDate);
                reportListAdapter.setNewData(null);
                showLoading();
                getDetailDataList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})// 只显示年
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
        // The layout is adjusted only when the picker built a dialog: the container is stretched
        // across the display and anchored at the bottom, and the window gets a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // The display's width is written over MATCH_PARENT and both margins are zeroed, so the
            // picker spans the full screen.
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
}
