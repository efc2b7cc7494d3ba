/*
 * Shows each record string in full, with its first character as the avatar text. Every string must
 * therefore be non-empty, or substring throws.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;

import java.util.List;

public class OperateRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OperateRecordAdapter(List<String> data) {
        super(R.layout.item_operate_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name_icon, "" + item.substring(0, 1));
        helper.setText(R.id.tv_show_admin, item);
    }
}
