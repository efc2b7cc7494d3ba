/*
 * Collects a title, a description, a set of product categories and a set of brands, then posts
 * them to the server to create a product category. Categories come back from
 * SelectSecondLevelActivity under request 0 and brands from SelectProductsBrandActivity under
 * request 2. Each result is kept twice: as beans in the list shown by a four-column grid, and as
 * string ids for the request body. Both copies are de-duplicated after every merge. Submitting
 * checks the inputs, signs the JSON body with the stored order token and a random UUID, and on
 * success closes the screen and posts an EventBus string.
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
import com.lanbedex.czbossside.entity.SelectCategoryBean;
import com.lanbedex.czbossside.entity.TeamMembersBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AddProductCategoryActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_ensure_commit)
    TextView tvEnsureCommit;
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;
    @BindView(R.id.iv_select_team)
    ImageView ivSelectTeam;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.rv_goods_type)
    RecyclerView rvGoodsType;
    @BindView(R.id.iv_select_admin)
    ImageView ivSelectAdmin;
    @BindView(R.id.rl_select_brand)
    RelativeLayout rlSelectBrand;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.rv_goods_brand)
    RecyclerView rvGoodsBrand;
    @BindView(R.id.et_description)
    EditText etDescription;

    private AddProductCategoryTypeAdapter addProductCategoryTypeAdapter;
    private AddProductCategoryBrandAdapter addProductCategoryBrandAdapter;
    /**
     * Beans shown in the two grids; the adapters are built over these same list objects, so
     * changes here appear after a notify call.
     */
    private List<FatherData.ChildrenData> typeList;
    private List<PersonBean> brandList;

    /**
     * Ids sent as CategoryList and BrandList, in string form; they are filled alongside typeList
     * and brandList and removed at the same position when an item is deleted.
     */
    private List<String> mCategoryList;
    private List<String> mBrandList;

    private String mTitle;
    private String mDescription;

    /**
     * Token read once in initData and passed into the Auth of each request.
     */
    private String access_token_order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_product_category;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        initRecyclerView();
    }

    private void initRecyclerView() {
        typeList = new ArrayList<>();
        brandList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
        mBrandList = new ArrayList<>();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvGoodsType.setLayoutManager(layoutManager);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 4);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvGoodsBrand.setLayoutManager(layoutManager1);

        addProductCategoryTypeAdapter = new AddProductCategoryTypeAdapter(typeList);
        rvGoodsType.setAdapter(addProductCategoryTypeAdapter);

        addProductCategoryBrandAdapter = new AddProductCategoryBrandAdapter(brandList);
        rvGoodsBrand.setAdapter(addProductCategoryBrandAdapter);
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvEnsureCommit.setOnClickListener(this);
        rlSelectType.setOnClickListener(this);
        rlSelectBrand.setOnClickListener(this);

        addProductCategoryTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes index position from both the bean list and the id list, relying on the
                // two holding matching entries at equal indexes.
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
    public void setOnClick(View view) {
        // The toggle call only runs while the keyboard is up, so it closes the keyboard before any
        // button acts.
        if (SoftKeyboardUtils.isSoftShowing(AddProductCategoryActivity.this)) {
            SoftKeyboardUtils.showOrHideSoftKeyboard(AddProductCategoryActivity.this);
        }
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_ensure_commit:
                commitTeam();
                break;
            case R.id.rl_select_type:
                Intent intent = new Intent(this, SelectSecondLevelActivity.class);
                // Request code 0 is the value onActivityResult checks to read category results.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_select_brand:
                Intent intent1 = new Intent(this, SelectProductsBrandActivity.class);
                // Request code 2 routes the result to the brand branch of onActivityResult.
                startActivityForResult(intent1, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            // A null Intent, as when the picker closes without setting a result, leaves every list
            // unchanged.
            if (data != null) {
                SelectCategoryBean selectCategoryBean = (SelectCategoryBean) data.getSerializableExtra("mSelectCategoryBean");
                List<FatherData.ChildrenData> selectDatas = selectCategoryBean.getSelectDatas();
                if (typeList.size() == 0) {
                    typeList.addAll(selectDatas);
                    addProductCategoryTypeAdapter.setNewData(typeList);
                } else {
                    typeList.addAll(selectDatas);
                    addProductCategoryTypeAdapter.addData(typeList);
                }

                for (int i = 0; i < selectDatas.size(); i++) {
                    // Ids are turned into strings, so CategoryList in the body holds text and the
                    // duplicate checks below compare with String.equals.
                    mCategoryList.add(selectDatas.get(i).getcId() + "");
                }

                //去除Adapter中集合里面重复的元素
                for (int i = 0; i < typeList.size() - 1; i++) {
                    // For each i, the inner index walks down from the end to i+1 and removes every
                    // later entry with the same cId, so the first occurrence stays; walking
                    // backward keeps removals from shifting entries not yet checked. Example with
                    // cIds 5,7,5,5: i=0 removes index 3, then index 2, leaving 5,7; index 1 holds
                    // 7 and stays, and the outer loop stops because size minus one is now 1.
                    for (int j = typeList.size() - 1; j > i; j--) {
                        if (typeList.get(j).getcId().equals(typeList.get(i).getcId())) {
                            LogUtils.i("查到了相同的商品分类！");
                            typeList.remove(j);
                        }
                    }
                }
                // The grid is refreshed once, after all duplicates are gone.
                addProductCategoryTypeAdapter.notifyDataSetChanged();

                //去除对应的商品分类的Id的集合里的重复元素
                for (int i = 0; i < mCategoryList.size() - 1; i++) {
                    // Same backward pass on the id strings, keeping the first occurrence of each
                    // id; the bean list and the id list are de-duplicated separately.
                    for (int j = mCategoryList.size() - 1; j > i; j--) {
                        if (mCategoryList.get(j).equals(mCategoryList.get(i))) {
                            LogUtils.i("查到了相同的商品分类的Id！");
                            mCategoryList.remove(j);
                        }
                    }
                }
                LogUtils.i("去重后的商品分类的Id大小===" + mCategoryList.size());
            }
        } else if (requestCode == 2) {
            if (data != null) {
                // The brand picker returns its choice in a TeamMembersBean under the mPersonBean
                // key; the value of each PersonBean is used as the brand id.
                TeamMembersBean mTeamMembersBean = (TeamMembersBean) data.getSerializableExtra("mPersonBean");
                if (brandList.size() == 0) {
                    brandList.addAll(mTeamMembersBean.getSelectDatas());
                    addProductCategoryBrandAdapter.setNewData(brandList);
                } else {
                    brandList.addAll(mTeamMembersBean.getSelectDatas());
                    addProductCategoryBrandAdapter.addData(brandList);
                }

                for (int i = 0; i < mTeamMembersBean.getSelectDatas().size(); i++) {
                    // Brand ids come from getValue() and are kept as strings, like the category
                    // ids.
                    mBrandList.add(mTeamMembersBean.getSelectDatas().get(i).getValue() + "");
                }

                //去除适配器中集合里的重复元素
                for (int i = 0; i < brandList.size() - 1; i++) {
                    // Drops later brands whose value equals an earlier one, walking j backward as
                    // in the category branch so that removals do not skip entries.
                    for (int j = brandList.size() - 1; j > i; j--) {
                        if (brandList.get(j).getValue().equals(brandList.get(i).getValue())) {
                            LogUtils.i("查到了相同的商品品牌！");
                            brandList.remove(j);
                        }
                    }
                }
                addProductCategoryBrandAdapter.notifyDataSetChanged();

                //去除对应的商品品牌的Id的集合里的重复元素
                for (int i = 0; i < mBrandList.size() - 1; i++) {
                    // Removes repeated id strings the same way, leaving one copy of each brand id
                    // for the request body.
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
     * Validates and submits the form; when a check fails it only shows a toast and sends nothing.
     */
    private void commitTeam() {
        mTitle = etAgainNewPwd.getText().toString().trim();
        mDescription = etDescription.getText().toString().trim();
        // An empty or all-space title is rejected first, then an empty category list; brands and
        // description may be empty.
        if (mTitle.equals("")) {
            ToastUtils.showShort("请完善标题名称！");
        } else if (typeList.size() == 0) {
            ToastUtils.showShort("请选择商品分类！");
        } else {
            // The loading dialog shown here is hidden in both onSuccess and onError.
            showLoading("创建中...");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Title", mTitle);
            jsonObject.put("CategoryList", mCategoryList);
            jsonObject.put("BrandList", mBrandList);
            jsonObject.put("Description", mDescription);
            // The same JSON string is sent as the Data param and passed to RequestTools.getAuth
            // with the order token and a fresh UUID, so the Auth is derived from exactly the body
            // that is posted.
            String orderBean = jsonObject.toJSONString();
            LogUtils.i("body值为==" + orderBean);
            Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
            String authJson = GloHelper.parseObject2JsonString(auth);
            OkGo.<String>post(Constants.CREATE_PRODUCT_CATEGORY_URL)
                    .tag(this) // 请求的 tag, 主要用于取消对应的请求
                    .headers("Content-Type", "application/json")
                    .params("Auth", authJson)
                    .params("Data", orderBean)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body().toString();
                            LogUtils.i("请求成功返回===" + result);
                            hideLoading();
                            parseTeamJson(result);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            hideLoading();
                            // Any transport or server error ends here with a generic toast; the
                            // form stays filled, so the user can submit again.
                            ToastUtils.showShort("网络请求失败，请稍后再试！");
                        }
                    });

        }
    }

    /**
     * Reads the server reply: Success decides the outcome, and on failure Error.Message is shown
     * as the toast.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("产品分类创建成功！");
            // finish() does not stop this method, so the EventBus post below still runs and lets
            // any String subscriber react to the new category.
            finish();
            EventBus.getDefault().post("产品分类创建成功");
        } else {
            JSONObject mError = jsonObject.getJSONObject("Error");
            String error_description = mError.getString("Message");
            // Prefixing an empty string means a missing Message shows the text null instead of
            // passing null to the toast.
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every finger-down anywhere on the screen hides the keyboard; the event is then
        // dispatched normally, so views still receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

}
