/*
 * Shows one day's call-contact records for a user, under a planned-versus-completed summary with a
 * progress bar. initData reads the stored order token, the detail bean and the user id from the
 * arguments, and turns the bean's daily date, held as epoch milliseconds in a string, into a
 * yyyy-MM-dd day. It then builds the list and summary and starts the request. getDataList posts
 * the user id and day with an Auth wrapper. On success, parseCountJson checks the Success flag and
 * appends the parsed rows to dataList, a list the adapter shares; any failure shows a toast.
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
import com.lanbedex.czbossside.adapter.dailymanage.dailydetail.CallContactListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CallContactBean;
import com.lanbedex.czbossside.entity.DailyDetailBean;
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
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class CallContactFragment extends BaseFragment {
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
     * Created once in initRecyclerView and handed to the adapter. parseCountJson appends to this
     * same list, so it must exist before any response arrives.
     */
    private List<CallContactBean.ResultBean> dataList;
    private String access_token_order;
    private DailyDetailBean.ResultBean mResultBean;
    private String mUserId;
    /**
     * Sent as "Day" in the request body, in yyyy-MM-dd form, derived from the detail bean's daily
     * date.
     */
    private String mDay;
    /**
     * SimpleDateFormat uses the device's default time zone, so the same millisecond value can fall
     * on different days on devices set to different zones.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private CallContactListAdapter callContactListAdapter;


    /**
     * No arguments are attached here. The caller must set a bundle holding "resultDataBean" (a
     * serializable DailyDetailBean.ResultBean) and "mUserId", because initData reads both without
     * checks.
     */
    public static CallContactFragment newInstance() {
        CallContactFragment callContactFragment = new CallContactFragment();
        return callContactFragment;
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout as ExpandNewCustomersFragment; only the data source and counts
        // differ.
        return R.layout.fragment_run_numbers;
    }

    @Override
    public void initData() {
        //SP
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Bundle bundle = getArguments();
        mResultBean = (DailyDetailBean.ResultBean) bundle.getSerializable("resultDataBean");
        mUserId = bundle.getString("mUserId");

        LogUtils.i("传过来了吗==" + mResultBean.getComplentVisitCount());
        // The date string must hold only a decimal long, or Long.valueOf throws
        // NumberFormatException. The value is read as milliseconds since the epoch.
        String createDate = mResultBean.getMain().getDailydate();
        long cTime = Long.valueOf(createDate);
        Date cDate = TimeUtils.millis2Date(cTime);
        mDay = sdf.format(cDate);

        // Order matters: the adapter and dataList must exist before the request, because the
        // callback appends to dataList. Each callback branch pairs hideLoading with this
        // showLoading.
        initRecyclerView();
        showLoading();
        getDataList();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void setOnClick(View v) {

    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
        manager.setScrollEnabled(true);
        rvNumberList.setLayoutManager(manager);
        rvNumberList.addItemDecoration(new DividerItemDecoration(mContext, 1));

        callContactListAdapter = new CallContactListAdapter(dataList);
        rvNumberList.setAdapter(callContactListAdapter);

        // The completed call count is shown as is, while the planned count comes from
        // getPhonecount below.
        tvTodayFinished.setText("" + mResultBean.getComplentPhoneCount());
        String mPhonecount = mResultBean.getPhonecount();
        // With no planned count, the plan shows "0" and progress is computed against a zero plan;
        // the result for that case is whatever CalculateUtil.getProgress returns.
        if (mPhonecount == null) {
            tvYesterdayPlan.setText("0");
            int mProgress = CalculateUtil.getProgress(Float.valueOf("0"), Float.valueOf(mResultBean.getComplentPhoneCount()));
            pb1.setProgress(mProgress);
        } else {
            // Otherwise the planned string must parse as a float, for example "5" becomes 5.0f. It
            // is passed first, with the completed count second.
            tvYesterdayPlan.setText("" + mResultBean.getPhonecount());
            int mProgress = CalculateUtil.getProgress(Float.valueOf(mResultBean.getPhonecount()), Float.valueOf(mResultBean.getComplentPhoneCount()));
            pb1.setProgress(mProgress);
        }
    }

    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", mUserId);
        jsonObject.put("Day", mDay);
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Auth is built from the exact body text, the stored token and a new random UUID, so each
        // call carries a different UUID. The same orderBean string is then sent as "Data", so body
        // and Auth always match.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagging with this fragment lets OkGo cancel the request by tag. Auth and Data go as
        // parameters beside the JSON content-type header.
        PostRequest<String> request = OkGo.<String>post(Constants.DAILY_MANAGE_CALL_CONTACT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString(); //这个就是返回来的结果
                LogUtils.i("请求成功返回===" + result);
                // The loader is hidden before parsing, so it also disappears when parseCountJson
                // takes the error branch.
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

    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The Success flag chooses between filling the list and showing Error.Message as a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // Gson parses the whole response text a second time into the typed bean; fastjson
            // above was used only to read the flag.
            CallContactBean callContactBean = gson.fromJson(result, CallContactBean.class);
            if (callContactBean != null) {
                List<CallContactBean.ResultBean> resultBeanList = callContactBean.getResult();
                // Rows are appended, not replaced. initData runs the request once, so the list
                // starts empty.
                dataList.addAll(resultBeanList);
                callContactListAdapter.setNewData(dataList);
            }
        } else {
            // The failure branch expects an "Error" object carrying a "Message" string.
            JSONObject resultError = jsonObject.getJSONObject("Error");
            String error_description = resultError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }
}
