/*
 * Binds one depot order row per DepotOrderBean into item_depot_show_list, writing the time, the
 * order number and eight numbered values into tv_order1 to tv_order10. No child click target is
 * registered, so these rows send no item-child click events.
 */
package com.lanbedex.czbossside.adapter.workefficiency;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.DepotOrderBean;

import java.util.List;

public class DepotShowListAdapter extends BaseQuickAdapter<DepotOrderBean, BaseViewHolder> {
    public DepotShowListAdapter(List<DepotOrderBean> data) {
        super(R.layout.item_depot_show_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepotOrderBean item) {
        // Each getter result is joined onto an empty string, so it shows in its string form and a
        // null shows as null.
        helper.setText(R.id.tv_order1, "" + item.getTime());
        helper.setText(R.id.tv_order2, "" + item.getOrderNumber());
        helper.setText(R.id.tv_order3, "" + item.getNumber1());
        helper.setText(R.id.tv_order4, "" + item.getNumber2());
        helper.setText(R.id.tv_order5, "" + item.getNumber3());
        helper.setText(R.id.tv_order6, "" + item.getNumber4());
        helper.setText(R.id.tv_order7, "" + item.getNumber5());
        helper.setText(R.id.tv_order8, "" + item.getNumber6());
        helper.setText(R.id.tv_order9, "" + item.getNumber7());
        helper.setText(R.id.tv_order10, "" + item.getNumber8());
    }
}
