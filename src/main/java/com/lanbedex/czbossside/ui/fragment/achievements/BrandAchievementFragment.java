/*
 * Shows a searchable list of daily brand figures fetched from the server, and opens a detail
 * screen for a tapped row. initData reads the stored order token, builds the list around dataList
 * and loads it once. A search action from the keyboard stores the trimmed keyword in mSearch,
 * clears the list and requests again. Each request posts the keyword as the Data JSON next to an
 * Auth JSON, and parseCountJson either fills dataList from a successful reply or toasts the
 * server's error message.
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
import com.lanbedex.czbossside.adapter.achievement.BrandAchievementListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyBrandBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.achievement.BrandDetailsActivity;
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

public class BrandAchievementFragment extends BaseFragment {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.rv_brand_achievement)
    RecyclerView rvBrandAchievement;
    /**
     * Backs the adapter directly: it is passed to the adapter's constructor and to every
     * setNewData call, so the adapter's rows and this list are the same entries and a click
     * position indexes it directly.
     */
    private List<DailyBrandBean.ResultBean> dataList;
    private BrandAchievementListAdapter brandAchievementListAdapter;
    /**
     * Read once in initData and passed into every Auth built by getDataList; nothing here reads it
     * again while the fragment lives.
     */
    private String access_token_order;
    /**
     * Sent as Search. It is null until the first search action, so the first load goes out with no
     * keyword set; afterwards it holds the last trimmed text, which may be empty.
     */
    private String mSearch;

    public static BrandAchievementFragment newInstance() {
        BrandAchievementFragment totalAchievementFragment = new BrandAchievementFragment();
        return totalAchievementFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_achievement;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // The list and adapter must exist before getDataList runs, because parseCountJson appends
        // to dataList and calls the adapter.
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvBrandAchievement.setLayoutManager(layoutManager1);
        rvBrandAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));
        brandAchievementListAdapter = new BrandAchievementListAdapter(dataList);
        rvBrandAchievement.setAdapter(brandAchievementListAdapter);
    }

    /**
     * 网络请求每日品牌业绩数据
     */
    private void getDataList() {
        // The same JSON string is used both to build Auth and as the Data parameter, so the two
        // always describe the identical body.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Search", mSearch);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.DAILY_BRAND_ACHIEVEMENT_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Loading is hidden before parsing, so the indicator goes away even when
                        // the reply holds no rows.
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
            DailyBrandBean dailyBrandBean = gson.fromJson(result, DailyBrandBean.class);
            if (dailyBrandBean != null) {
                List<DailyBrandBean.ResultBean> mResultBeanList = dailyBrandBean.getResult();
                if (mResultBeanList != null) {
                    // An empty list still reaches setNewData below, so the rows clear and the
                    // toast tells the user why.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended rather than replaced; a new search shows only fresh
                    // results because the search handler clears dataList first.
                    dataList.addAll(mResultBeanList);
                    brandAchievementListAdapter.setNewData(dataList);
                }
            }
        } else {
            // A reply whose Success is false is read for Error.Message, which is shown as a toast;
            // the list is left as it was.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);

        brandAchievementListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DailyBrandBean.ResultBean resultBean = dataList.get(position);
                String brandName = resultBean.getName();
                Intent intent = new Intent(mContext, BrandDetailsActivity.class);
                intent.putExtra("brandName", brandName);
                mContext.startActivity(intent);
            }
        });

        //点击搜索
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                switch (actionId) {
                    // Only the keyboard's search action triggers a reload. Returning true consumes
                    // it, while any other action returns false and keeps its default handling.
                    case EditorInfo.IME_ACTION_SEARCH:
                        //隐藏键盘
                        if (SoftKeyboardUtils.isSoftShowing(getActivity())) {
                            SoftKeyboardUtils.showOrHideSoftKeyboard(getActivity());
                        }
                        mSearch = etKeyWord.getText().toString().trim();
                        //重新请求数据
                        dataList.clear();
                        brandAchievementListAdapter.notifyDataSetChanged();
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
            case R.id.iv_delete_word:
                // Only empties the field; the list keeps the last results until another search
                // action is sent.
                etKeyWord.setText("");
                break;
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
        }
    }
}
