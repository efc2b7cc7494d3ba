/*
 * Hosts seven daily-management screens in one content frame and switches among them with a radio
 * tab group. All seven fragments are created once in initData, and the home achievement one is
 * shown first. Checked ids rb_tab1 to rb_tab7 each hand one fragment to showFragment, with the
 * frame id from getFragmentContentId. Every touch-down anywhere on the screen also hides the soft
 * keyboard before normal dispatch, and the back icon closes the activity.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragmentActivity;
import com.lanbedex.czbossside.ui.fragment.achievements.HomeAchievementFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.DailyManageFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.MonthlyPlanManageFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.MonthlySumManageFragment;
import com.lanbedex.czbossside.ui.fragment.dailymanage.WorkOrderManageFragment;
import com.lanbedex.czbossside.ui.fragment.productivity.ProductActivityFragment;
import com.lanbedex.czbossside.ui.fragment.saleorder.SaleOrderFragment;

/**
 * 日常管理
 */
public class DailyTutorActivity extends BaseFragmentActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_tutor;
    }

    /**
     * Only the first three tab buttons are held as fields; tabs four to seven are reached only
     * through their checked ids in the listener.
     */
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rb_tab3)
    RadioButton rbTab3;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.iv_back_home)
    ImageView ivBackHome;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    //首页->日常管理业绩fragment
    private HomeAchievementFragment homeAchievementFragment;
    //产品动态fragment
    private ProductActivityFragment productActivityFragment;
    //销售订单fragment
    private SaleOrderFragment saleOrderFragment;
    //工单管理fragment
    private WorkOrderManageFragment workOrderManageFragment;
    //日报管理
    private DailyManageFragment dailyManageFragment;
    //月度计划
    private MonthlyPlanManageFragment monthlyPlanManageFragment;
    //月度总结
    private MonthlySumManageFragment monthlySumManageFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
        // initFragment must come first, or a null fragment would be passed here.
        showFragment(homeAchievementFragment);
    }

    private void initFragment() {
        homeAchievementFragment = HomeAchievementFragment.newInstance();
        productActivityFragment = ProductActivityFragment.newInstance();
        saleOrderFragment = SaleOrderFragment.newInstance();
        workOrderManageFragment = WorkOrderManageFragment.newInstance();
        dailyManageFragment = DailyManageFragment.newInstance();
        monthlyPlanManageFragment = MonthlyPlanManageFragment.newInstance();
        monthlySumManageFragment = MonthlySumManageFragment.newInstance();
    }

    @Override
    public void addListeners() {
        ivBackHome.setOnClickListener(this);
        // Each checked id maps to one reused fragment; an unknown id falls to default and leaves
        // the current screen.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(homeAchievementFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(productActivityFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(saleOrderFragment);
                        break;
                    case R.id.rb_tab4:
                        showFragment(workOrderManageFragment);
                        break;
                    case R.id.rb_tab5:
                        showFragment(dailyManageFragment);
                        break;
                    case R.id.rb_tab6:
                        showFragment(monthlyPlanManageFragment);
                        break;
                    case R.id.rb_tab7:
                        showFragment(monthlySumManageFragment);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getFragmentContentId() {
        // The id of the frame used as the content container for these fragments.
        return R.id.fl_daily_content;
    }

    @Override
    public void setOnClick(View v) {
        // Only the back icon is registered with this listener, so it is the one case handled.
        switch (v.getId()) {
            case R.id.iv_back_home:
                finish();
                break;
        }
    }

    //解决点击空白处关闭键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the hide, so it happens once per gesture rather than on every
        // move event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(this);
        }
        // The event is always passed on, so taps still reach buttons and fields after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }
}
