/*
 * Shows a project's deal strategy details as four tabs that share one container. initData reads
 * the project detail result and project id from the launching intent, creates the four tab
 * fragments and opens the first. The radio group maps each of its four buttons to one fragment
 * through showFragment. showFragment hides the fragment in mCurrentFragment and gives the new one
 * the id and result as arguments. It adds the new fragment to fl_show_type the first time and only
 * shows it on later visits.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.base.BaseFragmentsActivity;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail.DoorVisitFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail.TechnicalReturnFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail.TelVisitFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.dealstrategydetail.TrainOrderFragment;

/**
 * 成交策略详情
 */

public class DealStrategyDetailActivity extends BaseFragmentsActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    /**
     * The four tab fragments are created together in initFragment and kept for the activity's
     * lifetime, so each tab keeps one instance.
     */
    private DoorVisitFragment doorVisitFragment;
    private TechnicalReturnFragment technicalReturnFragment;
    private TrainOrderFragment trainOrderFragment;
    private TelVisitFragment telVisitFragment;
    /**
     * A placeholder never added to the container, so the first showFragment call never matches it
     * and always commits.
     */
    private Fragment mCurrentFragment = new Fragment();

    private ProjectDetailBean.ResultBean resultBean;
    private String projectId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_strategy_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras stay null when the intent is null; they are passed on to the fragments
            // as given.
            resultBean = (ProjectDetailBean.ResultBean) intent.getSerializableExtra("resultBean");
            projectId = intent.getStringExtra("projectId");
        }
        initFragment();
        // The first tab's fragment is shown before any radio button changes; initFragment has to
        // run first, because showFragment uses the fragment it is given.
        showFragment(doorVisitFragment);
    }

    private void initFragment() {
        doorVisitFragment = DoorVisitFragment.newInstance();
        technicalReturnFragment = TechnicalReturnFragment.newInstance();
        trainOrderFragment = TrainOrderFragment.newInstance();
        telVisitFragment = TelVisitFragment.newInstance();
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup checkGroup, @IdRes int checkedId) {
                // Each of the four buttons maps to one fragment; any other id is ignored.
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(doorVisitFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(technicalReturnFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(trainOrderFragment);
                        break;
                    case R.id.rb_tab4:
                        showFragment(telVisitFragment);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showFragment(BaseFragment fragment) {
        // Picking the tab that is already showing leaves everything unchanged.
        if (mCurrentFragment != fragment) {
            FragmentManager activity = this.getSupportFragmentManager();
            FragmentTransaction translation = activity.beginTransaction();
            translation.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            // Only the project id and result are passed, and the bundle is rebuilt on every
            // switch.
            Bundle bundle = new Bundle();
            bundle.putString("projectId", projectId);
            bundle.putSerializable("resultBean", resultBean);
            fragment.setArguments(bundle);

            // The first display adds the fragment to fl_show_type; later displays only show the
            // existing instance.
            if (!fragment.isAdded()) {
                translation.add(R.id.fl_show_type, fragment).show(fragment).commit();
            } else {
                translation.show(fragment).commit();
            }
        }
    }

    @Override
    public void setOnClick(View v) {
        // Only the back view has a case, so clicks on the filter view, though registered, are
        // ignored.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
