/*
 * Binds each monthly report result to a six-column row. On every bind it parses the item's
 * embedded JSON text with Gson into a MonthCheckListBean, which supplies the shop counts and the
 * achievement figure. Clicks on ll_view go to the adapter's item-child click listener.
 */
package com.lanbedex.czbossside.adapter.business;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.MonthCheckListBean;
import com.lanbedex.czbossside.entity.MonthReportBean;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.google.gson.Gson;

import java.util.List;

public class MonthCheckReportListAdapter extends BaseQuickAdapter<MonthReportBean.ResultBean, BaseViewHolder> {
    public MonthCheckReportListAdapter(List<MonthReportBean.ResultBean> data) {
        super(R.layout.item_month_check_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthReportBean.ResultBean item) {
        // Registered on each bind, so the clicked row's position reaches the child click listener.
        helper.addOnClickListener(R.id.ll_view);
        TextView tvMonth1 = helper.getView(R.id.tv_month1);
        TextView tvMonth5 = helper.getView(R.id.tv_month5);

        String mDepart = item.getDepartment();
        // A null department shows as blank instead of "null", and both branches overwrite recycled
        // text.
        if (mDepart == null) {
            tvMonth1.setText("");
        } else {
            tvMonth1.setText("" + mDepart);
        }

        String result = item.getJavaJsonText();

        Gson gson = new Gson();
        // A new Gson is built and the text is parsed again every time a row is bound, including
        // when it scrolls back into view.
        MonthCheckListBean monthCheckListBean = gson.fromJson(result, MonthCheckListBean.class);

        helper.setText(R.id.tv_month2, "" + item.getName());
        helper.setText(R.id.tv_month3, "" + monthCheckListBean.getRunShop());
        helper.setText(R.id.tv_month4, "" + monthCheckListBean.getNumberShops());

        MonthCheckListBean.AchievementInfoBean achievementInfoBean = monthCheckListBean.getAchievementInfo();
        // Emptied first, so a row without achievement info shows none rather than a recycled
        // view's previous value.
        tvMonth5.setText("");
        if (achievementInfoBean != null) {
            // Only the achievement is formatted with CalculateUtil.doublePrice; the two shop
            // fields are shown as returned.
            double achievement = achievementInfoBean.getAchievement();
            tvMonth5.setText("" + CalculateUtil.doublePrice(achievement));
        }

        helper.setText(R.id.tv_month6, "" + item.getCustomerTotalCount());


    }
}
