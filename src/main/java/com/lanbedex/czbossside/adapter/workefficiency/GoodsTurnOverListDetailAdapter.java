/*
 * Binds one goods turnover row per GoodsTurnOverBean.ResultBean into
 * item_goods_turn_over_list_detail. The first four fields are shown as text. The last five are
 * parsed with Double.valueOf and formatted through CalculateUtil.
 */
package com.lanbedex.czbossside.adapter.workefficiency;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.GoodsTurnOverBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class GoodsTurnOverListDetailAdapter extends BaseQuickAdapter<GoodsTurnOverBean.ResultBean, BaseViewHolder> {
    public GoodsTurnOverListDetailAdapter(List<GoodsTurnOverBean.ResultBean> data) {
        super(R.layout.item_goods_turn_over_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsTurnOverBean.ResultBean item) {
        helper.setText(R.id.tv_order1, "" + item.getNo());
        helper.setText(R.id.tv_order2, "" + item.getName());
        helper.setText(R.id.tv_order3, "" + item.getCategoryName());
        helper.setText(R.id.tv_order4, "" + item.getBrandName());
        // Opening and closing stock and turnover days use doublePrices, while sale and turnover
        // rate use doublePrice, so these columns go through different formatters.
        helper.setText(R.id.tv_order5, "" + CalculateUtil.doublePrices(Double.valueOf(item.getQichu())));
        helper.setText(R.id.tv_order6, "" + CalculateUtil.doublePrice(Double.valueOf(item.getSale())));
        // getQimo returns a String that Double.valueOf then parses. A null value throws
        // NullPointerException and non-numeric text throws NumberFormatException, and either one
        // stops this row from binding.
        String mTotalMoney = item.getQimo();
        helper.setText(R.id.tv_order7, "" + CalculateUtil.doublePrices((Double.valueOf(mTotalMoney))));
        helper.setText(R.id.tv_order8, "" + CalculateUtil.doublePrice(Double.valueOf(item.getZhouzhuanRate())));
        helper.setText(R.id.tv_order9, "" + CalculateUtil.doublePrices(Double.valueOf(item.getZhouzhuanDay())));
    }
}
