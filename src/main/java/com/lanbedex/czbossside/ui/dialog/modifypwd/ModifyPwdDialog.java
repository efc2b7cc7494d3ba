/*
 * Runs a centered dialog that collects an old password, a new password and a repeat of the new
 * password. buildParam binds the views and registers this object as the click handler. A click on
 * the ensure view trims all three fields and validates them in turn, stopping at the first failure
 * with a toast. Once all three pass and the two new entries match, it calls the confirm listener.
 * The caller then reads the three values through getPwdName.
 */
package com.lanbedex.czbossside.ui.dialog.modifypwd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;

public class ModifyPwdDialog extends BaseAlertDialog implements View.OnClickListener {
    private ImageView ivCloseDialog;
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etAgainNewPwd;
    private TextView tvEnsure;
    private String et_old_pwd = "";
    private String et_new_pwd = "";
    private String et_again_new_pwd = "";
    private String pwdList;

    public ModifyPwdDialog(Context context) {
        super(context);
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_modify_pwd;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager, @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // Width is 48% of the display width, truncated to int: a 1920 px wide display gives 921.6,
        // so 921 px.
        windowParam.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.48F);//宽度
        windowParam.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);//背景透明
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder, @NonNull AlertDialog alertDialog, @NonNull View parent) {
        initView(parent);
        setListener();
    }

    private void initView(View parent) {
        ivCloseDialog = parent.findViewById(R.id.iv_close_dialog);
        etOldPwd = parent.findViewById(R.id.et_old_pwd);
        etNewPwd = parent.findViewById(R.id.et_new_pwd);
        etAgainNewPwd = parent.findViewById(R.id.et_again_new_pwd);
        tvEnsure = parent.findViewById(R.id.tv_ensure);
    }

    private void setListener() {
        ivCloseDialog.setOnClickListener(this);
        // The old-password field gets a click listener so a tap can turn its cursor back on in
        // onClick.
        etOldPwd.setOnClickListener(this);
        tvEnsure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_dialog:
                dissmiss();
                break;
            case R.id.et_old_pwd:
                etOldPwd.setCursorVisible(true);
                break;
            case R.id.tv_ensure:
                // With no confirm listener set, the fields are never read, so getPwdName keeps
                // returning the previous values, which start as empty strings and give ",,".
                if (onDialogConfirmListener != null) {
                    et_old_pwd = etOldPwd.getText().toString().trim();
                    et_new_pwd = etNewPwd.getText().toString().trim();
                    et_again_new_pwd = etAgainNewPwd.getText().toString().trim();
                    // The empty check runs before the format check. isLetterDigit would also
                    // reject an empty string, but this way an empty field gets its own message.
                    if (et_old_pwd.equals("")) {
                        ToastUtils.showShort("请输入原始密码长度不能小于6位");
                        return;
                    }
                    boolean isNum1 = isLetterDigit(et_old_pwd);
                    if (!isNum1) {
                        ToastUtils.showShort("请输入正确的原始密码格式！");
                        return;
                    }
                    if (et_new_pwd.equals("")) {
                        ToastUtils.showShort("请输入新密码长度不能小于6位");
                        return;
                    }
                    boolean isNum2 = isLetterDigit(et_new_pwd);
                    if (!isNum2) {
                        ToastUtils.showShort("请输入正确的新密码格式！");
                        return;
                    }
                    if (et_again_new_pwd.equals("")) {
                        ToastUtils.showShort("请再次输入新密码长度不能小于6位");
                        return;
                    }
                    boolean isNum3 = isLetterDigit(et_again_new_pwd);
                    if (!isNum3) {
                        ToastUtils.showShort("请输入正确的新密码格式！");
                        return;
                    }
                    // This is reached only after all three fields pass isLetterDigit. The
                    // comparison is exact and case-sensitive, so "Abc123" and "abc123" do not
                    // match.
                    if (et_new_pwd.equals(et_again_new_pwd)) {
                        onDialogConfirmListener.confirm();
                    } else {
                        ToastUtils.showShort("两次输入新的密码不一致！");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Joins the three values captured on the last ensure click, for example
     * "abc123,newpw1,newpw1". isLetterDigit rules out commas, so after a successful confirm,
     * splitting on "," gives exactly three parts.
     */
    public String getPwdName() {
        pwdList = et_old_pwd + "," + et_new_pwd + "," + et_again_new_pwd;
        return pwdList;
    }

    //判断是否为字符和数字组成
    public static boolean isLetterDigit(String str) {
        // The whole string must be 6 to 10 ASCII letters or digits. "abc12" fails because it is
        // too short, "abc_123" fails because of the underscore, and "abc123" passes. A null
        // argument throws on matches.
        String regex = "^[a-zA-Z0-9]{6,10}$";
        boolean isRight = str.matches(regex);
        return isRight;
    }
}
