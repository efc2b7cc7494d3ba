/*
 * Shows each product's name and its totals for amount, quantity and order count. The sale price
 * per piece appears only after setMainGoods(true). The flag starts false, so prices stay hidden
 * until it is set, and a change shows only on rows bound afterwards.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class MainGoodsListAdapter extends BaseQuickAdapter<ProjectDetailBean.ResultBean.ProductListBean, BaseViewHolder> {

    private boolean isMainGoods;

    public MainGoodsListAdapter(List<ProjectDetailBean.ResultBean.ProductListBean> data) {
        super(R.layout.item_main_goods_list, data);
    }

    public void setMainGoods(boolean isMainGoods) {
        this.isMainGoods = isMainGoods;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean.ResultBean.ProductListBean item) {
        TextView tv_show_price = helper.getView(R.id.tv_show_pri);
        TextView tv_show_prices = helper.getView(R.id.tv_show_price);
        helper.setText(R.id.tv_main_goods, "" + item.getName());

        // Both price views are shown or hidden together, and each branch sets them because rows
        // are recycled.
        if (isMainGoods) {
            tv_show_price.setVisibility(View.VISIBLE);
            tv_show_prices.setVisibility(View.VISIBLE);
            // getSalePrice and getTotalAmount must return numeric strings because Double.valueOf
            // parses them.
            tv_show_prices.setText("¥" + CalculateUtil.doublePrice(Double.valueOf(item.getSalePrice())) + "元/件");
        } else {
            tv_show_price.setVisibility(View.GONE);
            tv_show_prices.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_shopped_money, "¥" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalAmount())));
        helper.setText(R.id.tv_shopped_num, "" + item.getTotalQuantity());
        helper.setText(R.id.tv_shopped_dan, "" + item.getTotalOrderCount());
    }
}
