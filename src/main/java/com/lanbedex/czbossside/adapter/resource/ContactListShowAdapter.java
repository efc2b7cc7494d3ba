/*
 * Binds each contact of a supplier detail to the contact-list row, writing only the name and
 * mobile fields; the label and the ll_content block keep whatever the layout defines.
 */
package com.lanbedex.czbossside.adapter.resource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SupplierDetailBean;

import java.util.List;

public class ContactListShowAdapter extends BaseQuickAdapter<SupplierDetailBean.ResultBean.ContactListBean, BaseViewHolder> {
    public ContactListShowAdapter(List<SupplierDetailBean.ResultBean.ContactListBean> data) {
        super(R.layout.item_contact_list_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDetailBean.ResultBean.ContactListBean item) {
        helper.setText(R.id.tv_supplier1, "" + item.getName());
        helper.setText(R.id.tv_supplier2, "" + item.getMobile());
    }
}
