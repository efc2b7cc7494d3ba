/*
 * Binds one team card per row for re-return orders and nests the team's salespeople inside it.
 * convert fills in the team's re-return totals, sets two circular progress bars from getProgress,
 * and then calls initRecyclerView. That method reads the rvTermTeam field that convert has just
 * set, so the two must run in that order. Tapping a user in the nested list opens
 * ReBackShoppingOrderDetailActivity with the order type, the constructor's projectId and that
 * user.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.ui.activity.projectlist.ReBackShoppingOrderDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.List;

public class RereturnOrderListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean,BaseViewHolder> {
    /**
     * Holds the child list of the row being bound; convert overwrites it, and initRecyclerView
     * reads it right after.
     */
    private RecyclerView rvTermTeam;
    /**
     * convert passes index 3 to the count bar and index 0 to the amount bar, each twice as that
     * bar's color array.
     */
    private int[] colors = {Color.parseColor("#FF4C93F0"),Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),Color.parseColor("#FF29CEAE")};
    /**
     * Put unchanged into every detail-screen intent.
     */
    private String projectId;
    public RereturnOrderListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean> data,String projectId) {
        super(R.layout.item_main_term_list, data);
        this.projectId = projectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean item) {
        rvTermTeam = helper.getView(R.id.rv_term_team);
        NoNumberCircleProgressBar custom_pb_total = helper.getView(R.id.custom_pb_total);
        NoNumberCircleProgressBar custom_pb_visit_num = helper.getView(R.id.custom_pb_visit_num);

        helper.setText(R.id.tv_show_team_name,""+item.getTeamName());

        SalesManListBean.ResultBeanXX.TeamsBean.TargetBean targetBean = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.ResultBean resultBean = item.getResult();
        // The achieved re-return count is followed by "单/", with the amount in ten thousands and a
        // "w" suffix.
        helper.setText(R.id.tv_total_orders,""+resultBean.getRereturnCount()+"单/");
        helper.setText(R.id.tv_total_moneys,""+CalculateUtil
                .calculateSingleData(""+resultBean.getRereturnAmount())+"w");
        helper.setText(R.id.tv_total_money_show,""+resultBean.getRereturnCount());

        // One percent sets both the bar and its text, e.g. 3 re-returns against a target of 4
        // gives 75.
        int countPro = getProgress(targetBean.getRereturnCount(), resultBean.getRereturnCount());
        custom_pb_total.setColorArray(new int[]{colors[3],colors[3]});
        custom_pb_total.setProgress(countPro);
        helper.setText(R.id.tv_show_per,""+countPro+"%");
        helper.setText(R.id.tv_order_money_show,""+CalculateUtil
                .calculateSingleData(""+resultBean.getRereturnAmount())+"w");

        String targetAmount = targetBean.getRereturnAmount();
        // Integer part only, e.g. "20000.00" becomes "20000"; without '.' it is used whole; int overflow throws.
        String targetAmountWithoutPoint = CalculateUtil.integerPart(targetAmount);
        String resultAmount = resultBean.getRereturnAmount();
        String resultAmountWithoutPoint = CalculateUtil.integerPart(resultAmount);
        // Percent of the target amount on the integer parts, e.g. 5000 of 20000 gives 25.
        int amountPro = getProgress(Integer.valueOf(targetAmountWithoutPoint),
                Integer.valueOf(resultAmountWithoutPoint));
        custom_pb_visit_num.setColorArray(new int[]{colors[0],colors[0]});
        custom_pb_visit_num.setProgress(amountPro);
        helper.setText(R.id.tv_show_visit_per,""+amountPro+"%");

        initRecyclerView(item.getUsers());
    }


    /**
     * 根据目标值，达成值，返回%子
     */
    private int getProgress(int target,int finished){
        // A zero target gives 100 when anything was achieved and 0 otherwise, so the code never
        // divides by zero. Otherwise the truncated quotient can pass 100.
        int progress;
        if(target == 0 && finished != 0){
            progress = 100;
        }else if(target == 0 && finished == 0){
            progress = 0;
        }else{
            // int arithmetic: a finished value above 21474836 wraps when multiplied by 100.
            progress = finished*100/target;
        }
        return progress;
    }

    private void initRecyclerView(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> uList){
        // Each bind replaces the layout manager and the child adapter, so a recycled row shows
        // only the current team's users.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTermTeam.setLayoutManager(layoutManager);
        rvTermTeam.setEnabled(false);
        // With nested scrolling off, the inner list takes no part in the parent's nested scroll.
        rvTermTeam.setNestedScrollingEnabled(false);
        RereturnOrderChildListAdapter mainTermChildListAdapter = new RereturnOrderChildListAdapter(uList);
        rvTermTeam.setAdapter(mainTermChildListAdapter);
        mainTermChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // uList backs the child adapter, so position indexes the tapped user directly.
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = uList.get(position);
                Intent intent = new Intent(mContext, ReBackShoppingOrderDetailActivity.class);
                // The extras carry the re-return label, the constructor's projectId and the tapped
                // user object.
                intent.putExtra("orderType","再返订单");
                intent.putExtra("projectId",projectId);
                intent.putExtra("usersBean",usersBean);
                mContext.startActivity(intent);
            }
        });
    }
}
