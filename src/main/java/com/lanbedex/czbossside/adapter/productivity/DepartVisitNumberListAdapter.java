/*
 * Binds per-department visit counts (total, first, return and deal) into rows and registers the
 * whole row, ll_view, as a child click target for the item-child click listener. The last column
 * is the int that CalculateUtil.getProgress returns for that row, shown with a percent sign
 * appended.
 */
package com.lanbedex.czbossside.adapter.productivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DepartVisitBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * Description: <DepartVisitNumberListAdapter> <br>
 * 部门累计拜访（统计）
 */
public class DepartVisitNumberListAdapter extends BaseQuickAdapter<DepartVisitBean.ResultBean, BaseViewHolder> {

    public DepartVisitNumberListAdapter(List<DepartVisitBean.ResultBean> data) {
        super(R.layout.item_depart_visit_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartVisitBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_depart_name, item.getDepartment() + "");
        helper.setText(R.id.tv_depart_total_visit, item.getTotal() + "");
        helper.setText(R.id.tv_first_visit, item.getFirstCount() + "");
        helper.setText(R.id.tv_re_visit, item.getReturnCount() + "");
        helper.setText(R.id.tv_deal_count, item.getDealCount() + "");

        // Argument order matters: the total is passed as the goal and the deal count as the
        // finished amount, both converted to float first.
        float mFirstGoal = Float.valueOf(item.getTotal());

        float mFirstFinish = Float.valueOf(item.getDealCount());

        int firstProgress = CalculateUtil.getProgress(mFirstGoal, mFirstFinish);

        helper.setText(R.id.tv_change_rate, firstProgress + "%");
    }
}
