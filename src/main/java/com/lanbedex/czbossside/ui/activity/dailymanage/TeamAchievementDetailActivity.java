/*
 * Shows one team's achievement list for the team named by the "resultBean" intent extra, and opens
 * a per-person detail screen when a row is tapped. initData reads the stored order token and the
 * extra, and records the current year and month. It then sets up the list and posts one request
 * carrying the team name. The response is parsed into the shared teamList, which both feeds the
 * adapter and resolves tapped rows. The year and month stored at startup are passed along with the
 * tapped person's name.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.TeamAchievementDetailListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyPersonalBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.salesorder.PersonalSalesOrderNumberDetailActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class TeamAchievementDetailActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.et_key_word)
    EditText etKeyWord;
    @BindView(R.id.iv_delete_word)
    ImageView ivDeleteWord;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;

    /**
     * The "yyyy.MM" pattern gives a four-digit year, a dot and a two-digit month, which
     * getCurrentData splits on the dot.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
    private String curTime;
    private Date curDate;
    private String curYear;
    private String curMonth;
    private int mYear;//当前的年
    private int mMonth;//当前的月
    /**
     * Backs the adapter and is read by position in the item-click handler, so its order must match
     * the displayed rows.
     */
    private List<DailyPersonalBean.ResultBean> teamList;
    private TeamAchievementDetailListAdapter teamAchievementDetailListAdapter;

    /**
     * Loaded once in initData and sent as the token for every request this screen makes.
     */
    private String access_token_order;
    private DailyPersonalBean.ResultBean resultBean;
    private String mName;


    @Override
    public int getLayoutId() {
        return R.layout.activity_team_achievemnt_detail;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before getOrderList runs, since the request uses this token.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            resultBean = (DailyPersonalBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        // The name sets the screen title and is the only value in the request body, so resultBean
        // must be present here.
        mName = resultBean.getName();
        // Runs before the request so mYear and mMonth are set before any row can be tapped.
        getCurrentData();
        initRecyclerView();
        // The loading state is ended in both callbacks of getOrderList, on success and on error.
        showLoading();
        getOrderList();
    }

    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);
        // Replacing the dot with a comma before split avoids split treating "." as a regex that
        // matches any character. The result is [year, month].
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);
        LogUtils.i("获取当前的月==" + curMonth);
        // Integer.valueOf drops a leading zero, so a month part of "07" becomes 7.
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);
    }

    private void initRecyclerView() {
        // Title text is built from the team name, so it is set here, after mName is known.
        tvTitleName.setText("团队业绩-" + mName + "团队");
        teamList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(TeamAchievementDetailActivity.this);
        layoutManager1.setScrollEnabled(true);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(TeamAchievementDetailActivity.this, 1));
        // The adapter starts with no data; parseCountJson fills it later through setNewData.
        teamAchievementDetailListAdapter = new TeamAchievementDetailListAdapter(null);
        rvPersonalVisit.setAdapter(teamAchievementDetailListAdapter);

    }

    private void getOrderList() {
        // Body is a JSON object with a single "Name" field holding the team name.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Name", mName);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random key is made per call and passed with the body and token to build the Auth
        // value.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Sent as a POST with form params "Auth" and "Data". The tag ties the request to this
        // activity so OkGo can cancel it by tag.
        OkGo.<String>post(Constants.DAILY_TEAM_ACHIEVEMENT_DETAIL_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // Loading is hidden before parsing, so the spinner clears even if parsing
                        // then fails.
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
     * 解析数据
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // "Success" picks the branch. When true, the whole response is mapped into
        // DailyPersonalBean. Otherwise the message under "Error" is shown.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            DailyPersonalBean dailyPersonalBean = gson.fromJson(result, DailyPersonalBean.class);
            if (dailyPersonalBean != null) {
                List<DailyPersonalBean.ResultBean> mResultBeanList = dailyPersonalBean.getResult();
                if (mResultBeanList != null) {
                    // An empty result only shows a notice; the adapter is still given the list
                    // below.
                    if (mResultBeanList.size() == 0) {
                        ToastUtils.showShort("暂无相关数据！");
                    }
                    // Rows are appended to teamList rather than replacing it. That works because
                    // only initData calls the request, so the list is filled once.
                    teamList.addAll(mResultBeanList);
                    teamAchievementDetailListAdapter.setNewData(teamList);

                }
            }
        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        // These views pass this activity as their click listener; their ids are handled in
        // setOnClick.
        tvBack.setOnClickListener(this);
        ivDate.setOnClickListener(this);
        etKeyWord.setOnClickListener(this);
        ivDeleteWord.setOnClickListener(this);

        // Needs the adapter made in initRecyclerView. The position indexes teamList directly,
        // relying on the adapter showing that same list.
        teamAchievementDetailListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            DailyPersonalBean.ResultBean resultBean = teamList.get(position);
            String mName = resultBean.getName();
            Intent intent = new Intent(TeamAchievementDetailActivity.this, PersonalSalesOrderNumberDetailActivity.class);
            // Year and month are the values taken from the clock in getCurrentData, not a user
            // choice.
            intent.putExtra("mYear", mYear);
            intent.putExtra("mMonth", mMonth);
            intent.putExtra("mName", mName);
            startActivity(intent);
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                KeyboardUtils.hideSoftInput(TeamAchievementDetailActivity.this);
                finish();
                break;
            case R.id.et_key_word:
                // Tapping the search field shows its cursor.
                etKeyWord.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clears the keyword text; nothing else is reset.
                etKeyWord.setText("");
                break;
        }
    }

}
