/*
 * Shows a yearly list of total visit counts fetched from the server, and lets the user pick
 * another year from a bottom picker. initData reads the stored order token and sets mYear and the
 * label from today's date. It then builds the list and posts the year as JSON. A successful
 * response is parsed and appended to dataList, the same list the adapter holds, so picking a year
 * clears that list before the new request runs. Tapping a child view in a row opens the detail
 * activity with that row's bean.
 */
package com.lanbedex.czbossside.ui.fragment.visitnumber;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.lanbedex.czbossside.adapter.productivity.TotalVisitNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalVisitBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.TotalVisitNumberDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TotalVisitNumberFragment extends BaseFragment {

    @BindView(R.id.rv_total_visit)
    RecyclerView rvTotalVisit;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    LinearLayout llSelectMonth;

    private Date curDate; // 当前日期
    private String curTime; //当前时间
    private String curYear; //当前的年
    /**
     * Year sent in the request body. It is set from the current date at start and from the picker
     * after each selection.
     */
    private int mYear; //当前年的值
    /**
     * Token read from SPUtils under the key access_token_order and passed to RequestTools.getAuth
     * for every request.
     */
    private String access_token_order; // order的token参数

    private TotalVisitNumberListAdapter totalVisitNumberListAdapter; //全部拜访数列表适配器
    /**
     * Backing list shared with the adapter: parsing appends to it and a year change clears it.
     */
    private List<TotalVisitBean.ResultBean> dataList;

    /**
     * Year-dot-month pattern, used only to pull the current year out of today's date in
     * getCurrentData.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Year-only pattern that turns the picker's Date into both the label text and the request
     * value.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private TimePickerView timePickerView;

    public static TotalVisitNumberFragment newInstance() {
        TotalVisitNumberFragment totalVisitNumberFragment = new TotalVisitNumberFragment();
        return totalVisitNumberFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_visit_number;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Must run before getDataList, because the request body uses the mYear set here.
        getCurrentData();
        initRecyclerView();
        // The loading indicator is hidden in both the success and error callbacks of getDataList.
        showLoading();
        getDataList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());//获取当前日期的方法
        curTime = sdf.format(curDate); //获取当前的日期值，格式为yyyy.MM
        // Swaps the dot for a comma and splits on it, so piece zero is the year part of the
        // year.month string.
        curYear = curTime.replace(".", ",").split(",")[0];
        mYear = Integer.valueOf(curYear);
        LogUtils.i("获取当前的年==" + curYear);
        // The label shows only the year, both here and after each picker selection.
        tvMonth.setText(curYear);  // 设置当前的年份
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvTotalVisit.setLayoutManager(layoutManager1);
        rvTotalVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // The adapter is given the same dataList instance, so clearing the list and notifying the
        // adapter empties the view.
        totalVisitNumberListAdapter = new TotalVisitNumberListAdapter(dataList);//设置适配器
        rvTotalVisit.setAdapter(totalVisitNumberListAdapter);
    }

    // 获取数据
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        // The body is a JSON object with the single key Year, holding mYear as a number, so a year
        // Y is sent as {"Year":Y}.
        jsonObject.put("Year", mYear);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A fresh random key is made for each request and handed to RequestTools.getAuth together
        // with the body and token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);

        // 转换为json字符串
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Sends the auth JSON and the raw body as the params Auth and Data. The tag ties the
        // request to this fragment, so OkGo can cancel it by that tag.
        OkGo.<String>post(Constants.DAILY_TOTAL_VISIT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // hideLoading runs before parsing, so the indicator is already gone
                        // whatever the parse does.
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    // 解析数据
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Only the Success flag is read with fastjson first. When it is true, the whole body is
        // mapped with Gson into TotalVisitBean.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TotalVisitBean totalVisitBean = gson.fromJson(result, TotalVisitBean.class);
            if (totalVisitBean != null) {
                List<TotalVisitBean.ResultBean> mResultBeanList = totalVisitBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result shows a no-data toast but still falls through to setNewData,
                    // which refreshes the adapter with the current list.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }

                    // Appends rather than replaces; the picker callback clears dataList before
                    // each new year request.
                    dataList.addAll(mResultBeanList);
                    totalVisitNumberListAdapter.setNewData(dataList);
                }
            }
        } else {
            // On failure, the text at Error.Message is toasted; concatenating with an empty string
            // turns a null message into the word null.
            JSONObject errorBean = jsonObject.getJSONObject("Error");
            String error_description = errorBean.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }


    @Override
    public void addListeners() {
        // Registers this fragment as the click listener of the year selector; setOnClick
        // dispatches on the view id.
        llSelectMonth.setOnClickListener(this);
        //设置点击事件
        totalVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TotalVisitBean.ResultBean resultBean = dataList.get(position);
                Intent intent = new Intent(mContext, TotalVisitNumberDetailActivity.class);
                intent.putExtra("resultBean", resultBean);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Only the year selector id is handled; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.ll_select_month:
                // 选择日期
                showDateSelect();
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void showDateSelect() {
        //选中的时间
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // All three calendars start at the current time. Start and end are then moved to the
        // picker's allowed range, and selectedDate stays as now.
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 and 11 give the first day of the first month and
        // the last day of the twelfth month of the bounding years.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        // On confirm, the chosen Date is reduced to its year string, shown in the label and parsed
        // into mYear. The list is then cleared and notified before the new request, so rows of the
        // old year do not mix with the new ones.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);

                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                dataList.clear();
                totalVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDataList();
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
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        Dialog mDialog = timePickerView.getDialog();
        // The layout is adjusted only if the built picker has a dialog.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Sets the container to the full display width with zero side margins, so it spans
            // edge to edge at the bottom of the screen.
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

        // Shown only after the dialog's layout, animation and gravity have been set.
        timePickerView.show();
    }

    /**
     * 将Date类型转成String字符串
     *
     * @param date 时间
     * @return 年份字符串
     */
    public String getDateToString(Date date) {
        // The result holds only the year, which the picker callback passes to Integer.valueOf.
        return sf.format(date);
    }
}
