/*
 * Shows goods turnover results for a date range, starting with the current month and reloading
 * when the user picks a new start or end date. initData reads the saved order token, fills both
 * date labels and range fields, sets up the list, then posts the range to the server. The reply is
 * parsed into the shared list that backs the adapter. Each picker selection overwrites one end of
 * the range, empties the list and sends a fresh request, so results for the new range replace the
 * old ones. The detail link forwards the current range to another screen.
 */
package com.lanbedex.czbossside.ui.fragment.workefficiency;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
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
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.workefficiency.TurnOverShowListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.GoodsTurnOverBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.workeffiency.GoodsTurnOverDetailActivity;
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

/**
 * 商品周转率
 */
public class GoodsTurnOverFragment extends BaseFragment {

    /**
     * Backing list handed to the adapter. Results are appended here, so it must be emptied before
     * a new request.
     */
    private List<GoodsTurnOverBean.ResultBean> personalAchievementList;
    private TurnOverShowListAdapter turnOverShowListAdapter;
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
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    /**
     * Shared by getCurrentTime and getPostDateToString, so labels and request values use the same
     * text, with month and day zero-padded (for example 03-05).
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


    private TimePickerView startPickerView;
    private TimePickerView endPickerView;
    /**
     * Current range boundaries as yyyy-MM-dd strings. They are sent as BeginDate and EndDate and
     * passed to the detail screen.
     */
    private String mBeginDate;
    private String mEndDate;
    /**
     * Order token loaded from SharedPreferences in initData and used to build the request Auth.
     */
    private String access_token_order;

    public static GoodsTurnOverFragment newInstance() {

        GoodsTurnOverFragment goodsTurnOverFragment = new GoodsTurnOverFragment();
        return goodsTurnOverFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_turnover;
    }

    @Override
    public void initData() {

        // Must be read before getDataList, which builds the Auth from it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //获取本月时间
        getCurrentTime();

        // The list and adapter must exist before the first response is parsed, since
        // parseProjectJson appends to the list.
        initRecyclerView();

        // The loading indicator is hidden again in both the success and the error callback.
        showLoading();
        getDataList();

    }

    /**
     * Sets the default range to the first and last day of the current month and shows it in both
     * labels.
     */
    private void getCurrentTime() {

        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);//设置为1号,当前日期既为本月第一天
        String first = sdf.format(c.getTime());
        LogUtils.i("当前月的第一天===" + first);

        // getActualMaximum gives the real length of this month, so a 30-day month ends on the 30th
        // and a 31-day month on the 31st.
        Calendar ca = Calendar.getInstance();
        //设置为本月最后一天
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        String last = sdf.format(ca.getTime());
        LogUtils.i("当前月的最后一天===" + last);

        tvStartDate.setText(first);
        tvEndDate.setText(last);

        mBeginDate = first;
        mEndDate = last;
    }


    private void initRecyclerView() {

        personalAchievementList = new ArrayList<>();

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(layoutManager1);
        //添加分割线
        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // The adapter receives the same list instance that parseProjectJson fills.
        turnOverShowListAdapter = new TurnOverShowListAdapter(personalAchievementList);
        rvPersonalAchievement.setAdapter(turnOverShowListAdapter);

    }

    /**
     * 获取商品周转率
     */
    private void getDataList() {
        // The body is a JSON object whose BeginDate and EndDate come from the current range
        // fields.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("BeginDate", mBeginDate);
        jsonObject.put("EndDate", mEndDate);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A fresh random key per request goes into the Auth together with the body text and the
        // token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);

        String authJson = GloHelper.parseObject2JsonString(auth);
        // Auth and body are sent as two separate parameters. Tagging with this lets OkGo cancel
        // the call by the fragment's tag.
        OkGo.<String>post(Constants.WORK_GOODS_TURN_OVER_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);

                        //停止加载
                        hideLoading();

                        parseProjectJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //停止加载
                        hideLoading();

                        // On network failure the list is left as it was and only a toast is shown.
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * Reads the Success flag first. Only when it is true is the whole reply mapped with Gson;
     * otherwise the message under Error is toasted.
     */
    private void parseProjectJson(String result) {

        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");

        if (mCode) {

            Gson gson = new Gson();
            GoodsTurnOverBean goodsTurnOverBean = gson.fromJson(result, GoodsTurnOverBean.class);

            if (goodsTurnOverBean != null) {

                List<GoodsTurnOverBean.ResultBean> resultBeanList = goodsTurnOverBean.getResult();
                // Results are appended, not replaced. The list is new on the first load and
                // cleared by the picker before each reload, so both start from empty.
                personalAchievementList.addAll(resultBeanList);

                // An empty result shows the no-data image and a toast; any rows hide the image
                // again.
                if (personalAchievementList.size() == 0) {
                    ivNoData.setVisibility(View.VISIBLE);
                    ToastUtils.showShort("暂无相关数据！");
                } else {
                    ivNoData.setVisibility(View.GONE);
                }

                // Passes the same list the adapter already holds, which refreshes the display.
                turnOverShowListAdapter.setNewData(personalAchievementList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }


    }

    @Override
    public void addListeners() {

        // The fragment itself is the listener, and setOnClick dispatches by view id.
        tvDetail.setOnClickListener(this);
        rlSelectDate.setOnClickListener(this);
        rlSelectEndDate.setOnClickListener(this);

    }

    @Override
    public void setOnClick(View v) {

        switch (v.getId()) {

            case R.id.rl_select_date:

                // Type 0 routes the chosen date into mBeginDate; type 1 routes it into mEndDate.
                showDateSelect(startPickerView, tvStartDate, 0);
                break;

            case R.id.rl_select_end_date:

                showDateSelect(endPickerView, tvEndDate, 1);
                break;
            case R.id.tv_detail:

                // Opens the detail screen with the current range under the extras mBeginDate and
                // mEndDate.
                Intent intent = new Intent(mContext, GoodsTurnOverDetailActivity.class);
                intent.putExtra("mBeginDate", mBeginDate);
                intent.putExtra("mEndDate", mEndDate);
                mContext.startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Builds a new picker on every call, with today preselected and a range from the start of 1900
     * to the end of 2099, shown as a bottom dialog.
     */
    private void showDateSelect(TimePickerView mTimePickerView, final TextView textView, final int type) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 注意：月份的下标从0开始
        startDate.set(1900, 0, 1);
        // Month index 11 is December, because Calendar months start at 0.
        endDate.set(2099, 11, 31);

        TimePickerView view = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The picked date is formatted with the shared pattern, so the label and the
                // request value match.
                String strDate = getPostDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                textView.setText("" + strDate);

                if (type == 0) {
                    mBeginDate = strDate;
                } else {
                    mEndDate = strDate;
                }

                // Clearing before the request keeps the new results from being appended to the
                // previous range's rows.
                personalAchievementList.clear();
                turnOverShowListAdapter.notifyDataSetChanged();

                showLoading();
                getDataList();


            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 分别对应 年 月 日 时 分 秒（是否显示,即DateFormat对应顺序）
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)//系统当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间显示label
                .isDialog(true) //是否显示为对话框样式
                .build();

        // In dialog mode the container is stretched to the full display width and anchored to the
        // bottom, and the dialog window gets the slide animation.
        Dialog mDialog = view.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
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

        view.show();
    }

    /**
     * 日期转为 yyyy-MM-dd 格式的字符串
     */
    public String getPostDateToString(Date date) {
        // Uses the same formatter as the default range.
        return sdf.format(date);
    }
}
