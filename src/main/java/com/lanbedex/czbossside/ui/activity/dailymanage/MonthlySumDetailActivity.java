/*
 * Shows one salesperson's monthly work summary, fetched from the server for the user, year and
 * month passed in the starting Intent. initData reads the stored order token and the extras, then
 * creates three empty row lists with their adapters, then shows a loading state and sends a single
 * POST request. The response is checked for its Success flag, then mapped by Gson into
 * MonthlySumDetailBean. setTotalData turns that bean into achievement, package and sales rows plus
 * fixed return-order text fields. Each row pairs a completed figure with a goal, and a goal falls
 * back to zero when its source is absent.
 */
package com.lanbedex.czbossside.ui.activity.dailymanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dailymanage.MonthlySumAchievementListAdapter;
import com.lanbedex.czbossside.adapter.dailymanage.MonthlySumPackageListAdapter;
import com.lanbedex.czbossside.adapter.dailymanage.MonthlySumSalesListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AchievementsBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.MonthlySumDetailBean;
import com.lanbedex.czbossside.entity.PackageDataBean;
import com.lanbedex.czbossside.entity.SalesBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Screen for the monthly summary detail. It depends on BaseActivity to call getLayoutId, initData
 * and addListeners, and to pass clicks to setOnClick.
 */
