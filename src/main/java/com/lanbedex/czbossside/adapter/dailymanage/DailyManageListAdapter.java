/*
 * Lists one entry per user for daily management. Each row shows the full user name, uses its first
 * character as an initial, and registers ll_view for child clicks.
 */
package com.lanbedex.czbossside.adapter.dailymanage;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DailyListBean;

import java.util.List;

public class DailyManageListAdapter extends BaseQuickAdapter<DailyListBean.ResultBean, BaseViewHolder> {
    public DailyManageListAdapter(List<DailyListBean.ResultBean> data) {
        super(R.layout.item_daily_manage_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyListBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        TextView tvMonth1 = helper.getView(R.id.tv_month1);
        TextView tvMonth3 = helper.getView(R.id.tv_month3);
        // INVISIBLE hides tv_month3 but keeps its space, unlike the GONE used by the monthly plan
        // manage adapter.
        tvMonth3.setVisibility(View.INVISIBLE);
        String mDepart = item.getUserName();
        // The initial is the first char, so "Zhang" gives "Z". An empty name throws
        // StringIndexOutOfBoundsException and a null name throws NullPointerException.
        String mName = mDepart.substring(0,1);
        tvMonth1.setText(""+mName);
        helper.setText(R.id.tv_month2,""+mDepart);
    }
}
