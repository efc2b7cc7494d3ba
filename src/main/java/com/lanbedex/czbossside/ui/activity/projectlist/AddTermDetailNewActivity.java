/*
 * For one project, shows a horizontal strip of categories and, under it, the add-on entries of the
 * selected category loaded from the server. initData reads a stored token, the project id and a
 * serialized project detail, fills the strip from the project's categories and selects the first
 * one. getDataList then posts a signed request with that category's id and appends the parsed
 * results to the list. Tapping another category clears the list, updates the selected id and
 * repeats the request. mId, customerList and the two adapters are the state shared by these steps.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.AddDetailListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.AddTermDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AddTermListBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AddTermDetailNewActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_term_customer_list)
    RecyclerView rvTermCustomerList;
    @BindView(R.id.rv_add_progress_detail)
    RecyclerView rvAddProgressDetail;

    /**
     * Filled only by parseProjectJson and emptied when the user picks another category.
     */
    private List<AddTermListBean.ResultBean> customerList;
    private List<ProjectDetailBean.ResultBean.CategoryListBean> dimenList;
    private AddTermDetailListAdapter addTermDetailListAdapter;
    private AddDetailListAdapter addDetailListAdapter;
    private ProjectDetailBean.ResultBean resultBean;
    /**
     * mId is the id of the selected category and is sent as the request body's "Id";
     * access_token_order comes from SharedPreferences.
     */
    private String access_token_order, mId, projectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_term_new_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //从SharedPreferences中获取值
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent=this.getIntent();
        if (intent!=null) {
            projectId=intent.getStringExtra("projectId");
            // resultBean is dereferenced in setTypeList and below, so the Intent has to carry a
            // "resultBean" extra.
            resultBean= (ProjectDetailBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        initRecyclerView();
        // setTypeList must run before getDataList because it sets mId. With no categories, mId
        // stays null.
        setTypeList();
        showLoading();
        getDataList();
        // Stores the project's expected total customer count under "totalCustomer" in
        // SharedPreferences.
        SPUtils.getInstance().put("totalCustomer",resultBean.getExpectTotalCustomerCount());

    }

    private void initRecyclerView() {
        customerList = new ArrayList<>();
        dimenList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvTermCustomerList.setLayoutManager(layoutManager1);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(true);
        rvAddProgressDetail.setLayoutManager(layoutManager);
        // The entry adapter also receives projectId and, through setAdd, the selected category.
        addTermDetailListAdapter = new AddTermDetailListAdapter(customerList, projectId);
        rvTermCustomerList.setAdapter(addTermDetailListAdapter);
        addDetailListAdapter = new AddDetailListAdapter(dimenList);
        rvAddProgressDetail.setAdapter(addDetailListAdapter);
    }

    private void setTypeList() {
        List<ProjectDetailBean.ResultBean.CategoryListBean> categoryListBean = resultBean.getCategoryList();
        if (categoryListBean != null) {
            // Copies the categories into dimenList, the same list instance the tab adapter holds.
            for (int i = 0; i < categoryListBean.size(); i++) {
                dimenList.add(categoryListBean.get(i));
            }
            addDetailListAdapter.setNewData(dimenList);
            if (!dimenList.isEmpty()) {
                mId=dimenList.get(0).getId();
                // The first category is selected by default, and its id and title are passed on to
                // the entry adapter.
                addTermDetailListAdapter.setAdd(mId,dimenList.get(0).getTitle());
            }
        }
    }
    private void getDataList() {
        // The body is a JSON object with a single "Id" field, for example {"Id":"7"} when mId is
        // "7".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id",mId);
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key per request; RequestTools.getAuth builds an Auth object from the body,
        // the token and this key, which is then sent as JSON.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Auth and Data travel as two separate parameters. tag(this) ties the request to this
        // activity, so OkGo can cancel it by that tag.
        OkGo.<String>post(Constants.ADD_TERM_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both callbacks call hideLoading to balance the showLoading that comes
                        // before each getDataList.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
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

    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The server's "Success" flag picks the branch: parse the entries, or show the error
        // message.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            AddTermListBean addTermListBean=gson.fromJson(result, AddTermListBean.class);
            if (addTermListBean!=null){
                // Appends rather than replaces; the tab listener clears the list before each new
                // request, so entries from different categories do not mix.
                customerList.addAll(addTermListBean.getResult());
                addTermDetailListAdapter.setNewData(customerList);
            }
        } else {
            // On failure, the text shown comes from Error.Message. Prefixing "" turns a missing
            // message into the text "null".
            JSONObject object1 = jsonObject.getJSONObject("Error");
            String error_description = object1.getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        addDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addDetailListAdapter.setCurrentItem(position);
                addDetailListAdapter.notifyDataSetChanged();
                // Empties the list and redraws straight away, so the old category's entries vanish
                // while the new request is loading.
                customerList.clear();
                addTermDetailListAdapter.notifyDataSetChanged();
                // mId must be updated before getDataList, because the request body reads it.
                mId=dimenList.get(position).getId();
                addTermDetailListAdapter.setAdd(dimenList.get(position).getId(),dimenList.get(position).getTitle());
                showLoading();
                getDataList();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

}
