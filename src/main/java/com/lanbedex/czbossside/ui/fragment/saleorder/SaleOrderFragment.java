/*
 * Hosts three child fragments for total, department and personal sales in the container
 * fl_show_sales_order, and switches between them with a RadioGroup. initData finds or creates the
 * three children, hides the department and personal ones, and shows the total one. showFragment
 * hides the tab recorded in mCurrentFragment and adds or shows the new one. Each child is added
 * under its class name as the tag, which is how initFragment finds existing instances again after
 * a restore.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;

public class SaleOrderFragment extends BaseFragment {

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    //储存当前的Fragment
    private Fragment mCurrentFragment = new Fragment();
    private DepartSalesOrderFragment departSalesOrderFragment;
    private PersonalSalesOrderFragment personalSalesOrderFragment;
    private TotalSalesOrderFragment totalSalesOrderFragment;

    public static SaleOrderFragment newInstance() {
        SaleOrderFragment saleOrderFragment = new SaleOrderFragment();
        return saleOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_order;
    }

    /**
     * The three child fragments are created once here (or taken back from the child fragment
     * manager after a restore) and reused, so each keeps its list and
     * filters across tab switches.
     */
    @Override
    public void initData() {
        //初始化Fragment
        initFragment();
        // This runs before the first showFragment, so after a restore the department and personal
        // tabs, which the child manager brings back, stay hidden while the total tab is shown.
        getChildFragmentManager().beginTransaction()
                .hide(departSalesOrderFragment).hide(personalSalesOrderFragment).commit();
        //设置总销量为默认展示
        showFragment(totalSalesOrderFragment);
    }

    /***
     * 初始化Fragment
     */
    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        //总销量
        totalSalesOrderFragment = (TotalSalesOrderFragment) fm.findFragmentByTag(TotalSalesOrderFragment.class.getName());
        if (totalSalesOrderFragment == null) {
            totalSalesOrderFragment = TotalSalesOrderFragment.newInstance();
        }
        //部门销量
        departSalesOrderFragment = (DepartSalesOrderFragment) fm.findFragmentByTag(DepartSalesOrderFragment.class.getName());
        if (departSalesOrderFragment == null) {
            departSalesOrderFragment = DepartSalesOrderFragment.newInstance();
        }
        //个人销量
        personalSalesOrderFragment = (PersonalSalesOrderFragment) fm.findFragmentByTag(PersonalSalesOrderFragment.class.getName());
        if (personalSalesOrderFragment == null) {
            personalSalesOrderFragment = PersonalSalesOrderFragment.newInstance();
        }
    }

    @Override
    public void addListeners() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Each radio id maps to one tab. Any other id is ignored, and reselecting the current
            // tab does nothing because showFragment compares against mCurrentFragment.
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(totalSalesOrderFragment);
                        break;

                    case R.id.rb_tab2:
                        showFragment(departSalesOrderFragment);
                        break;

                    case R.id.rb_tab3:
                        showFragment(personalSalesOrderFragment);
                        break;
                }
            }
        });
    }

    /**
     * No views are registered for clicks here; tab switching goes through the RadioGroup listener.
     */
    @Override
    public void setOnClick(View v) {

    }

    //显示Fragment
    protected void showFragment(BaseFragment fragment) {
        //如果上次的Fragment和当前需要显示的Fragment不一样
        if (mCurrentFragment != fragment) {
            //切换显示的时候需要使用ChildFragmentManager
            FragmentManager fm = getChildFragmentManager();
            //开启事务
            FragmentTransaction ft = fm.beginTransaction();
            //隐藏上次显示的Fragment
            ft.hide(mCurrentFragment);
            //重新赋值
            mCurrentFragment = fragment;
            //判断需要显示的Fragment是否已经添加
            if (!fragment.isAdded()) {
                //没有添加的话就添加Fragment并且显示出来
                ft.add(R.id.fl_show_sales_order, fragment, fragment.getClass().getName()).show(fragment).commit();
            } else {
                //直接显示出来
                ft.show(fragment).commit();
            }

        }
    }

}
