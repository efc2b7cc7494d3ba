/*
 * Loads sales totals for today, yesterday, this month and the previous month from the server and
 * shows them on this fragment's screen. initData reads the stored order token and starts one OkGo
 * POST from getTotalSaleOrderData. parseCountJson checks the response's Success flag, then
 * setSaleData fills the counts and amounts and picks an up, down or equal arrow for each day and
 * month comparison. The views it writes are bound by TotalSalesReportFragment_ViewBinding, and the
 * detail link opens TotalSalesReportDetailActivity.
 */
package com.lanbedex.czbossside.ui.fragment.financialmange;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalSalesReportBean;
import com.lanbedex.czbossside.entity.TotalSalesReportBean.ResultBean;
import com.lanbedex.czbossside.entity.TotalSalesReportBean.ResultBean.MonthBean;
import com.lanbedex.czbossside.entity.TotalSalesReportBean.ResultBean.PreMonthBean;
import com.lanbedex.czbossside.entity.TotalSalesReportBean.ResultBean.TodayBean;
import com.lanbedex.czbossside.entity.TotalSalesReportBean.ResultBean.YesterdayBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.financialmanage.TotalSalesReportDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.UUID;

public class TotalSalesReportFragment extends BaseFragment {


    /**
     * The bound fields are set from the layout by TotalSalesReportFragment_ViewBinding and are
     * null again after unbind; view0, tvDetail and the tvEvaluate and Show fields are bound but
     * this class never sets their text.
     */
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_evaluate1)
    TextView tvEvaluate1;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_money2_show)
    TextView tvMoney2Show;
    @BindView(R.id.tv_evaluate2)
    TextView tvEvaluate2;
    @BindView(R.id.tv_money3)
    TextView tvMoney3;
    @BindView(R.id.tv_evaluate3)
    TextView tvEvaluate3;
    @BindView(R.id.tv_money4_show)
    TextView tvMoney4Show;
    @BindView(R.id.tv_money4)
    TextView tvMoney4;
    @BindView(R.id.tv_evaluate4)
    TextView tvEvaluate4;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_show1)
    TextView tvShow1;
    @BindView(R.id.tv_show2)
    TextView tvShow2;
    @BindView(R.id.tv_show3)
    TextView tvShow3;
    @BindView(R.id.tv_show4)
    TextView tvShow4;
    @BindView(R.id.tv_show5)
    TextView tvShow5;
    @BindView(R.id.tv_show6)
    TextView tvShow6;
    @BindView(R.id.tv_show7)
    TextView tvShow7;
    @BindView(R.id.tv_show8)
    TextView tvShow8;
    @BindView(R.id.iv_today)
    ImageView ivToday;
    @BindView(R.id.iv_daily)
    ImageView ivDaily;
    @BindView(R.id.iv_this_month_count)
    ImageView ivThisMonthCount;
    @BindView(R.id.iv_this_month_amount)
    ImageView ivThisMonthAmount;
    /**
     * Read from SPUtils in initData and passed to RequestTools.getAuth, so it must be loaded
     * before any request is built.
     */
    private String access_token_order;

    /**
     * Sets no arguments, so the fragment needs no input to build itself.
     */
    public static TotalSalesReportFragment newInstance() {

        TotalSalesReportFragment fragment = new TotalSalesReportFragment();
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_sales_report;
    }

    @Override
    public void initData() {
        // This has to run before getTotalSaleOrderData, because the request signs itself with this
        // field.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //获取总营业额
        showLoading();
        getTotalSaleOrderData();
    }

    private void getTotalSaleOrderData() {
        // The body is an empty JSON object; the same string goes into getAuth and into the Data
        // param, so both must be built from one value.
        JSONObject jsonObject = new JSONObject();
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        // Each call gets a new random UUID string as the third getAuth argument.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order
                , UUID.randomUUID() + "");
        String authJson = GloHelper.parseObject2JsonString(auth);

        OkGo.<String>post(Constants.TOTAL_SALE_ORDER_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hides the loader before parsing, so the indicator is cleared even if
                        // parsing then fails.
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Calls the StringCallback default first, then clears the loader and shows
                        // a short toast.
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Parses the body twice: fastjson reads only the Success flag, then Gson maps the whole text
     * into TotalSalesReportBean. When Success is false, the text of Error.Message is shown
     * instead.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            TotalSalesReportBean totalSalesReportBean = gson.fromJson(result, TotalSalesReportBean.class);
            if (totalSalesReportBean != null) {
                TotalSalesReportBean.ResultBean resultBean = totalSalesReportBean.getResult();
                setSaleData(resultBean);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            // Concatenating with "" turns a null message into the text "null" rather than an empty
            // toast.
            ToastUtils.showShort("" + error_description);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setSaleData(ResultBean resultBean) {
        TodayBean todayBean = resultBean.getToday();
        YesterdayBean yesterdayBean = resultBean.getYesterday();
        // Counts get the "笔" suffix; amounts get a "¥" prefix and go through
        // CalculateUtil.doublePrice after Double.valueOf.
        tvMoney1.setText(todayBean.getOrderCount() + "笔");
        tvMoney2.setText("¥" + CalculateUtil.doublePrice(Double.valueOf(todayBean.getProductMoney())));
        //比较订单数
        int a = CalculateUtil.isDateBigger("" + yesterdayBean.getOrderCount(), "" + todayBean.getOrderCount());
        //比较订单金额
        int b = CalculateUtil.isDateBigger(CalculateUtil.doublePrices(Double.valueOf(yesterdayBean.getProductMoney())),
                CalculateUtil.doublePrices(Double.valueOf(todayBean.getProductMoney())));
        // The sign of a picks ivToday's icon for the order count, and b picks ivDaily's icon for
        // the amount. For example, a result of -1 shows img_down and 0 shows img_equal.
        if (a == 0) {
            ivToday.setImageResource(R.mipmap.img_equal);
        } else if (a < 0) {
            ivToday.setImageResource(R.mipmap.img_down);
        } else {
            ivToday.setImageResource(R.mipmap.img_up);
        }

        if (b == 0) {
            ivDaily.setImageResource(R.mipmap.img_equal);
        } else if (b < 0) {
            ivDaily.setImageResource(R.mipmap.img_down);
        } else {
            ivDaily.setImageResource(R.mipmap.img_up);
        }

        MonthBean monthBean = resultBean.getMonth();
        PreMonthBean preMonthBean = resultBean.getPreMonth();
        //比较本月订单数
        int c = CalculateUtil.isDateBigger("" + preMonthBean.getOrderCount(), "" + monthBean.getOrderCount());
        //比较本月金额
        int d = CalculateUtil.isDateBigger(CalculateUtil.doublePrices(Double.valueOf(preMonthBean.getProductMoney())),
                CalculateUtil.doublePrices(Double.valueOf(monthBean.getProductMoney())));
        // The sign of c sets the order-count arrow, and the sign of d sets the amount arrow.
        if (c == 0) {
            ivThisMonthCount.setImageResource(R.mipmap.img_equal);
        } else if (c < 0) {
            ivThisMonthCount.setImageResource(R.mipmap.img_down);
        } else {
            ivThisMonthCount.setImageResource(R.mipmap.img_up);
        }

        if (d == 0) {
            ivThisMonthAmount.setImageResource(R.mipmap.img_equal);
        } else if (d < 0) {
            ivThisMonthAmount.setImageResource(R.mipmap.img_down);
        } else {
            ivThisMonthAmount.setImageResource(R.mipmap.img_up);
        }


        tvMoney3.setText(monthBean.getOrderCount() + "笔");
        tvMoney4.setText("¥" + CalculateUtil.doublePrice(Double.valueOf(monthBean.getProductMoney())));


        // tvShow1 to tvShow4 show this month's product money, order count, discount disparity and
        // total money; tvShow5 to tvShow8 show the same four fields for the previous month, in the
        // same order.
        tvShow1.setText("" + CalculateUtil.doublePrice(Double.valueOf(monthBean.getProductMoney())));
        tvShow2.setText("" + monthBean.getOrderCount());
        tvShow3.setText("" + CalculateUtil.doublePrice(Double.valueOf(monthBean.getDiscountDisparity())));
        tvShow4.setText("" + CalculateUtil.doublePrice(Double.valueOf(monthBean.getTotalMoney())));

        tvShow5.setText("" + CalculateUtil.doublePrice(Double.valueOf(preMonthBean.getProductMoney())));
        tvShow6.setText("" + preMonthBean.getOrderCount());
        tvShow7.setText("" + CalculateUtil.doublePrice(Double.valueOf(preMonthBean.getDiscountDisparity())));
        tvShow8.setText("" + CalculateUtil.doublePrice(Double.valueOf(preMonthBean.getTotalMoney())));

    }

    @Override
    public void addListeners() {
        // The fragment itself is passed as the listener, so tv_detail clicks are handled by this
        // class.
        tvDetail.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                // Starts the detail screen from mContext with no extras, so it gets no data from
                // this fragment.
                Intent intent = new Intent(mContext, TotalSalesReportDetailActivity.class);
                mContext.startActivity(intent);
                break;
        }
    }
}
