/*
 * Shows the visit detail for one daily report: a list of visit rows fetched from the server, and a
 * bottom bar comparing completed visits with the number of planned customers. initData unpacks the
 * serialized report and the user id from the arguments. It then converts the report's millisecond
 * date to a yyyy-MM-dd day, sets up the list and bar, and posts the request. The callback passes
 * the raw reply to parseCountJson, which appends rows to the list shared with the adapter or
 * toasts the server's error message. The planned count comes from counting entries in a
 * comma-separated customer list.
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
import com.lanbedex.czbossside.adapter.dailymanage.dailydetail.RunNumberListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyDetailBean;
import com.lanbedex.czbossside.entity.RunNumberBean;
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
 * 路数页面
 */

public class RunNumbersFragment extends BaseFragment {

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
     * Report for the chosen day, taken from the "resultDataBean" argument; it supplies the date,
     * the completed visit count and the planned customer list.
     */
    private DailyDetailBean.ResultBean mResultBean;
    private String mUserId;
    private RunNumberListAdapter runNumberListAdapter;
    /**
     * Backing list passed to the adapter at construction; replies are appended to this same list
     * rather than replacing it.
     */
    private List<RunNumberBean.ResultBean> dataList;
    /**
     * Produces the Day string for the request body, using the device's default locale and time
     * zone.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String access_token_order;
    private String mDay;

    /**
     * Returns a fragment without arguments; the caller must attach a Bundle with "resultDataBean"
     * and "mUserId" before initData runs.
     */
    public static RunNumbersFragment newInstance() {
        RunNumbersFragment runNumbersFragment = new RunNumbersFragment();
        return runNumbersFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_run_numbers;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Bundle bundle = getArguments();
        mResultBean = (DailyDetailBean.ResultBean) bundle.getSerializable("resultDataBean");
        mUserId = bundle.getString("mUserId");
        LogUtils.i("传过来了吗==" + mResultBean.getComplentVisitCount());
        String createDate = mResultBean.getMain().getDailydate();
        // Dailydate must be a decimal millisecond string; otherwise Long.valueOf throws
        // NumberFormatException.
        long cTime = Long.valueOf(createDate);
        Date cDate = TimeUtils.millis2Date(cTime);
        mDay = sdf.format(cDate);
        // The bar reads mResultBean and the request needs mDay, so both are assigned before these
        // two calls run.
        initRecyclerView();
        getDataList();
    }

    /**
     * This method does not change the bottom bar's visibility, and the completed visit count is
     * always parsed as a float, so it must be a numeric string.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
        manager.setScrollEnabled(true);
        rvNumberList.setLayoutManager(manager);
        rvNumberList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        runNumberListAdapter = new RunNumberListAdapter(dataList);
        rvNumberList.setAdapter(runNumberListAdapter);
        //设置完成
        tvTodayFinished.setText("" + mResultBean.getComplentVisitCount());
        //设置计划
        String visit = mResultBean.getVisitcuslist();
        // With no customer list, the plan reads 0 and getProgress receives 0 as the planned value.
        if (visit == null) {
            tvYesterdayPlan.setText("0");
            int mProgress = CalculateUtil.getProgress(Float.valueOf("0"), Float.valueOf(mResultBean.getComplentVisitCount()));
            //进度条
            pb1.setProgress(mProgress);
        } else {
            // The plan is the number of comma-separated entries; for example, "a,b,c" gives 3, and
            // because String.split drops trailing empty strings, "a,b," gives 2.
            tvYesterdayPlan.setText("" + Arrays.asList(mResultBean.getVisitcuslist().split(",")).size());
            // The same count is turned back into text and parsed; for example, 3 becomes "3" and
            // then 3.0f, which is paired with the completed count for getProgress.
            int mProgress = CalculateUtil.getProgress(Float.valueOf("" + Arrays.asList(mResultBean.getVisitcuslist().split(",")).size()), Float.valueOf(mResultBean.getComplentVisitCount()));
            //进度条
            pb1.setProgress(mProgress);
        }

    }

    private void getDataList() {
        //设置body值，根据后台所需
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", mUserId);
        jsonObject.put("Day", mDay);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A new random UUID per call is passed to getAuth with the body and the stored token.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Same request shape as the package-sales view, sent to the visit-detail URL and tagged
        // with this fragment so OkGo can cancel it by tag.
        PostRequest postRequest = OkGo.post(Constants.DAILY_MANAGE_VISIT_DETAIL_URL).tag(this).headers("Content-Type", "application/json").params("Auth", authJson).params("Data", orderBean);
        postRequest.execute(new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                hideLoading();
                parseCountJson(result);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                // Network or HTTP failures only toast a generic message and leave the list
                // unchanged.
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Reads Success with fastjson, then, if it is true, maps the whole reply with Gson to
     * RunNumberBean and shows its Result rows; otherwise it toasts Error.Message. A missing
     * Success key throws on unboxing.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            RunNumberBean runNumberBean = gson.fromJson(result, RunNumberBean.class);
            if (runNumberBean != null) {
                List<RunNumberBean.ResultBean> resultBeanList = runNumberBean.getResult();
                // Result must be non-null for addAll, so a successful reply is expected to include
                // the array.
                dataList.addAll(resultBeanList);
                runNumberListAdapter.setNewData(dataList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * The hooks for listeners and clicks stay empty, because the view only displays data.
     */
    @Override
    public void addListeners() {

    }


    @Override
    public void setOnClick(View v) {

    }
}
