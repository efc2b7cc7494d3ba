/*
 * Hosts seven report fragments on one screen and switches between them with a radio-group tab bar.
 * initData builds every fragment once and shows the sales report first. From then on the tab
 * listener passes the already-built instance for the checked button to showFragment, which places
 * it in the container returned by getFragmentContentId. The back-home image closes the activity
 * through setOnClick.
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
import com.lanbedex.czbossside.ui.fragment.financialmange.CashMoneyReportFragment;
import com.lanbedex.czbossside.ui.fragment.financialmange.ExitReportFragment;
import com.lanbedex.czbossside.ui.fragment.financialmange.HomeSalesReportFragment;
import com.lanbedex.czbossside.ui.fragment.financialmange.IncomeReportFragment;
import com.lanbedex.czbossside.ui.fragment.financialmange.PayableReportFragment;
import com.lanbedex.czbossside.ui.fragment.financialmange.ProfitReportFragment;
import com.lanbedex.czbossside.ui.fragment.financialmange.ReceivableReportFragment;

public class FinancialManageActivity extends BaseFragmentActivity {
    /**
     * One instance per tab. All are created in initFragment and reused on each switch, so this
     * class does not rebuild a fragment when its tab is picked again.
     */
    private HomeSalesReportFragment homeSalesReportFragment;
    private ReceivableReportFragment receivableReportFragment;
    private ProfitReportFragment profitReportFragment;
    private CashMoneyReportFragment cashMoneyReportFragment;
    private IncomeReportFragment incomeReportFragment;
    private PayableReportFragment payableReportFragment;
    private ExitReportFragment exitReportFragment;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.iv_back_home)
    ImageView ivBackHome;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    @Override
    public int getLayoutId() {
        return R.layout.activity_financial_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must run before showFragment and before any tab change can fire, since all seven
        // fragment fields start out null.
        initFragment();
        //默认显示销售报表
        showFragment(homeSalesReportFragment);
    }

    private void initFragment() {
        homeSalesReportFragment = HomeSalesReportFragment.newInstance();
        receivableReportFragment = ReceivableReportFragment.newInstance();
        profitReportFragment = ProfitReportFragment.newInstance();
        cashMoneyReportFragment = CashMoneyReportFragment.newInstance();
        incomeReportFragment = IncomeReportFragment.newInstance();
        payableReportFragment = PayableReportFragment.newInstance();
        exitReportFragment = ExitReportFragment.newInstance();
    }

    @Override
    public void addListeners() {
        // Registers the activity itself as the listener; the click handling shown here is
        // setOnClick, which acts only on the back-home id.
        ivBackHome.setOnClickListener(this);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each of the seven button ids maps to one fragment. Any other id, such as the -1
                // a RadioGroup reports when its check is cleared, changes nothing.
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(homeSalesReportFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(receivableReportFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(profitReportFragment);
                        break;
                    case R.id.rb_tab4:
                        showFragment(cashMoneyReportFragment);
                        break;
                    case R.id.rb_tab5:
                        showFragment(incomeReportFragment);
                        break;
                    case R.id.rb_tab6:
                        showFragment(payableReportFragment);
                        break;
                    case R.id.rb_tab7:
                        showFragment(exitReportFragment);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getFragmentContentId() {
        // The frame layout that showFragment fills; this id has to exist in
        // activity_financial_manage.
        return R.id.fl_financial_content;
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_home:
                finish();
                break;
            default:
                break;
        }
    }
}
