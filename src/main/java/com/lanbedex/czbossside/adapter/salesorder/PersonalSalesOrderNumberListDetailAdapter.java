/*
 * Binds an order record for one person's order detail list. It reuses the department detail row
 * layout but hides the tv_show_name column and never fills it. The other fields, including the
 * parsed and formatted amount, are written just as in the department detail rows.
 */
package com.lanbedex.czbossside.adapter.salesorder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesOrderDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class PersonalSalesOrderNumberListDetailAdapter extends BaseQuickAdapter<SalesOrderDetailBean.ResultBean, BaseViewHolder> {
    public PersonalSalesOrderNumberListDetailAdapter(List<SalesOrderDetailBean.ResultBean> data) {
        super(R.layout.item_depart_sales_order_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesOrderDetailBean.ResultBean item) {
        // GONE is set on every bind, so no recycled row shows the name column, and GONE also
        // removes the column's space from the row.
        TextView tvShowName = helper.getView(R.id.tv_show_name);
        tvShowName.setVisibility(View.GONE);

        helper.setText(R.id.tv_order1, "" + item.getNo());
        helper.setText(R.id.tv_order2, "" + item.getRecordTime());
        helper.setText(R.id.tv_order4, "" + item.getCustomerName());
        helper.setText(R.id.tv_order5, "" + item.getPayName());

        String mTotalMoney = item.getTotalMoney();
        // A null or non-numeric amount string makes Double.valueOf throw before
        // CalculateUtil.doublePrice formats it.
        helper.setText(R.id.tv_order6, "" + CalculateUtil.doublePrice(Double.valueOf(mTotalMoney)));

        helper.setText(R.id.tv_order7, "" + item.getStateName());
    }
}
