/*
 * Shows one salesperson's orders for a project in two tabs that share one container: an order view
 * and a customer view. initData reads the project id, order type and user from the launching
 * intent. It then sets the title, builds both fragments and opens the order view. After that, the
 * radio group switches tabs through showFragment. showFragment hides the current fragment, gives
 * the new one the same three values as arguments, and adds it the first time it is shown.
 * mCurrentFragment is the state these calls share.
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
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.BackOrderDimenFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.CustomerDimenFragment;

/**
 * 选择后返订单
 */

public class BackShoppingOrderDetailActivity extends BaseFragmentsActivity {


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
     * Both tab fragments are built once in initFragment and kept, so switching tabs reuses the
     * same instances rather than creating new ones.
     */
    private BackOrderDimenFragment orderDimenFragment;
    private CustomerDimenFragment customerDimenFragment;
    /**
     * Starts as a bare placeholder that is never added to the container, so it never equals a real
     * tab and the first showFragment call always runs its transaction.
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
        // Joins a fixed prefix, the order type and the user's name, so order type "A" and user "B"
        // give "主项进度-A-B"; usersBean is read directly, so the intent is expected to carry that
        // extra.
        tvDetailName.setText("主项进度-" + orderType + "-" + usersBean.getUserName());
        // Must come before showFragment, which passes its argument straight to setArguments and
        // isAdded.
        initFragment();
        showFragment(orderDimenFragment);
    }

    private void initFragment() {
        orderDimenFragment = BackOrderDimenFragment.newInstance();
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
        // Reselecting the visible tab does nothing, so no transaction runs and no arguments are
        // replaced.
        if (mCurrentFragment != fragment) {
            FragmentManager activity = this.getSupportFragmentManager();
            FragmentTransaction translation = activity.beginTransaction();
            translation.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            // Arguments are rebuilt from the current fields on every switch, so both tabs see the
            // same project, type and user.
            Bundle bundle = new Bundle();
            bundle.putSerializable("usersBean", usersBean);
            bundle.putString("projectId", projectId);
            bundle.putString("orderType", orderType);
            fragment.setArguments(bundle);

            // A fragment is added to fl_order only on its first display; after that it is only
            // shown again, keeping one instance per tab.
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
                // The filter action only shows a short toast.
                ToastUtils.showShort("筛选");
                break;
        }
    }
}
