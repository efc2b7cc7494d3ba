/*
 * Shows one project type per row: title, category name, brand text, description, creation time,
 * and the creator with an initial. The delete and modify icons are registered as child clicks, so
 * the host's listener handles removing or editing that row.
 */
package com.lanbedex.czbossside.adapter.projecttype;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectTypeBean;

import java.util.List;

public class ProjectTypeListAdapter extends BaseQuickAdapter<ProjectTypeBean.ResultBean, BaseViewHolder> {

    public ProjectTypeListAdapter(@Nullable List<ProjectTypeBean.ResultBean> data) {
        super(R.layout.item_product_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTypeBean.ResultBean item) {
        // Both icons report to one child-click listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.iv_delete_team).addOnClickListener(R.id.iv_modify_team);

        // Prefixing with "" makes a null title or category show as the text "null".
        helper.setText(R.id.tv_product_name, "" + item.getTitle());
        helper.setText(R.id.tv_type_name, "" + item.getCategoryName());

        String mBrandNameText = item.getBrandNameText();
        // Brand text is the only field checked for null, so it shows as empty rather than "null".
        if (mBrandNameText == null) {
            helper.setText(R.id.tv_brand_name, "");
        } else {
            helper.setText(R.id.tv_brand_name, "" + item.getBrandNameText());
        }

        // The description and creation time are shown as returned, with no formatting; the time is
        // not parsed.
        helper.setText(R.id.tv_description, "" + item.getDescription());
        helper.setText(R.id.tv_show_date, "" + item.getCreationTime());

        String mCreatorUser = item.getCreatorUser();
        // Without a creator the creator and initial views are left untouched, so a recycled row
        // may keep an earlier creator; an empty name shows no initial.
        if (mCreatorUser != null) {
            helper.setText(R.id.tv_show_creator, "" + mCreatorUser);

            // The isEmpty check is needed because substring(0, 1) on an empty string throws
            // StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_name_icon, "" + (mCreatorUser.isEmpty() ? "" : mCreatorUser.substring(0, 1)));
        }

    }
}
