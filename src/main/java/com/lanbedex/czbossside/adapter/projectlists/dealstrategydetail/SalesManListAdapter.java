/*
 * Shows one salesperson row with visit targets and results as customer and record counts. convert
 * reads the user's target and result beans and writes both count pairs. It then writes the
 * customer and record completion percents, followed by the deal count with its share of visit
 * records. getProgress here caps every percent at 100.
 */
package com.lanbedex.czbossside.adapter.projectlists.dealstrategydetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;

import java.util.List;

/*
*业务员列表（客户拜访）
* */
public class SalesManListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean, BaseViewHolder> {
    public SalesManListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_sales_man_list, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {
        String userName = item.getUserName();
        // The first character of the user name is the icon text; an empty name makes substring
        // throw.
        helper.setText(R.id.tv_icon_name, userName.substring(0, 1) + "");
        helper.setText(R.id.tv_show_name, userName + "");
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.TargetBeanX targetBeanX = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.UsersBean.ResultBeanX resultBeanX = item.getResult();
        helper.setText(R.id.tv_goal_show, targetBeanX.getVisitCustomerCount() + "家/" + targetBeanX.getVisitRecordCount() + "次");
        helper.setText(R.id.tv_finish_show, resultBeanX.getVisitCustomerCount() + "家/" + resultBeanX.getVisitRecordCount() + "次");

        int customerProgress = getProgress(targetBeanX.getVisitCustomerCount(), resultBeanX.getVisitCustomerCount());
        int recordProgress = getProgress(targetBeanX.getVisitRecordCount(), resultBeanX.getVisitRecordCount());
        helper.setText(R.id.tv_per_show, customerProgress + "%家/" + recordProgress + "%次");
        // The deal share uses visit records, not the target, as the denominator: 4 deals over 10
        // records give 40.
        int dealCustomerP = getProgress(resultBeanX.getVisitRecordCount(), resultBeanX.getVisitDealCount());
        helper.setText(R.id.tv_deal_show, resultBeanX.getVisitDealCount() + "次/" + dealCustomerP + "%");
    }

    /**
     * Unlike the copies in the other adapters, this one clamps: result 12 over total 10 gives 120,
     * returned as 100.
     */
    private int getProgress(int total, int result) {
        int progressValue;
        if (total == 0 && result != 0) {
            progressValue = 100;
        } else if (total == 0 && result == 0) {
            progressValue = 0;
        } else {
            progressValue = ((result * 100) / total);
            if (progressValue > 100) {
                progressValue = 100;
            }
        }
        return progressValue;
    }
}
