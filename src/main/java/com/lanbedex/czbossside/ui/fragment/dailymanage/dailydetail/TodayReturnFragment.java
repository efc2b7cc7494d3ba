/*
 * Shows the return-visit customers for one daily report, plus how many of that report's planned
 * return visits were finished. initData takes the report bean and user id from the fragment
 * arguments and turns the report's millisecond date into a yyyy-MM-dd day. It then prepares the
 * list and posts a request carrying UserId, Day and Type. parseCountJson appends the returned
 * customers to the list the adapter holds. It then checks the report's comma-separated planned ids
 * against its unfinished customers to fill the finished count, the planned count and the progress
 * bar.
 */
package com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lanbedex.czbossside.adapter.dailymanage.dailydetail.TodayReturnListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyDetailBean;
import com.lanbedex.czbossside.entity.TodayFirstBean;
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
 * Description: 日报详情中的今日回访客户列表
 **/
public class TodayReturnFragment extends BaseFragment {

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
     * Backing list handed to the adapter. parseCountJson appends to it rather than replacing it.
     */
    private List<TodayFirstBean.ResultBean> dataList;
    private TodayReturnListAdapter todayReturnListAdapter;
    /**
     * Report bean from the arguments. It supplies the day to query, the planned id list and the
     * unfinished customers.
     */
    private DailyDetailBean.ResultBean mResultBean;
    private String mDay;
    /**
     * Sent unchanged as the Type field of every request from this fragment.
     */
    private int mType=2;
    private String mUserId;
    private String access_token_order;

    /**
     * Formats the report's date into the Day value sent to the server.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    public static TodayReturnFragment newInstance() {
        TodayReturnFragment todayFirstFragment = new TodayReturnFragment();
        return todayFirstFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_run_numbers;
    }

    @Override
    public void initData() {
        // Token saved in SPUtils under access_token_order. It is combined with the body and a
        // random key when the request's Auth is built.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Bundle bundle = getArguments();
        // The arguments must carry a serializable resultDataBean and an mUserId string. With no
        // arguments bundle, the getSerializable call throws a NullPointerException.
        mResultBean = (DailyDetailBean.ResultBean) bundle.getSerializable("resultDataBean");
        mUserId = bundle.getString("mUserId");

        LogUtils.i("传过来了吗=="+mResultBean.getComplentVisitCount());
        // Dailydate holds epoch milliseconds as a decimal string. Long.valueOf throws
        // NumberFormatException if it holds anything else.
        String createDate = mResultBean.getMain().getDailydate();
        long cTime = Long.valueOf(createDate);
        Date cDate = TimeUtils.millis2Date(cTime);
        mDay = sdf.format(cDate);

        // The list and adapter are created before the request is sent, because parseCountJson
        // writes into dataList.
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView(){
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(true);
        rvNumberList.setLayoutManager(layoutManager);
        rvNumberList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        todayReturnListAdapter = new TodayReturnListAdapter(dataList);
        rvNumberList.setAdapter(todayReturnListAdapter);
    }

    private void getDataList(){
        JSONObject jsonObject = new JSONObject();
        // Body fields are UserId, Day in yyyy-MM-dd form and the fixed Type.
        jsonObject.put("UserId",mUserId);
        jsonObject.put("Day",mDay);
        jsonObject.put("Type",mType);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为=="+orderBean);

        String token=access_token_order;
        // A fresh UUID per request is passed with the body and token to RequestTools.getAuth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;

        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        PostRequest<String> stringPostRequest = OkGo.<String>post(Constants.DAILY_MANAGE_ORDER_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json");
        // The Auth object as JSON and the raw body are sent as the two form parameters Auth and
        // Data.
        PostRequest<String> stringPostParam = stringPostRequest.params("Auth", authJson);
        stringPostParam.params("Data", orderBean).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回==="+result);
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
     * A true Success flag parses the body with Gson. A false one shows Error.Message as a toast.
     */
    private void parseCountJson(String result){
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TodayFirstBean todayFirstBean = gson.fromJson(result, TodayFirstBean.class);
            if (todayFirstBean != null) {
                List<TodayFirstBean.ResultBean> resultBeanList = todayFirstBean.getResult();

                dataList.addAll(resultBeanList);
                // The adapter receives the same list object that was just extended.
                todayReturnListAdapter.setNewData(dataList);

                String firstVisit = mResultBean.getReturncuslist();
                // Returncuslist is the comma-separated string of planned return-visit ids. Without
                // it, both counts and the progress are zero.
                if (firstVisit == null){
                    tvTodayFinished.setText("0");
                    tvYesterdayPlan.setText("0");
                    pb1.setProgress(0);
                }else {
                    List<DailyDetailBean.ResultBean.UnComplentReturnCustomersBean> mUnComplentFirstCustomersList = mResultBean.getUnComplentReturnCustomers();

                    List<String> firstPlanList = Arrays.asList(mResultBean.getReturncuslist().split(","));

                    // With no unfinished customers, every planned id counts as finished and the
                    // bar is full.
                    if(mUnComplentFirstCustomersList.size()==0){
                        tvTodayFinished.setText(""+firstPlanList.size());
                        pb1.setProgress(100);
                    }else {
                        // Counts planned ids that still appear among the unfinished customers.
                        // Unfinished customers outside the plan are ignored.
                        Integer comcount = 0;
                        for (DailyDetailBean.ResultBean.UnComplentReturnCustomersBean bean : mUnComplentFirstCustomersList) {
                            if (firstPlanList.contains(bean.getId())) {
                                comcount =comcount + 1;
                            }
                        }

                        // For example, a plan "a,b,c" with unfinished ids b and x gives comcount
                        // 1, so 2 are shown as finished.
                        int f1 = firstPlanList.size() - comcount;
                        LogUtils.e("==="+f1);
                        tvTodayFinished.setText(f1 + "");

                        // CalculateUtil.getProgress receives the planned count and the finished
                        // count as floats, and its result sets the bar.
                        int mProgress = CalculateUtil.getProgress(Float.valueOf(""+firstPlanList.size()),Float.valueOf(f1+""));
                        pb1.setProgress(mProgress);

                    }

                    // The planned count is the number of comma-separated parts in Returncuslist.
                    tvYesterdayPlan.setText(""+Arrays.asList(mResultBean.getReturncuslist().split(",")).size());

                }

            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
        }
    }

    //添加事件监听器
    @Override
    public void addListeners() {

    }

    //按钮点击事件监听
    @Override
    public void setOnClick(View v) {

    }


}
