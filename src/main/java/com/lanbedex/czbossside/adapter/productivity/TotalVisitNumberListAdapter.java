/*
 * Binds monthly visit totals into rows, showing the month text with total, first, return and deal
 * counts, and registers ll_view as a child click target for the item-child click listener. The
 * row's percentage comes from CalculateUtil.getProgress with the total as goal and the deal count
 * as finished amount.
 */
package com.lanbedex.czbossside.adapter.productivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalVisitBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * Description: <TotalVisitNumberListAdapter> <br>
 * 累计拜访次数列表
 */
public class TotalVisitNumberListAdapter extends BaseQuickAdapter<TotalVisitBean.ResultBean, BaseViewHolder> {

    public TotalVisitNumberListAdapter(List<TotalVisitBean.ResultBean> data) {
        super(R.layout.item_total_visit_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalVisitBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_month_text, item.getMonthText() + "");
        helper.setText(R.id.tv_total_visit, item.getTotal() + "");
        helper.setText(R.id.tv_first_visit, item.getFirstCount() + "");
        helper.setText(R.id.tv_re_visit, item.getReturnCount() + "");
        helper.setText(R.id.tv_deal_count, item.getDealCount() + "");

        float mFirstGoal = Float.valueOf(item.getTotal());

        float mFirstFinish = Float.valueOf(item.getDealCount());

        int firstProgress = CalculateUtil.getProgress(mFirstGoal, mFirstFinish);

        // In this layout the percentage goes into the view with id tv_sales_man, followed by a
        // percent sign.
        helper.setText(R.id.tv_sales_man, firstProgress + "%");
    }
}
