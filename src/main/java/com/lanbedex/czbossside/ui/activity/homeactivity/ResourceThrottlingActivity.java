/*
 * Shows a screen with three tabs in a radio group, each backed by one fragment created once in
 * initFragment and reused on every switch. The fragment for the first tab is shown as soon as data
 * is initialised. After that, the id of the checked radio button picks which fragment goes to
 * showFragment, and the soft keyboard is hidden first. The back arrow closes the activity.
 */
package com.lanbedex.czbossside.ui.activity.homeactivity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragmentActivity;
import com.lanbedex.czbossside.ui.fragment.resourcethrottling.LogisticsCostFragment;
import com.lanbedex.czbossside.ui.fragment.resourcethrottling.ShoppingReturnFragment;
import com.lanbedex.czbossside.ui.fragment.resourcethrottling.SupplierManageFragment;

public class ResourceThrottlingActivity extends BaseFragmentActivity {


    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.iv_back_home)
    ImageView ivBackHome;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    /**
     * One instance per tab, kept for the activity's life, so each tab switch hands over one of
     * these same fragment objects rather than a new one.
     */
    private SupplierManageFragment supplierManageFragment;
    private LogisticsCostFragment logisticsCostFragment;
    private ShoppingReturnFragment shoppingReturnFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resource_throttling;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
        // Starts on the fragment that rb_tab1 selects, before any radio button change has been
        // reported.
        showFragment(supplierManageFragment);
    }

    private void initFragment() {
        supplierManageFragment = SupplierManageFragment.newInstance();
        shoppingReturnFragment = ShoppingReturnFragment.newInstance();
        logisticsCostFragment = LogisticsCostFragment.newInstance();
    }

    @Override
    public void addListeners() {
        ivBackHome.setOnClickListener(this);

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Closes the soft keyboard before the fragment changes, whichever tab was picked.
                KeyboardUtils.hideSoftInput(ResourceThrottlingActivity.this);
                // Ids without a case, such as -1 when the group is cleared, leave the current
                // fragment in place.
                switch (i){
                    case R.id.rb_tab1:
                        showFragment(supplierManageFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(shoppingReturnFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(logisticsCostFragment);
                        break;
                }
            }
        });
    }

    @Override
    protected int getFragmentContentId() {
        return R.id.fl_resource_content;
    }

    @Override
    public void setOnClick(View view) {
        switch (view.getId()){
            case R.id.iv_back_home:
                finish();
                break;
        }
    }

}
