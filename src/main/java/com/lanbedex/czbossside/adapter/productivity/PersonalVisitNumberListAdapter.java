/*
 * Binds per-person visit counts (name, department, total, first, return and deal) into rows and
 * registers the whole row, ll_view, as a child click target so the item-child click listener
 * receives its position. The last column shows the int from CalculateUtil.getProgress with a
 * percent sign appended.
 */
package com.lanbedex.czbossside.adapter.productivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonalVisitBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

/**
 * Description: <PersonalVisitNumberListAdapter> <br>
 * 个人拜访统计列表
 */
public class PersonalVisitNumberListAdapter extends BaseQuickAdapter<PersonalVisitBean.ResultBean, BaseViewHolder> {

    public PersonalVisitNumberListAdapter(List<PersonalVisitBean.ResultBean> data) {
        super(R.layout.item_personal_visit_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalVisitBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        helper.setText(R.id.tv_user_name, item.getName() + "");
        helper.setText(R.id.tv_depart_name, item.getDepartment() + "");

        helper.setText(R.id.tv_personal_visit, item.getTotal() + "");
        helper.setText(R.id.tv_first_visit, item.getFirstCount() + "");
        helper.setText(R.id.tv_re_visit, item.getReturnCount() + "");
        helper.setText(R.id.tv_deal_count, item.getDealCount() + "");

        // The total is passed as the goal and the deal count as the finished amount, each
        // converted to float; swapping them would change the shown percentage.
        float mFirstGoal = Float.valueOf(item.getTotal());

        float mFirstFinish = Float.valueOf(item.getDealCount());

        int firstProgress = CalculateUtil.getProgress(mFirstGoal, mFirstFinish);

        helper.setText(R.id.tv_change_rate, firstProgress + "%");
    }
}
