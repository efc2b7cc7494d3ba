/*
 * Switches tab fragments inside one container by hiding the current fragment and showing the
 * chosen one in a single transaction, adding it only the first time.
 */
package com.lanbedex.czbossside.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/**
 * 以Fragment切换页签的activity继承BaseFragmentActivity：页签放在getFragmentContentId()的容器中，
 * 切换时隐藏和显示而不重建，各页签保留自己的状态
 */
public abstract class BaseFragmentActivity extends BaseActivity {

    private Fragment mCurrentFragment;

    /**
     * 放置页签fragment的容器id
     */
    protected abstract int getFragmentContentId();

    /**
     * 显示页签，首次显示时加入容器
     */
    protected void showFragment(BaseFragment fragment) {
        // Reselecting the current tab returns early, so no transaction is committed.
        if (mCurrentFragment == fragment) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        mCurrentFragment = fragment;
        // isAdded prevents a second add of the same instance, which FragmentManager rejects by
        // throwing.
        if (!fragment.isAdded()) {
            ft.add(getFragmentContentId(), fragment);
        }
        ft.show(fragment).commit();
    }
}
