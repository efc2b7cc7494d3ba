/*
 * Shows one salesperson's customer-revisit progress for a project. Two circular progress bars
 * compare the target and achieved revisit counts carried in the launching intent. Three tabs each
 * pair a SmartRefreshLayout with a RecyclerView listing cooperating customers, non-cooperating
 * customers or work records. Each list is fetched page by page: a shared SearchProjectBean is
 * serialized as the Data parameter, together with an Auth object built from it, and posted to that
 * list's own URL. The reply replaces or extends that list's adapter data depending on whether its
 * skip count is zero, and the first list loads on start while the other two load the first time
 * their tab is selected.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.TogetherCustomerListUnAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.UnTogetherCustomerListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.WorkRecordListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CustomerListBean;
import com.lanbedex.czbossside.entity.CustomersListBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.entity.SearchProjectBean;
import com.lanbedex.czbossside.entity.WorkRecordListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/*
* 个人回访进度详情
*
* */
public class PersonalBackDetailActivity extends BaseActivity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_customer_orders)
    TabLayout tabCustomerOrders;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    /**
     * Tab captions in display order; each index is the tab position that onTabSelected switches
     * on, so 0 is the cooperating list, 1 the non-cooperating list and 2 the work records.
     */
    private String[] mTitles1 = {"合作客户", "未合作客户", "工作记录"};
    @BindView(R.id.refreshLayout1)
    SmartRefreshLayout refreshLayout1;
    @BindView(R.id.refreshLayout2)
    SmartRefreshLayout refreshLayout2;
    @BindView(R.id.rv_together_customer)
    RecyclerView rvTogetherCustomer;
    @BindView(R.id.rv_un_together_customer)
    RecyclerView rvUnTogetherCustomer;
    @BindView(R.id.rv_work_record)
    RecyclerView rvWorkRecord;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_show_percent)
    LinearLayout llShowPercent;
    @BindView(R.id.pb_visit_num)
    NoNumberCircleProgressBar pbVisitNum;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.tv_visit_success)
    TextView tvVisitSuccess;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.tv_show_visit_number)
    TextView tvShowVisitNumber;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.tv_show_visits_per)
    TextView tvShowVisitsPer;
    /**
     * One adapter per list, created with no data in initRecyclerView and filled only by the
     * matching parse method.
     */
    private TogetherCustomerListUnAdapter togetherCustomerListAdapter;
    private UnTogetherCustomerListAdapter unTogetherCustomerListAdapter;
    private WorkRecordListAdapter workRecordListAdapter;
    /**
     * Paging state for the cooperating list: mTakeCount is the page size and mSkipCount the offset
     * of the next request. Refresh resets the offset to 0, load-more raises it by one page and a
     * failed load-more lowers it again. The pairs suffixed 1 and 2 do the same for the
     * non-cooperating and work-record lists.
     */
    private int mTakeCount = 30;
    private int mSkipCount = 0;
    private int mTakeCount1 = 30;
    private int mSkipCount1 = 0;
    private int mTakeCount2 = 30;
    private int mSkipCount2 = 0;
    /**
     * Token read from SPUtils in initData and handed to RequestTools.getAuth for every request.
     */
    private String access_token_order;
    /**
     * Single request body shared by all three lists; each fetch method sets the paging, project,
     * type and user fields right before serializing, so the paging values sent are those of the
     * list being fetched.
     */
    private SearchProjectBean searchProjectBean;
    private String projectId;
    private String mUserId;
    /**
     * Target amount passed in the intent as a string; only the cooperating list copies it into
     * each row as the goal amount.
     */
    private String totalTargetAmount;
    //判断是否加载过数据
    private boolean isFirst = false;
    /**
     * Lazy-load flags: true means the list still needs its first fetch when its tab is selected.
     * isFirst starts false because initData already fetches the cooperating list. Nothing in this
     * class sets a flag back to true, so each tab triggers at most one fetch by selection; later
     * reloads come from refresh and load-more.
     */
    private boolean isSecond = true;
    private boolean isThird = true;
    //定义一些自己喜欢的颜色
    private int[] colors = new int[]{
            Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")

    };
    /**
     * Salesperson passed in the intent; supplies the user id sent with every request, the target
     * and achieved counts for the progress bars, and the goal values written into each customer
     * row.
     */
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    /**
     * Passed through unchanged from the intent into each request body.
     */
    private String mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_deal_strategy_detail;
    }

    /**
     * Reads the token and intent extras, builds the tabs, refresh layouts and lists, fills the
     * header figures and then fetches the first page of the cooperating list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        searchProjectBean = new SearchProjectBean();
        Intent intent = getIntent();
        if (intent != null) {
            // The salesperson bean is read as a Serializable extra; projectId, mType and
            // totalTargetAmount are plain strings and stay null if the extra is absent.
            usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) intent.getSerializableExtra("usersBean");
            projectId = intent.getStringExtra("projectId");
            mType = intent.getStringExtra("mType");
            totalTargetAmount = intent.getStringExtra("totalTargetAmount");
        }
        initTabData();
        //设置相关属性，必须放在前面
        initSmartRefreshLayout(refreshLayout);
        initSmartRefreshLayout(refreshLayout1);
        initSmartRefreshLayout(refreshLayout2);
        initRecyclerView();
        // setBaseData must run before getTogetherList because that is where mUserId is taken from
        // usersBean, and the request sends that id; if usersBean is null the id stays null.
        setBaseData();
        getTogetherList();

    }

    /*
   * 设置相关属性，必须放在前面
   * */
    private void initSmartRefreshLayout(SmartRefreshLayout mSmartRefreshLayout) {
        //设置 Header 为 Material样式
        RefreshHeader header = new MaterialHeader(this).setShowBezierWave(true).setColorSchemeColors(R.color.transparent);
        // Header and footer both take appColor as their primary color; since this runs once per
        // layout, each of the three layouts gets its own header and footer instances.
        header.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshHeader(header);
        //设置 Footer 为 球脉冲 样式
        RefreshFooter footer = new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(this, R.color.appColor));
        mSmartRefreshLayout.setRefreshFooter(footer);
        // Load-more is switched on here so the onLoadmore listeners registered in addListeners can
        // fire for each of the three lists.
        mSmartRefreshLayout.setEnableLoadmore(true);
    }

    /**
     * Gives each of the three lists its own vertical CustomLinearLayoutManager and divider,
     * because a RecyclerView layout manager can be attached to only one RecyclerView at a time;
     * scrolling is enabled explicitly on each.
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        //是否可以滚动
        layoutManager1.setScrollEnabled(true);
        //垂直显示
        rvTogetherCustomer.setLayoutManager(layoutManager1);
        //分割线
        rvTogetherCustomer.addItemDecoration(new DividerItemDecoration(
                this, 1));

        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        //是否可以滚动
        layoutManager2.setScrollEnabled(true);
        //垂直显示
        rvUnTogetherCustomer.setLayoutManager(layoutManager2);
        //分割线
        rvUnTogetherCustomer.addItemDecoration(new DividerItemDecoration(
                this, 1));


        CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(this);
        //是否可以滚动
        layoutManager3.setScrollEnabled(true);
        //垂直显示
        rvWorkRecord.setLayoutManager(layoutManager3);
        //分割线
        rvWorkRecord.addItemDecoration(new DividerItemDecoration(
                this, 1));

        // Adapters begin with null data, so the lists show nothing until the first successful
        // reply; the parse methods later replace or append rows.
        togetherCustomerListAdapter = new TogetherCustomerListUnAdapter(null);
        rvTogetherCustomer.setAdapter(togetherCustomerListAdapter);

        unTogetherCustomerListAdapter = new UnTogetherCustomerListAdapter(null);
        rvUnTogetherCustomer.setAdapter(unTogetherCustomerListAdapter);

        workRecordListAdapter = new WorkRecordListAdapter(null);
        rvWorkRecord.setAdapter(workRecordListAdapter);


    }

    /**
     * Adds one tab per caption in mTitles1, in order, so tab positions match the cases in
     * onTabSelected.
     */
    private void initTabData() {//在tab中添加文字
        for (int i = 0; i < mTitles1.length; i++) {
            TabLayout.Tab tab = tabCustomerOrders.newTab();
            tab.setText(mTitles1[i]);
            tabCustomerOrders.addTab(tab);
        }
        //设置下划线左右边距
        tabCustomerOrders.post(new Runnable() {
            @Override
            public void run() {
                // Posted to the tab layout's message queue rather than run inline, so the margins
                // are applied after the current setup finishes and the tab views already exist; 40
                // dp goes on each side of every tab.
                setIndicator(tabCustomerOrders, 40, 40);
            }
        });
    }

    /*
    * 设置初始化数据
    * */
    private void setBaseData() {
        //上方百分比布局不显示
        llShowPercent.setVisibility(View.GONE);
        // Header figures are filled only when the intent carried a salesperson; otherwise the bars
        // and texts keep their layout defaults. The percentage row above is hidden in both cases.
        if (usersBean != null) {
            LogUtils.i("个人项目详情的id===" + projectId);
            tvDetailName.setText("目标完成详情-" + usersBean.getUserName());
            //拿到用户Id
            mUserId = usersBean.getUserId();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = usersBean.getTarget();
            SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = usersBean.getResult();
            // Two pairs of counts, customers to revisit and revisit records, each a target against
            // an achieved value; getProgress turns each pair into a 0 to 100 percentage.
            int visitGoal = targetBeanX.getBackCustomerCount();
            int visitFinish = resultBeanX.getBackCustomerCount();
            int visitProgress = getProgress(visitGoal, visitFinish);
            int visitRecordGoal = targetBeanX.getBackRecordCount();
            int visitRecordFinish = resultBeanX.getBackRecordCount();
            int visitRecordProgress = getProgress(visitRecordGoal, visitRecordFinish);
            // Targets go to the total texts: the record target with the 次 unit and the customer
            // target with the 家 unit, e.g. targets of 20 records and 8 customers show as 20次 and
            // 8家.
            tvTotalNum.setText(visitRecordGoal + "次");
            tvTotalMoneyShow.setText(visitGoal + "家");
            // Customer progress uses the fourth entry of colors for both ends of its bar and
            // record progress uses the third; setColorArray receives a two-entry array in both
            // cases.
            customPbTotal.setColorArray(new int[]{colors[3], colors[3]});
            customPbTotal.setProgress(visitProgress);
            // Achieved counts and percentages beside each bar, e.g. 3 customers achieved against 8
            // targeted shows 3家 and 37%.
            tvShowPercent.setText(visitFinish + "家");
            tvShowPer.setText(visitProgress + "%");
            customPbVisitNum.setColorArray(new int[]{colors[2], colors[2]});
            customPbVisitNum.setProgress(visitRecordProgress);
            tvShowVisitNum.setText(visitRecordFinish + "次");
            tvShowVisitPer.setText(visitRecordProgress + "%");
        }
    }

    //计算百分比
    private int getProgress(int a, int b) {
        // Returns the achieved count b as a whole percentage of the target a, truncated and capped
        // at 100. A zero target gives 100 when anything was achieved and 0 when nothing was, which
        // avoids dividing by zero.
        int progress;
        if (a == 0 && b != 0) {
            progress = 100;
        } else if (a == 0 && b == 0) {
            progress = 0;
        } else {
            //b是成果，a是目标
            int c = b * 100 / a;
            // Integer division truncates: a=8, b=3 gives 300/8 = 37. Over-achievement such as a=4,
            // b=6 gives 150 and is capped to 100.
            if (c > 100) {
                progress = 100;
            } else {
                progress = c;
            }
        }
        return progress;
    }

    /*
    * 获取合作客户列表数据
    * */
    private void getTogetherList() {
        // Fills the shared body with this list's paging state plus the project, type and user
        // fields, then serializes it once; the same string is both passed to getAuth and sent as
        // Data.
        searchProjectBean.setTakeCount(mTakeCount);
        searchProjectBean.setSkipCount(mSkipCount);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String s = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + s);
        // Auth is built from the serialized body, the stored token and a fresh random UUID on each
        // call, so every request carries its own UUID.
        Auth auth = RequestTools.getAuth(s, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Posts Auth and Data as parameters to the cooperating-list URL; the activity is the
        // request's OkGo tag.
        OkGo.<String>post(Constants.TOGETHER_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Stops whichever spinner started this request on the cooperating layout
                        // before parsing, so the spinner ends even when parsing shows an error
                        // toast.
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }

                        // hideLoading runs on every reply because refresh calls showLoading before
                        // fetching; on a load-more or the first load it runs as well.
                        hideLoading();
                        parseTogetherCustomerJson(result);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isRefreshing()) {
                            refreshLayout.finishRefresh();
                        }
                        if (refreshLayout.isLoading()) {
                            // A failed load-more had already advanced the offset by one page, so
                            // it is moved back; e.g. 60 becomes 30, and the next load-more asks
                            // for 60 again. A failed refresh leaves the offset at 0.
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }


                });
    }

    /*
    * 解析合作客户列表数据
    * */
    private void parseTogetherCustomerJson(String result) {
        // Reads the Success flag with fastjson first. Only on success is the same text mapped
        // again with Gson into typed beans; otherwise the Error.Message text is shown as a toast.
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomersListBean customersListBean = gson.fromJson(result, CustomersListBean.class);
            if (customersListBean != null) {
                List<CustomersListBean.ResultBean> resultBeanList = customersListBean.getResult();

                /**
                 * 中间过渡List
                 */
                List<CustomerListBean> typeList = new ArrayList<>();

                // Copies each returned customer into a CustomerListBean, the row type the adapter
                // takes, adding a goal amount and goal record count that are the same on every
                // row.
                for (int i = 0; i < resultBeanList.size(); i++) {
                    CustomersListBean.ResultBean rb = resultBeanList.get(i);
                    CustomerListBean c = new CustomerListBean();
                    c.setCustomerName(rb.getCustomerName());
                    c.setCustomerAddress(rb.getCustomerAddress());
                    c.setOrderCount(rb.getOrderCount());
                    c.setTotalAmount(rb.getTotalAmount());
                    c.setDealOrderCount(rb.getDealOrderCount());
                    c.setRecordCount(rb.getRecordCount());
                    c.setLastRecordTime(rb.getLastRecordTime());
                    // The goal amount here comes from the intent's totalTargetAmount, while the
                    // non-cooperating list uses the salesperson's product sale target; both use
                    // the back-record target as goal count.
                    c.setGoalTotalAmount("" + totalTargetAmount);
                    c.setGoalTotalCount("" + usersBean.getTarget().getBackRecordCount());
                    typeList.add(c);
                }


                if (typeList != null) {
                    // An empty page shows the no-data toast but is still handed to the adapter: at
                    // offset 0 it clears the list, at a later offset it appends nothing.
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    // The offset decides between replace and append: a reply at offset 0 (first
                    // load or refresh) replaces all rows, and any later offset appends after the
                    // existing ones. The field is read when the reply arrives.
                    if (mSkipCount == 0) {
                        togetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        togetherCustomerListAdapter.addData(typeList);
                    }
                }

            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /*
    * 获取未合作客户列表数据
    * */
    private void getUnTogetherList() {
        // Same request flow as getTogetherList, but with the second paging pair, refreshLayout1
        // and the non-cooperating URL.
        searchProjectBean.setTakeCount(mTakeCount1);
        searchProjectBean.setSkipCount(mSkipCount1);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String s = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + s);
        Auth auth = RequestTools.getAuth(s, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.UN_TOGETHER_CUSTOMER_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        if (refreshLayout1.isRefreshing()) {
                            refreshLayout1.finishRefresh();
                        }
                        if (refreshLayout1.isLoading()) {
                            refreshLayout1.finishLoadmore();
                        }
                        hideLoading();
                        parseUnTogetherCustomerJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout1.isRefreshing()) {
                            refreshLayout1.finishRefresh();
                        }
                        if (refreshLayout1.isLoading()) {
                            // Rolls the second list's offset back one page after a failed
                            // load-more, as getTogetherList does for the first.
                            mSkipCount1 = mSkipCount1 - mTakeCount1;
                            refreshLayout1.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /*
    * 解析未合作客户列表数据
    * */
    private void parseUnTogetherCustomerJson(String result) {
        // Same Success check and row mapping as parseTogetherCustomerJson, filling the
        // non-cooperating adapter and choosing replace or append by mSkipCount1.
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            CustomersListBean customersListBean = gson.fromJson(result, CustomersListBean.class);
            if (customersListBean != null) {
                List<CustomersListBean.ResultBean> resultBeanList = customersListBean.getResult();
                /**
                 * 中间过渡List
                 */
                List<CustomerListBean> typeList = new ArrayList<>();
                for (int i = 0; i < resultBeanList.size(); i++) {
                    CustomersListBean.ResultBean rb = resultBeanList.get(i);
                    CustomerListBean c = new CustomerListBean();
                    c.setCustomerName(rb.getCustomerName());
                    c.setCustomerAddress(rb.getCustomerAddress());
                    c.setOrderCount(rb.getOrderCount());
                    c.setTotalAmount(rb.getTotalAmount());
                    c.setDealOrderCount(rb.getDealOrderCount());
                    c.setRecordCount(rb.getRecordCount());
                    c.setLastRecordTime(rb.getLastRecordTime());
                    // Goal amount for these rows is the salesperson's product sale target rather
                    // than the intent's totalTargetAmount.
                    c.setGoalTotalAmount("" + usersBean.getTarget().getProductSaleAmount());
                    c.setGoalTotalCount("" + usersBean.getTarget().getBackRecordCount());
                    typeList.add(c);
                }

                if (typeList != null) {
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    if (mSkipCount1 == 0) {
                        unTogetherCustomerListAdapter.setNewData(typeList);
                    } else {
                        unTogetherCustomerListAdapter.addData(typeList);
                    }
                }

            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /*
    * 获取工作记录列表数据
    * */
    private void getWorkList() {
        // Same request flow with the third paging pair, refreshLayout2 and the work-record URL.
        searchProjectBean.setTakeCount(mTakeCount2);
        searchProjectBean.setSkipCount(mSkipCount2);
        searchProjectBean.setProjectId(projectId);
        searchProjectBean.setType(mType);
        searchProjectBean.setUserId(mUserId);
        String s = GloHelper.parseObject2JsonString(searchProjectBean).toString();
        LogUtils.i("body值为==" + s);
        Auth auth = RequestTools.getAuth(s, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.WORK_RECORD_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        if (refreshLayout2.isRefreshing()) {
                            refreshLayout2.finishRefresh();
                        }
                        if (refreshLayout2.isLoading()) {
                            refreshLayout2.finishLoadmore();
                        }
                        hideLoading();
                        parseWorkJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout2.isRefreshing()) {
                            refreshLayout2.finishRefresh();
                        }
                        if (refreshLayout2.isLoading()) {
                            // Rolls the work-record offset back one page after a failed load-more.
                            mSkipCount2 = mSkipCount2 - mTakeCount2;
                            refreshLayout2.finishLoadmore();
                        }
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }


                });
    }

    /*
    * 解析工作记录列表数据
    * */
    private void parseWorkJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            WorkRecordListBean workRecordListBean = gson.fromJson(result, WorkRecordListBean.class);
            if (workRecordListBean != null) {
                List<WorkRecordListBean.ResultBean> resultBeanList = workRecordListBean.getResult();
                // Work records need no mapping: the Gson result beans are copied as they are into
                // a new list that goes to the adapter.
                List<WorkRecordListBean.ResultBean> typeList = new ArrayList<>();
                typeList.addAll(resultBeanList);

                if (typeList != null) {
                    if (typeList.size() == 0) {
                        ToastUtils.showShort("没有相关信息！");
                    }
                    // mSkipCount2 at 0 replaces the work records; any other offset appends the
                    // page.
                    if (mSkipCount2 == 0) {
                        workRecordListAdapter.setNewData(typeList);
                    } else {
                        workRecordListAdapter.addData(typeList);
                    }
                }

            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // The back text uses the activity as its click listener; setOnClick below finishes the
        // screen for it.
        tvBack.setOnClickListener(this);
        tabCustomerOrders.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each tab position shows exactly its own refresh layout and hides the other two.
                // It fetches that list only if the lazy-load flag is still set, and clears the
                // flag so a later selection just switches views.
                int tempStr = tab.getPosition();
                switch (tempStr) {
                    case 0:
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout1.setVisibility(View.GONE);
                        refreshLayout2.setVisibility(View.GONE);
                        //当点击列表1的时，才会加载列表
                        if (isFirst) {
                            // isFirst is false from the start, so selecting the first tab only
                            // switches views; its data came from initData.
                            getTogetherList();
                            isFirst = false;
                        } else {
                            LogUtils.i("合作客户不需要加载了！");
                        }

                        break;
                    case 1:
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayout1.setVisibility(View.VISIBLE);
                        refreshLayout2.setVisibility(View.GONE);
                        //当点击列表2的时，才会加载列表
                        if (isSecond) {
                            // The non-cooperating list is first fetched here, at offset 0, the
                            // first time its tab is selected.
                            getUnTogetherList();
                            isSecond = false;
                        } else {
                            LogUtils.i("未合作客户不需要加载了！");
                        }

                        break;
                    case 2:
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayout1.setVisibility(View.GONE);
                        refreshLayout2.setVisibility(View.VISIBLE);
                        //当点击列表3的时，才会加载列表
                        if (isThird) {
                            getWorkList();
                            isThird = false;
                        } else {
                            LogUtils.i("工作记录不需要加载了！");
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Refresh restarts a list from offset 0 with the loading indicator shown, and load-more
        // advances the offset by one page of 30 before fetching, giving 0, 30, 60. The same pair
        // of listeners is set on each of the three layouts with that layout's own counters.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //在刷新后，就把加载更多的距离设置为0
                mSkipCount = 0;
                showLoading();
                getTogetherList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset is raised before the request so it asks for the next page;
                // getTogetherList's error path lowers it again if the request fails.
                mSkipCount = mSkipCount + mTakeCount;
                getTogetherList();
            }
        });

        // Same refresh and load-more pair for the non-cooperating list, using mSkipCount1 and
        // mTakeCount1.
        refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //在刷新后，就把加载更多的距离设置为0
                mSkipCount1 = 0;
                showLoading();
                getUnTogetherList();
            }
        });
        refreshLayout1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mSkipCount1 = mSkipCount1 + mTakeCount1;
                getUnTogetherList();
            }
        });

        // And for the work records, using mSkipCount2 and mTakeCount2.
        refreshLayout2.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //在刷新后，就把加载更多的距离设置为0
                mSkipCount2 = 0;
                showLoading();
                getWorkList();
            }
        });
        refreshLayout2.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mSkipCount2 = mSkipCount2 + mTakeCount2;
                getWorkList();
            }
        });

    }

    /**
     * Only the back text is handled; any other view id falls through the switch with no effect.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    //通过反射设置tablayout中各个tab的左右边距
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // Reads TabLayout's private slidingTabIndicator field by reflection to reach the
        // LinearLayout that holds the tab views. Every tab then gets equal width and the given
        // side margins; leftDip and rightDip are in dp.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // dp are converted with the system display metrics, e.g. 40 dp at density 2.0 becomes 80
        // px; the cast truncates any fraction.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Each tab gets zero width with weight 1, so the tabs share the strip width equally
            // after margins. Its padding is cleared first so only the margins separate tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
