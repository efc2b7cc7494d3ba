/*
 * Binds one team card per row for first-purchase orders and nests a list of the team's salespeople
 * inside it. convert fills in the team totals and drives two circular progress bars from
 * getProgress. It then calls initRecyclerView, which reads the rvTermTeam field that convert has
 * just set, so that order must hold. Each bind builds a fresh FirstOrderChildListAdapter over the
 * team's users. Tapping a user opens ShoppingOrderDetailActivity with the order type, the
 * projectId given to the constructor and that user.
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
import com.lanbedex.czbossside.ui.activity.projectlist.ShoppingOrderDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.math.BigDecimal;
import java.util.List;

public class FirstOrderListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean,BaseViewHolder> {
    /**
     * Holds the child list of the row being bound; each convert overwrites it, and
     * initRecyclerView reads it right after.
     */
    private RecyclerView rvTermTeam;
    /**
     * convert gives index 3 to the count bar and index 0 to the amount bar, each passed twice as
     * that bar's color array.
     */
    private int[] colors = {Color.parseColor("#FF4C93F0"),Color.parseColor("#FFEA4C48"),
            Color.parseColor("#FFFFB14A"),Color.parseColor("#FF29CEAE")};
    /**
     * Put unchanged into every detail-screen intent.
     */
    private String projectId;
    public FirstOrderListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean> data,String projectId) {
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
        // The achieved first-purchase count is followed by "单/", and the amount beside it is shown
        // in ten thousands with a "w" suffix.
        helper.setText(R.id.tv_total_orders,""+resultBean.getFirstCount()+"单/");
        helper.setText(R.id.tv_total_moneys,""+CalculateUtil
                .calculateSingleData(""+resultBean.getFirstAmount())+"w");
        helper.setText(R.id.tv_total_money_show,""+resultBean.getFirstCount());

        // One percent drives both the bar and its text, e.g. 6 orders against a target of 8 gives
        // 75.
        int countPro = getProgress(targetBean.getFirstCount(), resultBean.getFirstCount());
        custom_pb_total.setColorArray(new int[]{colors[3],colors[3]});
        custom_pb_total.setProgress(countPro);
        helper.setText(R.id.tv_show_per,""+countPro+"%");
        helper.setText(R.id.tv_order_money_show,""+CalculateUtil
                .calculateSingleData(""+resultBean.getFirstAmount())+"w");

        String targetAmount = targetBean.getFirstAmount();
        // Keeps the integer part, e.g. "50000.00" becomes "50000"; input without '.' is used whole,
        // and input too large for int throws.
        String targetAmountWithoutPoint = CalculateUtil.integerPart(targetAmount);
        String resultAmount = resultBean.getFirstAmount();
        String resultAmountWithoutPoint = CalculateUtil.integerPart(resultAmount);
        // Percent of the target amount, taken on the integer parts, e.g. 12500 of 50000 gives 25.
        int amountPro = getProgress(Integer.valueOf(targetAmountWithoutPoint),
                Integer.valueOf(resultAmountWithoutPoint));
        custom_pb_visit_num.setColorArray(new int[]{colors[0],colors[0]});
        custom_pb_visit_num.setProgress(amountPro);
        helper.setText(R.id.tv_show_visit_per,""+amountPro+"%");

        initRecyclerView(item.getUsers());
    }

    /**
     * 金额除以一万后取整
     */
    private String calculateSingleData(String totalMoney){
        // Divides by 10000 and rounds half down, so "125000" gives "12" and "126000" gives "13".
        // Dividing by 10000 always ends in a finite decimal, so the exact divide cannot throw.
        // Non-numeric input throws NumberFormatException.
        BigDecimal bigDecimal1 = new BigDecimal(totalMoney);
        BigDecimal bigDecimalD = new BigDecimal("10000");
        BigDecimal result = bigDecimal1.divide(bigDecimalD)
                .setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return result + "";
    }

    /**
     * 根据目标值，达成值，返回%子
     */
    private int getProgress(int target,int finished){
        // A zero target gives 100 when anything was achieved and 0 when nothing was, so the code
        // never divides by zero. Otherwise the integer quotient truncates and can pass 100.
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
        // Each bind replaces the child list's layout manager and adapter, so a recycled row never
        // keeps a previous team's users.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTermTeam.setLayoutManager(layoutManager);
        rvTermTeam.setEnabled(false);
        // With nested scrolling off, the inner list takes no part in the parent's nested scroll.
        rvTermTeam.setNestedScrollingEnabled(false);

        FirstOrderChildListAdapter mainTermChildListAdapter = new FirstOrderChildListAdapter(uList);
        rvTermTeam.setAdapter(mainTermChildListAdapter);
        mainTermChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // uList is the list the child adapter was built on, so position indexes the tapped
                // user directly.
                SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean = uList.get(position);
                Intent intent = new Intent(mContext, ShoppingOrderDetailActivity.class);
                // The extras carry the first-purchase label, the constructor's projectId and the
                // tapped user object.
                intent.putExtra("orderType", "首购订单");
                intent.putExtra("projectId",projectId);
                intent.putExtra("usersBean",usersBean);
                mContext.startActivity(intent);
            }
        });
    }
}
