/*
 * Lists customers with a type badge, avatar letter, name, address, order count, order quantity,
 * amount and last record time. mType, set through setCurrentItem, decides whether the badge
 * appears: 0 shows it and any other value hides it. Rows already on screen change only when they
 * are rebound.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.GlobalCustomerResultBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class GlobalCustomerListAdapter extends BaseQuickAdapter<GlobalCustomerResultBean.ResultBean, BaseViewHolder> {

    /**
     * Starts at 0, so the badge is visible until setCurrentItem passes another value.
     */
    private int mType = 0;

    public GlobalCustomerListAdapter(List<GlobalCustomerResultBean.ResultBean> data) {
        super(R.layout.item_global_customer_list, data);
    }

    public void setCurrentItem(int currentItem) {
        this.mType = currentItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalCustomerResultBean.ResultBean item) {
        TextView tvCustomerDimen = helper.getView(R.id.tv_customer_dimen);
        String mTypeName = item.getTypeName();
        // typeName must be non-null here because equals is called on it.
        if (mType == 0) {
            tvCustomerDimen.setVisibility(View.VISIBLE);
            // Three exact type labels each get their own border drawable and text colour. Any
            // other label falls through to shape_changfan_bg_border with appThemeColor, so an
            // unmatched label still appears with the theme colour.
            if (mTypeName.equals("首单客户")) {
                tvCustomerDimen.setBackgroundResource(R.drawable.shape_first_bg_border);
                tvCustomerDimen.setTextColor(mContext.getResources().getColor(R.color.redColor));
            } else if (mTypeName.equals("返单客户")) {
                tvCustomerDimen.setBackgroundResource(R.drawable.shape_return_bg_border);
                tvCustomerDimen.setTextColor(mContext.getResources().getColor(R.color.greenColor));
            } else if (mTypeName.equals("再返客户")) {
                tvCustomerDimen.setBackgroundResource(R.drawable.shape_rereturn_bg_border);
                tvCustomerDimen.setTextColor(mContext.getResources().getColor(R.color.orangeColor));
            } else {
                tvCustomerDimen.setBackgroundResource(R.drawable.shape_changfan_bg_border);
                tvCustomerDimen.setTextColor(mContext.getResources().getColor(R.color.appThemeColor));
            }
            tvCustomerDimen.setText("" + mTypeName);
        } else {
            tvCustomerDimen.setVisibility(View.GONE);
        }

        String userName = item.getCustomerName();
        // The customer name must be non-empty because its first character becomes the avatar text.
        helper.setText(R.id.tv_icon_name, "" + userName.substring(0, 1));
        helper.setText(R.id.tv_customer_name, "" + userName);
        helper.setText(R.id.tv_cus_address, "" + item.getCustomerAddress());                //客户地址
        helper.setText(R.id.tv_order_count, "" + item.getOrderCount());           //订单数
        String totalNum = item.getTotalQuantity();
        // Shows only the integer part, e.g. "15.00" gives "15"; a quantity without a '.' is used whole.
        String cNum = CalculateUtil.integerPart(totalNum);
        helper.setText(R.id.tv_order_quantity, "" + cNum);       //订单件数
        // getTotalAmount must return a numeric string, since Double.valueOf parses it before
        // formatting and throws NumberFormatException otherwise.
        helper.setText(R.id.tv_order_amount, "" + CalculateUtil.doublePrice(Double.valueOf(item.getTotalAmount())));    //订单金额
        helper.setText(R.id.tv_last_time, "" + item.getLastRecordTime());                    //最后购买时间
    }
}
