/*
 * Binds one customer summary per row of item_add_term_customer_list: an initial-letter badge,
 * name, address, order count, quantity without its fraction, total amount and last record time.
 * Each value is prefixed with an empty string so that numbers become text, and a null becomes
 * "null".
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.MainCustomerListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class CustomerShowListAdapter extends BaseQuickAdapter<MainCustomerListBean.ResultBean,BaseViewHolder> {
    public CustomerShowListAdapter(List<MainCustomerListBean.ResultBean> data) {
        super(R.layout.item_add_term_customer_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainCustomerListBean.ResultBean item) {
        // The name must be non-empty, because substring(0,1) takes its first character for the
        // badge and throws on an empty string.
        String userName = item.getCustomerName();
        helper.setText(R.id.tv_icon_name,""+ userName.substring(0,1));
        helper.setText(R.id.tv_customer_name,""+userName);
        helper.setText(R.id.tv_cus_address,""+item.getCustomerAddress());
        helper.setText(R.id.tv_order_count,""+item.getOrderCount());
        String totalNum = item.getTotalQuantity();
        // Keeps the part before the last '.', e.g. "12.00" gives "12"; a value without '.' is used
        // whole.
        String wholeQuantity = CalculateUtil.integerPart(totalNum);
        helper.setText(R.id.tv_order_quantity,""+wholeQuantity);
        // The amount goes through Double's toString, so 12.50 shows as 12.5 and 100 as 100.0.
        helper.setText(R.id.tv_order_amount,""+Double.valueOf(item.getTotalAmount()));
        helper.setText(R.id.tv_last_time,""+item.getLastRecordTime());
    }

    /**
     * Formats the exact BigDecimal of the double to two decimals, e.g. 3.5 gives "3.50". The
     * result is only returned and is not bound to any view.
     */
    public String doublePrice(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(new BigDecimal(price));
    }
}
