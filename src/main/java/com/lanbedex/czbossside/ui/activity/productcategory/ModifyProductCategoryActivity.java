/*
 * Lets the user edit an existing product category. The entry from the launching intent fills the
 * title, the description and two four-column grids of categories and brands, whose IDs are kept in
 * parallel string lists. The select rows open picker screens (request codes 0 and 2); picked items
 * are appended, then the items and the IDs are de-duplicated. Tapping an item's child view removes
 * it. Commit checks the title and categories, posts the ID lists with the title and description as
 * JSON, and on success closes the screen and posts a string on EventBus.
 */
package com.lanbedex.czbossside.ui.activity.productcategory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.productcategory.AddProductCategoryBrandAdapter;
import com.lanbedex.czbossside.adapter.productcategory.AddProductCategoryTypeAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.FatherData;
import com.lanbedex.czbossside.entity.PersonBean;
import com.lanbedex.czbossside.entity.ProductCategoryBean;
import com.lanbedex.czbossside.entity.SelectCategoryBean;
import com.lanbedex.czbossside.entity.TeamMembersBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 这是修改产品分类类
 */


public class ModifyProductCategoryActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_name_show)
    TextView tvTitleNameShow;
    @BindView(R.id.tv_ensure_commit)
    TextView tvEnsureCommit;
    /**
     * Holds the category title: setBaseData fills it and commitTeam sends its trimmed text as
     * Title.
     */
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.iv_select_admin)
    ImageView ivSelectAdmin;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.rv_goods_type)
    RecyclerView rvGoodsType;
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

    //品牌
    private List<PersonBean> brandList;
    //分类
    private List<FatherData.ChildrenData> typeList;

    private AddProductCategoryTypeAdapter addProductCategoryTypeAdapter;
    private AddProductCategoryBrandAdapter addProductCategoryBrandAdapter;

    /**
     * Category being edited, read from the intent extra resultBean; setBaseData dereferences it,
     * so this screen needs that extra to open.
     */
    private ProductCategoryBean.ResultBean resultBean;

    /**
     * Token read from SPUtils under access_token_order in initData and passed to
     * RequestTools.getAuth on commit.
     */
    private String access_token_order;

    /**
     * ID of the edited category, copied from resultBean and sent as ProjectCategoryId.
     */
    private String mProjectCategoryId;
    /**
     * Trimmed title and description, captured each time commitTeam runs.
     */
    private String mTitle;
    private String mDescription;

    //分类ID集合与品牌ID集合
    private List<String> mCategoryList;
    private List<String> mBrandList;


    @Override
    public int getLayoutId() {
        // Shares the add-category layout; initRecyclerView overwrites both title texts.
        return R.layout.activity_add_product_category;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Order matters: initRecyclerView creates the lists and adapters that setBaseData fills,
        // so it has to run first.
        initRecyclerView();
        Intent intent = getIntent();
        if (intent != null) {
            resultBean = (ProductCategoryBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        setBaseData();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        tvTitleName.setText("编辑产品分类");
        tvTitleNameShow.setText("编辑产品分类");

        // The adapters are built around typeList and brandList themselves, so later changes to
        // these lists are what the grids show once the adapters are notified.
        typeList = new ArrayList<>();
        brandList = new ArrayList<>();

        mCategoryList = new ArrayList<>();
        mBrandList = new ArrayList<>();

        //商品分类 4列
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvGoodsType.setLayoutManager(layoutManager);

        //商品品牌 4列
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvGoodsBrand.setLayoutManager(layoutManager1);

        //商品分类
        addProductCategoryTypeAdapter = new AddProductCategoryTypeAdapter(typeList);
        rvGoodsType.setAdapter(addProductCategoryTypeAdapter);
        //商品品牌
        addProductCategoryBrandAdapter = new AddProductCategoryBrandAdapter(brandList);
        rvGoodsBrand.setAdapter(addProductCategoryBrandAdapter);
    }

    /**
     * 设置基础数据
     */
    private void setBaseData() {
        // Loads the edited category into the views and lists, pairing comma-joined ID and name
        // strings by index.
        mProjectCategoryId = resultBean.getId();
        etAgainNewPwd.setText(resultBean.getTitle());
        etAgainNewPwd.setSelection(etAgainNewPwd.getText().length());

        String categoryId = resultBean.getCategoryIdText();
        String categoryName = resultBean.getCategoryNameText();
        // The two strings are split and paired by index. For example, IDs "12,15" with names
        // "Shoes,Bags" give entries (12, Shoes) and (15, Bags), and mCategoryList becomes
        // ["12","15"]. The name string needs at least as many parts as the ID string.
        String[] cateIdList = categoryId.split(",");
        String[] cateList = categoryName.split(",");

        for (int i = 0; i < cateIdList.length; i++) {
            FatherData.ChildrenData childrenData = new FatherData.ChildrenData();
            childrenData.setcId(cateIdList[i]);
            childrenData.setTitle(cateList[i]);
            typeList.add(childrenData);
            mCategoryList.add(cateIdList[i]);
        }
        addProductCategoryTypeAdapter.setNewData(typeList);

        String bdId = resultBean.getBrandIdText();
        String bdName = resultBean.getBrandNameText();

        //判断商品品牌是否为空
        if (bdName == null) {
            LogUtils.i("没有商品品牌！");
        } else {
            String[] bdIdList = bdId.split(",");
            String[] bdList = bdName.split(",");
            // Same index pairing as for categories, with the brand ID stored as the bean's value.
            for (int j = 0; j < bdIdList.length; j++) {
                PersonBean personBean = new PersonBean();
                personBean.setValue(bdIdList[j]);
                personBean.setName(bdList[j]);
                brandList.add(personBean);
                mBrandList.add(bdIdList[j]);
            }
            addProductCategoryBrandAdapter.setNewData(brandList);
        }

        etDescription.setText(resultBean.getDescription());

    }

    @Override
    public void addListeners() {
        // All four clicks go to setOnClick, which branches on the view id.
        tvBack.setOnClickListener(this);
        tvEnsureCommit.setOnClickListener(this);
        rlSelectType.setOnClickListener(this);
        rlSelectBrand.setOnClickListener(this);

        addProductCategoryTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing the same position from the display list and the ID list relies on both
                // lists holding their entries in the same order.
                typeList.remove(position);
                mCategoryList.remove(position);
                addProductCategoryTypeAdapter.notifyItemRemoved(position);
                addProductCategoryTypeAdapter.notifyDataSetChanged();
            }
        });

        addProductCategoryBrandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                brandList.remove(position);
                mBrandList.remove(position);
                addProductCategoryBrandAdapter.notifyItemRemoved(position);
                addProductCategoryBrandAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        // An open soft keyboard is closed before any click is handled.
        if (SoftKeyboardUtils.isSoftShowing(this)) {
            SoftKeyboardUtils.showOrHideSoftKeyboard(this);
        }

        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            //提交修改
            case R.id.tv_ensure_commit:
                commitTeam();
                break;

            case R.id.rl_select_type:
                //选择子级分类
                Intent intent0 = new Intent(this, SelectSecondLevelActivity.class);
                // Request code 0 here and 2 below choose the branch taken in onActivityResult.
                startActivityForResult(intent0, 0);
                break;

            case R.id.rl_select_brand:
                //选择商品品牌
                Intent intent1 = new Intent(this, SelectProductsBrandActivity.class);
                startActivityForResult(intent1, 2);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选择子级分类
        if (requestCode == 0) {
            // A null result intent leaves every list unchanged.
            if (data != null) {
                SelectCategoryBean selectCategoryBean = (SelectCategoryBean) data.getSerializableExtra("mSelectCategoryBean");

                List<FatherData.ChildrenData> selectDatas = selectCategoryBean.getSelectDatas();

                // An empty list is handed to setNewData; otherwise the already extended typeList
                // is passed to addData.
                if (typeList.size() == 0) {
                    typeList.addAll(selectDatas);
                    addProductCategoryTypeAdapter.setNewData(typeList);
                } else {
                    typeList.addAll(selectDatas);
                    addProductCategoryTypeAdapter.addData(typeList);
                }

                //获取这些对象的id
                for (int i = 0; i < selectDatas.size(); i++) {
                    // The "" prefix turns each picked ID into a string to match the entries loaded
                    // in setBaseData.
                    mCategoryList.add("" + selectDatas.get(i).getcId());
                }

                //去重处理一
                for (int i = 0; i < typeList.size() - 1; i++) {
                    for (int j = typeList.size() - 1; j > i; j--) {
                        if (typeList.get(j).getcId().equals(typeList.get(i).getcId())) {
                            LogUtils.i("查到了相同的商品分类！");
                            typeList.remove(j);
                        }
                    }
                }
                addProductCategoryTypeAdapter.notifyDataSetChanged();

                //去重处理二
                for (int i = 0; i < mCategoryList.size() - 1; i++) {
                    for (int j = mCategoryList.size() - 1; j > i; j--) {
                        if (mCategoryList.get(j).equals(mCategoryList.get(i))) {
                            LogUtils.i("查到了相同的商品分类的Id！");
                            mCategoryList.remove(j);
                        }
                    }
                }
                LogUtils.i("去重后的商品分类的Id大小===" + mCategoryList.size());
            }
        }

        //选择商品品牌
        else if (requestCode == 2) {
            if (data != null) {
                // The brand picker returns its choice under mPersonBean; entries are matched by
                // value, which holds the brand ID.
                TeamMembersBean mTeamMembersBean = (TeamMembersBean) data.getSerializableExtra("mPersonBean");

                if (brandList.size() == 0) {
                    brandList.addAll(mTeamMembersBean.getSelectDatas());
                    addProductCategoryBrandAdapter.setNewData(brandList);
                } else {
                    brandList.addAll(mTeamMembersBean.getSelectDatas());
                    addProductCategoryBrandAdapter.addData(brandList);
                }

                //获取这些对象的id
                for (int i = 0; i < mTeamMembersBean.getSelectDatas().size(); i++) {
                    mBrandList.add("" + mTeamMembersBean.getSelectDatas().get(i).getValue());
                }

                //去重处理一
                for (int i = 0; i < brandList.size() - 1; i++) {
                    for (int j = brandList.size() - 1; j > i; j--) {
                        if (brandList.get(j).getValue().equals(brandList.get(i).getValue())) {
                            LogUtils.i("查到了相同的商品品牌！");
                            brandList.remove(j);
                        }
                    }
                }
                addProductCategoryBrandAdapter.notifyDataSetChanged();

                //去重处理二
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
    }

    /**
     * 提交产品分类修改数据
     */
    private void commitTeam() {
        mTitle = etAgainNewPwd.getText().toString().trim();
        mDescription = etDescription.getText().toString().trim();

        // Only an empty title or an empty category grid stops the request; brands and the
        // description may be empty.
        if (mTitle.equals("")) {
            ToastUtils.showShort("请完善标题名称！");
        } else if (typeList.size() == 0) {
            ToastUtils.showShort("请选择商品分类！");
        } else {
            showLoading("修改中...");
            JSONObject jsonObject = new JSONObject();
            // CategoryList and BrandList go out as JSON arrays of ID strings, for example
            // "CategoryList":["12","15"].
            jsonObject.put("ProjectCategoryId", mProjectCategoryId);
            jsonObject.put("Title", mTitle);
            jsonObject.put("CategoryList", mCategoryList);
            jsonObject.put("BrandList", mBrandList);
            jsonObject.put("Description",mDescription);
            String orderBean = jsonObject.toJSONString();
            LogUtils.i("body值为==" + orderBean);

            // Each commit passes a fresh random UUID along with the body and the stored token; the
            // Auth object is serialized to JSON and sent as the Auth parameter beside the body as
            // Data.
            Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
            String authJson = GloHelper.parseObject2JsonString(auth);

            OkGo.<String>post(Constants.MODIFY_CATEGORY_LIST_URL)
                    .tag(this)
                    .headers("Content-Type", "application/json")
                    .params("Auth", authJson)
                    .params("Data", orderBean)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body().toString();
                            LogUtils.i("请求成功返回===" + result);
                            // The loading dialog is hidden on both success and error before the
                            // result is handled.
                            hideLoading();
                            parseTeamJson(result);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            hideLoading();
                            ToastUtils.showShort("网络请求失败，请稍后再试！");
                        }
                    });
        }
    }

    /**
     * Expects a JSON object with a boolean Success; when it is false, the text at Error.Message is
     * shown as a toast.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("产品分类修改成功！");
            // The screen closes first, and then a plain string is posted to the default EventBus
            // for any subscriber that takes String events.
            finish();
            EventBus.getDefault().post("产品分类修改成功");
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger going down anywhere hides the keyboard; returning the superclass result keeps
        // normal touch dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
