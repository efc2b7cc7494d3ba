/*
 * Shows a read-only summary of a project being created and sends it to the server. initData reads
 * a stored order token and two serialized beans from the launching Intent. initRecyclerView builds
 * empty lists and adapters, and setPreViewData then fills the text views and those lists from
 * CreateTempProjectBean. Both submit buttons set an approval flag on CreateNewProjectBean and
 * share commitEnd, which posts that bean as JSON with an Auth value. parseCreateJson either closes
 * the creation flow and broadcasts an EventBus event, or shows the server's error message.
 */
package com.lanbedex.czbossside.ui.activity.addproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.lanbedex.czbossside.adapter.addproject.AddGoalSetListAdapter;
import com.lanbedex.czbossside.adapter.addproject.EnsureMainGoodsListAdapter;
import com.lanbedex.czbossside.adapter.addproject.TeamDealGoalListAdapter;
import com.lanbedex.czbossside.adapter.addproject.TeamSetGoalListAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CreateNewProjectBean;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * describe：确认信息界面
 */
public class EnsureCommitActivity extends BaseActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_pro_type)
    TextView tvProType;
    @BindView(R.id.tv_pro_date)
    TextView tvProDate;
    @BindView(R.id.rv_main_goods)
    RecyclerView rvMainGoods;
    @BindView(R.id.tv_pro_deal)
    TextView tvProDeal;
    @BindView(R.id.tv_pro_des)
    TextView tvProDes;
    @BindView(R.id.tv_order1)
    TextView tvOrder1;
    @BindView(R.id.tv_order2)
    TextView tvOrder2;
    @BindView(R.id.tv_order3)
    TextView tvOrder3;
    @BindView(R.id.tv_order4)
    TextView tvOrder4;
    @BindView(R.id.tv_order5)
    TextView tvOrder5;
    @BindView(R.id.tv_order6)
    TextView tvOrder6;
    @BindView(R.id.tv_order7)
    TextView tvOrder7;
    @BindView(R.id.tv_order8)
    TextView tvOrder8;
    @BindView(R.id.rv_add_list)
    RecyclerView rvAddList;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.tv_strategy1)
    TextView tvStrategy1;
    @BindView(R.id.tv_strategy2)
    TextView tvStrategy2;
    @BindView(R.id.tv_strategy3)
    TextView tvStrategy3;
    @BindView(R.id.tv_strategy4)
    TextView tvStrategy4;
    @BindView(R.id.tv_strategy5)
    TextView tvStrategy5;
    @BindView(R.id.tv_strategy6)
    TextView tvStrategy6;
    @BindView(R.id.tv_strategy7)
    TextView tvStrategy7;
    @BindView(R.id.tv_strategy8)
    TextView tvStrategy8;
    @BindView(R.id.tv_show_date_detail)
    TextView tvShowDateDetail;
    @BindView(R.id.tv_show_creator_detail)
    TextView tvShowCreatorDetail;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_name_icon_detail)
    TextView tvNameIconDetail;
    @BindView(R.id.tv_show_name1)
    TextView tvShowName1;
    @BindView(R.id.ll_show1)
    LinearLayout llShow1;
    @BindView(R.id.rv_goal_set_list)
    RecyclerView rvGoalSetList;
    @BindView(R.id.ll_show2)
    LinearLayout llShow2;
    @BindView(R.id.rv_visit_list)
    RecyclerView rvVisitList;
    @BindView(R.id.ll_show3)
    LinearLayout llShow3;
    @BindView(R.id.ll_show4)
    LinearLayout llShow4;
    @BindView(R.id.tv_show_name3)
    TextView tvShowName3;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    @BindView(R.id.tv_confirmed)
    TextView tvConfirmed;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view_name)
    View viewName;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.ll_show_main2)
    LinearLayout llShowMain2;
    @BindView(R.id.ll_span2)
    LinearLayout llSpan2;
    @BindView(R.id.iv_span2)
    ImageView ivSpan2;
    @BindView(R.id.tv_goods_second_detail2)
    TextView tvGoodsSecondDetail2;
    @BindView(R.id.ll_span3)
    LinearLayout llSpan3;
    @BindView(R.id.iv_span3)
    ImageView ivSpan3;
    @BindView(R.id.tv_goods_second_detail3)
    TextView tvGoodsSecondDetail3;

    /**
     * Adapters for the four lists on the page. Each one is built in initRecyclerView around the
     * matching list field below.
     */
    private TeamDealGoalListAdapter teamDealGoalListAdapter;
    private TeamSetGoalListAdapter teamSetGoalListAdapter;
    private AddGoalSetListAdapter addGoalSetListAdapter;
    private EnsureMainGoodsListAdapter mainGoodsListAdapter;
    /**
     * Backing lists handed to the adapters while still empty. setPreViewData fills these same
     * instances with addAll.
     */
    private List<String> dataList;
    private List<CreateTempProjectBean.CategoryTargetListBean> addList;
    private List<CreateTempProjectBean.TargetShowBean> teamList;
    private List<CreateTempProjectBean.VisitShowBean> teamDealList;

    /**
     * createNewProjectBean is the object that gets serialized and submitted. createTempProjectBean
     * is only read to fill in the summary.
     */
    private CreateNewProjectBean createNewProjectBean;
    private CreateTempProjectBean createTempProjectBean;

    /**
     * Order token loaded from SPUtils in initData. It is passed to RequestTools.getAuth for every
     * submission.
     */
    private String access_token_order;
    //查看界面展开标识
    private boolean isDown1 = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ensure_commit;
    }

    /**
     * Order matters here: the beans and token must be read first, and initRecyclerView must create
     * the lists and adapters before setPreViewData fills them. setPreViewData calls methods on
     * both beans, so both Intent extras must be present.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            createNewProjectBean = (CreateNewProjectBean) intent.getSerializableExtra("createNewProjectBean");
            createTempProjectBean = (CreateTempProjectBean) intent.getSerializableExtra("createTempProjectBean");
        }
        initRecyclerView();
        setPreViewData();
    }

    /**
     * The three vertical lists turn off scrolling in CustomLinearLayoutManager and turn off nested
     * scrolling, so the page scrolls as a whole. Category targets use a four-column grid instead.
     */
    private void initRecyclerView() {
        dataList = new ArrayList<>();
        addList = new ArrayList<>();
        teamList = new ArrayList<>();
        teamDealList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(false);
        rvMainGoods.setLayoutManager(layoutManager1);
        rvMainGoods.setNestedScrollingEnabled(false);
        rvMainGoods.addItemDecoration(new DividerItemDecoration(this, 1));
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 4);
        layoutManager2.setSmoothScrollbarEnabled(false);
        rvAddList.setLayoutManager(layoutManager2);
        CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(this);
        layoutManager3.setScrollEnabled(false);
        rvGoalSetList.setLayoutManager(layoutManager3);
        rvGoalSetList.setNestedScrollingEnabled(false);
        // Change and move animations on the team lists are cut to 100 ms.
        rvGoalSetList.getItemAnimator().setChangeDuration(100);
        rvGoalSetList.getItemAnimator().setMoveDuration(100);
        CustomLinearLayoutManager layoutManager4 = new CustomLinearLayoutManager(this);
        layoutManager4.setScrollEnabled(false);
        rvVisitList.setLayoutManager(layoutManager4);
        rvVisitList.setNestedScrollingEnabled(false);
        rvVisitList.getItemAnimator().setChangeDuration(100);
        rvVisitList.getItemAnimator().setMoveDuration(100);
        // Each adapter gets its backing list at creation, so later addAll calls on that list are
        // what it shows.
        mainGoodsListAdapter = new EnsureMainGoodsListAdapter(dataList);
        rvMainGoods.setAdapter(mainGoodsListAdapter);
        addGoalSetListAdapter = new AddGoalSetListAdapter(addList);
        rvAddList.setAdapter(addGoalSetListAdapter);
        teamSetGoalListAdapter = new TeamSetGoalListAdapter(teamList);
        rvGoalSetList.setAdapter(teamSetGoalListAdapter);
        teamDealGoalListAdapter = new TeamDealGoalListAdapter(teamDealList);
        rvVisitList.setAdapter(teamDealGoalListAdapter);
    }

    /**
     * Nothing from createNewProjectBean is displayed. The loop only logs each user target's team
     * name, leader flag and visit counts. Every other value shown on the page comes from
     * createTempProjectBean.
     */
    private void setPreViewData() {
        LogUtils.i("拿到了什么？===" + createNewProjectBean.getUserTargetList().size());
        for (int i = 0; i < createNewProjectBean.getUserTargetList().size(); i++) {
            CreateNewProjectBean.UserTargetListBean u = createNewProjectBean.getUserTargetList().get(i);
            CreateNewProjectBean.UserTargetListBean.TargetBean uTb = u.getTarget();
            LogUtils.i("item的团队名字为===" + u.getTeamName());
            LogUtils.i("item的客户是否为主管===" + u.isLeader());
            LogUtils.i("item的上门拜访客户数为===" + uTb.getVisitCustomerCount());
            LogUtils.i("item的上门拜访次数为===" + uTb.getVisitRecordCount());
        }
        tvProType.setText(createTempProjectBean.getName());
        tvProDate.setText(createTempProjectBean.getBeginTime() + " 至 " + createTempProjectBean.getEndTime());
        tvProDeal.setText(createTempProjectBean.getCelve());
        tvProDes.setText(createTempProjectBean.getDescription());

        //处理商品选中情况
        dataList.addAll(createTempProjectBean.getProductList());
        // The list passed to setNewData is the same instance the adapter was built with.
        mainGoodsListAdapter.setNewData(dataList);

        //处理总目标设置
        CreateTempProjectBean.MainGoalBean mainGoalBean = createTempProjectBean.getMainGoalBean();
        // Counts are turned into text by concatenating with an empty string. Amounts go through
        // calculateSingleData and show in units of ten thousand, so an amount of 125000 displays
        // as ¥12.50w.
        tvOrder1.setText("" + mainGoalBean.getFirstCount());
        tvOrder2.setText("¥" + calculateSingleData(String.valueOf(mainGoalBean.getFirstAmount())) + "w");
        tvOrder3.setText("" + mainGoalBean.getReturnCount());
        tvOrder4.setText("¥" + calculateSingleData(String.valueOf(mainGoalBean.getReturnAmount())) + "w");
        tvOrder5.setText("" + mainGoalBean.getRereturnCount());
        tvOrder6.setText("¥" + calculateSingleData(String.valueOf(mainGoalBean.getRereturnAmount())) + "w");
        tvOrder7.setText("" + mainGoalBean.getChangfanCount());
        tvOrder8.setText("¥" + calculateSingleData(String.valueOf(mainGoalBean.getChangfanAmount())) + "w");

        //处理分品目标设置（如果没有内容，则标题隐藏）
        int mSize = createTempProjectBean.getCategoryTargetList().size();
        // With no category targets, the section title and its divider view are hidden, while the
        // grid itself stays empty.
        if (mSize == 0) {
            tvAddName.setVisibility(View.GONE);
            viewName.setVisibility(View.GONE);
        }else {
            tvAddName.setVisibility(View.VISIBLE);
            viewName.setVisibility(View.VISIBLE);
        }
        addList.addAll(createTempProjectBean.getCategoryTargetList());
        addGoalSetListAdapter.setNewData(addList);

        //处理成交策略数据
        CreateTempProjectBean.DealStrategyBean dealStrategyBean = createTempProjectBean.getDealStrategyBean();
        // The eight strategy counts are shown as plain numbers, in customer/record pairs for each
        // kind of contact.
        tvStrategy1.setText(""+dealStrategyBean.getVisitCustomerCount());
        tvStrategy2.setText(""+dealStrategyBean.getVisitRecordCount());
        tvStrategy3.setText(""+dealStrategyBean.getBackCustomerCount());
        tvStrategy4.setText(""+dealStrategyBean.getBackRecordCount());
        tvStrategy5.setText(""+dealStrategyBean.getTrainCustomerCount());
        tvStrategy6.setText(""+dealStrategyBean.getTrainRecordCount());
        tvStrategy7.setText(""+dealStrategyBean.getCallCustomerCount());
        tvStrategy8.setText(""+dealStrategyBean.getCallRecordCount());

        //处理团队目标设置数据
        teamList.addAll(createTempProjectBean.getTargetShowBeanList());
        teamSetGoalListAdapter.setNewData(teamList);

        //处理团队目标对应拜访记录数据
        teamDealList.addAll(createTempProjectBean.getVisitShowBeanList());
        teamDealGoalListAdapter.setNewData(teamDealList);

    }

    //万元除法
    private String calculateSingleData(String totalMoney) {
        BigDecimal p1 = new BigDecimal(totalMoney);
        BigDecimal p2 = new BigDecimal("10000");
        BigDecimal t1 = p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return "" + t1;
    }

    /**
     * The activity is the click listener for all four views, and BaseActivity routes clicks to
     * setOnClick.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
        tvConfirmed.setOnClickListener(this);
        llSpan2.setOnClickListener(this);
    }

    /**
     * Both submit buttons send the same request. tv_deal_with sets approveOK to true, tv_confirmed
     * sets it to false. ll_span2 toggles the llShowMain2 section.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_deal_with:
                createNewProjectBean.setApproveOK(true);
                commitQuick();
                break;
            case R.id.tv_confirmed:
                createNewProjectBean.setApproveOK(false);
                commitAndConfirm();
                break;
            case R.id.ll_span2:
                // isDown1 true means the section is expanded. The first tap hides it, shows the
                // "expand" label with a down arrow, and flips the flag. The next tap reverses all
                // of this.
                if (isDown1) {
                    tvGoodsSecondDetail2.setText("展开");
                    ivSpan2.setImageResource(R.mipmap.img_main_down);
                    llShowMain2.setVisibility(View.GONE);
                    isDown1 = false;
                } else {
                    tvGoodsSecondDetail2.setText("收起");
                    ivSpan2.setImageResource(R.mipmap.img_main_up);
                    llShowMain2.setVisibility(View.VISIBLE);
                    isDown1 = true;
                }
                break;
        }
    }

    //处理快速提报
    private void commitQuick() {
        commitEnd();
    }

    //处理确认并下发
    private void commitAndConfirm() {

        commitEnd();
    }

    /**
     * Serializes createNewProjectBean once and uses that same string twice: as the Data parameter
     * and as input to the Auth object. Auth also takes the order token and a fresh random UUID on
     * each call. The loading dialog is shown before the request and hidden in both callbacks.
     */
    private void commitEnd() {
        String orderBean = GloHelper.parseObject2JsonString(createNewProjectBean).toString();
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        showLoading("正在创建项目...");
        // The request is tagged with this activity and sends Auth and Data as parameters, with a
        // JSON content-type header.
        OkGo.<String>post(Constants.CREATE_BOSS_PROJECT_URL)
                .tag(this)//
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading dialog is hidden before parsing, so an error toast from
                // parseCreateJson appears with the dialog already gone.
                String result = response.body().toString();
                LogUtils.i("请求成功返回===" + result);
                hideLoading();
                parseCreateJson(result);
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failures only show a generic toast. The bean keeps its approveOK
                // value, so the user can tap again to retry.
                super.onError(response);
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Expects a JSON object with a boolean Success field. On failure it also expects an Error
     * object whose Message text is shown to the user.
     */
    private void parseCreateJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("项目创建成功！");
            // On success, asks MyApplication to remove the activities of the earlier creation
            // steps, finishes this screen, and then posts a plain string event on the default
            // EventBus.
            MyApplication.removeActivity(BaseInfoActivity.class);
            MyApplication.removeActivity(ProjectGoalActivity.class);
            MyApplication.removeActivity(DealStrategyActivity.class);
            finish();
            EventBus.getDefault().post("项目创建成功");
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }
}
