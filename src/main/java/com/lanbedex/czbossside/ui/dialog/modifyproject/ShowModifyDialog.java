/*
 * Small menu dialog for a project with two choices. Editing its dates hands the stored project to
 * a ShowDateModifyDialog created once with the same context and shows it. Editing the team goal
 * starts TeamMainTermModify2Activity with the project as an intent extra. Either choice then
 * closes this menu, and both do nothing until setProjectId() has supplied a project.
 */
package com.lanbedex.czbossside.ui.dialog.modifyproject;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.ProjectListBean;
import com.lanbedex.czbossside.ui.activity.projectmodify.TeamMainTermModify2Activity;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;

public class ShowModifyDialog extends BaseAlertDialog implements View.OnClickListener {

    private ShowDateModifyDialog showDateModifyDialog;

    private ImageView iv_close;
    private TextView tv_project_date;//项目时长
    private TextView tv_team_goal;//小组目标
    private ProjectListBean.ResultBean resultBean;

    public ShowModifyDialog(Context context) {
        super(context);
        // Created after super() returns, so it exists before any click can reach onClick, and it
        // is reused for every date edit.
        showDateModifyDialog = new ShowDateModifyDialog(context);
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_show_modify;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager,
                                    @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // Same fixed size as the date dialog, 34% of display width by 50% of height, replacing the
        // base defaults.
        windowParam.width = (int) (0.34f * windowManager.getDefaultDisplay().getWidth());
        windowParam.height = (int) (0.5f * windowManager.getDefaultDisplay().getHeight());
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);//透明背景
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder,
                              @NonNull AlertDialog alertDialog, @NonNull View parent) {
        initView(parent);
        setListener();
    }

    /**
     * init all views
     *
     * @param parent 根View
     */
    private void initView(View parent) {
        iv_close = (ImageView) parent.findViewById(R.id.iv_close);
        tv_project_date = (TextView) parent.findViewById(R.id.tv_project_date);
        tv_team_goal = (TextView) parent.findViewById(R.id.tv_team_goal);
    }

    /**
     * 设置点击事件
     */
    private void setListener() {
        iv_close.setOnClickListener(this);
        tv_project_date.setOnClickListener(this);
        tv_team_goal.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dissmiss();
                break;
            case R.id.tv_project_date:
                if(resultBean!=null){
                    // The project is handed over before show() so the date labels are already
                    // filled when the child dialog appears; this menu closes after the child is
                    // shown.
                    showDateModifyDialog.setProjectId(resultBean);
                    showDateModifyDialog.show();
                    dissmiss();
                }
                break;
            case R.id.tv_team_goal:
                if(resultBean!=null){
                    Intent intent1 = new Intent(mContext, TeamMainTermModify2Activity.class);
                    // putExtra with an object requires the project bean to be Serializable or
                    // Parcelable.
                    intent1.putExtra("resultBean",resultBean);
                    // Starting an activity from mContext without a new-task flag works only when
                    // that context is an Activity.
                    mContext.startActivity(intent1);
                    dissmiss();
                }
                break;
            default:
                break;
        }
    }

    public void setProjectId(ProjectListBean.ResultBean resultBean){
        // Only stored, not displayed; the project is used when an option is tapped.
        this.resultBean = resultBean;
    }
}
