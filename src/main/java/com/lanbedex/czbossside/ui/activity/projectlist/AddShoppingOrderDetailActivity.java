/*
 * Shows one user's progress within a category as two switchable tab fragments: an order view and a
 * customer view. initData reads the project, the category, the customer total and a serialized
 * user from the launching Intent. It then builds the title, creates both fragments and shows the
 * order fragment first. The radio group calls showFragment, which hides the current fragment,
 * hands the new one the same argument bundle and adds it to the frame on its first showing. The
 * back view finishes the activity; the filter view only shows a toast.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.base.BaseFragmentsActivity;
import com.lanbedex.czbossside.entity.AddTermListBean;
import com.lanbedex.czbossside.ui.fragment.projectlist.addterm.AddCustomerDimenFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.addterm.AddOrderDimenFragment;

public class AddShoppingOrderDetailActivity extends BaseFragmentsActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.fl_order)
    FrameLayout flOrder;

    private String projectId,categoryId,categoryName;
    private AddOrderDimenFragment orderDimenFragment;
    private AddCustomerDimenFragment customerDimenFragment;
    private AddTermListBean.ResultBean.UsersBean usersBean;
    /**
     * Starts as a plain Fragment that is never added, so the first showFragment call has something
     * to hide and its != check passes.
     */
    private Fragment mCurrentFragment = new Fragment();
    /**
     * Stays 0 when the Intent carries no "orderTotalCustomer" extra.
     */
    private int orderTotalCustomer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_order_detail;
    }

    @Override
    public void initData() {
        Intent intent=this.getIntent();
        if (intent!=null){
            projectId=intent.getStringExtra("projectId");
            categoryId=intent.getStringExtra("categoryId");
            categoryName=intent.getStringExtra("categoryName");
            orderTotalCustomer=intent.getIntExtra("orderTotalCustomer",0);
            usersBean= (AddTermListBean.ResultBean.UsersBean) intent.getSerializableExtra("usersBean");
        }
        // usersBean is dereferenced here, so the launching Intent has to carry a "usersBean"
        // extra. The title joins a fixed prefix, the category name and the user name with hyphens.
        tvDetailName.setText("叠加项进度-" + categoryName + "-" + usersBean.getUserName());
        // Both fragments must exist before showFragment runs, and the order fragment is shown
        // first to match the first tab.
        initFragment();
        showFragment(orderDimenFragment);
    }
    private void initFragment() {
        orderDimenFragment = AddOrderDimenFragment.newInstance();
        customerDimenFragment = AddCustomerDimenFragment.newInstance();
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Only the two tab ids switch content; any other checked id leaves the visible
                // fragment as it is.
                switch (checkedId){
                    case R.id.rb_tab1:
                        showFragment(orderDimenFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(customerDimenFragment);
                        break;
                }
            }
        });
    }
    private void showFragment(BaseFragment baseFragment) {
        // Picking the fragment that is already showing starts no transaction.
        if (mCurrentFragment != baseFragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(mCurrentFragment);
            mCurrentFragment = baseFragment;
            // Both fragments get the same four values under these keys on every switch.
            Bundle bundle = new Bundle();
            bundle.putSerializable("usersBean", usersBean);
            bundle.putString("projectId",projectId);
            bundle.putString("categoryId",categoryId);
            bundle.putInt("orderTotalCustomer", orderTotalCustomer);
            baseFragment.setArguments(bundle);
            // The first showing adds the fragment into fl_order; later showings only unhide it,
            // which keeps its existing view.
            if (!baseFragment.isAdded()) {
                ft.add(R.id.fl_order, baseFragment).show(baseFragment).commit();
            } else {
                ft.show(baseFragment).commit();
            }
        }
    }
    @Override
    public void setOnClick(View v) {
        // Clicks registered in addListeners with this activity as the listener are handled here by
        // view id.
        switch (v.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_filter:
                ToastUtils.showShort("筛选");
                break;
        }
    }

}
