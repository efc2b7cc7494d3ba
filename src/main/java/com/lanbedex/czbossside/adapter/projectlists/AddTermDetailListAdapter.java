/*
 * Renders one card per team with two circular progress bars, one for order count against target
 * and one for deal amount against target. Each card nests a list of the team's users driven by
 * AddTermDetailChildListAdapter, with a fresh layout manager and child adapter created on every
 * bind. Tapping a user opens AddShoppingOrderDetailActivity with several extras: the project id
 * from the constructor, the category id and name last given to setAdd, the team's order customer
 * count and the tapped user bean.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.AddTermListBean;
import com.lanbedex.czbossside.ui.activity.projectlist.AddShoppingOrderDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.widget.NoNumberCircleProgressBar;

import java.util.List;

public class AddTermDetailListAdapter extends BaseQuickAdapter<AddTermListBean.ResultBean, BaseViewHolder> {

    /**
     * Bar colours: index 3 fills the order-count bar and index 0 fills the amount bar. Each colour
     * is passed twice, so both slots of the bar's colour array hold the same colour.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FF4C93F0"),  //蓝色
            Color.parseColor("#FFEA4C48"),  //红色
            Color.parseColor("#FFFFB14A"),  //黄色
            Color.parseColor("#FF29CEAE")};  //绿色

    /**
     * Holds the inner list of the card currently being bound. convert sets it and initRecyclerView
     * reads it straight afterwards, so the two steps must stay in that order within the same bind.
     */
    private RecyclerView rvTermTeam;
    private String projectId;
    private String categoryId;
    private String categoryName;

    public AddTermDetailListAdapter(List<AddTermListBean.ResultBean> data, String projectId) {
        super(R.layout.item_main_term_list, data);
        this.projectId = projectId;
    }

    /**
     * These values are read when a user row is tapped, not when rows are bound, so a call made
     * after binding still reaches later taps. Before any call, both extras are null.
     */
    public void setAdd(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTermListBean.ResultBean item) {
        rvTermTeam = helper.getView(R.id.rv_term_team);
        NoNumberCircleProgressBar custom_pb_total = helper.getView(R.id.custom_pb_total);
        NoNumberCircleProgressBar custom_pb_visit_num = helper.getView(R.id.custom_pb_visit_num);
        helper.setText(R.id.tv_show_team_name, "" + item.getTeamName());

        //订单数进度
        helper.setText(R.id.tv_total_orders, item.getResultOrderCount() + "单/");
        helper.setText(R.id.tv_total_moneys, CalculateUtil.calculateSingleData("" + item.getResultOrderAmount()) + "w");
        helper.setText(R.id.tv_total_money_show, "" + item.getResultOrderCount());
        // This is the same truncating percentage as in the child adapter, e.g. 5 orders against a
        // target of 20 gives 25.
        int countPro = getProgress(item.getTargetOrderCount(), item.getResultOrderCount());
        custom_pb_total.setColorArray(new int[]{colors[3], colors[3]});
        custom_pb_total.setProgress(countPro);
        helper.setText(R.id.tv_show_per, countPro + "%");

        //成交金额进度
        helper.setText(R.id.tv_order_money_show, CalculateUtil.calculateSingleData("" + item.getResultOrderAmount()) + "w");
        //取整数部分,不四舍五入
        String mResultOrderAmount = item.getResultOrderAmount();
        // Integer part without rounding, e.g. "8000.90" gives "8000"; an amount without a
        // '.' is used whole.
        String cNum = CalculateUtil.integerPart(mResultOrderAmount);
        // The integer part is parsed with Integer.valueOf, so it must be a whole number within int
        // range.
        int amountPro = getProgress(item.getTargetOrderAmount(), Integer.valueOf(cNum));
        custom_pb_visit_num.setColorArray(new int[]{colors[0], colors[0]});
        custom_pb_visit_num.setProgress(amountPro);
        helper.setText(R.id.tv_show_visit_per, amountPro + "%");

        // This is captured per card and passed through to the click listener, so each tap carries
        // its own team's count.
        int orderTotalCustomer = item.getOrderCustomerCount();

        List<AddTermListBean.ResultBean.UsersBean> uList = item.getUsers();
        initRecyclerView(uList, orderTotalCustomer);
    }

    //计算进度百分比
    private int getProgress(int target, int result) {
        int progress = 0;
        if (target == 0 && result != 0) {
            progress = 100;
        } else if (target == 0 && result == 0) {
            progress = 0;
        } else {
            progress = result * 100 / target;
        }
        return progress;
    }

    /**
     * Attaches a new child adapter for this team's users. The click listener captures uList and
     * orderTotalCustomer, so each card's taps use that card's own team data.
     */
    private void initRecyclerView(List<AddTermListBean.ResultBean.UsersBean> uList, int orderTotalCustomer) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTermTeam.setLayoutManager(layoutManager);
        rvTermTeam.setEnabled(false);
        // Nested scrolling is switched off so the inner list does not scroll on its own inside the
        // outer list.
        rvTermTeam.setNestedScrollingEnabled(false);
        AddTermDetailChildListAdapter mainTermChildListAdapter = new AddTermDetailChildListAdapter(uList);
        rvTermTeam.setAdapter(mainTermChildListAdapter);
        mainTermChildListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the child adapter, which displays uList, so it indexes
                // the same list.
                AddTermListBean.ResultBean.UsersBean usersBean = uList.get(position);

                Intent intent = new Intent(mContext, AddShoppingOrderDetailActivity.class);
                intent.putExtra("projectId", projectId);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra("categoryName", categoryName);
                intent.putExtra("orderTotalCustomer", orderTotalCustomer);
                // The bean goes in as a Serializable or Parcelable extra, whichever interface its
                // type implements for this putExtra overload to compile.
                intent.putExtra("usersBean", usersBean);
                mContext.startActivity(intent);
            }
        });
    }
}
