/*
 * Binds shopping return detail results to the train-number row layout. Each row shows number,
 * name, pay type display, two formatted amounts and the present quantity, and the seventh column
 * is hidden.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ShoppingReturnDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class ShoppingReturnDetailListAdapter extends BaseQuickAdapter<ShoppingReturnDetailBean.ResultBean, BaseViewHolder> {
    public ShoppingReturnDetailListAdapter(List<ShoppingReturnDetailBean.ResultBean> data) {
        super(R.layout.item_personal_train_number_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShoppingReturnDetailBean.ResultBean item) {
        // Registers ll_view for BaseQuickAdapter's child-click callback, so a listener set with
        // setOnItemChildClickListener receives taps on it together with the row position.
        helper.addOnClickListener(R.id.ll_view);
        TextView tv_show7 = helper.getView(R.id.tv_show7);
        tv_show7.setVisibility(View.GONE);

        helper.setText(R.id.tv_show1, "" + item.getNo());
        helper.setText(R.id.tv_show2, "" + item.getName());
        helper.setText(R.id.tv_show3, "" + item.getPayTypeDisplay());
        // The purchase and getYouhuiAmount values go through Double.valueOf and
        // CalculateUtil.doublePrice; the present quantity below is shown unformatted.
        helper.setText(R.id.tv_show4, "" + CalculateUtil.doublePrice(Double.valueOf(item.getPurchaseAmount())));
        helper.setText(R.id.tv_show5, "" + CalculateUtil.doublePrice(Double.valueOf(item.getYouhuiAmount())));
        helper.setText(R.id.tv_show6, "" + item.getPresentQuantity());
    }
}
