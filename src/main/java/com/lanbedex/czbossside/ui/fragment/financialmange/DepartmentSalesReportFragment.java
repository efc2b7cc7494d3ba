/*
 * Loads a department sales report list from the server once, when the fragment initialises, and
 * shows it in a vertical RecyclerView. initData reads the stored order token and builds the list
 * and its adapter over the shared dataList. It then shows a loading state and sends a request
 * whose Data is an empty JSON object and whose Auth is built from that body, the token and a fresh
 * random key. On success the response's Success flag is checked, the payload is deserialised with
 * Gson and its rows are appended to dataList; otherwise the server's error message is toasted.
 * Tapping a row's child view opens the detail screen for that row's department.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.financialmanage.DepartmentSalesReportListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DepartSalesOrderBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.DepartSalesReportDetailActivity;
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

public class DepartmentSalesReportFragment extends BaseFragment {

    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.rv_depart_achievement)
    RecyclerView rvDepartAchievement;
    /**
     * Order token read from shared preferences in initData; it is the token passed to
     * RequestTools.getAuth, so it must be set before getDataList runs.
     */
    private String access_token_order;
    /**
     * Backing list shared with the adapter: parseProjectJson appends to it and the child-click
     * handler reads from it by adapter position, so the adapter's rows and this list must stay in
     * the same order.
     */
    private List<DepartSalesOrderBean.ResultBean> dataList;
    private DepartmentSalesReportListAdapter departmentAchievementListAdapter;

    public static DepartmentSalesReportFragment newInstance() {
        DepartmentSalesReportFragment departmentSalesReportFragment = new DepartmentSalesReportFragment();
        return departmentSalesReportFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department_sales_report;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // The list and adapter are created before the request is sent, because parseProjectJson
        // writes into dataList and the adapter when the response arrives.
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartAchievement.setLayoutManager(layoutManager1);
        rvDepartAchievement.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        departmentAchievementListAdapter = new DepartmentSalesReportListAdapter(dataList);
        rvDepartAchievement.setAdapter(departmentAchievementListAdapter);
    }


    private void getDataList() {

        // The request body is an empty JSON object, serialised as {}, so no filter or keyword is
        // sent.
        JSONObject jsonObject = new JSONObject();
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A new random key is made for every request and fed into the Auth object together with
        // the body and the token.
        String randomKey = UUID.randomUUID().toString();

        String dataString = orderBean;

        // getAuth is given the same string that is later sent as the Data parameter, so both stay
        // in step only while both use orderBean.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // tag(this) ties the call to this fragment so OkGo can cancel it by tag; the body and its
        // auth go out as the Data and Auth parameters.
        OkGo.<String>post(Constants.DEPART_SALE_ORDER_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Loading is hidden before parsing, so the indicator also goes away when
                        // the response reports a failure.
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
     * Reads the top-level Success flag with fastjson first; only a successful payload is mapped
     * onto DepartSalesOrderBean with Gson, and a null bean or a null Result list leaves the screen
     * unchanged.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DepartSalesOrderBean departSalesOrderBean = gson.fromJson(result, DepartSalesOrderBean.class);
            if (departSalesOrderBean != null) {
                List<DepartSalesOrderBean.ResultBean> resultBeanList = departSalesOrderBean.getResult();
                if (resultBeanList != null) {
                    // An empty result still falls through to addAll and setNewData, so the toast
                    // is the only visible change.
                    if (resultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Results are appended rather than replaced; getDataList is called only once,
                    // from initData, so the list starts out empty.
                    dataList.addAll(resultBeanList);
                    // The adapter is handed the same dataList instance it was built with.
                    departmentAchievementListAdapter.setNewData(dataList);
                }
            }
        } else {
            // On failure the text comes from the Message field of the nested Error object.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        departmentAchievementListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the adapter position and is used directly as an index into dataList.
                DepartSalesOrderBean.ResultBean resultBean = dataList.get(position);
                String mDepartment = resultBean.getDepartment();
                Intent intent = new Intent(mContext, DepartSalesReportDetailActivity.class);
                // Only the row's department value is passed on, under the extra key mDepartment.
                intent.putExtra("mDepartment", mDepartment);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void setOnClick(View v) {

    }
}
