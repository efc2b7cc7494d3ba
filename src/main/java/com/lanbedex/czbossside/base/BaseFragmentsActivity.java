/*
 * Base for FragmentActivity screens, with the same onCreate order as the AppCompat base: layout,
 * view binding, status bar, loading dialog, then initData and addListeners. It differs in several
 * ways. initData gets no saved state, no title feature is requested, and the bar is set up without
 * keyboardEnable. Every click goes straight to setOnClick with no fast-click check, and only the
 * default-label showLoading exists. onDestroy cancels no OkGo requests.
 */
package com.lanbedex.czbossside.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanbedex.czbossside.R;
import com.gyf.barlibrary.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 项目中需要使用Fragment的activity继承BaseFragmentsActivity
 */
public abstract class BaseFragmentsActivity extends FragmentActivity implements View.OnClickListener {

    private Unbinder unbinder;//子类activity使用ButterKnife框架
    private KProgressHUD mLoading;

    protected ImmersionBar mImmersionBar;//沉浸式状态栏库

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // ButterKnife can only find the views after setContentView has inflated the layout.
        unbinder = ButterKnife.bind(this);
        //初始化沉浸式状态栏
        initImmersionBar();
        initLoading();
        //给activity初始化数据，子类实现
        initData();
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
    public abstract void initData();

    /**
     * 子类activity必须实现的布局文件id
     */
    public abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        // Repeated taps each reach setOnClick, because nothing filters them here.
        setOnClick(v);
    }

    /**
     * 显示加载对话框
     */
    protected void showLoading() {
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
        ImmersionBar.with(this).destroy();
        // mLoading was created in onCreate, so only the showing state needs checking before
        // dismiss.
        if (mLoading.isShowing()){
            mLoading.dismiss();
        }
    }
}
