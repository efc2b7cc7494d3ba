/*
 * Shows one row per ReceivableDetailBean result on the shared visit-number detail layout: number,
 * name, then four money columns. The money values go through Double.valueOf and
 * CalculateUtil.doublePrice. The seventh column is hidden, and ll_view taps reach the adapter's
 * item-child click listener.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ReceivableDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class PayableReportListDetailAdapter extends BaseQuickAdapter<ReceivableDetailBean.ResultBean, BaseViewHolder> {

    public PayableReportListDetailAdapter(List<ReceivableDetailBean.ResultBean> data) {
        super(R.layout.item_total_visit_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivableDetailBean.ResultBean item) {

        helper.addOnClickListener(R.id.ll_view);

        TextView tv_show7 = helper.getView(R.id.tv_show7);

        // Only six values are bound, so tv_show7 is set to GONE and the row keeps no empty slot
        // for it.
        tv_show7.setVisibility(View.GONE);

        helper.setText(R.id.tv_show1, "" + item.getNo());
        helper.setText(R.id.tv_show2, "" + item.getName());
        helper.setText(R.id.tv_show3, "" + CalculateUtil.doublePrice(Double.valueOf(item.getYingTotal())));
        helper.setText(R.id.tv_show4, "" + CalculateUtil.doublePrice(Double.valueOf(item.getYuTotal())));
        helper.setText(R.id.tv_show5, "" + CalculateUtil.doublePrice(Double.valueOf(item.getQitaTotal())));
        // The total comes straight from getTotal; it is not recomputed from the three amounts
        // before it.
        helper.setText(R.id.tv_show6, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotal())));


    }
}
