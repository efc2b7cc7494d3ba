/*
 * Shows one salesperson row with the back customer and record counts from the user's target and
 * result beans, plus a completion percent for each. No deal count is shown in this variant.
 * Percents come from getProgress without a cap.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;

import java.util.List;

/*
*业务员列表（客户归属）
* */
public class SalesManListReturnAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean, BaseViewHolder> {
    public SalesManListReturnAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_sales_man_list_return, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {
        String userName = item.getUserName();
        // The icon text is the first character of the user name, which must be non-empty.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_show_name, userName + "");
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = item.getResult();
        helper.setText(R.id.tv_goal_show, targetBeanX.getBackCustomerCount() + "家/" + targetBeanX.getBackRecordCount() + "次");
        helper.setText(R.id.tv_finish_show, resultBeanX.getBackCustomerCount() + "家/" + resultBeanX.getBackRecordCount() + "次");

        // Customer completion: 3 result customers against a target of 4 give 300 / 4 = 75.
        int customerProgress = getProgress(targetBeanX.getBackCustomerCount(), resultBeanX.getBackCustomerCount());
        int recordProgress = getProgress(targetBeanX.getBackRecordCount(), resultBeanX.getBackRecordCount());
        helper.setText(R.id.tv_per_show, customerProgress + "%家/" + recordProgress + "%次");
    }

    /**
     * A zero target gives 100 when any result exists and 0 otherwise. Otherwise integer division
     * truncates, and results above the target exceed 100.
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
