/*
 * Binds each ProductCategoryBean.ResultBean as a row showing title, category, brand, description,
 * creator and creation time. The delete and modify icons are registered as child click targets, so
 * the item-child click listener can tell which icon was tapped and at which position.
 */
package com.lanbedex.czbossside.adapter.productcategory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProductCategoryBean;

import java.util.List;

/**
 * Description: <ProductCategoryListAdapter> <br>
 * 产品类别列表
 */
public class ProductCategoryListAdapter extends BaseQuickAdapter<ProductCategoryBean.ResultBean, BaseViewHolder> {

    public ProductCategoryListAdapter(List<ProductCategoryBean.ResultBean> data) {
        super(R.layout.item_product_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductCategoryBean.ResultBean item) {
        helper.addOnClickListener(R.id.iv_delete_team).addOnClickListener(R.id.iv_modify_team);
        helper.setText(R.id.tv_product_name, item.getTitle() + "");
        helper.setText(R.id.tv_type_name, item.getCategoryNameText() + "");

        String mBrandName = item.getBrandNameText();
        // A null brand shows as empty text rather than the word null.
        if (mBrandName == null) {
            helper.setText(R.id.tv_brand_name, "");
        } else {
            helper.setText(R.id.tv_brand_name, mBrandName + "");
        }
        helper.setText(R.id.tv_description, item.getDescription() + "");
        String creatorUser = item.getCreatorUser();
        if (creatorUser != null) {
            // Only the first character of the creator goes into the icon view; substring(0, 1)
            // needs a non-empty string, so null is checked first and an empty creator must not
            // reach this line.
            helper.setText(R.id.tv_name_icon, creatorUser.substring(0, 1) + "");
            helper.setText(R.id.tv_show_creator, creatorUser + "");
        }
        helper.setText(R.id.tv_show_date, item.getCreationTime() + "");
    }
}
