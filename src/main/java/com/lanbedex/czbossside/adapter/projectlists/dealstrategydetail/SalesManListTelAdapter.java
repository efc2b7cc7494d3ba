/*
 * Shows one salesperson row for call activity, reading the call customer, record and deal counts
 * from the user's target and result beans. It shares the item_sales_man_list layout with the visit
 * adapter and fills the same views. It differs only in which getters it reads and in leaving
 * percents uncapped.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;

import java.util.List;

/*
*业务员列表
* */
public class SalesManListTelAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean, BaseViewHolder> {
    public SalesManListTelAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_sales_man_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {
        String userName = item.getUserName();
        // The first character of the name is the icon text; this needs a non-empty name.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_show_name, userName + "");
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = item.getResult();
        helper.setText(R.id.tv_goal_show, targetBeanX.getCallCustomerCount() + "家/" + targetBeanX.getCallRecordCount() + "次");
        helper.setText(R.id.tv_finish_show, resultBeanX.getCallCustomerCount() + "家/" + resultBeanX.getCallRecordCount() + "次");

        int customerProgress = getProgress(targetBeanX.getCallCustomerCount(), resultBeanX.getCallCustomerCount());
        int recordProgress = getProgress(targetBeanX.getCallRecordCount(), resultBeanX.getCallRecordCount());
        helper.setText(R.id.tv_per_show, customerProgress + "%家/" + recordProgress + "%次");
        // The deal share divides call deals by completed call records, e.g. 2 of 8 gives 25.
        int dealCustomerP = getProgress(resultBeanX.getCallRecordCount(), resultBeanX.getCallDealCount());
        helper.setText(R.id.tv_deal_show, resultBeanX.getCallDealCount() + "次/" + dealCustomerP + "%");
    }

    /**
     * Truncating integer percent: a zero total gives 100 for any result and 0 for none. There is
     * no upper cap, so 9 of 6 gives 150.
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
