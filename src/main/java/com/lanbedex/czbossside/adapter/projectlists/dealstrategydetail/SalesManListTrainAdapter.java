/*
 * Shows one salesperson row for the train customer and record counts, comparing the user's result
 * bean with its target bean. It uses the item_sales_man_list_return layout, the same one as the
 * back adapter, and fills the same four labels without a deal field.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;

import java.util.List;

/*
*业务员列表（成交进度--客户归属，或联信规模）
* */
public class SalesManListTrainAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean, BaseViewHolder> {
    public SalesManListTrainAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_sales_man_list_return, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {
        String userName = item.getUserName();
        // The icon text is the name's first character; an empty name throws in substring.
        helper.setText(R.id.tv_icon_name, "" + userName.substring(0, 1));
        helper.setText(R.id.tv_show_name, userName + "");
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = item.getResult();
        helper.setText(R.id.tv_goal_show, targetBeanX.getTrainCustomerCount() + "家/" + targetBeanX.getTrainRecordCount() + "次");
        helper.setText(R.id.tv_finish_show, resultBeanX.getTrainCustomerCount() + "家/" + resultBeanX.getTrainRecordCount() + "次");

        int customerProgress = getProgress(targetBeanX.getTrainCustomerCount(), resultBeanX.getTrainCustomerCount());
        // Record completion, e.g. 5 records against a target of 20 give 25.
        int recordProgress = getProgress(targetBeanX.getTrainRecordCount(), resultBeanX.getTrainRecordCount());
        helper.setText(R.id.tv_per_show, customerProgress + "%家/" + recordProgress + "%次");
    }

    /**
     * Integer percent, truncated: a zero total yields 100 if result is non-zero and 0 if both are
     * zero. It is not capped at 100.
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
