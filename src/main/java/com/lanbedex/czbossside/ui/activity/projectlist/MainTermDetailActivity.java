/*
 * Shows four order tabs for one project, each a fragment that receives the same salesman result
 * and the same project id. initData reads the token and the intent extras, creates all four
 * fragments and sends one request. A successful response stores resultBeanXX and shows the first
 * tab. After that the radio group switches tabs through showFragment, which hides the visible
 * fragment, adds the chosen one the first time it is used, shows it, and records it in
 * mCurrentFragment.
 */
package com.lanbedex.czbossside.ui.activity.projectlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.base.BaseFragmentsActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProjectDetailBean;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.BackOrderFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.ChangfanOrderFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.FirstOrderFragment;
import com.lanbedex.czbossside.ui.fragment.projectlist.mainterm.RereturnOrderFragment;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.UUID;

public class MainTermDetailActivity extends BaseFragmentsActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rb_tab1)
    RadioButton rbTab1;
    @BindView(R.id.rb_tab2)
    RadioButton rbTab2;
    @BindView(R.id.rb_tab3)
    RadioButton rbTab3;
    @BindView(R.id.rb_tab4)
    RadioButton rbTab4;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    private String access_token_order;
    private String projectId;
    /**
     * Comes from the launching intent's "resultBean" extra; initData calls a getter on it, so the
     * intent must carry it.
     */
    private ProjectDetailBean.ResultBean resultBean;
    /**
     * Stays null until a request succeeds; every tab switch passes its current value to the chosen
     * fragment.
     */
    private SalesManListBean.ResultBeanXX resultBeanXX;
    private FirstOrderFragment firstOrderFragment;
    private BackOrderFragment backOrderFragment;
    private RereturnOrderFragment rereturnOrderFragment;
    private ChangfanOrderFragment changfanOrderFragment;
    /**
     * Starts as a blank Fragment that is never added, so the first showFragment call has something
     * to hide, and no tab fragment compares equal to it.
     */
    private Fragment mCurrentFragment = new Fragment();
    @Override
    public int getLayoutId() {
        return R.layout.activity_main_term_detail;
    }

    /**
     * Fragments are created before the request starts so the response can show one at once; the
     * expected customer total is written to SPUtils right after the request is sent, without
     * waiting for the response.
     */
    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        Intent intent = getIntent();
        if (intent != null) {
            projectId = intent.getStringExtra("projectId");
            resultBean= (ProjectDetailBean.ResultBean) intent.getSerializableExtra("resultBean");
        }
        initFragment();
        showLoading();
        getDataList();
        SPUtils.getInstance().put("totalCustomer",resultBean.getExpectTotalCustomerCount());
    }
    private void initFragment(){
        firstOrderFragment=FirstOrderFragment.newInstance();
        backOrderFragment=BackOrderFragment.newInstance();
        rereturnOrderFragment=RereturnOrderFragment.newInstance();
        changfanOrderFragment=ChangfanOrderFragment.newInstance();
    }
    /**
     * Posts {"Id": projectId} as the Data parameter, with an Auth value built from that same
     * string, the stored token and a fresh random key.
     */
    private void getDataList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Id", projectId);
        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String dataString = orderBean;
        String randomKey = UUID.randomUUID().toString();
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.GET_SALES_MAN_LIST_URL)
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
                        parseProjectJson(result);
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
     * Reads the Success flag with fastjson and maps the whole text to SalesManListBean with Gson;
     * on failure it shows Error.Message as a toast and no tab is shown by this path.
     */
    private void parseProjectJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SalesManListBean salesManListBean = gson.fromJson(result, SalesManListBean.class);
            if (salesManListBean != null) {
                resultBeanXX = salesManListBean.getResult();
                // The first tab appears only here and after a rb_tab1 check, so until a response
                // arrives the container stays empty.
                showFragment(firstOrderFragment);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        // Each radio id maps to one fragment; checking a tab before the response arrives passes a
        // null resultBeanXX to that fragment.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId){
                    case R.id.rb_tab1:
                        showFragment(firstOrderFragment);
                        break;
                    case R.id.rb_tab2:
                        showFragment(backOrderFragment);
                        break;
                    case R.id.rb_tab3:
                        showFragment(rereturnOrderFragment);
                        break;
                    case R.id.rb_tab4:
                        showFragment(changfanOrderFragment);
                        break;

                }
            }
        });
    }
    /**
     * Does nothing if the requested fragment is already visible; otherwise it hides the current
     * one, replaces the new one's arguments, then adds or just shows it in a single transaction.
     */
    private void showFragment(BaseFragment fragment) {
        //如果两个要显示的fragment不相等
        if (mCurrentFragment != fragment) {
            FragmentManager fm = getSupportFragmentManager();
            //开启事务
            FragmentTransaction ft = fm.beginTransaction();
            //隐藏当前Fragment
            ft.hide(mCurrentFragment);
            mCurrentFragment = fragment;
            Bundle bundle = new Bundle();
            bundle.putSerializable("resultBeanXX",resultBeanXX);
            bundle.putString("projectId",projectId);
            // The arguments are rebuilt on every switch, so a fragment shown again receives the
            // latest resultBeanXX.
            fragment.setArguments(bundle);
            //判断fragment是否添加过
            if (!fragment.isAdded()) {
                // commitAllowingStateLoss commits even after the activity state has been saved, at
                // the cost of that change being lost if the activity is restored.
                ft.add(R.id.fl_show_order, fragment).show(fragment).commitAllowingStateLoss();
            } else {
                ft.show(fragment).commitAllowingStateLoss();
            }
        }
    }
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
