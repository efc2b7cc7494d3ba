/*
 * Implements a two-step login: the entered name and password are first posted to look up the
 * tenants (account sets) they belong to, and the results are offered in a dropdown popup. Picking
 * an entry fills loginTenantEt and mTenantId. The login button then posts name, password and that
 * tenant id, and a successful reply is saved to SPUtils before HomeActivity opens. dataList,
 * mTenantId and the tenant label are the state shared between these steps. Editing the user name
 * clears the chosen tenant, so a new lookup is needed before logging in again.
 */
package com.lanbedex.czbossside.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TenantBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.entity.UserBeanNew;
import com.lanbedex.czbossside.entity.UserInfoBeanNew;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.homeactivity.HomeActivity;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.widget.CustomPopupWindow;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Each click listener below is the activity itself, and the click cases are dispatched by view id
 * in setOnClick.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.account_del_imageView)
    ImageView accountDelImageView;
    @BindView(R.id.login_password_et)
    EditText loginPasswordEt;
    @BindView(R.id.password_del_imageView)
    ImageView passwordDelImageView;
    @BindView(R.id.tv_login_show)
    TextView tvLoginShow;
    @BindView(R.id.login_tenant_et)
    TextView loginTenantEt;
    @BindView(R.id.spinner_icon_iv)
    ImageView spinnerIconIv;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * A new popup is built on every call to setTenantData, so this holds only the most recent one.
     */
    private CustomPopupWindow customPopupWindow;
    /**
     * Tenants from the last successful lookup; popup positions index straight into this list, so
     * it must not change while a popup is open.
     */
    private List<TenantBean.ResultBean> dataList = new ArrayList<>();
    /**
     * Display name of the chosen tenant; it is also the text put into loginTenantEt.
     */
    private String typeSelected = "";
    /**
     * Stays null until a tenant is picked and goes back to null on any user-name edit; it is sent
     * as the tenant id when logging in.
     */
    private String mTenantId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void addListeners() {
        loginBtn.setOnClickListener(this);
        accountDelImageView.setOnClickListener(this);
        passwordDelImageView.setOnClickListener(this);
        llAccount.setOnClickListener(this);
        loginNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is shown only while the field holds text, so clearing it from
                // code also hides the icon through this same callback.
                if (TextUtils.isEmpty(loginNameEt.getText().toString())) {
                    accountDelImageView.setVisibility(View.GONE);
                } else {
                    accountDelImageView.setVisibility(View.VISIBLE);
                }
                // Changing the name invalidates the chosen tenant. The empty label then makes the
                // account row start a fresh lookup, and the login button refuses to proceed until
                // a tenant is picked again.
                loginTenantEt.setText("");
                mTenantId = null;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        loginPasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the name field, editing the password leaves the tenant selection in
                // place.
                if (TextUtils.isEmpty(loginPasswordEt.getText().toString())) {
                    passwordDelImageView.setVisibility(View.GONE);
                } else {
                    passwordDelImageView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.account_del_imageView:
                loginNameEt.setText("");
                break;
            case R.id.password_del_imageView:
                loginPasswordEt.setText("");
                break;
            case R.id.ll_account:
                // An empty label means no tenant is chosen yet, so a lookup is started. Otherwise
                // the cached dataList is shown again, and only if it holds entries, without
                // contacting the server.
                if (TextUtils.isEmpty(loginTenantEt.getText())) {
                    if (checkNamePwd()) {
                        showLoading("加载中...");
                        requestAccount();
                    }
                } else if (dataList.size() != 0) {
                    setTenantData();
                }
                break;
            case R.id.login_btn:
                if (checkNamePwd()) {
                    // Login needs both fields filled and a tenant label present. Loading is hidden
                    // again in the request callbacks.
                    if (TextUtils.isEmpty(loginTenantEt.getText())) {
                        ToastUtils.showShort("请选择账套！");
                    } else {
                        showLoading("登录中...");
                        getLoginTenant();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when both fields are non-empty. Otherwise it shows a toast naming
     * whichever field is missing, or both, and returns false.
     */
    private boolean checkNamePwd() {
        boolean valid = false;
        Editable user = loginNameEt.getText();
        String username = user.toString();
        String password = loginPasswordEt.getText().toString();
        if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入账号和密码");
        } else if (!TextUtils.isEmpty(username) && TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
        } else if (TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入账号");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Cancels any pending lookup before posting a new one 1000 ms later, so several taps within a
     * second lead to one request. The fields are checked again here before posting.
     */
    private void requestAccount() {
        reqHandler.removeMessages(REQUEST_TENANT);
        if (checkNamePwd()) {
            reqHandler.sendEmptyMessageDelayed(REQUEST_TENANT, 1000);
        }
    }

    /**
     * Message code that the handler below matches before running getTenant.
     */
    private static final int REQUEST_TENANT = 100;

    // Runs the tenant lookup after the one-second delay set in requestAccount()
    private Handler reqHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REQUEST_TENANT) {
                try {
                    getTenant();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Wraps the trimmed name and password as JSON and builds an Auth envelope from that JSON, an
     * empty token and a fresh random UUID. Both strings are posted as the form params Auth and
     * Data, and the request is tagged with this activity.
     */
    private void getTenant() {

        String username = loginNameEt.getText().toString().trim();
        String password = loginPasswordEt.getText().toString().trim();
        UserBean userBean = new UserBean(username, password);
        String user = GloHelper.parseObject2JsonString(userBean).toString();

        String token = "";
        String uuid = UUID.randomUUID().toString();
        String dataString = "" + user;
        Auth auth = RequestTools.getAuth(dataString, token, uuid);
        String authJson = GloHelper.parseObject2JsonString(auth);
        LogUtils.i("mobile==" + authJson);
        OkGo.<String>post(Constants.LOGINTenant_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", user)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LogUtils.i("请求账套成功返回值===" + response.body().toString());
                        hideLoading();
                        // Only a successful response body goes on to parsing; any other case just
                        // shows the network-failure toast.
                        if (response.isSuccessful()) {
                            String result = response.body().toString();
                            parseJson(result);
                        } else {
                            ToastUtils.showShort("网络请求失败，请检查您的网络！");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        LogUtils.i("请求错误返回值===" + response.message());
                        ToastUtils.showShort("网络请求失败，请检查您的网络！");
                    }
                });
    }

    /**
     * Reads the Success flag with fastjson. On true, Gson maps the whole body to TenantBean and
     * the results replace dataList. On false, the text at Error.Message is shown as a toast.
     */
    private void parseJson(String result) {

        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TenantBean tenantBean = gson.fromJson(result, TenantBean.class);
            LogUtils.i("解析后的数据==" + tenantBean.getResult().size());
            // Clearing first makes dataList hold only this lookup's tenants instead of adding to
            // earlier ones.
            if (dataList.size() != 0) {
                dataList.clear();
            }
            dataList.addAll(tenantBean.getResult());
            // An empty result list shows a toast and opens no popup, so the label stays empty and
            // the next tap on the row retries the lookup.
            if (dataList.size() == 0) {
                ToastUtils.showShort("没有找到账套！");
            } else {
                setTenantData();
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    private void setTenantData() {
        // The popup starts with no row checked (-1) and is anchored directly under the tenant
        // label with zero offsets.
        customPopupWindow = new CustomPopupWindow(LoginActivity.this, dataList);
        customPopupWindow.setCheckItem(-1);
        if (customPopupWindow.isShowing()) {
            customPopupWindow.dismiss();
        }
        customPopupWindow.showAsDropDown(loginTenantEt, 0, 0);
        customPopupWindow.setOnItemClickListener(new CustomPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes dataList, the same list the popup was built from.
                // Prefixing the id with "" turns it into a String whatever its type.
                typeSelected = dataList.get(position).getName();
                mTenantId = "" + dataList.get(position).getTenantId();
                customPopupWindow.setCheckItem(position);
                LogUtils.i("type---" + typeSelected);
                LogUtils.i("mTenantId---" + mTenantId);
                loginTenantEt.setText(typeSelected);
            }
        });
    }

    /**
     * Uses the same Auth and Data envelope as getTenant, but the payload is a UserBeanNew carrying
     * mTenantId, and it is posted to the order login URL.
     */
    private void getLoginTenant() {

        String username = loginNameEt.getText().toString().trim();
        String password = loginPasswordEt.getText().toString().trim();
        UserBeanNew userBean = new UserBeanNew(username, password, mTenantId);
        String user = GloHelper.parseObject2JsonString(userBean).toString();

        String token = "";
        String uuid = UUID.randomUUID().toString();
        String dataString = "" + user;
        Auth auth = RequestTools.getAuth(dataString, token, uuid);
        String authJson = GloHelper.parseObject2JsonString(auth);
        LogUtils.i("mobile==" + authJson);
        OkGo.<String>post(Constants.ORDER_LOGIN_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", user)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回值使用于订单===" + result);
                        parseLoginOrderJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        // On failure only the loading view is hidden and the message is logged;
                        // the user gets no toast here.
                        LogUtils.i("请求错误返回值===" + response.message());
                    }
                });
    }

    /**
     * On Success the token, leader flag and user id from Result are stored under their own SPUtils
     * keys, isLogin is set to true, and HomeActivity is opened. On failure the server's
     * Error.Message is shown as a toast.
     */
    private void parseLoginOrderJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            UserInfoBeanNew userInfo = gson.fromJson(result, UserInfoBeanNew.class);
            UserInfoBeanNew.ResultBean mBean = userInfo.getResult();
            SPUtils.getInstance().put("access_token_order", mBean.getToken());
            SPUtils.getInstance().put("role_order", mBean.isIsLeader());
            SPUtils.getInstance().put("user_id_order",mBean.getUserId());
            SPUtils.getInstance().put("isLogin", true);
            ToastUtils.showShort("登录成功！");
            //登录后跳转至首页
            startActivity(new Intent(LoginActivity.this, HomeActivity.class));
            // Finishing after starting HomeActivity takes the login screen off the back stack, so
            // Back does not return to it.
            finish();
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }
}
