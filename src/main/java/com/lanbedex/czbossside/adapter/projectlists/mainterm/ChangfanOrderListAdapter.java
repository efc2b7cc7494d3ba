/*
 * Binds each team into an item_main_term_list row comparing changfan results with targets: count
 * and amount text, a count ring, an amount ring and a nested list of team members. convert stores
 * the row's RecyclerView in a field, and initRecyclerView then attaches a new
 * ChangfanOrderChildListAdapter to it. A tap on a member starts
 * ChangfanShoppingOrderDetailActivity carrying the order-type label, project id and the member's
 * bean.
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
import com.lanbedex.czbossside.ui.activity.projectlist.ChangfanShoppingOrderDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.List;

public class ChangfanOrderListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean,BaseViewHolder> {
    /**
     * Holds the nested list of the row being bound; convert assigns it right before
     * initRecyclerView uses it, so that order must be kept.
     */
    private RecyclerView rvTermTeam;
    /**
     * Four ARGB colours; convert reads colors[3] for the count ring and colors[0] for the amount
     * ring, each doubled into a two-entry array.
     */
    private int[] colors = {Color.parseColor("#FF4C93F0"),
            Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),
            Color.parseColor("#FF29CEAE")};
    /**
     * Given at construction and put unchanged into every detail Intent.
     */
    private String projectId;

    public ChangfanOrderListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean> data, String projectId) {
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
        helper.setText(R.id.tv_total_orders,resultBean.getChangfanCount()+"单/");
        helper.setText(R.id.tv_total_moneys, CalculateUtil.calculateSingleData(resultBean.getChangfanAmount()+"")+"w");
        // The count is written both before the slash in tv_total_orders and into
        // tv_total_money_show.
        helper.setText(R.id.tv_total_money_show,resultBean.getChangfanCount()+"");
        // For instance 9 done against a target of 12 gives 900 / 12 = 75 on the count ring.
        int countPro = getProgress(targetBean.getChangfanCount(),resultBean.getChangfanCount());
        custom_pb_total.setColorArray(new int[]{colors[3], colors[3]});
        custom_pb_total.setProgress(countPro);
        helper.setText(R.id.tv_show_per,countPro+"%");
        helper.setText(R.id.tv_order_money_show, CalculateUtil.calculateSingleData(resultBean.getChangfanAmount()+"")+"w");
        String targetAmount = targetBean.getChangfanAmount();
        // The amounts must fit in an int after the cut, or this throws; one without a '.' is used
        // whole.
        String targetValue = CalculateUtil.integerPart(targetAmount);
        String resultAmount = resultBean.getChangfanAmount();
        String resultValue = CalculateUtil.integerPart(resultAmount);
        // E.g. target "40000.00" and result "10000.99" become 40000 and 10000, so the amount ring
        // shows 25.
        int amountPro = getProgress(Integer.valueOf(targetValue),Integer.valueOf(resultValue));
        custom_pb_visit_num.setColorArray(new int[]{colors[0], colors[0]});
        custom_pb_visit_num.setProgress(amountPro);
        helper.setText(R.id.tv_show_visit_per,amountPro+"%");
        initRecyclerView(item.getUsers());
    }

    /*==================进度计算开始=====================*/
    private int getProgress(int goal, int done){
        int progress;
        // With a zero target, any done value shows 100 and none shows 0, so the division below
        // never divides by zero.
        if(goal==0&&done!=0){
            progress=100;
        }else if(goal==0&&done==0){
            progress=0;
        }else {
            // The quotient is truncated and may exceed 100; done * 100 must stay within int range.
            progress = done * 100 / goal;
        }
        return progress;
    }
    /*==================进度计算结束=====================*/

    private void initRecyclerView(final List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> uList) {
        // Each bind gives the nested view a new layout manager and adapter, so a recycled row
        // shows this team's members instead of a previous team's.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTermTeam.setLayoutManager(layoutManager);
        // The nested list is disabled and does not nested-scroll, leaving scrolling to the outer
        // list.
        rvTermTeam.setEnabled(false);
        rvTermTeam.setNestedScrollingEnabled(false);
        ChangfanOrderChildListAdapter mainTermChildListAdapter = new ChangfanOrderChildListAdapter(uList);
        rvTermTeam.setAdapter(mainTermChildListAdapter);
        mainTermChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is from the child adapter built over uList, so it picks the tapped
                // member.
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = uList.get(position);
                Intent intent = new Intent(mContext, ChangfanShoppingOrderDetailActivity.class);
                intent.putExtra("orderType", "常返订单");
                intent.putExtra("projectId", projectId);
                // Passing the bean as an extra requires its type to be Serializable or Parcelable
                // for this overload to compile.
                intent.putExtra("usersBean", usersBean);
                mContext.startActivity(intent);
            }
        });

    }
}
