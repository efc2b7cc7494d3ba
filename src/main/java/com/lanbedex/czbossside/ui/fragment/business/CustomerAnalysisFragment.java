/*
 * Switches between two child screens, a customer-type view and the month/year customer analysis,
 * inside one container driven by a radio group. initFragment first looks the children up by
 * class-name tag in the child fragment manager, so instances kept from a recreated fragment are
 * reused instead of added twice. showFragment hides the current child, adds the target under that
 * same tag if it is not yet added, and shows it. mCurrentFragment is the one piece of shared state
 * and decides what gets hidden next.
 */
package com.lanbedex.czbossside.ui.fragment.business;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;

public class CustomerAnalysisFragment extends BaseFragment {

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    private CustomerTypeFragment customerTypeFragment;
    private CustomerAnalysisChildFragment customerAnalysisChildFragment;
    /**
     * Placeholder that is never added; it only gives the first showFragment call a non-null
     * fragment to hide.
     */
    private Fragment mCurrentFragment = new Fragment();

    public CustomerAnalysisFragment() {
        // Required empty public constructor
    }

    public static CustomerAnalysisFragment newInstance() {
        CustomerAnalysisFragment fragment = new CustomerAnalysisFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_customer_analysis;
    }

    @Override
    public void initData() {
        initFragment();
        // The type tab is shown first on every initData.
        showFragment(customerTypeFragment);
    }

    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        // The tags match those used by showFragment when adding, so these lookups find children
        // kept by the child fragment manager.
        Fragment restoredType = fm.findFragmentByTag(CustomerTypeFragment.class.getName());
        Fragment restoredChild = fm.findFragmentByTag(CustomerAnalysisChildFragment.class.getName());
        customerTypeFragment = restoredType instanceof CustomerTypeFragment
                ? (CustomerTypeFragment) restoredType : CustomerTypeFragment.newInstance();
        customerAnalysisChildFragment = restoredChild instanceof CustomerAnalysisChildFragment
                ? (CustomerAnalysisChildFragment) restoredChild : CustomerAnalysisChildFragment.newInstance();
        // Only the analysis child is checked. A restored, visible type fragment leaves the
        // placeholder as current, and initData then shows it again through showFragment.
        if (customerAnalysisChildFragment.isAdded() && !customerAnalysisChildFragment.isHidden()) {
            mCurrentFragment = customerAnalysisChildFragment;
        }
    }

    @Override
    public void addListeners() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // rb_tab1 selects the type view and rb_tab2 the analysis view; any other id does
                // nothing.
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(customerTypeFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(customerAnalysisChildFragment);
                        break;
                }
            }
        });
    }

    /**
     * No view in this fragment is registered for clicks, so there is nothing to dispatch.
     */
    @Override
    public void setOnClick(View v) {

    }

    /**
     * Hides the previous child and updates mCurrentFragment before adding or showing the target,
     * all in one committed transaction.
     */
    protected void showFragment(BaseFragment fragment) {
        // Re-selecting the child that is already current starts no transaction.
        if (mCurrentFragment != fragment) {
            FragmentManager fm = getChildFragmentManager();
            //借助fragment管理器，得到一个事务开启事务
            FragmentTransaction ft = fm.beginTransaction();
            //隐藏上一个显示的fragment
            ft.hide(mCurrentFragment);
            //把当前fragment变成上一个
            mCurrentFragment = fragment;
            // 判断isAdd方法，如果没有添加到事务中，就添加过去
            if (!fragment.isAdded()) {
                //添加fragment
                ft.add(R.id.fl_show_customers, fragment, fragment.getClass().getName())
                        .show(fragment)
                        .commit();
            } else {
                //如果添加了，直接显示
                ft.show(fragment)
                        .commit();
            }

        }
    }
}
