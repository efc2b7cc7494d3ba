/*
 * Shows order progress for one project and one user as two switchable tabs, each backed by a
 * fragment placed in one container. initData reads the project id, order type and a user bean from
 * the launching Intent, sets the title, builds both fragments and shows the first. The radio group
 * then swaps between them through showFragment, which hides the current fragment and adds or
 * reveals the chosen one. The same three values are handed to whichever fragment is shown, as its
 * arguments.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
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
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.CustomerDimenFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.ReBackOrderDimenFragment;

public class ReBackShoppingOrderDetailActivity extends BaseFragmentsActivity {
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

    private ReBackOrderDimenFragment orderDimenFragment;

    private CustomerDimenFragment customerDimenFragment;

    private String projectId;
    private String orderType;


    // 当前Fragment
    private android.support.v4.app.Fragment mCurrentFragment = new android.support.v4.app.Fragment();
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
        // The title joins a fixed label, orderType and the user name. getUserName is called
        // without a check, so the launching Intent must carry a usersBean extra.
        tvDetailName.setText("主项进度-" + orderType + "-" + usersBean.getUserName());
        // initFragment must run before showFragment, since showFragment works on
        // orderDimenFragment and would otherwise receive null.
        initFragment();
        showFragment(orderDimenFragment);
    }


    /**
     * 初始化Fragment
     */
    private void initFragment() {
        orderDimenFragment = ReBackOrderDimenFragment.newInstance();
        customerDimenFragment = CustomerDimenFragment.newInstance();

    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Only the two tab ids switch fragments; any other checked id matches no case and
                // changes nothing.
                switch (checkedId) {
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

    /**
     * 切换Fragment显示
     */
    private void showFragment(BaseFragment fragment) {
        // Reselecting the fragment already shown skips the transaction entirely, so repeated taps
        // on one tab do no work.
        if (mCurrentFragment != fragment) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            // Arguments are rebuilt from the three fields on every switch, so both fragments
            // receive the same user, project and order type.
            Bundle bundle = new Bundle();
            bundle.putSerializable("usersBean", usersBean);
            bundle.putString("projectId", projectId);
            bundle.putString("orderType", orderType);
            fragment.setArguments(bundle);
            // A fragment is added to fl_order only the first time it is shown. Later switches just
            // show it again, reusing the existing instance instead of creating a new one.
            if (!fragment.isAdded()) {
                ft.add(R.id.fl_order, fragment).show(fragment).commit();
            } else {
                ft.show(fragment).commit();
            }
        }

    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // tv_filter only shows a short toast with a fixed text.
            case R.id.tv_filter:
                ToastUtils.showShort("筛选");
                break;
            default:
                break;
        }
    }

}
