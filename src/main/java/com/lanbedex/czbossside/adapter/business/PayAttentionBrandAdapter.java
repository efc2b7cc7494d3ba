/*
 * Lists product brands by name only, reusing the team-member row layout.
 */
package com.lanbedex.czbossside.adapter.business;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProductsBrandBean;

import java.util.List;

public class PayAttentionBrandAdapter  extends BaseQuickAdapter<ProductsBrandBean.ResultBean, BaseViewHolder> {


    public PayAttentionBrandAdapter(List<ProductsBrandBean.ResultBean> data) {
        super(R.layout.item_add_team_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBrandBean.ResultBean item) {

        // The name is passed without a "" prefix, so a null name leaves the TextView empty rather
        // than showing "null".
        helper.setText(R.id.tv_member_name, item.getName());
    }
}
