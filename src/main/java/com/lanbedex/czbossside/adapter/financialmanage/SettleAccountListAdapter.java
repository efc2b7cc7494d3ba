/*
 * Lists one settle account per row with its type display, name and amount, the amount formatted by
 * CalculateUtil.doublePrice after Double.valueOf. ll_view taps reach the adapter's item-child
 * click listener.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SettleAccountBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class SettleAccountListAdapter extends BaseQuickAdapter<SettleAccountBean.ResultBean, BaseViewHolder> {

    public SettleAccountListAdapter(List<SettleAccountBean.ResultBean> data) {
        super(R.layout.item_settle_account_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettleAccountBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);

        // The "" prefix turns a null type or name into the visible text "null".
        helper.setText(R.id.tv_show1, "" + item.getTypeDisplay());
        helper.setText(R.id.tv_show2, "" + item.getName());
        helper.setText(R.id.tv_show3, "" + CalculateUtil.doublePrice(Double.valueOf(item.getAmount())));

    }
}
