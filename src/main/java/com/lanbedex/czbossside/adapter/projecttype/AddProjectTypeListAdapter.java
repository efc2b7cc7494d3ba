/*
 * Lists product categories with one row each, labelled with the category title followed by a fixed
 * "需求客户数" suffix; it binds no clicks and reads no input.
 */
package com.lanbedex.czbossside.adapter.projecttype;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProductCategoryBean;

import java.util.List;

public class AddProjectTypeListAdapter extends BaseQuickAdapter<ProductCategoryBean.ResultBean, BaseViewHolder> {

    public AddProjectTypeListAdapter(@Nullable List<ProductCategoryBean.ResultBean> data) {
        super(R.layout.item_add_project_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean.ResultBean item) {
        // A null title is concatenated as the text "null" in front of the suffix.
        helper.setText(R.id.tv_product_name_show, item.getTitle() + "需求客户数");
    }
}
