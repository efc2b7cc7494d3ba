/*
 * Renders a timeline of value changes: each row shows who changed which member's field, the old
 * and new values, and when. Row position sets the decoration: the first row's circle is blue and
 * the rest are grey, and the last row hides its connecting line.
 */
package com.lanbedex.czbossside.adapter.dialog;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SearchHistoryBean;

import java.util.List;

public class OperateHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean.ResultBean,BaseViewHolder> {
    /**
     * Same list reference as the base adapter's; it is used only to find the last position.
     */
    private List<SearchHistoryBean.ResultBean> data;

    public OperateHistoryAdapter(List<SearchHistoryBean.ResultBean> data) {
        super(R.layout.item_operate_history, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean.ResultBean item) {
        View view = helper.getView(R.id.stroke_line_view);
        TextView textView = helper.getView(R.id.tv_circle);
        TextView tvTitleShow = helper.getView(R.id.tv_title_show);
        TextView tvOldShow = helper.getView(R.id.tv_old_show);
        TextView tvNewShow = helper.getView(R.id.tv_new_show);
        helper.setText(R.id.tv_user_name,"["+item.getModifyUserName()+"]");
        helper.setText(R.id.tv_modify_member,"修改了 "+item.getUserName()+" 的");
        tvTitleShow.setText(""+item.getValueName());

        // Everything from the last dot onward is dropped, so "12.50" shows as "12" and "1.2.3" as
        // "1.2"; a value with no dot shows unchanged.
        String mValueOld = item.getValueOld();
        if (mValueOld.contains(".")){
            String cNum = mValueOld.substring(0, mValueOld.lastIndexOf('.'));
            tvOldShow.setText("" + cNum);
        }else {
            tvOldShow.setText("" + mValueOld);
        }
        // Trimmed the same way as the old value, so both columns read alike.
        String mValueNew = item.getValueNew();
        if (mValueNew.contains(".")){
            String cNum = mValueNew.substring(0, mValueNew.lastIndexOf('.'));
            tvNewShow.setText(""+cNum);
        }else {
            tvNewShow.setText(""+mValueNew);
        }
        helper.setText(R.id.tv_modify_time,""+item.getModifyTime());
        int p = helper.getAdapterPosition();
        // Only the topmost entry gets the blue marker.
        if (p == 0){
            textView.setBackgroundResource(R.drawable.shape_txt_blue_bg);
        }else {
            textView.setBackgroundResource(R.drawable.shape_txt_gra_bg);
        }
        // With 5 entries, only position 4 hides the stroke, so the line ends at the final entry.
        if (p == data.size() - 1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
