/*
 * Hosts the achievement tabs: a radio group picks which of five child fragments is visible in one
 * container. initData first removes any BaseFragment children left in the child manager, then
 * creates fresh instances of all five and shows the total tab. showFragment hides the current
 * child and shows the chosen one, adding it to the container on its first use. Tabs therefore keep
 * their views and loaded data when the user switches back.
 */
package com.lanbedex.czbossside.ui.fragment.achievements;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;

public class HomeAchievementFragment extends BaseFragment {
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rb_tab3)
    RadioButton rbTab3;
    @BindView(R.id.rb_tab4)
    RadioButton rbTab4;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.fl_show_achievement)
    FrameLayout flShowAchievement;

    /**
     * A placeholder that is never added, so the first showFragment call always differs from it and
     * has something to pass to hide.
     */
    private Fragment mCurrentFragment = new Fragment();

    private TotalAchievementFragment totalAchievementFragment;
    private DepartmentAchievementFragment departmentAchievementFragment;
    private TeamAchievementFragment teamAchievementFragment;
    private PersonalAchievementFragment personalAchievementFragment;
    private BrandAchievementFragment brandAchievementFragment;



    public static HomeAchievementFragment newInstance() {
        HomeAchievementFragment homeAchievementFragment = new HomeAchievementFragment();
        return homeAchievementFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_achievement;
    }

    @Override
    public void initData() {
        // Tab fragments left in the child manager from an earlier view or state are removed
        // first, so only the new instances below are ever shown in the container.
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> restored = fm.getFragments();
        if (restored != null && !restored.isEmpty()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : restored) {
                if (f instanceof BaseFragment) {
                    ft.remove(f);
                }
            }
            // commit schedules the removal; it is queued ahead of the show transaction started
            // below, so the old children are gone before the new total tab is added.
            ft.commit();
        }
        initFragment();
        showFragment(totalAchievementFragment);
    }

    /**
     * Creating all five up front gives showFragment stable references; none is added to the
     * container until its tab is first chosen.
     */
    private void initFragment() {
        totalAchievementFragment = TotalAchievementFragment.newInstance();
        departmentAchievementFragment = DepartmentAchievementFragment.newInstance();
        teamAchievementFragment = TeamAchievementFragment.newInstance();
        personalAchievementFragment = PersonalAchievementFragment.newInstance();
        brandAchievementFragment=BrandAchievementFragment.newInstance();
    }

    @Override
    public void addListeners() {
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Radio IDs with no case here leave the shown tab unchanged.
                switch (checkedId) {
                    case R.id.rb_tab1:   //当天业绩统计
                        showFragment(totalAchievementFragment);
                        break;
                    case R.id.rb_tab2:  //部门业绩统计
                        showFragment(departmentAchievementFragment);
                        break;
                    case R.id.rb_tab3:  //小组业绩统计
                        showFragment(teamAchievementFragment);
                        break;
                    case R.id.rb_tab4:    //个人业绩统计
                        showFragment(personalAchievementFragment);
                        break;
                    case R.id.rb_tab5:  //品牌业绩统计
                        showFragment(brandAchievementFragment);
                        break;
                }
            }
        });
    }

    @Override
    public void setOnClick(View v) {
    }

    /**
     * 切换显示的 Fragment
     */
    protected void showFragment(BaseFragment fragment) {
        // Reference comparison makes reselecting the visible tab a no-op, so no empty transaction
        // is committed.
        if (mCurrentFragment != fragment) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            // Example: going from the department tab back to the total tab hides department, and
            // since total was added at start it takes the show-only branch.
            if (!fragment.isAdded()) {
                ft.add(R.id.fl_show_achievement, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

}
