/*
 * Loads a customer-type breakdown from the business endpoint and draws it on a radar chart, with a
 * link to an explanation screen. initData reads the stored order token, shows the loading
 * indicator and starts getDataList. On success the raw reply goes to parseCountJson, which passes
 * the result bean to setOrderData. setOrderData turns the four counts into chart values and a
 * chart maximum.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerTypeBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.business.CustomerTypeDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.RadarView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * @Function：客户类型分析
 */
public class CustomerTypeFragment extends BaseFragment {
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.radarview)
    RadarView mRadarView;

    private String access_token_order;

    public static CustomerTypeFragment newInstance() {
        CustomerTypeFragment oneTypeFragment = new CustomerTypeFragment();
        return oneTypeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_type;
    }

    @Override
    public void initData() {
        // The token is read once per initData and kept in the field for the request built in
        // getDataList.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        showLoading();
        getDataList();
    }

    //获取网络数据
    private void getDataList() {
        // The request data is an empty JSON object, so the body sent is "{}".
        JSONObject data = new JSONObject();
        String jsonRequset = data.toJSONString();
        LogUtils.i("body值为==" + jsonRequset);
        String token = access_token_order;
        // A fresh UUID is used for each request and goes into the Auth built from the body and
        // token.
        String randomKey = UUID.randomUUID().toString();
        String body = jsonRequset;
        Auth auth = RequestTools.getAuth(body, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The tag ties the request to this fragment so it can be cancelled by tag through OkGo.
        // Auth and Data are sent as separate JSON-string params.
        OkGo.<String>post(Constants.BUSINESS_CUSTOMER_TYPE_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", jsonRequset)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The loading indicator is hidden before parsing on success and before the
                        // toast on error, so it closes on both paths.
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

    //解析json
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Unboxing needs a Success field in the reply. When Success is false, the reply must carry
        // Error.Message, which is shown as a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomerTypeBean countBean = gson.fromJson(result, CustomerTypeBean.class);
            if (countBean != null) {
                CustomerTypeBean.ResultBean resultBean = countBean.getResult();
                setOrderData(resultBean);
            }
        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    //设置数据
    private void setOrderData(CustomerTypeBean.ResultBean resultBean) {
        List<Double> datas = new ArrayList<>();
        // Each count goes through string concatenation before Double.valueOf. The order of these
        // four adds is the order of the list handed to the radar view.
        datas.add(Double.valueOf(resultBean.getFirstOrder() + ""));
        datas.add(Double.valueOf(resultBean.getReturnOrder() + ""));
        datas.add(Double.valueOf(resultBean.getSleep() + ""));
        datas.add(Double.valueOf(resultBean.getZeroOrder() + ""));
        BigDecimal totalMoney = BigDecimal.ZERO;
        for (int i = 0; i < datas.size(); i++) {
            String total = String.valueOf(datas.get(i));
            BigDecimal b = new BigDecimal(total);
            totalMoney = totalMoney.add(b).setScale(0, BigDecimal.ROUND_HALF_UP);
        }
        // Collections.max picks the largest count. For counts 3, 5, 2 and 0 it gives 5.0.
        double max = Collections.max(datas);
        String mMax = CalculateUtil.doublePrices(max);
        // Integer.valueOf throws NumberFormatException unless the formatted string from
        // doublePrices is a plain integer.
        int count = Integer.valueOf(mMax);
        // The maximum is set before the data, so the chart has its scale when the values arrive.
        mRadarView.setMaxValue(Float.valueOf(count + ""));
        mRadarView.setData(datas);
    }


    @Override
    public void addListeners() {
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            // The detail link opens CustomerTypeDetailActivity from the fragment's context. It
            // passes no extras.
            case R.id.tv_detail:  //理解客户类型详情说明
                Intent intent = new Intent(mContext, CustomerTypeDetailActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
