/*
 * Shows three visit statistics tabs on one screen, each backed by its own fragment and switched by
 * a radio group. initData creates the three fragments once and shows the first one. addListeners
 * routes each radio check to showFragment, which hides the fragment now visible and shows the
 * chosen one in the fl_show_train container. mCurrentFragment is the state these methods share,
 * and the three fragment fields are reused for the activity's whole life, so switching tabs never
 * recreates a fragment. The back button closes the keyboard and finishes the activity.
 */
package com.lanbedex.czbossside.ui.activity.productivity;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.base.BaseFragmentsActivity;
import com.lanbedex.czbossside.ui.fragment.visitnumber.DepartmentVisitNumberFragment;
import com.lanbedex.czbossside.ui.fragment.visitnumber.PersonalVisitNumberFragment;
import com.lanbedex.czbossside.ui.fragment.visitnumber.TotalVisitNumberFragment;

/**
 * @Description ：拜访统计
 */
public class VisitNumbersActivity extends BaseFragmentsActivity {

    /**
     * Filled in by VisitNumbersActivity_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rb_tab3)
    RadioButton rbTab3;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    /**
     * Created once in initFragment and reused; showFragment compares them by reference with
     * mCurrentFragment.
     */
    private TotalVisitNumberFragment totalVisitNumberFragment;
    private DepartmentVisitNumberFragment departmentVisitNumberFragment;
    private PersonalVisitNumberFragment personalVisitNumberFragment;

    /**
     * Starts as a placeholder so the first showFragment call always has a non-null fragment to
     * hide.
     */
    private Fragment mCurrentFragment = new Fragment();

    @Override
    public int getLayoutId() {
        // This layout must hold every id bound above as well as the fl_show_train container that
        // showFragment adds fragments to.
        return R.layout.activity_train_numbers;
    }

    @Override
    public void initData() {
        initFragment();
        // Must run after initFragment, because the fragment fields are null before it. The first
        // tab is shown by default.
        showFragment(totalVisitNumberFragment);
    }

    private void initFragment() {
        totalVisitNumberFragment = TotalVisitNumberFragment.newInstance();
        departmentVisitNumberFragment = DepartmentVisitNumberFragment.newInstance();
        personalVisitNumberFragment = PersonalVisitNumberFragment.newInstance();

        // The title and tab labels are set here in code, so they override any text given in the
        // layout.
        tvTitleName.setText("拜访统计");
        rbTab1.setText(" 总拜访统计 ");
        rbTab2.setText("部门拜访统计");
        rbTab3.setText("个人拜访统计");
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Each tab id maps to exactly one of the fragments created in initFragment.
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(totalVisitNumberFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(departmentVisitNumberFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(personalVisitNumberFragment);
                        break;
                    // Any other id, such as the -1 a RadioGroup reports when its check is cleared,
                    // leaves the current fragment showing.
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Tabs are hidden and shown rather than replaced, so each fragment keeps its state while
     * another tab is visible. A fragment is added to the container only the first time it is
     * shown.
     */
    protected void showFragment(BaseFragment fragment) {
        // Selecting the tab that is already showing does nothing, so no empty transaction is
        // committed.
        if (mCurrentFragment != fragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Hiding the old fragment and showing the new one share one transaction, so the tabs
            // swap in a single commit.
            ft.hide(mCurrentFragment);
            // Updated before the commit so the next call compares against, and hides, the newly
            // shown tab.
            mCurrentFragment = fragment;
            // Example: picking tab 1, then tab 2, then tab 1 again; on the third call the first
            // fragment is already added, so it is only shown.
            if (!fragment.isAdded()) {
                // commit schedules the transaction on the main thread, so the switch becomes
                // visible after this method returns.
                ft.add(R.id.fl_show_train, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // Hides the soft keyboard before the activity closes, in case a child fragment
                // left it open.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
            default:
                break;
        }
    }
}
