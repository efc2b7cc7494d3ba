/*
 * Shows one card per customer-analysis result: four header texts plus four nested vertical lists.
 * Each card's category list (getFenleiList) feeds four different detail adapters, one per nested
 * RecyclerView, so the same entries appear in four sections. On every bind the nested lists get a
 * new layout manager with scrolling switched off and a new adapter.
 */
package com.lanbedex.czbossside.adapter.business;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.achievement.CommonDetailListAdapter;
import com.lanbedex.czbossside.adapter.achievement.CommonDetailListAdapter2;
import com.lanbedex.czbossside.adapter.achievement.CommonDetailListAdapter3;
import com.lanbedex.czbossside.adapter.achievement.CommonDetailListAdapter4;
import com.lanbedex.czbossside.entity.CustomerAnalysisBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.List;

public class CustomerAnalysisListAdapter extends BaseQuickAdapter<CustomerAnalysisBean.ResultBean, BaseViewHolder> {

    /**
     * These are overwritten on each bind, so they hold only the nested lists of the most recently
     * bound card. The init methods take their list as a parameter instead of reading these fields.
     */
    private RecyclerView rvTypeList, rvTogether_list, rvXj_list, rvOrdersList;

    public CustomerAnalysisListAdapter(List<CustomerAnalysisBean.ResultBean> data) {
        super(R.layout.item_customer_analysis_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerAnalysisBean.ResultBean item) {
        rvTypeList = helper.getView(R.id.rv_type_list);
        rvTogether_list = helper.getView(R.id.rv_together_list);
        rvXj_list = helper.getView(R.id.rv_xj_list);
        rvOrdersList = helper.getView(R.id.rv_orders_list);

        // Prefixing "" turns each value into text, so a null name shows as the word "null" rather
        // than failing.
        helper.setText(R.id.tv_customer1, "" + item.getName());
        helper.setText(R.id.tv_customer2, "" + item.getCustomerCount());
        // The total is formatted by CalculateUtil.doublePrice, and a trailing slash is appended to
        // it.
        helper.setText(R.id.tv_customer3, CalculateUtil.doublePrice(item.getTotal()) + "/");
        helper.setText(R.id.tv_customer4, "" + item.getOrderCount());

        // One list feeds all four nested adapters, so a card whose list is empty shows four empty
        // sections.
        List<CustomerAnalysisBean.ResultBean.FenleiListBean> fenleiListBeanList = item.getFenleiList();

        initRecyclerView1(rvTypeList, fenleiListBeanList);
        initRecyclerView2(rvTogether_list, fenleiListBeanList);
        initRecyclerView3(rvXj_list, fenleiListBeanList);
        initRecyclerView4(rvOrdersList, fenleiListBeanList);


    }


    /**
     * Builds a new layout manager and a new CommonDetailListAdapter over the given entries on each
     * call. Setting a new adapter on a recycled view replaces the previous card's rows.
     */
    private void initRecyclerView1(RecyclerView rvTypeList, List<CustomerAnalysisBean.ResultBean.FenleiListBean> tDataList) {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        // The custom manager's scroll flag is cleared here, as it is in the other three init
        // methods.
        layoutManager1.setScrollEnabled(false);
        rvTypeList.setLayoutManager(layoutManager1);

        CommonDetailListAdapter mCommonDetailListAdapter = new CommonDetailListAdapter(tDataList);
        rvTypeList.setAdapter(mCommonDetailListAdapter);

    }

    /**
     * Same steps as initRecyclerView1, but with CommonDetailListAdapter2 over the same entries.
     */
    private void initRecyclerView2(RecyclerView rvTypeList, List<CustomerAnalysisBean.ResultBean.FenleiListBean> tDataList) {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(false);
        rvTypeList.setLayoutManager(layoutManager1);

        CommonDetailListAdapter2 mCommonDetailListAdapter = new CommonDetailListAdapter2(tDataList);
        rvTypeList.setAdapter(mCommonDetailListAdapter);

    }

    /**
     * Same steps as initRecyclerView1, but with CommonDetailListAdapter3.
     */
    private void initRecyclerView3(RecyclerView rvTypeList, List<CustomerAnalysisBean.ResultBean.FenleiListBean> tDataList) {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(false);
        rvTypeList.setLayoutManager(layoutManager1);

        CommonDetailListAdapter3 mCommonDetailListAdapter = new CommonDetailListAdapter3(tDataList);
        rvTypeList.setAdapter(mCommonDetailListAdapter);

    }

    /**
     * Same steps as initRecyclerView1, but with CommonDetailListAdapter4.
     */
    private void initRecyclerView4(RecyclerView rvTypeList, List<CustomerAnalysisBean.ResultBean.FenleiListBean> tDataList) {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(false);
        rvTypeList.setLayoutManager(layoutManager1);

        CommonDetailListAdapter4 mCommonDetailListAdapter = new CommonDetailListAdapter4(tDataList);
        rvTypeList.setAdapter(mCommonDetailListAdapter);

    }


}
