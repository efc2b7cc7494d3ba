/*
 * Reuses ReceivableReportFragment's year picker, request and list, changing only the URL posted to
 * and the activity the detail link opens. The adapter and the ReceivableReportBean parsing are
 * inherited, so the payable reply must have that same shape.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.PayableReportDetailActivity;

/**
 * 应付报表：与应收报表相同的月份列表，取应付接口，查看明细进入应付报表明细
 */
public class PayableReportFragment extends ReceivableReportFragment {

    public static PayableReportFragment newInstance() {
        PayableReportFragment payableReportFragment = new PayableReportFragment();
        return payableReportFragment;
    }

    @Override
    protected String getReportUrl() {
        return Constants.SALE_PAYABLE_REPORT_URL;
    }

    @Override
    protected Class<?> getDetailActivity() {
        return PayableReportDetailActivity.class;
    }
}
