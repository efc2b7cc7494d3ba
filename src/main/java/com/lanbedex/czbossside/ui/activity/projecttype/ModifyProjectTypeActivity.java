/*
 * The intent's ResultBean fills the form, and two requests run at start. One loads the first-level
 * categories for the category picker; the other loads the customer count that every estimate
 * starts from. Brands are held twice, as display items in brandList and as id strings in
 * mBrandList. Both lists must stay index-aligned, because removing a brand deletes the same
 * position from each. Percentages appear in the form as whole numbers and are sent as two-decimal
 * fractions. The estimate chains four stages of customers from the count, and the confirm button
 * validates the form and posts the edited template with its TemplateId.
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
import com.lanbedex.czbossside.adapter.projecttype.ModifyProjectTypeListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CreateProjectTypeBean;
import com.lanbedex.czbossside.entity.FirstLevelBean;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.entity.ProjectTypeBean;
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

/**
 * 编辑项目类型：与新建项目类型同一布局，打开时填入所选项目类型（"resultBean"）的内容，
 * 提交时带上TemplateId发到ModifyBossProjectTemplate
 */
public class ModifyProjectTypeActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_name_show)
    TextView tvTitleNameShow;
    @BindView(R.id.tv_ensure_commit)
    TextView tvEnsureCommit;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.iv_select_admin)
    ImageView ivSelectAdmin;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.iv_select_team)
    ImageView ivSelectTeam;
    @BindView(R.id.rl_select_brand)
    RelativeLayout rlSelectBrand;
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
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_total_money_show)
    TextView tvTotalMoneyShow;
    @BindView(R.id.et_total_num)
    EditText etTotalNum;
    @BindView(R.id.et_shop_price)
    EditText etShopPrice;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.et_goods_num)
    EditText etGoodsNum;
    @BindView(R.id.tv_jian)
    TextView tvJian;
    @BindView(R.id.tv_temp_money)
    TextView tvTempMoney;
    @BindView(R.id.et_back_total_num)
    EditText etBackTotalNum;
    @BindView(R.id.et_back_price)
    EditText etBackPrice;
    @BindView(R.id.tv_back_yuan)
    TextView tvBackYuan;
    @BindView(R.id.et_back_goods_num)
    EditText etBackGoodsNum;
    @BindView(R.id.tv_back_jian)
    TextView tvBackJian;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.et_again_total_num)
    EditText etAgainTotalNum;
    @BindView(R.id.et_again_price)
    EditText etAgainPrice;
    @BindView(R.id.tv_again_yuan)
    TextView tvAgainYuan;
    @BindView(R.id.et_again_goods_num)
    EditText etAgainGoodsNum;
    @BindView(R.id.tv_again_jian)
    TextView tvAgainJian;
    @BindView(R.id.tv_again_money)
    TextView tvAgainMoney;
    @BindView(R.id.et_usually_total_num)
    EditText etUsuallyTotalNum;
    @BindView(R.id.et_usually_price)
    EditText etUsuallyPrice;
    @BindView(R.id.tv_usually_yuan)
    TextView tvUsuallyYuan;
    @BindView(R.id.et_usually_goods_num)
    EditText etUsuallyGoodsNum;
    @BindView(R.id.tv_usually_jian)
    TextView tvUsuallyJian;
    @BindView(R.id.tv_usually_money)
    TextView tvUsuallyMoney;
    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;

    /**
     * Token read from SPUtils. It signs the Auth header of every request made here.
     */
    private String access_token_order;
    /**
     * Body of the category request. Only its take and skip counts are set.
     */
    private TeamParamBean teamParamBean;
    /**
     * Sent as the body of the customer count request. Nothing in this class sets any of its
     * values.
     */
    private UserBean userBean;
    /**
     * Categories shown by the picker dialog. The list stays empty until the category request
     * succeeds.
     */
    private List<FirstLevelBean.ResultBean> mDataList;
    /**
     * Total customer count from the server. It is 0 until that response arrives, so an earlier
     * estimate computes every amount from 0 customers.
     */
    private int mResult;
    /**
     * Brand items shown in the grid. This is the same list instance the brand adapter holds.
     */
    private List<PersonBean> brandList;
    /**
     * Category rows from the template. Row i of rvProductList is paired with entry i when
     * submitting.
     */
    private List<ProjectTypeBean.ResultBean.ProjectCategoryListBean> typeList;
    private AddProjectTypeBrandAdapter addProjectTypeBrandAdapter;
    private ModifyProjectTypeListAdapter modifyProjectTypeListAdapter;
    /**
     * mTemplateId identifies the template being edited. mCategoryId starts from the template and
     * is replaced when the user picks another category.
     */
    private String mTemplateId, mCategoryId;
    /**
     * Brand ids sent on submit, kept at the same positions as brandList.
     */
    private List<String> mBrandList;
    /**
     * One request object, reused and fully refilled on every submit.
     */
    private CreateProjectTypeBean createProjectTypeBean;
    /**
     * Template being edited, passed in the intent under "resultBean".
     */
    private ProjectTypeBean.ResultBean resultBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_project_type;
    }

    /**
     * The order matters: the lists and adapters must exist before setBaseData adds to them. The
     * loading indicator shown here is hidden only by the customer count callbacks.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        teamParamBean = new TeamParamBean();
        userBean = new UserBean();
        createProjectTypeBean = new CreateProjectTypeBean();
        initRecyclerView();
        // setBaseData dereferences this straight away, so the extra must be present.
        resultBean = (ProjectTypeBean.ResultBean) getIntent().getSerializableExtra("resultBean");
        setBaseData();
        getDataList();
        showLoading();
        getCustomerCount();
    }

    /**
     * Sets both title labels, creates the shared lists, and lays out brands in a 4-column grid.
     * The product list has its manager scrolling switched off and takes no part in nested
     * scrolling.
     */
    private void initRecyclerView() {
        tvTitleName.setText("编辑项目类型");
        tvTitleNameShow.setText("编辑项目类型");
        brandList = new ArrayList<>();
        typeList = new ArrayList<>();
        mDataList = new ArrayList<>();
        mBrandList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvGoodsBrand.setLayoutManager(layoutManager);
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(this);
        layoutManager1.setScrollEnabled(false);
        rvProductList.setLayoutManager(layoutManager1);
        rvProductList.setNestedScrollingEnabled(false);

        // The adapters get the same list instances that later code changes, so setNewData with
        // those lists later shows the current contents.
        addProjectTypeBrandAdapter = new AddProjectTypeBrandAdapter(brandList);
        rvGoodsBrand.setAdapter(addProjectTypeBrandAdapter);

        modifyProjectTypeListAdapter = new ModifyProjectTypeListAdapter(typeList);
        rvProductList.setAdapter(modifyProjectTypeListAdapter);
    }

    /**
     * 填入原有内容：百分比由小数转为整数百分数（0.35为35），品牌的Id与名称按逗号分开一一对应
     */
    private void setBaseData() {
        mTemplateId = resultBean.getId();
        mCategoryId = resultBean.getCategoryId();
        etAgainNewPwd.setText(resultBean.getTitle());
        // Moves the cursor to the end of the pre-filled title.
        etAgainNewPwd.setSelection(etAgainNewPwd.getText().length());
        tvSelectType.setText(resultBean.getCategoryName());
        etDescription.setText(resultBean.getDescription());

        // Ids and names are split on commas and paired by index; for example, "7,9" with "A,B"
        // gives (7,A) and (9,B). Each id also goes into mBrandList at the same position.
        if (resultBean.getBrandNameText() != null) {
            String[] bdIdList = resultBean.getBrandIdText().split(",");
            String[] bdList = resultBean.getBrandNameText().split(",");
            for (int i = 0; i < bdIdList.length; i++) {
                PersonBean personBean = new PersonBean();
                personBean.setValue(bdIdList[i]);
                personBean.setName(bdList[i]);
                brandList.add(personBean);
                mBrandList.add(bdIdList[i]);
            }
            addProjectTypeBrandAdapter.setNewData(brandList);
        }

        // Percentages come back as fractions and are shown as whole percents. Prices and counts
        // are turned into text by string concatenation.
        etTotalNum.setText(percentData(resultBean.getFirstCustomerPercent()));
        etShopPrice.setText("" + resultBean.getFirstProductPrice());
        etGoodsNum.setText("" + resultBean.getFirstProductCount());
        etBackTotalNum.setText(percentData(resultBean.getReturnCustomerPercent()));
        etBackPrice.setText("" + resultBean.getReturnProductPrice());
        etBackGoodsNum.setText("" + resultBean.getReturnProductCount());
        etAgainTotalNum.setText(percentData(resultBean.getRereturnCustomerPercent()));
        etAgainPrice.setText("" + resultBean.getRereturnProductPrice());
        etAgainGoodsNum.setText("" + resultBean.getRereturnProductCount());
        etUsuallyTotalNum.setText(percentData(resultBean.getChangfanCustomerPercent()));
        etUsuallyPrice.setText("" + resultBean.getChangfanProductPrice());
        etUsuallyGoodsNum.setText("" + resultBean.getChangfantProductCount());

        // A template without categories leaves typeList empty, but the adapter is still reset.
        if (resultBean.getProjectCategoryList() != null) {
            typeList.addAll(resultBean.getProjectCategoryList());
        }
        modifyProjectTypeListAdapter.setNewData(typeList);
    }

    private void getDataList() {
        // 一级分类全部取回，供选择商品分类的对话框使用
        teamParamBean.setTakeCount(-1);
        teamParamBean.setSkipCount(0);
        String orderBean = GloHelper.parseObject2JsonString(teamParamBean);
        LogUtils.i("body值为==" + orderBean);
        // Every request is signed from its JSON body, the stored token and a new random UUID.
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The body and signature are sent as the "Data" and "Auth" parameters. The request is
        // tagged with the activity.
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
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * fastjson reads only the Success flag. The full body is then mapped with Gson, and its
     * categories are appended to mDataList for the picker. On failure the server's Error.Message
     * is shown.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            FirstLevelBean firstLevelBean = new Gson().fromJson(result, FirstLevelBean.class);
            if (firstLevelBean != null) {
                mDataList.addAll(firstLevelBean.getResult());
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Loads the total customer count that every estimate starts from. Both outcomes hide the
     * loading indicator shown in initData.
     */
    private void getCustomerCount() {
        String orderBean = GloHelper.parseObject2JsonString(userBean);
        LogUtils.i("body值为==" + orderBean);
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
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

    /**
     * Stores the count in mResult for later estimates and shows it in tvCustomerNum.
     */
    private void parseCustomerJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            mResult = jsonObject.getInteger("Result");
            tvCustomerNum.setText("" + mResult);
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * Registers the activity as click listener for the five views that setOnClick switches on.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvEnsureCommit.setOnClickListener(this);
        rlSelectType.setOnClickListener(this);
        rlSelectBrand.setOnClickListener(this);
        tvTotalMoneyShow.setOnClickListener(this);

        // A child click on a brand item removes that position from both brandList and mBrandList,
        // which keeps them aligned.
        addProjectTypeBrandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                brandList.remove(position);
                mBrandList.remove(position);
                addProjectTypeBrandAdapter.notifyItemRemoved(position);
                addProjectTypeBrandAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Any open soft keyboard is hidden before the click is handled.
     */
    @Override
    public void setOnClick(View v) {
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
                // The picker opens only when FastClickUtils does not report a fast click.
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
     * Shows the category picker as a full-width dialog at the bottom, 39% of the display height;
     * on a 1920 px display that is (int) 748.8 = 748. The list is mDataList, so it is empty if
     * categories have not arrived.
     */
    private void showProTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_call_phone, null);
        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getHeight() * 0.39);
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setWindowAnimations(R.style.AnimSlideFromBot);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_show_call = view.findViewById(R.id.tv_show_call);
        RecyclerView rv_numbers = view.findViewById(R.id.rv_numbers);
        tv_show_call.setTextColor(getResources().getColor(R.color.blackHighColor));
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setScrollEnabled(true);
        rv_numbers.setLayoutManager(manager);
        rv_numbers.addItemDecoration(new DividerItemDecoration(this, 1));
        DialogTypeAdapter dialogTypeAdapter = new DialogTypeAdapter(this, mDataList);
        rv_numbers.setAdapter(dialogTypeAdapter);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Picking a category closes the dialog and updates both the label and mCategoryId, which
        // commitTeam sends.
        dialogTypeAdapter.setOnItemClickListener(new DialogTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                dialog.dismiss();
                tvSelectType.setText(mDataList.get(position).getName());
                mCategoryId = mDataList.get(position).getId();
            }
        });
    }

    /**
     * Results with another request code, or with no data (such as after backing out), are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && data != null) {
            // The selected brands are appended to both lists, with their values turned into id
            // strings.
            TeamMembersBean mTeamMembersBean = (TeamMembersBean) data.getSerializableExtra("mPersonBean");
            brandList.addAll(mTeamMembersBean.getSelectDatas());
            for (int i = 0; i < mTeamMembersBean.getSelectDatas().size(); i++) {
                mBrandList.add(mTeamMembersBean.getSelectDatas().get(i).getValue() + "");
            }
            // 去掉重复的品牌，保留第一次出现的；Id列表同样去重，两者仍一一对应
            for (int i = 0; i < brandList.size() - 1; i++) {
                for (int j = brandList.size() - 1; j > i; j--) {
                    if (brandList.get(j).getValue().equals(brandList.get(i).getValue())) {
                        brandList.remove(j);
                    }
                }
            }
            // The ids are deduplicated by the same rule. Since each id was added next to its brand
            // with the same value, both lists end with the same order.
            for (int i = 0; i < mBrandList.size() - 1; i++) {
                for (int j = mBrandList.size() - 1; j > i; j--) {
                    if (mBrandList.get(j).equals(mBrandList.get(i))) {
                        mBrandList.remove(j);
                    }
                }
            }
            addProjectTypeBrandAdapter.setNewData(brandList);
        }
    }

    /**
     * 四个阶段（首单、返单、再返、常返）的百分比、单价、件数按界面顺序检查，第一个问题给出提示；
     * 每阶段的客户数为上一阶段客户数乘以本阶段百分比，金额为客户数×单价×件数（以万元显示），
     * 再加上各商品分类按总客户数计的金额
     */
    private void calculateTotalData() {
        // Each row holds one stage's percent, price and count fields. Its index matches the money
        // label at the same index in stageMoney.
        EditText[][] stages = {
                {etTotalNum, etShopPrice, etGoodsNum},
                {etBackTotalNum, etBackPrice, etBackGoodsNum},
                {etAgainTotalNum, etAgainPrice, etAgainGoodsNum},
                {etUsuallyTotalNum, etUsuallyPrice, etUsuallyGoodsNum}};
        TextView[] stageMoney = {tvTempMoney, tvBackMoney, tvAgainMoney, tvUsuallyMoney};
        // All four stages are checked before any value is calculated, so a rejected form changes
        // no money label.
        for (EditText[] stage : stages) {
            if (TextUtils.isEmpty(text(stage[0]))) {
                ToastUtils.showShort("请完善相关信息！");
                return;
            }
            // Integer.valueOf needs a whole number here. A percent such as "35.5" is not accepted
            // at this step.
            if (Integer.valueOf(text(stage[0])) > 100) {
                ToastUtils.showShort("百分比不能大于100");
                return;
            }
            if (TextUtils.isEmpty(text(stage[1])) || TextUtils.isEmpty(text(stage[2]))) {
                ToastUtils.showShort("请完善相关信息！");
                return;
            }
        }
        // Running total of the category rows' amounts.
        BigDecimal b = new BigDecimal("0");
        // Reads the values from the row views themselves, inside which the percent and price reuse
        // the stage field ids. Every row must therefore be a laid-out child for its value to
        // count.
        for (int i = 0; i < rvProductList.getChildCount(); i++) {
            RelativeLayout layout = (RelativeLayout) rvProductList.getChildAt(i);
            String et1 = text((EditText) layout.findViewById(R.id.et_usually_total_num));
            String et2 = text((EditText) layout.findViewById(R.id.et_usually_price));
            if (TextUtils.isEmpty(et1) || TextUtils.isEmpty(et2)) {
                ToastUtils.showShort("请完善相关信息！");
                return;
            }
            if (Integer.valueOf(et1) > 100) {
                ToastUtils.showShort("百分比不能大于100");
                return;
            }
            String listMoney = calculateListData(et1, et2);
            TextView tv_usually_money = layout.findViewById(R.id.tv_usually_money);
            // calculateSingleData writes the row's amount into the row's label, and the string it
            // returns is added to the total.
            b = b.add(new BigDecimal(CalculateUtil.calculateSingleData(listMoney, tv_usually_money)));
        }
        // Each stage starts from the previous stage's customers. With 1000 customers and 35% at
        // the first stage, the second stage starts from 350.
        int customers = mResult;
        String[] money = new String[stages.length];
        for (int i = 0; i < stages.length; i++) {
            String stageTotal = calculateData(customers, text(stages[i][0]), text(stages[i][1]), text(stages[i][2]));
            money[i] = CalculateUtil.calculateSingleData(stageTotal, stageMoney[i]);
            // calculateCustomer rounds in the same way as the customer step inside calculateData,
            // so the next stage's base equals the customers used for this stage's money.
            customers = Integer.valueOf(calculateCustomer(customers, text(stages[i][0])));
        }
        String totalM = addDatas(money[0], money[1], money[2], money[3]);
        // The stage sum plus the category total is shown with the "w 元/年" suffix.
        tvTotalMoney.setText(addData(totalM, b + "") + "w 元/年");
    }

    /**
     * Trims the text, so a field holding only spaces counts as empty.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    // customers * percent% * price * count, each step rounded to whole units
    private String calculateData(int mResults, String percent, String price, String count) {
        // Dividing by 100 always gives a finite decimal, so no MathContext is needed. Rounding to
        // 2 places turns "35.5" into 0.36.
        BigDecimal t1 = new BigDecimal(percent).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Worked example: 1000 customers × 0.35 = 350. A price of "12.5" then gives 4375, and a
        // count of 2 gives 8750.
        BigDecimal b1 = new BigDecimal(mResults + "").multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal b2 = b1.multiply(new BigDecimal(price)).setScale(0, BigDecimal.ROUND_HALF_UP);
        BigDecimal b3 = b2.multiply(new BigDecimal(count)).setScale(0, BigDecimal.ROUND_HALF_UP);
        return b3 + "";
    }

    /**
     * Customers left after a stage. For example, 350 at 35% is 122.5, which rounds half up to 123.
     */
    private String calculateCustomer(int mResults, String percent) {
        BigDecimal t1 = new BigDecimal(percent).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
        return new BigDecimal(mResults + "").multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP) + "";
    }

    // per-category amount on the overall customer count, the fraction rounded to 2 places as when submitted
    private String calculateListData(String percent, String price) {
        BigDecimal t1 = new BigDecimal(percent).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Uses the full customer count, not the chained one. For example, 1000 at 20% with a price
        // of "8" gives 200 customers and an amount of 1600.
        BigDecimal b1 = new BigDecimal(mResult + "").multiply(t1).setScale(0, BigDecimal.ROUND_HALF_UP);
        return b1.multiply(new BigDecimal(price)).setScale(0, BigDecimal.ROUND_HALF_UP) + "";
    }

    /**
     * Adds the four stage amounts and sets scale 2, rounding half down.
     */
    private String addDatas(String m1, String m2, String m3, String m4) {
        return new BigDecimal(m1).add(new BigDecimal(m2)).add(new BigDecimal(m3)).add(new BigDecimal(m4))
                .setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
    }

    /**
     * Adds the category total to the stage total, also at scale 2.
     */
    private String addData(String totalMoney, String listMoney) {
        return new BigDecimal(totalMoney).add(new BigDecimal(listMoney)).setScale(2, BigDecimal.ROUND_HALF_DOWN) + "";
    }

    /**
     * Validates in this order: title, then category label, then the twelve stage fields, then each
     * category row. The first problem shows a toast and stops the submit. Only after that is the
     * whole request built and posted.
     */
    private void commitTeam() {
        String mTitle = text(etAgainNewPwd);
        EditText[] fields = {etTotalNum, etShopPrice, etGoodsNum, etBackTotalNum, etBackPrice, etBackGoodsNum,
                etAgainTotalNum, etAgainPrice, etAgainGoodsNum, etUsuallyTotalNum, etUsuallyPrice, etUsuallyGoodsNum};
        if (mTitle.equals("")) {
            ToastUtils.showShort("请完善标题名称！");
            return;
        }
        // Checks the label, which was filled from the template or by the picker, rather than
        // mCategoryId.
        if (TextUtils.isEmpty(tvSelectType.getText().toString())) {
            ToastUtils.showShort("请选择商品分类！");
            return;
        }
        for (EditText field : fields) {
            if (TextUtils.isEmpty(text(field))) {
                ToastUtils.showShort("请完善相关信息！");
                return;
            }
        }
        List<CreateProjectTypeBean.ProjectCategoryListBean> p = new ArrayList<>();
        // 第i行对应typeList的第i项
        for (int i = 0; i < rvProductList.getChildCount(); i++) {
            RelativeLayout layout = (RelativeLayout) rvProductList.getChildAt(i);
            String et1 = text((EditText) layout.findViewById(R.id.et_usually_total_num));
            String et2 = text((EditText) layout.findViewById(R.id.et_usually_price));
            if (TextUtils.isEmpty(et1) || TextUtils.isEmpty(et2)) {
                ToastUtils.showShort("请完善相关信息！");
                return;
            }
            CreateProjectTypeBean.ProjectCategoryListBean pro = new CreateProjectTypeBean.ProjectCategoryListBean();
            // Takes the category id from typeList at the same index as the row view.
            pro.setProjectCategoryId(typeList.get(i).getProjectCategoryId());
            // Whole percents are sent as fractions, and the price is sent as a float.
            pro.setCustomerPercent(getPercent(et1));
            pro.setAvgAmount(Float.valueOf(et2));
            p.add(pro);
        }
        // TemplateId tells the server which template to change. The brand ids are sent after
        // deduplication.
        createProjectTypeBean.setTemplateId(mTemplateId);
        createProjectTypeBean.setTitle(mTitle);
        createProjectTypeBean.setCategoryId(mCategoryId);
        createProjectTypeBean.setBrandList(mBrandList);
        createProjectTypeBean.setDescription(text(etDescription));
        createProjectTypeBean.setFirstCustomerPercent(getPercent(text(etTotalNum)));
        createProjectTypeBean.setFirstProductPrice(Float.valueOf(text(etShopPrice)));
        createProjectTypeBean.setFirstProductCount(Integer.valueOf(text(etGoodsNum)));
        createProjectTypeBean.setReturnCustomerPercent(getPercent(text(etBackTotalNum)));
        createProjectTypeBean.setReturnProductPrice(Float.valueOf(text(etBackPrice)));
        createProjectTypeBean.setReturnProductCount(Integer.valueOf(text(etBackGoodsNum)));
        createProjectTypeBean.setRereturnCustomerPercent(getPercent(text(etAgainTotalNum)));
        createProjectTypeBean.setRereturnProductPrice(Float.valueOf(text(etAgainPrice)));
        createProjectTypeBean.setRereturnProductCount(Integer.valueOf(text(etAgainGoodsNum)));
        createProjectTypeBean.setChangfanCustomerPercent(getPercent(text(etUsuallyTotalNum)));
        createProjectTypeBean.setChangfanProductPrice(Float.valueOf(text(etUsuallyPrice)));
        createProjectTypeBean.setChangfantProductCount(Integer.valueOf(text(etUsuallyGoodsNum)));
        createProjectTypeBean.setProjectCategoryList(p);

        String orderBean = GloHelper.parseObject2JsonString(createProjectTypeBean);
        LogUtils.i("body值为==" + orderBean);
        // Both callbacks below hide this indicator.
        showLoading("修改中...");
        Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.MODIFY_TYPE_LIST_URL)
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
                        parseModifyJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * On success the screen closes and the string event is posted on the default EventBus. On
     * failure the server's Error.Message is shown.
     */
    private void parseModifyJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("项目类型修改成功！");
            finish();
            EventBus.getDefault().post("项目类型修改成功");
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    /**
     * 整数百分数转为两位小数，如"35"为0.35
     */
    private float getPercent(String percent) {
        // Rounds to 2 places before converting, so "35.5" gives 0.36. The value goes through its
        // string form into Float.
        BigDecimal t1 = new BigDecimal(percent).divide(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP);
        return Float.valueOf("" + t1);
    }

    /**
     * 小数转为整数百分数，如0.35为"35"
     */
    private String percentData(double percent) {
        // Using String.valueOf keeps the decimal as printed (0.35 stays "0.35" rather than its
        // binary expansion). Multiplying by 100 then gives 35.00, shown as "35".
        return new BigDecimal(String.valueOf(percent)).multiply(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_HALF_UP) + "";
    }

    /**
     * Every touch-down first hides an open soft keyboard. The event is then always passed on to
     * normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (SoftKeyboardUtils.isSoftShowing(this)) {
                SoftKeyboardUtils.showOrHideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
