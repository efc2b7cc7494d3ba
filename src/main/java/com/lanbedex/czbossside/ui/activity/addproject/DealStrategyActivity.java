/*
 * Lets a user enter eight visit-target totals, split them across teams and then across each team's
 * members, edit the per-member figures, and pass the result to the next screen. initData reads
 * three serialized beans from the launching intent and sets up an empty team list. A tv_tongji
 * click clears that list and runs fenpei, which checks the totals, splits them by team percentage
 * with calculateTeamData and by member with calculateTeamUserData, and refills the shared
 * dataList. A tv_deal_with click runs nextStep, which rereads the totals and every member row's
 * edited fields, merges them into createTempProjectBean and createNewProjectBean, and starts
 * EnsureCommitActivity with both. nextStep goes ahead only after fenpei has filled the list.
 */
package com.lanbedex.czbossside.ui.activity.addproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.addproject.DealStrategyListAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.CreateNewProjectBean;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.entity.OtherTeamBean;
import com.lanbedex.czbossside.entity.TeamListBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DealStrategyActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    @BindView(R.id.ll_show1)
    LinearLayout llShow1;
    @BindView(R.id.ll_show2)
    LinearLayout llShow2;
    @BindView(R.id.ll_show3)
    LinearLayout llShow3;
    @BindView(R.id.ll_show4)
    LinearLayout llShow4;
    /**
     * The eight page-level totals are read by position. fenpei puts position n into the nth of
     * firstCount, firstAmount, returnCount, returnAmount, rereturnCount, rereturnAmount,
     * changfanCount and changfanAmount. nextStep puts the same position into visitCustomerCount,
     * visitRecordCount, backCustomerCount, backRecordCount, trainCustomerCount, trainRecordCount,
     * callCustomerCount and callRecordCount.
     */
    @BindView(R.id.et_order1)
    EditText etOrder1;
    @BindView(R.id.et_order2)
    EditText etOrder2;
    @BindView(R.id.et_order3)
    EditText etOrder3;
    @BindView(R.id.et_order4)
    EditText etOrder4;
    @BindView(R.id.et_order5)
    EditText etOrder5;
    @BindView(R.id.et_order6)
    EditText etOrder6;
    @BindView(R.id.et_order7)
    EditText etOrder7;
    @BindView(R.id.et_order8)
    EditText etOrder8;
    /**
     * Holds one row per team, and each row holds a nested rv_setting_child_list of member rows.
     * nextStep reads the member rows' EditTexts directly from these views.
     */
    @BindView(R.id.rv_deal_with)
    RecyclerView rvDealWith;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.tv_tongji)
    TextView tv_tongji;
    @BindView(R.id.tv_show_name)
    TextView tvShowName;
    /**
     * The collapsible section that the ll_span click hides and shows.
     */
    @BindView(R.id.ll_deal)
    LinearLayout llDeal;
    private DealStrategyListAdapter dealStrategyListAdapter;
    /**
     * True while llDeal is shown. It starts true, so the first ll_span click collapses the
     * section.
     */
    private boolean isDown1 = true;
    private CreateTempProjectBean createTempProjectBean;
    private CreateNewProjectBean createNewProjectBean;
    private TeamListBean teamListBean;
    /**
     * fenpei refuses to run while this is zero, and otherwise uses it as the divisor for the even
     * percentage split.
     */
    private int teamCount; //总的分配团队数量
    /**
     * The order of this list fixes the team order: index i here lines up with perList, with every
     * calculateTeamData result and with dataList entry i.
     */
    private List<TeamListBean.ResultBean> resultBeanList;
    /**
     * The same list instance is handed to the adapter, so clearing or filling it changes what
     * rvDealWith shows once the adapter is notified.
     */
    private List<OtherTeamBean> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_strategy;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read under the keys the previous screen used. nextStep later changes the
            // two project beans and forwards them under the same keys.
            teamListBean = (TeamListBean) intent.getSerializableExtra("teamListBean");
            createNewProjectBean = (CreateNewProjectBean) intent.getSerializableExtra("createNewProjectBean");
            createTempProjectBean = (CreateTempProjectBean) intent.getSerializableExtra("createTempProjectBean");
        }
        // The launching intent is expected to carry teamListBean. Its result list sets teamCount
        // and the team order used by fenpei.
        resultBeanList = teamListBean.getResult();
        teamCount = resultBeanList.size();
        initRecyclerView();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        // Scrolling is turned off on the layout manager and nested scrolling is disabled, so the
        // team list does not scroll on its own inside the page.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rvDealWith.setLayoutManager(layoutManager);
        rvDealWith.setNestedScrollingEnabled(false);
        // The adapter starts empty; rows appear only after fenpei fills dataList.
        dealStrategyListAdapter = new DealStrategyListAdapter(dataList);
        rvDealWith.setAdapter(dealStrategyListAdapter);
    }

    @Override
    public void addListeners() {
        // The activity itself is the listener for all four views, and their clicks are routed by
        // view id in setOnClick.
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
        tv_tongji.setOnClickListener(this);
        llSpan.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_deal_with:
                //跳转到最后的确认提交页面
                nextStep();
                break;
            case R.id.tv_tongji:
                // The old split is dropped and the adapter notified before recalculating. If
                // fenpei then stops on a validation toast, the list stays empty, and nextStep will
                // refuse with its "请先完善目标分配信息" toast until a split succeeds.
                dataList.clear();
                dealStrategyListAdapter.notifyDataSetChanged();
                // showOrHideSoftKeyboard is called only when isSoftShowing reports the keyboard
                // open, so here the call closes it.
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(this);
                }
                //这里开始进行计算数据
                fenpei();

                break;
            case R.id.ll_span:
                //主要是为了实现收起和打开的功能
                if (isDown1) {
                    // The label and arrow show the action the next click will take: "展开" while
                    // llDeal is hidden and "收起" while it is shown.
                    tvGoodsSecondDetail.setText("展开");
                    ivSpan.setImageResource(R.mipmap.img_main_down);
                    llDeal.setVisibility(View.GONE);
                    isDown1 = false;
                } else {
                    tvGoodsSecondDetail.setText("收起");
                    ivSpan.setImageResource(R.mipmap.img_main_up);
                    llDeal.setVisibility(View.VISIBLE);
                    isDown1 = true;
                }
                break;


            default:
                break;

        }

    }

    /**
     * 校验填写的相关信息是否符合要求
     */
    private void nextStep() {
        // The page totals are read again here instead of reusing the values fenpei split, so
        // whatever the fields hold at submit time is what gets saved.
        String mEtOrder1 = etOrder1.getText().toString().trim();
        String mEtOrder2 = etOrder2.getText().toString().trim();
        String mEtOrder3 = etOrder3.getText().toString().trim();
        String mEtOrder4 = etOrder4.getText().toString().trim();
        String mEtOrder5 = etOrder5.getText().toString().trim();
        String mEtOrder6 = etOrder6.getText().toString().trim();
        String mEtOrder7 = etOrder7.getText().toString().trim();
        String mEtOrder8 = etOrder8.getText().toString().trim();
        // Only the first total is rejected when it reads "0"; the other seven need only be
        // non-empty. Integer.valueOf below throws NumberFormatException on any text that is not an
        // integer.
        if (TextUtils.isEmpty(mEtOrder1)) {
            ToastUtils.showShort("请完善相关信息！");
        } else if (mEtOrder1.equals("0")) {
            ToastUtils.showShort("目标值不能为0！");
        } else if (TextUtils.isEmpty(mEtOrder2)) {
            ToastUtils.showShort("请完善相关信息！");
        } else if (TextUtils.isEmpty(mEtOrder3)) {
            ToastUtils.showShort("请完善相关信息！");
        } else if (TextUtils.isEmpty(mEtOrder4)) {
            ToastUtils.showShort("请完善相关信息！");
        } else if (TextUtils.isEmpty(mEtOrder5)) {
            ToastUtils.showShort("请完善相关信息！");
        } else if (TextUtils.isEmpty(mEtOrder6)) {
            ToastUtils.showShort("请完善相关信息！");
        } else if (TextUtils.isEmpty(mEtOrder7)) {
            ToastUtils.showShort("请完善相关信息！");
        } else if (TextUtils.isEmpty(mEtOrder8)) {
            ToastUtils.showShort("请完善相关信息！");
        } else {
            //说明相关的信息都已完善了，那么可以跳转啦~
            CreateTempProjectBean.DealStrategyBean dealStrategyBean = new CreateTempProjectBean.DealStrategyBean();
            // The strategy bean is set on createTempProjectBean before the member rows are
            // checked, so it stays set even if a later row check returns early.
            dealStrategyBean.setVisitCustomerCount(Integer.valueOf(mEtOrder1));
            dealStrategyBean.setVisitRecordCount(Integer.valueOf(mEtOrder2));
            dealStrategyBean.setBackCustomerCount(Integer.valueOf(mEtOrder3));
            dealStrategyBean.setBackRecordCount(Integer.valueOf(mEtOrder4));
            dealStrategyBean.setTrainCustomerCount(Integer.valueOf(mEtOrder5));
            dealStrategyBean.setTrainRecordCount(Integer.valueOf(mEtOrder6));
            dealStrategyBean.setCallCustomerCount(Integer.valueOf(mEtOrder7));
            dealStrategyBean.setCallRecordCount(Integer.valueOf(mEtOrder8));
            createTempProjectBean.setDealStrategyBean(dealStrategyBean);
            //这里是保存信息进行下一步的跳转
            List<CreateNewProjectBean.UserTargetListBean> uTbList = createNewProjectBean.getUserTargetList();//项目基本信息中
            // uTbList is the per-user target list from the earlier screen. Each member row's
            // userId is looked up in it so that the earlier target values carry over.
            List<CreateNewProjectBean.UserTargetListBean> uTempList = new ArrayList<>();
            List<CreateTempProjectBean.VisitShowBean> mUserVisitList = new ArrayList<>();
            //这里要进行校验一下
            int mCount = rvDealWith.getLayoutManager().getItemCount();
            LogUtils.i("列表的大小===" + mCount);
            // The item count is the number of teams fenpei produced. Zero means no split has been
            // calculated since the list was last cleared.
            if (mCount != 0) {
                // Rows are walked through the RecyclerView's current child views, and child i is
                // paired with dataList entry i. The row views and dataList must therefore be in
                // the same order, starting from the first team.
                for (int i = 0; i < rvDealWith.getChildCount(); i++) {
                    LinearLayout lay = (LinearLayout) rvDealWith.getChildAt(i);
                    RecyclerView rvSettingChildList = lay.findViewById(R.id.rv_setting_child_list);
                    CreateTempProjectBean.VisitShowBean vBean = new CreateTempProjectBean.VisitShowBean();
                    OtherTeamBean oTb = dataList.get(i);
                    vBean.setMainTeamName(oTb.getName());
                    List<CreateTempProjectBean.VisitShowBean.UserVisitListBean> mUserVisitLists = new ArrayList<>();
                    //内部的recyclerview遍历
                    for (int j = 0; j < rvSettingChildList.getChildCount(); j++) {
                        // The same pairing applies one level down: member row j is matched with
                        // the team's userBeanList entry j, whose userId is the lookup key below.
                        LinearLayout lays = (LinearLayout) rvSettingChildList.getChildAt(j);
                        OtherTeamBean.UserBean teamBean = oTb.getUserBeanList().get(j); //获取数据实体，最重要的id
                        TextView view = lays.findViewById(R.id.tv_team_member_name);
                        EditText et_order1 = lays.findViewById(R.id.et_order1);
                        EditText et_order2 = lays.findViewById(R.id.et_order2);
                        EditText et_order3 = lays.findViewById(R.id.et_order3);
                        EditText et_order4 = lays.findViewById(R.id.et_order4);
                        EditText et_order5 = lays.findViewById(R.id.et_order5);
                        EditText et_order6 = lays.findViewById(R.id.et_order6);
                        EditText et_order7 = lays.findViewById(R.id.et_order7);
                        EditText et_order8 = lays.findViewById(R.id.et_order8);
                        String mEt1 = et_order1.getText().toString().trim();
                        String mEt2 = et_order2.getText().toString().trim();
                        String mEt3 = et_order3.getText().toString().trim();
                        String mEt4 = et_order4.getText().toString().trim();
                        String mEt5 = et_order5.getText().toString().trim();
                        String mEtr6 = et_order6.getText().toString().trim();
                        String mEt7 = et_order7.getText().toString().trim();
                        String mEt8 = et_order8.getText().toString().trim();
                        String mTName = teamBean.getUserId();
                        LogUtils.i("这是列表的团队的Id吗？===" + mTName);
                        // An empty field in any member row shows a toast and abandons the whole
                        // step, and nothing is forwarded. Earlier rows already collected in the
                        // local lists are simply discarded.
                        if (TextUtils.isEmpty(mEt1)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEt2)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEt3)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEt4)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEt5)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEtr6)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEt7)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else if (TextUtils.isEmpty(mEt8)) {
                            ToastUtils.showShort("请完善相关信息！");
                            return;
                        } else {
                            //这里赋值因为上面没有为空
                            CreateTempProjectBean.VisitShowBean.UserVisitListBean uBean = new CreateTempProjectBean.VisitShowBean.UserVisitListBean();
                            CreateNewProjectBean.UserTargetListBean uTempBeans = new CreateNewProjectBean.UserTargetListBean();
                            CreateNewProjectBean.UserTargetListBean getUtb = null;
                            // A linear scan with no break, so if several entries share the userId
                            // the last one wins. Every entry is logged as either matching or not.
                            for (int k = 0; k < uTbList.size(); k++) {
                                String mName = uTbList.get(k).getUserId();
                                if (mName.equals(mTName)) {
                                    //说明相等，那么此时可以将第一层的数据可以取出来的
                                    LogUtils.i("这是相等每个团队的Id吗？===" + uTbList.get(k).getUserId());
                                    getUtb = uTbList.get(k);
                                } else {
                                    LogUtils.i("===不相等！");
                                    LogUtils.i("这是不等每个团队的Id吗？===" + uTbList.get(k).getUserId());

                                }

                            }
                            //下面是赋值上次的页面数据进行进行修改
                            uBean.setUserName(teamBean.getUserName());
                            // Two beans are built for each member. uBean goes into the display
                            // list in createTempProjectBean. uTempBeans replaces the member's
                            // entry in createNewProjectBean and takes its team name, id and leader
                            // flag from the matched earlier entry.
                            uBean.setUserId(teamBean.getUserId());
                            uBean.setLeader(teamBean.isLeader());
                            uTempBeans.setTeamName(getUtb.getTeamName());
                            uTempBeans.setUserId(getUtb.getUserId());
                            uTempBeans.setLeader(getUtb.isLeader());
                            //创建团队的成员的项目信息目标值
                            CreateTempProjectBean.VisitShowBean.UserVisitListBean.VisitBean tar = new CreateTempProjectBean.VisitShowBean.UserVisitListBean.VisitBean();
                            CreateNewProjectBean.UserTargetListBean.TargetBean tarTemp = new CreateNewProjectBean.UserTargetListBean.TargetBean();
                            CreateNewProjectBean.UserTargetListBean.TargetBean target = getUtb.getTarget();
                            // The row's eight inputs go into the display bean's visit target in
                            // the same order as the page totals.
                            tar.setVisitCustomerCount(Integer.valueOf(mEt1));
                            tar.setVisitRecordCount(Integer.valueOf(mEt2));
                            tar.setBackCustomerCount(Integer.valueOf(mEt3));
                            tar.setBackRecordCount(Integer.valueOf(mEt4));
                            tar.setTrainCustomerCount(Integer.valueOf(mEt5));
                            tar.setTrainRecordCount(Integer.valueOf(mEtr6));
                            tar.setCallCustomerCount(Integer.valueOf(mEt7));
                            tar.setCallRecordCount(Integer.valueOf(mEt8));
                            uBean.setTarget(tar);

                            //保留上一页已设置的目标值
                            tarTemp.setFirstCount(target.getFirstCount());
                            // The merged target keeps the matched entry's eight count and amount
                            // values from the earlier screen and adds this page's eight inputs, so
                            // neither set is lost.
                            tarTemp.setFirstAmount(target.getFirstAmount());
                            tarTemp.setReturnCount(target.getReturnCount());
                            tarTemp.setReturnAmount(target.getReturnAmount());
                            tarTemp.setRereturnCount(target.getRereturnCount());
                            tarTemp.setRereturnAmount(target.getRereturnAmount());
                            tarTemp.setChangfanCount(target.getChangfanCount());
                            tarTemp.setChangfanAmount(target.getChangfanAmount());


                            tarTemp.setVisitCustomerCount(Integer.valueOf(mEt1));
                            tarTemp.setVisitRecordCount(Integer.valueOf(mEt2));
                            tarTemp.setBackCustomerCount(Integer.valueOf(mEt3));
                            tarTemp.setBackRecordCount(Integer.valueOf(mEt4));
                            tarTemp.setTrainCustomerCount(Integer.valueOf(mEt5));
                            tarTemp.setTrainRecordCount(Integer.valueOf(mEtr6));
                            tarTemp.setCallCustomerCount(Integer.valueOf(mEt7));
                            tarTemp.setCallRecordCount(Integer.valueOf(mEt8));

                            uTempBeans.setTarget(tarTemp);
                            mUserVisitLists.add(uBean); //将每个成员的数据作为一个bean实体，加入到用户类集合中
                            // uTempList gets one entry per member row walked, in row order across
                            // all teams.
                            uTempList.add(uTempBeans);
                        }
                    }
                    vBean.setUserVisitList(mUserVisitLists);
                    mUserVisitList.add(vBean);
                }
                //打包数据开始进行到下一个页面啦~
                createNewProjectBean.setUserTargetList(uTempList); //这个重新赋值是为了修改本次修改的参数总数
                // createNewProjectBean now holds only the members walked above, because its user
                // target list was just replaced by uTempList. Entries of the earlier list that
                // have no row here are not carried forward.
                createTempProjectBean.setVisitShowBeanList(mUserVisitList);//这是设置本次团队的信息参数
                // Both beans go to EnsureCommitActivity as serializable extras, under the same
                // keys this screen read them from.
                Intent intent = new Intent(this, EnsureCommitActivity.class);
                intent.putExtra("createNewProjectBean", createNewProjectBean);
                intent.putExtra("createTempProjectBean", createTempProjectBean);
                startActivity(intent);
            } else {
                ToastUtils.showShort("请先完善目标分配信息！");
            }
        }
    }

    /**
     * 首先判断输入的参数值是否合理
     * //起初分配团队的数目各个百分比一样
     */
    private void fenpei() {
        // Builds one OtherTeamBean per team, with its percentage and a per-member split of each
        // total. Any failure shows a toast and returns before dataList is touched, and setOnClick
        // has already cleared that list.
        if (teamCount != 0) {
            //说明有团队存在
            BigDecimal totalAchievement = new BigDecimal("100");
            BigDecimal totalTeam = new BigDecimal("" + teamCount);
            String mEtOrder1 = etOrder1.getText().toString().trim();
            String mEtOrder2 = etOrder2.getText().toString().trim();
            String mEtOrder3 = etOrder3.getText().toString().trim();
            String mEtOrder4 = etOrder4.getText().toString().trim();
            String mEtOrder5 = etOrder5.getText().toString().trim();
            String mEtOrder6 = etOrder6.getText().toString().trim();
            String mEtOrder7 = etOrder7.getText().toString().trim();
            String mEtOrder8 = etOrder8.getText().toString().trim();
            // All eight fields are checked for emptiness before any parsing, since Integer.valueOf
            // on "" throws NumberFormatException.
            if (mEtOrder1.equals("") || mEtOrder2.equals("") || mEtOrder3.equals("") || mEtOrder4.equals("") || mEtOrder5.equals("") || mEtOrder6.equals("")
                    || mEtOrder7.equals("") || mEtOrder8.equals("")) {
                //说明为空，直接进行提示就可以啦~
                ToastUtils.showShort("请先将信息填完整!");
            } else {
                // Every total must be non-zero here, which is stricter than nextStep, where only
                // the first total is checked against "0".
                if (Integer.valueOf(mEtOrder1) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else if (Integer.valueOf(mEtOrder2) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else if (Integer.valueOf(mEtOrder3) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else if (Integer.valueOf(mEtOrder4) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else if (Integer.valueOf(mEtOrder5) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else if (Integer.valueOf(mEtOrder6) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else if (Integer.valueOf(mEtOrder7) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else if (Integer.valueOf(mEtOrder8) == 0) {
                    ToastUtils.showShort("目标值不能为0！");
                } else {
                    LogUtils.i("总的团队数量值==" + teamCount);
                    List<String> perList = new ArrayList<>(); //定义每个团队分配的数据比例
                    // Splits 100 percent in whole numbers. With 3 teams, teamPercent is 33 and
                    // teamPercentAdd is 1, and the first team's entry combines the two through
                    // CalculateUtil.addData. With 1 team, teamPercent is 100 and the remainder is
                    // 0.
                    int teamPercent = 100 / teamCount;  //先平均分，然后将多出来的团队再分配
                    int teamPercentAdd = 100 % teamCount;  //这是多余出来的比例余数,需要将该部分的比例值添加到第一个团队中
                    LogUtils.i("团队比例==" + teamPercent);
                    LogUtils.i("团队比例的余数==" + teamPercentAdd);
                    String firstTeamPercent = CalculateUtil.addData(teamPercent + "", teamPercentAdd + "");  //第一个团队部分的比例数据
                    LogUtils.i("第一个团队比例==" + firstTeamPercent);
                    // perList ends up with teamCount percentage strings, and index 0 holds the
                    // first team's combined share.
                    for (int i = 0; i < teamCount; i++) {
                        if (i == 0) {
                            perList.add(firstTeamPercent);
                        } else {
                            perList.add(teamPercent + "");
                        }
                    }
                    //计算相关的数量团队值
                    List<String> firstCount = calculateTeamData(perList, mEtOrder1);
                    // All eight totals are split with the same perList, so index i of every result
                    // list belongs to team i of resultBeanList.
                    List<String> firstAmount = calculateTeamData(perList, mEtOrder2);
                    List<String> returnCount = calculateTeamData(perList, mEtOrder3);
                    List<String> returnAmount = calculateTeamData(perList, mEtOrder4);
                    List<String> reReturnCount = calculateTeamData(perList, mEtOrder5);
                    List<String> reReturnAmount = calculateTeamData(perList, mEtOrder6);
                    List<String> changfanCount = calculateTeamData(perList, mEtOrder7);
                    List<String> changfanAmount = calculateTeamData(perList, mEtOrder8);

                    List<OtherTeamBean> newTeamList = new ArrayList<>();
                    for (int i = 0; i < resultBeanList.size(); i++) {
                        OtherTeamBean teamBean = new OtherTeamBean();
                        String teamPer = perList.get(i);  //这是团队的比例
                        String mFirstCount = firstCount.get(i);  //上门拜访家数
                        String mFirstAmount = firstAmount.get(i);  //上门拜访次数
                        String mReturnCount = returnCount.get(i);   //技术回访家数
                        String mReturnAmount = returnAmount.get(i);  //技术回访次数
                        String mReReturnCount = reReturnCount.get(i);  //工单培训家数
                        String mReReturnAmount = reReturnAmount.get(i);  //工单培训次数
                        String mChangfanCount = changfanCount.get(i);  //电话拜访家数
                        String mChangfanAmount = changfanAmount.get(i);  //电话拜访次数

                        TeamListBean.ResultBean r = resultBeanList.get(i);
                        teamBean.setTeamPercent(teamPer);
                        teamBean.setTeamId(r.getId());
                        teamBean.setName(r.getName());
                        //下面进行计算每个人的数值
                        List<OtherTeamBean.UserBean> uList = new ArrayList<>();
                        List<TeamListBean.ResultBean.UserListBean> mUserList = r.getUserList();
                        int teamC = mUserList.size();  //获取每个团队成员的数量
                        // A team with no members stops the whole calculation, which also keeps
                        // teamC from reaching zero as a divisor below.
                        if (teamC == 0) {
                            ToastUtils.showShort(r.getName() + "暂无团队成员,无法分配,请重新设置！");
                            return;
                        }
                        // Each team's share divided by its member count must come to at least 1,
                        // so every member gets a non-zero whole share. For example, a share of 5
                        // over 6 members gives 5 / 6 == 0 and is refused with a toast naming the
                        // team and the field. Each share string is parsed as an integer for this
                        // check.
                        BigDecimal totalUser = new BigDecimal("" + teamC);
                        //首先判断参数值是否比团队人数大
                        if (Integer.valueOf(mFirstCount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "上门拜访家数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        if (Integer.valueOf(mFirstAmount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "上门拜访次数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        if (Integer.valueOf(mReturnCount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "技术回访家数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        if (Integer.valueOf(mReturnAmount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "技术回访次数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        if (Integer.valueOf(mReReturnCount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "工单培训家数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        if (Integer.valueOf(mReReturnAmount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "工单培训次数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        if (Integer.valueOf(mChangfanCount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "电话拜访家数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        if (Integer.valueOf(mChangfanAmount) / teamC == 0) {
                            ToastUtils.showShort(r.getName() + "电话拜访次数过小,无法全部分配,请重新设置！");
                            return;
                        }
                        // Splits each of the team's eight shares per member, with index j matching
                        // mUserList entry j.
                        List<String> users1 = calculateTeamUserData(teamC, mFirstCount);
                        List<String> users2 = calculateTeamUserData(teamC, mFirstAmount);
                        List<String> users3 = calculateTeamUserData(teamC, mReturnCount);
                        List<String> users4 = calculateTeamUserData(teamC, mReturnAmount);
                        List<String> users5 = calculateTeamUserData(teamC, mReReturnCount);
                        List<String> users6 = calculateTeamUserData(teamC, mReReturnAmount);
                        List<String> users7 = calculateTeamUserData(teamC, mChangfanCount);
                        List<String> users8 = calculateTeamUserData(teamC, mChangfanAmount);
                        for (int j = 0; j < mUserList.size(); j++) {
                            OtherTeamBean.UserBean u = new OtherTeamBean.UserBean();
                            TeamListBean.ResultBean.UserListBean uB = mUserList.get(j);
                            u.setUserId(uB.getUserId());
                            u.setUserName(uB.getName());
                            u.setUserDepartment(uB.getUserDepartment());
                            u.setLeader(uB.isIsLeader());
                            //这是每个人已经分配好的工作目标值
                            u.setFirstCount(Integer.valueOf(users1.get(j) + ""));
                            // Count fields take an Integer and amount fields a Double, each parsed
                            // from the member's share string.
                            u.setFirstAmount(Double.valueOf(users2.get(j) + ""));
                            u.setReturnCount(Integer.valueOf(users3.get(j) + ""));
                            u.setReturnAmount(Double.valueOf(users4.get(j) + ""));
                            u.setRereturnCount(Integer.valueOf(users5.get(j) + ""));
                            u.setRereturnAmount(Double.valueOf(users6.get(j) + ""));
                            u.setChangfanCount(Integer.valueOf(users7.get(j) + ""));
                            u.setChangfanAmount(Double.valueOf(users8.get(j) + ""));
                            uList.add(u);
                        }
                        teamBean.setUserBeanList(uList);
                        newTeamList.add(teamBean);
                    }

                    //计算完毕之后进行刷新这个页面即可
                    dataList.addAll(newTeamList);
                    // dataList was cleared in setOnClick, so after addAll it holds exactly the new
                    // teams, and setNewData hands that same list to the adapter. The list is
                    // filled only after every team passes its checks, so a failure on any team
                    // leaves no teams shown.
                    dealStrategyListAdapter.setNewData(dataList);

                }

            }
        } else {
            ToastUtils.showShort("当前暂无团队列表！");
        }
    }

    /**
     * 进行团队数据计算
     *
     * @param perList 团队比例
     * @param mEt     参数值
     * @return 团队参数的集合
     */
    private List<String> calculateTeamData(List<String> perList, String mEt) {
        // Each percentage string is divided by 100 and rounded to two places, so 33 becomes 0.33.
        // It is then combined with mEt through CalculateUtil.multipyData, and each result is kept
        // in teamTempTotal and summed into bTotal.
        BigDecimal totalAchievement = new BigDecimal("100");
        List<String> teamTotal = new ArrayList<>(); //这是最终处理的数据值
        List<String> teamTempTotal = new ArrayList<>();
        BigDecimal bTotal = BigDecimal.ZERO;
        for (int i = 0; i < perList.size(); i++) {
            String tempPr = perList.get(i);
            BigDecimal t1 = new BigDecimal(tempPr);
            BigDecimal t2 = t1.divide(totalAchievement).setScale(2, BigDecimal.ROUND_HALF_UP);
            String re = CalculateUtil.multipyData(mEt, t2 + ""); //每个团队按比例分配到的值
            LogUtils.i("团队的比例值结果==" + re);
            teamTempTotal.add(re);
            //累加已分配的值
            BigDecimal totalAchievement_ = new BigDecimal(re);
            bTotal = bTotal.add(totalAchievement_);
        }
        // The gap between mEt and the summed team results, from subTractData, is added onto the
        // first team's result. The first team therefore absorbs whatever the percentage results
        // leave over, and the other teams keep their raw results.
        String addData = CalculateUtil.subTractData(mEt, bTotal + "");
        // perList must be non-empty for get(0). fenpei calls this only after checking that
        // teamCount is not zero.
        String firstTeam = CalculateUtil.addData(teamTempTotal.get(0), addData);
        LogUtils.i("最终的第一个团队==" + firstTeam);
        //根据最后的结果进行插入计算值的结果值
        for (int i = 0; i < teamTempTotal.size(); i++) {
            if (i == 0) {
                //那么这是第一个团队，需要将未分配的余数加进来
                teamTotal.add(firstTeam);
            } else {
                teamTotal.add(teamTempTotal.get(i) + "");
            }
        }
        //返回实际值
        return teamTotal;
    }

    /**
     * 计算每个团队的人员数值
     *
     * @param teamC  团队人数
     * @param mEtOrder1 指标数值
     * @return 团队当中的人员数值集合
     */
    private List<String> calculateTeamUserData(int teamC, String mEtOrder1) {
        // Gives every member the same integer quotient. For example, a value of 10 over 3 members
        // gives 3, 3, 3, with bTotal at 9.
        List<String> teamTotal = new ArrayList<>(); //这是最终处理的数据值
        List<String> teamTempTotal = new ArrayList<>();
        BigDecimal bTotal = BigDecimal.ZERO;
        for (int i = 0; i < teamC; i++) {
            // The value is parsed again on each pass. It must be integer text, or Integer.valueOf
            // throws NumberFormatException.
            int re = Integer.valueOf(mEtOrder1) / teamC; //每个成员分配到的平均值
            LogUtils.i("团队人员的平均值结果==" + re);
            teamTempTotal.add(re + "");
            //累加已分配的值
            BigDecimal totalAchievement_ = new BigDecimal(re);
            bTotal = bTotal.add(totalAchievement_);
        }
        // The difference between the value and bTotal (10 minus 9 in the example) is added onto
        // the first member through addData, giving 4, 3, 3.
        String addData = CalculateUtil.subTractData(mEtOrder1, bTotal + "");
        // Needs teamC of at least 1. A team with no members is turned away by the per-team
        // checks before this call.
        String firstTeam = CalculateUtil.addData(teamTempTotal.get(0), addData);
        LogUtils.i("最终的第一个团队==" + firstTeam);
        //根据最后的结果进行插入计算值的结果值
        for (int i = 0; i < teamTempTotal.size(); i++) {
            if (i == 0) {
                //那么这是第一个成员，需要将未分配的余数加进来
                teamTotal.add(firstTeam);
            } else {
                teamTotal.add(teamTempTotal.get(i) + "");
            }
        }
        //返回实际值
        return teamTotal;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch-down anywhere on the screen hides the soft keyboard first. The event is
        // still passed to the normal dispatch, and its result is returned unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
