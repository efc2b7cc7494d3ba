/*
 * Binds each monthly summary row to its list item: the first character of the user name, the full
 * name and the state text, with the row container registered so taps on it reach the adapter's
 * item-child click listener.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.MonthlySumBean;

import java.util.List;

public class MonthlySumManageListAdapter extends BaseQuickAdapter<MonthlySumBean.ResultBean, BaseViewHolder> {
    public MonthlySumManageListAdapter(List<MonthlySumBean.ResultBean> data) {
        super(R.layout.item_monthly_plan_manage_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MonthlySumBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        TextView tvMonth1 = helper.getView(R.id.tv_month1);
        TextView tvMonth3 = helper.getView(R.id.tv_month3);
        tvMonth3.setVisibility(View.GONE);
        String mDepart = item.getUserName();
        // Needs a non-empty user name, since an empty string makes substring(0, 1) throw and a
        // null name fails here too; for a name "Wang" the first field shows "W".
        String mName = mDepart.substring(0, 1);
        tvMonth1.setText(""+ mName);
        helper.setText(R.id.tv_month2, "" + mDepart);
        helper.setText(R.id.tv_month4,""+item.getStateDisplay());
    }
}
