/*
 * Shows one day's newly expanded customers for a user, under a planned-versus-completed summary
 * with a progress bar. initData reads the stored order token, the detail bean and the user id from
 * the arguments, and turns the bean's daily date, held as epoch milliseconds in a string, into a
 * yyyy-MM-dd day. It then sets up the list and summary and starts the request. getDataList posts
 * the user id and day with an Auth wrapper to the new-customer endpoint. On success,
 * parseCountJson checks the Success flag and appends the parsed rows to dataList, a list the
 * adapter shares; any failure shows a toast.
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
import com.lanbedex.czbossside.adapter.dailymanage.dailydetail.ExpandCustomerListAdapter;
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
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ExpandNewCustomersFragment extends BaseFragment {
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
     * Created once in initRecyclerView and given to the adapter. parseCountJson appends to this
     * same list, so it must exist before any response arrives.
     */
    private List<NewCustomersBean.ResultBean> dataList;
    private String access_token_order;
    private DailyDetailBean.ResultBean mResultBean;
    private String mUserId;
    /**
     * Sent as "Day" in the request body, in yyyy-MM-dd form, derived from the detail bean's daily
     * date.
     */
    private String mDay;
    /**
     * SimpleDateFormat uses the device's default time zone, so one millisecond value can map to
     * different days in different zones.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private ExpandCustomerListAdapter expandCustomerListAdapter;

    /**
     * No arguments are attached here. The caller must supply "resultDataBean" (a serializable
     * DailyDetailBean.ResultBean) and "mUserId", which initData reads without checks.
     */
    public static ExpandNewCustomersFragment newInstance() {
        ExpandNewCustomersFragment expandNewCustomersFragment = new ExpandNewCustomersFragment();
        return expandNewCustomersFragment;
    }

    @Override
    public int getLayoutId() {
        // Shares the layout used by CallContactFragment; only the counts, adapter and endpoint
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
        // NumberFormatException. It is read as milliseconds since the epoch.
        String createDate = mResultBean.getMain().getDailydate();
        long cTime = Long.valueOf(createDate);
        Date cDate = TimeUtils.millis2Date(cTime);
        mDay = sdf.format(cDate);

        // The list and adapter must exist before the request, because the callback appends to
        // dataList. Each callback branch ends the loader started here.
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

        expandCustomerListAdapter = new ExpandCustomerListAdapter(dataList);
        rvNumberList.setAdapter(expandCustomerListAdapter);
        // The completed count of new customers is shown directly; the planned figure comes from
        // getNewcusclass below.
        tvTodayFinished.setText("" + mResultBean.getComplentNewCusCount());
        String mNewcusclass = mResultBean.getNewcusclass();
        // With no planned figure, the plan shows "0" and progress is computed against a zero plan;
        // the result then depends on CalculateUtil.getProgress.
        if (mNewcusclass == null) {
            tvYesterdayPlan.setText("0");
            int mProgress = CalculateUtil.getProgress(Float.valueOf("0"), Float.valueOf(mResultBean.getComplentNewCusCount()));
            pb1.setProgress(mProgress);
        } else {
            // Otherwise the planned string must parse as a float, for example "3" becomes 3.0f. It
            // is passed first, with the completed count second.
            tvYesterdayPlan.setText("" + mResultBean.getNewcusclass());
            int mProgress = CalculateUtil.getProgress(Float.valueOf(mResultBean.getNewcusclass()), Float.valueOf(mResultBean.getComplentNewCusCount()));
            pb1.setProgress(mProgress);
        }
    }

    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", mUserId);
        jsonObject.put("Day", mDay);
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Auth is built from the exact body text, the stored token and a new random UUID per call.
        // The same orderBean string is sent as "Data", so body and Auth always match.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagging with this fragment lets OkGo cancel the request by tag. Auth and Data are sent
        // as parameters.
        PostRequest<String> request = OkGo.<String>post(Constants.DAILY_MANAGE_NEW_CUSTOMER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString(); //这个就是返回来的结果
                LogUtils.i("请求成功返回===" + result);
                // The loader is hidden before parsing, so it also goes away when parsing takes the
                // error branch.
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
        // Success decides between filling the list and showing Error.Message in a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // Gson reparses the full response into the typed bean; fastjson was used only for the
            // flag.
            NewCustomersBean newCustomersBean = gson.fromJson(result, NewCustomersBean.class);
            if (newCustomersBean != null) {
                List<NewCustomersBean.ResultBean> resultBeanList = newCustomersBean.getResult();
                // Rows are appended to the shared list, then handed to the adapter again. initData
                // requests once, so the list starts empty.
                dataList.addAll(resultBeanList);
                expandCustomerListAdapter.setNewData(dataList);
            }
        } else {
            // The failure branch expects an "Error" object with a "Message" string.
            JSONObject resultError = jsonObject.getJSONObject("Error");
            String error_description = resultError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }
}
