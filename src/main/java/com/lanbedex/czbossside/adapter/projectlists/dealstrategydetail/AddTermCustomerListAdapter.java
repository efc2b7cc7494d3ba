/*
 * Feeds a list of strings to BaseQuickAdapter so that each string gets one row built from the
 * item_add_term_customer_list layout, with convert as the per-row binding hook.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

/*
*添加条件客户列表
* */
public class AddTermCustomerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddTermCustomerListAdapter(List<String> data) {
        super(R.layout.item_add_term_customer_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
