/*
 * Shows one supplier's details. initData reads the stored order token and the supplier id passed
 * in as "mId", sets up four lists that do not scroll on their own, and then posts a request for
 * that id. If the reply's Success flag is true, Gson maps it into SupplierDetailBean. Its info
 * fields fill the text views, and its fanli, product, contact and address lists are appended to
 * the lists the adapters were built over. The adapters and lists must exist before the reply
 * arrives, so initRecyclerView runs before getDataList. Back closes the screen, and view-more
 * opens GoodsInfoActivity with the same id.
 */
package com.lanbedex.czbossside.ui.activity.resource;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.resource.AddressListShowAdapter;
import com.lanbedex.czbossside.adapter.resource.ContactListShowAdapter;
import com.lanbedex.czbossside.adapter.resource.GoodsListShowAdapter;
import com.lanbedex.czbossside.adapter.resource.ShoppingReturnShowAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.SupplierDetailBean;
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

/**
 * @ClassName: SupplierManageDetailActivity
 * @Description: 供应商详情界面
 */
public class SupplierManageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_supplier1)
    TextView tvSupplier1;
    @BindView(R.id.tv_supplier2)
    TextView tvSupplier2;
    @BindView(R.id.tv_supplier3)
    TextView tvSupplier3;
    @BindView(R.id.tv_supplier8)
    TextView tvSupplier8;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_show_salesman)
    TextView tvShowSalesman;
    @BindView(R.id.tv_view_more)
    TextView tvViewMore;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_record)
    View viewRecord;
    @BindView(R.id.rv_personal_visit)
    RecyclerView rvPersonalVisit;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.view_record1)
    View viewRecord1;
    @BindView(R.id.rv_personal_visit1)
    RecyclerView rvPersonalVisit1;
    @BindView(R.id.rv_contact)
    RecyclerView rvContact;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    /**
     * Each adapter wraps the list field of the same kind below; initRecyclerView creates those
     * lists and setSupplierData fills them.
     */
    private ShoppingReturnShowAdapter shoppingReturnShowAdapter;
    private GoodsListShowAdapter goodsListShowAdapter;
    private List<SupplierDetailBean.ResultBean.FanliListBean> returnList;
    private ContactListShowAdapter contactListShowAdapter;
    private AddressListShowAdapter addressListShowAdapter;
    private List<SupplierDetailBean.ResultBean.ProductListBean> goodsList;
    private List<SupplierDetailBean.ResultBean.ContactListBean> contactList;
    private List<SupplierDetailBean.ResultBean.AddressListBean> addressList;
    /**
     * Read once in initData from shared preferences and passed to RequestTools.getAuth for the
     * detail request.
     */
    private String access_token_order;
    /**
     * Supplier id from the launching intent; it stays null when there is no intent, and it is used
     * both in the request body and as the extra for GoodsInfoActivity.
     */
    private String mId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_manage_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //token值
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra("mId");
        }
        // Lists and adapters are created before the request starts, so the success callback always
        // has somewhere to put the data.
        initRecyclerView();
        // Each path of the request later calls hideLoading, in onSuccess as well as onError.
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        returnList = new ArrayList<>();
        goodsList = new ArrayList<>();
        contactList = new ArrayList<>();
        addressList = new ArrayList<>();
        // Scrolling is switched off on each layout manager and nested scrolling on each view, so
        // these lists do not scroll on their own.
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(false);
        rvPersonalVisit.setLayoutManager(layoutManager1);
        rvPersonalVisit.setNestedScrollingEnabled(false);
        // Only the fanli and product lists get a divider; the second argument is passed to
        // DividerItemDecoration as it stands.
        rvPersonalVisit.addItemDecoration(new DividerItemDecoration(
                this, 1));

        CustomLinearLayoutManager layoutManager2 = new CustomLinearLayoutManager(this);
        layoutManager2.setScrollEnabled(false);
        rvPersonalVisit1.setLayoutManager(layoutManager2);
        rvPersonalVisit1.setNestedScrollingEnabled(false);
        rvPersonalVisit1.addItemDecoration(new DividerItemDecoration(
                this, 1));

        CustomLinearLayoutManager layoutManager3 = new CustomLinearLayoutManager(this);
        layoutManager3.setScrollEnabled(false);
        rvContact.setLayoutManager(layoutManager3);
        rvContact.setNestedScrollingEnabled(false);

        CustomLinearLayoutManager layoutManager4 = new CustomLinearLayoutManager(this);
        layoutManager4.setScrollEnabled(false);
        rvAddress.setLayoutManager(layoutManager4);
        rvAddress.setNestedScrollingEnabled(false);

        // Each adapter holds the same list object that setSupplierData later appends to.
        shoppingReturnShowAdapter = new ShoppingReturnShowAdapter(returnList);
        rvPersonalVisit.setAdapter(shoppingReturnShowAdapter);

        goodsListShowAdapter = new GoodsListShowAdapter(goodsList);
        rvPersonalVisit1.setAdapter(goodsListShowAdapter);

        contactListShowAdapter = new ContactListShowAdapter(contactList);
        rvContact.setAdapter(contactListShowAdapter);

        addressListShowAdapter = new AddressListShowAdapter(addressList);
        rvAddress.setAdapter(addressListShowAdapter);

    }

    /**
     * 请求数据
     */
    private void getDataList() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", mId);

        final String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);

        final String token = access_token_order;
        // A fresh UUID for each request goes into getAuth together with the token and the exact
        // body string; the Data parameter must carry that same string.
        final String randomKey = UUID.randomUUID().toString();
        final String dataString = orderBean;

        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // The request is tagged with this activity, and the Auth JSON and the body travel as the
        // Auth and Data parameters.
        OkGo.<String>post(Constants.RESOURCE_SUPPLIER_MANAGE_LIST_DETAIL_URL).tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Hiding the loading view before parsing means it is already gone if
                        // parsing fails.
                        hideLoading();
                        parseProjectJson(result);

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure only a short toast is shown; there is no retry and the lists
                        // stay empty.
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * Reads the reply twice: with fastjson for the Success flag, and on failure for Error.Message;
     * with Gson for the full mapping when Success is true.
     */
    private void parseProjectJson(String result) {

        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SupplierDetailBean supplierDetailBean = gson.fromJson(result, SupplierDetailBean.class);
            if (supplierDetailBean != null) {
                SupplierDetailBean.ResultBean resultBean = supplierDetailBean.getResult();
                setSupplierData(resultBean);
            }
        } else {
            //错误信息
            JSONObject object = jsonObject.getJSONObject("Error");
            String error_description = object.getString("Message");
            // String concatenation turns a null message into the text "null" instead of throwing.
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Info fields fill four text views. Contacts and addresses are appended only when the info
     * block is present, while the fanli and product lists are appended whenever they are non-null.
     * Items are added to the existing lists, and each adapter is then handed that same list.
     */
    private void setSupplierData(SupplierDetailBean.ResultBean resultBean) {
        SupplierDetailBean.ResultBean.InfoBean infoBean = resultBean.getInfo();
        List<SupplierDetailBean.ResultBean.ContactListBean> contactListBeanList = resultBean.getContactList();
        List<SupplierDetailBean.ResultBean.AddressListBean> addressListBeanList = resultBean.getAddressList();
        if (infoBean != null) {
            // Concatenation turns numbers into text and a null value into "null".
            tvSupplier1.setText(infoBean.getNo() + "");
            tvSupplier2.setText(infoBean.getName() + "");
            tvSupplier3.setText(infoBean.getFullAddress() + "");
            tvSupplier8.setText(infoBean.getPayTypeDisplay() + "");
            if (contactListBeanList != null) {
                contactList.addAll(contactListBeanList);
                contactListShowAdapter.setNewData(contactList);
            }
            if (addressListBeanList != null) {
                addressList.addAll(addressListBeanList);
                addressListShowAdapter.setNewData(addressList);
            }
        }
        List<SupplierDetailBean.ResultBean.FanliListBean> fanliListBeanList = resultBean.getFanliList();
        if (fanliListBeanList != null) {
            returnList.addAll(fanliListBeanList);
            shoppingReturnShowAdapter.setNewData(returnList);
        }
        List<SupplierDetailBean.ResultBean.ProductListBean> productListBeanList = resultBean.getProductList();
        if (productListBeanList != null) {
            // An empty product list hides the view-more link but keeps its space, because
            // INVISIBLE is used rather than GONE; three products make it visible. A null product
            // list leaves the link as it was.
            if (productListBeanList.size() == 0) {
                tvViewMore.setVisibility(View.INVISIBLE);
            } else {
                tvViewMore.setVisibility(View.VISIBLE);
            }
            goodsList.addAll(productListBeanList);
            goodsListShowAdapter.setNewData(goodsList);
        }
    }

    @Override
    public void addListeners() {
        // The activity itself is passed as the click listener for both views.
        tvBack.setOnClickListener(this);
        tvViewMore.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_view_more:
                // GoodsInfoActivity receives the supplier id under the same "mId" key that this
                // screen reads.
                Intent intent = new Intent(SupplierManageDetailActivity.this, GoodsInfoActivity.class);
                intent.putExtra("mId", mId);
                startActivity(intent);
                break;
        }
    }
}
