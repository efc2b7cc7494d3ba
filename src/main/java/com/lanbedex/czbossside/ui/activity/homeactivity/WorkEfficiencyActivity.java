/*
 * Shows a screen with four tabs in a radio group, one fragment each, created once in initFragment
 * and reused for every switch. The shopping fragment is shown at start. After that, the id of the
 * checked radio button picks the fragment passed to showFragment. Unlike the resource screen, this
 * one does not hide the keyboard on switching. The back arrow closes the activity.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragmentActivity;
import com.lanbedex.czbossside.ui.fragment.workefficiency.DepotFragment;
import com.lanbedex.czbossside.ui.fragment.workefficiency.GoodsTurnOverFragment;
import com.lanbedex.czbossside.ui.fragment.workefficiency.LogisticsFragment;
import com.lanbedex.czbossside.ui.fragment.workefficiency.ShoppingFragment;

public class WorkEfficiencyActivity extends BaseFragmentActivity {


    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.iv_back_home)
    ImageView ivBackHome;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    /**
     * Held for the activity's life; each tab switch hands over one of these same instances.
     */
    private ShoppingFragment shoppingFragment;
    private DepotFragment depotFragment;
    private LogisticsFragment logisticsFragment;
    private GoodsTurnOverFragment goodsTurnOverFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_efficiency;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
        showFragment(shoppingFragment);
    }

    private void initFragment() {
        shoppingFragment = ShoppingFragment.newInstance();
        depotFragment = DepotFragment.newInstance();
        logisticsFragment = LogisticsFragment.newInstance();
        goodsTurnOverFragment = GoodsTurnOverFragment.newInstance();
    }

    @Override
    public void addListeners() {
        ivBackHome.setOnClickListener(this);

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Maps rb_tab1 to rb_tab4 onto the four fragments; any other id, such as -1 after
                // the group is cleared, changes nothing.
                switch (i){
                    case R.id.rb_tab1:
                        showFragment(shoppingFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(depotFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(logisticsFragment);
                        break;
                    case R.id.rb_tab4:
                        showFragment(goodsTurnOverFragment);
                        break;
                }
            }
        });
    }

    @Override
    protected int getFragmentContentId() {
        // Container view id reported to the base class; it differs from the resource screen's
        // fl_resource_content, so each layout needs its own frame.
        return R.id.fl_work_efficiency_content;
    }

    @Override
    public void setOnClick(View view) {
        // The back arrow is the only view registered in addListeners, so it is the only case; it
        // finishes this activity.
        switch (view.getId()){
            case R.id.iv_back_home:
                finish();
                break;
        }
    }

}
