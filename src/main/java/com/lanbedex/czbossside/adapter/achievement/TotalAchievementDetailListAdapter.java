/*
 * Binds one customer-type summary row with its name, customer count, formatted total amount and
 * order count. Two nested lists in the row are filled from the same category list (getFenleiList):
 * GoodsTypeDetailListAdapter shows the goods types and GoodsAmountDetailListAdapter shows their
 * amounts. Each bind builds new layout managers and adapters for both lists, so a recycled row
 * shows the categories of the item it is now bound to.
 */
package com.lanbedex.czbossside.adapter.achievement;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyTotalDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.List;

public class TotalAchievementDetailListAdapter extends BaseQuickAdapter<DailyTotalDetailBean.ResultBean, BaseViewHolder> {

    /**
     * Both fields hold the nested lists of the row bound most recently; every convert call
     * reassigns them and they are read only within that call.
     */
    private RecyclerView rvTypeList;
    private RecyclerView rvXj_list;

    public TotalAchievementDetailListAdapter(List<DailyTotalDetailBean.ResultBean> data) {
        super(R.layout.item_total_achievement_detail_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyTotalDetailBean.ResultBean item) {
        rvTypeList = helper.getView(R.id.rv_type_list);
        //总计金额每个主货品金额合计
        rvXj_list = helper.getView(R.id.rv_xj_list);
        helper.setText(R.id.tv_customer_type, item.getName() + "");
        helper.setText(R.id.tv_customer_count, item.getCustomerCount() + "");
        String total = CalculateUtil.doublePrice(Double.valueOf(item.getTotal()));
        helper.setText(R.id.tv_achievement_total_amount, total);
        helper.setText(R.id.tv_achievement_total_count, item.getOrderCount() + "");
        // Both nested lists get the same category list object, so each shows one row per category
        // in the same order.
        initTypeRecyclerView(rvTypeList, item.getFenleiList());
        initRecyclerView(rvXj_list, item.getFenleiList());
    }

    //显示订单商品类型
    private void initTypeRecyclerView(RecyclerView rvTypeList, List<DailyTotalDetailBean.ResultBean.FenleiListBean> tDataList) {
        // Scrolling is switched off on this nested list through setScrollEnabled(false).
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(false);
        rvTypeList.setLayoutManager(layoutManager1);
        GoodsTypeDetailListAdapter mCommonDetailListAdapter = new GoodsTypeDetailListAdapter(tDataList);
        rvTypeList.setAdapter(mCommonDetailListAdapter);
    }

    //显示订单商品的金额+总计
    private void initRecyclerView(RecyclerView rvTypeList, List<DailyTotalDetailBean.ResultBean.FenleiListBean> tDataList) {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(false);
        rvTypeList.setLayoutManager(layoutManager1);
        GoodsAmountDetailListAdapter mCommonDetailListAdapter = new GoodsAmountDetailListAdapter(tDataList);
        rvTypeList.setAdapter(mCommonDetailListAdapter);
    }
}
