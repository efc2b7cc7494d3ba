/*
 * Shows a searchable list of personal performance records loaded from the server. initData reads
 * the stored order token, builds the RecyclerView around dataList and sends the first request. The
 * callback parses the reply and appends rows to the same dataList the adapter displays. A keyboard
 * search clears dataList, stores the keyword in mSearch and repeats the request, and tapping a
 * row's child view opens PersonalDetailsActivity with that row.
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
import com.lanbedex.czbossside.adapter.achievement.PersonalAchievementShowAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyPersonalBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.achievement.PersonalDetailsActivity;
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
 * 【个人绩效明细】页面
 */

public class PersonalAchievementFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;

    /**
     * Read from SPUtils once in initData and put into every request's Auth, so a token stored
     * later is not used until initData runs again.
     */
    private String access_token_order;
    private PersonalAchievementShowAdapter personalAchievementShowAdapter;
    /**
     * Shared list: the adapter is built over it, results are appended to it and item clicks index
     * into it, so adapter positions and list positions must stay aligned.
     */
    private List<DailyPersonalBean.ResultBean> dataList;
    /**
     * Keyword sent as Search; it is null until the first keyboard search and then keeps the
     * trimmed text of the last search, even if the field is cleared afterwards.
     */
    private String mSearch;

    public static PersonalAchievementFragment newInstance() {

        PersonalAchievementFragment fragment = new PersonalAchievementFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_achievement;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initRecyclerView();
        showLoading();
        // showLoading is paired with hideLoading, which both the success and the error callback of
        // getDataList call.
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(true);
        rvPersonalAchievement.setLayoutManager(layoutManager);

        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The adapter receives dataList itself, so clearing or filling dataList changes what it
        // shows.
        personalAchievementShowAdapter = new PersonalAchievementShowAdapter(dataList);
        rvPersonalAchievement.setAdapter(personalAchievementShowAdapter);
    }

    private void getDataList() {

        JSONObject jsonObject = new JSONObject();
        // On the first load mSearch is null, so no keyword value is sent; after a search for "abc"
        // the body becomes {"Search":"abc"}.
        jsonObject.put("Search", mSearch);

        //拼接本次请求题

        String orderBean = jsonObject.toJSONString();

        //2.打印根据检索条件拼接的字符串
        LogUtils.i("body值为==" + orderBean);

        // The same body string goes into Auth with the token and a new random UUID for each call,
        // and is also sent unchanged as the Data parameter.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The request is tagged with this fragment, and both callbacks hide the loading indicator
        // before doing anything else.
        OkGo.<String>post(Constants.DAILY_PERSONAL_ACHIEVEMENT_URL)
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
        // The reply is read twice: fastjson first checks the Success flag, then Gson maps the
        // whole body onto DailyPersonalBean.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DailyPersonalBean dailyPersonalBean = gson.fromJson(result, DailyPersonalBean.class);
            if (dailyPersonalBean != null) {
                List<DailyPersonalBean.ResultBean> mResultBeanList = dailyPersonalBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result only adds a toast; the adapter is still refreshed, so a list
                    // emptied by a search stays empty.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended, not replaced; a fresh list depends on the search path
                    // clearing dataList before the request.
                    dataList.addAll(mResultBeanList);
                    personalAchievementShowAdapter.setNewData(dataList);
                }
            }

        } else {
            // On failure the text comes from Error.Message and is shown as is, leaving dataList
            // untouched.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        // This uses the adapter created in initRecyclerView, which must have run first; position
        // indexes dataList directly.
        personalAchievementShowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                //获取初始集合
                DailyPersonalBean.ResultBean resultBean = dataList.get(position);

                Intent intent = new Intent(mContext, PersonalDetailsActivity.class);
                // The whole row object is passed in the Intent under the key resultBean.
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

                    // The keyboard helper toggles, so it is only called while the keyboard is
                    // showing, otherwise it would open it.
                    if (SoftKeyboardUtils.isSoftShowing(PersonalAchievementFragment.this.getActivity())) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(PersonalAchievementFragment.this.getActivity());
                    }
                    mSearch = etKeyWord.getText().toString().trim();
                    // Clearing and notifying before the request empties the screen at once and
                    // keeps the appended results from mixing with the previous ones.
                    dataList.clear();
                    personalAchievementShowAdapter.notifyDataSetChanged();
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
                // Tapping the field makes its cursor visible again.
                etKeyWord.setCursorVisible(true);
                break;
            // Clearing the text starts no request; the list and mSearch keep the last search until
            // the next keyboard search.
            case R.id.iv_delete_word:
                etKeyWord.setText("");
                break;
        }
    }
}
