/*
 * Shows each person's sales for one chosen year and month, with an optional keyword filter.
 * initData reads the stored order token, works out the current year and month, sets up a
 * horizontal month strip and a vertical list of people, and sends the first request. Picking a
 * month, picking a year in the picker, or submitting a search each clears the person list and
 * requests it again with mYear, mMonth and mSearch, which form the shared request state. The
 * response is parsed and appended to departDataList, and tapping a row opens a detail activity for
 * that person in the selected year and month.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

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
import com.lanbedex.czbossside.adapter.salesorder.PersonalSalesOrderNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.PersonalOrderBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.salesorder.PersonalSalesOrderNumberDetailActivity;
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
 * 描述：个人销售单 Fragment
 */

public class PersonalSalesOrderFragment extends BaseFragment {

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
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;

    //月份列表
    private List<String> dataList;
    //个人销量字段
    private List<PersonalOrderBean.ResultBean> departDataList;
    //个人销量适配器
    private PersonalSalesOrderNumberListAdapter departVisitNumberListAdapter;
    //月份列表适配器
    private MonthDetailListAdapter monthListAdapter;
    //获取当前时间
    private Date curDate;
    /**
     * Today's date formatted by sdf as "yyyy.MM"; getCurrentData splits it into curYear and
     * curMonth.
     */
    private String curTime;
    private TimePickerView timePickerView;
    /**
     * Formats the year alone. getDateToString uses it, so the picker result becomes a bare year
     * string.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    /**
     * The String forms feed the UI and the parsing; mYear and mMonth are the int values sent in
     * the request body and the detail Intent.
     */
    private String curYear;
    private String curMonth;
    private int mMonth;
    private int mYear;

    /**
     * These labels are zero-padded to match the "MM" part of sdf, so curMonth can be found here
     * and its index becomes cPosition.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Index 0 to 11 of the month to highlight. It is set only in getCurrentData, so the strip
     * starts on the current month.
     */
    private int cPosition;
    /**
     * Null until the first search. With fastjson's default serialization, a null value leaves the
     * Search key out of the body.
     */
    private String mSearch;
    /**
     * Read once in initData and passed to RequestTools.getAuth on every request.
     */
    private String access_token_order;

    /**
     * Takes no arguments; all state is set up later in initData.
     */
    public static PersonalSalesOrderFragment newInstance() {
        PersonalSalesOrderFragment personalSalesOrderFragment = new PersonalSalesOrderFragment();
        return personalSalesOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_sales_order;
    }

