/*
 * Shows a tenant's product categories in a RecyclerView and lets the user add, modify or delete
 * them. initData has to run first: it reads the token, registers on EventBus, builds the shared
 * dataList and adapter pair, and then loads the list. Each request is a POST with form params Auth
 * and Data, and its callback parses the JSON reply. Adding and modifying open other activities,
 * and the list reloads when EventBus delivers their success string. Deleting asks for confirmation
 * first, posts the category's Id and TenantId, and reloads on success.
 */
package com.lanbedex.czbossside.ui.fragment.productcategory;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.productcategory.ProductCategoryListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProductCategoryBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productcategory.AddProductCategoryActivity;
import com.lanbedex.czbossside.ui.activity.productcategory.ModifyProductCategoryActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProductCategoryFragment extends BaseFragment {
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;

    @BindView(R.id.rv_category_list)
    RecyclerView rvCategoryList;
    private ProductCategoryListAdapter productCategoryListAdapter;
    /**
     * Backing list shared with the adapter: the adapter is built on it and setNewData receives it,
     * so click positions index straight into it.
     */
    private List<ProductCategoryBean.ResultBean> dataList;
    /**
     * Empty UserBean whose serialized form is the Data body of every list request; nothing in this
     * class sets its fields.
     */
    private UserBean userBean;
    /**
     * Read once in initData from shared preferences key access_token_order and used to build the
     * Auth of both the list and the delete requests.
     */
    private String access_token_order;

    public static ProductCategoryFragment newInstance() {
        ProductCategoryFragment productCategoryFragment = new ProductCategoryFragment();
        return productCategoryFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_category;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        userBean = new UserBean();
        // Registration here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The list and adapter must exist before getDataList, since its callback appends to
        // dataList and notifies the adapter.
        initRecyclerView();

        // Either callback of getDataList hides this indicator again.
        showLoading();
        getDataList();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //接收更新的事件
    @Subscribe()
    public void onGetEvent(String callStr) {
        LogUtils.i("产品分类主页面收到了吗？==" + callStr);
        // A null event is ignored; otherwise the switch compares it with the strings posted when a
        // category is created or modified.
        if (callStr == null) {
            return;
        } else {
            switch (callStr) {
                case "产品分类创建成功":
                    // Clearing before the reload matters because parseTeamJson appends: three rows
                    // plus a reload of three would otherwise show six.
                    dataList.clear();
                    productCategoryListAdapter.notifyDataSetChanged();
                    getDataList();
                    break;

                case "产品分类修改成功":
                    dataList.clear();
                    productCategoryListAdapter.notifyDataSetChanged();
                    getDataList();
                    break;

                // Any other string posted on the bus is ignored here.
                default:
                    break;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvCategoryList.setLayoutManager(layoutManager);
        productCategoryListAdapter = new ProductCategoryListAdapter(dataList);
        rvCategoryList.setAdapter(productCategoryListAdapter);
    }

    private void getDataList() {
        String body = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + body);
        String access_token = access_token_order;
        // Each call gets a fresh random UUID, so no two list requests share that value in their
        // Auth.
        Auth auth = RequestTools.getAuth(body, access_token, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The Auth JSON and the body travel as form params named Auth and Data; the reply arrives
        // on the callbacks below.
        OkGo.<String>post(Constants.PRODUCT_CATEGORY_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        // The raw body goes whole to parseTeamJson once the indicator is hidden.
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure nothing is parsed, so dataList keeps what it held, which is
                        // empty after a clear.
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads Success with fastjson, then maps the whole reply through Gson into
     * ProductCategoryBean; when Success is false it toasts Error.Message.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProductCategoryBean productCategoryBean = gson.fromJson(result, ProductCategoryBean.class);
            if (productCategoryBean != null) {
                // The empty-state image is shown for a zero-length Result and hidden otherwise,
                // and the list below is updated in both cases.
                if (productCategoryBean.getResult().size() == 0) {
                    ivNoData.setVisibility(View.VISIBLE);
                } else {
                    ivNoData.setVisibility(View.GONE);
                }
                // Appends rather than replaces, so every caller clears dataList before fetching.
                dataList.addAll(productCategoryBean.getResult());
                productCategoryListAdapter.setNewData(dataList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        //1.添加分类
        tvAddCategory.setOnClickListener(this);
        //2.修改、删除分类
        productCategoryListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes dataList directly because it is the list the adapter shows.
                ProductCategoryBean.ResultBean resultBean = dataList.get(position);
                switch (view.getId()) {
                    case R.id.iv_modify_team:
                        Intent intent = new Intent(mContext, ModifyProductCategoryActivity.class);
                        // The whole ResultBean goes along as an extra; the edit screen's success
                        // event then triggers the reload in onGetEvent.
                        intent.putExtra("resultBean", resultBean);
                        mContext.startActivity(intent);
                        break;

                    case R.id.iv_delete_team:
                        deleteTeam(resultBean);
                        break;
                }
            }
        });
    }

    //删除确认框
    private void deleteTeam(ProductCategoryBean.ResultBean resultBean) {
        // Builds a confirm dialog from dialog_confirm_exit, sized and centred after show(); cancel
        // only closes it, and confirm sends the delete.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width is 30 percent of the display width, truncated to int: a 1080 px wide display gives
        // 324 px.
        params.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth());
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        // The transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_confirm_cancel);
        TextView tv_confirm_chexiao = (TextView) view.findViewById(R.id.tv_confirm_chexiao);

        // The shared confirm layout is reused, with its text and confirm label replaced for
        // deletion.
        tv_text.setText("确定删除该产品分类？");
        tv_confirm_chexiao.setText("确定");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The same dialog is passed on so that the delete's success callback can dismiss
                // it as well.
                confirmDeleteTeam(dialog, resultBean);
            }
        });
    }

    /**
     * The body holds only the category's Id and TenantId, and Auth is built as in getDataList with
     * a new UUID.
     */
    private void confirmDeleteTeam(AlertDialog dialog, ProductCategoryBean.ResultBean resultBean) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", resultBean.getId());
        jsonObject.put("TenantId", resultBean.getTenantId());
        String body = jsonObject.toJSONString();
        LogUtils.i("body值为==" + body);
        String access_token = access_token_order;
        Auth auth = RequestTools.getAuth(body, access_token, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.REMOVE_CATEGORY_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        dialog.dismiss();
                        hideLoading();
                        // Parsing happens only after the dialog and the loading indicator are
                        // closed.
                        parseDeleteJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseDeleteJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        // On success the list is emptied, the loading indicator is shown and the list is fetched
        // again, so the deleted row disappears; otherwise the server's Error.Message is toasted.
        if (mCode) {
            ToastUtils.showShort("该产品分类删除成功！");
            dataList.clear();
            productCategoryListAdapter.notifyDataSetChanged();
            showLoading();
            getDataList();
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void setOnClick(View v) {
        // Only the add button is handled: the new category shows up through the create event in
        // onGetEvent, not on return from the activity.
        switch (v.getId()) {
            case R.id.tv_add_category:
                startActivity(new Intent(mContext, AddProductCategoryActivity.class));
                break;
        }
    }
}
