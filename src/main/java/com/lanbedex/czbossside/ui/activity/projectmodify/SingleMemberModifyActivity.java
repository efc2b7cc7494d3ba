/*
 * Edits one team member's targets within a project and saves them to the server. initData reads
 * the member bean and a detail name from the launching Intent. getDataList then fills sixteen
 * editable target fields and their read-only result labels, and shows per-category targets in a
 * two-column grid. Tapping tv_deal_with runs saveData, which checks that every field is non-empty
 * and packs the values into the shared ModifyNewProjectUserBean. It then posts that bean as JSON
 * with OkGo, together with an Auth object built from the stored token. parseModifyJson handles the
 * reply: on success it finishes this screen and the related modify screens, otherwise it shows the
 * server's error message.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectmodify.ModifySingleMemberListAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.AllBossProjectBean;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ModifyNewProjectUserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SingleMemberModifyActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    /**
     * etOrder1..8 form count/amount pairs (odd fields are counts, even fields amounts), each
     * mirrored by a result count/money TextView pair below it.
     */
    @BindView(R.id.et_order1)
    EditText etOrder1;
    @BindView(R.id.tv_main_count)
    TextView tvMainCount;
    @BindView(R.id.et_order2)
    EditText etOrder2;
    @BindView(R.id.tv_main_money)
    TextView tvMainMoney;
    @BindView(R.id.et_order3)
    EditText etOrder3;
    @BindView(R.id.tv_re_count)
    TextView tvReCount;
    @BindView(R.id.et_order4)
    EditText etOrder4;
    @BindView(R.id.tv_re_money)
    TextView tvReMoney;
    @BindView(R.id.et_order5)
    EditText etOrder5;
    @BindView(R.id.tv_rere_count)
    TextView tvRereCount;
    @BindView(R.id.et_order6)
    EditText etOrder6;
    @BindView(R.id.tv_rere_money)
    TextView tvRereMoney;
    @BindView(R.id.et_order7)
    EditText etOrder7;
    @BindView(R.id.tv_changfan_count)
    TextView tvChangfanCount;
    @BindView(R.id.et_order8)
    EditText etOrder8;
    @BindView(R.id.tv_changfan_money)
    TextView tvChangfanMoney;
    /**
     * etDeal1..8 form customer-count/record-count pairs; saveData parses all eight as integers,
     * unlike the order amounts.
     */
    @BindView(R.id.et_deal1)
    EditText etDeal1;
    @BindView(R.id.tv_visit_count)
    TextView tvVisitCount;
    @BindView(R.id.et_deal2)
    EditText etDeal2;
    @BindView(R.id.tv_visit_money)
    TextView tvVisitMoney;
    @BindView(R.id.et_deal3)
    EditText etDeal3;
    @BindView(R.id.tv_back_count)
    TextView tvBackCount;
    @BindView(R.id.et_deal4)
    EditText etDeal4;
    @BindView(R.id.tv_back_money)
    TextView tvBackMoney;
    @BindView(R.id.et_deal5)
    EditText etDeal5;
    @BindView(R.id.tv_train_count)
    TextView tvTrainCount;
    @BindView(R.id.et_deal6)
    EditText etDeal6;
    @BindView(R.id.tv_train_money)
    TextView tvTrainMoney;
    @BindView(R.id.et_deal7)
    EditText etDeal7;
    @BindView(R.id.tv_call_count)
    TextView tvCallCount;
    @BindView(R.id.et_deal8)
    EditText etDeal8;
    @BindView(R.id.tv_call_money)
    TextView tvCallMoney;
    @BindView(R.id.rv_admin_list)
    RecyclerView rvAdminList;


    /**
     * Member selected on the previous screen; its target, result, category list, id and leader
     * flag feed both the display and the saved payload.
     */
    private AllBossProjectBean.ResultBean.UsersBean usersBean;
    /**
     * Passed in by the caller; prefixed to the member name in the title, and its second
     * '-'-separated segment becomes the team name on save.
     */
    private String mDetailName;
    //处理Json封装数据
    private ModifyNewProjectUserBean modifyNewProjectUserBean;
    //类别目标值
    private List<AllBossProjectBean.ResultBean.UsersBean.CategoryListBean> dataList;
    /**
     * Adapter for rvAdminList; it starts empty and receives dataList in getDataList.
     */
    private ModifySingleMemberListAdapter modifyMainTermListAdapter;
    //项目的Id
    private String mProjectId;
    /**
     * Token read from SPUtils in initData and handed to RequestTools.getAuth for every save.
     */
    private String access_token_order;

    /**
     * Layout inflated for this screen; it must contain every view id bound above, plus
     * rv_admin_list.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_team_member_term_modify;
    }

    /**
     * Loads the token and the Intent extras, then builds the list and fills the form; later steps
     * assume usersBean is set here.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this screen with MyApplication, the same registry parseModifyJson uses to
        // close other modify screens by class.
        MyApplication.addActivity(this);
        //获取本地存储的Token
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        //获取从上一个界面传递过来的数据
        modifyNewProjectUserBean = new ModifyNewProjectUserBean();
        Intent intent = getIntent();
        if (intent != null) {
            // The member bean arrives as a Serializable extra, so its class must match what the
            // sender put under "usersBean".
            usersBean = (AllBossProjectBean.ResultBean.UsersBean) intent.getSerializableExtra("usersBean");
            mDetailName = intent.getStringExtra("mDetailName");
        }
        // initRecyclerView must run first, because getDataList adds to dataList and calls the
        // adapter that initRecyclerView creates.
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView() {
        // Builds the title from the detail name and the member name; for example "ProjA-Team1" and
        // "Li" give "ProjA-Team1-Li".
        tvDetailName.setText(mDetailName + "-" + usersBean.getUserName());
        dataList = new ArrayList<>();
        // Two category cards per row; smooth-scrollbar estimation is turned off for this grid.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        layoutManager1.setSmoothScrollbarEnabled(false);
        rvAdminList.setLayoutManager(layoutManager1);
        // Starts with null data; setNewData in getDataList supplies the rows once the member's
        // categories are known.
        modifyMainTermListAdapter = new ModifySingleMemberListAdapter(null);
        rvAdminList.setAdapter(modifyMainTermListAdapter);
    }

    /**
     * Fills the form from usersBean's target and result beans, then loads the categories and reads
     * the project id that saveData sends.
     */
    private void getDataList() {
        AllBossProjectBean.ResultBean.UsersBean.MainTargetBean mainTargetBean = usersBean.getMainTarget();
        AllBossProjectBean.ResultBean.UsersBean.MainResultBean mainResultBean = usersBean.getMainResult();
        // When the member has no target at all, every result label shows "0" and the inputs are
        // mostly left blank for the user to fill.
        if (mainTargetBean == null) {
            tvMainCount.setText("0");
            tvMainMoney.setText("0");
            etOrder1.setText("");
            etOrder2.setText("");
            tvReCount.setText("0");
            tvReMoney.setText("0");
            etOrder3.setText("");
            etOrder4.setText("0");
            tvRereCount.setText("0");
            tvRereMoney.setText("0");
            etOrder5.setText("");
            etOrder6.setText("");
            tvChangfanCount.setText("0");
            tvChangfanMoney.setText("0");
            etOrder7.setText("");
            etOrder8.setText("");
            tvVisitCount.setText("0");
            tvVisitMoney.setText("0");
            etDeal1.setText("");
            etDeal2.setText("");
            tvBackCount.setText("0");
            tvBackMoney.setText("0");
            etDeal3.setText("");
            etDeal4.setText("");
            tvTrainCount.setText("0");
            tvTrainMoney.setText("0");
            etDeal5.setText("");
            etDeal6.setText("");
            tvCallCount.setText("0");
            tvCallMoney.setText("0");
            etDeal7.setText("");
            etDeal8.setText("");
        } else {
            // A first count of 0 counts as "no target set": all sixteen inputs are cleared, even
            // if the other target values are non-zero. For example, firstCount 0 and returnCount 5
            // still leaves etOrder3 empty.
            if (mainTargetBean.getFirstCount() == 0) {
                etOrder1.setText("");
                etOrder2.setText("");
                etOrder3.setText("");
                etOrder4.setText("");
                etOrder5.setText("");
                etOrder6.setText("");
                etOrder7.setText("");
                etOrder8.setText("");
                etDeal1.setText("");
                etDeal2.setText("");
                etDeal3.setText("");
                etDeal4.setText("");
                etDeal5.setText("");
                etDeal6.setText("");
                etDeal7.setText("");
                etDeal8.setText("");
            } else {
                // Appending "" turns the numeric getter into text; setSelection then moves the
                // cursor to the end of the value.
                etOrder1.setText(mainTargetBean.getFirstCount() + "");
                etOrder1.setSelection(etOrder1.getText().length());
                // A missing amount leaves the field blank rather than showing a number; otherwise
                // the value is converted with Double.valueOf and formatted by
                // CalculateUtil.doublePrices.
                if (mainTargetBean.getFirstAmount() == null) {
                    etOrder2.setText("");
                } else {
                    etOrder2.setText(CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getFirstAmount())) + "");
                }
                etOrder3.setText(mainTargetBean.getReturnCount() + "");
                if (mainTargetBean.getReturnAmount() == null) {
                    etOrder4.setText("");
                } else {
                    etOrder4.setText(CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getReturnAmount())) + "");
                }
                etOrder5.setText(mainTargetBean.getRereturnCount() + "");
                etOrder5.setSelection(etOrder5.getText().length());
                if (mainTargetBean.getRereturnAmount() == null) {
                    etOrder6.setText("");
                } else {
                    etOrder6.setText(CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getRereturnAmount())) + "");
                }
                etOrder7.setText(mainTargetBean.getChangfanCount() + "");
                if (mainTargetBean.getChangfanAmount() == null) {
                    etOrder8.setText("");
                } else {
                    etOrder8.setText(CalculateUtil.doublePrices(Double.valueOf(mainTargetBean.getChangfanAmount())) + "");
                }
                etDeal1.setText(mainTargetBean.getVisitCustomerCount() + "");
                etDeal1.setSelection(etDeal1.getText().length());
                etDeal2.setText(mainTargetBean.getVisitRecordCount() + "");
                etDeal3.setText(mainTargetBean.getBackCustomerCount() + "");
                etDeal4.setText(mainTargetBean.getBackRecordCount() + "");
                etDeal5.setText(mainTargetBean.getTrainCustomerCount() + "");
                etDeal5.setSelection(etDeal5.getText().length());
                etDeal6.setText(mainTargetBean.getTrainRecordCount() + "");
                etDeal7.setText(mainTargetBean.getCallCustomerCount() + "");
                etDeal8.setText(mainTargetBean.getCallRecordCount() + "");
            }
            // Result labels are filled only in this branch, so mainResult is read whenever a
            // target exists, whatever the first-count check decided.
            tvMainCount.setText(mainResultBean.getFirstCount() + "");
            // A null result amount is shown as "0", while a null target amount leaves its input
            // blank.
            if (mainResultBean.getFirstAmount() == null) {
                tvMainMoney.setText("0");
            } else {
                tvMainMoney.setText(CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getFirstAmount())) + "");
            }
            tvReCount.setText(mainResultBean.getReturnCount() + "");
            if (mainResultBean.getReturnAmount() == null) {
                tvReMoney.setText("0");
            } else {
                tvReMoney.setText(CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getReturnAmount())) + "");
            }
            tvRereCount.setText(mainResultBean.getRereturnCount() + "");
            if (mainResultBean.getRereturnAmount() == null) {
                tvRereMoney.setText("0");
            } else {
                tvRereMoney.setText(CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getRereturnAmount())) + "");
            }
            tvChangfanCount.setText(mainResultBean.getChangfanCount() + "");
            if (mainResultBean.getChangfanAmount() == null) {
                tvChangfanMoney.setText("0");
            } else {
                tvChangfanMoney.setText(CalculateUtil.doublePrices(Double.valueOf(mainResultBean.getChangfanAmount())) + "");
            }
            tvVisitCount.setText(mainResultBean.getVisitCustomerCount() + "");
            // For the four deal rows, the second label of each pair shows the record count, not a
            // money amount.
            tvVisitMoney.setText(mainResultBean.getVisitRecordCount() + "");
            tvBackCount.setText(mainResultBean.getBackCustomerCount() + "");
            tvBackMoney.setText(mainResultBean.getBackRecordCount() + "");
            tvTrainCount.setText(mainResultBean.getTrainCustomerCount() + "");
            tvTrainMoney.setText(mainResultBean.getTrainRecordCount() + "");
            tvCallCount.setText(mainResultBean.getCallCustomerCount() + "");
            tvCallMoney.setText(mainResultBean.getCallRecordCount() + "");
        }
        // Copies the member's categories into dataList, and the same list is handed to the
        // adapter; one card is shown per category.
        dataList.addAll(usersBean.getCategoryList());
        modifyMainTermListAdapter.setNewData(dataList);

        // The project id comes from shared preferences under "proId", not from the Intent;
        // saveData sends it as the bean's project id.
        mProjectId = SPUtils.getInstance().getString("proId");
    }

    /**
     * Both title views use the activity as their click listener; setOnClick tells them apart by
     * view id.
     */
    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        // Hides the soft keyboard, if it is showing, before acting on the click.
        if (SoftKeyboardUtils.isSoftShowing(SingleMemberModifyActivity.this)) {
            SoftKeyboardUtils.showOrHideSoftKeyboard(SingleMemberModifyActivity.this);
        }
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_deal_with:
                saveData();
                break;
        }
    }

    /**
     * Checks the inputs, builds the member's target and category targets into
     * modifyNewProjectUserBean, and posts them; nothing is sent if any field is empty.
     */
    private void saveData() {
        //处理项目信息
        LogUtils.i("项目的Id==" + mProjectId);
        modifyNewProjectUserBean.setProjectId(mProjectId);
        // Takes the second '-'-separated segment of the detail name; for example "ProjA-Team1"
        // gives "Team1".
        String teamName = mDetailName.split("-")[1];
        String et_order1 = etOrder1.getText().toString().trim();
        String et_order2 = etOrder2.getText().toString().trim();
        String et_order3 = etOrder3.getText().toString().trim();
        String et_order4 = etOrder4.getText().toString().trim();
        String et_order5 = etOrder5.getText().toString().trim();
        String et_order6 = etOrder6.getText().toString().trim();
        String et_order7 = etOrder7.getText().toString().trim();
        String et_order8 = etOrder8.getText().toString().trim();

        String et_deal1 = etDeal1.getText().toString().trim();
        String et_deal2 = etDeal2.getText().toString().trim();
        String et_deal3 = etDeal3.getText().toString().trim();
        String et_deal4 = etDeal4.getText().toString().trim();
        String et_deal5 = etDeal5.getText().toString().trim();
        String et_deal6 = etDeal6.getText().toString().trim();
        String et_deal7 = etDeal7.getText().toString().trim();
        String et_deal8 = etDeal8.getText().toString().trim();

        // The checks run in field order, and the first empty field shows a toast and ends the
        // save; only when all sixteen are filled does the request branch run.
        if (TextUtils.isEmpty(et_order1)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_order2)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_order3)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_order4)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_order5)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_order6)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_order7)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_order8)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal1)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal2)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal3)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal4)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal5)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal6)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal7)) {
            ToastUtils.showShort("目标值不能为空！");
        } else if (TextUtils.isEmpty(et_deal8)) {
            ToastUtils.showShort("目标值不能为空！");
        } else {
            //创建target对象
            ModifyNewProjectUserBean.UserTargetListBean userTargetListBean = new ModifyNewProjectUserBean.UserTargetListBean();
            //设置userTarget信息
            userTargetListBean.setTeamName(teamName);
            // The user id and leader flag are copied from the member bean, so the server updates
            // the same member that was shown.
            userTargetListBean.setUserId(usersBean.getUserId());
            userTargetListBean.setLeader(usersBean.isIsLeader());
            //创建Target对象，并封装数据
            ModifyNewProjectUserBean.UserTargetListBean.TargetBean targetBean = new ModifyNewProjectUserBean.UserTargetListBean.TargetBean();
            // Counts are parsed as Integer and amounts as Double, following the count/amount
            // pairing of the odd and even order fields.
            targetBean.setFirstCount(Integer.valueOf(et_order1));
            targetBean.setFirstAmount(Double.valueOf(et_order2));
            targetBean.setReturnCount(Integer.valueOf(et_order3));
            targetBean.setReturnAmount(Double.valueOf(et_order4));
            targetBean.setRereturnCount(Integer.valueOf(et_order5));
            targetBean.setRereturnAmount(Double.valueOf(et_order6));
            targetBean.setChangfanCount(Integer.valueOf(et_order7));
            targetBean.setChangfanAmount(Double.valueOf(et_order8));
            targetBean.setVisitCustomerCount(Integer.valueOf(et_deal1));
            targetBean.setVisitRecordCount(Integer.valueOf(et_deal2));
            targetBean.setBackCustomerCount(Integer.valueOf(et_deal3));
            targetBean.setBackRecordCount(Integer.valueOf(et_deal4));
            targetBean.setTrainCustomerCount(Integer.valueOf(et_deal5));
            targetBean.setTrainRecordCount(Integer.valueOf(et_deal6));
            targetBean.setCallCustomerCount(Integer.valueOf(et_deal7));
            targetBean.setCallRecordCount(Integer.valueOf(et_deal8));
            userTargetListBean.setTarget(targetBean);
            // Replaces any user target left on the shared bean by an earlier save attempt.
            modifyNewProjectUserBean.setUserTarget(userTargetListBean);

            //类别
            List<ModifyNewProjectUserBean.CategoryTargetListBean> categoryTargetListBeanList = new ArrayList<>();
            // Reads the rows the RecyclerView has attached, not dataList; the layout's
            // NestedScrollView attaches a row for every category, so each one is validated and sent.
            for (int i = 0; i < rvAdminList.getChildCount(); i++) {
                // Each attached row's root must be a LinearLayout holding tv_product_name and two
                // inputs; these ids are looked up inside the row, not in the activity layout.
                LinearLayout layc = (LinearLayout) rvAdminList.getChildAt(i);
                TextView tv_p_name = (TextView) layc.findViewById(R.id.tv_product_name);
                EditText et_orderm1 = (EditText) layc.findViewById(R.id.et_order1);
                EditText et_orderm2 = (EditText) layc.findViewById(R.id.et_order2);
                String tv_pName = tv_p_name.getText().toString();
                String mEtOrder1 = et_orderm1.getText().toString().trim();
                String mEtOrder2 = et_orderm2.getText().toString().trim();
                // One empty category input cancels the whole save with return; the user target
                // already placed on the bean is kept but not sent.
                if (TextUtils.isEmpty(mEtOrder1)) {
                    ToastUtils.showShort("目标值不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(mEtOrder2)) {
                    ToastUtils.showShort("目标值不能为空！");
                    return;
                }
                ModifyNewProjectUserBean.CategoryTargetListBean cB = new ModifyNewProjectUserBean.CategoryTargetListBean();
                // The category is identified by its displayed title, plus the same team, user and
                // leader values as the user target.
                cB.setProjectCategoryTitle(tv_pName);
                cB.setTeamName(teamName);
                cB.setUserId(usersBean.getUserId());
                cB.setLeader(usersBean.isIsLeader());
                cB.setCount(Integer.valueOf(mEtOrder1));
                cB.setAmount(Double.valueOf(mEtOrder2));
                categoryTargetListBeanList.add(cB);
            }
            // Sets a list built fresh for this attempt, so categories from a failed earlier
            // attempt are not carried over.
            modifyNewProjectUserBean.setCategoryTargetList(categoryTargetListBeanList);

            // The serialized body is used twice: as the Data parameter and as input to the Auth
            // object, so both must come from the same string.
            String orderBean = GloHelper.parseObject2JsonString(modifyNewProjectUserBean).toString();
            LogUtils.i("body值为==" + orderBean);
            // Each request gets a fresh random UUID alongside the body and the stored token.
            Auth auth = RequestTools.getAuth(orderBean, access_token_order, UUID.randomUUID().toString());
            final String authJson = GloHelper.parseObject2JsonString(auth);
            // showLoading is matched by hideLoading in both onSuccess and onError, so the dialog
            // closes however the request ends.
            showLoading("正在保存...");
            OkGo.<String>post(Constants.EDIT_BOSS_PROJECT_TEAM_USER_URL)//
                    .tag(this)//
                    .headers("Content-Type", "application/json")
                    .params("Auth", authJson)
                    .params("Data", orderBean)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body().toString();
                            LogUtils.i("请求成功返回===" + result);
                            hideLoading();
                            // The body is handed to parseModifyJson, which decides from the body's
                            // Success flag whether the save took effect.
                            parseModifyJson(result);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // After the base handling runs, the dialog is closed and a generic
                            // network-failure toast is shown.
                            super.onError(response);
                            hideLoading();
                            ToastUtils.showShort("网络请求失败，请稍后再试！");
                        }
                    });
        }
    }

    /**
     * Reads the boolean Success from the reply; if true it announces and closes, otherwise it
     * shows Error.Message from the reply.
     */
    private void parseModifyJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("保存成功！");
            // Broadcasts a plain String event, so subscribers taking a String can refresh after
            // the change.
            EventBus.getDefault().post("项目修改成功");
            finish();
            // After this screen finishes, the team-level modify screens registered in
            // MyApplication are removed as well, returning the user further back.
            MyApplication.removeActivity(TeamMainTermModify2Activity.class);
            MyApplication.removeActivity(SingleTeamModifyActivity.class);
        } else {
            // A failed reply is expected to carry an Error object with a Message field, which is
            // shown as a short toast.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }


}
