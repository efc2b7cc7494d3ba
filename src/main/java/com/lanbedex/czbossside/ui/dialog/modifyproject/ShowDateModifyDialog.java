/*
 * Dialog for changing a project's end date. setProjectId() stores the project and fills the two
 * date labels with the date part of its begin and end times. The start label is fixed and tapping
 * it only shows a toast; tapping the end row opens a bottom-anchored date picker that writes the
 * chosen day back to the end label. The confirm button sends the project id and both label texts
 * as JSON, with an Auth parameter built from the token read at construction. It then closes the
 * dialog, hides the loading overlay and reports the server's Success or Error.Message as a toast,
 * posting an EventBus message on success.
 */
package com.lanbedex.czbossside.ui.dialog.modifyproject;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProjectListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class ShowDateModifyDialog extends BaseAlertDialog implements View.OnClickListener {

    private ImageView iv_close;
    private TextView tv_start_date;
    private TextView tv_end_date;
    private TextView tv_ensure;
    private RelativeLayout rl_select_date;
    private RelativeLayout rl_select_end_date;

    /**
     * Shared formatter for picker results; it zero-pads month and day, so every label string has
     * the same yyyy-MM-dd shape.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private TimePickerView endPickerView;
    private TimePickerView startPickerView;
    private String access_token_order;
    /**
     * Must be set through setProjectId() before the confirm button is used, because updateDate
     * reads its id without a null check.
     */
    private ProjectListBean.ResultBean resultBean;

    public ShowDateModifyDialog(Context context) {
        super(context);
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_show_date_modify;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager,
                                    @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // The base defaults are applied first, then width and height are replaced with fixed
        // fractions of the display. On a 1920 by 1080 display this gives 652 by 540 pixels (0.34 ×
        // 1920 = 652.8, truncated).
        windowParam.width = (int) (0.34f * windowManager.getDefaultDisplay().getWidth());
        windowParam.height = (int) (0.5f * windowManager.getDefaultDisplay().getHeight());
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);//透明背景
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder,
                              @NonNull AlertDialog alertDialog, @NonNull View parent) {
        // The token is read once while the dialog is built, inside the base constructor, so a
        // token saved later is not seen by this instance.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Views must be found before setListener() attaches this class as their click listener.
        initView(parent);
        setListener();
    }

    /**
     * init all views
     *
     * @param parent 根View
     */
    private void initView(View parent) {
        iv_close = (ImageView) parent.findViewById(R.id.iv_close);
        tv_start_date = (TextView) parent.findViewById(R.id.tv_start_date);
        tv_end_date = (TextView) parent.findViewById(R.id.tv_end_date);
        tv_ensure = (TextView) parent.findViewById(R.id.tv_ensure);
        rl_select_date = (RelativeLayout) parent.findViewById(R.id.rl_select_date);
        rl_select_end_date = (RelativeLayout) parent.findViewById(R.id.rl_select_end_date);
    }

    /**
     * 设置点击事件
     */
    private void setListener() {
        iv_close.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);
        rl_select_date.setOnClickListener(this);
        rl_select_end_date.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_date:
                // The start date is display-only; its row answers with a toast instead of a
                // picker.
                ToastUtils.showShort("项目开始时间不可更改！");
                break;
            case R.id.rl_select_end_date:
                // A new picker is built on every tap, and its result goes straight into
                // tv_end_date.
                showDateSelect(endPickerView, tv_end_date);
                break;
            case R.id.tv_ensure:
                // Sends whatever the two labels currently show.
                updateDate();
                break;
            case R.id.iv_close:
                dissmiss();
                break;
            default:
                break;
        }
    }

    /**
     * 上传新的时间数值给服务器
     */
    private void updateDate() {
        String tvStartDate = tv_start_date.getText().toString();
        String tvEndDate = tv_end_date.getText().toString();
        // The overlay stays up until one of the callbacks below hides it.
        showLoading("正在变更项目时间...");
        //定义body
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ProjectId", resultBean.getId());
        jsonObject.put("BeginTime", tvStartDate);
        jsonObject.put("EndTime", tvEndDate);
        // The same JSON string is used both as the Data parameter and as the input to the Auth
        // object, so the two must stay identical.
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        //定义Auth
        String token = access_token_order;
        // A fresh random key for each request is passed with the body and token to
        // RequestTools.getAuth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Sent as a POST with Auth and Data as parameters; tag(this) lets the request be cancelled
        // through OkGo with this dialog as the tag.
        OkGo.<String>post(Constants.MODIFY_PROJECT_TIME_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The dialog closes on any server reply, even one reporting failure;
                        // parseDateJson then reports the outcome by toast.
                        dissmiss();
                        hideLoading();
                        parseDateJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a request failure the dialog closes as well, showing a generic
                        // message instead of the server's.
                        dissmiss();
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析成功后返回的数据
     *
     * @param result
     */
    private void parseDateJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // getBoolean returns a Boolean that is unboxed here, so the reply must carry a Success
        // field.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("该项目时间变更成功！");
            EventBus.getDefault().post("项目修改成功");
        } else {
            // On failure the message is read from the nested Error object; for example,
            // {Success:false, Error:{Message:...}} toasts the Message text.
            JSONObject error = jsonObject.getJSONObject("Error");
            String error_description = error.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * 展示时间选择
     */
    private void showDateSelect(TimePickerView mTimePickerView, TextView textView) {
        //时间选择器,限定起止日期
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 is the first month and 11 the last; together these two
        // calls bound the picker's range.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        // Built fresh with only the year, month and day wheels enabled by the type flags, and
        // opening on today. The listener formats the chosen Date and writes it into the given
        // label.
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String strDate = getPostDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                textView.setText("" + strDate);
            }
        })

                .setType(new boolean[]{true, true, true, false, false, false})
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
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)
                .isDialog(true)//是否显示为对话框样式
                .build();

        Dialog mDialog = pvTime.getDialog();
        // The picker's content container is stretched to the full display width at the bottom,
        // with zero side margins.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // Slide animation and bottom gravity make the picker rise from the screen's bottom
                // edge over this dialog.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        pvTime.show();
    }

    //将选择的日期格式化为yyyy-MM-dd字符串
    public String getPostDateToString(Date date) {
        // For example, a day picked in the third month is written with month 03.
        String time = sdf.format(date);
        return time;
    }

    public void setProjectId(ProjectListBean.ResultBean resultBean) {
        this.resultBean = resultBean;
        // Begin and end times arrive as text, and each must be non-null.
        String bt1 = resultBean.getBeginTime();
        String bt2 = resultBean.getEndTime();
        // Spaces become commas and the string is split on commas, keeping the first piece. A value
        // shaped like yyyy-MM-dd HH:mm:ss keeps yyyy-MM-dd, and a value with no space or comma is
        // kept whole.
        String dd1 = bt1.replace(" ", ",");
        String dd2 = bt2.replace(" ", ",");
        String[] bTime1 = dd1.split(",");
        String[] bTime2 = dd2.split(",");
        // The labels exist because the base constructor already ran buildParam, so this method can
        // be called any time after construction.
        tv_start_date.setText("" + bTime1[0]);
        tv_end_date.setText("" + bTime2[0]);
    }
}
