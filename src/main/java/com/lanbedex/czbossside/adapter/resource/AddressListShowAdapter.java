/*
 * Binds each address entry of a supplier detail to the contact-list row layout, showing a fixed
 * label next to the address text; BaseQuickAdapter calls convert once for each row it binds.
 */
package com.lanbedex.czbossside.adapter.resource;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SupplierDetailBean;

import java.util.List;

public class AddressListShowAdapter extends BaseQuickAdapter<SupplierDetailBean.ResultBean.AddressListBean, BaseViewHolder> {
    public AddressListShowAdapter(List<SupplierDetailBean.ResultBean.AddressListBean> data) {
        super(R.layout.item_contact_list_show, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierDetailBean.ResultBean.AddressListBean item) {
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // INVISIBLE rather than GONE keeps the hidden block's space in the row, so the label and
        // address stay where the shared layout places them.
        ll_content.setVisibility(View.INVISIBLE);
        helper.setText(R.id.tv_show_name, "收货地址    ");
        helper.setText(R.id.tv_supplier1, "" + item.getAddress());
    }
}
