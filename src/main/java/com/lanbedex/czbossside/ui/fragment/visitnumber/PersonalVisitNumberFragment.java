/*
 * Shows per-person visit counts for one year and month, filtered by an optional keyword. initData
 * reads the stored order token, sets the year and month from the system clock, builds the month
 * strip and the person list, and sends the first request. The year picker, the month strip and the
 * keyboard search action each change one of the shared fields mYear, mMonth or mSearch, clear
 * personalList and call getDepartDataList again. A request sequence number makes sure only the
 * newest reply fills the list. Tapping a row child opens a detail screen with the year, month and
 * that row.
 */
package com.lanbedex.czbossside.ui.fragment.visitnumber;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.lanbedex.czbossside.adapter.productivity.PersonalVisitNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonalVisitBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.PersonalVisitNumberDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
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
 * 个人回访量Fragment
 */
public class PersonalVisitNumberFragment extends BaseFragment {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    /**
     * Highlights the selected month in the horizontal strip built from dataList.
     */
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    /**
     * Backing list of the person adapter; it is cleared before each new request and refilled by
     * parseCountJson.
     */
    private List<PersonalVisitBean.ResultBean> personalList;
    private PersonalVisitNumberListAdapter personalVisitNumberListAdapter;
    private String access_token_order;
    private TimePickerView timePickerView;
    /**
     * Formats just the year, used for the picker result.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Formats year and month, used once to read the current date.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String curTime;
    private String curYear;
    private String curMonth;
    private Date curDate;
    private int mYear;
    private int mMonth;
    private String mSearch;
    /**
     * Zero-based index of the current month in monthStr and in the strip, so January is 0 and
     * December is 11.
     */
    private int cPosition;
    /**
     * Counts requests sent; a callback whose captured number no longer matches was overtaken by a
     * newer request.
     */
    private int requestSeq;
    /**
     * Two-digit month texts, matched against the zero-padded month from sdf.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};


    public static PersonalVisitNumberFragment newInstance() {
        PersonalVisitNumberFragment personalVisitNumberFragment = new PersonalVisitNumberFragment();
        return personalVisitNumberFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_visit_number;
    }

    @Override
    public void initData() {
        // The token is read once here and reused for every request this fragment sends.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Order matters: getCurrentData sets cPosition and the year and month, initRecyclerView
        // creates dataList and the adapters, and getDataList then needs both before the first
        // request goes out.
        getCurrentData();
        initRecyclerView();
        getDataList();
        showLoading();
        getDepartDataList();
    }

    private void getCurrentData() {
        //获取系统的时间
        curDate = new Date(System.currentTimeMillis());
        // For July this gives text ending in ".07", so times[1] below is "07", mMonth becomes 7
        // and cPosition becomes 6.
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma because String.split takes a regex, where "." would match
        // every character.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // Only the year is shown in this view; the month is shown by the highlighted strip item.
        tvMonth.setText(curYear);
        // If nothing matches, cPosition keeps its default of 0; sdf always pads the month to two
        // digits, so one entry matches.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        personalList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        // The person list scrolls vertically, with a divider between rows.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        personalVisitNumberListAdapter = new PersonalVisitNumberListAdapter(personalList);
        rvPersonalVisit.setAdapter(personalVisitNumberListAdapter);
    }

    private void getDataList() {
        // Builds the labels "1月" to "12月", so strip position p stands for month p + 1.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before the data so the refresh draws the current month as selected.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    private void getDepartDataList() {
        // The body carries Year, Month and Search; with fastjson's default settings a null Search,
        // as on the first load, is left out.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A fresh random UUID goes into each request's Auth, which is sent as its own form field
        // next to the body.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Captured per request; a slower earlier reply is dropped on arrival and neither hides the
        // loading view nor touches the list, because the newer request will do both.
        final int seq = ++requestSeq;
        // The request is tagged with this fragment so OkGo can cancel it by that tag.
        OkGo.<String>post(Constants.DAILY_PERSONAL_VISIT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 if (seq != requestSeq) return;
                                 String result = response.body().toString();
                                 LogUtils.i("请求成功返回===" + result);
                                 hideLoading();
                                 // Parsing happens after hideLoading, so the loading view is gone
                                 // even if the reply reports failure.
                                 parseCountJson(result);
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 super.onError(response);
                                 if (seq != requestSeq) return;
                                 hideLoading();
                                 ToastUtils.showShort("网络请求失败，请稍后再试！");
                             }
                         }
                );
    }

    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success decides between reading Result and showing the server's Error.Message.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            PersonalVisitBean personalVisitBean = gson.fromJson(result, PersonalVisitBean.class);
            if (personalVisitBean != null) {
                List<PersonalVisitBean.ResultBean> mResultBeanList = personalVisitBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result still reaches setNewData below, so the list ends up empty
                    // after the notice.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends rather than replaces; it relies on every caller having cleared
                    // personalList before sending the request.
                    personalList.addAll(mResultBeanList);
                    personalVisitNumberListAdapter.setNewData(personalList);
                }
            }
        } else {
            JSONObject jsonObject1 = jsonObject.getJSONObject("Error");
            String error_description = jsonObject1.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The fragment itself is the click listener; setOnClick below switches on these two ids.
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Position 0 gives "1" and mMonth 1; unlike the startup value, curMonth is now
                // unpadded.
                curMonth = position + 1 + "";
                mMonth = Integer.valueOf(curMonth);
                // Clearing first keeps old rows from showing while loading and from being kept
                // when the reply is appended.
                personalList.clear();
                personalVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
            }
        });
        personalVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes personalList directly, since that same list is the
                // adapter's data.
                PersonalVisitBean.ResultBean resultBean = personalList.get(position);
                Intent intent = new Intent(mContext, PersonalVisitNumberDetailActivity.class);
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("resultBean", resultBean);
                mContext.startActivity(intent);
            }
        });
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean b = false;
                // Any other editor action returns false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    // After any search mSearch is non-null, so an empty box sends an empty Search
                    // rather than leaving the key out.
                    mSearch = etKeyWord.getText().toString().trim();
                    personalList.clear();
                    personalVisitNumberListAdapter.notifyDataSetChanged();
                    showLoading();
                    getDepartDataList();
                    b = true;
                }
                return b;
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
                // Clearing the box neither resets mSearch nor reloads; the old keyword applies
                // until the next search action.
                etKeyWord.setText("");
                break;
        }
    }

    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from January 1 of the first year to
        // December 31 of the last.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        //时间选择器
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the year is kept from the chosen date; mMonth stays as it was, so the new
                // year is fetched for the same month.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                personalList.clear();
                personalVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getDepartDataList();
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
        // getDialog is only used when dialog mode is on, as set by isDialog(true) above.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The container is stretched to the full display width with no side margins and pinned
            // to the bottom.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The window slides in with the picker animation and sits at the screen bottom.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }
        timePickerView.show();//弹出时间选择器
    }

    //转换日期格式
    public String getDateToString(Date date) {
        // Returns only the four-digit year, which onTimeSelect parses into mYear.
        return sf.format(date);
    }
}
