/*
 * Shows a month-over-month sales order summary. initData reads a stored token and posts one
 * request. The StringCallback hands the reply to parseCountJson, which fills fourteen text views
 * through setOrderData with this month's and last month's counts and percentages. The token field
 * is the only state the request shares, and initData sets it before getDataList builds the Auth
 * parameter from it. A tap on the detail label opens TotalSalesOrderNumberDetailActivity.
 */
package com.lanbedex.czbossside.ui.fragment.saleorder;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TotalOrderBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.salesorder.TotalSalesOrderNumberDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.UUID;

/**
 * 总销售单数详情
 */

public class TotalSalesOrderFragment extends BaseFragment {

    /**
     * Clickable label registered in addListeners; its click is the only action handled in
     * setOnClick.
     */
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    //本月总销量
    @BindView(R.id.tv_order_show1)
    TextView tvOrderShow1;

    //环比上月总销量
    @BindView(R.id.tv_order_show2)
    TextView tvOrderShow2;

    //本月总销售客户
    @BindView(R.id.tv_order_show3)
    TextView tvOrderShow3;

    //环比上月总销售客户
    @BindView(R.id.tv_order_show4)
    TextView tvOrderShow4;

    //本月首次铺货
    @BindView(R.id.tv_order_show5)
    TextView tvOrderShow5;

    //环比上月首次铺货
    @BindView(R.id.tv_order_show6)
    TextView tvOrderShow6;

    //本月首次铺货占比总量
    @BindView(R.id.tv_order_show7)
    TextView tvOrderShow7;

    //环比上月首次铺货占比总量
    @BindView(R.id.tv_order_show8)
    TextView tvOrderShow8;

    //本月首次铺货占比客户
    @BindView(R.id.tv_order_show9)
    TextView tvOrderShow9;

    //环比上月首次铺货占比客户
    @BindView(R.id.tv_order_show10)
    TextView tvOrderShow10;

    //本月销售退回
    @BindView(R.id.tv_order_show11)
    TextView tvOrderShow11;

    //环比上月销售退回
    @BindView(R.id.tv_order_show12)
    TextView tvOrderShow12;

    //本月销售退货占比
    @BindView(R.id.tv_order_show13)
    TextView tvOrderShow13;

    //环比上月销售退货占比
    @BindView(R.id.tv_order_show14)
    TextView tvOrderShow14;



    /**
     * Token read from SPUtils under "access_token_order" in initData and fed into the Auth of
     * every request; it is unset until initData runs.
     */
    private String access_token_order;

    /**
     * Factory with no arguments; nothing is put in a bundle, so all content comes from the request
     * made in initData.
     */
    public static TotalSalesOrderFragment newInstance() {
        TotalSalesOrderFragment totalSalesOrderFragment = new TotalSalesOrderFragment();
        return totalSalesOrderFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_sales_order;
    }

    /**
     * The token must be read before getDataList, which signs with it; the loading indicator shown
     * here is hidden in both the success and error callbacks.
     */
    @Override
    public void initData() {
        //获取access_token_order
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        showLoading();
        getDataList();
    }

    /**
     * Sends a single POST whose Data is a JSONObject with no fields; RequestTools builds the Auth
     * from that same body text, the token and a fresh random UUID, so each call carries its own
     * id.
     */
    private void getDataList(){
        JSONObject jsonObject1 = new JSONObject();

        String body = jsonObject1.toJSONString();

        LogUtils.i("body的值为==" + body);

        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());

