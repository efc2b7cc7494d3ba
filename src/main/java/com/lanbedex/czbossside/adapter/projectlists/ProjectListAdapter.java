/*
 * Fills one project card from a ProjectListBean.ResultBean. The project's state string decides
 * which action controls show. Four amount pairs each get a linear progress bar and a
 * "result/target" label, and four record counts each get a circle bar. Every percentage comes from
 * getProgress(goal, finish). Last come the project's date span and a nested horizontal list of
 * user names. The rvRecord field is assigned in convert and read by initRecyclerView straight
 * after, so that order must hold.
 */
package com.lanbedex.czbossside.adapter.projectlists;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.widget.CircleProgressBar;

import java.math.BigDecimal;
import java.util.List;

public class ProjectListAdapter extends BaseQuickAdapter<ProjectListBean.ResultBean, BaseViewHolder> {

    private RecyclerView rvRecord;
    /**
     * Four ARGB colors, one for each circle bar in the order visit, back, train, call. Each bar
     * gets a two-entry array repeating its one color, so it draws in a single color.
     */
    private int[] colors = new int[]{Color.parseColor("#FF4C93F0"), Color.parseColor("#FFEA4C48"), Color.parseColor("#FFFFB14A"), Color.parseColor("#FF29CEAE")};

    public ProjectListAdapter(List<ProjectListBean.ResultBean> data) {
        super(R.layout.item_project_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean.ResultBean item) {
        // These ids are registered so that taps on the card, update, modify and delete views reach
        // the hosting screen's item-child click listener, not just the view.
        helper.addOnClickListener(R.id.card_view);
        helper.addOnClickListener(R.id.tv_update_project);
        helper.addOnClickListener(R.id.tv_modify_project);
        helper.addOnClickListener(R.id.iv_delete_project);
        rvRecord = helper.getView(R.id.rv_record);
        ImageView ivDeleteProject = helper.getView(R.id.iv_delete_project);
        ImageView view = helper.getView(R.id.iv_approved);
        ProgressBar pb1 = helper.getView(R.id.pb1);
        ProgressBar pb2 = helper.getView(R.id.pb2);
        ProgressBar pb3 = helper.getView(R.id.pb3);
        ProgressBar pb4 = helper.getView(R.id.pb4);

        CircleProgressBar custom_pb1 = helper.getView(R.id.custom_pb1);
        CircleProgressBar custom_pb2 = helper.getView(R.id.custom_pb2);
        CircleProgressBar custom_pb3 = helper.getView(R.id.custom_pb3);
        CircleProgressBar custom_pb4 = helper.getView(R.id.custom_pb4);


        TextView tvUpdateProject = helper.getView(R.id.tv_update_project);
        TextView tvModifyProject = helper.getView(R.id.tv_modify_project);
        String mState = item.getStateDisplay();
        // The state string must be non-null, because both equals and the switch below dereference
        // it; a cancelled project shows a different delete image from all other states.
        if (mState.equals("已取消")) {
            ivDeleteProject.setImageResource(R.mipmap.img_delete_project1);
        } else {
            ivDeleteProject.setImageResource(R.mipmap.img_cancel_project);
        }
        // A state string matching none of these cases leaves the three controls at whatever
        // visibility the reused row view already had; the delete icon is visible in every listed
        // state.
        switch (mState) {
            case "待确认":
                tvUpdateProject.setVisibility(View.GONE);
                tvModifyProject.setVisibility(View.VISIBLE);
                ivDeleteProject.setVisibility(View.VISIBLE);
                break;
            case "未开始":
                tvUpdateProject.setVisibility(View.GONE);
                tvModifyProject.setVisibility(View.GONE);
                ivDeleteProject.setVisibility(View.VISIBLE);
                break;
            case "进行中":
                tvUpdateProject.setVisibility(View.VISIBLE);
                tvModifyProject.setVisibility(View.VISIBLE);
                ivDeleteProject.setVisibility(View.VISIBLE);
                break;
            case "已结束":
                tvUpdateProject.setVisibility(View.GONE);
                tvModifyProject.setVisibility(View.GONE);
                ivDeleteProject.setVisibility(View.VISIBLE);
                break;
            case "已取消":
                tvUpdateProject.setVisibility(View.GONE);
                tvModifyProject.setVisibility(View.GONE);
                ivDeleteProject.setVisibility(View.VISIBLE);
                break;
        }
        helper.setText(R.id.tv_product_name, "" + item.getName());
        ProjectListBean.ResultBean.TotalTargetBean totalTargetBean = item.getTotalTarget();
        ProjectListBean.ResultBean.TotalResultBean totalResultBean = item.getTotalResult();

        // Concatenating with "" turns the amount into a String for CalculateUtil whatever its
        // declared type; the "w" suffix is appended to the formatted result and target.
        helper.setText(R.id.tv_finish, "¥" + CalculateUtil.calculateSingleData((totalResultBean.getProductSaleAmount()+"")) + "w");
        helper.setText(R.id.tv_goal, "/¥" + CalculateUtil.calculateSingleData(totalTargetBean.getProductSaleAmount()+"") + "w");

        // An amount string without a '.' is used whole; otherwise the fractional part is cut off,
        // not rounded, so "1234.99" gives 1234.
        String f1 = totalResultBean.getFirstAmount();
        String cNum1 = CalculateUtil.integerPart(f1);
        // Integer.valueOf throws NumberFormatException if the integer part is not a plain int,
        // either not numeric or beyond int range.
        int firstFinish = Integer.valueOf(cNum1);

        String f2 = totalTargetBean.getFirstAmount();
        String cNum2 = CalculateUtil.integerPart(f2);
        int firstGoal = Integer.valueOf(cNum2);


        // The goal comes first and the finish second; for example goal 2000 and finish 500 give
        // 500*100/2000 = 25, shown as "25%".
        int firstProgress = getProgress(firstGoal, firstFinish);
        pb1.setProgress(firstProgress);
        helper.setText(R.id.tv_cu_progress, firstProgress + "%");

        helper.setText(R.id.tv_first_money, "¥" + CalculateUtil.calculateSingleData(totalResultBean.getFirstAmount() + "") + "w/¥"
                + CalculateUtil.calculateSingleData(totalTargetBean.getFirstAmount()+"") + "w");//首购额

        String f3 = totalResultBean.getReturnAmount();
        String cNum3 = CalculateUtil.integerPart(f3);
        int returnFinish = Integer.valueOf(cNum3);
        String f4 = totalTargetBean.getReturnAmount();
        String cNum4 = CalculateUtil.integerPart(f4);
        int returnGoal = Integer.valueOf(cNum4);
        //复购率
        int returnProgress = getProgress(returnGoal, returnFinish);
        pb2.setProgress(returnProgress);
        helper.setText(R.id.tv_cu_progress2, returnProgress + "%");
        helper.setText(R.id.tv_back_money, "¥" + CalculateUtil.calculateSingleData((totalResultBean.getReturnAmount()+"")) + "w/¥"
                + CalculateUtil.calculateSingleData(totalTargetBean.getReturnAmount()+"") + "w");//复购额

        String f5 = totalResultBean.getRereturnAmount();
        String cNum5 = CalculateUtil.integerPart(f5);
        int rereturnFinish = Integer.valueOf(cNum5);
        String f6 = totalTargetBean.getRereturnAmount();
        String cNum6 = CalculateUtil.integerPart(f6);
        int rereturnGoal = Integer.valueOf(cNum6);
        //再次复购率
        int rereturnProgress = getProgress(rereturnGoal, rereturnFinish);
        pb3.setProgress(rereturnProgress);
        helper.setText(R.id.tv_cu_progress3, rereturnProgress + "%");
        helper.setText(R.id.tv_again_back_money, "¥" + CalculateUtil.calculateSingleData((totalResultBean.getRereturnAmount()+"")) + "w/¥"
                + CalculateUtil.calculateSingleData(totalTargetBean.getRereturnAmount()+"") + "w");//再次复购额

        String f7 = totalResultBean.getChangfanAmount();
        String cNum7 = CalculateUtil.integerPart(f7);
        int changfanFinish = Integer.valueOf(cNum7);
        String f8 = totalTargetBean.getChangfanAmount();
        String cNum8 = CalculateUtil.integerPart(f8);
        int changfanGoal = Integer.valueOf(cNum8);
        //一般复购率
        int changfanProgress = getProgress(changfanGoal, changfanFinish);
        pb4.setProgress(changfanProgress);
        helper.setText(R.id.tv_cu_progress4, changfanProgress + "%");
        helper.setText(R.id.tv_normal_back_money, "¥" + CalculateUtil.calculateSingleData((totalResultBean.getChangfanAmount()+"")) + "w/¥"
                + CalculateUtil.calculateSingleData(totalTargetBean.getChangfanAmount()+"") + "w");//一般复购额


        // Record counts are already ints, so unlike the amounts above they need no string parsing
        // before getProgress.
        int visitFinish = totalResultBean.getVisitRecordCount();
        int visitGoal = totalTargetBean.getVisitRecordCount();
        int visitProgress = getProgress(visitGoal, visitFinish);
        custom_pb1.setColorArray(new int[]{colors[0], colors[0]});
        // The circle bar receives the percentage along with the raw finish and goal counts.
        custom_pb1.setProgress(visitProgress, true, 1, visitFinish, visitGoal);

        int backFinish = totalResultBean.getBackRecordCount();
        int backGoal = totalTargetBean.getBackRecordCount();
        int backProgress = getProgress(backGoal, backFinish);
        custom_pb2.setColorArray(new int[]{colors[1], colors[1]});
        custom_pb2.setProgress(backProgress, true, 1, backFinish, backGoal);

        int trainFinish = totalResultBean.getTrainRecordCount();
        int trainGoal = totalTargetBean.getTrainRecordCount();
        int trainProgress = getProgress(trainGoal, trainFinish);
        custom_pb3.setColorArray(new int[]{colors[2], colors[2]});
        custom_pb3.setProgress(trainProgress, true, 1, trainFinish, trainGoal);

        int callFinish = totalResultBean.getCallRecordCount();
        int callGoal = totalTargetBean.getCallRecordCount();
        int callProgress = getProgress(callGoal, callFinish);
        custom_pb4.setColorArray(new int[]{colors[3], colors[3]});
        custom_pb4.setProgress(callProgress, true, 1, callFinish, callGoal);

        //获取时间
        String beginTime = item.getBeginTime();
        String endTime = item.getEndTime();

        // Turning spaces into commas and splitting keeps only the text before the first space,
        // e.g. "A B" shows "A". A value with no space or comma is shown whole.
        String bt1 = beginTime.replace(" ", ",");
        String bt2 = endTime.replace(" ", ",");
        String[] bTime1 = bt1.split(",");
        String[] bTime2 = bt2.split(",");

        helper.setText(R.id.tv_show_date, bTime1[0] + " 至 " + bTime2[0]);
        // A fresh nested adapter is built on every bind, so a recycled row never keeps the
        // previous project's names.
        initRecyclerView(item.getUserNameList());
    }

    /**
     * Configures whichever rvRecord the most recent convert stored, as a horizontal, disabled list
     * backed by a new OperateRecordAdapter.
     */
    private void initRecyclerView(List<String> uList) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRecord.setLayoutManager(layoutManager);
        rvRecord.setEnabled(false);
        OperateRecordAdapter operateRecordAdapter = new OperateRecordAdapter(uList);
        rvRecord.setAdapter(operateRecordAdapter);
    }

    /**
     * Divides by 10000 and rounds to a whole number with ties going toward zero, so "125000" gives
     * 12.5 and then "12", and "135000" gives "14". Division by 10000 always terminates, so divide
     * without a MathContext cannot throw for it.
     */
    private String calculateSingleData(String totalMoney) {
        BigDecimal p1 = new BigDecimal(totalMoney);
        BigDecimal p2 = new BigDecimal("10000");
        BigDecimal t1 = p1.divide(p2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        return "" + t1;
    }


    /**
     * a is the goal and b is the finish. A zero goal gives 100 when anything is finished and 0
     * otherwise. Any other case truncates b*100/a, so goal 3 and finish 4 give 133, above 100.
     * b*100 is int arithmetic and wraps once b exceeds 21474836.
     */
    private int getProgress(int a, int b) {
        int progress = 0;

        if (a == 0 && b != 0) {
            progress = 100;
            return progress;
        }

        if (a == 0 && b == 0) {
            progress = 0;
            return progress;
        }

        int c = (b * 100) / a;
        progress = c;
        return progress;
    }

}