public class MonthlySumDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills each annotated view from the layout id named in its annotation, so each id
     * must exist in activity_monthly_sum_detail.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_show_title)
    TextView tvShowTitle;
    @BindView(R.id.tv_pro_type)
    TextView tvProType;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_pro_date)
    TextView tvProDate;
    @BindView(R.id.tv_pro_deal)
    TextView tvProDeal;
    @BindView(R.id.rv_main_goods)
    RecyclerView rvMainGoods;
    @BindView(R.id.rv_package_data)
    RecyclerView rvPackageData;

    @BindView(R.id.rv_sales_data)
    RecyclerView rvSalesData;

    @BindView(R.id.tv_return_show1)
    TextView tvReturnShow1;
    @BindView(R.id.tv_return_show2)
    TextView tvReturnShow2;
    @BindView(R.id.tv_return_show3)
    TextView tvReturnShow3;
    @BindView(R.id.tv_return_show4)
    TextView tvReturnShow4;
    @BindView(R.id.tv_return_show5)
    TextView tvReturnShow5;
    @BindView(R.id.tv_return_show6)
    TextView tvReturnShow6;
    @BindView(R.id.tv_return_show7)
    TextView tvReturnShow7;
    @BindView(R.id.tv_return_show8)
    TextView tvReturnShow8;
    @BindView(R.id.tv_money_show1)
    TextView tvMoneyShow1;
    @BindView(R.id.tv_money_show2)
    TextView tvMoneyShow2;
    @BindView(R.id.tv_money_show3)
    TextView tvMoneyShow3;
    @BindView(R.id.tv_money_show4)
    TextView tvMoneyShow4;
    @BindView(R.id.tv_money_show5)
    TextView tvMoneyShow5;
    @BindView(R.id.tv_money_show6)
    TextView tvMoneyShow6;
    @BindView(R.id.tv_money_show7)
    TextView tvMoneyShow7;
    @BindView(R.id.tv_money_show8)
    TextView tvMoneyShow8;

    @BindView(R.id.view_0)
    View view_0;
    @BindView(R.id.view_1)
    View view_1;

    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_return1)
    TextView tvReturn1;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.ll_money1)
    LinearLayout llMoney1;
    @BindView(R.id.ll_content2)
    LinearLayout llContent2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_return2)
    TextView tvReturn2;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.ll_money2)
    LinearLayout llMoney2;
    @BindView(R.id.ll_content3)
    LinearLayout llContent3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_return3)
    TextView tvReturn3;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.ll_money3)
    LinearLayout llMoney3;
    @BindView(R.id.ll_content4)
    LinearLayout llContent4;
    @BindView(R.id.tv_return4)
    TextView tvReturn4;
    @BindView(R.id.tv_money4)
    TextView tvMoney4;
    @BindView(R.id.ll_money4)
    LinearLayout llMoney4;

    @BindView(R.id.tv_return_customers_show1)
    TextView tvReturnCustomersShow1;
    @BindView(R.id.tv_return_customers_show2)
    TextView tvReturnCustomersShow2;
    @BindView(R.id.tv_return_customers_show3)
    TextView tvReturnCustomersShow3;
    @BindView(R.id.tv_return_customers_show4)
    TextView tvReturnCustomersShow4;
    @BindView(R.id.tv_return_customers1)
    TextView tvReturnCustomers1;
    @BindView(R.id.tv_return_customers2)
    TextView tvReturnCustomers2;
    @BindView(R.id.tv_return_customers3)
    TextView tvReturnCustomers3;
    @BindView(R.id.tv_return_customers4)
    TextView tvReturnCustomers4;


    /**
     * One adapter per horizontal list. Each is built over the matching list field below, and
     * setTotalData later hands that same list back through setNewData.
     */
    private MonthlySumAchievementListAdapter monthlySumAchievementListAdapter;
    private MonthlySumPackageListAdapter monthlySumPackageListAdapter;
    private MonthlySumSalesListAdapter monthlySumSalesListAdapter;

    /**
     * Request keys taken from the Intent. mUserName is used only in the title; mUserId, mYear and
     * mMonth go into the request body.
     */
    private String mUserId;
    private String mUserName;
    private int mYear;
    private int mMonth;

    /**
     * Token read from SharedPreferences once in initData and passed to RequestTools.getAuth for
     * the request.
     */
    private String access_token_order;

    /**
     * Row buffers that setTotalData appends to. They hold one response's rows because getDataList
     * runs only once, from initData.
     */
    private List<AchievementsBean> achievementList;
    private List<PackageDataBean> packageList;
    private List<SalesBean> salesProductionList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_monthly_sum_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read before the request is built, so getDataList always sees the value
        // stored when the screen opened.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        Intent intent = getIntent();
        if (intent != null) {
            mUserId = intent.getStringExtra("mUserId");
            mUserName = intent.getStringExtra("mUserName");
            // When the extras are missing, year and month fall back to the fixed defaults given
            // here. A missing user id or name stays null.
            mYear = intent.getIntExtra("mYear", 2019);
            mMonth = intent.getIntExtra("mMonth", 9);
        }

        // The adapters must exist before the request is sent, because the response callback calls
        // setNewData on them.
        initRecyclerView();

        // Loading is shown here and hidden in both network callbacks. A response parsed in
        // onSuccess does not show it again.
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        // Titles use the extras read just before, for example year 2020 and month 3 give the
        // heading "2020年3月工作小结".
        tvDetailName.setText("月小结详情-" + mUserName);
        tvShowTitle.setText(mYear + "年" + mMonth + "月工作小结");

        // New empty lists are passed to the adapters so the lists render with no rows until the
        // response arrives.
        achievementList = new ArrayList<>();
        packageList = new ArrayList<>();
        salesProductionList = new ArrayList<>();

        // Each RecyclerView gets its own horizontal manager, because a LayoutManager can be
        // attached to only one RecyclerView at a time.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(true);
        rvMainGoods.setLayoutManager(layoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager1.setScrollEnabled(true);
        rvPackageData.setLayoutManager(layoutManager1);
        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager2.setScrollEnabled(true);
        rvSalesData.setLayoutManager(layoutManager2);

        monthlySumAchievementListAdapter = new MonthlySumAchievementListAdapter(achievementList);
        rvMainGoods.setAdapter(monthlySumAchievementListAdapter);

        monthlySumPackageListAdapter = new MonthlySumPackageListAdapter(packageList);
        rvPackageData.setAdapter(monthlySumPackageListAdapter);

        monthlySumSalesListAdapter = new MonthlySumSalesListAdapter(salesProductionList);
        rvSalesData.setAdapter(monthlySumSalesListAdapter);
    }

    /**
     * 查询月小结指标详情内容
     */
    private void getDataList() {
        // Builds the body with fastjson as {"UserId":…, "Year":…, "Month":…}. The same serialized
        // string is both signed and sent as the Data parameter.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("UserId", mUserId);
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A new random UUID is made for each request and fed to getAuth with the body and token.
        // The resulting Auth object is serialized to JSON for the Auth parameter.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The call runs asynchronously; its result is handled only in the callbacks below. Tagging
        // with this activity lets OkGo find the request by that tag.
        OkGo.<String>post(Constants.MONTHLY_SUM_MANAGE_DETAIL_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    // Runs on a response the transport accepted. The server's own success or
                    // failure is decided later, in parseCountJson.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Loading is hidden before parsing, so the spinner clears even when the
                        // server reports an error.
                        hideLoading();
                        parseCountJson(result);
                    }

                    // Transport or HTTP failure: the base handling runs first, then loading is
                    // hidden and a fixed retry message is toasted. No rows are filled.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析请求月小结指标详情返回的数据
     *
     * @param result
     */
    private void parseCountJson(String result) {
        // fastjson reads only the envelope here. The same text is parsed a second time by Gson
        // into the typed bean when Success is true.
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success decides the branch. true leads to the typed mapping; false shows the Message
        // from the Error object.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            // Gson maps the whole response, including the Result object that setTotalData reads. A
            // null bean leaves every list empty.
            Gson gson = new Gson();
            MonthlySumDetailBean monthlySumDetailBean = gson.fromJson(result, MonthlySumDetailBean.class);
            if (monthlySumDetailBean != null) {
                MonthlySumDetailBean.ResultBean mResultBean = monthlySumDetailBean.getResult();
                setTotalData(mResultBean);
            }

        } else {
            // Failure path: the toast shows the Error.Message text, and the screen keeps its empty
            // lists.
            JSONObject errInfo = jsonObject.getJSONObject("Error");
            String error_description = errInfo.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * 设置总指标详情的所有数据
     *
     * @param mResultBean
     */
    private void setTotalData(MonthlySumDetailBean.ResultBean mResultBean) {
        // The summary, score and evaluation come from Main and are shown as text. The empty-string
        // prefix turns each value into a String for setText.
        MonthlySumDetailBean.ResultBean.MainBean mainBean = mResultBean.getMain();
        tvProType.setText("" + mainBean.getSummary());
        tvProDate.setText("" + mainBean.getScore());
        tvProDeal.setText("" + mainBean.getEvaluate());

        // CompleteData holds the completed figures for every section below. TokerItems,
        // AchievementItems and ProductionItems hold the goals, and each may be null, which means
        // zero goals.
        MonthlySumDetailBean.ResultBean.CompleteDataBean completeDataBean = mResultBean.getCompleteData();
        MonthlySumDetailBean.ResultBean.TokerItemsBean tokerItemsBean = mResultBean.getTokerItems();
        MonthlySumDetailBean.ResultBean.AchievementItemsBean achievementItemsBean = mResultBean.getAchievementItems();
        // Each AchievementsBean is built as label, completed value, goal value, then a value from
        // the matching "No"/"Un" completion field. Where no such field exists, that last value is
        // "0".
        String newClass = completeDataBean.getCompleteNewCusClass();
        // Without TokerItems both customer rows get goal "0". The fourth value of the
        // dormant-reactivation row is the size of CompleteUnSleepToNewCusList, for example 2
        // entries give "2".
        if (tokerItemsBean == null) {
            achievementList.add(new AchievementsBean("新增有效客户(家)", completeDataBean.getCompleteNewCusClass(), "0", "0"));
            achievementList.add(new AchievementsBean("休眠激活客户(家)", completeDataBean.getCompleteSleepToMoveCus(), "0", "" + completeDataBean.getCompleteUnSleepToNewCusList().size()));
        } else {
            String goalNewClass = tokerItemsBean.getNewCusClass();
            // The four branches replace each null count with "0". For example, completed "5" with
            // a null goal gives the row ("5", "0", "0").
            if (newClass == null) {
                if (goalNewClass == null) {
                    achievementList.add(new AchievementsBean("新增有效客户(家)", "0", "0", "0"));
                } else {
                    achievementList.add(new AchievementsBean("新增有效客户(家)", "0", goalNewClass, "0"));
                }
            } else {
                if (goalNewClass == null) {
                    achievementList.add(new AchievementsBean("新增有效客户(家)", newClass, "0", "0"));
                } else {
                    achievementList.add(new AchievementsBean("新增有效客户(家)", newClass, goalNewClass, "0"));
                }
            }
            // The reactivation goal is the number of comma-separated entries in SleepToMoveCus,
            // for example "x,y" gives 2.
            achievementList.add(new AchievementsBean("休眠激活客户(家)", completeDataBean.getCompleteSleepToMoveCus(),
                    "" + countEntries(tokerItemsBean.getSleepToMoveCus()),
                    "" + completeDataBean.getCompleteUnSleepToNewCusList().size()));
        }

        // Without AchievementItems every money goal is "0.00" and every count goal is "0".
        // Completed amounts must still be numeric strings, since Double.valueOf parses them.
        if (achievementItemsBean == null) {
            achievementList.add(new AchievementsBean("总业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteAchievement())), "0.00", "0.00"));
            achievementList.add(new AchievementsBean("合作总家数(家)", completeDataBean.getCompleteFriendClassCount(), "0", "0"));
            achievementList.add(new AchievementsBean("本月新开家数(家)", completeDataBean.getCompleteFirstClassCount(), "0", completeDataBean.getCompleteNoFirstClassCount()));
            achievementList.add(new AchievementsBean("本月新开业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteFistAchievement())), "0.00", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteNoFistAchievement()))));
            achievementList.add(new AchievementsBean("本月返单家数(家)", "" + completeDataBean.getCompleteReturnCusList(), "0", "" + completeDataBean.getCompleteNoReturnCus().size()));
            achievementList.add(new AchievementsBean("本月返单业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteReturnAchievement())), "0.00", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteNoReturnAchievement()))));
        } else {
            // A null total-achievement goal gives "0.00". Otherwise the goal string is parsed and
            // formatted the same way as the completed amount.
            String goalAchievement = achievementItemsBean.getAchievement();
            if (goalAchievement == null) {
                achievementList.add(new AchievementsBean("总业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteAchievement())), "0.00", "0.00"));
            } else {
                achievementList.add(new AchievementsBean("总业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteAchievement())), CalculateUtil.doublePrice(Double.valueOf(Double.valueOf(goalAchievement))), "0.00"));
            }

            achievementList.add(new AchievementsBean("合作总家数(家)", completeDataBean.getCompleteFriendClassCount(), achievementItemsBean.getFriendClassCount(), "0"));
            LogUtils.i("大小==="+Arrays.asList(achievementItemsBean.getReturnCusList().split(",")).size());
            // The new-store goal is the number of entries in FistCusList, for example "a,b,c"
            // gives 3, and CompleteNoFirstClassCount fills the fourth value.
            achievementList.add(new AchievementsBean("本月新开家数(家)", completeDataBean.getCompleteFirstClassCount(),
                    "" + countEntries(achievementItemsBean.getFistCusList()), completeDataBean.getCompleteNoFirstClassCount()));
            // An empty FistAchievement string counts as absent here, the same as null, because
            // Double.valueOf cannot parse an empty string.
            String mFistAchievement = achievementItemsBean.getFistAchievement();
            if (mFistAchievement == null || mFistAchievement.equals("")) {
                achievementList.add(new AchievementsBean("本月新开业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteFistAchievement())), "0.00", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteNoFistAchievement()))));
            } else {
                achievementList.add(new AchievementsBean("本月新开业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteFistAchievement())), CalculateUtil.doublePrice(Double.valueOf(achievementItemsBean.getFistAchievement())), CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteNoFistAchievement()))));
            }
            // The return-order goal counts the entries of ReturnCusList, for example "a,b" gives
            // 2. The fourth value is the size of CompleteNoReturnCus.
            achievementList.add(new AchievementsBean("本月返单家数(家)", "" + completeDataBean.getCompleteReturnCusList(), "" + countEntries(achievementItemsBean.getReturnCusList()), "" + completeDataBean.getCompleteNoReturnCus().size()));
            achievementList.add(new AchievementsBean("本月返单业绩(元)", CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteReturnAchievement())), CalculateUtil.doublePrice(Double.valueOf(achievementItemsBean.getReturnAchievement())), CalculateUtil.doublePrice(Double.valueOf(completeDataBean.getCompleteNoReturnAchievement()))));
        }
        // The adapter is handed the same list it was built with, now holding the eight achievement
        // rows (two customer rows plus six business rows).
        monthlySumAchievementListAdapter.setNewData(achievementList);

        // Package rows combine each set-meal goal with its completion entry. A null set-meal list
        // skips the section and leaves the adapter untouched.
        List<MonthlySumDetailBean.ResultBean.SetMealItemsBean> setMealItemsBeanList = mResultBean.getSetMealItems();
        List<MonthlySumDetailBean.ResultBean.CompleteDataBean.CompleteActivityListBean> mCompleteActivityList = completeDataBean.getCompleteActivityList();
        // An empty set-meal list only writes a log entry, then setNewData below still runs with an
        // empty list.
        if (setMealItemsBeanList != null) {
            if (setMealItemsBeanList.size() == 0) {
                LogUtils.i("tmd==没有套餐！");
            } else {
                // With no completion entries every package gets its name, target customer count
                // and total money goal, and zeros for completed customers and money.
                if (mCompleteActivityList.size() == 0) {
                    for (int i = 0; i < setMealItemsBeanList.size(); i++) {
                        MonthlySumDetailBean.ResultBean.SetMealItemsBean s1 = setMealItemsBeanList.get(i);
                        // The target customer count is the number of comma-separated entries in
                        // ActivityCusList. For example, "a,b,c" gives 3, and an empty string
                        // gives 0.
                        PackageDataBean p = new PackageDataBean(s1.getActivityName(), "0", "" + countEntries(s1.getActivityCusList()), "0", "0.00", CalculateUtil.doublePrice(Double.valueOf(s1.getActivityTotalMoney())), "0.00");
                        packageList.add(p);
                    }
                } else {
                    // Goals and completions are paired by position i, so CompleteActivityList must
                    // hold at least as many entries as SetMealItems, in the same order.
                    for (int i = 0; i < setMealItemsBeanList.size(); i++) {
                        MonthlySumDetailBean.ResultBean.SetMealItemsBean s1 = setMealItemsBeanList.get(i);
                        MonthlySumDetailBean.ResultBean.CompleteDataBean.CompleteActivityListBean s2 = mCompleteActivityList.get(i);
                        PackageDataBean p = new PackageDataBean(s1.getActivityName(), s2.getActivityCusClassList(), "" + countEntries(s1.getActivityCusList()), s2.getNoActivityCusClassList(), CalculateUtil.doublePrice(Double.valueOf(s2.getActivitAchievement())), CalculateUtil.doublePrice(Double.valueOf(s1.getActivityTotalMoney())), CalculateUtil.doublePrice(Double.valueOf(s2.getActivitNoAchievement())));
                        packageList.add(p);
                    }
                }
            }
            // Called only when SetMealItems is non-null, after one row per set meal has been
            // added.
            monthlySumPackageListAdapter.setNewData(packageList);
        }

        // Seven sales-activity rows, each as label, completed count, goal. The goals come from
        // ProductionItems, or are "0" when it is null.
        MonthlySumDetailBean.ResultBean.ProductionItemsBean p = mResultBean.getProductionItems();
        if (p == null) {
            salesProductionList.add(new SalesBean("跑店家数", completeDataBean.getCompleteVisitClassCount(), "0"));
            salesProductionList.add(new SalesBean("跑店次数", completeDataBean.getCompleteVisitCount(), "0"));
            salesProductionList.add(new SalesBean("电话沟通家数", completeDataBean.getCompletePhoneClassCount(), "0"));
            salesProductionList.add(new SalesBean("电话沟通次数", completeDataBean.getCompletePhoneCount(), "0"));
            salesProductionList.add(new SalesBean("微信沟通家数", completeDataBean.getCompleteWeixinClassCount(), "0"));
            salesProductionList.add(new SalesBean("客户来店次数", completeDataBean.getCompleteCallPhoneCount(), "0"));
            salesProductionList.add(new SalesBean("老客转介绍家数", completeDataBean.getCompleteOldToNew(), "0"));
        } else {
            salesProductionList.add(new SalesBean("跑店家数", completeDataBean.getCompleteVisitClassCount(), p.getVisitClassCount()));
            salesProductionList.add(new SalesBean("跑店次数", completeDataBean.getCompleteVisitCount(), p.getVisitCount()));
            salesProductionList.add(new SalesBean("电话沟通家数", completeDataBean.getCompletePhoneClassCount(), p.getPhoneClassCount()));
            salesProductionList.add(new SalesBean("电话沟通次数", completeDataBean.getCompletePhoneCount(), p.getPhoneCount()));
            salesProductionList.add(new SalesBean("微信沟通家数", completeDataBean.getCompleteWeixinClassCount(), p.getWeixinClassCount()));
            salesProductionList.add(new SalesBean("客户来店次数", completeDataBean.getCompleteCallPhoneCount(), p.getCallPhoneCount()));
            salesProductionList.add(new SalesBean("老客转介绍家数", completeDataBean.getCompleteOldToNew(), p.getOldToNew()));
        }
        // The sales adapter gets its buffer of seven rows.
        monthlySumSalesListAdapter.setNewData(salesProductionList);

        // Return-order summary: counts end in "家" (stores) and the amount ends in "元".
        // ReturnOrderData must be present, because its getters are called directly.
        MonthlySumDetailBean.ResultBean.ReturnOrderDataBean returnOrderDataBean = mResultBean.getReturnOrderData();
        tvReturnCustomersShow1.setText(returnOrderDataBean.getWorkCustomerCount() + "家");
        tvReturnCustomersShow2.setText(returnOrderDataBean.getMonthCustomerCount() + "家");
        tvReturnCustomersShow3.setText(CalculateUtil.doublePrice(Double.valueOf(returnOrderDataBean.getMonthAchievement())) + "元");
        tvReturnCustomersShow4.setText(returnOrderDataBean.getMonthUnCustomerCount() + "家");

        // Return details fill eight return views and eight money views in count/amount pairs:
        // two-, three- and four-month and activity buckets, then levels 1 to 4. Each amount is
        // parsed with Double.valueOf before formatting.
        MonthlySumDetailBean.ResultBean.ReturnDetailsBean returnDetailsBean = mResultBean.getReturnDetails();
        tvReturnShow1.setText(returnDetailsBean.getTwoMonthCustomerCount() + "家");
        tvReturnShow2.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getTwoMonthAmount())) + "元");
        tvReturnShow3.setText(returnDetailsBean.getThreeMonthCustomerCount() + "家");
        tvReturnShow4.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getThreeMonthAmount())) + "元");
        tvReturnShow5.setText(returnDetailsBean.getFourMonthCustomerCount() + "家");
        tvReturnShow6.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getFourMonthAmount())) + "元");
        tvReturnShow7.setText(returnDetailsBean.getActivityCustomerCount() + "家");
        tvReturnShow8.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getActivityAmount())) + "元");
        // The money views follow the same pattern as the return views, with odd-numbered views
        // holding a level's store count and even-numbered views holding its amount.
        tvMoneyShow1.setText(returnDetailsBean.getLevel1CustomerCount() + "家");
        tvMoneyShow2.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getLevel1CustomerAmount())) + "元");
        tvMoneyShow3.setText(returnDetailsBean.getLevel2CustomerCount() + "家");
        tvMoneyShow4.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getLevel2CustomerAmount())) + "元");
        tvMoneyShow5.setText(returnDetailsBean.getLevel3CustomerCount() + "家");
        tvMoneyShow6.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getLevel3CustomerAmount())) + "元");
        tvMoneyShow7.setText(returnDetailsBean.getLevel4CustomerCount() + "家");
        tvMoneyShow8.setText(CalculateUtil.doublePrice(Double.valueOf(returnDetailsBean.getLevel4CustomerAmount())) + "元");

    }

    /**
     * Counts comma-separated entries, and an empty string gives 0. Because split drops trailing
     * empty strings, "a,b," gives 2 while "a,,b" gives 3. The argument must not be null.
     */
    private int countEntries(String list) {
        return list.isEmpty() ? 0 : list.split(",").length;
    }

    /**
     * Registers the activity as the click listener of the back text.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
    }

    /**
     * Only the back id is handled, and it closes the screen with finish(). Other ids match no case
     * and do nothing.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
