/*
 * Lists one user's sleeping-to-moved customers for a single day and shows how many of the planned
 * ones are finished. initData reads the daily-detail bean and user id from the arguments, turns
 * the day's millisecond timestamp into a yyyy-MM-dd string, sets up the RecyclerView, then posts
 * an authenticated request. The response callback hands the body to parseCountJson. That method
 * fills the list from the response, but takes the finished and planned counters from the
 * daily-detail bean. dataList is the list the adapter was built with, so initRecyclerView must run
 * before any response can arrive.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dailymanage.dailydetail.SleepCustomerListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyDetailBean;
import com.lanbedex.czbossside.entity.NewCustomersBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * <p>
 * 今日沉睡客户
 */
public class SleepCustomersFragment extends BaseFragment {

    /**
     * Views filled in by SleepCustomersFragment_ViewBinding; they are null before binding and
     * again after unbind.
     */
    @BindView(R.id.rv_number_list)
    RecyclerView rvNumberList;
    @BindView(R.id.view_normal)
    View viewNormal;
    @BindView(R.id.tv_yesterday_plan_show)
    TextView tvYesterdayPlanShow;
    @BindView(R.id.tv_today_finished)
    TextView tvTodayFinished;
    @BindView(R.id.tv_yesterday_plan)
    TextView tvYesterdayPlan;
    @BindView(R.id.pb1)
    ProgressBar pb1;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    /**
     * Created in initRecyclerView and shared with the adapter; parseCountJson appends to it rather
     * than replacing it.
     */
    private List<NewCustomersBean.ResultBean> dataList;
    /**
     * Formats the Day value sent to the server; SimpleDateFormat uses the device's default time
     * zone, so the day string follows the local zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private SleepCustomerListAdapter sleepCustomerListAdapter;
    /**
     * Daily detail passed in under "resultDataBean"; it supplies the date as well as the plan and
     * uncompleted customer data used for the counters.
     */
    private DailyDetailBean.ResultBean mResultBean;
    private String mDay;
    private String mUserId;
    /**
     * Read from SPUtils under "access_token_order" and passed to RequestTools.getAuth when
     * building the Auth parameter.
     */
    private String access_token_order;

    /**
     * Returns a fragment with no arguments; the caller must attach a Bundle with "resultDataBean"
     * and "mUserId" before initData runs, because initData dereferences both the bundle and the
     * bean.
     */
    public static SleepCustomersFragment newInstance() {
        SleepCustomersFragment sleepCustomersFragment = new SleepCustomersFragment();

        return sleepCustomersFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_run_numbers;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Bundle bundle = getArguments();
        // The Serializable stored under this key must be a DailyDetailBean.ResultBean, or the cast
        // throws ClassCastException.
        mResultBean = (DailyDetailBean.ResultBean) bundle.getSerializable("resultDataBean");
        mUserId = bundle.getString("mUserId");
        LogUtils.i("传过来了吗==" + mResultBean.getComplentVisitCount());
        // Dailydate holds epoch milliseconds as decimal text; Long.valueOf throws
        // NumberFormatException if the text is not a number.
        String createDate = mResultBean.getMain().getDailydate();
        long cTime = Long.valueOf(createDate);
        Date cDate = TimeUtils.millis2Date(cTime);
        mDay = sdf.format(cDate);
        // Must come before getDataList so that dataList and the adapter exist when the callback
        // runs.
        initRecyclerView();
        //访问网络
        showLoading();
        getDataList();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();

        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
        manager.setScrollEnabled(true);
        rvNumberList.setLayoutManager(manager);
        rvNumberList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        sleepCustomerListAdapter = new SleepCustomerListAdapter(dataList);
        rvNumberList.setAdapter(sleepCustomerListAdapter);
    }

    /**
     * 获取子项数据
     */
    private void getDataList() {

        // The same JSON string is sent as Data and signed into Auth, so both must be built from
        // this one string.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", mUserId);
        jsonObject.put("Day", mDay);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        // A new random UUID string is passed for each request.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // tag(this) ties the request to this fragment, so OkGo can cancel it by that tag.
        PostRequest postRequest = OkGo.post(Constants.DAILY_MANAGE_SLEEP_CUSTOMER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // The loading indicator is hidden before parsing, so it is cleared even if parsing
                // throws.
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

    /**
     * 解析json
     *
     * @param result
     */
    private void parseCountJson(String result) {
        // fastjson reads the Success flag first; Gson maps the full body only on success, and on
        // failure the server's Error.Message is shown as a toast.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            //解析数据
            Gson gson = new Gson();
            NewCustomersBean newCustomersBean = gson.fromJson(result, NewCustomersBean.class);
            if (newCustomersBean != null) {
                List<NewCustomersBean.ResultBean> resultBeanList = newCustomersBean.getResult();
                // Response rows are appended to the shared list, so calling this again would add
                // duplicate rows.
                dataList.addAll(resultBeanList);
                sleepCustomerListAdapter.setNewData(dataList);

                // Sleeptomovecus is a comma-separated list of planned customer ids; when it is
                // null, every counter shows 0 and the method returns after the list has been
                // filled.
                String mNewcusclass = mResultBean.getSleeptomovecus();
                if (mNewcusclass == null){
                    tvTodayFinished.setText("0");
                    tvYesterdayPlan.setText("0");
                    pb1.setProgress(0);
                    return;
                }

                List<DailyDetailBean.ResultBean.UnComplentSleepToMoveCustomersBean> mUnComplentFirstCustomersList = mResultBean.getUnComplentSleepToMoveCustomers();
                List<String> firstPlanList = Arrays.asList(mResultBean.getSleeptomovecus().split(","));
                // An empty uncompleted list counts every planned id as finished, so the counter
                // equals the plan size and the bar is full.
                if (mUnComplentFirstCustomersList.size() == 0) {
                    tvTodayFinished.setText(firstPlanList.size() + "");
                    pb1.setProgress(100);
                } else {
                    Integer comcount = 0;
                    // Counts only uncompleted entries whose id is in the plan; ids outside the
                    // plan do not lower the finished count.
                    for (DailyDetailBean.ResultBean.UnComplentSleepToMoveCustomersBean bean : mUnComplentFirstCustomersList) {
                        if (firstPlanList.contains(bean.getId())) {
                            comcount++;
                        }
                    }
                    // Example: plan "a,b,c" (size 3) with uncompleted ids b and x gives comcount
                    // 1, because x is not in the plan, so f1 = 2 finished.
                    int f1 = firstPlanList.size() - comcount;
                    LogUtils.e("===" + f1);
                    tvTodayFinished.setText(f1 + "");
                    // Passes the planned total and the finished count as floats to
                    // CalculateUtil.getProgress.
                    int mProgress = CalculateUtil.getProgress(Float.valueOf(firstPlanList.size() + ""), Float.valueOf(f1 + ""));
                    pb1.setProgress(mProgress);
                }
                // tvYesterdayPlan shows the planned total in both branches.
                tvYesterdayPlan.setText(firstPlanList.size() + "");
            }

        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    /**
     * Both hooks are empty, so the fragment registers no listeners and ignores clicks.
     */
    @Override
    public void addListeners() {

    }

    @Override
    public void setOnClick(View v) {

    }
}
