/*
 * Shows one person's training counts for a chosen year and month and lets the user filter them by
 * keyword. initData reads the stored order token, works out the current year and month, builds a
 * horizontal twelve-month strip and a vertical result list, then fetches. A tap on the month
 * strip, a year picked in the dialog, or a keyboard search updates mYear, mMonth or mSearch,
 * clears personalList and calls getPersonalDataList again. Replies go to parseCountJson, which
 * appends to that same list. requestSeq is shared by every fetch, so only the newest request's
 * reply is shown. Tapping a child view in a row opens a detail screen with the year, month and
 * row.
 */
package com.lanbedex.czbossside.ui.fragment.trainnumber;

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
import com.lanbedex.czbossside.adapter.trainnumber.PersonalTrainNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalTrainDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productivity.trainnum.PersonalTrainNumberDetailActivity;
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

//个人培训次数界面
public class PersonalTrainNumberFragment extends BaseFragment {
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    private TimePickerView timePickerView;
    private String curTime;
    private String curYear;
    private String curMonth;
    private PersonalTrainNumberListAdapter personalVisitNumberListAdapter;
    private Date curDate;
    private List<TotalTrainDetailBean.ResultBean> personalList;
    private String access_token_order;
    private String mSearch;
    private MonthDetailListAdapter monthListAdapter;
    private List<String> dataList;
    /**
     * Formats only the year; it turns the date picked in the dialog into the value sent as Year.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    /**
     * Year and two-digit month joined by a dot; getCurrentData splits this to get its start
     * values.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    /**
     * Two-digit month codes in calendar order, so an entry's index is its zero-based month and
     * matches a position in the month strip.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};
    /**
     * Index of the current month in the strip, set by getCurrentData and read by getDataList to
     * preselect that month.
     */
    private int cPosition;
    /**
     * Counts the requests sent; each callback compares its own number with this so that a slow
     * reply to an older request cannot overwrite newer results.
     */
    private int requestSeq;


    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    /**
     * The year and month sent with every request, changed by the year picker and the month strip.
     */
    private int mYear;
    private int mMonth;

    public static PersonalTrainNumberFragment newInstance() {
        PersonalTrainNumberFragment personalTrainNumberFragment = new PersonalTrainNumberFragment();
        return personalTrainNumberFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_train_number;
    }


    @Override
    public void initData() {
        // Read once; every later fetch in this fragment reuses this token.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // Must run first: it sets cPosition, mYear and mMonth, which getDataList and
        // getPersonalDataList read, and it writes to tvMonth, so the views must already be bound.
        getCurrentData();
        // Creates dataList and personalList, so it has to run before getDataList fills the month
        // labels.
        initRecyclerView();
        getDataList();
        showLoading();
        getPersonalDataList();
    }

    private void getCurrentData() {
        //先获取当前的年和月
        curDate = new Date(System.currentTimeMillis());           //获取当前时间
        // Example: for March this gives the year, a dot and "03". Splitting on the dot leaves the
        // year and "03", and "03" parses to mMonth 3.
        curTime = sdf.format(curDate);
        //截取字符串
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
        tvMonth.setText(curYear);
        //再定位到这个对应的月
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
        //月份布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);
        //个人培训列表
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(mContext,
                RecyclerView.VERTICAL));
        //设置适配器
        monthListAdapter = new MonthDetailListAdapter(dataList);
        rvMonth.setAdapter(monthListAdapter);

        personalVisitNumberListAdapter = new PersonalTrainNumberListAdapter(personalList);
        rvPersonalVisit.setAdapter(personalVisitNumberListAdapter);
    }

    private void getDataList() {
        // Adds labels 1月 to 12月; label i sits at position i-1, which is the index getCurrentData
        // stored in cPosition.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        //设置定位到当前的月份
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);

    }

    private void getPersonalDataList() {
        //创建JSON Object对象
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        // mSearch stays null until the first keyboard search, so the first request carries no
        // keyword.
        jsonObject.put("Search", mSearch);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key is made for each call and passed with the token and the JSON body to
        // build the Auth header object.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Numbers this request; the ++ gives it a number newer than every earlier request.
        final int seq = ++requestSeq;
        // The JSON body and the serialized Auth go as two separate "Data" and "Auth" parameters,
        // and the request is tagged with this fragment.
        OkGo.<String>post(Constants.DAILY_PERSONAL_TRAIN_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Drops the reply without hiding the spinner, because a newer request is
                        // still pending and will hide it.
                        if (seq != requestSeq) return;
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseCountJson(result);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (seq != requestSeq) return;
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");

                    }
                });
    }

    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The server's boolean "Success" flag chooses the branch; on false, the message comes from
        // Error.Message.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TotalTrainDetailBean totalTrainDetailBean = gson.fromJson(result, TotalTrainDetailBean.class);
            if (totalTrainDetailBean != null) {
                List<TotalTrainDetailBean.ResultBean>mResultBeanList = totalTrainDetailBean.getResult();
                if (mResultBeanList!=null) {
                    // An empty result still shows a notice, and it still resets the adapter to the
                    // empty list below.
                    if (mResultBeanList.size()==0){
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends, not replaces; every caller clears personalList before it fetches,
                    // so the list holds only this reply.
                    personalList.addAll(mResultBeanList);
                    personalVisitNumberListAdapter.setNewData(personalList);
                }

            }

        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }

    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        //月份的item点击事件
        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                // Positions are zero-based, so tapping the third label (position 2) sets the month
                // to 3.
                curMonth = position + 1 + "";
                mMonth = Integer.valueOf(curMonth);
                //加载数据

                personalList.clear();
                personalVisitNumberListAdapter.notifyDataSetChanged();
                showLoading();
                getPersonalDataList();

            }
        });

        //设置点击事件
        personalVisitNumberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built on personalList, so the position indexes this list
                // directly. The row object is put into the Intent as an extra, so it must be
                // Serializable or Parcelable.
                TotalTrainDetailBean.ResultBean  resultBean= personalList.get(position);

                Intent intent = new Intent(mContext, PersonalTrainNumberDetailActivity.class);
                intent.putExtra("mYear",mYear);
                intent.putExtra("mMonth",mMonth);
                intent.putExtra("resultBean",resultBean);
                mContext.startActivity(intent);

            }
        });


        //关键字搜索
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; returning true consumes it,
                // and other actions return false and go on to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                    }
                    // The trimmed text becomes the filter for this query and for each later month
                    // or year change, until the next search replaces it.
                    mSearch = etKeyWord.getText().toString().trim();
                    //刷新列表
                    //加载数据
                    personalList.clear();
                    personalVisitNumberListAdapter.notifyDataSetChanged();
                    showLoading();
                    getPersonalDataList();
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete_word:
                // Only empties the box; mSearch keeps its old value and no new query is sent until
                // the next search action.
                etKeyWord.setText("");
                break;
            case R.id.iv_date:
                //时间选择器
                showDateSelect();
                break;
            default:

                break;
        }
    }

    //时间选择器
    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker's range; months are zero-based in Calendar, so 0 is January and 11 is
        // December.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);

        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the year is taken from the picked date; mMonth stays as it was, so the
                // month chosen in the strip is kept.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                tvMonth.setText(strDate);
                curYear = strDate;
                mYear = Integer.valueOf(curYear);
                //再次加载数据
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
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Moves the dialog's content to the bottom of the screen at full display width with no
        // side margins, and gives it a slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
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

    public String getDateToString(Date time) {

        return sf.format(time);
    }
}
