/*
 * Shared base for AppCompat screens. onCreate sets up each screen in a fixed order: it sets the
 * layout from getLayoutId, binds views, styles the status bar, builds a spinner-style loading
 * dialog, then calls initData with the saved state and then addListeners. Because of that order,
 * both subclass hooks can use bound views and the ready dialog. Clicks that reach onClick are
 * passed to setOnClick only when FastClickUtils allows them. onDestroy reverses the setup: it
 * unbinds views, cancels OkGo requests tagged with this activity, destroys the bar and closes the
 * dialog if it is open.
 */
package com.lanbedex.czbossside.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.utils.FastClickUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    private Unbinder unbinder;//子类activity使用ButterKnife框架

    private KProgressHUD mLoading;
    protected ImmersionBar mImmersionBar;//沉浸式状态栏库

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // has been added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding has to follow setContentView so that the annotated views already exist in the
        // inflated layout.
        unbinder = ButterKnife.bind(this);
        //初始化沉浸式状态栏
        initImmersionBar();
        initLoading();
        //给activity初始化数据，子类实现
        initData(savedInstanceState);
        //给activity添加监听，子类实现
        addListeners();
    }

    /**
     * 初始化沉浸式状态栏
     */
    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 初始化加载对话框
     */
    private void initLoading() {
        mLoading = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...");
    }

    /**
     * 子类需要实现的方法，设置xml文件中视图的点击事件，监听用setOnClick()调用
     */
    public abstract void setOnClick(View view);

    /**
     * 给子类activity添加监听
     */
    public abstract void addListeners();

    /**
     * 给子类activity初始化数据
     */
    public abstract void initData(Bundle savedInstanceState);

    /**
     * 子类activity必须实现的布局文件id
     */
    public abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        if (!FastClickUtils.isFastClick()) {
            // Reached only when isFastClick returns false; a true result drops the click without
            // any callback.
            setOnClick(v);
        }
    }

    /**
     * 显示加载对话框
     */
    protected void showLoading() {
        mLoading.show();
    }

    /**
     * 显示加载对话框
     *
     * @param showLabel 显示的提示文字
     */
    protected void showLoading(String showLabel) {
        // The new label stays on the dialog, so any later call to plain showLoading shows this
        // text instead of the default one.
        mLoading.setLabel(showLabel);
        mLoading.show();
    }

    /**
     * 隐藏加载对话框
     */
    protected void hideLoading() {
        if (mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Only requests that used this activity instance as their tag are cancelled here.
        OkGo.getInstance().cancelTag(this);
        ImmersionBar.with(this).destroy();
        if (mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }
}
