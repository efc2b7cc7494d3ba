/*
 * 进货报表详情页 with two detail fragments that share one container and are chosen by a radio group.
 * initData creates both fragments once and shows the export one first. The radio group's listener
 * then switches between the two by the checked button's id. The back view's click hides the soft
 * keyboard and finishes the activity.
 */
package com.lanbedex.czbossside.ui.activity.financialmanage;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragmentActivity;
import com.lanbedex.czbossside.ui.fragment.financialmange.incomereport.ExportDetailFragment;
import com.lanbedex.czbossside.ui.fragment.financialmange.incomereport.ReceiptDetailFragment;

/**
 * 进货报表详情页
 */

public class IncomeReportDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rg_type)
    RadioGroup rgType;

    private ExportDetailFragment exportDetailFragment;
    private ReceiptDetailFragment receiptDetailFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_report_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化Fragment
        initFragment();
        // The export detail fragment is the one visible when the page opens, before any radio
        // button changes.
        showFragment(exportDetailFragment);
    }

    private void initFragment() {
        // Both fragments are built once, and the same two instances are reused on every tab
        // switch.
        exportDetailFragment = ExportDetailFragment.newInstance();
        receiptDetailFragment = ReceiptDetailFragment.newInstance();
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // A checked id other than the two tabs falls through the switch and leaves the
                // current fragment shown.
                switch (checkedId) {
                    case R.id.rb_tab1:
                        showFragment(exportDetailFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(receiptDetailFragment);
                        break;
                }
            }
        });
    }

    @Override
    protected int getFragmentContentId() {
        // Id of the layout container that hosts the fragments.
        return R.id.fl_show_income;
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // The keyboard is hidden before finish so it does not stay open after the page
                // closes.
                KeyboardUtils.hideSoftInput(this);
                finish();
                break;
        }
    }
}