    /**
     * Order matters here. getCurrentData needs tvMonth bound and must set cPosition, mYear and
     * mMonth before getDataList and the request use them. initRecyclerView must create dataList
     * and monthListAdapter before getDataList fills them.
     */
    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        getCurrentData();
        initRecyclerView();
        getDataList();
        showLoading();
        getPersonalDataList();
    }

    /**
     * Example: when curTime ends in ".07", curMonth is "07", mMonth is 7 and the loop sets
     * cPosition to 6.
     */
    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // The dot is swapped for a comma first because String.split takes a regex, and a bare "."
        // would match every character.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        // Only the year is shown in tvMonth; the month is shown by the highlight in the strip.
        tvMonth.setText(curYear);
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }
    }

    /**
     * Both backing lists are created here and handed to the adapters. Later code mutates these
     * same list objects and then notifies the adapters.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        departDataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(layoutManager1);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        //初始化销量月份适配器
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);
        //初始化个人销量适配器
        departVisitNumberListAdapter = new PersonalSalesOrderNumberListAdapter(departDataList);
        rvDepartVisit.setAdapter(departVisitNumberListAdapter);
    }

    /**
     * Adds twelve labels, "1月" to "12月", so position i stands for month i + 1, which the month
     * click listener relies on. A second call would append another twelve.
     */
    private void getDataList() {
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before setNewData so the first render already marks cPosition.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }

    /***
     * 获取个人销量列表
     */
    private void getPersonalDataList() {
        // The body is {"Year":mYear,"Month":mMonth,"Search":mSearch}. It is sent as the Data param
        // and also signed into Auth, so both must come from the same string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key is made for each request and combined with the token and body by
        // RequestTools.getAuth.
        String randomKey = UUID.randomUUID().toString();

        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // tag(this) groups the request under this fragment so OkGo can cancel it by tag.
        OkGo.<String> post(Constants.DAILY_PERSONAL_ORDER_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Loading is hidden before parsing, so it is dismissed on both the success
                        // and the error path of the server's Success flag.
                        hideLoading();
                        //解析个人销量数据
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

    /***
     * 解析对应人的销量数据
     * @param result
     */
    private void parseCountJson(String result) {
        // When "Success" is true, Gson maps the whole response onto PersonalOrderBean and its
        // Result list is appended. Otherwise Error.Message is shown as a toast.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {//请求成功！
            Gson gson = new Gson();
            PersonalOrderBean personalOrderBean = gson.fromJson(result, PersonalOrderBean.class);
            if (personalOrderBean != null) {
                List<PersonalOrderBean.ResultBean> mResultBeanList = personalOrderBean.getResult();
                if (mResultBeanList != null) {
                    // An empty list still falls through to setNewData, so the cleared list is
                    // shown along with the toast.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // This appends rather than replaces. Every caller clears departDataList before
                    // requesting, so the list holds one response's rows.
                    departDataList.addAll(mResultBeanList);
                    departVisitNumberListAdapter.setNewData(departDataList);
                }
            }
        } else {
            //请求错误，返回错误的描述
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null to the toast.
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The fragment itself is the click listener; setOnClick below handles these two ids.
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the highlight to the tapped month and redraws the strip.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Maps position to month number, for example position 2 gives "3" and mMonth 3.
                // From here on curMonth is not zero-padded.
                curMonth = position + 1 + "";
                mMonth = Integer.valueOf(curMonth);
                // Clearing and notifying before the request removes the old month's rows at once;
                // the response then appends the new ones.
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getPersonalDataList();
            }
        });
        departVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //获取点击的销量对象
                PersonalOrderBean.ResultBean resultBean = departDataList.get(position);
                String mName = resultBean.getName();
                Intent intent = new Intent(mContext, PersonalSalesOrderNumberDetailActivity.class);
                // The detail screen gets the currently selected year and month, plus the name from
                // the tapped row.
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                intent.putExtra("mName", mName);
                mContext.startActivity(intent);
            }
        });
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returns true only for the search action, so other editor actions keep their
                // default handling.
                boolean value = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    value = true;
                    //先隐藏键盘
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    // The keyword is trimmed, and an empty string is still sent as Search. The
                    // year and month stay as they are.
                    mSearch = etKeyWord.getText().toString().trim();
                    departDataList.clear();
                    departVisitNumberListAdapter.notifyDataSetChanged();
                    showLoading();
                    getPersonalDataList();
                }
                return value;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {

            case R.id.iv_date:
                showDateSelect();
                break;

            // Clears only the text box. mSearch keeps the last keyword and the list is not
            // reloaded, so the old filter stays until the next search.
            case R.id.iv_delete_word:
                etKeyWord.setText("");
                break;
        }
    }

    /****
     * 选择日期时间
     */
    private void showDateSelect() {
        // A new picker is built on each tap. It opens on today and allows dates from 1900-01-01 to
        // 2099-12-31; Calendar months are zero-based, so 11 is December.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the year of the chosen date is kept, because the wheel type below shows
                // only the year. mMonth stays as selected, and the month strip is not changed.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                departDataList.clear();
                departVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getPersonalDataList();
            }
        }).setType(new boolean[]{true, false, false, false, false, false}).setCancelText("取消").setSubmitText("确定")
                .setTitleSize(18).setTitleText("请选择时间").setOutSideCancelable(true).isCyclic(true)
                .setTitleColor(Color.BLACK).setSubmitColor(Color.parseColor("#39A1FF")).setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE)
                .setDate(selectedDate).setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(true).build();
        // The dialog is only present because of isDialog(true). It is stretched to the display
        // width and anchored to the bottom with a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            // Display.getWidth gives the full screen width in pixels, which overrides MATCH_PARENT
            // with an explicit value.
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

    /***
     * 将日期格式化为年份字符串
     *
     * @param date
     * @return
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
