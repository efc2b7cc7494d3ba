/*
 * Binds product detail rows into the same layout MainGoodsListAdapter uses, but always shows the
 * price label and the sale price per piece, with no flag to hide them. The price and the total
 * amount are parsed with Double.valueOf before formatting, so both must be numeric strings.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.MainGoodsDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class MainGoodsListDetailAdapter extends BaseQuickAdapter<MainGoodsDetailBean.ResultBean, BaseViewHolder> {

    public MainGoodsListDetailAdapter(List<MainGoodsDetailBean.ResultBean> data) {
        super(R.layout.item_main_goods_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainGoodsDetailBean.ResultBean item) {
        TextView tv_show_price = helper.getView(R.id.tv_show_pri);
        TextView tv_show_prices = helper.getView(R.id.tv_show_price);
        helper.setText(R.id.tv_main_goods, "" + item.getName());

        // The views are made visible explicitly, so the row does not depend on the layout's
        // initial visibility for them.
        tv_show_price.setVisibility(View.VISIBLE);
        tv_show_prices.setVisibility(View.VISIBLE);
        tv_show_prices.setText("¥" + CalculateUtil.doublePrice(Double.valueOf(item.getSalePrice())) + "元/件");

        helper.setText(R.id.tv_shopped_money, "¥" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalAmount())));
        helper.setText(R.id.tv_shopped_num, "" + item.getTotalQuantity());
        helper.setText(R.id.tv_shopped_dan, "" + item.getTotalOrderCount());
    }
}
