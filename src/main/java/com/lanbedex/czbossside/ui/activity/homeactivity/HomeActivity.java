/*
 * Serves as the home screen: a three-column grid of six icons opens the module screens, and a
 * dropdown under the user's name offers password change and logout. initData reads the saved
 * token, registers a connectivity receiver, then fills the grid; user info is fetched only from
 * that receiver, the first time it sees an available network. Each server call builds an Auth
 * value from the JSON payload, the stored token and a fresh UUID, and sends it together with the
 * payload as request params. Replies carry a boolean Success that picks between reading the result
 * and toasting Error.Message. A successful logout or password change clears the stored login and
 * returns to LoginActivity.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.homemenu.HomeMenuAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.entity.UserInfoBean;
import com.lanbedex.czbossside.entity.UserPwdBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.LoginActivity;
import com.lanbedex.czbossside.ui.activity.projectmanage.ProjectManageActivity;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.ui.dialog.modifypwd.ModifyPwdDialog;
import com.lanbedex.czbossside.utils.FastClickUtils;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.SettingPopupWindow;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rv_home_menu)
    RecyclerView rvHomeMenu;
    @BindView(R.id.sdv_header)
    SimpleDraweeView sdvHeader;
    @BindView(R.id.tv_login_name)
    TextView tvLoginName;
    @BindView(R.id.ll_show_info)
    LinearLayout llShowInfo;
    private HomeMenuAdapter homeMenuAdapter;
    /**
     * Icon order defines menu position: the click switch in addListeners maps positions 0 to 5
     * onto screens in this same order, so reordering one requires reordering the other.
     */
    private int[] imgIdTask = new int[]{R.mipmap.img_project_manage,R.mipmap.img_money_manage,
            R.mipmap.img_business_analysis,R.mipmap.img_daily_super,R.mipmap.img_work_progress,
            R.mipmap.img_resource};  //数据资源
    private List<Integer> dataList;
    private SettingPopupWindow settingPopupWindow;
    /**
     * Entries of the settings dropdown; their indices 0 and 1 are the positions handled by the
     * dropdown listener in addListeners.
     */
    private String[] titles = new String[]{"修改密码", "退出登录"};
    private List<String> mDataList;
    /**
     * Read once in initData and used by every request; clearData blanks the stored copy but leaves
     * this field as it was.
     */
    private String access_token_order;
    private NetworkChangeReceiver networkChangeReceiver;
    private IntentFilter intentFilter;
    /**
     * Lets only the first broadcast that finds a network fetch user info; later ones just log.
     */
    private boolean isFirst = true;
    private ModifyPwdDialog modifyPwdDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //初始化广播
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives as long as this
        // activity; its first delivery with a network also triggers the user info request.
        registerReceiver(networkChangeReceiver, intentFilter);
        //初始化网格
        initGrid();
        //获取数据
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkChangeReceiver);
    }

    private void initGrid() {
        dataList = new ArrayList<>();
        mDataList = new ArrayList<>();
        // Three columns, so the six icons fill two rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvHomeMenu.setLayoutManager(layoutManager);
        // The adapter receives the same list object that getData later fills and passes to
        // setNewData, so the adapter and the activity share one list.
        homeMenuAdapter = new HomeMenuAdapter(dataList);
        rvHomeMenu.setAdapter(homeMenuAdapter);
        //初始化PopupWindow
        for (int i = 0; i < titles.length; i++) {
            mDataList.add(titles[i]);
        }
        settingPopupWindow = new SettingPopupWindow(this, mDataList);
        settingPopupWindow.setCheckItem(-1);
    }

    private void getData() {
        // Appends without clearing first, so calling getData twice would show twelve icons.
        for (int i = 0; i < imgIdTask.length; i++) {
            dataList.add(imgIdTask[i]);
        }
        homeMenuAdapter.setNewData(dataList);
    }

    private void getUserInfo() {
        // A UserBean with both fields null is the payload for requests that need no user fields.
        // Its JSON is both the Data param and the string getAuth is built over, so both must come
        // from this one string.
        UserBean userBean = new UserBean(null, null);
        String user = GloHelper.parseObject2JsonString(userBean).toString();
        String token = access_token_order;
        // A new UUID for each request, passed to getAuth together with the payload and token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = "" + user;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>get(Constants.USER_INFO_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", user)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closes the indicator that the network receiver showed before calling
                        // getUserInfo; the error path below does the same.
                        hideLoading();
                        // A non-successful HTTP reply gets the same toast as a transport error.
                        if (response.isSuccessful()) {
                            String result = response.body().toString();
                            LogUtils.i("用户信息的结果==" + result);
                            parseUserJson(result);
                        } else {
                            ToastUtils.showShort("网络请求失败，请稍后再试！");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseUserJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success selects the path: true means Result holds the name and mobile, false means
        // Error.Message holds the text to show.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            UserInfoBean userInfo = gson.fromJson(result, UserInfoBean.class);
            UserInfoBean.ResultBean resultBean = userInfo.getResult();
            String userName = resultBean.getName();
            tvLoginName.setText("" + userName);
            // Stored under myMobile; clearData resets it to an empty string on logout.
            SPUtils.getInstance().put("myMobile", resultBean.getMobile());
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        // Tapping the name area opens the settings dropdown through setOnClick.
        llShowInfo.setOnClickListener(this);
        homeMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 5 follow the icon order in imgIdTask; any other position does
                // nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(HomeActivity.this, ProjectManageActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(HomeActivity.this, FinancialManageActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(HomeActivity.this, BusinessAnalysisActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(HomeActivity.this, DailyTutorActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(HomeActivity.this, WorkEfficiencyActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(HomeActivity.this, ResourceThrottlingActivity.class));
                        break;
                    default:
                        break;
                }
            }
        });
        settingPopupWindow.setOnItemClickListener(new SettingPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that FastClickUtils judges too quick are dropped, so a rapid second tap
                // does not open a second dialog or a second logout prompt.
                if (!FastClickUtils.isFastClick()) {
                    switch (position) {
                        case 0:
                            modifyPwdDialog = new ModifyPwdDialog(HomeActivity.this);
                            modifyPwdDialog.show();
                            // The confirm listener is attached after show(); on confirm it reads
                            // the dialog's comma-separated password text and hands it to
                            // commitPwd.
                            modifyPwdDialog.setOnDialogConfirmListener(new BaseAlertDialog.OnDialogConfirmListener() {
                                @Override
                                public void confirm() {
                                    String pwdList = modifyPwdDialog.getPwdName();
                                    commitPwd(pwdList);
                                }
                            });
                            break;
                        case 1:
                            confirmExitDialog();
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void commitPwd(String pwdStr) {
        // The text is split on commas: piece 0 is sent as the old password and piece 2 as the new
        // one, and piece 1 is unused here. For "a,b,c" the request carries a and c. Because split
        // drops trailing empty pieces, "a,b," yields only two pieces and reading pieces[2] throws
        // ArrayIndexOutOfBoundsException.
        String[] pwds = pwdStr.split(",");
        String et_old_pwd = pwds[0];
        String et_new_pwd = pwds[2];
        UserPwdBean userBean = new UserPwdBean(et_old_pwd, et_new_pwd);
        String user = GloHelper.parseObject2JsonString(userBean).toString();
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = "" + user;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.USER_PASSWORD_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", user)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog closes on any reply before parsing, so a rejected password
                        // still dismisses it and only the error toast remains.
                        String result = response.body().toString();
                        LogUtils.i("请求密码成功==="+result);
                        hideLoading();
                        modifyPwdDialog.dissmiss();
                        parsePwdJson(result);
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }
    private void parsePwdJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("密码修改成功！");
            // Starts the login screen before finishing this one. clearData then blanks the stored
            // token, role, user id and mobile and sets isLogin to false, and
            // MyApplication.finishAllActivities runs last.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            clearData();
            MyApplication.finishAllActivities();
        }else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_show_info:
                // A showing dropdown is dismissed and then shown again, so a tap re-anchors it
                // instead of toggling it closed.
                if (settingPopupWindow.isShowing()) {
                    settingPopupWindow.dismiss();
                }
                // Anchored under the name text and shifted 38 px down.
                settingPopupWindow.showAsDropDown(tvLoginName, 0, 38);
                break;
            default:
                break;
        }
    }

    private void confirmExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = View.inflate(this, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 34 percent of the display width, cut to an int: on a 1080 px wide display, 0.34
        // × 1080 = 367.2, which gives 367 px.
        layoutParams.width = (int) (0.34 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        // A transparent window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        //内容控制
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("是否确定退出登录？");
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
                // The indicator shown here is hidden in both callbacks of commitExit. The dialog
                // is dismissed only when a reply arrives, so it stays up after a transport error.
                showLoading("退出中...");
                commitExit(dialog);
            }
        });
    }

    private void commitExit(final AlertDialog dialog) {
        // Logout sends the same empty user payload as getUserInfo, but as a POST to LOGIN_OUT_URL.
        UserBean userBean = new UserBean(null, null);
        String user = GloHelper.parseObject2JsonString(userBean).toString();
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = "" + user;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.LOGIN_OUT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", user)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求退出成功===" + result);
                        hideLoading();
                        dialog.dismiss();
                        parseDeleteJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                    }
                });
    }

    /**
     * Same Success/Error reply shape as the other calls; on success it takes the same exit steps
     * as parsePwdJson, apart from the toast text.
     */
    private void parseDeleteJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("已退出登录！");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            clearData();
            MyApplication.finishAllActivities();
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    private void clearData() {
        // Values are overwritten with empty strings and false rather than removed, so a later read
        // of the token returns "" instead of finding no key.
        SPUtils.getInstance().put("access_token_order", "");
        SPUtils.getInstance().put("role_order", "");
        SPUtils.getInstance().put("user_id_order", "");
        SPUtils.getInstance().put("isLogin", false);
        SPUtils.getInstance().put("myMobile", "");
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getActiveNetworkInfo returns null when no network is active, which takes the
            // not-available branch and shows the toast.
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                // The first delivery with a network shows the loading indicator and requests user
                // info; getUserInfo's callbacks hide it again.
                if (isFirst) {
                    showLoading();
                    getUserInfo();
                    isFirst = false;
                } else {
                    LogUtils.i("网络可用！");
                }
            } else {
                ToastUtils.showShort("当前网络不可用！");
            }
        }
    }
}