        //添加json头消息
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Auth and Data travel as request parameters, Auth as JSON text from GloHelper; tag(this)
        // ties the request to this fragment so OkGo can find or cancel it by that tag.
        PostRequest<String> request = OkGo.<String>post(Constants.DAILY_TOTAL_ORDER_URL)
                .tag(this)
                .headers("Content-Type","application/json")
                .params("Auth", authJson)
                .params("Data",body);


        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // hideLoading runs before parsing, so the indicator is gone even if parsing or
                // view updates then throw.
                String body = response.body().toString();
                LogUtils.i("请求成功返回===" + body);
                hideLoading();
                parseCountJson(body);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On transport failure only a toast is shown; the views keep whatever text the
                // layout gave them.
                hideLoading();
                ToastUtils.showShort("网络请求失败，请稍后再试！");
            }
        });
    }

    /**
     * Reads the Success flag with fastjson first; only when it is true is the whole text parsed
     * again with Gson into TotalOrderBean, and a null bean leaves the views untouched. When it is
     * false, the text under Error.Message is shown in a toast.
     */
    private void parseCountJson(String result){
        JSONObject object = JSONObject.parseObject(result);

        boolean mCode = object.getBoolean("Success");
        if (mCode) {
            //解析返回的 Result
            Gson gson = new Gson();
            TotalOrderBean currOrder = gson.fromJson(result, TotalOrderBean.class);
            if (currOrder != null) {
                TotalOrderBean.ResultBean model = currOrder.getResult();

               setOrderData(model);

            }
        } else {

            //请求失败响应
            JSONObject fail = object.getJSONObject("Error");
            String error_description = fail.getString("Message");

            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Each metric fills a this-month view and a last-month view. Percentages come from
     * CalculateUtil.getProgress with the base count passed first and the part second, and are
     * shown with a "%" suffix.
     */
    private void setOrderData(TotalOrderBean.ResultBean model ){
        TotalOrderBean.ResultBean.ThisMonthBean thisMonth = model.getThisMonth();
        TotalOrderBean.ResultBean.PrevMonthBean preMonth = model.getPrevMonth();
        //thisMonth都是本月数据，preMonth都是上个月数据
        //本月总订单数目
        int thisTotalOrder = thisMonth.getTotalOrderCount();
        //环比上个月总数
        int preTotalOrder = preMonth.getTotalOrderCount();

        tvOrderShow1.setText(thisTotalOrder + "");
        tvOrderShow2.setText(preTotalOrder + "");

        //本月客户总数
        int thisTotalcusF = thisMonth.getTotalCustomerCount();
        //本月开单客户
        int thisTotalcusC = thisMonth.getCustomerCount();
        //本月客户占比
        int thisPersentC = CalculateUtil.getProgress(thisTotalcusF,thisTotalcusC);

        //环比上个月客户总数
        int preTotalcusF = preMonth.getTotalCustomerCount();
        //环比上个月开单客户
        int preTotalcusC = preMonth.getCustomerCount();
        //环比上个月占比
        int prePersentC = CalculateUtil.getProgress(preTotalcusF,preTotalcusC);

        // These views show CustomerCount; TotalCustomerCount is used only as the base for the
        // first-stock customer percentages further down.
        tvOrderShow3.setText(thisTotalcusC + "");
        tvOrderShow4.setText(preTotalcusC + "");


        //本月首次铺货
        int thisFirstOrder = thisMonth.getFirstOrderCount();
        //环比上个月
        int preFirstOrder = preMonth.getFirstOrderCount();

        tvOrderShow5.setText(thisFirstOrder + "");
        tvOrderShow6.setText(preFirstOrder + "");

        //首次铺货占比总订单
        int thisFirstP1 = CalculateUtil.getProgress(Float.valueOf(thisTotalOrder + "").floatValue(),Float.valueOf(thisFirstOrder + "").floatValue());
        //首次铺货占比总客户
        int thisFirstP2 = CalculateUtil.getProgress(Float.valueOf(thisTotalcusF + "").floatValue(),Float.valueOf(thisFirstOrder + "").floatValue());
        //首次铺货占比总订单
        int preFirstP1 = CalculateUtil.getProgress(Float.valueOf(preTotalOrder + "").floatValue(),Float.valueOf(preFirstOrder + "").floatValue());
        //首次铺货占比总客户
        int preFirstP2 = CalculateUtil.getProgress(Float.valueOf(preTotalcusF + "").floatValue(),Float.valueOf(preFirstOrder + "").floatValue());

        tvOrderShow7.setText(thisFirstP1 + "%");
        tvOrderShow8.setText(preFirstP1 + "%");
        tvOrderShow9.setText(thisFirstP2 + "%");
        tvOrderShow10.setText(preFirstP2 + "%");

        //销售退回
        int  thisReturnOrder = thisMonth.getReturnOrderCount();
        //环比上个月
        int preReturnOrder = preMonth.getReturnOrderCount();

        tvOrderShow11.setText(thisReturnOrder + "");
        tvOrderShow12.setText(preReturnOrder + "");

        //销售退回占比
        int thisReturnPercent = CalculateUtil.getProgress(Float.valueOf(thisTotalOrder + "").floatValue(),Float.valueOf(thisReturnOrder + "").floatValue());

        int preReturnPercent = CalculateUtil.getProgress(Float.valueOf(preTotalOrder + "").floatValue(),Float.valueOf(preReturnOrder + "").floatValue());

        tvOrderShow13.setText(thisReturnPercent + "%");
        tvOrderShow14.setText(preReturnPercent + "%");

    }

    @Override
    public void addListeners() {
        // The fragment itself is the listener; setOnClick decides by view id what a click does.
        tvDetail.setOnClickListener(this);

    }

    @Override
    public void setOnClick(View v) {
        // Only tv_detail starts an activity, with a bare intent and no extras; any other id falls
        // through with no action.
        switch (v.getId()) {
            case R.id.tv_detail:
                Intent intent = new Intent(mContext, TotalSalesOrderNumberDetailActivity.class);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }

    }
}
