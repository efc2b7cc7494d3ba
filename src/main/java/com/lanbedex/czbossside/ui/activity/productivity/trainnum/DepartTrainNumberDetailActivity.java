/*
 * Shows the training details of one department for a given year and month, with a keyword search.
 * initData takes the year, month and department from the Intent, binds the adapter to detailList
 * and makes the first request. getDataList posts Year, Month, Department and Search with a signed
 * Auth object in one unpaged request. Each result is appended to detailList, and a search clears
 * that list first, so the new results take the place of the old ones.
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
import com.lanbedex.czbossside.adapter.trainnumber.DepartTrainNumberListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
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

/**
 * 部门培训详情界面
 */
public class DepartTrainNumberDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.tv_depart_name)
    TextView tvDepartName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Keyword sent as Search; it stays null until the first search and then holds the trimmed text
     * of the field.
     */
    private String mSearch;//根据内容模糊搜索
    private int mYear;//查询的年
    private int mMonth;//查询的月
    /**
     * Department name, shown in the title and sent as Department.
     */
    private String mDepart;//部门名称
    private String access_token_order;
    private DepartTrainNumberListDetailAdapter totalVisitNumberListDetailAdapter;
    /**
     * List behind the adapter: parseCountJson appends to it and each search clears it.
     */
    private List<TotalTrainDetailBean.ResultBean> detailList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_train_number_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = (String) SPUtils.getInstance().getString("access_token_order");
        Intent intent=getIntent();
        if (intent!=null){
            // Year and month default to 1 when the extras are absent.
            mYear=intent.getIntExtra("mYear",1);
            mMonth=intent.getIntExtra("mMonth",1);
            mDepart=intent.getStringExtra("mDepart");
        }
        initRecyclerView();
        showLoading();
        getDataList();
    }

    //初始化recyclerview
    private void initRecyclerView() {
        // The department label is hidden because the title already names the department.
        tvDepartName.setVisibility(View.GONE);
        tvTitleName.setText("部门培训详情" + "-" + mDepart);
        detailList = new ArrayList<TotalTrainDetailBean.ResultBean>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, 1));
        // The adapter is built over detailList, and that same list object is later passed to
        // setNewData.
        totalVisitNumberListDetailAdapter = new DepartTrainNumberListDetailAdapter(detailList);
        rvPersonalVisit.setAdapter(totalVisitNumberListDetailAdapter);
    }

    /**
     * 获取明细数据
     */

    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        jsonObject.put("Department", mDepart);
        // On the first load mSearch is still null.
        jsonObject.put("Search", mSearch);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Auth is signed over the same body string that is sent as Data, with a fresh random UUID
        // for each call.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The body carries no page size or offset, so each response brings the whole result.
        OkGo.<String>post(Constants.DAILY_PERSONAL_TRAIN_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // The spinner is hidden before parsing, so it also goes away when parsing
                        // shows an error toast.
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
            TotalTrainDetailBean totalTrainDetailBean = gson.fromJson(result, TotalTrainDetailBean.class);
            if (totalTrainDetailBean != null) {
                List<TotalTrainDetailBean.ResultBean> mResultBeanList = totalTrainDetailBean.getResult();

                // A null list is skipped without a message, while an empty one shows the "no data"
                // toast.
                if (mResultBeanList != null) {
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Appends rather than replaces; the search handler clears the list first so
                    // results do not pile up.
                    detailList.addAll(mResultBeanList);
                    totalVisitNumberListDetailAdapter.setNewData(detailList);
                }
            }

        } else {
            // On failure the text shown comes from Error.Message.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);

        }
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);
        // Only the keyboard's search action is handled and consumed; any other action returns
        // false and keeps its default behavior.
        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // showOrHideSoftKeyboard toggles the keyboard, so the visibility check stops
                    // it from opening the keyboard instead of closing it.
                    if (SoftKeyboardUtils.isSoftShowing(DepartTrainNumberDetailActivity.this)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(DepartTrainNumberDetailActivity.this);
                    }
                    mSearch = etKeyWord.getText().toString().trim();
                    // Clears the old rows and refreshes the view at once, so stale results are not
                    // shown while the new request runs.
                    detailList.clear();
                    totalVisitNumberListDetailAdapter.notifyDataSetChanged();
                    showLoading();
                    getDataList();
                    isSearch = true;
                }
                return isSearch;
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Hides the keyboard before closing, with the same check that stops the toggle
                // from opening it.
                if (SoftKeyboardUtils.isSoftShowing(DepartTrainNumberDetailActivity.this)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(DepartTrainNumberDetailActivity.this);
                }
                finish();
                break;
            case R.id.et_key_word:
                // Shows the cursor when the field is tapped.
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clears only the text; mSearch and the list keep their values until the next
                // search action.
                etKeyWord.setText("");
                break;
        }
    }
}
