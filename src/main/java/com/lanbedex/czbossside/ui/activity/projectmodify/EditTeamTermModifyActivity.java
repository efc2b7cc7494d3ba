/*
 * Lets the user edit one team of a project passed in through the intent: it shows the team name,
 * lists the members in a RecyclerView, and lets the user add a member, remove one, or clear all of
 * them. Per-category target edits arrive as EventBus events and are written straight into the
 * project bean. First-purchase counts typed into the list are read back from the adapter only when
 * saving. Saving posts the whole edited bean on EventBus and closes the screen, while going back
 * closes it without posting. initData registers for events, reads the intent and builds the list
 * before getDataList fills it, and onDestroy undoes the registration.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectmodify.ModifyTeamMainTermListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AdminBean;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.EventBean;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.ui.dialog.team.SelectAddMemberDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *    @desc  修改团队主要围绕结果
 */
public class EditTeamTermModifyActivity extends BaseActivity {

    @BindView(R.id.iv_delete_team)
    ImageView ivDeleteTeam;
    /**
     * The project result bean read from the intent extra "resultBean"; event handling, member
     * adding, saving and the team-name display all read or change this one object.
     */
    private AllBossProjectBean.ResultBean allBossProjectBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_team_main_term_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        selectTeamMemberDialog = new SelectAddMemberDialog(this);
        // Registration must happen before any edit event is posted, or the change would not reach
        // the bean; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
                allBossProjectBean = (AllBossProjectBean.ResultBean) intent.getSerializableExtra("resultBean");
            // Falls back to 0 when the extra is absent.
            position = intent.getIntExtra("position",0);
        }
        initRecyclerView();
        getDataList();
    }

    private int position;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops a destroyed activity from still receiving edit events and
        // keeping a reference to itself alive in the bus.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies one cell edit to the bean: getPosition picks the user and getChildPosition picks
     * that user's category. For example, type "单" with position 1, childPosition 2 and text "15"
     * sets targetOrderCount = 15 on the third category of the second user. Events with a null type
     * or null text are ignored, and other type strings fall through the switch unchanged.
     */
    @Subscribe
    public void onGetEvent(EventBean eventBean) {
        LogUtils.i("类型？==" + eventBean.getType());
        LogUtils.i("什么鬼1？==" + eventBean.getTextStr());
        LogUtils.i("什么鬼2？==" + eventBean.getPosition());
        LogUtils.i("什么鬼3？==" + eventBean.getChildPosition());
        if (eventBean.getType() != null) {
            switch (eventBean.getType()) {
                case "单":
                    if (eventBean.getTextStr() != null) {
                        // Integer.valueOf throws NumberFormatException if the text is not a plain
                        // integer.
                        allBossProjectBean.getUsers().get(eventBean.getPosition()).getCategoryList().get(eventBean.getChildPosition()).setTargetOrderCount(Integer.valueOf(eventBean.getTextStr()));
                    }
                    break;
                case "元":
                    if (eventBean.getTextStr() != null) {
                        // The amount is stored as the raw text, with no parsing.
                        allBossProjectBean.getUsers().get(eventBean.getPosition()).getCategoryList().get(eventBean.getChildPosition()).setTargetOrderAmount(eventBean.getTextStr());
                    }
                    break;
            }
        }
    }

    /**
     * Member rows shown in the list; assigned in getDataList from allBossProjectBean.getUsers(),
     * and used by removal, clearing and saving by index.
     */
    private List<AllBossProjectBean.ResultBean.UsersBean> uDataList;
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(true);
        rvTeamModify.setLayoutManager(layoutManager);
        rvTeamModify.addItemDecoration(new DividerItemDecoration(this, 1));
        // uDataList has not been assigned yet at this point, so the real rows are supplied
        // afterwards by setNewData in getDataList.
        modifyTeamMainTermListAdapter = new ModifyTeamMainTermListAdapter(uDataList);
        rvTeamModify.setAdapter(modifyTeamMainTermListAdapter);
    }

    /**
     * Shows a confirm dialog for removing the member row at position; the parameters shadow the
     * fields of the same names.
     */
    private void confirmExitDialog(final int position, final List<AllBossProjectBean.ResultBean.UsersBean> uDataList, final ModifyTeamMainTermListAdapter modifyTeamMainTermListAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditTeamTermModifyActivity.this);
        View view = View.inflate(EditTeamTermModifyActivity.this, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog is sized to 30% of the display width, e.g. 0.3 × 1080 px = 324 px.
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        // The attributes are set after show(), because the window's layout is only in place once
        // the dialog is showing.
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该团队成员？");
        tv_confirm_chexiao.setText("确定");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                uDataList.remove(position);
                // Example: removing index 1 from 4 rows makes the rows formerly at 2 and 3 rebind
                // as 1 and 2, so their child-click positions stay in step with uDataList.
                modifyTeamMainTermListAdapter.notifyItemRemoved(position);
                //调用这两句可以去除条目并刷新条目后面条目的position
                modifyTeamMainTermListAdapter.notifyItemRangeChanged(position, modifyTeamMainTermListAdapter.getItemCount());
            }
        });
    }

    private ModifyTeamMainTermListAdapter modifyTeamMainTermListAdapter;
    private List<AllBossProjectBean.ResultBean> dataList;

    /**
     * Must run after initRecyclerView, because it hands the member list to the adapter created
     * there.
     */
    private void getDataList() {
        //把查询到的数据放到数组里
        tvTeamName.setText("" + allBossProjectBean.getTeamName());
        uDataList = allBossProjectBean.getUsers();
        modifyTeamMainTermListAdapter.setNewData(uDataList);
    }

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_add_user)
    TextView tvAddUser;
    @BindView(R.id.tv_goods_second_detail)
    TextView tvGoodsSecondDetail;
    @BindView(R.id.iv_span)
    ImageView ivSpan;
    @BindView(R.id.ll_span)
    LinearLayout llSpan;
    @BindView(R.id.rv_team_modify)
    RecyclerView rvTeamModify;

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
        // The confirm listener is set again on every click, replacing the previous one on the
        // shared dialog.
        tvAddUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("团队列表的===" + allBossProjectBean.getUsers().size());
                selectTeamMemberDialog.show();
                selectTeamMemberDialog.setOnDialogConfirmListener(new BaseAlertDialog.OnDialogConfirmListener() {
                    @Override
                    public void confirm() {
                        AdminBean adminBean = selectTeamMemberDialog.getAdminBean();
                        LogUtils.i("有吗？===" + adminBean.getUserName());
                        // A new member starts with empty main target and result beans, is never a
                        // leader, and is appended at the end of the adapter's data.
                        List<AllBossProjectBean.ResultBean.UsersBean> mDataList=new ArrayList<>();
                        AllBossProjectBean.ResultBean.UsersBean usersBean=new AllBossProjectBean.ResultBean.UsersBean();
                        usersBean.setUserName(adminBean.getUserName());
                        usersBean.setUserId(adminBean.getUserId());
                        usersBean.setIsLeader(false);
                        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = new AllBossProjectBean.ResultBean.UsersBean.MainTargetBean();
                        AllBossProjectBean.ResultBean.UsersBean.MainResultBean mainResultBean = new AllBossProjectBean.ResultBean.UsersBean.MainResultBean();
                        usersBean.setMainTarget(mainTargetBean);
                        usersBean.setMainResult(mainResultBean);
                        List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> cList=new ArrayList<>();
                        // Copies only categoryId and title from the first existing member, so the
                        // new member gets the same category rows with blank targets. For example,
                        // if the first member has 3 categories, the new member gets 3. If the team
                        // has no members, the category list stays empty.
                        for (int i = 0; !allBossProjectBean.getUsers().isEmpty() && i < allBossProjectBean.getUsers().get(0).getCategoryList().size(); i++) {
                            AllBossProjectBean.ResultBean.UsersBean.CategoryListBean cBean = new AllBossProjectBean.ResultBean.UsersBean.CategoryListBean();
                            cBean.setCategoryId(allBossProjectBean.getUsers().get(0).getCategoryList().get(i).getCategoryId());
                            cBean.setTitle(allBossProjectBean.getUsers().get(0).getCategoryList().get(i).getTitle());
                            cList.add(cBean);
                        }
                        usersBean.setCategoryList(cList);
                        mDataList.add(usersBean);
                        modifyTeamMainTermListAdapter.addData(mDataList);
                    }
                });
            }
        });

        // A child-view click on a row opens the removal dialog for that row's adapter position.
        modifyTeamMainTermListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                confirmExitDialog(position, uDataList, modifyTeamMainTermListAdapter);
            }
        });

        ivDeleteTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExitDialog();
            }
        });

    }

    /**
     * Confirm dialog for deleting the whole team. It empties the member list and refreshes the
     * whole adapter; the bean itself and its team name are kept.
     */
    private void confirmExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(EditTeamTermModifyActivity.this);
        View view = View.inflate(EditTeamTermModifyActivity.this, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该团队？");
        tv_confirm_chexiao.setText("确定");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                uDataList.clear();
                modifyTeamMainTermListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * One dialog instance, created in initData and reused for every add-member click.
     */
    private SelectAddMemberDialog selectTeamMemberDialog;

    /**
     * Handles the two views registered with this activity in addListeners: back finishes without
     * posting anything, and the save view runs saveData.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_deal_with:
                saveData();
                break;
        }
    }

    /**
     * Walks every row by index. A null text from the adapter means that row's first-purchase value
     * was not changed and is left alone. Otherwise the text is parsed and stored as firstCount on
     * the matching member's main target, so row j must match uDataList index j. A non-integer text
     * throws NumberFormatException before anything is posted.
     */
    private void saveData() {
        RecyclerView.LayoutManager layoutManager1 = rvTeamModify.getLayoutManager();
        LogUtils.e("最团队人员列表的数量===" + layoutManager1.getItemCount());
        for (int j = 0; j < layoutManager1.getItemCount(); j++) {
            String et1 = modifyTeamMainTermListAdapter.getText(j);
            if (et1 == null) {
                LogUtils.e("最团队人员首购值没变===");
            } else {
                LogUtils.e("最团队人员首购值变了===" + et1);
                AllBossProjectBean.ResultBean.UsersBean.MainTargetBean m = uDataList.get(j).getMainTarget();
                m.setFirstCount(Integer.valueOf(et1));
            }
        }
        // The whole bean is posted, including member and category edits made earlier through
        // events, and then the screen closes.
        EventBus.getDefault().post(allBossProjectBean);
        finish();
    }

}
