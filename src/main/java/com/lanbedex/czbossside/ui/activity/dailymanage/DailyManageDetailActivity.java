/*
 * Shows one person's daily report: it reads the report entry and a stored access token, posts the
 * user and report ids to the detail endpoint, and fills the header and a horizontal strip of seven
 * counters from the reply. Each counter has a fragment at the same index in fragmentList, and
 * tapping a counter shows that fragment inside the frame. The list, the adapter and the fragments
 * are all created before the request starts, because the response handler writes into them. Every
 * fragment gets the parsed detail and the user id through its arguments.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dailymanage.DailyManageDetailListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.base.BaseFragmentsActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DailyDetailBean;
import com.lanbedex.czbossside.entity.DailyListBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail.CallContactFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail.ExpandNewCustomersFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail.PackageSalesFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail.RunNumbersFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail.SleepCustomersFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail.TodayFirstFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.dailydetail.TodayReturnFragment;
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

public class DailyManageDetailActivity extends BaseFragmentsActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_daily_list)
    RecyclerView rvDailyList;
    @BindView(R.id.fl_daily)
    FrameLayout flDaily;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_commit_time)
    TextView tvCommitTime;
    @BindView(R.id.tv_work_sum)
    TextView tvWorkSum;
    private List<UserBean> dataList;
    private List<BaseFragment> fragmentList;
    private DailyManageDetailListAdapter dailyManageDetailListAdapter;
    /**
     * Formats the report date as a four-digit year, month and day separated by dots. The formatter
     * is not thread-safe, but it is only used from the response callback.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Read once in initData from SharedPreferences under the same key name, then passed into the
     * Auth header of the detail request.
     */
    private String access_token_order;
    /**
     * The list entry this screen was opened for; userId and dailyId are copied from it to build
     * the request.
     */
    private DailyListBean.ResultBean resultBean;
    private String mUserId;
    private String mDailyId;
    private TodayReturnFragment mTodayReturnFragment;
    private TodayFirstFragment mTodayFirstFragment;
    private RunNumbersFragment mRunNumbersFragment;
    private ExpandNewCustomersFragment mExpandNewCustomersFragment;
    private SleepCustomersFragment mSleepCustomersFragment;
    private CallContactFragment mCallContactFragment;
    private PackageSalesFragment mPackageSalesFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_manage_detail;
    }

    @Override
    public void initData() {
        // The token must be read before getDataList, which signs the request with it.
        this.access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            resultBean= (DailyListBean.ResultBean) intent.getSerializableExtra("resultBean");
        }

        // resultBean is only set when the intent carries the "resultBean" extra, so callers must
        // supply it.
        mUserId=resultBean.getUserId();
        mDailyId=resultBean.getDailyId();

        // Both views must exist before the request is sent: setTotalData appends to dataList and
        // reads fragmentList.get(0) once the reply arrives.
        initRecyclerView();
        initFragment();

        showLoading();
        getDataList();
    }
    private void initRecyclerView(){
        // Puts the employee name from the list entry into the title; the counters are filled in
        // later, from the network reply.
        tvDetailName.setText("日报详情-"+resultBean.getUserName());
        dataList =new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDailyList.setLayoutManager(linearLayoutManager);
        // The adapter is built on dataList itself, so rows appended there in setTotalData belong
        // to the list the adapter already holds.
        dailyManageDetailListAdapter = new DailyManageDetailListAdapter(dataList);
        rvDailyList.setAdapter(dailyManageDetailListAdapter);
    }
    private void initFragment() {

        fragmentList = new ArrayList<>();
        // These seven fragments are added in the same order as the counter rows appended in
        // setTotalData. An item click at position p therefore shows fragmentList.get(p), so the
        // two orders must stay in step.
        mRunNumbersFragment = RunNumbersFragment.newInstance();
        mTodayFirstFragment = TodayFirstFragment.newInstance();
        mTodayReturnFragment = TodayReturnFragment.newInstance();
        mExpandNewCustomersFragment = ExpandNewCustomersFragment.newInstance();
        mSleepCustomersFragment = SleepCustomersFragment.newInstance();
        mCallContactFragment = CallContactFragment.newInstance();
        mPackageSalesFragment = PackageSalesFragment.newInstance();

        fragmentList.add(mRunNumbersFragment);
        fragmentList.add(mTodayFirstFragment);
        fragmentList.add(mTodayReturnFragment);
        fragmentList.add(mExpandNewCustomersFragment);
        fragmentList.add(mSleepCustomersFragment);
        fragmentList.add(mCallContactFragment);
        fragmentList.add(mPackageSalesFragment);

    }
    private void getDataList(){
        // The body holds only the user id and the report id; it is sent as the Data parameter and
        // is also used to build the Auth header.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("UserId",mUserId);
        jsonObject.put("DailyId",mDailyId);
        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为=="+orderBean);

        //请求网络
        Auth auth = RequestTools.getAuth(orderBean,access_token_order, UUID.randomUUID().toString());
        // RequestTools builds the Auth from the exact body string, the token and a fresh random
        // UUID on each call. GloHelper then serializes it to JSON for the Auth form parameter.
        String authJson = GloHelper.parseObject2JsonString(auth);
        //开始请求
        OkGo.<String>post(Constants.DAILY_MANAGE_DETAIL_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data",orderBean)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // OkGo calls back on the main thread, so the view updates made from
                        // parseCountJson here run on the UI thread.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回==="+result);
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
     * The parsed detail. showFragment puts it into every fragment's arguments, so it must be set
     * before the first showFragment call, which comes from setTotalData.
     */
    private DailyDetailBean.ResultBean mResultBean;
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // The top-level Success flag decides the branch. On true, the whole reply is mapped onto
        // DailyDetailBean with Gson. On false, the text under Error.Message is shown in a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson=new Gson();
            DailyDetailBean dailyDetailBean = gson.fromJson(result, DailyDetailBean.class);
            if (dailyDetailBean!= null) {

                mResultBean = dailyDetailBean.getResult();

               setTotalData(mResultBean);

            }

        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);

        }
    }

    private void setTotalData(DailyDetailBean.ResultBean mResultBean) {
        DailyDetailBean.ResultBean.MainBean mainBean = mResultBean.getMain();
        // 日报日期
        String createDate = mainBean.getDailydate();
        // Dailydate arrives as a string of epoch milliseconds. It is parsed to a long, converted
        // to a Date and formatted with sdf, so a value of 0 prints the epoch day in the device's
        // time zone.
        long cTime = Long.valueOf(createDate);
        Date cDate  = TimeUtils.millis2Date(cTime);
        String danDate = sdf.format(cDate);
        tvCommitTime.setText(""+danDate);

        tvWorkSum.setText(""+mainBean.getRemark());

        // The labels and counts become the seven horizontal items. Each UserBean pairs a label
        // with a count string taken from the detail result.
        dataList.add(new UserBean("跑店次数", mResultBean.getComplentVisitCount()));
        dataList.add(new UserBean("今日首单", mResultBean.getComplentFirstCount()));
        dataList.add(new UserBean("今日返单", mResultBean.getComplentReturnCount()));
        dataList.add(new UserBean("拓展新客", mResultBean.getComplentNewCusCount()));
        dataList.add(new UserBean("休眠激活", mResultBean.getComplentSleepCount()));
        dataList.add(new UserBean("电话沟通", mResultBean.getComplentPhoneCount()));
        //判空
        String mComplentActivityCount=mResultBean.getComplentActivityCount();

        // Only the activity count gets a null check; when it is null the counter shows "0" instead
        // of an empty value.
        if (mComplentActivityCount==null){
            dataList.add(new UserBean("套餐销售", "0"));
        }else {
            dataList.add(new UserBean("套餐销售", mComplentActivityCount));
        }
        dailyManageDetailListAdapter.setNewData(dataList);
        //初始化显示数据的fragment
        showFragment(fragmentList.get(0));
    }
    /**
     * A bare placeholder, so the first call to showFragment has a non-null fragment to hide that
     * never equals any list entry.
     */
    private Fragment mCurrentFragment = new Fragment();
    @Override
    public void addListeners() {
        // The activity is passed as the click listener, so back clicks arrive in setOnClick and
        // close the screen.
        tvBack.setOnClickListener(this);
        dailyManageDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped position in the adapter and redraws every row, so the highlight
                // moves before the matching fragment is shown.
                dailyManageDetailListAdapter.setCurrentItem(position);
                dailyManageDetailListAdapter.notifyDataSetChanged();
                showFragment(fragmentList.get(position));

            }
        });
    }
    private void showFragment(BaseFragment baseFragment) {
        // Tapping the counter already shown does nothing, since it never starts a transaction.
        if (mCurrentFragment != baseFragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(mCurrentFragment);
            mCurrentFragment = baseFragment;

            // A new Bundle is built on every switch and carries the detail and the user id. Each
            // fragment therefore sees the same shared data whenever it is shown.
            Bundle bundle=new Bundle();
            bundle.putSerializable("resultDataBean", mResultBean);
            bundle.putString("mUserId",mUserId);
            baseFragment.setArguments(bundle);

            // The first time a fragment is shown it is added to the fl_daily container. Later it
            // is only shown again, so its existing instance and state are reused rather than
            // recreated.
            if (!baseFragment.isAdded()) {
                ft.add(R.id.fl_daily, baseFragment).show(baseFragment).commit();
            } else {
                ft.show(baseFragment).commit();
            }
        }
    }
    @Override
    public void setOnClick(View v) {
        // Only the back view has a case; any other id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;

            default:

                break;
        }
    }
}
