/*
 * Binds one transaction row per CashDetailBean result: the date part of danDate, the
 * business-type, type, number and creator display strings, and four money columns. Text fields are
 * null-checked so a missing value shows blank, while money fields go through Double.valueOf and
 * CalculateUtil.doublePrice without such a check.
 */
package com.lanbedex.czbossside.adapter.financialmanage;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.CashDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;

import java.util.List;

public class SettleAccountListDetailAdapter extends BaseQuickAdapter<CashDetailBean.ResultBean, BaseViewHolder> {

    public SettleAccountListDetailAdapter(List<CashDetailBean.ResultBean> data) {
        super(R.layout.item_settle_account_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashDetailBean.ResultBean item) {

        String danDate = item.getDanDate();

        // Spaces become commas so that one split on "," drops everything after the first space.
        // For "D T" the array is ["D", "T"] and element 0 is "D". A value with neither a space nor
        // a comma comes back whole. danDate must be non-null, since replace is called on it.
        String replace = danDate.replace(" ", ",");

        String[] BTime1 = replace.split(",");//以逗号隔开，取日期部分


        helper.setText(R.id.tv_show0, "" + BTime1[0]);

        String mDanYeWuTypeDisplay = item.getDanYeWuTypeDisplay();
        // An explicit empty string is set because "" + null would show the text "null".
        if (mDanYeWuTypeDisplay == null) {
            helper.setText(R.id.tv_show1, "");
        } else {
            helper.setText(R.id.tv_show1, "" + mDanYeWuTypeDisplay);
        }

        String mDanTypeDisplay = item.getDanTypeDisplay();
        if (mDanTypeDisplay == null) {
            helper.setText(R.id.tv_show2, "");
        } else {
            helper.setText(R.id.tv_show2, "" + mDanTypeDisplay);
        }

        String mDanNo = item.getDanNo();
        if (mDanNo == null) {
            helper.setText(R.id.tv_show3, "");
        } else {
            helper.setText(R.id.tv_show3, "" + mDanNo);
        }

        // The four money columns run leftHeXiao, in, out and amount across tv_show4 to tv_show7.
        helper.setText(R.id.tv_show4, "" + CalculateUtil.doublePrice(Double.valueOf(item.getLeftHeXiaoAmount())));
        helper.setText(R.id.tv_show5, "" + CalculateUtil.doublePrice(Double.valueOf(item.getInAmount())));
        helper.setText(R.id.tv_show6, "" + CalculateUtil.doublePrice(Double.valueOf(item.getOutAmount())));
        helper.setText(R.id.tv_show7, "" + CalculateUtil.doublePrice(Double.valueOf(item.getAmount())));
        // Same null-to-blank handling as the other display strings, for the creator column in
        // tv_show8.
        String mDanCreatorUserDisplay = item.getDanCreatorUserDisplay();
        if (mDanCreatorUserDisplay == null) {
            helper.setText(R.id.tv_show8, "");
        } else {
            helper.setText(R.id.tv_show8, "" + mDanCreatorUserDisplay);

        }


    }
}
