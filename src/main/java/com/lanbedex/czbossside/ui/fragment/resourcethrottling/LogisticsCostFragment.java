/*
 * Hosts three child tabs in one container and switches among them as the radio group's checked
 * button changes. Children are looked up by class-name tag in the child fragment manager, so ones
 * the manager still holds are reused and hidden, and then the first tab is shown. mCurrentFragment
 * tracks the visible child, so each switch hides that one and shows the new one in a single
 * transaction. A child is added to the container under its class-name tag only the first time it
 * is shown, which is what lets the tag lookup find it again later.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.ui.fragment.resourcethrottling.logisticssost.ArrivalCostFragment;
import com.lanbedex.czbossside.ui.fragment.resourcethrottling.logisticssost.LogisticsCalculateFragment;
import com.lanbedex.czbossside.ui.fragment.resourcethrottling.logisticssost.LogisticsCostsFragment;

public class LogisticsCostFragment extends BaseFragment {

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    //分类
    private LogisticsCalculateFragment logisticsCalculateFragment;
    private ArrivalCostFragment arrivalCostFragment;
    private LogisticsCostsFragment logisticsCostsFragment;

    /**
     * Placeholder that is never added, so the first showFragment call has a distinct fragment to
     * hide and always passes the identity check.
     */
    private Fragment mCurrentFragment = new Fragment();

    public static LogisticsCostFragment newInstance() {
        LogisticsCostFragment logisticsCostFragment = new LogisticsCostFragment();
        return logisticsCostFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logistics_cost;
    }

    @Override
    public void initData() {

        initFragment();

        // The first tab is shown directly here, so its display does not depend on the radio
        // listener firing.
        showFragment(logisticsCalculateFragment);

    }


    /**
     * Children already held by the child manager are reused and hidden; missing ones are created
     * up front but added to the container only when first shown.
     */
    private void initFragment() {

        FragmentManager fm = getChildFragmentManager();
        // These tags match the ones showFragment uses when adding, so a lookup finds a child only
        // if it was shown before and is still held by the manager.
        logisticsCalculateFragment = (LogisticsCalculateFragment) fm.findFragmentByTag(LogisticsCalculateFragment.class.getName());
        arrivalCostFragment = (ArrivalCostFragment) fm.findFragmentByTag(ArrivalCostFragment.class.getName());
        logisticsCostsFragment = (LogisticsCostsFragment) fm.findFragmentByTag(LogisticsCostsFragment.class.getName());
        FragmentTransaction ft = fm.beginTransaction();
        // A new instance is only created here; showFragment adds it to the container on its first
        // display.
        if (logisticsCalculateFragment == null) {
            logisticsCalculateFragment = LogisticsCalculateFragment.newInstance();
        } else {
            ft.hide(logisticsCalculateFragment);
        }
        if (arrivalCostFragment == null) {
            arrivalCostFragment = ArrivalCostFragment.newInstance();
        } else {
            ft.hide(arrivalCostFragment);
        }
        if (logisticsCostsFragment == null) {
            logisticsCostsFragment = LogisticsCostsFragment.newInstance();
        } else {
            ft.hide(logisticsCostsFragment);
        }
        ft.commit();
        // Resetting to a fresh placeholder means the next showFragment call is never skipped by
        // the identity check, even for a child that was current before.
        mCurrentFragment = new Fragment();

    }


    @Override
    public void addListeners() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Any other checked id leaves the visible child unchanged.
                switch (checkedId) {
                    case R.id.rb_tab1://物流计价
                        showFragment(logisticsCalculateFragment);
                        break;
                    case R.id.rb_tab2://到货费用
                        showFragment(arrivalCostFragment);
                        break;
                    case R.id.rb_tab3://物流费用
                        showFragment(logisticsCostsFragment);
                        break;

                }
            }
        });

    }

    @Override
    public void setOnClick(View v) {

    }


    // 切换Fragment
    protected void showFragment(BaseFragment fragment) {
        // Selecting the child that is already visible does nothing, so no empty transaction is
        // committed.
        if (mCurrentFragment != fragment) {
            //碎片管理者
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The previous child (or the placeholder on the first call) is hidden in the same
            // transaction that shows the new one, so only one child is visible after the commit.
            ft.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            // A fragment already held by the manager must not be added again, so only first-time
            // children are added with their class-name tag.
            if (!fragment.isAdded()) {

                ft.add(R.id.fl_show_logistics, fragment, fragment.getClass().getName()).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }

    }


}
