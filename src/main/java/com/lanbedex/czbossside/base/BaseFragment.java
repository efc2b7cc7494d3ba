/*
 * Base for fragments that fixes the view setup order: inflate getLayoutId, bind ButterKnife
 * fields, create the loading dialog, then run initData and addListeners, so both can use bound
 * views and the dialog. Clicks on views that have this fragment as their listener are forwarded to
 * setOnClick. When the view is destroyed it unbinds, cancels the OkGo requests tagged with this
 * fragment, and hides the dialog.
 */
package com.lanbedex.czbossside.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;

/**
 * 项目中的Fragment继承BaseFragment：onCreateView依次加载布局、绑定视图、初始化加载对话框、
 * initData、addListeners
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    private Unbinder unbinder;//子类fragment使用ButterKnife框架
    private KProgressHUD mLoading;
    /**
     * Set in onAttach, which runs before onCreateView, so initLoading can use it.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Must come before initData and addListeners, which would otherwise see null view fields.
        unbinder = ButterKnife.bind(this, view);
        // Created before initData, so subclasses may call showLoading there.
        initLoading();
        //给fragment初始化数据，子类实现
        initData();
        //给fragment添加监听，子类实现
        addListeners();
        return view;
    }

    /**
     * 初始化加载对话框
     */
    private void initLoading() {
        // The dialog is built here but not shown; showLoading displays it.
        mLoading = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...");
    }

    /**
     * 子类需要实现的方法，设置xml文件中视图的点击事件，监听用setOnClick()调用
     */
    public abstract void setOnClick(View view);

    /**
     * 给子类fragment添加监听
     */
    public abstract void addListeners();

    /**
     * 给子类fragment初始化数据
     */
    public abstract void initData();

    /**
     * 子类fragment必须实现的布局文件id
     */
    public abstract int getLayoutId();

    @Override
    public void onClick(View v) {
        setOnClick(v);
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
        // The label stays changed, so a later showLoading() without text shows this text, not
        // "加载中...".
        mLoading.setLabel(showLabel);
        mLoading.show();
    }

    /**
     * 隐藏加载对话框
     */
    protected void hideLoading() {
        // The check lets hideLoading be called when nothing is showing, as onDestroyView does.
        if (mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views bound to this fragment are reset and must not be used after this.
        unbinder.unbind();
        // 界面销毁后不再回调本界面发出的请求
        OkGo.getInstance().cancelTag(this);
        hideLoading();
    }
}
