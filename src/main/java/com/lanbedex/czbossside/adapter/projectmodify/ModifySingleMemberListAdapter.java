/*
 * Binds each category of one member to a row. The row shows the title, an editable target count
 * and amount, and a read-only result count and amount. The amounts are formatted with
 * CalculateUtil.doublePrices.
 */
package com.lanbedex.czbossside.adapter.projectmodify;

import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class ModifySingleMemberListAdapter extends BaseQuickAdapter<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean, BaseViewHolder> {
    public ModifySingleMemberListAdapter(List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> data) {
        super(R.layout.item_modify_single_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllBossProjectBean.ResultBean.UsersBean.CategoryListBean item) {
        TextView tv_main_count = helper.getView(R.id.tv_main_count);
        TextView tv_main_money = helper.getView(R.id.tv_main_money);
        EditText et_order1 = helper.getView(R.id.et_order1);
        EditText et_order2 = helper.getView(R.id.et_order2);
        //处理TextView
        helper.setText(R.id.tv_product_name, "" + item.getTitle());
        // A zero target count clears both fields, the amount included, so the row reads as not yet
        // set rather than as 0.
        if (item.getTargetOrderCount() == 0) {
            et_order1.setText("");
            et_order2.setText("");
        } else {
            et_order1.setText("" + item.getTargetOrderCount());
            // Puts the cursor after the last digit, e.g. after "12" it sits at index 2, so typing
            // continues the number.
            et_order1.setSelection(et_order1.getText().length());
            et_order2.setText("" + CalculateUtil.doublePrices(Double.valueOf(item.getTargetOrderAmount())));
        }

        tv_main_count.setText("" + item.getResultOrderCount());
        // A null result amount is shown as "0" and never reaches Double.valueOf.
        if (item.getResultOrderAmount() == null) {
            //实体 返回空的时候 处理一下
            tv_main_money.setText("0");
        } else {
            tv_main_money.setText("" + CalculateUtil.doublePrices(Double.valueOf(item.getResultOrderAmount())));

        }

    }
}
