/*
 * Loads a list of daily department figures from the server and opens a detail screen for a tapped
 * department. initData reads the stored order token, hides the search bar, sets up the list around
 * dataList, shows the loading indicator and makes one request. getDataList posts the Search JSON
 * with an Auth JSON, and parseCountJson either adds the returned rows or toasts the server's
 * error. mSearch is never assigned in this class, so every request carries a null keyword, and
 * only initData starts a request here.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.DepartmentAchievementListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyDepartBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.achievement.DepartmentDetailsActivity;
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

public class DepartmentAchievementFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.rv_depart_achievement)
    RecyclerView rvDepartAchievement;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Shared with the adapter through its constructor and setNewData, so a click position indexes
     * this list directly.
     */
    private List<DailyDepartBean.ResultBean> dataList;
    private DepartmentAchievementListAdapter departmentAchievementListAdapter;
    private String access_token_order;
    private String mSearch;
    private UserBean userBean;
    public static DepartmentAchievementFragment newInstance() {
        DepartmentAchievementFragment departmentAchievementFragment = new DepartmentAchievementFragment();
        return departmentAchievementFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_department_achievement;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        userBean = new UserBean();
        //隐藏搜索控件
        rlTitle.setVisibility(View.INVISIBLE);
        initRecyclerView();
        // Paired with hideLoading in both request callbacks.
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartAchievement.setLayoutManager(layoutManager1);
        rvDepartAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));
        departmentAchievementListAdapter = new DepartmentAchievementListAdapter(dataList);
        rvDepartAchievement.setAdapter(departmentAchievementListAdapter);

    }

    /**
     * 网络请求每日部门业绩数据
     */
    private void getDataList() {
        // Built from mSearch, which stays null here; the same string is both the Data parameter
        // and the input to getAuth.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Search", mSearch);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Each call gets a new random UUID as the third argument of getAuth.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.DAILY_DEPART_ACHIEVEMENT_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Hidden before parsing, so the indicator goes away whatever the reply
                        // holds.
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
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DailyDepartBean dailyDepartBean = gson.fromJson(result, DailyDepartBean.class);
            if (dailyDepartBean != null) {
                List<DailyDepartBean.ResultBean> mResultBeanList = dailyDepartBean.getResult();
                if (mResultBeanList != null) {
                    // Rows are appended to whatever dataList already holds; because only initData
                    // starts a request here, the list holds just the first reply's rows.
                    dataList.addAll(mResultBeanList);
                    departmentAchievementListAdapter.setNewData(dataList);
                }
            }
        } else {
            // When Success is false, the Error.Message text is toasted and the list is left
            // untouched.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The search field still gets the shared click listener, which only shows its cursor, even
        // though the bar is hidden in initData.
        etKeyWord.setOnClickListener(this);

        departmentAchievementListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DailyDepartBean.ResultBean resultBean = dataList.get(position);
                // The detail screen receives only the department name, under the key departName.
                String departName = resultBean.getDepartment();
                Intent intent = new Intent(mContext, DepartmentDetailsActivity.class);
                intent.putExtra("departName", departName);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public void setOnClick(View v) {
        // The delete icon has no listener in this class, so only the field's ID is handled.
        switch (v.getId()) {
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
        }
    }
}
