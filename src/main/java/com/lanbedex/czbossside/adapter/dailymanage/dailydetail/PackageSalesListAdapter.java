/*
 * Binds each package sales row: product name, customer count with 家, order count with 单, then
 * quantity and total money formatted through CalculateUtil, the money prefixed with ¥.
 */
package com.lanbedex.czbossside.adapter.dailymanage.dailydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PackageSalesBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class PackageSalesListAdapter extends BaseQuickAdapter<PackageSalesBean.ResultBean, BaseViewHolder> {
    public PackageSalesListAdapter(List<PackageSalesBean.ResultBean> data) {
        super(R.layout.item_package_sales_list, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PackageSalesBean.ResultBean item) {
        helper.setText(R.id.tv_user_name, "" + item.getProductName());
        helper.setText(R.id.tv_pay_type, "" + item.getCustomerCount()+"家");
        helper.setText(R.id.tv_delivery_type, "" + item.getOrderCount()+"单");
        // Quantity and total money must parse as doubles, or a null or non-numeric string throws
        // here. Quantity goes through doublePrices and money through doublePrice.
        helper.setText(R.id.tv_count, CalculateUtil.doublePrices(Double.valueOf(item.getQuantity()))+"");
        helper.setText(R.id.tv_amount, "¥" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalMoney())));
    }
}
