/*
 * Shows the package-sales detail for one daily report: a list of sale rows fetched from the
 * server, and a bottom bar comparing the completed activity count with the planned count. initData
 * unpacks the serialized report and the user id from the fragment arguments. It then turns the
 * report's millisecond date into a yyyy-MM-dd day, sets up the list and bottom bar, and posts the
 * request. The request callback hides the loading indicator and passes the raw reply to
 * parseCountJson. That method either appends rows to the list shared with the adapter or toasts
 * the server's error message.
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
import com.lanbedex.czbossside.adapter.dailymanage.dailydetail.PackageSalesListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyDetailBean;
import com.lanbedex.czbossside.entity.PackageSalesBean;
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

public class PackageSalesFragment extends BaseFragment {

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
     * Report for the chosen day, read from the "resultDataBean" argument; it supplies the date and
     * both activity counts shown in the bottom bar.
     */
    private DailyDetailBean.ResultBean mResultBean;
    private String mUserId;
    private PackageSalesListAdapter packageSalesListAdapter;
    /**
     * Backing list given to the adapter when it is built; parseCountJson appends to it and hands
     * the same list back to setNewData, so rows already present are kept.
     */
    private List<PackageSalesBean.ResultBean> dataList;
    /**
     * Pattern for the Day value sent in the request body; with no locale or zone given, it uses
     * the device defaults.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Token read from SPUtils under "access_token_order" and handed to RequestTools.getAuth for
     * the request.
     */
    private String access_token_order;
    private String mDay;

    /**
     * Returns a fragment without arguments; the caller must still attach a Bundle with
     * "resultDataBean" and "mUserId", because initData reads both.
     */
    public static PackageSalesFragment newInstance() {
        PackageSalesFragment packageSalesFragment = new PackageSalesFragment();
        return packageSalesFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_run_numbers;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Bundle bundle = getArguments();
        // The report must be stored as a Serializable under this key; a missing bundle or bean
        // fails with a NullPointerException in the lines that follow.
        mResultBean = (DailyDetailBean.ResultBean) bundle.getSerializable("resultDataBean");
        mUserId = bundle.getString("mUserId");
        LogUtils.i("传过来了吗==" + mResultBean.getComplentVisitCount());
        String createDate = mResultBean.getMain().getDailydate();
        // Dailydate must be a decimal string of epoch milliseconds; anything else makes
        // Long.valueOf throw NumberFormatException.
        long cTime = Long.valueOf(createDate);
        Date cDate = TimeUtils.millis2Date(cTime);
        mDay = sdf.format(cDate);
        // The bottom bar reads mResultBean and the request body needs mDay, so both are set before
        // these calls; the loading indicator shown here is hidden in both request callbacks.
        initRecyclerView();
        showLoading();
        getDataList();
    }


    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(mContext);
        manager.setScrollEnabled(true);
        rvNumberList.setLayoutManager(manager);
        rvNumberList.addItemDecoration(new DividerItemDecoration(mContext, 1));
        packageSalesListAdapter = new PackageSalesListAdapter(dataList);
        rvNumberList.setAdapter(packageSalesListAdapter);

        // A null completed count hides the whole bottom bar, so neither count is parsed as a float
        // in that case.
        String mComplentActivityCount = mResultBean.getComplentActivityCount();
        if (mComplentActivityCount == null) {
            rlBottom.setVisibility(View.GONE);
        } else {
            rlBottom.setVisibility(View.VISIBLE);
            //设置完成
            tvTodayFinished.setText("" + mResultBean.getComplentActivityCount());
            //设置计划
            String mActivityCount = mResultBean.getActivityCount();
            // With no plan, the plan text reads 0 and getProgress receives 0 as the planned value
            // alongside the completed count.
            if (mActivityCount == null) {
                tvYesterdayPlan.setText("0");
                int mProgress = CalculateUtil.getProgress(Float.valueOf("0"), Float.valueOf(mResultBean.getComplentActivityCount()));
                //进度条
                pb1.setProgress(mProgress);
            } else {
                tvYesterdayPlan.setText("" + mResultBean.getActivityCount());
                // Both counts must parse as floats; for example, plan "10" and completed "4" reach
                // getProgress as 10.0f and 4.0f, and its int result sets the bar.
                int mProgress = CalculateUtil.getProgress(Float.valueOf(mResultBean.getActivityCount()), Float.valueOf(mResultBean.getComplentActivityCount()));
                //进度条
                pb1.setProgress(mProgress);
            }
        }

    }

    private void getDataList() {
        //设置body值，根据后台所需
        JSONObject jsonObject = new JSONObject();
        // The body has just two keys, UserId and Day; the same JSON string is passed to getAuth
        // and also sent as the Data parameter.
        jsonObject.put("UserId", mUserId);
        jsonObject.put("Day", mDay);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // A new random UUID is created on every call and passed to getAuth together with the body
        // and the stored token.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Auth and Data are sent as request parameters under a JSON Content-Type header; tag(this)
        // marks the request with this fragment, so OkGo can cancel it by that tag.
        PostRequest postRequest = OkGo.post(Constants.DAILY_MANAGE_PACKAGE_SALES_DETAIL_URL).tag(this).headers("Content-Type", "application/json").params("Auth", authJson).params("Data", orderBean);
        postRequest.execute(new StringCallback() {


            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // The indicator is hidden before parsing, so it is already dismissed even if
                // parseCountJson throws.
                hideLoading();
                parseCountJson(result);

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                // Any transport or HTTP failure ends here with a generic toast, and the list stays
                // as it was.
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Reads Success with fastjson. If it is true, Gson maps the whole reply to PackageSalesBean
     * and the Result rows are appended and shown; otherwise Error.Message is toasted. A reply
     * without Success throws when the Boolean is unboxed.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            PackageSalesBean packageSalesBean = gson.fromJson(result, PackageSalesBean.class);
            if (packageSalesBean != null) {
                List<PackageSalesBean.ResultBean> resultBeanList = packageSalesBean.getResult();
                // A successful reply must carry a Result array, because addAll needs a non-null
                // list.
                dataList.addAll(resultBeanList);
                packageSalesListAdapter.setNewData(dataList);
            }
        } else {
            // A failure reply is expected to hold an Error object with a Message string.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * The BaseFragment hooks for listeners and clicks are left empty, because this view has no
     * interactive controls.
     */
    @Override
    public void addListeners() {

    }


    @Override
    public void setOnClick(View v) {

    }
}
