/*
 * Shows one brand's achievement detail rows: initData reads the stored order token and the brand
 * name from the launching intent, builds an empty list view, then posts a signed request and fills
 * the list from the reply. Call order matters: initRecyclerView must run before getDataList,
 * because the reply handler appends to dataList and refreshes the adapter that initRecyclerView
 * creates. The request sends the JSON body as "Data" and an Auth built from that same body, the
 * token and a fresh UUID as "Auth". A successful reply fills the rows, a server failure toasts its
 * Error.Message, and a network failure toasts a generic message.
 */
package com.lanbedex.czbossside.ui.activity.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.BrandAchievementDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyBrandDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 按品牌查看业绩明细的详情页
 */

public class BrandDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_depart_details)
    RecyclerView rvDepartDetails;


    /**
     * Built over the same dataList instance, so later setNewData calls hand it back its own list.
     */
    private BrandAchievementDetailListAdapter departmentAchievementDetailListAdapter;
    /**
     * Created in initRecyclerView; parseProjectJson only appends to it and never clears it.
     */
    private List<DailyBrandDetailBean.ResultBean> dataList;
    private String access_token_order;
    /**
     * Null when the intent lacks a "brandName" extra; it is used for both the title and the
     * request body.
     */
    private String brandName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        access_token_order = SPUtils.getInstance().getString("access_token_order");

        Intent intent = getIntent();
        if (intent != null) {
            brandName = intent.getStringExtra("brandName");
        }
        // showLoading is called before the request; both callbacks call hideLoading.
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        // The middle part is a fixed label, not a value: a brandName of "A" gives "业绩明细 - 品牌名称 -
        // A".
        tvTitleName.setText("业绩明细 - "+"品牌名称"+" - "+brandName);
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true); // true滑动 false禁止滑动
        rvDepartDetails.setLayoutManager(layoutManager1);
        //添加分割线
        rvDepartDetails.addItemDecoration(new DividerItemDecoration(this, 1));
        departmentAchievementDetailListAdapter = new BrandAchievementDetailListAdapter(dataList);
        rvDepartDetails.setAdapter(departmentAchievementDetailListAdapter);
    }

    /**
     * 根据品牌名称获取品牌业绩明细
     */
    private void getDataList() {
        // Request body is {"Name": brandName}, the brand being looked up.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Name", brandName);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A new random key per call. Auth is computed from this exact body string, so the "Data"
        // param must be that same orderBean string.
        String randomKey = UUID.randomUUID() + "";
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // tag(this) marks the request with this activity, so it can be cancelled by tag through
        // OkGo.
        PostRequest<String> request = OkGo.<String>post(Constants.DAILY_BRAND_ACHIEVEMENT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // The spinner is hidden before parsing, so it is gone even if parsing throws.
                hideLoading();
                parseProjectJson(result);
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
     * Reads the "Success" flag with fastjson first, then maps the whole reply again with Gson into
     * the typed bean.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");

        if (mCode) {
            Gson gson = new Gson();
            DailyBrandDetailBean dailyBrandDetailBean = gson.fromJson(result, DailyBrandDetailBean.class);
            if (dailyBrandDetailBean != null) {
                List<DailyBrandDetailBean.ResultBean> resultBeanList = dailyBrandDetailBean.getResult();
                if (resultBeanList != null) {
                    // An empty list still reaches addAll and setNewData, so the list shows no rows
                    // after the toast.
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    dataList.addAll(resultBeanList);
                    departmentAchievementDetailListAdapter.setNewData(dataList);
                }
            }
        } else {
            // A failed reply is expected to carry Error.Message. Through the + "" concatenation, a
            // null Message shows as the text "null".
            JSONObject jsonObject1 = jsonObject.getJSONObject("Error");
            String error_description = jsonObject1.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }


    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        // tv_back is the only id handled; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }


}
