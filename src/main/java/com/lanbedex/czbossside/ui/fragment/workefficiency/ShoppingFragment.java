/*
 * Shows a yearly and monthly summary of shopping figures. On start it reads the current year and
 * month, builds a horizontal strip of twelve month labels with the current month highlighted, and
 * posts that year and month to the server. The JSON reply is checked for its Success flag, mapped
 * to a result object and written into eight text views as amounts in yuan or counts of items and
 * orders. Tapping a month or picking a year in a bottom year-only picker updates mMonth or mYear
 * and sends the same request again. The loading view is shown before each request and hidden in
 * both the success and error callbacks.
 */
package com.lanbedex.czbossside.ui.fragment.workefficiency;

import android.app.Dialog;
import android.graphics.Color;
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
import com.lanbedex.czbossside.adapter.achievement.MonthDetailListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ShoppingEfficiencyBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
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

public class ShoppingFragment extends BaseFragment {
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.tv_work1)
    TextView tvWork1;
    @BindView(R.id.tv_work2)
    TextView tvWork2;
    @BindView(R.id.tv_work3)
    TextView tvWork3;
    @BindView(R.id.tv_work4)
    TextView tvWork4;
    @BindView(R.id.tv_work5)
    TextView tvWork5;
    @BindView(R.id.tv_work6)
    TextView tvWork6;
    @BindView(R.id.tv_work7)
    TextView tvWork7;
    @BindView(R.id.tv_work8)
    TextView tvWork8;
    private Date curDate;
    private String curTime;
    /**
     * Year-only format used by getDateToString to turn the picker's chosen date into a four-digit
     * year.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private String curYear;
    private String curMonth;
    /**
     * Numeric year and month placed in the request body; set at start, then changed by the year
     * picker or the month strip just before each request.
     */
    private int mYear, mMonth;
    /**
     * Access token read from shared preferences in initData and passed to RequestTools.getAuth on
     * every request.
     */
    private String access_token_order;
    private TimePickerView timePickerView;
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    /**
     * Zero-padded month strings compared against the month part of sdf's output to find the index
     * of the current month.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Index of the current month in the strip, 0 for January through 11 for December, handed to
     * the adapter as the highlighted item.
     */
    private int cPosition;
    /**
     * Produces the year and zero-padded month joined by a dot, which getCurrentData splits into
     * curYear and curMonth.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    public static ShoppingFragment newInstance() {
        ShoppingFragment shoppingFragment = new ShoppingFragment();
        return shoppingFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    public void initData() {
        // Must be read before getDetailDataList, which builds the Auth from it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // getCurrentData sets cPosition and the year and month, and initRecyclerView creates
        // dataList and the adapter; both must run before getDataList fills the list and marks the
        // current month.
        getCurrentData();
        initRecyclerView();
        getDataList();

        showLoading();
        getDetailDataList();

    }

    private void getCurrentData() {
        curDate =  new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting because split takes a regex, where a
        // bare dot would match every character; text of the form YYYY.MM yields the year and the
        // two-digit month.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];

        LogUtils.i("获取当前的年=="+curYear);
        LogUtils.i("获取当前的月=="+curMonth);

        // Integer.valueOf drops the leading zero, so month "07" becomes 7 in the request.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);

        // Only the year goes in the header; the month is shown by the highlighted strip item.
        tvMonth.setText(curYear);

        // Leaves cPosition at the index whose padded string equals curMonth, so "07" gives index
        // 6.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if(curMonth.equals(cM)){
                LogUtils.i("这是哪个=="+i);
                cPosition = i;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance that getDataList fills afterwards.
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
    }

    private void getDataList() {
        // Adds labels for months 1 to 12, each with the 月 suffix, so position p is month p + 1,
        // the same mapping the click handler uses.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before setNewData, so the first render already marks the current
        // month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDetailDataList() {
        // The body holds only Year and Month as numbers, for example a Month of 7 rather than
        // "07".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        // Auth is built from the exact body string plus a new random UUID for each request, then
        // serialized and sent beside the body as form parameters.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagged with the fragment so its OkGo requests can be matched by tag.
        OkGo.<String>post(Constants.WORK_SHOPPING_EFFICIENCY_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // On a successful reply the whole body is parsed again with Gson into the typed bean;
        // otherwise the text under Error.Message is shown as a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ShoppingEfficiencyBean shoppingEfficiencyBean = gson.fromJson(result, ShoppingEfficiencyBean.class);
            // Figures are written only when both the bean and its Result exist; otherwise the
            // views keep their previous values.
            if (shoppingEfficiencyBean != null) {
                ShoppingEfficiencyBean.ResultBean resultBean = shoppingEfficiencyBean.getResult();
                if (resultBean != null) {
                    setOrderData(resultBean);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    private void setOrderData(ShoppingEfficiencyBean.ResultBean resultBean) {
        // Money fields pass through Double.valueOf and CalculateUtil.doublePrice before the 元
        // suffix; counts are shown as received, with 件 for items or 单 for orders.
        tvWork1.setText(CalculateUtil.doublePrice(Double.valueOf(resultBean.getTotalMoney())) + "元");
        tvWork2.setText(resultBean.getTotalQuantity() + "件");
        tvWork3.setText(resultBean.getHasPushedQuantity() + "件");
        tvWork4.setText(resultBean.getOnwayQuantity() + "件");
        tvWork5.setText(resultBean.getRefundQuantity() + "件");
        tvWork6.setText(CalculateUtil.doublePrice(Double.valueOf(resultBean.getRefundMoney())) + "元");
        tvWork7.setText(resultBean.getVerifyingCount() + "单");
        tvWork8.setText(CalculateUtil.doublePrice(Double.valueOf(resultBean.getVerifyingMoney())) + "元");
    }

    @Override
    public void addListeners() {
        // The fragment itself is the click listener, so taps arrive in setOnClick.
        ivDate.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight and then redraws the whole strip.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position 0 maps to month 1, so tapping the fourth label requests month 4; the
                // year stays as last chosen.
                curMonth = position + 1 + "";
                mMonth = Integer.valueOf(curMonth);
                showLoading();
                getDetailDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date://日期选择
                showDateSelect();
                break;
            default:
                break;
        }
    }

    /**
     * 年份选择
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 and 11 are January and December, which limits the
        // picker to the years 1900 through 2099.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                // The picker returns a full Date, but only its year is kept, shown in the header
                // and used as mYear, while mMonth keeps the month selected in the strip.
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);

                showLoading();
                getDetailDataList();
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
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        //以下设置dialog的参数
        Dialog mDialog = timePickerView.getDialog();
        // The dialog exists only in dialog mode; its container is stretched to the full display
        // width and pinned to the bottom with no side margins.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            //设置dialog动画
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        // Shows the picker; the request is sent only from the selection callback, not here.
        timePickerView.show();
    }

    /**
     * 将Date转换为年份字符串
     */
    public String getDateToString(Date date) {
        // Uses the year-only sf format, so the result is the four-digit year alone.
        return sf.format(date);
    }
}
