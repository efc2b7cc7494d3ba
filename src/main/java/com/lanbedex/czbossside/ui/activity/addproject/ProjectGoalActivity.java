/*
 * Builds the goal step of a new project. Three POST requests fetch the total customer count, the
 * team list and the product categories; each is signed with an Auth value made from the serialized
 * UserBean, the stored order token and a fresh UUID. The customer count, which can also be retyped
 * in etOldPwd, drives setGoalData: each of four order stages takes a share of the previous stage's
 * customers and is priced in ten-thousand units. calculateM sums those figures and the category
 * rows into tv_total_mo, and fenpei splits the eight main targets over teams by whole percents,
 * then over each team's members, into setGoalList. nextStep reads every input row back into
 * CreateNewProjectBean and CreateTempProjectBean and opens DealStrategyActivity with them, so
 * fenpei must have filled setGoalList and calculateM must have left tv_total_mo other than "0".
 */
package com.lanbedex.czbossside.ui.activity.addproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.addproject.AddGoalListAdapter;
import com.lanbedex.czbossside.adapter.addproject.AddSettingGoalListAdapter;
import com.lanbedex.czbossside.adapter.addproject.GoalListAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CreateNewProjectBean;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.entity.DeleteBean;
import com.lanbedex.czbossside.entity.ProductCategoryBean;
import com.lanbedex.czbossside.entity.ProjectTypeBean;
import com.lanbedex.czbossside.entity.TeamBean;
import com.lanbedex.czbossside.entity.TeamListBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectGoalActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.rv_goal_list)
    RecyclerView rvGoalList;
    @BindView(R.id.rv_goal_set_list)
    RecyclerView rvGoalSetList;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_first_customer)
    TextView tv_first_customer;
    @BindView(R.id.tv_first_percent)
    TextView tv_first_percent;
    @BindView(R.id.tv_first_amount)
    TextView tv_first_amount;
    @BindView(R.id.tv_first_price)
    TextView tv_first_price;
    @BindView(R.id.tv_return_customer)
    TextView tv_return_customer;
    @BindView(R.id.tv_return_percent)
    TextView tv_return_percent;
    @BindView(R.id.tv_return_amount)
    TextView tv_return_amount;
    @BindView(R.id.tv_return_price)
    TextView tv_return_price;
    @BindView(R.id.tv_rereturn_customer)
    TextView tv_rereturn_customer;
    @BindView(R.id.tv_rereturn_percent)
    TextView tv_rereturn_percent;
    @BindView(R.id.tv_rereturn_amount)
    TextView tv_rereturn_amount;
    @BindView(R.id.tv_rereturn_price)
    TextView tv_rereturn_price;
    @BindView(R.id.tv_changfan_customer)
    TextView tv_changfan_customer;
    @BindView(R.id.tv_changfan_percent)
    TextView tv_changfan_percent;
    @BindView(R.id.tv_changfan_amount)
    TextView tv_changfan_amount;
    @BindView(R.id.tv_changfan_price)
    TextView tv_changfan_price;
    @BindView(R.id.tv_first_order_money)
    TextView tv_first_order_money;
    @BindView(R.id.tv_return_money)
    TextView tv_return_money;
    @BindView(R.id.tv_rereturn_money)
    TextView tv_rereturn_money;
    @BindView(R.id.tv_changfan_money)
    TextView tv_changfan_money;
    @BindView(R.id.et_order1)
    EditText etOrder1;
    @BindView(R.id.et_order2)
    EditText etOrder2;
    @BindView(R.id.et_order3)
    EditText etOrder3;
    @BindView(R.id.et_order4)
    EditText etOrder4;
    @BindView(R.id.et_order5)
    EditText etOrder5;
    @BindView(R.id.et_order6)
    EditText etOrder6;
    @BindView(R.id.et_order7)
    EditText etOrder7;
    @BindView(R.id.et_order8)
    EditText etOrder8;
    @BindView(R.id.tv_money_calculate)
    TextView tv_money_calculate;
    @BindView(R.id.tv_tongji)
    TextView tv_tongji;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_total_mo)
    TextView tv_total_mo;
    @BindView(R.id.ll_is_show)
    LinearLayout llIsShow;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_show_name)
    TextView tvShowName;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_show1)
    LinearLayout llShow1;
    @BindView(R.id.ll_show2)
    LinearLayout llShow2;
    /**
     * Number of teams to split targets over. parseTeamJson sets it to the team list size, and a
     * team deletion sets it to setGoalList's size. While it is 0, fenpei only shows a toast.
     */
    private int teamCount;
    @BindView(R.id.ll_show3)
    LinearLayout llShow3;
    @BindView(R.id.ll_show4)
    LinearLayout llShow4;
    /**
     * Project categories from the incoming mResultBean, shown by goalListAdapter in rvGoalList.
     * setGoalData appends to this list, so each caller clears it first.
     */
    private List<ProjectTypeBean.ResultBean.ProjectCategoryListBean> goalList;
    private GoalListAdapter goalListAdapter;
    //创建新的项目
    private CreateNewProjectBean createNewProjectBean;
    //创建临时项目的数据Bean
    private CreateTempProjectBean createTempProjectBean;
    //项目大类的Bean
    private ProjectTypeBean.ResultBean mResultBean;
    /**
     * Created once with no fields set and never changed in this class. Its JSON is both the Data
     * body of all three requests and the input to the Auth signature.
     */
    private UserBean userBean;
    /**
     * Read once in initData from SPUtils under the key access_token_order and passed to
     * RequestTools.getAuth for every request.
     */
    private String access_token_order;
    /**
     * Total customer count. It comes first from the server's Result, then from any non-empty edit
     * of etOldPwd. setGoalData starts its chain from it, and nextStep stores it as the expected
     * customer total.
     */
    private int mResult;
    /**
     * Parsed team response. nextStep puts it into the intent for DealStrategyActivity.
     */
    private TeamListBean teamListBean;
    /**
     * Teams with their members, taken from teamListBean. fenpei walks it by index,
     * confirmExitDialog removes from it at the same index as setGoalList, and onGetEvent removes
     * single members from it.
     */
    private List<TeamListBean.ResultBean> resultBeanList;
    /**
     * Adapter for the rvAddList grid. Its child-click handler deletes a category.
     */
    private AddGoalListAdapter addGoalListAdapter;
    /**
     * Product categories shown in the rvAddList grid. The delete handler removes the same position
     * from this list and from productCategoryBean's result, so the two stay index-aligned.
     */
    private List<ProductCategoryBean.ResultBean> addGoalList;
    /**
     * Adapter for rvGoalSetList, showing setGoalList. Its child-click handler asks before deleting
     * a team.
     */
    private AddSettingGoalListAdapter addSettingGoalListAdapter;

    /**
     * Parsed category response. fenpei reads category titles from its result list by the same
     * index as the values read from the rvAddList rows.
     */
    private ProductCategoryBean productCategoryBean;
    /**
     * Team allocations built by fenpei, one TeamBean per team in resultBeanList order.
     * addSettingGoalListAdapter shows them, and nextStep reads them back by row index.
     */
    private List<TeamBean> setGoalList;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.rv_add_list)
    RecyclerView rvAddList;
    @BindView(R.id.ll_span1)
    LinearLayout llSpan1;
    @BindView(R.id.tv_show_name1)
    TextView tvShowName1;
    @BindView(R.id.ll_show_main2)
    LinearLayout llShowMain2;
    @BindView(R.id.tv_goods_second_detail1)
    TextView tvGoodsSecondDetail1;
    @BindView(R.id.iv_span1)
    ImageView ivSpan1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_project_goal;
    }

    /**
     * Lists and adapters are created in initRecyclerView before any request is sent, so the parse
     * methods always find them. EventBus registration here is undone in onDestroy.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        MyApplication.addActivity(this);
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        userBean = new UserBean();
        EventBus.getDefault().register(this);
        initRecyclerView();
        // The customer count is requested before the intent extras are read. parseCustomerJson
        // calls setGoalData, which reads mResultBean, so the extras must be in place by the time
        // that response is parsed.
        getCustomerCount();
        final Intent intent = getIntent();
        if (intent != null) {
            // Both project beans come in from the previous step and are filled further in
            // nextStep. mResultBean carries the stage percentages, product counts, prices and the
            // project category list used by setGoalData.
            createNewProjectBean = (CreateNewProjectBean) intent.getSerializableExtra("createNewProjectBean");
            createTempProjectBean = (CreateTempProjectBean) intent.getSerializableExtra("createTempProjectBean");
            mResultBean = (ProjectTypeBean.ResultBean) intent.getSerializableExtra("mResultBean");
        }
        getAddTermDataList();
        //获取团队数据
        getDataList();

    }

    //退出当前页面的时候消除事件
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so onGetEvent stops receiving events once the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives a DeleteBean posted on EventBus and removes one member from resultBeanList. The
     * member is at child position within the team at group position; for example, positions 1 and
     * 0 drop the first member of the second team. Only the source list changes: setGoalList and
     * the shown allocation change only when fenpei runs again.
     */
    @Subscribe
    public void onGetEvent(DeleteBean deleteBean) {
        LogUtils.i("团队主目标收到了吗？==" + deleteBean.getmPosition());
        if (deleteBean != null) {
            int groupPosition = deleteBean.getmPosition();
            int childPosition = deleteBean.getChildPosition();
            resultBeanList.get(groupPosition).getUserList().remove(childPosition);
        }

    }


    /**
     * Both vertical lists get a CustomLinearLayoutManager with scrolling and nested scrolling
     * turned off, so they do not scroll on their own. rvAddList uses a four-column grid. Each
     * adapter keeps the list instance created here, and later refreshes pass the same lists back
     * through setNewData.
     */
    private void initRecyclerView() {
        goalList = new ArrayList<>();
        addGoalList = new ArrayList<>();
        setGoalList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rvGoalList.setLayoutManager(layoutManager);
        rvGoalList.setNestedScrollingEnabled(false);
        CustomLinearLayoutManager layoutManager0 = new CustomLinearLayoutManager(this);
        layoutManager0.setScrollEnabled(false);
        rvGoalSetList.setLayoutManager(layoutManager0);
        rvGoalSetList.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvAddList.setLayoutManager(layoutManager1);
        goalListAdapter = new GoalListAdapter(goalList);
        rvGoalList.setAdapter(goalListAdapter);

        addGoalListAdapter = new AddGoalListAdapter(addGoalList);
        rvAddList.setAdapter(addGoalListAdapter);

        addSettingGoalListAdapter = new AddSettingGoalListAdapter(setGoalList);
        rvGoalSetList.setAdapter(addSettingGoalListAdapter);

    }

    //从网络拿到团队列表数据的数据
    private void getDataList() {
        // All three request methods share this shape. The Data body is userBean's JSON, and the
        // Auth param is getAuth over that body, the token and a random UUID, so each call carries
        // a new UUID.
        String orderBean = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth mAuth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authBean = GloHelper.parseObject2JsonString(mAuth);
        // The request is tagged with the activity. On success, hideLoading runs before parsing. On
        // error a toast asks to retry later, and teamCount stays 0, so fenpei reports that there
        // is no team list.
        OkGo.<String>post(Constants.GET_TEAM_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authBean)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String success = response.body().toString();
                        LogUtils.i("请求成功返回===" + success);
                        hideLoading();
                        parseTeamJson(success);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    //解析获取到的团队数据
    private void parseTeamJson(String success) {
        // When Success is true, the whole body is parsed with Gson into teamListBean and teamCount
        // is taken from the result size, which every later split uses. When it is false, the
        // server's Error.Message is shown and no team state changes.
        JSONObject jsonObject = JSONObject.parseObject(success);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            //请求成功
            Gson gson = new Gson();
            teamListBean = gson.fromJson(success, TeamListBean.class);
            if (teamListBean != null) {
                resultBeanList = teamListBean.getResult();
                teamCount = resultBeanList.size();
            }
        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    //获取客户总数量
    private void getCustomerCount() {
        // Same request shape as getDataList, posted to the customer total count URL. Its answer
        // goes to parseCustomerJson, and a failure only shows the retry toast.
        String orderBean = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth mAuth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authBean = GloHelper.parseObject2JsonString(mAuth);
        OkGo.<String>post(Constants.CUSTOMER_TOTAL_COUNT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authBean)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String success = response.body().toString();
                        LogUtils.i("请求成功客户数量返回===" + success);
                        hideLoading();
                        parseCustomerJson(success);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    //解析客户总数量
    private void parseCustomerJson(String success) {
        // Only a Success of true changes state: mResult takes the integer Result. Otherwise the
        // server's Error.Message is shown and the stage figures stay as they were.
        JSONObject jsonObject = JSONObject.parseObject(success);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            //请求成功
            mResult = jsonObject.getInteger("Result");
            // The count is written into etOldPwd with the cursor at the end. If addListeners has
            // already attached its TextWatcher, this setText recomputes the stages once by itself;
            // the clear and setGoalData below then repeat that work from the same mResult.
            etOldPwd.setText("" + mResult);
            etOldPwd.setSelection(("" + mResult).length());
            // Cleared because setGoalData appends the project categories. Without the clear, each
            // recompute would add another copy of every category row.
            goalList.clear();
            setGoalData();

        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    //获取当期的产品大类
    private void getAddTermDataList() {
        // Same request shape as the other two, posted to the product category URL and parsed by
        // parseAddTermJson.
        String orderBean = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth mAuth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authBean = GloHelper.parseObject2JsonString(mAuth);
        OkGo.<String>post(Constants.PRODUCT_CATEGORY_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authBean)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String success = response.body().toString();
                        LogUtils.i("请求成功返回===" + success);
                        hideLoading();
                        parseAddTermJson(success);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    //解析当期的产品大类
    private void parseAddTermJson(String success) {
        JSONObject jsonObject = JSONObject.parseObject(success);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            //请求成功
            Gson gson = new Gson();
            // The category result is appended to addGoalList rather than replacing it. This runs
            // once per initData, so the list starts empty.
            productCategoryBean = gson.fromJson(success, ProductCategoryBean.class);
            if (productCategoryBean != null) {
                addGoalList.addAll(productCategoryBean.getResult());
                addGoalListAdapter.setNewData(addGoalList);
            }
        } else {
            // On an unsuccessful answer only the server message is shown; the grid stays empty and
            // productCategoryBean stays unset.
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }


    //设置tvMoney和产品大类的Adapter
    private void setGoalData() {
        //第一次下单客户数量：客户总数乘以百分比
        String customerCount1 = calculateCustomers(mResult, String.valueOf(mResultBean.getFirstCustomerPercent()));
        // Each stage takes a rounded share of the stage before it: first-order customers come from
        // the total, return from first-order, rereturn from return, and changfan from rereturn.
        // Example: mResult 1000 with a first percent of 0.3 gives 300 first-order customers; a
        // return percent of 0.5 then gives 150. The label shows the same fraction times 100, here
        // 30%.
        tv_first_customer.setText("" + customerCount1);
        tv_first_amount.setText("" + mResultBean.getFirstProductCount());
        tv_first_price.setText("" + mResultBean.getFirstProductPrice());
        //第一次下单金额
        String firstOrderMoney = calculateSingleMoney(customerCount1,
                "" + mResultBean.getFirstProductCount(), "" + mResultBean.getFirstProductPrice());
        // A stage's money is customers × product count × price, rounded to cents, then shown in
        // ten-thousands. Example: 300 customers buying 2 items at 50.5 give 30300.00, shown as
        // 3.03.
        calculateSingleData(firstOrderMoney, tv_first_order_money);
        tv_first_percent.setText("总客户的" + calculateCustomersPercent("" + mResultBean.getFirstCustomerPercent()) + "%");
        //复购下单客户数量
        String customerCount2 = calculateCustomers(Integer.valueOf(customerCount1),
                String.valueOf(mResultBean.getReturnCustomerPercent()));
        // The previous stage's count is parsed back with Integer.valueOf. That holds because
        // calculateCustomers returns a scale-0 whole number such as "300". The return label says
        // its percent is of first-order customers, and each later label names the stage before it.
        tv_return_customer.setText("" + customerCount2);
        tv_return_amount.setText("" + mResultBean.getReturnProductCount());
        tv_return_price.setText("" + mResultBean.getReturnProductPrice());
        //复购下单金额
        String returnOrderMoney = calculateSingleMoney(customerCount2,
                "" + mResultBean.getReturnProductCount(), "" + mResultBean.getReturnProductPrice());
        calculateSingleData(returnOrderMoney, tv_return_money);
        tv_return_percent.setText("首单客户的" + calculateCustomersPercent("" + mResultBean.getReturnCustomerPercent()) + "%");
        //再返客户数量
        String customerCount3 = calculateCustomers(Integer.valueOf(customerCount2),
                String.valueOf(mResultBean.getRereturnCustomerPercent()));
        tv_rereturn_customer.setText("" + customerCount3);
        tv_rereturn_amount.setText("" + mResultBean.getRereturnProductCount());
        tv_rereturn_price.setText("" + mResultBean.getRereturnProductPrice());
        //再返下单金额
        String rereturnOrderMoney = calculateSingleMoney(customerCount3,
                "" + mResultBean.getRereturnProductCount(), "" + mResultBean.getRereturnProductPrice());
        calculateSingleData(rereturnOrderMoney, tv_rereturn_money);
        tv_rereturn_percent.setText("返单客户的" + calculateCustomersPercent("" + mResultBean.getRereturnCustomerPercent()) + "%");
        //常返客户数量
        String customerCount4 = calculateCustomers(Integer.valueOf(customerCount3),
                String.valueOf(mResultBean.getChangfanCustomerPercent()));
        tv_changfan_customer.setText("" + customerCount4);
        tv_changfan_amount.setText("" + mResultBean.getChangfantProductCount());
        tv_changfan_price.setText("" + mResultBean.getChangfanProductPrice());
        //常返下单金额
        String changfanOrderMoney = calculateSingleMoney(customerCount4,
                "" + mResultBean.getChangfantProductCount(), "" + mResultBean.getChangfanProductPrice());
        calculateSingleData(changfanOrderMoney, tv_changfan_money);
        tv_changfan_percent.setText("再返客户的" + calculateCustomersPercent("" + mResultBean.getChangfanCustomerPercent()) + "%");
        //接着绑定项目大类的adapter
        final List<ProjectTypeBean.ResultBean.ProjectCategoryListBean> mProjectCategoryList = mResultBean.getProjectCategoryList();
        if (mProjectCategoryList != null) {
            goalList.addAll(mProjectCategoryList);
            goalListAdapter.setTotalCount(mResult);
            goalListAdapter.setNewData(goalList);
        }
    }

    //计算客户数量：客户数量*百分比
    private String calculateCustomers(int mResults, String percent) {
        // Rounds count × fraction to whole customers, half up. Example: 333 × 0.25 = 83.25 gives
        // 83, and 5 × 0.3 = 1.5 gives 2. The percent string is used as it is, so a fraction such
        // as 0.3 is expected, not 30.
        BigDecimal t0 = new BigDecimal("" + mResults);
        BigDecimal t1 = new BigDecimal(percent);
        BigDecimal b1 = t0.multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP);
        return "" + b1;
    }

    //计算下单金额:客户数量*产品数量*平均价格
    private String calculateSingleMoney(String customerCount, String productCount, String producePrice) {
        // Multiplies the three decimal strings and keeps two decimals, half up. Example: "150",
        // "3" and "19.99" give 8995.50.
        BigDecimal t1 = new BigDecimal(customerCount);
        BigDecimal t2 = new BigDecimal(productCount);
        BigDecimal t3 = new BigDecimal(producePrice);
        BigDecimal b1 = t1.multiply(t2).multiply(t3).setScale(2, BigDecimal.ROUND_HALF_UP);
        return "" + b1;
    }

    //下单金额换算为万元后显示
    private void calculateSingleData(String firstOrderMoney, TextView textView) {
        // Dividing by 10000 always terminates, so the divide without a scale cannot hit a
        // non-terminating quotient. Rounding is half down: 12350.00 becomes 1.235 and shows 1.23,
        // while 12351.00 becomes 1.2351 and shows 1.24.
        BigDecimal p1 = new BigDecimal(firstOrderMoney);
        BigDecimal p2 = new BigDecimal("10000");
        BigDecimal t1 = p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        textView.setText("" + t1);
    }

    //计算客户数占比
    private String calculateCustomersPercent(String percent) {
        // Turns a stored fraction into a whole percent for the labels, rounding half up. Example:
        // 0.3 gives 30, and 0.125 gives 12.5, which rounds to 13.
        BigDecimal t0 = new BigDecimal("" + percent);
        BigDecimal t1 = new BigDecimal("100");
        BigDecimal b1 = t0.multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP);
        return "" + b1;
    }

    //计算金额
    private String totalMoney(List<String> moneyList) {
        // Adds the strings in order, rescaling to two decimals half up after each addition. An
        // empty list gives "0". Example: "3.03", "1.5" and "0" sum to 4.53.
        BigDecimal b = BigDecimal.ZERO;
        for (int i = 0; i < moneyList.size(); i++) {
            String m = moneyList.get(i);
            BigDecimal t1 = new BigDecimal(m);
            b = b.add(t1).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return "" + b;
    }


    /**
     * Registers the activity itself as click listener on six views, watches the customer total
     * field, and sets child-click handlers on the team list and the category grid.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
        tv_money_calculate.setOnClickListener(this);
        tv_tongji.setOnClickListener(this);
        llSpan.setOnClickListener(this);
        llSpan1.setOnClickListener(this);
        etOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String tempCount = editable.toString();
                LogUtils.i("什么鬼？===" + tempCount);
                if (!TextUtils.isEmpty(tempCount)) {
                    //有数据时按新的客户总数重新计算
                    goalList.clear();
                    mResult = Integer.valueOf(tempCount);
                    setGoalData();
                } else {
                    ToastUtils.showShort("当前客户总数不能为空！");
                }
            }
        });
        // A child click on a team row asks for confirmation before that team is removed.
        addSettingGoalListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                confirmExitDialog(position);
            }
        });
        addGoalListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The category is removed at the same position from both addGoalList and
                // productCategoryBean's result. This keeps them aligned, because fenpei pairs
                // rvAddList rows with productCategoryBean's result by index. Allocations already
                // in setGoalList still hold the old categories, so the toast asks for the team
                // targets to be distributed again.
                addGoalList.remove(position);
                productCategoryBean.getResult().remove(position);
                addGoalListAdapter.notifyItemRemoved(position);
                addGoalListAdapter.notifyDataSetChanged();
                // The grid's title and divider are shown only while at least one category remains.
                if (addGoalList.size() == 0) {
                    tvAddName.setVisibility(View.GONE);
                    viewName.setVisibility(View.GONE);
                } else {
                    tvAddName.setVisibility(View.VISIBLE);
                    viewName.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShort("请重新分配团队目标值！");

            }
        });
    }

    /**
     * Shows a confirm dialog 30% of the display wide, centered, with a transparent background; the
     * window attributes are changed after show(). Cancel only closes it. Confirm removes the team
     * at the same index from setGoalList and resultBeanList, which stay aligned because fenpei
     * builds setGoalList in resultBeanList order. It also resets teamCount so the next split
     * divides 100% among the remaining teams.
     */
    private void confirmExitDialog(final int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ProjectGoalActivity.this);
        View view = View.inflate(ProjectGoalActivity.this, R.layout.dialog_confirm_exit,
                null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.3);
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = (TextView) view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该团队？");
        tv_confirm_chexiao.setText("确定");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                setGoalList.remove(position);
                resultBeanList.remove(position);
                addSettingGoalListAdapter.notifyDataSetChanged();
                teamCount=setGoalList.size();
                ToastUtils.showShort("请重新分配团队目标值！");
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回按钮点击事件
                finish();
                break;
            case R.id.tv_deal_with://处理策略按钮点击事件
                nextStep();
                break;
            case R.id.tv_tongji://分配目标值
                // Cleared first because fenpei only appends. If the eight main fields fail their
                // checks, no team is added and the list is shown empty.
                setGoalList.clear();
                fenpei();
                addSettingGoalListAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_span:
                // isDown1 starts true, so the first tap collapses llIsShow and switches the label
                // and arrow to the expand state; the next tap restores them. ll_span1 does the
                // same for llShowMain2 using isDown2.
                if (isDown1) {
                    tvGoodsSecondDetail.setText("展开");
                    ivSpan.setImageResource(R.mipmap.img_main_down);
                    llIsShow.setVisibility(View.GONE);
                    isDown1 = false;
                } else {
                    tvGoodsSecondDetail.setText("收起");
                    ivSpan.setImageResource(R.mipmap.img_main_up);
                    llIsShow.setVisibility(View.VISIBLE);
                    isDown1 = true;
                }
                break;
            case R.id.tv_money_calculate://合计金额
                calculateM();
                break;
            case R.id.ll_span1:
                if (isDown2) {
                    tvGoodsSecondDetail1.setText("展开");
                    ivSpan1.setImageResource(R.mipmap.img_main_down);
                    llShowMain2.setVisibility(View.GONE);
                    isDown2 = false;
                } else {
                    tvGoodsSecondDetail1.setText("收起");
                    ivSpan1.setImageResource(R.mipmap.img_main_up);
                    llShowMain2.setVisibility(View.VISIBLE);
                    isDown2 = true;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Expanded state of the two collapsible sections. Both start true, so the first tap on each
     * collapses it.
     */
    private boolean isDown1 = true;
    private boolean isDown2 = true;

    //下一步
    private void nextStep() {
        // Nothing is collected while tv_total_mo reads exactly "0", so the total must have been
        // computed. The expected amount and customer count are stored on createNewProjectBean
        // before any input is checked, so they stay set even when a later check fails.
        String mTv_total_mo = tv_total_mo.getText().toString();
        if (mTv_total_mo.equals("0")) {
            ToastUtils.showShort("请先合计总金额！");
        } else {
            createNewProjectBean.setExpectTotalAmount(Double.valueOf(mTv_total_mo));
            createNewProjectBean.setExpectTotalCustomerCount(mResult);
            // The eight main targets are read as count/amount pairs: odd fields become int counts
            // and even fields double amounts, for the first, return, rereturn and changfan stages.
            // The first empty field stops here with a toast.
            String mOrder1 = etOrder1.getText().toString().trim();
            String mOrder2 = etOrder2.getText().toString().trim();
            String mOrder3 = etOrder3.getText().toString().trim();
            String mOrder4 = etOrder4.getText().toString().trim();
            String mOrder5 = etOrder5.getText().toString().trim();
            String mOrder6 = etOrder6.getText().toString().trim();
            String mOrder7 = etOrder7.getText().toString().trim();
            String mOrder8 = etOrder8.getText().toString().trim();
            if (TextUtils.isEmpty(mOrder1)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (TextUtils.isEmpty(mOrder2)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (TextUtils.isEmpty(mOrder3)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (TextUtils.isEmpty(mOrder4)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (TextUtils.isEmpty(mOrder5)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (TextUtils.isEmpty(mOrder6)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (TextUtils.isEmpty(mOrder7)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (TextUtils.isEmpty(mOrder8)) {
                ToastUtils.showShort("请完善相关信息！");
            } else {
                CreateTempProjectBean.MainGoalBean m = new CreateTempProjectBean.MainGoalBean();
                m.setFirstCount(Integer.valueOf(mOrder1));
                m.setFirstAmount(Double.valueOf(mOrder2));
                m.setReturnCount(Integer.valueOf(mOrder3));
                m.setReturnAmount(Double.valueOf(mOrder4));
                m.setRereturnCount(Integer.valueOf(mOrder5));
                m.setRereturnAmount(Double.valueOf(mOrder6));
                m.setChangfanCount(Integer.valueOf(mOrder7));
                m.setChangfanAmount(Double.valueOf(mOrder8));
                createTempProjectBean.setMainGoalBean(m);
                //新的添加目标值
                List<CreateTempProjectBean.CategoryTargetListBean> mCategoryTargetList = new ArrayList<>();
                // Category targets come from the grid rows currently laid out in rvAddList, in
                // child order. The first row with an empty count or amount stops the whole step,
                // though the main goal is already set on createTempProjectBean by then.
                for (int i = 0; i < rvAddList.getChildCount(); i++) {
                    LinearLayout layAdd = (LinearLayout) rvAddList.getChildAt(i);
                    TextView tv_product_name = (TextView) layAdd.findViewById(R.id.tv_product_name);
                    EditText et_orderm1 = (EditText) layAdd.findViewById(R.id.et_order1);
                    EditText et_orderm2 = (EditText) layAdd.findViewById(R.id.et_order2);
                    if (TextUtils.isEmpty(et_orderm1.getText().toString().trim())) {
                        ToastUtils.showShort("请完善相关信息！");
                        return;
                    } else if (TextUtils.isEmpty(et_orderm2.getText().toString().trim())) {
                        ToastUtils.showShort("请完善相关信息！");
                        return;
                    }
                    CreateTempProjectBean.CategoryTargetListBean cT = new CreateTempProjectBean.CategoryTargetListBean();
                    cT.setProjectCategoryTitle(tv_product_name.getText().toString());
                    cT.setCount(Integer.valueOf(et_orderm1.getText().toString().trim()));
                    cT.setAmount(Double.valueOf(et_orderm2.getText().toString().trim()));
                    mCategoryTargetList.add(cT);
                }
                createTempProjectBean.setCategoryTargetList(mCategoryTargetList);
                //团队分配目标值
                List<CreateNewProjectBean.UserTargetListBean> uTbList = new ArrayList<>();
                List<CreateNewProjectBean.CategoryTargetListBean> cTbList = new ArrayList<>();
                List<CreateTempProjectBean.TargetShowBean> mUserTargetList = new ArrayList<>();
                //获取RecyclerView的所有item
                int mCount = rvGoalSetList.getLayoutManager().getItemCount();
                // The layout manager's item count is the number of teams shown from setGoalList.
                // Zero means distribution has not produced a team, and nothing more is collected.
                LogUtils.i("列表的大小===" + mCount);
                if (mCount == 0) {
                    ToastUtils.showShort("请先完善目标分配信息！");
                    return;
                }
                // Each laid-out team row i is paired with setGoalList.get(i), and each member row
                // j inside it with that team's user j. Row order must therefore match the list
                // order fenpei built.
                for (int i = 0; i < rvGoalSetList.getChildCount(); i++) {
                    LinearLayout lay = (LinearLayout) rvGoalSetList.getChildAt(i);
                    RecyclerView rvSettingChildList = (RecyclerView) lay.findViewById(R.id.rv_setting_child_list);
                    CreateTempProjectBean.TargetShowBean tSb = new CreateTempProjectBean.TargetShowBean();
                    TeamBean tBean = setGoalList.get(i);
                    tSb.setMainTeamName(tBean.getName());
                    List<CreateTempProjectBean.TargetShowBean.UserTargetListBean> mUserTargetLists = new ArrayList<>();
                    for (int j = 0; j < rvSettingChildList.getChildCount(); j++) {
                        LinearLayout lays = (LinearLayout) rvSettingChildList.getChildAt(j);
                        TeamBean.UserBean teamBean = tBean.getUserBeanList().get(j);
                        EditText et_order1 = (EditText) lays.findViewById(R.id.et_order1);
                        EditText et_order2 = (EditText) lays.findViewById(R.id.et_order2);
                        EditText et_order3 = (EditText) lays.findViewById(R.id.et_order3);
                        EditText et_order4 = (EditText) lays.findViewById(R.id.et_order4);
                        EditText et_order5 = (EditText) lays.findViewById(R.id.et_order5);
                        EditText et_order6 = (EditText) lays.findViewById(R.id.et_order6);
                        EditText et_order7 = (EditText) lays.findViewById(R.id.et_order7);
                        EditText et_order8 = (EditText) lays.findViewById(R.id.et_order8);
                        RecyclerView rv_add_list = (RecyclerView) lays.findViewById(R.id.rv_add_list);
                        String mEtOrder1 = et_order1.getText().toString().trim();
                        String mEtOrder2 = et_order2.getText().toString().trim();
                        String mEtOrder3 = et_order3.getText().toString().trim();
                        String mEtOrder4 = et_order4.getText().toString().trim();
                        String mEtOrder5 = et_order5.getText().toString().trim();
                        String mEtOrder6 = et_order6.getText().toString().trim();
                        String mEtOrder7 = et_order7.getText().toString().trim();
                        String mEtOrder8 = et_order8.getText().toString().trim();

                        // All eight of the member's fields must be filled. The first empty one
                        // ends the step with a toast.
                        if (TextUtils.isEmpty(mEtOrder1)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder2)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder3)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder4)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder5)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder6)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder7)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtOrder8)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else {
                            // Each member's targets go into two shapes. One is a flat
                            // UserTargetListBean with the team name, for createNewProjectBean; the
                            // other is a nested entry under the team's TargetShowBean, for
                            // createTempProjectBean. Both receive the same eight parsed values.
                            CreateNewProjectBean.UserTargetListBean uBean = new CreateNewProjectBean.UserTargetListBean();
                            CreateTempProjectBean.TargetShowBean.UserTargetListBean mBean = new CreateTempProjectBean.TargetShowBean.UserTargetListBean();
                            uBean.setTeamName(tBean.getName());
                            uBean.setUserId(teamBean.getUserId());
                            uBean.setLeader(teamBean.isLeader());
                            mBean.setUserName(teamBean.getUserName());
                            mBean.setUserId(teamBean.getUserId());
                            mBean.setLeader(teamBean.isLeader());
                            CreateNewProjectBean.UserTargetListBean.TargetBean tar = new CreateNewProjectBean.UserTargetListBean.TargetBean();
                            CreateTempProjectBean.TargetShowBean.UserTargetListBean.TargetBean mTa = new CreateTempProjectBean.TargetShowBean.UserTargetListBean.TargetBean();
                            tar.setFirstCount(Integer.valueOf(mEtOrder1));
                            tar.setFirstAmount(Double.valueOf(mEtOrder2));
                            tar.setReturnCount(Integer.valueOf(mEtOrder3));
                            tar.setReturnAmount(Double.valueOf(mEtOrder4));
                            tar.setRereturnCount(Integer.valueOf(mEtOrder5));
                            tar.setRereturnAmount(Double.valueOf(mEtOrder6));
                            tar.setChangfanCount(Integer.valueOf(mEtOrder7));
                            tar.setChangfanAmount(Double.valueOf(mEtOrder8));
                            mTa.setFirstCount(Integer.valueOf(mEtOrder1));
                            mTa.setFirstAmount(Double.valueOf(mEtOrder2));
                            mTa.setReturnCount(Integer.valueOf(mEtOrder3));
                            mTa.setReturnAmount(Double.valueOf(mEtOrder4));
                            mTa.setRereturnCount(Integer.valueOf(mEtOrder5));
                            mTa.setRereturnAmount(Double.valueOf(mEtOrder6));
                            mTa.setChangfanCount(Integer.valueOf(mEtOrder7));
                            mTa.setChangfanAmount(Double.valueOf(mEtOrder8));
                            uBean.setTarget(tar);
                            uTbList.add(uBean);
                            mBean.setTarget(mTa);
                            List<CreateTempProjectBean.TargetShowBean.UserTargetListBean.UserCategoryTargetListBean> mUserCategoryTargetList = new ArrayList<>();
                            // Inside a member row, rv_add_list holds one row per category. Each
                            // filled row becomes a flat CategoryTargetListBean carrying team name,
                            // user id and leader flag, plus a nested entry under the member. An
                            // empty field returns before either bean receives these lists.
                            for (int k = 0; k < rv_add_list.getChildCount(); k++) {
                                LinearLayout layc = (LinearLayout) rv_add_list.getChildAt(k);
                                TextView tv_p_name = (TextView) layc.findViewById(R.id.tv_p_name);
                                EditText et_orderm1 = (EditText) layc.findViewById(R.id.et_order1);
                                EditText et_orderm2 = (EditText) layc.findViewById(R.id.et_order2);
                                String tv_pName = tv_p_name.getText().toString();
                                String mEtOrderm1 = et_orderm1.getText().toString().trim();
                                String mEtOrderm2 = et_orderm2.getText().toString().trim();
                                if (TextUtils.isEmpty(mEtOrderm1)) {
                                    ToastUtils.showShort("请完善相关信息！");
                                    return;
                                } else if (TextUtils.isEmpty(mEtOrderm2)) {
                                    ToastUtils.showShort("请完善相关信息！");
                                    return;
                                } else {
                                    CreateNewProjectBean.CategoryTargetListBean cB = new CreateNewProjectBean.CategoryTargetListBean();
                                    CreateTempProjectBean.TargetShowBean.UserTargetListBean.UserCategoryTargetListBean u = new CreateTempProjectBean.TargetShowBean.UserTargetListBean.UserCategoryTargetListBean();
                                    cB.setProjectCategoryTitle(tv_pName);
                                    cB.setTeamName(tBean.getName());
                                    cB.setUserId(teamBean.getUserId());
                                    cB.setLeader(teamBean.isLeader());
                                    cB.setCount(Integer.valueOf(mEtOrderm1));
                                    cB.setAmount(Double.valueOf(mEtOrderm2));
                                    u.setProjectCategoryTitle(tv_pName);
                                    u.setCount(Integer.valueOf(mEtOrderm1));
                                    u.setAmount(Double.valueOf(mEtOrderm2));
                                    cTbList.add(cB);
                                    mUserCategoryTargetList.add(u);
                                }
                            }
                            mBean.setUserCategoryTargetList(mUserCategoryTargetList);
                            mUserTargetLists.add(mBean);
                        }
                    }
                    tSb.setUserTargetList(mUserTargetLists);
                    mUserTargetList.add(tSb);
                }
                // Only after every team, member and category row passes are the lists set on the
                // beans. DealStrategyActivity is then started with the team list and both beans as
                // extras.
                createTempProjectBean.setTargetShowBeanList(mUserTargetList);
                createNewProjectBean.setUserTargetList(uTbList);
                createNewProjectBean.setCategoryTargetList(cTbList);
                Intent intent = new Intent(this, DealStrategyActivity.class);
                intent.putExtra("teamListBean", teamListBean);
                intent.putExtra("createNewProjectBean", createNewProjectBean);
                intent.putExtra("createTempProjectBean", createTempProjectBean);
                startActivity(intent);
            }
        }
    }

    //分配目标值
    private void fenpei() {
        // Splits 100% over the teams as whole percents. Example: 3 teams give 100 / 3 = 33 and 100
        // % 3 = 1, so perList becomes 34, 33, 33. With 0 teams only the toast at the end runs.
        if (teamCount != 0) {
            LogUtils.i("总的团队数量值==" + teamCount);
            List<String> perList = new ArrayList<>();
            BigDecimal p1 = new BigDecimal("100");
            int teamPercent = 100 / teamCount;
            int teamPercentAdd = 100 % teamCount;
            LogUtils.i("团队比例==" + teamPercent);
            LogUtils.i("团队比例的余数==" + teamPercentAdd);
            //对余数和团队比例进行相加运算,将对应的值放在第一个（下标为0）的元素
            String firstTeamPercent = CalculateUtil.addData("" + teamPercent, "" + teamPercentAdd);
            LogUtils.i("第一个团队比例==" + firstTeamPercent);
            for (int i = 0; i < teamCount; i++) {
                if (i == 0) {
                    perList.add(firstTeamPercent);
                } else {
                    perList.add("" + teamPercent);
                }
            }

            String mEtOrder1 = etOrder1.getText().toString().trim();
            String mEtOrder2 = etOrder2.getText().toString().trim();
            String mEtOrder3 = etOrder3.getText().toString().trim();
            String mEtOrder4 = etOrder4.getText().toString().trim();
            String mEtOrder5 = etOrder5.getText().toString().trim();
            String mEtOrder6 = etOrder6.getText().toString().trim();
            String mEtOrder7 = etOrder7.getText().toString().trim();
            String mEtOrder8 = etOrder8.getText().toString().trim();
            // Each of the eight main fields must be non-empty and non-zero, checked in order.
            // Amount fields are parsed with Integer.valueOf here too, so they are treated as whole
            // numbers at this step.
            if (TextUtils.isEmpty(mEtOrder1)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder1) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else if (TextUtils.isEmpty(mEtOrder2)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder2) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else if (TextUtils.isEmpty(mEtOrder3)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder3) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else if (TextUtils.isEmpty(mEtOrder4)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder4) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else if (TextUtils.isEmpty(mEtOrder5)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder5) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else if (TextUtils.isEmpty(mEtOrder6)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder6) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else if (TextUtils.isEmpty(mEtOrder7)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder7) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else if (TextUtils.isEmpty(mEtOrder8)) {
                ToastUtils.showShort("请完善相关信息！");
            } else if (Integer.valueOf(mEtOrder8) == 0) {
                ToastUtils.showShort("目标值不能为0！");
            } else {
                // Each target is split across teams by perList: firstCount.get(i) is team i's
                // share of the first-order count, and the other seven lists work the same way.
                // Every list has teamCount entries.
                List<String> firstCount = calculateTeamData(perList, mEtOrder1);
                List<String> firstAmount = calculateTeamData(perList, mEtOrder2);
                List<String> returnCount = calculateTeamData(perList, mEtOrder3);
                List<String> returnAmount = calculateTeamData(perList, mEtOrder4);
                List<String> reReturnCount = calculateTeamData(perList, mEtOrder5);
                List<String> reReturnAmount = calculateTeamData(perList, mEtOrder6);
                List<String> changfanCount = calculateTeamData(perList, mEtOrder7);
                List<String> changfanAmount = calculateTeamData(perList, mEtOrder8);

                for (int i = 0; i < firstCount.size(); i++) {
                    LogUtils.i("首购分配每个团队的单数===" + firstCount.get(i));
                }
                List<String> amountList = new ArrayList<>();
                List<String> moneyList = new ArrayList<>();
                // The grid rows give one count and one amount per category, each required
                // non-empty and non-zero. amountList and moneyList keep the grid order, which
                // later indexes productCategoryBean's result.
                for (int i = 0; i < rvAddList.getChildCount(); i++) {
                    LinearLayout layout = (LinearLayout) rvAddList.getChildAt(i);
                    EditText et_order1 = (EditText) layout.findViewById(R.id.et_order1);
                    EditText et_order2 = (EditText) layout.findViewById(R.id.et_order2);
                    LogUtils.i("item1的单数==" + et_order1.getText().toString().trim());
                    LogUtils.i("item1的金额==" + et_order2.getText().toString().trim());
                    String et1 = et_order1.getText().toString().trim();
                    String et2 = et_order2.getText().toString().trim();
                    if (TextUtils.isEmpty(et1)) {
                        ToastUtils.showShort("请完善相关信息！");
                        return;
                    } else if (Integer.valueOf(et1) == 0) {
                        ToastUtils.showShort("目标值不能为0！");
                        return;
                    } else if (TextUtils.isEmpty(et2)) {
                        ToastUtils.showShort("请完善相关信息！");
                        return;
                    } else if (Integer.valueOf(et2) == 0) {
                        ToastUtils.showShort("目标值不能为0！");
                        return;
                    } else {
                        BigDecimal bm1 = new BigDecimal(et1);
                        BigDecimal bm2 = new BigDecimal(et2);
                        amountList.add("" + bm1);
                        moneyList.add("" + bm2);
                    }
                }
                // Teams are processed in resultBeanList order. Index i into perList and the eight
                // split lists expects resultBeanList.size() to equal teamCount.
                for (int i = 0; i < resultBeanList.size(); i++) {
                    LogUtils.i("团队的比例===" + perList.get(i));
                    String teamPer = perList.get(i);
                    String mFirstCount = firstCount.get(i);
                    String mFirstAmount = firstAmount.get(i);
                    String mReturnCount = returnCount.get(i);
                    String mReturnAmount = returnAmount.get(i);
                    String mReReturnCount = reReturnCount.get(i);
                    String mReReturnAmount = reReturnAmount.get(i);
                    String mChangfanCount = changfanCount.get(i);
                    String mChangfanAmount = changfanAmount.get(i);
                    //定义团队的bean
                    TeamBean teamBean = new TeamBean();
                    // The TeamBean copies the team's percent, id and name; its members are filled
                    // below.
                    teamBean.setTeamPercent(teamPer);
                    TeamListBean.ResultBean r = resultBeanList.get(i);
                    teamBean.setTeamId(r.getId());
                    teamBean.setName(r.getName());
                    List<TeamBean.UserBean> uList = new ArrayList<>();
                    List<TeamListBean.ResultBean.UserListBean> mUserList = r.getUserList();
                    // A team with no users cannot be divided among, so it is rejected.
                    int teamC = mUserList.size();
                    BigDecimal bC = new BigDecimal(teamC + "");
                    if (teamC == 0) {
                        ToastUtils.showShort(r.getName() + "暂无团队成员,无法分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mFirstCount) / teamC == 0) {
                        // Besides the empty-team check, each of the team's eight shares divided by
                        // the member count must be at least 1, so every member gets a non-zero
                        // base share. Example: 3 first-order orders over 4 members gives 0, and
                        // distribution stops with this team's name in the toast.
                        ToastUtils.showShort(r.getName() + "首购目标单数过小,无法全部分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mFirstAmount) / teamC == 0) {
                        ToastUtils.showShort(r.getName() + "首购目标金额过小,无法全部分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mReturnCount) / teamC == 0) {
                        ToastUtils.showShort(r.getName() + "复购目标单数过小,无法全部分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mReturnAmount) / teamC == 0) {
                        ToastUtils.showShort(r.getName() + "复购目标金额过小,无法全部分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mReReturnCount) / teamC == 0) {
                        ToastUtils.showShort(r.getName() + "再返目标单数过小,无法全部分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mReReturnAmount) / teamC == 0) {
                        ToastUtils.showShort(r.getName() + "再返目标金额过小,无法全部分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mChangfanCount) / teamC == 0) {
                        ToastUtils.showShort(r.getName() + "常返目标单数过小,无法全部分配,请重新设置！");
                        return;
                    } else if (Integer.valueOf(mChangfanAmount) / teamC == 0) {
                        ToastUtils.showShort(r.getName() + "常返目标金额过小,无法全部分配,请重新设置！");
                        return;
                    } else {
                        //进行每个团队人员的分配
                        List<String> users1 = calculateTeamUserData(teamC, mFirstCount);
                        // Each share is split evenly over the members with the remainder going to
                        // the first member, so users1.get(j) is member j's first-order count.
                        List<String> users2 = calculateTeamUserData(teamC, mFirstAmount);
                        List<String> users3 = calculateTeamUserData(teamC, mReturnCount);
                        List<String> users4 = calculateTeamUserData(teamC, mReturnAmount);
                        List<String> users5 = calculateTeamUserData(teamC, mReReturnCount);
                        List<String> users6 = calculateTeamUserData(teamC, mReReturnAmount);
                        List<String> users7 = calculateTeamUserData(teamC, mChangfanCount);
                        List<String> users8 = calculateTeamUserData(teamC, mChangfanAmount);
                        for (int m = 0; m < users1.size(); m++) {
                            LogUtils.i("首购分配每个团队人员的单数===" + users1.get(m));
                        }
                        //进行每个团队人员的金额的计算
                        List<String> tempAmountList = new ArrayList<>();
                        List<String> tempMoneyList = new ArrayList<>();
                        for (int j = 0; j < amountList.size(); j++) {
                            // Each category's team part is its grid value times the team percent
                            // as a fraction. Dividing a whole percent by 100 always terminates, so
                            // teamPer 34 gives 0.34 exactly.
                            BigDecimal bC1 = new BigDecimal(amountList.get(j));
                            BigDecimal t1 = new BigDecimal(teamPer);
                            BigDecimal t2 = t1.divide(p1).setScale(2, BigDecimal.ROUND_HALF_UP);
                            //总比例相乘
                            String tMoney = CalculateUtil.multipyData(bC1 + "", t2 + "");
                            // Example: a category target of 100 at 0.34 gives 34. Spread over 4
                            // users that is 8 each, and the remainder is dropped. Any decimal part
                            // of the product is dropped as well.
                            int bCount = new BigDecimal(tMoney + "").intValue() / teamC;
                            tempAmountList.add("" + bCount);
                        }
                        // Category amounts follow the same steps as the counts above: value times
                        // team fraction, cut to an int by intValue, then divided by the member
                        // count. Members' amounts can therefore sum to less than the team part.
                        for (int j = 0; j < moneyList.size(); j++) {
                            BigDecimal bCm = new BigDecimal(moneyList.get(j));
                            BigDecimal t1 = new BigDecimal(teamPer);
                            BigDecimal t2 = t1.divide(p1).setScale(2, BigDecimal.ROUND_HALF_UP);
                            //总比例相乘
                            String tMoney = CalculateUtil.multipyData(bCm + "", t2 + "");
                            int bCmoney = new BigDecimal(tMoney + "").intValue() / teamC;
                            tempMoneyList.add("" + bCmoney);
                        }
                        // Builds one TeamBean.UserBean per member, in mUserList order. Each
                        // carries the member's identity, the eight split targets and one entry per
                        // product category.
                        for (int j = 0; j < mUserList.size(); j++) {
                            TeamBean.UserBean u = new TeamBean.UserBean();
                            TeamListBean.ResultBean.UserListBean uB = mUserList.get(j);
                            u.setUserId(uB.getUserId());
                            u.setUserName(uB.getName());
                            u.setUserDepartment(uB.getUserDepartment());
                            u.setLeader(uB.isIsLeader());
                            // The split lists hold strings, so each value is parsed again: counts
                            // as Integer, amounts as Double.
                            u.setFirstCount(Integer.valueOf(users1.get(j) + ""));
                            u.setFirstAmount(Double.valueOf(users2.get(j) + ""));
                            u.setReturnCount(Integer.valueOf(users3.get(j) + ""));
                            u.setReturnAmount(Double.valueOf(users4.get(j) + ""));
                            u.setRereturnCount(Integer.valueOf(users5.get(j) + ""));
                            u.setRereturnAmount(Double.valueOf(users6.get(j) + ""));
                            u.setChangfanCount(Integer.valueOf(users7.get(j) + ""));
                            u.setChangfanAmount(Double.valueOf(users8.get(j) + ""));
                            List<TeamBean.UserBean.CategoryTargetListBean> mCategoryTargetList = new ArrayList<>();
                            // k walks productCategoryBean's result but reads tempAmountList and
                            // tempMoneyList, which were built from rvAddList rows. These must
                            // match in length and order, which the delete handler keeps by
                            // removing from both lists at once.
                            for (int k = 0; k < productCategoryBean.getResult().size(); k++) {
                                ProductCategoryBean.ResultBean pb = productCategoryBean.getResult().get(k);
                                TeamBean.UserBean.CategoryTargetListBean cb = new TeamBean.UserBean.CategoryTargetListBean();
                                cb.setProjectCategoryTitle(pb.getTitle());
                                //计算比例目标值
                                cb.setCount(Integer.valueOf(tempAmountList.get(k)));
                                // Every member of a team gets the same category count and amount.
                                // Unlike the main targets, no remainder is handed out here.
                                cb.setAmount(Double.valueOf(tempMoneyList.get(k) + ""));
                                mCategoryTargetList.add(cb);
                            }
                            u.setCategoryTargetList(mCategoryTargetList);
                            uList.add(u);
                        }
                    }
                    teamBean.setUserBeanList(uList);
                    setGoalList.add(teamBean);
                }
                // Here the adapter is refreshed only after every team has been built. An early
                // return leaves setGoalList partly filled, and the caller redisplays it.
                addSettingGoalListAdapter.setNewData(setGoalList);
            }
        } else {
            // Reached whenever teamCount is 0: an empty team list, a failed or unsuccessful team
            // request, or every team deleted.
            ToastUtils.showShort("当前暂无团队列表！");
        }
    }

    /**
     * Gives each team its percent of the target, truncated to a whole number, then hands the
     * leftover to the first team. Taking CalculateUtil.subTractData and addData as subtraction and
     * addition, target 10 with perList 34, 33, 33 gives products 3.4, 3.3 and 3.3, truncated to 3,
     * 3, 3; the leftover 1 makes the result 4, 3, 3. perList must not be empty, since get(0) is
     * read.
     */
    private List<String> calculateTeamData(List<String> perList, String mEtOrder1) {
        BigDecimal p1 = new BigDecimal("100");
        List<String> teamTotal = new ArrayList<>();
        List<String> teamTempTotal = new ArrayList<>();
        BigDecimal bTotal = BigDecimal.ZERO;
        for (int i = 0; i < perList.size(); i++) {
            String tempPr = perList.get(i);
            BigDecimal t1 = new BigDecimal(tempPr);
            //比例除以100
            BigDecimal t2 = t1.divide(p1).setScale(2, BigDecimal.ROUND_HALF_UP);
            //总比例相乘,只取整数部分
            String re = new BigDecimal(CalculateUtil.multipyData(mEtOrder1, "" + t2))
                    .setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
            LogUtils.i("团队的比例值结果==" + re);
            teamTempTotal.add(re);
            BigDecimal totalAchievement = new BigDecimal(re);
            bTotal = bTotal.add(totalAchievement);
        }
        String addData = CalculateUtil.subTractData(mEtOrder1, "" + bTotal);
        String firstTeam = CalculateUtil.addData(teamTempTotal.get(0), addData);
        LogUtils.i("最终的第一个团队==" + firstTeam);
        for (int i = 0; i < teamTempTotal.size(); i++) {
            if (i == 0) {
                teamTotal.add(firstTeam);
            } else {
                teamTotal.add("" + teamTempTotal.get(i));
            }
        }
        return teamTotal;
    }

    /**
     * Splits a whole-number target evenly over teamC members using integer division and adds the
     * leftover to the first member. Example: target 10 over 3 members gives 3, 3, 3, then 4, 3, 3.
     * teamC must be positive; fenpei checks that and that each share is at least 1.
     */
    private List<String> calculateTeamUserData(int teamC, String mEtOrder1) {
        List<String> teamTotal = new ArrayList<>();
        List<String> teamTempTotal = new ArrayList<>();
        BigDecimal bTotal = BigDecimal.ZERO;
        for (int i = 0; i < teamC; i++) {
            int re = Integer.valueOf(mEtOrder1) / teamC;
            LogUtils.i("团队人员的平均值结果==" + re);
            teamTempTotal.add(re + "");
            BigDecimal totalAchievement = new BigDecimal(re + "");
            bTotal = bTotal.add(totalAchievement);
        }
        String addData = CalculateUtil.subTractData(mEtOrder1, "" + bTotal);
        String firstTeam = CalculateUtil.addData(teamTempTotal.get(0), addData);
        LogUtils.i("最终的第一个团队人员==" + firstTeam);
        for (int i = 0; i < teamTempTotal.size(); i++) {
            if (i == 0) {
                teamTotal.add(firstTeam);
            } else {
                teamTotal.add("" + teamTempTotal.get(i));
            }
        }
        return teamTotal;
    }

    /**
     * Same team split as calculateTeamData, but shares keep the decimals of the product instead of
     * being truncated. Example: target 10 with 34, 33, 33 gives 3.4, 3.3 and 3.3, which already
     * sum to 10, so the first share receives no leftover.
     */
    private List<String> calculateTeamAddData(List<String> perList, String mEtOrder1) {
        BigDecimal p1 = new BigDecimal("100");
        List<String> teamTotal = new ArrayList<>();
        List<String> teamTempTotal = new ArrayList<>();
        BigDecimal bTotal = BigDecimal.ZERO;
        for (int i = 0; i < perList.size(); i++) {
            String tempPr = perList.get(i);
            BigDecimal t1 = new BigDecimal(tempPr);

            //比例除以100
            BigDecimal t2 = t1.divide(p1).setScale(2, BigDecimal.ROUND_HALF_UP);
            //总比例相乘
            String re = CalculateUtil.multipyData(mEtOrder1, "" + t2);
            LogUtils.i("团队的比例值结果==" + re);
            teamTempTotal.add(re);
            BigDecimal totalAchievement = new BigDecimal(re);
            bTotal = bTotal.add(totalAchievement);
        }
        String addData = CalculateUtil.subTractData(mEtOrder1, "" + bTotal);
        String firstTeam = CalculateUtil.addData(teamTempTotal.get(0), addData);
        LogUtils.i("最终的第一个团队==" + firstTeam);
        for (int i = 0; i < teamTempTotal.size(); i++) {
            if (i == 0) {
                teamTotal.add(firstTeam);
            } else {
                teamTotal.add("" + teamTempTotal.get(i));
            }
        }
        return teamTotal;
    }

    //计算总金额
    private void calculateM() {
        // Sums the four stage money labels (ten-thousand units from setGoalData) and the
        // tv_p_money text of each row laid out in rvGoalList. The result goes into tv_total_mo
        // with two decimals. Each label is parsed with BigDecimal, so each must hold a number.
        List<String> mList = new ArrayList<>();
        String firstMoney = tv_first_order_money.getText().toString();
        String returnMoney = tv_return_money.getText().toString();
        String rereturnMoney = tv_rereturn_money.getText().toString();
        String changfanMoney = tv_changfan_money.getText().toString();
        mList.add(firstMoney);
        mList.add(returnMoney);
        mList.add(rereturnMoney);
        mList.add(changfanMoney);
        BigDecimal b = BigDecimal.ZERO;
        LogUtils.i("大小===" + rvGoalList.getChildCount());
        // Row values are first summed into b and added to mList as one entry, so totalMoney sees
        // five values. Example: stages 3.03, 0.75, 0.2 and 0.05 with rows 1.5 and 0.47 give 6.00.
        for (int i = 0; i < rvGoalList.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) rvGoalList.getChildAt(i);
            TextView tv_p_money = (TextView) linearLayout.findViewById(R.id.tv_p_money);
            LogUtils.i("item的金额==" + tv_p_money.getText().toString());
            String tv1 = tv_p_money.getText().toString();
            BigDecimal t1 = new BigDecimal(tv1);
            b = b.add(t1);
        }
        mList.add("" + b);
        String totalMoneys = totalMoney(mList);
        tv_total_mo.setText("" + totalMoneys);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every ACTION_DOWN anywhere in the window hides the soft keyboard first. The event is
        // still dispatched normally, so taps on views keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //隐藏键盘
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
