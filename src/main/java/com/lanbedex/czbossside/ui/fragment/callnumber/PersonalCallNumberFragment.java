/*
 * Shows each person's call counts for one year and month, fetched from a server, with a strip of
 * twelve month tabs, a year picker and a keyword search. initData runs the setup in order: it
 * reads the stored token, takes year and month from the clock, builds both lists and fires the
 * first request. Each month tap, year pick or search clears the shared personalList and then calls
 * getPersonalDataList. parseCountJson appends that request's reply to the same list. A sequence
 * counter makes the callbacks drop replies from requests that a newer one has superseded.
 */
package com.lanbedex.czbossside.ui.fragment.callnumber;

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
import com.lanbedex.czbossside.adapter.callnumber.PersonalCallNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonalCallBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.callnum.PersonalCallNumberDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class PersonalCallNumberFragment extends BaseFragment{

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
     * Month tab labels "1月" to "12月", so the tab at index i stands for month i+1.
     */
    private List<String> dataList;
    /**
     * Rows of the lower list; the adapter is handed this same list object, so callers clear it
     * before each refetch or results would stack up.
     */
    private List<PersonalCallBean.ResultBean> personalList;
    private MonthDetailListAdapter monthListAdapter;
    private PersonalCallNumberListAdapter personalVisitNumberListAdapter;
    private TimePickerView timePickerView;
    private Date curDate;
    private String curTime;
    /**
     * sf formats only the year chosen in the picker, while sdf yields the current year and month
     * as "yyyy.MM".
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String access_token_order;
    private String curYear;
    private String curMonth;
    private String mSearch;
    /**
     * Two-digit month strings, matched against the current month to find its tab index.
     */
    private String[] monthStr = {"01", "02", "03", "04","05","06","07","08","09","10","11","12"};
    /**
     * Integer year and month sent as Year and Month in every request body.
     */
    private int mYear,mMonth;
    /**
     * Tab index of the current month, set by getCurrentData and read by getDataList, so that order
     * of calls is required.
     */
    private int cPosition;
    /**
     * Bumped once per request; a callback whose captured number no longer equals this value
     * ignores its reply.
     */
    private int mRequestSeq;

    public static PersonalCallNumberFragment newInstance() {
        PersonalCallNumberFragment personalCallNumberFragment = new PersonalCallNumberFragment();
        return personalCallNumberFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_call_number;
    }

    @Override
    public void initData() {
       // Read once here and reused by every request this fragment sends.
       access_token_order = SPUtils.getInstance().getString("access_token_order");
        //1.获取当前的年月
        getCurrentData();
        //2.初始化recyclerView
        initRecyclerView();
        //3.获取顶部日期列表数据
        getDataList();

        //4。获取个人拜访数列表
        showLoading();
        // showLoading is undone only by the callbacks of the latest request, because stale replies
        // return before calling hideLoading.
        getPersonalDataList();
    }



    /**
     * Splits the formatted current date into year and month, keeping the month's leading zero,
     * e.g. "03", which the loop matches at monthStr index 2, the tab labelled "3月".
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma before splitting because String.split takes a regex, in
        // which a bare dot matches any character.
        String[] times = curTime.replace(".",",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年=="+curYear);
        LogUtils.i("获取当前的月=="+curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // The header shows only the year; the month is shown by the highlighted tab.
        tvMonth.setText(curYear);
        //获取当前月份在月份列表中的位置
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)){
                LogUtils.i("这是哪个=="+i);
                cPosition = i;
            }
        }
    }

    /**
     * The lists must exist before the adapters are built over them, since the adapters hold these
     * same list objects.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        personalList = new ArrayList<>();
        //横向recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        //纵向recyclerView
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));

        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        personalVisitNumberListAdapter = new PersonalCallNumberListAdapter(personalList);
        rvPersonalVisit.setAdapter(personalVisitNumberListAdapter);
    }

    /**
     * setCurrentItem is called before setNewData so the first draw already highlights the current
     * month.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i+"月");
        }
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /**
     * Builds the body from the current mYear, mMonth and mSearch, signs it into an Auth object
     * with the token and a fresh UUID, and posts both as the form params Auth and Data.
     */
    private void getPersonalDataList() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year",mYear);
        jsonObject.put("Month",mMonth);
        jsonObject.put("Search",mSearch);
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为=="+orderBean);
        // Captured as final so both callbacks can compare it against the counter when the reply
        // arrives.
        final int seq = ++mRequestSeq;
        Auth mAuth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(mAuth);
        // The request is tagged with this fragment, so OkGo can find it by that tag.
        PostRequest post = OkGo.post(Constants.DAILY_PERSONAL_CALL_URL)
                .tag(this)
                .headers("Content-Type", "application/json");

        post.params("Auth",authJson)
                .params("Data",orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A newer request has started since this one, so its reply is dropped to
                        // keep old results out of the list.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回==="+result);
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stale failures are dropped too, so they neither hide the loader nor show
                        // a toast for an outdated request.
                        if (seq != mRequestSeq) {
                            return;
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads the Success flag and, if it is true, deserialises the reply with Gson and appends its
     * Result rows to personalList, still refreshing the list after the empty-data toast. If it is
     * false, it toasts Error.Message. It appends rather than replaces, so each caller clears the
     * list first.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode){
            Gson gson = new Gson();
            PersonalCallBean personalCallBean = gson.fromJson(result, PersonalCallBean.class);
            if (personalCallBean != null){
                List<PersonalCallBean.ResultBean> mResultBeanList = personalCallBean.getResult();
                if (mResultBeanList != null){
                    if (mResultBeanList.size() == 0){
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    personalList.addAll(mResultBeanList);
                    personalVisitNumberListAdapter.setNewData(personalList);
                }
            }
        }else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
        }
    }

    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        // Tapping tab 0 gives curMonth "1" and mMonth 1; the old rows are cleared and redrawn
        // empty before the new request starts loading.
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = (position+1)+"";
                mMonth = Integer.valueOf(curMonth);
                personalList.clear();
                personalVisitNumberListAdapter.notifyDataSetChanged();

                showLoading();
                getPersonalDataList();
            }

        });

        // Opens the detail screen with the year, the month and the tapped row as extras; position
        // indexes personalList directly because it is the adapter's own list.
        personalVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PersonalCallBean.ResultBean resultBean = personalList.get(position);

                Intent intent = new Intent(mContext, PersonalCallNumberDetailActivity.class);
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("resultBean", resultBean);
                mContext.startActivity(intent);
            }
        });

        //监听键盘搜索
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isFlag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //1.隐藏键盘
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    //2.搜索网络请求
                    mSearch = etKeyWord.getText().toString().trim();
                    personalList.clear();
                    personalVisitNumberListAdapter.notifyDataSetChanged();
                    showLoading();
                    getPersonalDataList();
                    isFlag = true;
                }
               return isFlag;
            }
        });
    }

    /**
     * Receives clicks from the two image views registered with this fragment in addListeners.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();
                break;
            case R.id.iv_delete_word:
                // Clears the box and the stored keyword but sends no request; the next fetch is
                // built with a null Search.
                etKeyWord.setText("");
                mSearch = null;
                break;
        }
    }

    /**
     * Builds a year-only picker spanning 1900 to 2099 that opens at the current time. A pick
     * updates the header and mYear but leaves mMonth as it was, then clears the list and
     * refetches.
     */
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);

                personalList.clear();
                personalVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getPersonalDataList();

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
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        // Stretches the dialog to the full display width and anchors it to the bottom with a slide
        // animation; all of this is skipped when getDialog returns null.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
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

    /**
     * Returns only the four-digit year, which onTimeSelect parses back into mYear with
     * Integer.valueOf.
     */
    public String getDateToString(Date date) {
        String strTime = sf.format(date);
        return strTime;
    }


}
