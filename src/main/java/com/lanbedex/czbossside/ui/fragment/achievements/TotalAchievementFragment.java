/*
 * Loads and shows the total achievement figures. initData reads the order token from shared
 * preferences and sets up two lists: a horizontal category strip and a vertical per-person list
 * with dividers. It then posts one signed request whose body is a serialized empty UserBean. When
 * the response's Success flag is true, Gson maps it to DailyTotalBean and the category and user
 * rows are appended to the lists the adapters hold. A false flag shows the server's Error.Message
 * as a toast instead. Tapping the detail text opens TotalAchievementDetailsActivity.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.AchievementCustomerDimenListAdapter;
import com.lanbedex.czbossside.adapter.achievement.PersonalAchievementListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyTotalBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.achievement.TotalAchievementDetailsActivity;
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

public class TotalAchievementFragment extends BaseFragment {

    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_achievement_dimen)
    RecyclerView rvAchievementDimen;
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;

    /**
     * Token read from preferences in initData; it is passed to RequestTools.getAuth together with
     * each request body.
     */
    private String access_token_order;
    /**
     * Freshly constructed with no fields set, so the request body is whatever an empty UserBean
     * serializes to.
     */
    private UserBean userBean;
    private PersonalAchievementListAdapter personalAchievementListAdapter;
    /**
     * Backing list handed to personalAchievementListAdapter at construction; setTotalData appends
     * to this same instance and then hands it back to refresh the rows.
     */
    private List<DailyTotalBean.ResultBean.UserListBean> personalAchievementList;
    private AchievementCustomerDimenListAdapter achievementCustomerDimenListAdapter;
    private List<DailyTotalBean.ResultBean.FenleiListBean> achievementCustomerList;

    public TotalAchievementFragment() {
        // Required empty public constructor
    }

    public static TotalAchievementFragment newInstance() {
        TotalAchievementFragment fragment = new TotalAchievementFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_achievement;
    }

    @Override
    public void initData() {
        // Must be read before getDataList, which signs the request with it.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        userBean = new UserBean();

        initRecyclerView();

        // The loading indicator is shown before the request and hidden in both onSuccess and
        // onError, so it never stays up after a reply or failure.
        showLoading();
        getDataList();
    }

    /**
     * Creates both backing lists before the adapters that wrap them, so setTotalData can add to
     * them later.
     */
    private void initRecyclerView() {
        achievementCustomerList = new ArrayList<>();
        personalAchievementList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        // Category rows scroll sideways; the personal list keeps the default vertical orientation.
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        layoutManager.setScrollEnabled(true);
        rvAchievementDimen.setLayoutManager(layoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(layoutManager1);
        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));

        achievementCustomerDimenListAdapter = new AchievementCustomerDimenListAdapter(achievementCustomerList);
        rvAchievementDimen.setAdapter(achievementCustomerDimenListAdapter);
        personalAchievementListAdapter = new PersonalAchievementListAdapter(personalAchievementList);
        rvPersonalAchievement.setAdapter(personalAchievementListAdapter);
    }

    private void getDataList() {
        // The JSON text is used twice: as the "Data" parameter and as input to the signature, so
        // both must come from the same string.
        String body = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + body);

        String token = access_token_order;
        // A new random request id is used for every call and goes into the Auth object only.
        String requestid = UUID.randomUUID().toString();
        String body_value = body;
        Auth auth = RequestTools.getAuth(body_value, token, requestid);
        String auth_value = GloHelper.parseObject2JsonString(auth);

        // Auth and body travel as the "Auth" and "Data" parameters; the tag ties the request to
        // this fragment so OkGo can cancel it by tag.
        OkGo.<String>post(Constants.DAILY_TOTAL_ACHIEVEMENT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", auth_value)
                .params("Data", body_value)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // The loading indicator is hidden before parsing, so a parse exception
                        // cannot leave it showing.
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
     * Reads the Success flag with fastjson first, then maps the full text with Gson only on
     * success; failure replies are expected to carry an Error object with a Message.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);

        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // The result is null-checked, and setTotalData receives getResult() unchecked, so a
            // reply without Result fails inside setTotalData.
            DailyTotalBean dailyTotalBean = gson.fromJson(result, DailyTotalBean.class);
            if (dailyTotalBean != null) {
                DailyTotalBean.ResultBean mResultBean = dailyTotalBean.getResult();
                setTotalData(mResultBean);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    private void setTotalData(DailyTotalBean.ResultBean mResultBean) {
        List<DailyTotalBean.ResultBean.FenleiListBean> fenleiListBeanList = mResultBean.getFenleiList();
        List<DailyTotalBean.ResultBean.UserListBean> userListBeanList = mResultBean.getUserList();
        // Both lists are filled only when the category list is present; a null user list here
        // adds no rows.
        if (fenleiListBeanList != null) {
            // Rows are appended without clearing. In this file only initData starts the request,
            // so the lists start empty.
            achievementCustomerList.addAll(fenleiListBeanList);
            achievementCustomerDimenListAdapter.setNewData(achievementCustomerList);

            if (userListBeanList != null) {
                personalAchievementList.addAll(userListBeanList);
            }
            personalAchievementListAdapter.setNewData(personalAchievementList);
        }
    }

    @Override
    public void addListeners() {
        // The fragment itself is registered as the listener; setOnClick below tells views apart by
        // id.
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                // Starts the detail screen from mContext with no extras.
                Intent intent = new Intent(mContext, TotalAchievementDetailsActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
