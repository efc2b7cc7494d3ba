/*
 * Reuses the whole yearly month-list screen of ReceivableReportFragment and only swaps the four
 * pieces that parent calls back into: the URL it posts the year to, the screen the detail link
 * opens, the list adapter and how the reply is turned into rows. Loading, the year picker and
 * error toasts all stay in the parent.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lanbedex.czbossside.adapter.financialmanage.IncomeReportListAdapter;
import com.lanbedex.czbossside.entity.IncomeReportBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.IncomeReportDetailActivity;

import java.util.List;

/**
 * 收支报表：与应收报表相同的按年月份列表，列出每月收入和支出，查看明细进入收支明细
 */
public class IncomeReportFragment extends ReceivableReportFragment {

    public static IncomeReportFragment newInstance() {
        IncomeReportFragment incomeReportFragment = new IncomeReportFragment();
        return incomeReportFragment;
    }

    @Override
    protected String getReportUrl() {
        return Constants.SALE_INCOME_URL;
    }

    @Override
    protected Class<?> getDetailActivity() {
        return IncomeReportDetailActivity.class;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new IncomeReportListAdapter(null);
    }

    @Override
    protected List<?> parseResult(String result) {
        // Parses with IncomeReportBean so the items fit IncomeReportListAdapter. The parent calls
        // this only after the reply's Success flag is true.
        return new Gson().fromJson(result, IncomeReportBean.class).getResult();
    }
}
