/*
 * Loads the settlement list once with an empty request body and shows it; tapping a child view in
 * a row opens SettleAccountListDetailActivity for that row's Id. initData reads the stored order
 * token, creates detailList and its adapter, then calls getDataList. parseProjectJson appends the
 * results to detailList. The adapter and the child-click handler both use detailList, so a click
 * position maps straight to a detailList entry.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.SettleAccountListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.SettleAccountBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 结算列表
 */
public class SettleAccountListActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private SettleAccountListAdapter totalCallNumberListDetailAdapter;

    private String access_token_order;
    /**
     * Holds the last reply that was parsed successfully.
     */
    private SettleAccountBean settleAccountBean;
    /**
     * List shared with the adapter; the child-click handler reads it by adapter position.
     */
    private List<SettleAccountBean.ResultBean> detailList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settle_account_list;
    }

    /**
     * initRecyclerView must come before getDataList so that detailList and the adapter exist when
     * the reply arrives.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        detailList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        totalCallNumberListDetailAdapter = new SettleAccountListAdapter(detailList);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }

    /**
     * The body is an empty JSON object, yet it is still signed with the stored token and a fresh
     * UUID and posted as the Data and Auth params.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        final String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.SALE_SETTLE_ACCOUNT_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Hides the loading indicator before parsing, so it is hidden even when
                        // the reply reports failure.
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
     * Reads Success with fastjson; when true, Gson maps the body, and a non-null Result is
     * appended to detailList, which is then handed to the adapter; an empty Result shows "no
     * data". When false, the text of Error.Message is shown as a toast.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            settleAccountBean = gson.fromJson(result, SettleAccountBean.class);
            if (settleAccountBean != null) {
                List<SettleAccountBean.ResultBean> resultBeanList = settleAccountBean.getResult();
                if (resultBeanList != null) {
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    detailList.addAll(resultBeanList);
                    totalCallNumberListDetailAdapter.setNewData(detailList);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }


    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        // Reacts to clicks on child views of a row, not to the row itself; it passes the row's Id
        // to the detail screen as the extra "mAccountId".
        totalCallNumberListDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettleAccountBean.ResultBean resultBean = detailList.get(position);
                String mAccountId = resultBean.getId();
                Intent intent = new Intent(SettleAccountListActivity.this, SettleAccountListDetailActivity.class);
                intent.putExtra("mAccountId", mAccountId);
                startActivity(intent);
            }
        });
    }

    /**
     * Only the back view is routed here; it closes the screen.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
