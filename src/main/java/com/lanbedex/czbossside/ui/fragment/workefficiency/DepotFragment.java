/*
 * Shows warehouse efficiency figures: a horizontal strip of warehouses and, below it,
 * order-processing counts for the selected warehouse over four time windows. initData reads the
 * stored order token, builds both lists and requests the warehouse list. A successful list sets
 * mWareHouseId to the first warehouse and starts its detail request, so the two requests run in
 * sequence under one loading indicator. Tapping a warehouse records it in the strip adapter,
 * clears the detail list and requests that warehouse's figures. Each detail response is turned
 * into four DepotOrderBean rows appended to dataList, the list the detail adapter holds.
 */
package com.lanbedex.czbossside.ui.fragment.workefficiency;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.workefficiency.DepotShowListAdapter;
import com.lanbedex.czbossside.adapter.workefficiency.WareHouseListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.DepotEfficiencyBean;
import com.lanbedex.czbossside.entity.DepotOrderBean;
import com.lanbedex.czbossside.entity.WareHouseListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DepotFragment extends BaseFragment {

    @BindView(R.id.rv_state)
    RecyclerView rvState;
    @BindView(R.id.rv_depart_visit)
    RecyclerView rvDepartVisit;

    /**
     * Token read from SPUtils under the key access_token_order and passed to RequestTools.getAuth
     * for both requests.
     */
    private String access_token_order; // order的token参数

    private List<WareHouseListBean.ResultBean> statusList; // 仓库列表
    private WareHouseListAdapter wareHouseListAdapter; // 仓库列表适配器

    /**
     * Rows shown in the lower list, one per time window for the selected warehouse.
     */
    private List<DepotOrderBean> dataList; // 仓库数据列表
    private DepotShowListAdapter depotShowListAdapter; // 仓库数据列表适配器
    /**
     * Id sent in the detail request. It is set from the first warehouse after loading and from
     * each tapped warehouse.
     */
    private String mWareHouseId; // 仓库Id

    public static DepotFragment newInstance() {
        DepotFragment depotFragment = new DepotFragment();
        return depotFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depot;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initRecyclerView();
        // The indicator shown here covers both the warehouse request and the first detail request
        // that follows it.
        showLoading();
        getWareHouseList();
    }

    private void initRecyclerView() {
        statusList = new ArrayList<>();
        dataList = new ArrayList<>();

        //定义横向布局管理器
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        //设置方向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The horizontal warehouse strip has the custom manager's scrolling turned off.
        layoutManager.setScrollEnabled(false);
        //设置布局管理器
        rvState.setLayoutManager(layoutManager);

        // The lower list is vertical with scrolling enabled.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rvDepartVisit.setLayoutManager(layoutManager1);
        rvDepartVisit.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // Each adapter receives the list instance it displays, so appending to statusList or
        // dataList and then refreshing updates the view.
        wareHouseListAdapter = new WareHouseListAdapter(statusList);// 仓库列表适配器
        rvState.setAdapter(wareHouseListAdapter);

        depotShowListAdapter = new DepotShowListAdapter(dataList);//设置适配器
        rvDepartVisit.setAdapter(depotShowListAdapter);

    }

    // 获取仓库列表
    private void getWareHouseList() {
        JSONObject jsonObject = new JSONObject();
        // The body is an empty fastjson object, serialized as {}.
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);

        // 转换为json字符串
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.WORK_WAREHOUSE_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // No hideLoading on this path: the indicator stays up for the detail
                        // request that follows, unless parseCountJson hides it.
                        parseCountJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    // 解析数据
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            WareHouseListBean wareHouseListBean = gson.fromJson(result, WareHouseListBean.class);
            if (wareHouseListBean != null) {
                List<WareHouseListBean.ResultBean> resultBeanList = wareHouseListBean.getResult();
                // 没有仓库时不再请求详情
                if (resultBeanList == null || resultBeanList.isEmpty()) {
                    // Hidden here because no detail request will follow to hide it.
                    hideLoading();
                    return;
                }
                // Appended to the list the strip adapter already holds, then handed back to that
                // adapter.
                statusList.addAll(resultBeanList);
                wareHouseListAdapter.setNewData(statusList);

                // The first warehouse is the default selection, and its id drives the first detail
                // request.
                mWareHouseId = statusList.get(0).getId();
                getDataList();
            }
        } else {
            JSONObject errorBean = jsonObject.getJSONObject("Error");
            String error_description = errorBean.getString("Message");
            ToastUtils.showShort(error_description + "");
            // Hidden because the failed list response ends the chain before any detail request.
            hideLoading();
        }
    }

    // 获取仓库详情数据列表
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        // The body carries the single key WareHouseId with the currently selected warehouse's id.
        jsonObject.put("WareHouseId", mWareHouseId);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);

        // 转换为json字符串
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.WORK_DEPOT_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // hideLoading runs before parsing, so the indicator is already gone
                        // whatever the parse does.
                        hideLoading();
                        parseDepotJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    // 解析数据
    private void parseDepotJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);

        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            // Mapped with Gson only after fastjson has found Success to be true.
            DepotEfficiencyBean depotEfficiencyBean = gson.fromJson(result, DepotEfficiencyBean.class);
            if (depotEfficiencyBean != null) {

                DepotEfficiencyBean.ResultBean resultBean = depotEfficiencyBean.getResult();
                if (resultBean != null) {

                    // Each time window becomes one row. The row holds a label, the order count,
                    // processed and unprocessed picking counts, processed and unprocessed packing
                    // counts, processed and unprocessed delivery counts, and the delivery-complete
                    // and order-complete counts, in the constructor's argument order.
                    DepotOrderBean depotOrderBean1 = new DepotOrderBean("今日", resultBean.get_今日_订单数量(), resultBean.get_今日_拣货单数_已处理(), resultBean.get_今日_拣货单数_未处理()
                            , resultBean.get_今日_打包单数_已处理(), resultBean.get_今日_打包单数_未处理(), resultBean.get_今日_送货单数_已处理(), resultBean.get_今日_送货单数_未处理()
                            , resultBean.get_今日_完成单数_送货完成(), resultBean.get_今日_完成单数_订单完成());
                    DepotOrderBean depotOrderBean2 = new DepotOrderBean("过去48小时", resultBean.get_过去48小时_订单数量(), resultBean.get_过去48小时_拣货单数_已处理(), resultBean.get_过去48小时_拣货单数_未处理()
                            , resultBean.get_过去48小时_打包单数_已处理(), resultBean.get_过去48小时_打包单数_未处理(), resultBean.get_过去48小时_送货单数_已处理(), resultBean.get_过去48小时_送货单数_未处理()
                            , resultBean.get_过去48小时_完成单数_送货完成(), resultBean.get_过去48小时_完成单数_订单完成());
                    DepotOrderBean depotOrderBean3 = new DepotOrderBean("过去72小时", resultBean.get_过去72小时_订单数量(), resultBean.get_过去72小时_拣货单数_已处理(), resultBean.get_过去72小时_拣货单数_未处理()
                            , resultBean.get_过去72小时_打包单数_已处理(), resultBean.get_过去72小时_打包单数_未处理(), resultBean.get_过去72小时_送货单数_已处理(), resultBean.get_过去72小时_送货单数_未处理()
                            , resultBean.get_过去72小时_完成单数_送货完成(), resultBean.get_过去72小时_完成单数_订单完成());
                    DepotOrderBean depotOrderBean4 = new DepotOrderBean("大于72小时", resultBean.get_大于72小时_订单数量(), resultBean.get_大于72小时_拣货单数_已处理(), resultBean.get_大于72小时_拣货单数_未处理()
                            , resultBean.get_大于72小时_打包单数_已处理(), resultBean.get_大于72小时_打包单数_未处理(), resultBean.get_大于72小时_送货单数_已处理(), resultBean.get_大于72小时_送货单数_未处理()
                            , resultBean.get_大于72小时_完成单数_送货完成(), resultBean.get_大于72小时_完成单数_订单完成());
                    // Rows are appended in window order: today, past 48 hours, past 72 hours, over
                    // 72 hours. A tap clears dataList before its request, so the tapped
                    // warehouse's rows replace the old ones.
                    dataList.add(depotOrderBean1);
                    dataList.add(depotOrderBean2);
                    dataList.add(depotOrderBean3);
                    dataList.add(depotOrderBean4);
                    depotShowListAdapter.setNewData(dataList);
                }


            }
        } else {
            // On failure the text at Error.Message is toasted; a null message shows as the word
            // null.
            JSONObject errorBean = jsonObject.getJSONObject("Error");
            String error_description = errorBean.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    @Override
    public void addListeners() {
        // 设置点击监听
        wareHouseListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped position in the adapter and redraws every item in the strip.
                wareHouseListAdapter.setCurrentItem(position);
                wareHouseListAdapter.notifyDataSetChanged();

                // Takes the id from statusList at the tapped position, the same list the strip
                // adapter displays.
                mWareHouseId = statusList.get(position).getId();
                // The old figures are cleared and the view is notified before the request, so the
                // lower list stays empty while loading.
                dataList.clear();
                depotShowListAdapter.notifyDataSetChanged();
                showLoading();
                getDataList();
            }
        });
    }

    /**
     * Left empty; warehouse taps arrive through the adapter listener set in addListeners.
     */
    @Override
    public void setOnClick(View v) {

    }
}
