/*
 * Shows one user's monthly work plan for a chosen year and month. It does this by fetching the
 * plan from the server and filling three horizontal lists: achievements, packages and sales
 * activity. Control runs initData → initRecyclerView → getDataList → parseCountJson →
 * setTotalData. setTotalData pairs planned targets from the result's item sections with completed
 * figures from its completion section. The three list fields are created once in initRecyclerView
 * and handed to the adapters, so that method must run before any response is parsed. setTotalData
 * only appends to these lists, and getDataList is called only from initData, so each list is
 * filled once per activity instance.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dailymanage.MonthlyPlanAchievementListAdapter;
import com.lanbedex.czbossside.adapter.dailymanage.MonthlyPlanPackageListAdapter;
import com.lanbedex.czbossside.adapter.dailymanage.MonthlyPlanSalesListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AchievementsBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MonthlyPlanDetailBean;
import com.lanbedex.czbossside.entity.PackageDataBean;
import com.lanbedex.czbossside.entity.SalesBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import static com.lanbedex.czbossside.utils.CalculateUtil.doublePrice;

public class MonthlyPlanDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_show_title)
    TextView tvShowTitle;
    @BindView(R.id.rv_main_goods)
    RecyclerView rvMainGoods;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_show_per1)
    TextView tvShowPer1;
    @BindView(R.id.tv_work_desc)
    TextView tvWorkDesc;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.rv_package_data)
    RecyclerView rvPackageData;
    @BindView(R.id.rv_sales_data)
    RecyclerView rvSalesData;
    @BindView(R.id.custom_pb_product1)
    NoNumberCircleProgressBar customPbProduct1;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * The token comes from shared preferences, while the user id and name come from the launching
     * intent; all three are read once in initData.
     */
    private String access_token_order, mUserId, mUserName;
    /**
     * Filled from intent extras, defaulting to 2019 and 9 when the extras are absent; they feed
     * both the screen title and the request body.
     */
    private int mYear, mMonth;
    private MonthlyPlanAchievementListAdapter monthlyPlanAchievementListAdapter;
    private MonthlyPlanPackageListAdapter monthlyPlanPackageListAdapter;
    private MonthlyPlanSalesListAdapter monthlyPlanSalesListAdapter;
    /**
     * These same list instances are passed to the adapters' constructors and later to setNewData,
     * so rows appended here are what the adapters show.
     */
    private List<AchievementsBean> achievementList;
    private List<PackageDataBean> packageList;
    private List<SalesBean> salesProductionList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthly_plan_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The stored token is passed to RequestTools.getAuth with the request body, so it must be
        // saved under this key before the screen opens.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            mUserId = intent.getStringExtra("mUserId");
            mUserName = intent.getStringExtra("mUserName");
            // Each extra falls back to its default only when missing; if the intent itself were
            // null, the fields would keep Java defaults (null strings, year and month 0).
            mYear = intent.getIntExtra("mYear", 2019);
            mMonth = intent.getIntExtra("mMonth", 9);
        }
        // The order matters: the lists and adapters must exist before the request's callback runs
        // setTotalData, and showLoading is paired with hideLoading in both request callbacks.
        initRecyclerView();
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        tvDetailName.setText("月计划详情-"+mUserName);
        tvShowTitle.setText(mYear+"年"+mMonth+"月工作计划");
        achievementList = new ArrayList<>();
        packageList = new ArrayList<>();
        salesProductionList = new ArrayList<>();
        // Each RecyclerView gets its own layout manager instance, because RecyclerView does not
        // allow one LayoutManager to be attached to two views at once.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(true);//false禁止滑动
        rvMainGoods.setLayoutManager(layoutManager);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager1.setScrollEnabled(true);//false禁止滑动
        rvPackageData.setLayoutManager(layoutManager1);
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setScrollEnabled(true);//false禁止滑动
        rvSalesData.setLayoutManager(layoutManager2);
        // The adapters start with the empty lists; setTotalData later appends rows and calls
        // setNewData with the same instances.
        monthlyPlanAchievementListAdapter = new MonthlyPlanAchievementListAdapter(achievementList);
        rvMainGoods.setAdapter(monthlyPlanAchievementListAdapter);
        monthlyPlanPackageListAdapter = new MonthlyPlanPackageListAdapter(packageList);
        rvPackageData.setAdapter(monthlyPlanPackageListAdapter);
        monthlyPlanSalesListAdapter = new MonthlyPlanSalesListAdapter(salesProductionList);
        rvSalesData.setAdapter(monthlyPlanSalesListAdapter);
    }


    private void getDataList() {
        //Body字段需要包含的字段
        JSONObject jsonObject = new JSONObject();
        // The body carries the three keys UserId, Year and Month, e.g.
        // {"UserId":"u1","Year":2019,"Month":9} for the defaults.
        jsonObject.put("UserId", mUserId);
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A fresh UUID is made per request and goes into the Auth object together with the exact
        // body string and token.
        String randomKey = UUID.randomUUID().toString();//随机生成的key
        // The Auth is built from orderBean itself, and the same string is sent as the Data param,
        // so the two must stay identical if the body is changed.
        Auth auth = RequestTools.getAuth(orderBean, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Auth and Data travel as request params under these two names, with a JSON content-type
        // header; tag(this) lets OkGo find or cancel the request by this activity.
        OkGo.<String>post(Constants.MONTHLY_PLAN_MANAGE_DETAIL_URL)//
                .tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)
                .params("Data", orderBean)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // response.body() is already a String here, so toString returns the same
                        // text.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // hideLoading runs before parsing, so the spinner is dismissed even if
                        // parsing the body then fails.
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On network failure only a toast is shown; nothing retries, and the three
                        // lists stay empty.
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * The body is parsed twice: fastjson reads only the Success flag or the error message, and
     * Gson maps a successful body into MonthlyPlanDetailBean.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            MonthlyPlanDetailBean monthlyPlanDetailBean = gson.fromJson(result, MonthlyPlanDetailBean.class);
            if (monthlyPlanDetailBean != null) {
                MonthlyPlanDetailBean.ResultBean mResultBean = monthlyPlanDetailBean.getResult();
                setTotalData(mResultBean);
            }
        } else {
            // A failed response is expected to carry Error.Message, which is shown as a short
            // toast.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * The achievement list always gets eight rows in a fixed order: two customer rows from the
     * toker branch and six money and count rows from the achievement branch. Each AchievementsBean
     * takes a label, the completed figure, the planned figure and a figure from the matching
     * CompleteNo field or list. A missing plan section puts "0" or "0.00" in the planned slot.
     */
    private void setTotalData(MonthlyPlanDetailBean.ResultBean mResultBean) {
        MonthlyPlanDetailBean.ResultBean.MainBean mainBean = mResultBean.getMain();
        tvWorkDesc.setText(""+mainBean.getRemark());
        MonthlyPlanDetailBean.ResultBean.CompleteDataBean completeDataBean = mResultBean.getCompleteData();
        MonthlyPlanDetailBean.ResultBean.TokerItemsBean tokerItemsBean = mResultBean.getTokerItems();
        MonthlyPlanDetailBean.ResultBean.AchievementItemsBean achievementItemsBean = mResultBean.getAchievementItems();
        String completeNewCusClass = completeDataBean.getCompleteNewCusClass();
        // With no toker plan section, both planned customer targets are "0"; the reactivation
        // row's last column is the size of the CompleteUnSleepToNewCusList list.
        if (tokerItemsBean == null) {
            achievementList.add(new AchievementsBean("新增有效客户(家)",completeDataBean.getCompleteNewCusClass(),"0","0"));
            achievementList.add(new AchievementsBean("休眠激活客户(家)",completeDataBean.getCompleteSleepToMoveCus(),"0",""+completeDataBean.getCompleteUnSleepToNewCusList().size()));
        } else {
            String newCusClass = tokerItemsBean.getNewCusClass();
            // The four branches swap a null completed or planned new-customer count for "0"; e.g.
            // completed "3" with planned null gives the row ("3","0","0").
            if (completeNewCusClass == null) {
                if (newCusClass == null) {
                    achievementList.add(new AchievementsBean("新增有效客户(家)","0","0","0"));
                } else {
                    achievementList.add(new AchievementsBean("新增有效客户(家)","0",newCusClass,"0"));
                }
            } else {
                if (newCusClass == null) {
                    achievementList.add(new AchievementsBean("新增有效客户(家)",completeNewCusClass,"0","0"));
                } else {
                    achievementList.add(new AchievementsBean("新增有效客户(家)",completeNewCusClass,newCusClass,"0"));
                }
            }
            // The planned reactivation count is the number of comma-separated entries in
            // SleepToMoveCus, e.g. "a,b,c" gives "3".
            achievementList.add(new AchievementsBean("休眠激活客户(家)",completeDataBean.getCompleteSleepToMoveCus(),
                    ""+countEntries(tokerItemsBean.getSleepToMoveCus()),""+completeDataBean.getCompleteUnSleepToNewCusList().size()));
        }

        // Every amount is parsed with Double.valueOf and then formatted by doublePrice, so the
        // completion section's money fields must hold numeric strings.
        if (achievementItemsBean == null) {
            achievementList.add(new AchievementsBean("总业绩(元)",doublePrice(Double.valueOf(completeDataBean.getCompleteAchievement())),"0.00","0.00"));
            achievementList.add(new AchievementsBean("合作总家数(家)",completeDataBean.getCompleteFriendClassCount(),"0","0"));
            achievementList.add(new AchievementsBean("本月新开家数(家)",completeDataBean.getCompleteFirstClassCount(),"0",completeDataBean.getCompleteNoFirstClassCount()));
            achievementList.add(new AchievementsBean("本月新开业绩(元)",doublePrice(Double.valueOf(completeDataBean.getCompleteFistAchievement())),
                    "0.00",doublePrice(Double.valueOf(completeDataBean.getCompleteNoFistAchievement()))));
            achievementList.add(new AchievementsBean("本月返单家数(家)",""+completeDataBean.getCompleteReturnCusList(),"0",
                    ""+completeDataBean.getCompleteNoReturnCus().size()));
            achievementList.add(new AchievementsBean("本月返单业绩(元)",doublePrice(Double.valueOf(completeDataBean.getCompleteReturnAchievement())),
                    "0.00",doublePrice(Double.valueOf(completeDataBean.getCompleteNoReturnAchievement()))));
        } else {
            String achievement = achievementItemsBean.getAchievement();
            // A null planned total leaves "0.00" in the planned slot; otherwise the plan string is
            // parsed and formatted like the completed amount.
            if (achievement == null) {
                achievementList.add(new AchievementsBean("总业绩(元)",
                        doublePrice(Double.valueOf(completeDataBean.getCompleteAchievement())),"0.00","0.00"));
            } else {
                achievementList.add(new AchievementsBean("总业绩(元)",
                        doublePrice(Double.valueOf(completeDataBean.getCompleteAchievement())),
                        doublePrice(Double.valueOf(Double.valueOf(achievement))),"0.00"));
            }
            achievementList.add(new AchievementsBean("合作总家数(家)",completeDataBean.getCompleteFriendClassCount(),
                    achievementItemsBean.getFriendClassCount(),"0"));
            // This only logs a count. String.split on an empty string returns one empty element,
            // so it logs 1 for an empty list, while countEntries would give 0.
            LogUtils.i("大小==="+Arrays.asList(achievementItemsBean.getReturnCusList().split(",")).size());
            // The planned new-opening count is the number of entries in FistCusList, counted by
            // countEntries.
            achievementList.add(new AchievementsBean("本月新开家数(家)",completeDataBean.getCompleteFirstClassCount(),
                    ""+countEntries(achievementItemsBean.getFistCusList()),completeDataBean.getCompleteNoFirstClassCount()));
           String mFistAchievement = achievementItemsBean.getFistAchievement();
            // A null or empty planned opening amount shows as "0.00" instead of being parsed.
            if (mFistAchievement == null || mFistAchievement.equals("")) {
                achievementList.add(new AchievementsBean("本月新开业绩(元)",
                        doublePrice(Double.valueOf(completeDataBean.getCompleteFistAchievement())),"0.00",
                        doublePrice(Double.valueOf(completeDataBean.getCompleteNoFistAchievement()))));
            } else {
                achievementList.add(new AchievementsBean("本月新开业绩(元)",
                        doublePrice(Double.valueOf(completeDataBean.getCompleteFistAchievement())),
                        doublePrice(Double.valueOf(achievementItemsBean.getFistAchievement())),doublePrice(Double.valueOf(completeDataBean.getCompleteNoFistAchievement()))));
            }
            // The planned return-order count is the entry count of ReturnCusList; the last column
            // is the size of CompleteNoReturnCus.
            achievementList.add(new AchievementsBean("本月返单家数(家)",""+completeDataBean.getCompleteReturnCusList(),
                    ""+countEntries(achievementItemsBean.getReturnCusList()),
                    ""+completeDataBean.getCompleteNoReturnCus().size()));
            achievementList.add(new AchievementsBean("本月返单业绩(元)",doublePrice(Double.valueOf(completeDataBean.getCompleteReturnAchievement())),
                    doublePrice(Double.valueOf(achievementItemsBean.getReturnAchievement())),doublePrice(Double.valueOf(completeDataBean.getCompleteNoReturnAchievement()))));
        }
        // setNewData gets the same list instance the adapter was built with, after all eight rows
        // have been appended.
        monthlyPlanAchievementListAdapter.setNewData(achievementList);
        List<MonthlyPlanDetailBean.ResultBean.SetMealItemsBean> setMealItemsBeanList = mResultBean.getSetMealItems();
        List<MonthlyPlanDetailBean.ResultBean.CompleteDataBean.CompleteActivityListBean> mCompleteActivityList = completeDataBean.getCompleteActivityList();
        // A null package section leaves the package adapter untouched, while an empty one is only
        // logged. Each PackageDataBean takes the name, completed customers, planned customer
        // count, CompleteNo customers, completed amount, planned total and CompleteNo amount.
        if (setMealItemsBeanList != null) {
            if (setMealItemsBeanList.size() == 0) {
                LogUtils.i("tmd==没有套餐！");
            } else {
                // With no completed activities, every plan item gets "0" or "0.00" for its
                // completed and CompleteNo columns; only the name, planned customer count and
                // planned total come from the plan.
                if (mCompleteActivityList.size() == 0) {//没有完成的套餐
                    for (int i = 0; i < setMealItemsBeanList.size(); i++) {
                        MonthlyPlanDetailBean.ResultBean.SetMealItemsBean setMealItemsBean = setMealItemsBeanList.get(i);
                        PackageDataBean packageDataBean = new PackageDataBean(setMealItemsBean.getActivityName(),
                                "0",""+countEntries(setMealItemsBean.getActivityCusList()),"0","0.00",
                                doublePrice(Double.valueOf(setMealItemsBean.getActivityTotalMoney())),"0.00");
                        packageList.add(packageDataBean);
                    }
                } else {
                    for (int i = 0; i < setMealItemsBeanList.size(); i++) {
                        MonthlyPlanDetailBean.ResultBean.SetMealItemsBean setMealItemsBean = setMealItemsBeanList.get(i);
                        // Plan item i is paired with completion item i by position. The completion
                        // list must therefore hold at least as many entries as the plan list, in
                        // the same order.
                        MonthlyPlanDetailBean.ResultBean.CompleteDataBean.CompleteActivityListBean completeActivityListBean = mCompleteActivityList.get(i);
                        PackageDataBean packageDataBean = new PackageDataBean(setMealItemsBean.getActivityName(),
                                completeActivityListBean.getActivityCusClassList(),
                                ""+countEntries(setMealItemsBean.getActivityCusList()),
                                completeActivityListBean.getNoActivityCusClassList(),
                                doublePrice(Double.valueOf(completeActivityListBean.getActivitAchievement())),
                                doublePrice(Double.valueOf(setMealItemsBean.getActivityTotalMoney())),
                                doublePrice(Double.valueOf(completeActivityListBean.getActivitNoAchievement())));
                        packageList.add(packageDataBean);
                    }
                }
            }
            monthlyPlanPackageListAdapter.setNewData(packageList);
        }

        // The sales list always gets seven rows in the same order, each holding a label, the
        // completed count and the planned count. The planned count is "0" for every row when the
        // plan has no production section.
        MonthlyPlanDetailBean.ResultBean.ProductionItemsBean productionItemsBean = mResultBean.getProductionItems();
        if (productionItemsBean == null) {
            salesProductionList.add(new SalesBean("跑店家数",completeDataBean.getCompleteVisitClassCount(),"0"));
            salesProductionList.add(new SalesBean("跑店次数",completeDataBean.getCompleteVisitCount(),"0"));
            salesProductionList.add(new SalesBean("电话沟通家数",completeDataBean.getCompletePhoneClassCount(),"0"));
            salesProductionList.add(new SalesBean("电话沟通次数",completeDataBean.getCompletePhoneCount(),"0"));
            salesProductionList.add(new SalesBean("微信沟通家数",completeDataBean.getCompleteWeixinClassCount(),"0"));
            salesProductionList.add(new SalesBean("客户来店次数",completeDataBean.getCompleteCallPhoneCount(),"0"));
            salesProductionList.add(new SalesBean("老客转介绍家数",completeDataBean.getCompleteOldToNew(),"0"));
        } else {
            salesProductionList.add(new SalesBean("跑店家数",completeDataBean.getCompleteVisitClassCount(),productionItemsBean.getVisitClassCount()));
            salesProductionList.add(new SalesBean("跑店次数",completeDataBean.getCompleteVisitCount(),productionItemsBean.getVisitCount()));
            salesProductionList.add(new SalesBean("电话沟通家数",completeDataBean.getCompletePhoneClassCount(),productionItemsBean.getPhoneClassCount()));
            salesProductionList.add(new SalesBean("电话沟通次数",completeDataBean.getCompletePhoneCount(),productionItemsBean.getPhoneCount()));
            salesProductionList.add(new SalesBean("微信沟通家数",completeDataBean.getCompleteWeixinClassCount(),productionItemsBean.getWeixinClassCount()));
            salesProductionList.add(new SalesBean("客户来店次数",completeDataBean.getCompleteCallPhoneCount(),productionItemsBean.getCallPhoneCount()));
            salesProductionList.add(new SalesBean("老客转介绍家数",completeDataBean.getCompleteOldToNew(),productionItemsBean.getOldToNew()));
        }
        monthlyPlanSalesListAdapter.setNewData(salesProductionList);
    }

    /**
     * Counts comma-separated entries: "" gives 0, "a,b" gives 2 and "a,,b" gives 3. Trailing empty
     * entries are dropped by split, so "a,b," gives 2. The argument must be non-null.
     */
    private int countEntries(String list) {
        return list.isEmpty() ? 0 : list.split(",").length;
    }

    @Override
    public void addListeners() {
        // Registers the activity itself as the click listener; clicks are then handled in
        // setOnClick by view id.
        tvBack.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        // Only the back button's id is handled; it closes the screen with finish and sets no
        // result for the caller.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
