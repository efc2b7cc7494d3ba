/*
 * Shows a searchable list of team performance statistics loaded from the server. initData reads
 * the stored order token, builds the RecyclerView around dataList and sends the first request to
 * the team URL. Replies are parsed into DailyPersonalBean rows and appended to the list the
 * adapter shows. A keyboard search empties the list, stores the keyword and requests again, and
 * tapping a row's child view opens TeamAchievementDetailActivity with that row.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.TeamAchievementShowAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyPersonalBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.dailymanage.TeamAchievementDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 【团队绩效统计】页面
 */

public class TeamAchievementFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    /**
     * The layout reuses the rv_personal_achievement ID, so the field keeps that name here.
     */
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;

    private TeamAchievementShowAdapter teamAchievementShowAdapter;
    /**
     * Read once in initData and used in the Auth of every request until initData runs again.
     */
    private String access_token_order;
    /**
     * Shared by the adapter, the parser, which appends to it, and the item click handler, which
     * indexes into it, so positions must match.
     */
    private List<DailyPersonalBean.ResultBean> dataList;
    /**
     * Null until the first keyboard search, then the trimmed keyword of the last search, even
     * after the field is cleared.
     */
    private String mSearch;

    public static TeamAchievementFragment newInstance() {
        TeamAchievementFragment fragment = new TeamAchievementFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_team_achievement;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initRecyclerView();
        showLoading();
        // Loading shown here is hidden by both the success and the error callback.
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(layoutManager);

        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // Built over dataList itself, so later changes to dataList are what the adapter shows.
        teamAchievementShowAdapter = new TeamAchievementShowAdapter(dataList);
        rvPersonalAchievement.setAdapter(teamAchievementShowAdapter);
    }

    private void getDataList() {

        JSONObject jsonObject = new JSONObject();
        // The first load sends no keyword because mSearch is still null; searching "sales" gives
        // the body {"Search":"sales"}.
        jsonObject.put("Search", mSearch);

        //拼接本次请求题

        String orderBean = jsonObject.toJSONString();

        //2.打印根据检索条件拼接的字符串
        LogUtils.i("body值为==" + orderBean);

        // Auth combines the body, the token and a new random UUID per call, and the same body is
        // also sent as Data.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Both callbacks hide the loading indicator first, so it never stays up after a reply or
        // an error.
        OkGo.<String>post(Constants.DAILY_TEAM_ACHIEVEMENT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")       // 添加请求头
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String result = response.body().toString();

                        LogUtils.i("请求成功返回===" + result);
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
     * 解析json
     *
     * @param result
     */
    private void parseCountJson(String result) {
        // fastjson reads only the Success flag; Gson then maps the full reply onto
        // DailyPersonalBean.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DailyPersonalBean dailyPersonalBean = gson.fromJson(result, DailyPersonalBean.class);
            if (dailyPersonalBean != null) {
                List<DailyPersonalBean.ResultBean> mResultBeanList = dailyPersonalBean.getResult();
                if (mResultBeanList != null) {
                    // With zero rows a toast appears, but the adapter is still refreshed so the
                    // cleared list shows as empty.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended; only the clear in the search path stops old and new
                    // results from mixing.
                    dataList.addAll(mResultBeanList);
                    teamAchievementShowAdapter.setNewData(dataList);
                }
            }

        } else {
            // Failure shows the server's Error.Message text and leaves the current rows in place.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        // Depends on teamAchievementShowAdapter from initRecyclerView; position is used as an
        // index into dataList.
        teamAchievementShowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                //获取初始集合
                DailyPersonalBean.ResultBean resultBean = dataList.get(position);

                Intent intent = new Intent(mContext, TeamAchievementDetailActivity.class);
                // The selected row travels in the Intent under the key resultBean.
                intent.putExtra("resultBean", resultBean);
                mContext.startActivity(intent);
            }
        });
        //输入关键字搜索
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //先隐藏键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The helper toggles the keyboard, so it is called only while the keyboard is
                    // visible.
                    if (SoftKeyboardUtils.isSoftShowing(TeamAchievementFragment.this.getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(TeamAchievementFragment.this.getActivity());
                    }
                    mSearch = etKeyWord.getText().toString().trim();
                    // The list is emptied and redrawn before the new request so earlier rows
                    // vanish at once and are not merged with the new ones.
                    dataList.clear();
                    teamAchievementShowAdapter.notifyDataSetChanged();
                    showLoading();
                    getDataList();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.et_key_word:
                // A tap on the field shows its cursor.
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Only the text is cleared; no request is sent and mSearch keeps the previous
                // keyword.
                etKeyWord.setText("");
                break;
        }
    }
}
