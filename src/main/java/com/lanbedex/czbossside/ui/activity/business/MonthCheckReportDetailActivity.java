/*
 * Shows one monthly check report that arrives through the launching Intent. initData reads the
 * serialized report, builds a list that does not scroll by itself, and then getDataList parses the
 * report's JSON text with Gson to fill the title, the numbered text views and the brand list. The
 * brand rows are kept in detailList, and the adapter is built around that list in
 * initRecyclerView, so that method has to run before getDataList adds rows. The activity listens
 * for clicks on the back view, and setOnClick closes the screen when that view's id arrives.
 */
package com.lanbedex.czbossside.ui.activity.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.business.MonthCheckReportListDetailAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.MonthCheckListBean;
import com.lanbedex.czbossside.entity.MonthReportBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MonthCheckReportDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_show_salesman1)
    TextView tvShowSalesman1;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.view_record2)
    View viewRecord2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view_record3)
    View viewRecord3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv_show_salesman3)
    TextView tvShowSalesman3;
    @BindView(R.id.ll_content3)
    LinearLayout llContent3;
    @BindView(R.id.tv_check1)
    TextView tvCheck1;
    @BindView(R.id.tv_check2)
    TextView tvCheck2;
    @BindView(R.id.tv_check3)
    TextView tvCheck3;
    @BindView(R.id.tv_check4)
    TextView tvCheck4;
    @BindView(R.id.tv_check5)
    TextView tvCheck5;
    @BindView(R.id.tv_check6)
    TextView tvCheck6;
    @BindView(R.id.tv_check7)
    TextView tvCheck7;
    @BindView(R.id.tv_check8)
    TextView tvCheck8;
    @BindView(R.id.tv_check9)
    TextView tvCheck9;
    @BindView(R.id.tv_check10)
    TextView tvCheck10;
    @BindView(R.id.tv_check11)
    TextView tvCheck11;
    @BindView(R.id.tv_check12)
    TextView tvCheck12;
    @BindView(R.id.tv_check13)
    TextView tvCheck13;
    @BindView(R.id.tv_check14)
    TextView tvCheck14;
    @BindView(R.id.tv_check15)
    TextView tvCheck15;
    /**
     * Report taken from the "resultBean" extra. It stays null when there is no Intent or the extra
     * is absent, and then getDataList writes nothing, so every view keeps its layout text.
     */
    private MonthReportBean.ResultBean resultBean;
    /**
     * Rows for rvPersonalVisit: the main brands in report order, followed by at most one extra row
     * that sums up the other brands.
     */
    private List<MonthCheckListBean.AchievementInfoBean.MainBrandInfoBean> detailList;
    /**
     * Adapter for rvPersonalVisit. It is created with detailList and is handed the same list again
     * once the list is filled.
     */
    private MonthCheckReportListDetailAdapter totalCallNumberListDetailAdapter;
    @BindView(R.id.tv_check16)
    TextView tvCheck16;
    @BindView(R.id.tv_check17)
    TextView tvCheck17;
    @BindView(R.id.tv_check18)
    TextView tvCheck18;
    @BindView(R.id.tv_check19)
    TextView tvCheck19;
    @BindView(R.id.tv_check20)
    TextView tvCheck20;
    @BindView(R.id.tv_check21)
    TextView tvCheck21;
    @BindView(R.id.tv_check22)
    TextView tvCheck22;
    @BindView(R.id.tv_check23)
    TextView tvCheck23;

    @Override
    public int getLayoutId() {
        return R.layout.activity_month_check_report_detail;
    }

    /**
     * The order matters. The extra is read first, then the list and adapter are created, then they
     * are filled. getDataList writes into detailList and the adapter, and both only exist after
     * initRecyclerView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            resultBean = (MonthReportBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        initRecyclerView();

        getDataList();
    }

    //初始化recyclerView
    private void initRecyclerView() {
        detailList = new ArrayList<>();
        // Scrolling is switched off in the layout manager and nested scrolling is disabled too, so
        // the list never scrolls by itself.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(false);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.setNestedScrollingEnabled(false);
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter is given detailList itself rather than a separate list.
        totalCallNumberListDetailAdapter = new MonthCheckReportListDetailAdapter(detailList);
        rvPersonalVisit.setAdapter(totalCallNumberListDetailAdapter);
    }

    //给RecyclerView添加数据
    private void getDataList() {
        // Without a report the method does nothing, so no view changes.
        if (resultBean != null) {
            String result = resultBean.getJavaJsonText();
            Gson gson = new Gson();
            // getJavaJsonText carries the detailed figures as JSON, which Gson maps onto
            // MonthCheckListBean. The customer counts further down come from resultBean's own
            // getters instead.
            MonthCheckListBean monthCheckListBean = gson.fromJson(result, MonthCheckListBean.class);
            tvTitleName.setText("月体检报告-" + resultBean.getName());
            // Appending "" turns the value into a String for setText. If the getter returns an
            // int, a bare int would be read as a string resource id.
            tvCheck1.setText(monthCheckListBean.getRunShop() + "");
            tvCheck2.setText(monthCheckListBean.getNumberShops() + "");

            //品牌数据
            MonthCheckListBean.AchievementInfoBean achievementInfoBean = monthCheckListBean.getAchievementInfo();
            if (achievementInfoBean != null) {
                double achievement = achievementInfoBean.getAchievement();
                tvCheck3.setText(CalculateUtil.doublePrice(achievement)+"");
                //主要品牌数据

                List<MonthCheckListBean.AchievementInfoBean.MainBrandInfoBean> mainBrandInfoBeanList = achievementInfoBean.getMainBrandInfo();
                // Main brands go in first, in the order the report gives them.
                detailList.addAll(mainBrandInfoBeanList);

                MonthCheckListBean.AchievementInfoBean.OthersBrandInfoBean othersBrandInfoBean = achievementInfoBean.getOthersBrandInfo();
                // The other brands are folded into one row of the main-brand type so that the same
                // adapter can show it. The id is set to "0" and the customer list size to 0 rather
                // than copied from the report.
                MonthCheckListBean.AchievementInfoBean.MainBrandInfoBean mBean = new MonthCheckListBean.AchievementInfoBean.MainBrandInfoBean();
                mBean.setId("0");
                mBean.setCustomersListSize(0);
                // The row is added only when the report includes othersBrandInfo.
                if (othersBrandInfoBean != null) {
                    mBean.setFirstAmount(othersBrandInfoBean.getFirstAmount());
                    mBean.setBackAmount(othersBrandInfoBean.getBackAmount());
                    mBean.setTotalAmount(othersBrandInfoBean.getTotalAmount());
                    mBean.setName(othersBrandInfoBean.getName());
                    detailList.add(mBean);
                }

                // Passes the filled list to the adapter. When achievementInfo is absent this step
                // is skipped and the list shows no rows.
                totalCallNumberListDetailAdapter.setNewData(detailList);
            }

            // Each order sub-map fills a fixed group of views. Counts are shown as they are,
            // amounts pass through CalculateUtil.doublePrice, and scales get a percent sign added,
            // so a scale of 12.5 shows as "12.5%".
            MonthCheckListBean.OrderInfoBean orderInfoBean = monthCheckListBean.getOrderInfo();
            MonthCheckListBean.OrderInfoBean.OrderTopInfoMapBean orderTopInfoMapBean = orderInfoBean.getOrderTopInfoMap();
            tvCheck4.setText(orderTopInfoMapBean.getOrderCount()+"");
            tvCheck5.setText(orderTopInfoMapBean.getCustomerCount()+"");
            tvCheck6.setText(orderTopInfoMapBean.getOrderTopScale()+"%");
            MonthCheckListBean.OrderInfoBean.OrderBackInfoMapBean orderBackInfoMapBean = orderInfoBean.getOrderBackInfoMap();
            tvCheck7.setText(orderBackInfoMapBean.getBackOrderCount()+"");
            // The returned-order amount is converted with Double.valueOf before it is formatted by
            // CalculateUtil.doublePrice.
            tvCheck8.setText(CalculateUtil.doublePrice(Double.valueOf(orderBackInfoMapBean.getBackOrderAmount()))+"");
            tvCheck9.setText(orderBackInfoMapBean.getBackOrderScale()+"%");
            MonthCheckListBean.OrderInfoBean.OrderNoBackInfoMapBean orderNoBackInfoMapBean = orderInfoBean.getOrderNoBackInfoMap();
            tvCheck10.setText(orderNoBackInfoMapBean.getNoBackCustomerCount()+"");
            tvCheck12.setText(orderNoBackInfoMapBean.getNoBackOrderScale()+"%");
            MonthCheckListBean.OrderInfoBean.FirstOrderMapBean firstOrderMapBean = orderInfoBean.getFirstOrderMap();
            tvCheck13.setText(firstOrderMapBean.getFirstCustomerCount()+"");
            tvCheck14.setText(CalculateUtil.doublePrice(firstOrderMapBean.getFirstCustomerAmount())+"");
            MonthCheckListBean.OrderInfoBean.NonOrderMapBean nonOrderMapBean = orderInfoBean.getNonOrderMap();
            tvCheck15.setText(nonOrderMapBean.getNonCustomerCount()+"");

            MonthCheckListBean.OrderInfoBean.OrderNewlyInfoMapBean orderNewlyInfoMapBean = orderInfoBean.getOrderNewlyInfoMap();
            // With no newly-ordered section in the report, the three views get fixed zero texts
            // for the count, the amount and the percentage, so they never keep stale or layout
            // text.
            if (orderNewlyInfoMapBean==null){
                tvCheck21.setText("0");
                tvCheck22.setText("0.00");
                tvCheck23.setText("0.0%");
            }else{
                tvCheck21.setText(""+orderNewlyInfoMapBean.getNewlyOrderCount());
                tvCheck22.setText(CalculateUtil.doublePrice(Double.valueOf(orderNewlyInfoMapBean.getNewlyOrderAmount())));
                tvCheck23.setText(orderNewlyInfoMapBean.getNewlyOrderScale()+"%");
            }


            //客户数据

            tvCheck16.setText(resultBean.getCustomerTotalCount()+"");
            // Every customer count after the total gets the same unit suffix appended to the
            // number.
            tvCheck17.setText(resultBean.getZeroCount()+"家");
            tvCheck18.setText(resultBean.getFirstCount()+"家");
            tvCheck19.setText(resultBean.getReturnCount()+"家");
            tvCheck20.setText(resultBean.getSleepCount()+"家");
        }


    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
