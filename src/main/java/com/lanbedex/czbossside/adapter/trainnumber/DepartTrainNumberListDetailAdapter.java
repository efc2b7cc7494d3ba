/*
 * Binds one person row per TotalTrainDetailBean.ResultBean into
 * item_total_train_number_list_detail, the layout TotalTrainNumberListDetailAdapter also fills.
 * Here the tv_show1 column is hidden, so only the name and five counts show. Taps on ll_view go to
 * the adapter's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.trainnumber;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.TotalTrainDetailBean;

import java.util.List;

public class DepartTrainNumberListDetailAdapter extends BaseQuickAdapter<TotalTrainDetailBean.ResultBean, BaseViewHolder> {
    public DepartTrainNumberListDetailAdapter(List<TotalTrainDetailBean.ResultBean> data) {
        super(R.layout.item_total_train_number_list_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalTrainDetailBean.ResultBean item) {
        helper.addOnClickListener(R.id.ll_view);
        // tv_show1 is set to GONE on every bind and never filled, so that column takes no space in
        // any row, new or recycled.
        TextView tv_show1 = helper.getView(R.id.tv_show1);
        tv_show1.setVisibility(View.GONE);
        helper.setText(R.id.tv_show2, "" + item.getName());
        helper.setText(R.id.tv_show3, "" + item.getTrainCount());
        helper.setText(R.id.tv_show4, "" + item.getKaikeChangCount());
        helper.setText(R.id.tv_show5, "" + item.getTechCount());
        helper.setText(R.id.tv_show6, "" + item.getKaikeRenCount());
        helper.setText(R.id.tv_show7, "" + item.getPinglunCount());
    }
}
