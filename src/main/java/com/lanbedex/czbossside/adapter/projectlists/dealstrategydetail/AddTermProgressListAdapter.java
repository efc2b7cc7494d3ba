/*
 * Shows one circular progress row per category, comparing the category's result amount with its
 * target amount. convert turns the result string into an int by dropping its decimal part and gets
 * a whole percent from getProgress. It then colors the ring by row position from a four-color
 * cycle and fills the amount, percent and title labels. The percent is not capped, so a result
 * above the target shows more than 100.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.math.BigDecimal;
import java.util.List;

/*
*添加条件进度
* */
public class AddTermProgressListAdapter extends BaseQuickAdapter<ProjectDetailBean.ResultBean.CategoryListBean, BaseViewHolder> {
    /**
     * Ring colors, picked in turn by adapter position so that neighbouring rows differ; position 5
     * takes index 5 % 4 = 1.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE"),
    };

    public AddTermProgressListAdapter(List<ProjectDetailBean.ResultBean.CategoryListBean> data) {
        super(R.layout.item_add_term_progress_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean.ResultBean.CategoryListBean item) {
        NoNumberCircleProgressBar noNumberCircleProgressBar1 = helper.getView(R.id.custom_pb_product1);
        int targetAmount1 = item.getTargetAmount();
        String mResultAmount = item.getResultAmount();
        // Keeps the whole part of a decimal string, e.g. "12345.67" gives "12345". A string without
        // a '.' is used whole.
        String cNum = CalculateUtil.integerPart(mResultAmount);
        // Integer.valueOf throws NumberFormatException if the truncated string is not a plain
        // integer, such as "1,200".
        int resultAmount = Integer.valueOf(cNum);
        int progress1 = getProgress(targetAmount1, resultAmount);
        int mPosition = helper.getAdapterPosition();
        // Both entries of the array get the same color from the cycle.
        noNumberCircleProgressBar1.setColorArray(new int[]{
                colors[mPosition % colors.length],
                colors[mPosition % colors.length]
        });

        noNumberCircleProgressBar1.setProgress(progress1, true, 0);
        helper.setText(R.id.tv_show1, CalculateUtil.calculateSingleData(resultAmount + "") + "w" + "/" + CalculateUtil.calculateSingleData(targetAmount1 + "") + "w");
        helper.setText(R.id.tv_show_per1, progress1 + "%");
        helper.setText(R.id.tv_show_name1, item.getTitle() + "");
    }

    private String calculateSingleData(String totalMoney) {
        BigDecimal decimal1 = new BigDecimal(totalMoney);
        BigDecimal decimal2 = new BigDecimal("10000");
        BigDecimal mul1 = decimal1.divide(decimal2);
        //取整（ROUND_HALF_DOWN）
        BigDecimal bigDecimal = mul1.setScale(0, 5);
        String monStr = bigDecimal + "";
        return monStr;
    }

    /**
     * Whole percent of result against total by truncating integer division: total 3 and result 2
     * give 200 / 3 = 66. A zero total skips the division and gives 100 when anything was achieved,
     * 0 otherwise.
     */
    private int getProgress(int total, int result) {
        int progressValue;
        if (total == 0 && result != 0) {
            progressValue = 100;
        } else if (total == 0 && result == 0) {
            progressValue = 0;
        } else {
            progressValue = ((result * 100) / total);
        }
        return progressValue;
    }
}
