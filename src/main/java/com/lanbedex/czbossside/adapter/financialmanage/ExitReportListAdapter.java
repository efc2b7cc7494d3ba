/*
 * Reuses the department visit-count item layout to show a name and two quantities, pop and push,
 * per row. The three further columns that layout provides are hidden on every bind, and ll_view
 * taps go to the adapter's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ExitReportBean;

import java.util.List;

public class ExitReportListAdapter extends BaseQuickAdapter<ExitReportBean.ResultBean, BaseViewHolder> {

    public ExitReportListAdapter(List<ExitReportBean.ResultBean> data) {
        super(R.layout.item_depart_visit_number_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ExitReportBean.ResultBean item) {

        helper.addOnClickListener(R.id.ll_view);

        TextView tv_re_visit = helper.getView(R.id.tv_re_visit);
        TextView tv_deal_count = helper.getView(R.id.tv_deal_count);
        TextView tv_change_rate = helper.getView(R.id.tv_change_rate);

        // GONE removes the three unused columns from the layout pass entirely, rather than leaving
        // blank space as INVISIBLE would.
        tv_re_visit.setVisibility(View.GONE);
        tv_deal_count.setVisibility(View.GONE);
        tv_change_rate.setVisibility(View.GONE);

        helper.setText(R.id.tv_depart_name, "" + item.getName());
        // The pop quantity fills the view the layout names for total visits, and the push quantity
        // the one named for first visits.
        helper.setText(R.id.tv_depart_total_visit, "" + item.getPopQuantity());
        helper.setText(R.id.tv_first_visit, "" + item.getPushQuantity());

    }
}
