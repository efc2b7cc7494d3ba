/*
 * Shows the detail rows behind one month of the total training statistics, with a keyword search
 * but no paging or pull-to-refresh. initData takes the year and month from the passed resultBean
 * and loads once. getDataList posts Year, Month and Search, and parseCountJson appends the
 * returned rows to detailList. detailList is the list the adapter was built with, so a new search
 * must clear it before requesting; otherwise the new rows would follow the old ones.
 */
package com.lanbedex.czbossside.ui.activity.productivity.trainnum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.trainnumber.TotalTrainNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalTrainBean;
import com.lanbedex.czbossside.entity.TotalTrainDetailBean;
import com.lanbedex.czbossside.global.Constants;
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

public class TotalTrainNumberDetailActivity extends BaseActivity {
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    private int mYear;
    private int mMonth;
    /**
     * Null until the first search action, so the initial request carries no keyword from the
     * field.
     */
    private String mSearch;
    private String access_token_order;
    private TotalTrainNumberListDetailAdapter totalVisitNumberListDetailAdapter;
    /**
     * Activity-owned list handed to the adapter at creation and passed again to setNewData; only
     * the search action empties it.
     */
    private List<TotalTrainDetailBean.ResultBean> detailList;
    private TotalTrainBean.ResultBean resultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_train_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            // Requires the launching intent to carry a "resultBean" extra, since year and month
            // are read from it right after.
            resultBean = (TotalTrainBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        mYear = resultBean.getYearNum();
        mMonth = resultBean.getMonthNum();
        // The list and adapter must exist before the request, because parseCountJson appends into
        // detailList and refreshes the adapter.
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        // For example, month 3 gives a title ending "3月记录详情".
        tvTitleName.setText("总培训统计-" + resultBean.getMonthNum() + "月记录详情");
        detailList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        totalVisitNumberListDetailAdapter = new TotalTrainNumberListDetailAdapter(detailList);
        rvPersonalVisit.setAdapter(totalVisitNumberListDetailAdapter);
    }

    /**
     * Builds the body directly as a fastjson object with only Year, Month and Search; there is no
     * take or skip, so each request is a single full load.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Search", mSearch);
        String body = jsonObject.toJSONString();
        LogUtils.i("body值为==" + body);
        // Auth is derived from this exact body string, the token and a fresh UUID, so the body
        // must not change after this point.
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.DAILY_PERSONAL_TRAIN_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                // There is no refresh layout here, so success only hides the loading view before
                // parsing.
                hideLoading();
                parseCountJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                // A failure leaves detailList as it was, so after a failed search the list stays
                // empty, because it was cleared before the request.
                super.onError(response);
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Checks the Success flag with fastjson, maps the rows to TotalTrainDetailBean with Gson, and
     * adds them to detailList, never swapping in a fresh list; on failure it toasts the
     * Error.Message text.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson mGsonUtils = new Gson();
            TotalTrainDetailBean totalVisitDetailBean = mGsonUtils.fromJson(result, TotalTrainDetailBean.class);
            if (totalVisitDetailBean != null) {
                List<TotalTrainDetailBean.ResultBean> mResultBeanList = totalVisitDetailBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result still reaches setNewData, so the cleared list is redrawn
                    // empty alongside the no-data toast.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    detailList.addAll(mResultBeanList);
                    totalVisitNumberListDetailAdapter.setNewData(detailList);
                }
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(TotalTrainNumberDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(TotalTrainNumberDetailActivity.this);
                    }
                    mSearch = etKeyWord.getText().toString().trim();
                    // Empties the shared list and redraws it before the request, since the
                    // response is appended rather than swapped in.
                    detailList.clear();
                    totalVisitNumberListDetailAdapter.notifyDataSetChanged();
                    showLoading();
                    getDataList();
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                if (SoftKeyboardUtils.isSoftShowing(TotalTrainNumberDetailActivity.this)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(TotalTrainNumberDetailActivity.this);
                }
                finish();
                break;
            case R.id.et_key_word:
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clears only the text box; mSearch and the rows shown stay until the next search
                // action.
                etKeyWord.setText("");
                break;
            default:
                break;
        }
    }
}
