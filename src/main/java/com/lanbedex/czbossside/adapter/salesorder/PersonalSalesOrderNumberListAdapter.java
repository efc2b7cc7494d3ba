/*
 * Binds one person's order statistics to a row of the personal order-count list. The columns match
 * the department list shifted by one: the name goes in tv_order1 and the department in tv_order2.
 * Raw counts are written as text, and four count pairs become percentage texts through
 * CalculateUtil.getProgress with the total first and the part second. The ll_view tap is
 * registered for the caller's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.salesorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonalOrderBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class PersonalSalesOrderNumberListAdapter extends BaseQuickAdapter<PersonalOrderBean.ResultBean, BaseViewHolder> {
    public PersonalSalesOrderNumberListAdapter(List<PersonalOrderBean.ResultBean> data) {
        super(R.layout.item_personal_sales_order_number_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalOrderBean.ResultBean item) {
        // The row tap is only registered here; the listener set on this adapter by the owning
        // screen decides what opening a person's details does.
        helper.addOnClickListener(R.id.ll_view);

        String mName = item.getName();
        helper.setText(R.id.tv_order1, "" + mName);

        String mDepartName = item.getDepartment();
        helper.setText(R.id.tv_order2, "" + mDepartName);

        int mTotalOrderCount = item.getTotalOrderCount();
        helper.setText(R.id.tv_order3, "" + mTotalOrderCount);

        int mTotalCustomerCount = item.getTotalCustomerCount();
        int mCustomerCount = item.getCustomerCount();
        // The ints are converted through text to floats, so 7 becomes 7.0f. The total customer
        // count comes first, and the result is shown followed by "%".
        int customerPercent = CalculateUtil.getProgress(Float.valueOf(mTotalCustomerCount + "").floatValue(), Float.valueOf(mCustomerCount + "").floatValue());
        helper.setText(R.id.tv_order4, customerPercent + "%");

        int mFirstOrderCount = item.getFirstOrderCount();
        helper.setText(R.id.tv_order5, "" + mFirstOrderCount);

        int mFirst1 = CalculateUtil.getProgress(Float.valueOf(mTotalOrderCount + "").floatValue(), Float.valueOf(mFirstOrderCount + "").floatValue());
        helper.setText(R.id.tv_order6, mFirst1 + "%");

        // This uses the same first-order count as tv_order6 but sets it against total customers
        // rather than total orders, so the two columns can differ.
        int mFirst2 = CalculateUtil.getProgress(Float.valueOf(mTotalCustomerCount + "").floatValue(), Float.valueOf(mFirstOrderCount + "").floatValue());
        helper.setText(R.id.tv_order7, mFirst2 + "%");

        int mReturnOrder = item.getReturnOrderCount();
        helper.setText(R.id.tv_order8, "" + mReturnOrder);

        // The return percentage sets the return-order count against total orders, in the same
        // argument order as the other calls.
        int mReturnPercent = CalculateUtil.getProgress(Float.valueOf(mTotalOrderCount + "").floatValue(), Float.valueOf(mReturnOrder + "").floatValue());
        helper.setText(R.id.tv_order9, mReturnPercent + "%");
    }
}
