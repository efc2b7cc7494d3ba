/*
 * Builds a new project type from a form and posts it to the server. On start it loads three lists
 * in parallel: first-level categories for a bottom-sheet picker, the overall customer count, and
 * product categories shown as editable rows. Brands picked in SelectProductsBrandActivity come
 * back through onActivityResult into two parallel lists, one for display and one holding the ids
 * as strings. The total button chains four customer stages (first order, return, re-return,
 * regular), each taking its customer base from the stage before, and adds the per-category row
 * amounts. Submit checks the same fields, converts the percents to fractions and posts the result;
 * on success it finishes and broadcasts an EventBus string.
 */
package com.lanbedex.czbossside.ui.activity.projecttype;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dialog.DialogTypeAdapter;
import com.lanbedex.czbossside.adapter.projecttype.AddProjectTypeBrandAdapter;
import com.lanbedex.czbossside.adapter.projecttype.AddProjectTypeListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CreateProjectTypeBean;
import com.lanbedex.czbossside.entity.FirstLevelBean;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.entity.ProductCategoryBean;
import com.lanbedex.czbossside.entity.TeamMembersBean;
import com.lanbedex.czbossside.entity.TeamParamBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.productcategory.SelectProductsBrandActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.FastClickUtils;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AddProjectTypeActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_ensure_commit)
    TextView tvEnsureCommit;
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.iv_select_team)
    ImageView ivSelectTeam;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.iv_select_admin)
    ImageView ivSelectAdmin;
    @BindView(R.id.rv_goods_brand)
    RecyclerView rvGoodsBrand;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_customer_num)
    TextView tvCustomerNum;
    @BindView(R.id.tv_now_num)
    TextView tvNowNum;
    @BindView(R.id.et_total_num)
    EditText etTotalNum;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.rl_select_brand)
    RelativeLayout rlSelectBrand;
    @BindView(R.id.et_shop_price)
    EditText etShopPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.et_goods_num)
    EditText etGoodsNum;
    @BindView(R.id.tv_temp_money)
    TextView tvTempMoney;
    @BindView(R.id.et_back_total_num)
    EditText etBackTotalNum;
    @BindView(R.id.tv_back_jian)
    TextView tvBackJian;
    @BindView(R.id.et_back_price)
    EditText etBackPrice;
    @BindView(R.id.tv_back_yuan)
    TextView tvBackYuan;
    @BindView(R.id.et_back_goods_num)
    EditText etBackGoodsNum;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.et_again_total_num)
    EditText etAgainTotalNum;
    @BindView(R.id.tv_again_jian)
    TextView tvAgainJian;
    @BindView(R.id.et_again_price)
    EditText etAgainPrice;
    @BindView(R.id.tv_again_yuan)
    TextView tvAgainYuan;
    @BindView(R.id.et_again_goods_num)
    EditText etAgainGoodsNum;
    @BindView(R.id.tv_again_money)
    TextView tvAgainMoney;
    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;
    @BindView(R.id.et_usually_total_num)
    EditText etUsuallyTotalNum;
    @BindView(R.id.tv_usually_jian)
    TextView tvUsuallyJian;
    @BindView(R.id.et_usually_price)
    EditText etUsuallyPrice;
    @BindView(R.id.tv_usually_yuan)
    TextView tvUsuallyYuan;
    @BindView(R.id.et_usually_goods_num)
    EditText etUsuallyGoodsNum;
    @BindView(R.id.tv_usually_money)
    TextView tvUsuallyMoney;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    /**
     * Paging values copied into teamParamBean by getDataList; initData sets them to -1 and 0
     * before the first request.
     */
    private int mSkipCount;
    private int mTakeCount;
    /**
     * Read once from SPUtils in initData and passed to RequestTools.getAuth by every request in
     * this screen.
     */
    private String access_token_order;
    private TeamParamBean teamParamBean;
    private UserBean userBean;
    private List<FirstLevelBean.ResultBean> mDataList;
    /**
     * Overall customer count from parseCustomerJson. It stays 0 until that reply succeeds, so
     * every amount computed before then is 0.
     */
    private int mResult;
    /**
     * Brand items shown in rvGoodsBrand. They are kept index-aligned with mBrandList, because the
     * item-child click removes the same position from both lists.
     */
    private List<PersonBean> brandList;
    private List<ProductCategoryBean.ResultBean> typeList;
    private AddProjectTypeBrandAdapter addProjectTypeBrandAdapter;
    private AddProjectTypeListAdapter addProjectTypeListAdapter;
    private String mTitle, mDescription, mCategoryId;
    /**
     * Brand ids as strings, sent as the brand list on submit. They are added and de-duplicated in
     * the same order as brandList.
     */
    private List<String> mBrandList;
    /**
     * One instance per screen. commitTeam overwrites every field on each submit attempt before
     * serialising it.
     */
    private CreateProjectTypeBean createProjectTypeBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_project_type;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTakeCount = -1;
        mSkipCount = 0;
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        teamParamBean = new TeamParamBean();
        userBean = new UserBean();
        createProjectTypeBean = new CreateProjectTypeBean();
        initRecyclerView();
        getDataList();
        // One loading indicator covers all three requests. Whichever of the customer-count or
        // product-list callbacks returns first hides it, and the category request never touches
        // it.
        showLoading();
        getCustomerCount();
        getProductDataList();
    }

    /**
     * Creates the four backing lists and hands brandList and typeList to their adapters. Later
     * code mutates those same lists and then notifies the adapters.
     */
    private void initRecyclerView() {
        brandList = new ArrayList<>();
        typeList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mBrandList = new ArrayList<>();
        // Brands are laid out four per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvGoodsBrand.setLayoutManager(layoutManager);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        // The product-category list does not scroll on its own, so all its rows sit inside the
        // page's scrolling layout. calculateTotalData and commitTeam read values straight from
        // these row views.
        layoutManager1.setScrollEnabled(false);
        rvProductList.setLayoutManager(layoutManager1);
        rvProductList.setNestedScrollingEnabled(false);


        addProjectTypeBrandAdapter = new AddProjectTypeBrandAdapter(brandList);
        rvGoodsBrand.setAdapter(addProjectTypeBrandAdapter);

        addProjectTypeListAdapter = new AddProjectTypeListAdapter(typeList);
        rvProductList.setAdapter(addProjectTypeListAdapter);

    }

    /**
     * Posts the paging parameters for the first-level categories. The reply is appended to
     * mDataList, which is the data the category picker dialog shows.
     */
    private void getDataList() {
        teamParamBean.setTakeCount(mTakeCount);
        teamParamBean.setSkipCount(mSkipCount);
        String orderBean = GloHelper.parseObject2JsonString(teamParamBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        // Every request here builds Auth the same way: from the exact Data string, the stored
        // token and a fresh random UUID. Both Auth and Data go out as form params.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.FIRST_LEVEL_CATEGORY_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功一级分类产品返回===" + result);
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request only shows a toast, so the category picker stays empty
                        // until the screen is reopened.
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads Success with fastjson first. Only on success is the whole body parsed again with Gson
     * into FirstLevelBean; on failure the server's Error.Message is toasted.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            FirstLevelBean firstLevelBean = gson.fromJson(result, FirstLevelBean.class);
            if (firstLevelBean != null) {
                // Appends rather than replaces. No adapter is notified here, because the picker's
                // adapter is built from mDataList each time the dialog opens.
                mDataList.addAll(firstLevelBean.getResult());
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Sends an empty UserBean as the body. The Result integer of the reply becomes mResult.
     */
    private void getCustomerCount() {
        String orderBean = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.CUSTOMER_TOTAL_COUNT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功客户数量返回===" + result);
                        // Hides the shared loading indicator before parsing, so a parse failure
                        // cannot leave it showing.
                        hideLoading();
                        parseCustomerJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseCustomerJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            mResult = jsonObject.getInteger("Result");
            // Shows the raw count. Amounts shown later use this stored value, not the label text.
            tvCustomerNum.setText("" + mResult);
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Loads the product categories that become the editable rows of rvProductList. It sends the
     * same empty UserBean body as getCustomerCount.
     */
    private void getProductDataList() {
        String orderBean = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.PRODUCT_CATEGORY_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();
                        parseProductJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseProductJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProductCategoryBean productCategoryBean = gson.fromJson(result, ProductCategoryBean.class);
            if (productCategoryBean != null) {
                // typeList is appended to and then set as the adapter's data. Row i of the list
                // therefore corresponds to typeList.get(i), which commitTeam relies on when
                // pairing row inputs with category ids.
                typeList.addAll(productCategoryBean.getResult());
                addProjectTypeListAdapter.setNewData(typeList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    // customers * percent% * price * count, each step rounded to whole units
    private String calculateData(int mResults, String percent, String price, String count) {
        BigDecimal t0 = new BigDecimal(mResults + "");
        BigDecimal p1 = new BigDecimal(percent);
        BigDecimal p2 = new BigDecimal("100");
        // The percent becomes a two-place fraction: "25" gives 0.25 and "7" gives 0.07.
        BigDecimal t1 = p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal t2 = new BigDecimal(price);
        BigDecimal t3 = new BigDecimal(count);
        // Worked trace: 1000 customers at "25" gives 250; at price "50" that is 12500; with count
        // "2" the result is 25000. Rounding after every product keeps each intermediate a whole
        // number.
        BigDecimal b1 = t0.multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal b2 = b1.multiply(t2).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal b3 = b2.multiply(t3).setScale(0, BigDecimal.ROUND_HALF_UP);
        String p = b3 + "";
        return p;
    }

    /**
     * Returns only the rounded customer count for a stage, using the same rounding as
     * calculateData so the two agree. For example, 333 customers at "50" gives 166.5, which rounds
     * half up to 167.
     */
    private String calculateCustomer(int mResults, String percent) {
        BigDecimal t0 = new BigDecimal(mResults + "");
        BigDecimal p1 = new BigDecimal(percent);
        BigDecimal p2 = new BigDecimal("100");
        BigDecimal t1 = p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal b1 = t0.multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP);
        String p = b1 + "";
        return p;
    }

    /**
     * Per-category amount based on the overall customer count mResult. Here the fraction is
     * rounded to 2 places, so "25" becomes 0.25. Example: mResult 1000 at "25" gives 250
     * customers, and at price "50" gives 12500. The rounding matches calculateData, so the same
     * percent gives the same customer count here.
     */
    private String calculateListData(String percent, String price) {
        // Reads the field mResult rather than a parameter, so every category row is based on the
        // overall customer count, not on any stage's count.
        BigDecimal t0 = new BigDecimal(mResult + "");
        BigDecimal p1 = new BigDecimal(percent);
        BigDecimal p2 = new BigDecimal("100");
        BigDecimal t1 = p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal t2 = new BigDecimal(price);
        BigDecimal b1 = t0.multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal b2 = b1.multiply(t2).setScale(0, BigDecimal.ROUND_HALF_UP);
        String p = b2 + "";
        return p;
    }

    @Override
    public void addListeners() {
        // Each view registered here is dispatched by id in setOnClick.
        tvBack.setOnClickListener(this);
        tvEnsureCommit.setOnClickListener(this);
        rlSelectType.setOnClickListener(this);
        rlSelectBrand.setOnClickListener(this);
        tvTotalMoneyShow.setOnClickListener(this);

        addProjectTypeBrandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The removal uses the same position in both lists, which only works while
                // brandList and mBrandList hold the same brands in the same order.
                brandList.remove(position);
                mBrandList.remove(position);
                addProjectTypeBrandAdapter.notifyItemRemoved(position);
                // notifyDataSetChanged follows the removal notice so the remaining item positions
                // the adapter hands to this listener are refreshed.
                addProjectTypeBrandAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // Any handled click first closes an open soft keyboard.
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showOrHideSoftKeyboard(this);
        }
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ensure_commit:
                commitTeam();
                break;
            case R.id.rl_select_type:
                // FastClickUtils stops quick repeated taps from stacking several picker dialogs.
                if (!FastClickUtils.isFastClick()) {
                    showProTypeDialog();
                }
                break;
            case R.id.rl_select_brand:
                Intent intent1 = new Intent(this, SelectProductsBrandActivity.class);
                // Request code 2 is the one onActivityResult checks for.
                startActivityForResult(intent1, 2);
                break;
            case R.id.tv_total_money_show:
                calculateTotalData();
                break;
        }
    }

    /**
     * Inflates a new bottom sheet on every call, listing the current mDataList. If the category
     * request has not returned yet, the list is empty.
     */
    private void showProTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(AddProjectTypeActivity.this, R.layout.dialog_call_phone, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // The sheet spans the full display width and 39% of the display height, and is anchored to
        // the bottom.
        layoutParams.height = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getHeight() * 0.39);
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setWindowAnimations(R.style.AnimSlideFromBot);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_show_call = view.findViewById(R.id.tv_show_call);
        RecyclerView rv_numbers = view.findViewById(R.id.rv_numbers);
        tv_show_call.setTextColor(getResources().getColor(R.color.blackHighColor));
        initRecyclerView(rv_numbers);
        // The adapter reads mDataList directly, so the positions passed to the item click index
        // into mDataList.
        DialogTypeAdapter dialogTypeAdapter = new DialogTypeAdapter(this, mDataList);
        rv_numbers.setAdapter(dialogTypeAdapter);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogTypeAdapter.setOnItemClickListener(new DialogTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                String txt = mDataList.get(position).getName();
                tvSelectType.setText(txt);
                LogUtils.i("选择的id===" + mDataList.get(position).getId());
                // Stores the chosen category's id for commitTeam; the name shown in tvSelectType
                // is only display text.
                mCategoryId = mDataList.get(position).getId();
            }
        });

    }

    /**
     * Sets up the dialog's list. It is scrollable, unlike rvProductList, and has a divider
     * decoration; it is only ever applied to a freshly inflated view, so decorations do not stack.
     */
    private void initRecyclerView(RecyclerView rv_numbers) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(true);
        rv_numbers.setLayoutManager(manager);
        rv_numbers.addItemDecoration(new DividerItemDecoration(this, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 and a non-null Intent are handled; resultCode is not checked. The
        // extra must be a serialized TeamMembersBean holding the selected brands.
        if (requestCode == 2 && data != null) {
            TeamMembersBean mTeamMembersBean = (TeamMembersBean) data.getSerializableExtra("mPersonBean");
            // An empty list gets setNewData; otherwise the newly selected brands are appended to
            // brandList before it is passed to addData.
            if (brandList.size() == 0) {
                brandList.addAll(mTeamMembersBean.getSelectDatas());
                addProjectTypeBrandAdapter.setNewData(brandList);
            } else {
                brandList.addAll(mTeamMembersBean.getSelectDatas());
                addProjectTypeBrandAdapter.addData(brandList);
            }
            for (int i = 0; i < mTeamMembersBean.getSelectDatas().size(); i++) {
                // Each brand's value is stored as a string so it can be sent as an id.
                mBrandList.add(mTeamMembersBean.getSelectDatas().get(i).getValue()+"");
            }
            // drop duplicate brands, keeping the first occurrence
            for (int i = 0; i < brandList.size() - 1; i++) {
                // j walks downward from the end, so removing index j never shifts an index that
                // still has to be compared. For example, with values A,B,A,B the result is A,B.
                for (int j = brandList.size() - 1; j > i; j--) {
                    if (brandList.get(j).getValue().equals(brandList.get(i).getValue())) {
                        LogUtils.i("查到了相同的商品品牌！");
                        brandList.remove(j);
                    }
                }
            }
            addProjectTypeBrandAdapter.notifyDataSetChanged();

            // The ids are de-duplicated with the same first-occurrence rule, so mBrandList ends up
            // in the same order as brandList.
            for (int i = 0; i < mBrandList.size() - 1; i++) {
                for (int j = mBrandList.size() - 1; j > i; j--) {
                    if (mBrandList.get(j).equals(mBrandList.get(i))) {
                        LogUtils.i("查到了相同的商品品牌的Id！");
                        mBrandList.remove(j);
                    }
                }
            }
            LogUtils.i("去重后的商品品牌的Id大小===" + mBrandList.size());
        }
    }

    /**
     * Validates the four stages in order: first, return, re-return, regular. Within each stage it
     * checks the percent, then the price, then the count, and the first problem found stops the
     * method with a toast. Only when every field passes are the rows and stages computed and the
     * total shown.
     */
    private void calculateTotalData() {
        String mPercent = etTotalNum.getText().toString().trim();
        String mPrice = etShopPrice.getText().toString().trim();
        String mCount = etGoodsNum.getText().toString().trim();
        if (TextUtils.isEmpty(mPercent)) {
            ToastUtils.showShort("请完善相关信息！");
        } else {
            // The percent is parsed as an int, and only values above 100 are rejected.
            int f1=Integer.valueOf(mPercent);
            if(f1>100){
                ToastUtils.showShort("百分比不能大于100");
            }else {
                if (TextUtils.isEmpty(mPrice)) {
                    ToastUtils.showShort("请完善相关信息！");
                } else {
                    if (TextUtils.isEmpty(mCount)) {
                        ToastUtils.showShort("请完善相关信息！");
                    } else {
                        String et_back_total_num = etBackTotalNum.getText().toString().trim();
                        String et_back_price = etBackPrice.getText().toString().trim();
                        String et_back_goods_num = etBackGoodsNum.getText().toString().trim();
                        if (TextUtils.isEmpty(et_back_total_num)) {
                            ToastUtils.showShort("请完善相关信息！");
                        } else {
                            int f2=Integer.valueOf(et_back_total_num);
                            if(f2>100){
                                ToastUtils.showShort("百分比不能大于100");
                            }else {
                                if (TextUtils.isEmpty(et_back_price)) {
                                    ToastUtils.showShort("请完善相关信息！");
                                } else {
                                    if (TextUtils.isEmpty(et_back_goods_num)) {
                                        ToastUtils.showShort("请完善相关信息！");
                                    } else {
                                        String et_again_total_num = etAgainTotalNum.getText().toString().trim();
                                        String et_again_price = etAgainPrice.getText().toString().trim();
                                        String et_again_goods_num = etAgainGoodsNum.getText().toString().trim();
                                        if (TextUtils.isEmpty(et_again_total_num)) {
                                            ToastUtils.showShort("请完善相关信息！");
                                        } else {
                                            int f3=Integer.valueOf(et_again_total_num);
                                            if(f3>100){
                                                ToastUtils.showShort("百分比不能大于100");
                                            }else {
                                                if (TextUtils.isEmpty(et_again_price)) {
                                                    ToastUtils.showShort("请完善相关信息！");
                                                } else {
                                                    if (TextUtils.isEmpty(et_again_goods_num)) {
                                                        ToastUtils.showShort("请完善相关信息！");
                                                    } else {
                                                        String et_usually_total_num = etUsuallyTotalNum.getText().toString().trim();
                                                        String et_usually_price = etUsuallyPrice.getText().toString().trim();
                                                        String et_usually_goods_num = etUsuallyGoodsNum.getText().toString().trim();
                                                        if (TextUtils.isEmpty(et_usually_total_num)) {
                                                            ToastUtils.showShort("请完善相关信息！");
                                                        } else {
                                                            int f4=Integer.valueOf(et_usually_total_num);
                                                            if(f4>100){
                                                                ToastUtils.showShort("百分比不能大于100");
                                                            }else {
                                                                if (TextUtils.isEmpty(et_usually_price)) {
                                                                    ToastUtils.showShort("请完善相关信息！");
                                                                } else {
                                                                    // An empty count for the regular stage is the only
                                                                    // branch that toasts from the else at the end of
                                                                    // this block.
                                                                    if (!TextUtils.isEmpty(et_usually_goods_num)) {
                                                                        BigDecimal b = new BigDecimal("0");
                                                                        // Visits each row view in rvProductList and reads
                                                                        // its percent and price inputs by id. An empty field
                                                                        // or a percent above 100 in any row returns early,
                                                                        // before the stage amounts are computed or shown.
                                                                        for (int i = 0; i < rvProductList.getChildCount(); i++) {
                                                                            RelativeLayout layout = (RelativeLayout) rvProductList.getChildAt(i);
                                                                            EditText et_task_type = layout.findViewById(R.id.et_usually_total_num);
                                                                            EditText et_task_goal = layout.findViewById(R.id.et_usually_price);
                                                                            TextView tv_usually_money = layout.findViewById(R.id.tv_usually_money);
                                                                            LogUtils.i("item的比例==" + et_task_type.getText().toString().trim());
                                                                            LogUtils.i("item的价格==" + et_task_goal.getText().toString().trim());
                                                                            String et1 = et_task_type.getText().toString().trim();
                                                                            String et2 = et_task_goal.getText().toString().trim();
                                                                            if (TextUtils.isEmpty(et1)) {
                                                                                ToastUtils.showShort("请完善相关信息！");
                                                                                return;
                                                                            } else {
                                                                                int f5=Integer.valueOf(et1);
                                                                                if(f5>100){
                                                                                    ToastUtils.showShort("百分比不能大于100");
                                                                                    return;
                                                                                }else {
                                                                                    if (TextUtils.isEmpty(et2)) {
                                                                                        ToastUtils.showShort("请完善相关信息！");
                                                                                        return;
                                                                                    } else {
                                                                                        // Row amount is mResult times the percent times the
                                                                                        // price. For example, 1000 customers at "10" and
                                                                                        // "20" gives 100 customers and 2000.
                                                                                        String listMoney = calculateListData(et1, et2);
                                                                                        // CalculateUtil writes the row's own amount label
                                                                                        // and returns the figure that is summed into b.
                                                                                        String mT = CalculateUtil.calculateSingleData(listMoney, tv_usually_money);
                                                                                        BigDecimal t1 = new BigDecimal(mT);
                                                                                        b = b.add(t1);
                                                                                    }
                                                                                }

                                                                            }
                                                                        }
                                                                        // each stage's customers come from the previous stage's customer count
                                                                        String firstMoney = calculateData(mResult, mPercent, mPrice, mCount);
                                                                        String m1 = CalculateUtil.calculateSingleData(firstMoney, tvTempMoney);

                                                                        // Trace: with mResult 1000 and 25%, the first stage
                                                                        // has 250 customers. At 40% the return stage has
                                                                        // 100, at 50% the re-return stage has 50, and at 20%
                                                                        // the regular stage has 10. Each stage's money uses
                                                                        // that stage's base and its own price and count.
                                                                        String customer1 = calculateCustomer(mResult, mPercent);
                                                                        LogUtils.i("首单客户数===" + customer1);
                                                                        // customer1 is a whole-number string, so
                                                                        // Integer.valueOf can parse it directly.
                                                                        String secondMoney = calculateData(Integer.valueOf(customer1), et_back_total_num, et_back_price, et_back_goods_num);
                                                                        String m2 = CalculateUtil.calculateSingleData(secondMoney, tvBackMoney);

                                                                        String customer2 = calculateCustomer(Integer.valueOf(customer1), et_back_total_num);
                                                                        LogUtils.i("返单客户数===" + customer2);
                                                                        String againMoney = calculateData(Integer.valueOf(customer2), et_again_total_num, et_again_price, et_again_goods_num);
                                                                        String m3 = CalculateUtil.calculateSingleData(againMoney, tvAgainMoney);
                                                                        String customer3 = calculateCustomer(Integer.valueOf(customer2), et_again_total_num);
                                                                        LogUtils.i("再返客户数===" + customer3);
                                                                        String alwaysMoney = calculateData(Integer.valueOf(customer3), et_usually_total_num, et_usually_price, et_usually_goods_num);
                                                                        String m4 = CalculateUtil.calculateSingleData(alwaysMoney, tvUsuallyMoney);
                                                                        // The four stage figures returned by CalculateUtil
                                                                        // are summed, the category rows' sum b is added, and
                                                                        // the result is shown with the "w 元/年" suffix.
                                                                        String totalM = addDatas(m1, m2, m3, m4);
                                                                        String mTotal = addData(totalM, b + "");
                                                                        tvTotalMoney.setText(mTotal + "w 元/年");
                                                                    } else {
                                                                        ToastUtils.showShort("请完善相关信息！");
                                                                    }
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }
    }

    /**
     * Divides by 10000, rounds to a whole number with HALF_DOWN, writes "¥Nw" into the given label
     * and returns N. For example, 25000 gives 2.5, which rounds to 2, and the label shows "¥2w".
     */
    private String calculateSingleData(String totalMoney, TextView textView) {
        BigDecimal p1 = new BigDecimal(totalMoney);
        BigDecimal p2 = new BigDecimal("10000");
        BigDecimal t1 = p1.divide(p2).setScale(0, BigDecimal.ROUND_HALF_DOWN);
        textView.setText("¥" + t1 + "w");
        return "" + t1;
    }

    /**
     * Sums the four stage figures and sets the scale to 2. For example, "2", "1", "0" and "0"
     * gives "3.00".
     */
    private String addDatas(String m1, String m2, String m3, String m4) {
        BigDecimal p1 = new BigDecimal(m1);
        BigDecimal p2 = new BigDecimal(m2);
        BigDecimal p3 = new BigDecimal(m3);
        BigDecimal p4 = new BigDecimal(m4);
        BigDecimal t1 = p1.add(p2).add(p3).add(p4).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return "" + t1;
    }

    /**
     * Adds the rows' sum to the stage total, also at scale 2. For example, "3.00" plus "1" gives
     * "4.00".
     */
    private String addData(String totalMoney, String listMoney) {
        BigDecimal p1 = new BigDecimal(totalMoney);
        BigDecimal p2 = new BigDecimal(listMoney);
        BigDecimal t1 = p1.add(p2).setScale(2, BigDecimal.ROUND_HALF_DOWN);
        return "" + t1;
    }

    /**
     * Checks the title, the chosen category text and the twelve stage fields in a fixed order,
     * toasting at the first gap. Unlike calculateTotalData it does not reject percents above 100.
     * On success it fills createProjectTypeBean, collects the category rows and posts the result.
     */
    private void commitTeam() {
        // The title is read from etAgainNewPwd.
        mTitle = etAgainNewPwd.getText().toString().trim();
        String tv_select_type = tvSelectType.getText().toString();
        mDescription = etDescription.getText().toString().trim();
        String mPercent = etTotalNum.getText().toString().trim();
        String mPrice = etShopPrice.getText().toString().trim();
        String mCount = etGoodsNum.getText().toString().trim();

        String et_back_total_num = etBackTotalNum.getText().toString().trim();
        String et_back_price = etBackPrice.getText().toString().trim();
        String et_back_goods_num = etBackGoodsNum.getText().toString().trim();

        String et_again_total_num = etAgainTotalNum.getText().toString().trim();
        String et_again_price = etAgainPrice.getText().toString().trim();
        String et_again_goods_num = etAgainGoodsNum.getText().toString().trim();

        String et_usually_total_num = etUsuallyTotalNum.getText().toString().trim();
        String et_usually_price = etUsuallyPrice.getText().toString().trim();
        String et_usually_goods_num = etUsuallyGoodsNum.getText().toString().trim();

        // The title is compared with "" after trimming, so input made only of spaces counts as
        // missing.
        if (mTitle.equals(""))
            ToastUtils.showShort("请完善标题名称！");
        else if (TextUtils.isEmpty(tv_select_type))
            ToastUtils.showShort("请选择商品分类！");
        else if (TextUtils.isEmpty(mPercent))
            ToastUtils.showShort("请完善相关信息！");
        else if (TextUtils.isEmpty(mPrice))
            ToastUtils.showShort("请完善相关信息！");
        else if (TextUtils.isEmpty(mCount))
            ToastUtils.showShort("请完善相关信息！");

        else if (TextUtils.isEmpty(et_back_total_num))
            ToastUtils.showShort("请完善相关信息！");
        else if (TextUtils.isEmpty(et_back_price))
            ToastUtils.showShort("请完善相关信息！");
        else if (TextUtils.isEmpty(et_back_goods_num))
            ToastUtils.showShort("请完善相关信息！");

        else if (TextUtils.isEmpty(et_again_total_num))
            ToastUtils.showShort("请完善相关信息！");
        else if (TextUtils.isEmpty(et_again_price))
            ToastUtils.showShort("请完善相关信息！");
        else if (TextUtils.isEmpty(et_again_goods_num))
            ToastUtils.showShort("请完善相关信息！");

        else if (TextUtils.isEmpty(et_usually_total_num))
            ToastUtils.showShort("请完善相关信息！");
        else if (TextUtils.isEmpty(et_usually_price))
            ToastUtils.showShort("请完善相关信息！");
        else {
            if (!TextUtils.isEmpty(et_usually_goods_num)) {
                createProjectTypeBean.setTitle(mTitle);
                createProjectTypeBean.setCategoryId(mCategoryId);
                createProjectTypeBean.setBrandList(mBrandList);
                createProjectTypeBean.setDescription(mDescription);

                // Percents are sent as fractions from getPercent. Prices are parsed with
                // Float.valueOf and counts with Integer.valueOf, so a count must be a whole
                // number.
                createProjectTypeBean.setFirstCustomerPercent(getPercent(mPercent));
                createProjectTypeBean.setFirstProductPrice(Float.valueOf(mPrice));
                createProjectTypeBean.setFirstProductCount(Integer.valueOf(mCount));

                createProjectTypeBean.setReturnCustomerPercent(getPercent(et_back_total_num));
                createProjectTypeBean.setReturnProductPrice(Float.valueOf(et_back_price));
                createProjectTypeBean.setReturnProductCount(Integer.valueOf(et_back_goods_num));

                createProjectTypeBean.setRereturnCustomerPercent(getPercent(et_again_total_num));
                createProjectTypeBean.setRereturnProductPrice(Float.valueOf(et_again_price));
                createProjectTypeBean.setRereturnProductCount(Integer.valueOf(et_again_goods_num));

                createProjectTypeBean.setChangfanCustomerPercent(getPercent(et_usually_total_num));
                createProjectTypeBean.setChangfanProductPrice(Float.valueOf(et_usually_price));
                createProjectTypeBean.setChangfantProductCount(Integer.valueOf(et_usually_goods_num));

                List<CreateProjectTypeBean.ProjectCategoryListBean> p = new ArrayList<>();

                // Row i is paired with typeList.get(i) to get its category id. An empty percent or
                // price in any row returns before anything is sent.
                for (int i = 0; i < rvProductList.getChildCount(); i++) {
                    RelativeLayout layout = (RelativeLayout) rvProductList.getChildAt(i);
                    EditText et_task_type = layout.findViewById(R.id.et_usually_total_num);
                    EditText et_task_goal = layout.findViewById(R.id.et_usually_price);
                    String cId = typeList.get(i).getId();
                    String et1 = et_task_type.getText().toString().trim();
                    String et2 = et_task_goal.getText().toString().trim();
                    LogUtils.i("提交时item的Id==" + cId);
                    LogUtils.i("提交时item的比例==" + et1);
                    LogUtils.i("提交时item的价格==" + et2);
                    if (TextUtils.isEmpty(et1)) {
                        ToastUtils.showShort("请完善相关信息！");
                        return;
                    } else if (TextUtils.isEmpty(et2)) {
                        ToastUtils.showShort("请完善相关信息！");
                        return;
                    } else {
                        CreateProjectTypeBean.ProjectCategoryListBean pro = new CreateProjectTypeBean.ProjectCategoryListBean();
                        pro.setProjectCategoryId(cId);
                        // Each row sends its category id, its percent as a fraction and its price
                        // as the average amount.
                        pro.setCustomerPercent(getPercent(et1));
                        pro.setAvgAmount(Float.valueOf(et2));
                        p.add(pro);
                    }
                }
                createProjectTypeBean.setProjectCategoryList(p);
                // The serialized bean is both the Data param and the input to Auth, so it must not
                // change between these two uses.
                String orderBean = GloHelper.parseObject2JsonString(createProjectTypeBean).toString();
                LogUtils.i("body值为==" + orderBean);
                // The loading indicator stays up until one of the two callbacks below hides it.
                showLoading("创建中...");
                String token = access_token_order;
                String randomKey = UUID.randomUUID().toString();
                String dataString = orderBean;
                Auth auth = RequestTools.getAuth(dataString, token, randomKey);
                String authJson = GloHelper.parseObject2JsonString(auth);
                OkGo.<String>post(Constants.CREATE_PROJECT_URL)
                        .tag(this)
                        .headers("Content-Type", "application/json")
                        .params("Auth", authJson)
                        .params("Data", orderBean)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String result = response.body().toString();
                                LogUtils.i("请求成功返回===" + result);
                                hideLoading();
                                parseCreateJson(result);
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                hideLoading();
                                ToastUtils.showShort("网络请求失败，请稍后再试！");
                            }
                        });

            } else {
                ToastUtils.showShort("请完善相关信息！");
            }

        }

    }

    private void parseCreateJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("项目类型创建成功！");
            // The screen closes before the event is posted. Any subscriber listening for this
            // exact string is then notified that a project type was created.
            finish();
            EventBus.getDefault().post("项目类型创建成功");
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Converts a percent string to a two-place fraction with HALF_UP. For example, "25" gives 0.25
     * and "12.5" gives 0.125, which rounds to 0.13.
     */
    private float getPercent(String percent) {
        BigDecimal p1 = new BigDecimal(percent);
        BigDecimal p2 = new BigDecimal("100");
        BigDecimal t1 = p1.divide(p2).setScale(2, BigDecimal.ROUND_HALF_UP);
        String str = "" + t1;
        return Float.valueOf(str);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides an open keyboard on every touch-down anywhere in the window, then passes the event
        // on unchanged so views still get the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftKeyboardUtils.isSoftShowing(this)) {
                SoftKeyboardUtils.showOrHideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
