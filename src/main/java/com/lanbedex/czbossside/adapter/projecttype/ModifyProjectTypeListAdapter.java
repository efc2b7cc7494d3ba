/*
 * Binds project categories into the same row layout as AddProjectTypeListAdapter. It adds two
 * EditTexts, pre-filled with the stored customer share turned into a whole percent by percentData
 * and with the average amount as stored.
 */
package com.lanbedex.czbossside.adapter.projecttype;

import android.support.annotation.Nullable;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectTypeBean;

import java.math.BigDecimal;
import java.util.List;

public class ModifyProjectTypeListAdapter extends BaseQuickAdapter<ProjectTypeBean.ResultBean.ProjectCategoryListBean, BaseViewHolder> {

    public ModifyProjectTypeListAdapter(@Nullable List<ProjectTypeBean.ResultBean.ProjectCategoryListBean> data) {
        super(R.layout.item_add_project_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectTypeBean.ResultBean.ProjectCategoryListBean item) {
        helper.setText(R.id.tv_product_name_show, item.getProjectCategoryTitle() + "需求客户数");

        EditText et_task_type = helper.getView(R.id.et_usually_total_num);
        EditText et_task_goal = helper.getView(R.id.et_usually_price);

        // The share goes through String.valueOf, so its decimal text is what BigDecimal parses;
        // for example, 0.255 becomes "0.255", then 25.500, then "26".
        et_task_type.setText(percentData(String.valueOf(item.getCustomerPercent())));

        // The average amount is shown as stored, with no rounding or price formatting.
        et_task_goal.setText("" + item.getAvgAmount());
    }

    /**
     * 转换百分比
     */
    private String percentData(String percent) {
        // Parsing the decimal text avoids adding binary floating-point error before the value is
        // scaled.
        BigDecimal t1 = new BigDecimal(percent);
        BigDecimal t2 = new BigDecimal("100");
        // The fraction is multiplied by 100 and rounded half up to zero decimals, so 0.125 gives
        // 12.5 and then 13, and 0.1 gives 10.
        BigDecimal b1 = t1.multiply(t2).setScale(0, BigDecimal.ROUND_HALF_UP);
        String p = b1 + "";
        return p;
    }

}
