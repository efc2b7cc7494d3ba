/*
 * Shows one project's detail screen: basic facts, a main-product list, order-amount and activity
 * progress, customer counts and a horizontal list of category progress. On start it reads a stored
 * order token and the project id and name from the launching Intent, prepares both RecyclerViews,
 * shows a loading state and posts a signed request carrying the project id. A reply whose Success
 * flag is true is mapped with Gson into ProjectDetailBean and handed to setDetailData.
 * setDetailData fills the views and appends to the two lists the adapters share. The parsed result
 * is kept in resultBean so the click handler can pass it, with the project id, to the drill-down
 * screens.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.MainGoodsListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.AddTermProgressListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.CircleProgressBar;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ProjectListDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;

    @BindView(R.id.tv_show_status)
    TextView tvShowStatus;
    @BindView(R.id.tv_name_icon_detail)
    TextView tvNameIconDetail;
    @BindView(R.id.tv_show_creator_detail)
    TextView tvShowCreatorDetail;
    @BindView(R.id.tv_show_date_detail)
    TextView tvShowDateDetail;
    @BindView(R.id.tv_pro_type)
    TextView tvProType;
    @BindView(R.id.tv_pro_date)
    TextView tvProDate;
    @BindView(R.id.tv_pro_deal)
    TextView tvProDeal;
    @BindView(R.id.tv_pro_des)
    TextView tvProDes;
    @BindView(R.id.rv_main_goods)
    RecyclerView rvMainGoods;


    @BindView(R.id.custom_pb1)
    CircleProgressBar customPb1;
    @BindView(R.id.tv_show1)
    TextView tvShow1;
    @BindView(R.id.tv_show_name1)
    TextView tvShowName1;
    @BindView(R.id.tv_show_per1)
    TextView tvShowPer1;
    @BindView(R.id.custom_pb2)
    CircleProgressBar customPb2;
    @BindView(R.id.tv_show2)
    TextView tvShow2;
    @BindView(R.id.tv_show_name2)
    TextView tvShowName2;
    @BindView(R.id.tv_show_per2)
    TextView tvShowPer2;
    @BindView(R.id.custom_pb3)
    CircleProgressBar customPb3;
    @BindView(R.id.tv_show3)
    TextView tvShow3;
    @BindView(R.id.tv_show_name3)
    TextView tvShowName3;
    @BindView(R.id.tv_show_per3)
    TextView tvShowPer3;
    @BindView(R.id.custom_pb4)
    CircleProgressBar customPb4;
    @BindView(R.id.tv_show4)
    TextView tvShow4;
    @BindView(R.id.tv_show_name4)
    TextView tvShowName4;
    @BindView(R.id.tv_show_per4)
    TextView tvShowPer4;


    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.custom_pb_product1)
    NoNumberCircleProgressBar customPbProduct1;
    @BindView(R.id.tv_show5)
    TextView tvShow5;
    @BindView(R.id.tv_show_name5)
    TextView tvShowName5;
    @BindView(R.id.tv_show_per5)
    TextView tvShowPer5;
    @BindView(R.id.custom_pb_product2)
    NoNumberCircleProgressBar customPbProduct2;
    @BindView(R.id.custom_pb_product3)
    NoNumberCircleProgressBar customPbProduct3;
    @BindView(R.id.custom_pb_product4)
    NoNumberCircleProgressBar customPbProduct4;
    @BindView(R.id.custom_pb_product5)
    NoNumberCircleProgressBar customPbProduct5;
    @BindView(R.id.tv_show_type1)
    TextView tvShowType1;
    @BindView(R.id.tv_show_type2)
    TextView tvShowType2;
    @BindView(R.id.tv_show_type3)
    TextView tvShowType3;
    @BindView(R.id.tv_show_type4)
    TextView tvShowType4;


    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_show_cu_percent)
    TextView tvShowCuPercent;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;


    @BindView(R.id.tv_deal_second_detail)
    TextView tvDealSecondDetail;
    @BindView(R.id.tv_system_money)
    TextView tvSystemMoney;


    @BindView(R.id.rv_add_progress)
    RecyclerView rvAddProgress;
    @BindView(R.id.tv_add_second_detail)
    TextView tvAddSecondDetail;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_first_customers)
    TextView tvFirstCustomers;
    @BindView(R.id.tv_return_customers)
    TextView tvReturnCustomers;
    @BindView(R.id.tv_first_money)
    TextView tvFirstMoney;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.tv_normal_back_money)
    TextView tvNormalBackMoney;
    @BindView(R.id.tv_again_back_money)
    TextView tvAgainBackMoney;
    @BindView(R.id.rl_global_customers)
    RelativeLayout rlGlobalCustomers;
    @BindView(R.id.tv_rereturn_customers)
    TextView tvRereturnCustomers;
    @BindView(R.id.tv_changfan_customers)
    TextView tvChangfanCustomers;
    @BindView(R.id.tv_cu_first_money)
    TextView tvCuFirstMoney;
    @BindView(R.id.tv_cu_back_money)
    TextView tvCuBackMoney;
    @BindView(R.id.tv_cu_normal_back_money)
    TextView tvCuNormalBackMoney;
    @BindView(R.id.tv_cu_again_back_money)
    TextView tvCuAgainBackMoney;

    @BindView(R.id.tv_cu_progress)
    TextView tvCuProgress;
    @BindView(R.id.tv_cu_progress2)
    TextView tvCuProgress2;
    @BindView(R.id.tv_cu_progress3)
    TextView tvCuProgress3;
    @BindView(R.id.tv_cu_progress4)
    TextView tvCuProgress4;
    @BindView(R.id.pb1)
    ProgressBar pb1;
    @BindView(R.id.pb2)
    ProgressBar pb2;
    @BindView(R.id.pb3)
    ProgressBar pb3;
    @BindView(R.id.pb4)
    ProgressBar pb4;

    @BindView(R.id.tv_first_order)
    TextView tvFirstOrder;
    @BindView(R.id.tv_back_order)
    TextView tvBackOrder;
    @BindView(R.id.tv_normal_back_order)
    TextView tvNormalBackOrder;
    @BindView(R.id.tv_again_back_order)
    TextView tvAgainBackOrder;

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * Both adapters are built once in initRecyclerView around dataList and dimenList;
     * setDetailData adds to those same list objects and then calls setNewData on each adapter.
     */
    private MainGoodsListAdapter mainGoodsListAdapter;
    private AddTermProgressListAdapter addTermProgressListAdapter;
    /**
     * Backing list for the main-product rows. It becomes non-empty only through setDetailData, and
     * the goods drill-down click relies on that to know resultBean has been set.
     */
    private List<ProjectDetailBean.ResultBean.ProductListBean> dataList;
    private List<ProjectDetailBean.ResultBean.CategoryListBean> dimenList;

    /**
     * Holds the last parsed result. It is null until parseProjectJson sees a successful reply, and
     * the click handlers forward it as an Intent extra.
     */
    private ProjectDetailBean.ResultBean resultBean;
    private String projectId;
    private String projectName;
    /**
     * Read from SPUtils under the key access_token_order in initData, then passed to
     * RequestTools.getAuth when building the detail request.
     */
    private String access_token_order;

    @BindView(R.id.tv_main_second_detail)
    TextView tvMainSecondDetail;

    @BindView(R.id.tv_goods_second_detail5)
    TextView tvGoodsSecondDetail5;
    /**
     * Ring colours by position: index 0 to 3 go to customPb1 to customPb4, and each ring gets its
     * single colour twice as its colour array.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")
    };
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_list_detail;
    }

    /**
     * Order matters here. The token and Intent extras must be read before initRecyclerView, which
     * prints projectName, and before getDataList, which sends projectId and the token. If the
     * Intent is null both ids stay null, and the title then reads "null" because it is built by
     * string concatenation.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            projectName = intent.getStringExtra("projectName");
        }
        initRecyclerView();
        // The loading state opened here is closed in both onSuccess and onError of the request
        // callback.
        showLoading();
        getDataList();

    }

    /**
     * Creates the two backing lists and attaches them to their adapters. This must run before
     * setDetailData, which appends to these lists and would otherwise meet null fields.
     */
    private void initRecyclerView() {
        tvDetailName.setText("" + projectName);
        dataList = new ArrayList<>();
        dimenList = new ArrayList<>();
        // The main-goods list uses a vertical manager with its own scrolling and nested scrolling
        // switched off, while the category list below uses a horizontal manager with scrolling on.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(false);
        rvMainGoods.setLayoutManager(layoutManager1);
        rvMainGoods.setNestedScrollingEnabled(false);
        rvMainGoods.addItemDecoration(new DividerItemDecoration(this, 1));
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(true);
        rvAddProgress.setLayoutManager(layoutManager);
        mainGoodsListAdapter = new MainGoodsListAdapter(dataList);
        rvMainGoods.setAdapter(mainGoodsListAdapter);
        addTermProgressListAdapter = new AddTermProgressListAdapter(dimenList);
        rvAddProgress.setAdapter(addTermProgressListAdapter);
    }

    /**
     * Builds the body {"Id": projectId}, uses a fresh random UUID as the sign, and builds an Auth
     * object from RequestTools.getAuth over body, token and sign. It then posts the serialized
     * Auth and the body as parameters named Auth and Data.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", projectId);
        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        // A new UUID on every call, so each request gets its own sign value.
        String sign = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, sign);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagged with this activity, so OkGo can cancel the request by that tag.
        OkGo.<String>post(Constants.GET_BOSS_PROJECT_DETAIL_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Loading is hidden before parsing, so the indicator goes away even when
                        // parsing then reports a server-side error through a toast.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseProjectJson(result);
                    }

                    // Transport failures only produce a generic toast; the views keep their layout
                    // defaults and resultBean keeps its previous value, which is null on first
                    // load.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析项目详情的返回数据
     *
     * @param result 接口返回的 JSON 字符串
     */
    private void parseProjectJson(String result) {
        // The reply is read twice. fastjson reads the Success flag and, on failure, Error.Message,
        // and Gson maps the full text to ProjectDetailBean only when Success is true. getBoolean
        // returns a Boolean that is unboxed here, so the reply must contain Success.
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProjectDetailBean projectDetailBean = gson.fromJson(result, ProjectDetailBean.class);
            if (projectDetailBean != null) {
                resultBean = projectDetailBean.getResult();
                setDetailData(resultBean);
            }
        } else {
            // On failure the reply must hold an Error object. Its Message is shown as a toast, and
            // the text "null" appears if Message is absent.
            JSONObject object = jsonObject.getJSONObject("Error");
            String error_description = object.getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Fills the header, then four order-amount bars, four activity rings, the sales ring, the
     * customer counts and finally the category list. Each figure comes as a pair from
     * getTotalResult (achieved) and getTotalTarget (goal), and each percentage comes from
     * getProgress(goal, achieved).
     */
    private void setDetailData(ProjectDetailBean.ResultBean resultBean) {
        tvShowDateDetail.setText("" + resultBean.getCreationTime());
        String creator = resultBean.getCreatorUser();
        tvShowCreatorDetail.setText(creator);
        // The first character of the creator name serves as the avatar text, so the name must be
        // non-empty. A null or empty name throws here, before the rest of the screen is filled.
        tvNameIconDetail.setText("" + creator.substring(0, 1));
        tvProType.setText(resultBean.getTempalteTitle());
        String beginTime = resultBean.getBeginTime();
        String endTime = resultBean.getEndTime();
        // Only the part before the first space is shown. Spaces become commas and the first
        // comma-separated piece is kept, so a value "D T" displays as "D"; a value without spaces
        // or commas is shown whole.
        String bt1 = beginTime.replace(" ", ",");
        String bt2 = endTime.replace(" ", ",");
        String[] bTime1 = bt1.split(",");
        String[] bTime2 = bt2.split(",");
        tvProDate.setText(bTime1[0] + " 至 " + bTime2[0]);
        tvProDeal.setText(resultBean.getCelve());
        tvProDes.setText(resultBean.getDescription());
        tvShowStatus.setText("" + resultBean.getStateDisplay());

        // Appends rather than replaces, so the list ends up holding whatever it already held plus
        // this product list.
        dataList.addAll(resultBean.getProductList());
        mainGoodsListAdapter.setMainGoods(resultBean.isIsProductScope());
        mainGoodsListAdapter.setNewData(dataList);
        ProjectDetailBean.ResultBean.TotalTargetBean totalTargetBean = resultBean.getTotalTarget();
        ProjectDetailBean.ResultBean.TotalResultBean totalResultBean = resultBean.getTotalResult();

        /**
         * 计算首购订单的数据
         */
        String f1 = totalResultBean.getFirstAmount();
        // Everything from the last '.' onward is cut off before parsing, and an amount without a
        // '.' is used whole. "12345.67" becomes 12345, and the fraction is dropped rather
        // than rounded.
        String cNum1 = CalculateUtil.integerPart(f1);
        // The integer part must parse as an int. Otherwise Integer.valueOf throws
        // NumberFormatException and none of the views after this point are filled.
        int firstFinish = Integer.valueOf(cNum1);
        String f2 = totalTargetBean.getFirstAmount();
        String cNum2 = CalculateUtil.integerPart(f2);
        int firstGoal = Integer.valueOf(cNum2);
        // getProgress takes the goal first and the achieved value second. With a goal of 50000 and
        // 12500 achieved, the bar and its label show 25.
        int firstProgress = getProgress(firstGoal, firstFinish);
        // ProgressBar clamps the value to its configured range, but the label beside it shows the
        // raw value. So 150 achieved against a goal of 100 draws a bar at its limit labelled 150%.
        pb1.setProgress(firstProgress);

        tvCuProgress.setText(firstProgress + "%");
        // The amount labels pass the full string, fraction included, to
        // CalculateUtil.calculateSingleData, while the percentage above used only the integer
        // part.
        tvCuFirstMoney.setText("¥" + CalculateUtil.calculateSingleData("" + totalResultBean.getFirstAmount()) + "w");
        tvFirstMoney.setText("/¥" + CalculateUtil.calculateSingleData("" + totalTargetBean.getFirstAmount()) + "w");
        /**
         * 计算复购订单的数据
         */
        String f3 = totalResultBean.getReturnAmount();
        String cNum3 = CalculateUtil.integerPart(f3);
        // Same steps as the first-purchase block, applied to the return amounts shown on pb2 and
        // its labels.
        int returnFinish = Integer.valueOf(cNum3);
        String f4 = totalTargetBean.getReturnAmount();
        String cNum4 = CalculateUtil.integerPart(f4);
        int returnGoal = Integer.valueOf(cNum4);
        int returnProgress = getProgress(returnGoal, returnFinish);
        pb2.setProgress(returnProgress);

        tvCuProgress2.setText(returnProgress + "%");
        tvCuBackMoney.setText("¥" + CalculateUtil.calculateSingleData("" + totalResultBean.getReturnAmount()) + "w");
        tvBackMoney.setText("/¥" + CalculateUtil.calculateSingleData("" + totalTargetBean.getReturnAmount()) + "w");

        /**
         * 计算再复购订单的数据
         */
        String f5 = totalResultBean.getRereturnAmount();
        String cNum5 = CalculateUtil.integerPart(f5);
        // Same pattern for the rereturn amounts, shown on pb3.
        int rereturnFinish = Integer.valueOf(cNum5);
        String f6 = totalTargetBean.getRereturnAmount();
        String cNum6 = CalculateUtil.integerPart(f6);
        int rereturnGoal = Integer.valueOf(cNum6);
        int rereturnProgress = getProgress(rereturnGoal, rereturnFinish);
        pb3.setProgress(rereturnProgress);

        tvCuProgress3.setText(rereturnProgress + "%");
        tvCuAgainBackMoney.setText("¥" + CalculateUtil.calculateSingleData("" + totalResultBean.getRereturnAmount()) + "w");
        tvAgainBackMoney.setText("/¥" + CalculateUtil.calculateSingleData("" + totalTargetBean.getRereturnAmount()) + "w");
        /**
         * 计算常返订单的数据
         */
        String f7 = totalResultBean.getChangfanAmount();
        String cNum7 = CalculateUtil.integerPart(f7);
        // Same pattern for the changfan amounts, shown on pb4.
        int changfanFinish = Integer.valueOf(cNum7);
        String f8 = totalTargetBean.getChangfanAmount();
        String cNum8 = CalculateUtil.integerPart(f8);
        int changfanGoal = Integer.valueOf(cNum8);
        int changfanProgress = getProgress(changfanGoal, changfanFinish);
        pb4.setProgress(changfanProgress);

        tvCuProgress4.setText(changfanProgress + "%");
        tvCuNormalBackMoney.setText("¥" + CalculateUtil.calculateSingleData("" + totalResultBean.getChangfanAmount()) + "w");
        tvNormalBackMoney.setText("/¥" + CalculateUtil.calculateSingleData("" + totalTargetBean.getChangfanAmount()) + "w");

        /**
         * 访问客户数
         */
        int visitFinish = totalResultBean.getVisitRecordCount();
        // Record counts arrive as ints and need no string conversion. With a goal of 0 and any
        // nonzero count the ring shows 100, and with both at 0 it shows 0.
        int visitGoal = totalTargetBean.getVisitRecordCount();
        int visitProgress = getProgress(visitGoal, visitFinish);
        customPb1.setColorArray(new int[]{colors[0], colors[0]});
        // The ring gets the percentage, then the fixed arguments true and 1, then the raw achieved
        // and goal counts in that order.
        customPb1.setProgress(visitProgress, true, 1, visitFinish, visitGoal);
        /**
         * 有效回访
         */
        int backFinish = totalResultBean.getBackRecordCount();
        int backGoal = totalTargetBean.getBackRecordCount();
        int backProgress = getProgress(backGoal, backFinish);
        customPb2.setColorArray(new int[]{colors[1], colors[1]});
        customPb2.setProgress(backProgress, true, 1, backFinish, backGoal);
        /**
         * 销售培训
         */
        int trainFinish = totalResultBean.getTrainRecordCount();
        int trainGoal = totalTargetBean.getTrainRecordCount();
        int trainProgress = getProgress(trainGoal, trainFinish);
        customPb3.setColorArray(new int[]{colors[2], colors[2]});
        customPb3.setProgress(trainProgress, true, 1, trainFinish, trainGoal);

        /**
         * 电话联系
         */
        int callFinish = totalResultBean.getCallRecordCount();
        int callGoal = totalTargetBean.getCallRecordCount();
        int callProgress = getProgress(callGoal, callFinish);
        customPb4.setColorArray(new int[]{colors[3], colors[3]});
        customPb4.setProgress(callProgress, true, 1, callFinish, callGoal);

        /**
         * 计算完成业绩的百分比
         * 显示主售商品业绩
         */
        String f9 = totalResultBean.getProductSaleAmount();
        String cNum9 = CalculateUtil.integerPart(f9);
        // The sales amount is cut to its integer part, like the order amounts, before the overall
        // percentage for customPbTotal is computed.
        int finishProductSaleAmount = Integer.valueOf(cNum9);
        String f10 = totalTargetBean.getProductSaleAmount();
        String cNum10 = CalculateUtil.integerPart(f10);
        int goalProductSaleAmount = Integer.valueOf(cNum10);

        int totalProgress = getProgress(goalProductSaleAmount, finishProductSaleAmount);
        customPbTotal.setProgress(totalProgress, true, 1);

        tvShowCuPercent.setText("¥" + CalculateUtil.calculateSingleData("" + totalResultBean.getProductSaleAmount()) + "w");
        tvShowPercent.setText("/¥" + CalculateUtil.calculateSingleData("" + totalTargetBean.getProductSaleAmount()) + "w");
        // tvShowPer shows the same percentage given to customPbTotal, which, unlike the four
        // activity rings, receives no raw amounts.
        tvShowPer.setText(totalProgress + "%");
        /**
         * 预估服务价值
         */
        tvSystemMoney.setText("¥" + ((int) resultBean.getExpectTotalAmount()) + "w");

        // The estimated value set just above is cast to int, dropping any fraction toward zero
        // (12.9 shows as 12), and it does not go through calculateSingleData. These four customer
        // counts are shown as plain numbers.
        tvFirstCustomers.setText("" + resultBean.getFirstGlobalCustomerCount());
        tvReturnCustomers.setText("" + resultBean.getReturnGlobalCustomerCount());
        tvRereturnCustomers.setText("" + resultBean.getRereturnGlobalCustomerCount());
        tvChangfanCustomers.setText("" + resultBean.getChangfanGlobalCustomerCount());

        //展示叠加项进度列表
        dimenList.addAll(resultBean.getCategoryList());
        // As with dataList, the category list is appended to the shared list before the adapter is
        // refreshed. If it stays empty, the category detail click shows a toast instead of opening
        // the screen.
        addTermProgressListAdapter.setNewData(dimenList);
    }


    /**
     * 将数据变成万元
     *
     * @param totalMoney 传参
     * @return 返回一个金额
     */
    private String calculateSingleData(String totalMoney) {
        // Divides by 10000 and rounds to a whole number with ROUND_HALF_DOWN, so "125000" gives
        // "12" (a tie at 12.5 rounds down) and "126000" gives "13". Dividing by 10000 always ends
        // in a finite decimal, so the unscaled divide does not throw. A null or non-numeric string
        // throws from the BigDecimal constructor.
        BigDecimal p1 = new BigDecimal(totalMoney);
        BigDecimal p2 = new BigDecimal("10000");
        BigDecimal t1 = p1.divide(p2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return "" + t1;
    }


    /**
     * 获取进度条进度，支持整数，返回int类型进度
     */
    private int getProgress(int a, int b) {
        // Returns b as a whole percentage of a, truncated: a = 3 and b = 1 gives 33. A zero a is
        // handled apart from the division, giving 100 when b is nonzero and 0 when b is also 0.
        // There is no upper cap, so b above a yields more than 100.
        int progress = 0;
        if (a == 0 && b != 0) {
            progress = 100;
        } else if (a == 0 && b == 0) {
            progress = 0;
        } else {
            int c = (b * 100) / a;
            progress = c;
        }
        return progress;
    }

    /**
     * This activity is the click listener for all six views, and setOnClick tells them apart by
     * view id.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        rlGlobalCustomers.setOnClickListener(this);
        tvGoodsSecondDetail.setOnClickListener(this);
        tvDealSecondDetail.setOnClickListener(this);
        tvAddSecondDetail.setOnClickListener(this);
        tvMainSecondDetail.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        // Only the goods and category entries check for loaded data first. The deal, main-term and
        // global-customer entries pass resultBean as it stands, which is null before a successful
        // load.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_goods_second_detail:
                // A non-empty dataList can only come from setDetailData, so past this check
                // resultBean and its totals are set.
                if (dataList.size() == 0) {
                    ToastUtils.showShort("暂无主售商品详情！");
                    return;
                }
                // These figures go to the sales detail screen as extras: item count, integer sale
                // amount, ordering customers and the expected customer count.
                int totalQuantity = resultBean.getTotalResult().getProductSaleQuantity();
                String f9 = resultBean.getTotalResult().getProductSaleAmount();
                // This uses the same rule as the summary above: only the integer part of the
                // sale amount is passed on.
                String cNum9 = CalculateUtil.integerPart(f9);
                int totalMoney = Integer.valueOf(cNum9);
                int totalCustomer = resultBean.getTotalResult().getOrderCustomerCount();
                int totalGoalCustomer = resultBean.getExpectTotalCustomerCount();
                Intent intent = new Intent(this, MainGoodsSaleDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("totalQuantity", totalQuantity);
                intent.putExtra("totalMoney", totalMoney);
                intent.putExtra("totalCustomer", totalCustomer);
                intent.putExtra("totalGoalCustomer", totalGoalCustomer);
                startActivity(intent);
                break;
            case R.id.tv_deal_second_detail:
                Intent intent2 = new Intent(this, DealStrategyDetailActivity.class);
                intent2.putExtra("projectId", projectId);
                // Passes the whole loaded detail alongside the project id.
                intent2.putExtra("resultBean", resultBean);
                startActivity(intent2);
                break;
            case R.id.tv_main_second_detail:
                Intent intent4 = new Intent(this, MainTermDetailActivity.class);
                intent4.putExtra("projectId", projectId);
                intent4.putExtra("resultBean", resultBean);
                startActivity(intent4);
                break;
            case R.id.rl_global_customers:
                Intent intent5 = new Intent(this, GlobalCustomerCountDetailActivity.class);
                intent5.putExtra("projectId", projectId);
                intent5.putExtra("resultBean", resultBean);
                startActivity(intent5);
                break;
            case R.id.tv_add_second_detail:
                // Guarded like the goods entry, using the category list filled at the end of
                // setDetailData.
                if (dimenList.size() == 0) {
                    ToastUtils.showShort("暂无叠加项进度详情！");
                    return;
                }
                Intent intent3 = new Intent(this, AddTermDetailNewActivity.class);
                intent3.putExtra("projectId", projectId);
                intent3.putExtra("resultBean", resultBean);
                startActivity(intent3);
                break;
        }
    }
}
