/*
 * Shows one salesperson's orders for a project under a given order type, split into an order tab
 * and a customer tab in a single container. initData takes the project id, order type and user
 * from the intent, sets the title, creates both fragments and opens the order tab. Tab changes go
 * through showFragment, which hides the fragment held in mCurrentFragment and passes the three
 * values to the incoming one as arguments. It adds a fragment on first use and only shows it
 * afterwards.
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
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.ChangfanOrderDimenFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.CustomerDimenFragment;

public class ChangfanShoppingOrderDetailActivity extends BaseFragmentsActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.fl_order)
    FrameLayout flOrder;

    /**
     * Created once and reused on every switch to the first tab.
     */
    private ChangfanOrderDimenFragment orderDimenFragment;
    private CustomerDimenFragment customerDimenFragment;
    /**
     * A non-null placeholder that is never added here, so the identity check fails on the first
     * call and that call always commits a transaction.
     */
    private Fragment mCurrentFragment = new Fragment();

    private String projectId;
    private String orderType;
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_order_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            orderType = intent.getStringExtra("orderType");
            usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) intent.getSerializableExtra("usersBean");
        }
        // For order type "A" and user "B" the title reads "主项进度-A-B"; the user name is read
        // without a check, so the launching intent is expected to include usersBean.
        tvDetailName.setText("主项进度-" + orderType + "-" + usersBean.getUserName());
        // The fragments are created before the first showFragment call, which needs a non-null
        // fragment.
        initFragment();
        showFragment(orderDimenFragment);

    }

    private void initFragment() {
        orderDimenFragment = ChangfanOrderDimenFragment.newInstance();
        customerDimenFragment = CustomerDimenFragment.newInstance();
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(orderDimenFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(customerDimenFragment);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void showFragment(BaseFragment fragment) {
        // Repeated checks of the current tab are ignored, so no new transaction is made.
        if (mCurrentFragment != fragment) {
            FragmentManager activity = this.getSupportFragmentManager();
            FragmentTransaction translation = activity.beginTransaction();
            // The previous fragment is hidden rather than removed, so its view stays in the
            // container for a later switch back.
            translation.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            Bundle bundle = new Bundle();
            bundle.putSerializable("usersBean", usersBean);
            bundle.putString("projectId", projectId);
            bundle.putString("orderType", orderType);
            // The bundle is built fresh from the activity's fields each time a tab becomes
            // current.
            fragment.setArguments(bundle);

            // isAdded tells a first display, which adds the fragment to fl_order, from a return
            // visit, which only shows it.
            if (!fragment.isAdded()) {
                translation.add(R.id.fl_order, fragment).show(fragment).commit();
            } else {
                translation.show(fragment).commit();
            }
        }
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_filter:
                // Tapping filter only shows a short toast.
                ToastUtils.showShort("筛选");
                break;
        }
    }
}
