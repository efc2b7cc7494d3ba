/*
 * Shows a vertical list of customer rows above a horizontal strip of dimension tabs. initData
 * first builds both RecyclerViews over empty lists and then fills the customer list with nine
 * generated labels. The dimension list is never filled in this file. Tapping a dimension tab marks
 * it as current in its adapter and redraws the strip. The back view finishes the activity; the
 * filter view shows a toast.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.AddDetailListAdapter;
import com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail.AddTermCustomerListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.ArrayList;
import java.util.List;

public class AddTermDetailActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.tv_total_show)
    TextView tvTotalShow;
    @BindView(R.id.custom_pb_total)
    NoNumberCircleProgressBar customPbTotal;
    @BindView(R.id.tv_show_percent)
    TextView tvShowPercent;
    @BindView(R.id.tv_show_per)
    TextView tvShowPer;
    @BindView(R.id.tv_order_customer)
    TextView tvOrderCustomer;
    @BindView(R.id.custom_pb_visit_num)
    NoNumberCircleProgressBar customPbVisitNum;
    @BindView(R.id.tv_show_visit_num)
    TextView tvShowVisitNum;
    @BindView(R.id.tv_show_visit_per)
    TextView tvShowVisitPer;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rv_term_customer_list)
    RecyclerView rvTermCustomerList;
    @BindView(R.id.rv_add_progress_detail)
    RecyclerView rvAddProgressDetail;
    /**
     * Backing list for the customer adapter; getDataList appends to this same instance.
     */
    private List<String> customerList;
    /**
     * Backing list for the dimension tab adapter; nothing here adds to it, so the strip stays
     * empty.
     */
    private List<ProjectDetailBean.ResultBean.CategoryListBean> dimenList;
    private AddTermCustomerListAdapter addTermCustomerListAdapter;
    private AddDetailListAdapter addDetailListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_term_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initRecyclerView creates the lists and adapters that getDataList writes to, so this
        // order is required.
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView() {
        customerList = new ArrayList<>();
        dimenList = new ArrayList<>();
        // Scrolling is switched on explicitly for both CustomLinearLayoutManager instances.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(true);
        rvTermCustomerList.setLayoutManager(layoutManager1);
        rvTermCustomerList.addItemDecoration(new DividerItemDecoration(this, 1));
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // A horizontal orientation turns the dimension list into a sideways scrolling tab strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setScrollEnabled(true);
        rvAddProgressDetail.setLayoutManager(layoutManager);
        // The adapter is given the same list object that getDataList later fills.
        addTermCustomerListAdapter = new AddTermCustomerListAdapter(customerList);
        rvTermCustomerList.setAdapter(addTermCustomerListAdapter);
        addDetailListAdapter = new AddDetailListAdapter(dimenList);
        rvAddProgressDetail.setAdapter(addDetailListAdapter);
    }
    private void getDataList() {
        // Produces nine labels: a fixed prefix followed by 0 through 8.
        for (int i = 0; i < 9; i++) {
            customerList.add("绕包" + i);
        }
        // Passes the list the adapter already holds, which mainly makes it redraw the newly added
        // rows.
        addTermCustomerListAdapter.setNewData(customerList);
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        // addDetailListAdapter has to exist already, since it is created in initRecyclerView
        // during initData.
        addDetailListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The whole strip is redrawn after setCurrentItem, so both the old and the new
                // current tab update their look.
                addDetailListAdapter.setCurrentItem(position);
                addDetailListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Handles only the two views registered in addListeners; other ids are ignored.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_filter:
                ToastUtils.showShort("筛选");
                break;
        }
    }

}
