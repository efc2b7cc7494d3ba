/*
 * Binds each team into an item_main_term_list row showing return-order results against targets:
 * count and amount text, one circular progress bar for count completion and one for amount
 * completion, and a nested list of the team's users. Each bind stores the row's nested
 * RecyclerView in a field, then initRecyclerView builds a fresh BackOrderChildListAdapter over the
 * team's users. Tapping a user opens BackShoppingOrderDetailActivity with the order type, project
 * id and that user's bean as extras.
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
import com.lanbedex.czbossside.ui.activity.projectlist.BackShoppingOrderDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.math.BigDecimal;
import java.util.List;

public class BackOrderListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean,BaseViewHolder> {
    /**
     * Set by convert just before initRecyclerView reads it, so it refers to the row being bound;
     * initRecyclerView depends on convert having set it first.
     */
    private RecyclerView rvTermTeam;
    /**
     * Four ARGB colours; convert paints the count ring with colors[3] and the amount ring with
     * colors[0], each given twice as a two-entry colour array.
     */
    private int[] colors = {Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")};
    /**
     * Project id given at construction and forwarded unchanged to the detail screen on each user
     * tap.
     */
    private String projectId;

    public BackOrderListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean> data, String projectId) {
        super(R.layout.item_main_term_list, data);
        this.projectId = projectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean item) {
        rvTermTeam = helper.getView(R.id.rv_term_team);
        NoNumberCircleProgressBar custom_pb_total = helper.getView(R.id.custom_pb_total);
        NoNumberCircleProgressBar custom_pb_visit_num = helper.getView(R.id.custom_pb_visit_num);
        helper.setText(R.id.tv_show_team_name,item.getTeamName()+"");
        SalesManListBean.ResultBeanXX.TeamsBean.TargetBean targetBean = item.getTarget();
        SalesManListBean.ResultBeanXX.TeamsBean.ResultBean resultBean = item.getResult();
        helper.setText(R.id.tv_total_orders,resultBean.getReturnCount()+"单/");
        helper.setText(R.id.tv_total_moneys,CalculateUtil.calculateSingleData(resultBean.getReturnAmount()+"")+"w");
        // tv_total_money_show, despite its id, receives the result count, the same number shown
        // before the slash above.
        helper.setText(R.id.tv_total_money_show,resultBean.getReturnCount()+"");
        // Example: 6 returns against a target of 8 give 600 / 8 = 75, drawn on the ring and shown
        // as 75%.
        int countPro = getProgress(targetBean.getReturnCount(),resultBean.getReturnCount());
        custom_pb_total.setColorArray(new int[]{colors[3], colors[3]});
        custom_pb_total.setProgress(countPro);
        helper.setText(R.id.tv_show_per,countPro+"%");
        helper.setText(R.id.tv_order_money_show,CalculateUtil.calculateSingleData(resultBean.getReturnAmount()+"")+"w");
        String targetAmount = targetBean.getReturnAmount();
        // The amount strings must fit in an int once the fraction is cut off; otherwise this throws.
        // An amount without a '.' is used whole.
        String targetValue = CalculateUtil.integerPart(targetAmount);
        String resultAmount = resultBean.getReturnAmount();
        String resultValue = CalculateUtil.integerPart(resultAmount);
        // With target "10000.00" and result "2500.80", the integer parts 10000 and 2500 put 25 on
        // the amount ring.
        int amountPro = getProgress(Integer.valueOf(targetValue),Integer.valueOf(resultValue));
        custom_pb_visit_num.setColorArray(new int[]{colors[0], colors[0]});
        custom_pb_visit_num.setProgress(amountPro);
        helper.setText(R.id.tv_show_visit_per,amountPro+"%");
        initRecyclerView(item.getUsers());
    }

    //计算单条数据除10000
    private String calculateSingleData(String totalMoney){
        BigDecimal amount = new BigDecimal(totalMoney);
        BigDecimal divisor = new BigDecimal("10000");
        BigDecimal result = amount.divide(divisor).setScale(0,BigDecimal.ROUND_HALF_DOWN);
        return result+"";
    }

    /*==================进度计算开始=====================*/
    private int getProgress(int goal, int done){
        int progress;
        // A zero target maps to 100 when anything is done and to 0 otherwise, so no division by
        // zero occurs.
        if(goal==0&&done!=0){
            progress=100;
        }else if(goal==0&&done==0){
            progress=0;
        }else {
            // Int division truncates and is not capped at 100; done * 100 must fit in an int.
            progress = done * 100 / goal;
        }
        return progress;
    }
    /*==================进度计算结束=====================*/

    private void initRecyclerView(final List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> uList) {
        // A new layout manager and child adapter are set on every bind, so a recycled row shows
        // this team's users rather than a previous team's.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTermTeam.setLayoutManager(layoutManager);
        // Disabling the nested view and its nested scrolling leaves scrolling to the outer list.
        rvTermTeam.setEnabled(false);
        rvTermTeam.setNestedScrollingEnabled(false);
        BackOrderChildListAdapter mainTermChildListAdapter = new BackOrderChildListAdapter(uList);
        rvTermTeam.setAdapter(mainTermChildListAdapter);
        mainTermChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the child adapter, whose data is uList, so it indexes
                // the tapped user.
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = uList.get(position);
                Intent intent = new Intent(mContext, BackShoppingOrderDetailActivity.class);
                intent.putExtra("orderType", "返单订单");
                intent.putExtra("projectId",projectId);
                // The bean travels as an Intent extra, so its type must be Serializable or
                // Parcelable for this putExtra call to compile.
                intent.putExtra("usersBean", usersBean);
                mContext.startActivity(intent);
            }
        });
    }
}
