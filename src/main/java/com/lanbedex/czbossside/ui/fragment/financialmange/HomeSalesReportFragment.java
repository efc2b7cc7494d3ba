/*
 * Hosts three sales report child fragments in the fl_show_sales container and switches between
 * them from a RadioGroup. initData finds or creates the three children and shows the total report.
 * The checked-change listener then sends each tab to showFragment, which keeps track of the
 * visible child in mCurrentFragment. Children are added under their class name as tag, which is
 * the same tag initData looks up.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;

/**
 * 销售报表：总销售、部门销售、个人销售三个子页签，切换时隐藏和显示而不重建
 */
public class HomeSalesReportFragment extends BaseFragment {

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    /**
     * Starts as an empty placeholder that is never added, so the first showFragment call never
     * matches it and takes the switch path.
     */
    private Fragment mCurrentFragment = new Fragment();
    private TotalSalesReportFragment totalSalesReportFragment;
    private DepartmentSalesReportFragment departmentSalesReportFragment;
    private PersonalSalesReportFragment personalSalesReportFragment;

    public static HomeSalesReportFragment newInstance() {
        HomeSalesReportFragment homeSalesReportFragment = new HomeSalesReportFragment();
        return homeSalesReportFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_sales_report;
    }

    @Override
    public void initData() {
        // Children that the child fragment manager restored are taken back instead of being
        // added a second time.
        FragmentManager fm = getChildFragmentManager();
        totalSalesReportFragment = (TotalSalesReportFragment) fm.findFragmentByTag(TotalSalesReportFragment.class.getName());
        if (totalSalesReportFragment == null) {
            totalSalesReportFragment = TotalSalesReportFragment.newInstance();
        }
        departmentSalesReportFragment = (DepartmentSalesReportFragment) fm.findFragmentByTag(DepartmentSalesReportFragment.class.getName());
        if (departmentSalesReportFragment == null) {
            departmentSalesReportFragment = DepartmentSalesReportFragment.newInstance();
        }
        personalSalesReportFragment = (PersonalSalesReportFragment) fm.findFragmentByTag(PersonalSalesReportFragment.class.getName());
        if (personalSalesReportFragment == null) {
            personalSalesReportFragment = PersonalSalesReportFragment.newInstance();
        }
        // Hides the two children that are not shown by default before the total report is
        // displayed.
        fm.beginTransaction().hide(departmentSalesReportFragment).hide(personalSalesReportFragment).commit();
        //默认显示总销售报表
        showFragment(totalSalesReportFragment);
    }

    @Override
    public void addListeners() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Any other checked id, including the -1 that RadioGroup reports when the check is
                // cleared, changes nothing.
                switch (checkedId) {
                    case R.id.rb_tab1:   //总销售报表
                        showFragment(totalSalesReportFragment);
                        break;
                    case R.id.rb_tab2:   //部门销售报表
                        showFragment(departmentSalesReportFragment);
                        break;
                    case R.id.rb_tab3:   //个人销售报表
                        showFragment(personalSalesReportFragment);
                        break;
                }
            }
        });
    }

    @Override
    public void setOnClick(View v) {
    }

    protected void showFragment(BaseFragment fragment) {
        // Choosing the tab that is already visible does nothing; the comparison is by reference.
        if (mCurrentFragment != fragment) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            // Example: once total is shown, tab 2 hides total and adds department under its
            // class-name tag. Going back to tab 1 hides department, and since total is already
            // added, it is only shown.
            if (!fragment.isAdded()) {
                ft.add(R.id.fl_show_sales, fragment, fragment.getClass().getName()).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }
}
