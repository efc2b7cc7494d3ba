/*
 * Shows a second-level screen for one purchase-order entry. It reads a project id, an order type
 * and a user bean from the launching intent, and titles the page with the order type and the user
 * name. Its radio group switches between two fragments in one frame layout. Each switch passes the
 * same three values to the target fragment as arguments, hides the fragment shown before and shows
 * the target, adding it to fl_order the first time. The order-dimension fragment is shown first,
 * at the end of initData.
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
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.CustomerDimenFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.OrderDimenFragment;

/**
 * @describe: 主项进度-采购订单二级界面
 */
public class ShoppingOrderDetailActivity extends BaseFragmentsActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.fl_order)
    FrameLayout flOrder;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;

    /**
     * User supplied by the launcher; its name goes into the title and the bean is forwarded to
     * both fragments.
     */
    private SalesManListBean.ResultBeanXX.TeamsBean.UsersBean usersBean;
    private OrderDimenFragment orderDimenFragment;
    private CustomerDimenFragment customerDimenFragment;

    private String projectId;
    private String orderType;

    /**
     * Starts as a bare Fragment that is never added, so the first showFragment call always differs
     * from it and runs a transaction. After that it holds whichever fragment is visible.
     */
    private Fragment mCurrentFragment = new Fragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_order_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            projectId = intent.getStringExtra("projectId");
            orderType = intent.getStringExtra("orderType");
            // Read back as Serializable, so the sender must put it under the same key "usersBean".
            usersBean = (SalesManListBean.ResultBeanXX.TeamsBean.UsersBean) intent.getSerializableExtra("usersBean");
        }
        // Requires usersBean to be non-null, because getUserName is called on it. With orderType
        // "采购订单" and user name "u1", the title becomes "主项进度-采购订单-u1".
        tvDetailName.setText("主项进度-"+orderType+"-"+usersBean.getUserName());
        // Must run before showFragment, which would otherwise receive a null fragment.
        initFragment();
        showFragment(orderDimenFragment);
    }

    private void initFragment(){
        orderDimenFragment = OrderDimenFragment.newInstance();
        customerDimenFragment = CustomerDimenFragment.newInstance();
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkID) {
                switch (checkID){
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

    private void showFragment(BaseFragment from) {
        // Skips the transaction entirely when the requested fragment is already current, so
        // tapping the checked tab again does nothing.
        if (mCurrentFragment != from) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // 先将已有的fragment隐藏起来
            ft.hide(mCurrentFragment);
            // Updated before the commit so that the next call hides this fragment.
            mCurrentFragment = from;
            Bundle bundle = new Bundle();
            bundle.putSerializable("usersBean",usersBean);
            bundle.putString("projectId",projectId);
            bundle.putString("orderType",orderType);
            // Arguments are rebuilt from the activity fields on every switch, so both fragments
            // receive the same project, order type and user.
            from.setArguments(bundle);
            // Only the first show of a fragment adds it; later switches just unhide the existing
            // instance, which keeps its view.
            if (!from.isAdded()) {
                // 添加并显示新的fragment
                ft.add(R.id.fl_order, from).show(from).commit();
            } else {
                // 显示新的fragment
                ft.show(from).commit();
            }
        }
    }

    @Override
    public void setOnClick(View view) {
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_filter:
                // The filter control only shows a short toast.
                ToastUtils.showShort("筛选");
                break;
            default:
                break;
        }
    }
}
