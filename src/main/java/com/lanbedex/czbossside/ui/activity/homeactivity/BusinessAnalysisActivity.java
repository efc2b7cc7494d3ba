/*
 * Hosts five business-analysis screens in one content frame and switches among them with a radio
 * tab group. All five fragments are created once in initData and the monthly check-in one is shown
 * first. Each checked tab id then hands its fragment to showFragment, with the frame id from
 * getFragmentContentId. The back icon closes the activity.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragmentActivity;
import com.lanbedex.czbossside.ui.fragment.business.BrandAnalysisFragment;
import com.lanbedex.czbossside.ui.fragment.business.CustomerAnalysisFragment;
import com.lanbedex.czbossside.ui.fragment.business.GoodsAnalysisFragment;
import com.lanbedex.czbossside.ui.fragment.business.MonthCheckReportFragment;
import com.lanbedex.czbossside.ui.fragment.business.OrderAnalysisFragment;

/**
 * 业务分析
 */
public class BusinessAnalysisActivity extends BaseFragmentActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_analysis;
    }

    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.iv_back_home)
    ImageView ivBackHome;

    /**
     * One instance per tab is kept here and reused, so returning to a tab shows the same fragment
     * object rather than a new one.
     */
    private MonthCheckReportFragment monthCheckReportFragment;
    private CustomerAnalysisFragment customerAnalysisFragment;
    private OrderAnalysisFragment orderAnalysisFragment;
    private BrandAnalysisFragment brandAnalysisFragment;
    private GoodsAnalysisFragment goodsAnalysisFragment;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before showFragment, or a null fragment would be passed on the first display.
        initFragment();
        //默认第一个月签到
        showFragment(monthCheckReportFragment);
    }

    private void initFragment() {
        monthCheckReportFragment = MonthCheckReportFragment.newInstance();
        customerAnalysisFragment = CustomerAnalysisFragment.newInstance();
        orderAnalysisFragment = OrderAnalysisFragment.newInstance();
        brandAnalysisFragment = BrandAnalysisFragment.newInstance();
        goodsAnalysisFragment = GoodsAnalysisFragment.newInstance();

    }

    @Override
    public void addListeners() {
        ivBackHome.setOnClickListener(this);
        // Ids rb_tab1 to rb_tab5 each map to one fragment; any other id hits default and changes
        // nothing.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(monthCheckReportFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(customerAnalysisFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(orderAnalysisFragment);
                        break;
                    case R.id.rb_tab4:
                        showFragment(brandAnalysisFragment);
                        break;
                    case R.id.rb_tab5:
                        showFragment(goodsAnalysisFragment);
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
        return R.id.fl_business_content;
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
}
