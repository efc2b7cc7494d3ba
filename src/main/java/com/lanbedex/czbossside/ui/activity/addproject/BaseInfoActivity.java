/*
 * Collects the basic details of a new project on one screen and hands them to ProjectGoalActivity.
 * On start it posts a signed request for the available project types into mDataList. Picking a
 * type from a bottom dialog sets the template id, the category id and the template's brand ids,
 * which the brand dialog needs before main-sale items can be chosen. Chosen items show in a
 * three-column grid backed by brandList, with their ids kept in mProductList. Two date pickers
 * fill the start and end fields, and the next step checks every field before packing the data into
 * two beans and starting the next screen.
 */
package com.lanbedex.czbossside.ui.activity.addproject;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dialog.DialogPhoneAdapter;
import com.lanbedex.czbossside.adapter.dialog.MainSaleBrandAdapter;
import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.CreateNewProjectBean;
import com.lanbedex.czbossside.entity.CreateTempProjectBean;
import com.lanbedex.czbossside.entity.GoodsSaleBackBeanNew;
import com.lanbedex.czbossside.entity.ProjectTypeBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.ui.dialog.team.SelectProductBrandDialog;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BaseInfoActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.rl_select_type)
    RelativeLayout rlSelectType;
    @BindView(R.id.ll_show1)
    LinearLayout llShow1;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.iv_start_date)
    ImageView ivStartDate;
    @BindView(R.id.rl_select_date)
    RelativeLayout rlSelectDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.iv_end_date)
    ImageView ivEndDate;
    @BindView(R.id.rl_select_end_date)
    RelativeLayout rlSelectEndDate;
    @BindView(R.id.ll_show2)
    LinearLayout llShow2;
    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_select_brand)
    TextView tvSelectBrand;
    @BindView(R.id.iv_select_team)
    ImageView ivSelectTeam;
    @BindView(R.id.rl_select_brand)
    RelativeLayout rlSelectBrand;
    @BindView(R.id.ll_show3)
    LinearLayout llShow3;
    @BindView(R.id.rv_goods_brand)
    RecyclerView rvGoodsBrand;
    @BindView(R.id.et_again_new_pwd)
    EditText etAgainNewPwd;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.iv_select_admin)
    ImageView ivSelectAdmin;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.ll_show4)
    LinearLayout llShow4;
    @BindView(R.id.et_project_description)
    EditText etProjectDescription;
    @BindView(R.id.tv_deal_with)
    TextView tvDealWith;
    /**
     * Read once in initData from SharedPreferences and used as the token when signing the type
     * request.
     */
    private String access_token_order;
    private UserBean userBean;
    /**
     * The grid adapter was built on this same list instance, so edits here show up once a notify
     * call follows.
     */
    private List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> brandList;
    private MainSaleBrandAdapter mainSaleBrandAdapter;
    private SelectProductBrandDialog selectProductBrandDialog;
    private TimePickerView startPickerView;
    private TimePickerView endPickerView;
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");   //日期
    /**
     * Produces the dash-separated text written into both date fields; nextStep strips the dashes
     * to compare the dates, so changing this pattern changes that comparison.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");   //完整日期
    private String danDate;
    //拿到的数据集合
    private List<ProjectTypeBean.ResultBean> mDataList;
    /**
     * Filled from the chosen type's comma-separated brand id text and handed to the brand dialog;
     * cleared on every new type selection.
     */
    private List<String> mProductBrandList = new ArrayList<>();//所选项目模板对应的品牌Id
    private List<String> mProductList = new ArrayList<>();//已选主售商品的Id
    /**
     * The whole chosen type entry, passed as an extra so the next screen gets the template data.
     */
    private ProjectTypeBean.ResultBean mResultBean;
    private String mTemplateId;
    /**
     * Null until a type is chosen; the brand button checks this to stop items being chosen first.
     */
    private String mProductCategoryId;//品类id
    /**
     * Both beans are reused across presses of the next button; each press sets their fields again
     * before they go into the intent.
     */
    private CreateNewProjectBean createNewProjectBean;
    private CreateTempProjectBean createTempProjectBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyApplication.addActivity(this);
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        userBean = new UserBean();//请求参数对象
        createNewProjectBean = new CreateNewProjectBean();
        createTempProjectBean = new CreateTempProjectBean();
        // The lists and the grid adapter are created before the request starts, since its response
        // appends into mDataList.
        initRecyclerView();
        // The loading view is hidden in both the success and the error callback.
        showLoading();
        getDataList();
    }

    private void initRecyclerView() {
        brandList = new ArrayList<>();//品牌数据集合
        mDataList= new ArrayList<>();//项目类型数据集合
        // Three columns; since the adapter holds brandList itself, later edits only need a notify.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvGoodsBrand.setLayoutManager(layoutManager);
        mainSaleBrandAdapter = new MainSaleBrandAdapter(brandList);
        rvGoodsBrand.setAdapter(mainSaleBrandAdapter);
    }

    /**
     * 获取项目类型
     */
    private void getDataList() {
        //封装请求的参数信息
        String body = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + body);
        String token = access_token_order;
        // A fresh random nonce per request goes with the JSON body and the stored token into
        // RequestTools.getAuth; the Auth result is sent as JSON in the Auth parameter, next to the
        // body in Data.
        String nonce = UUID.randomUUID().toString();
        Auth auth = RequestTools.getAuth(body, token, nonce);
        String authJson = GloHelper.parseObject2JsonString(auth);
        //普通请求
        OkGo.<String>post(Constants.GET_PROJECT_URL)//
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // No list refresh is needed here, because the type list is only put into
                        // an adapter when the type dialog opens.
                        String result = response.body().toString();//有用的Json
                        LogUtils.i("请求成功返回===" + result);
                        hideLoading();//隐藏加载框
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();//隐藏加载框
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析数据
     *
     * @param result
     */
    private void parseTeamJson(String result) {
        // fastjson reads the reply only to check the Success flag; on true, Gson maps the whole
        // body to ProjectTypeBean and its Result entries are appended to mDataList, and on false
        // the text under Error.Message is shown.
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProjectTypeBean projectTypeBean = gson.fromJson(result, ProjectTypeBean.class);
            if (projectTypeBean != null) {
                // Appends rather than replaces, so the list holds one copy of each type only while
                // this runs once, as it does from initData.
                mDataList.addAll(projectTypeBean.getResult());
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    //点击空白处隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //点击editText以外的区域同样隐藏键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Runs on every press anywhere in the window, before normal dispatch, so tapping
            // outside an input closes the keyboard; returning super's result still lets the touch
            // reach the views.
            SoftKeyboardUtils.hideSoftKeyboard(this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvDealWith.setOnClickListener(this);
        rlSelectType.setOnClickListener(this);
        rlSelectBrand.setOnClickListener(this);
        rlSelectDate.setOnClickListener(this);
        rlSelectEndDate.setOnClickListener(this);

        mainSaleBrandAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the same index from both lists, which relies on brandList and
                // mProductList holding matching ids in the same order; notifyDataSetChanged then
                // rebinds the rest so later clicks get current positions.
                brandList.remove(position);
                mProductList.remove(position);//移除商品id
                mainSaleBrandAdapter.notifyItemRemoved(position);
                mainSaleBrandAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.rl_select_type://点击选择项目类型
                //如果软键盘已弹出，点击切换,并收回
                if (SoftKeyboardUtils.isSoftShowing(this)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(this);
                }
                // The type dialog opens only when FastClickUtils does not report a quick repeat
                // click.
                if (!FastClickUtils.isFastClick()) {
                    //防止用户选择无数据项目
                    if (mDataList.size() == 0) {
                        ToastUtils.showShort("当前暂无项目类型！");
                        return;
                    }
                    // Choosing a type resets the brand ids the item dialog works from, so items
                    // already chosen must be cleared before the type can change.
                    if (brandList.size() != 0) {
                        ToastUtils.showShort("更换项目类型时请先清空已选主售商品！");
                        return;
                    }
                    showProTypeDialog();
                }
                break;
            case R.id.rl_select_brand://点击选择主售商品
                //根据品类id查找商品品类下的所有品牌！
                if (mProductCategoryId == null) {
                    ToastUtils.showShort("请先选择项目类型！");
                    return;
                }
                //弹出选择商品品牌的dialog弹窗
                selectProductBrandDialog = new SelectProductBrandDialog(this);
                // The dialog gets the category id and the template's brand ids, both gathered in
                // showProTypeDialog.
                selectProductBrandDialog.setCategoryId(mProductCategoryId, mProductBrandList);
                selectProductBrandDialog.show();
                // The selection is read from the dialog only when the user confirms.
                selectProductBrandDialog.setOnDialogConfirmListener(new BaseAlertDialog.OnDialogConfirmListener() {
                    @Override
                    public void confirm() {
                        List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> selectDatas = selectProductBrandDialog.getSelectDatas();
                        LogUtils.i("得到了数据===" + selectDatas.size() + "项");
                        //构造主售商品适配器
                        if (brandList.size() == 0) {//为零表示首次添加
                            // First batch: the list itself is handed to the adapter as its data.
                            brandList.addAll(selectDatas);//直接装入
                            mainSaleBrandAdapter.setNewData(brandList);
                        } else {//否则将集合装入数据源
                            brandList.addAll(selectDatas);//直接装入
                            mainSaleBrandAdapter.addData(brandList);
                        }
                        // Every selected item's id is appended, duplicates included; the pass
                        // below removes them.
                        for (int i = 0; i < selectDatas.size(); i++) {
                            mProductList.add(selectDatas.get(i).getId());//从选择的商品用品牌中拿到商品id，提交服务端
                        }
                        // Removes later duplicates by id and keeps the first: for each i, j walks
                        // down from the end to i+1, so removing index j never shifts an index
                        // still to be checked. For ids A, B, A, i=0 finds j=2 equal and removes
                        // it, leaving A, B.
                        for (int i = 0; i < brandList.size() - 1; i++) {
                            for (int j = brandList.size() - 1; j > i; j--) {
                                if (brandList.get(j).getId().equals(brandList.get(i).getId())) {
                                    LogUtils.i("查到了相同的品牌！");
                                    brandList.remove(j);//删除相同的品牌
                                }
                            }
                        }
                        mainSaleBrandAdapter.notifyDataSetChanged();
                        //去重id
                        for (int i = 0; i < mProductList.size() - 1; i++) {
                            for (int j = mProductList.size() - 1; j > i; j--) {
                                if (mProductList.get(j).equals(mProductList.get(i))) {
                                    LogUtils.i("查到了相同的品牌的Id！");
                                    mProductList.remove(j);//删除相同的品牌
                                }
                            }
                        }
                        LogUtils.i("去重之后的大小===！" + mProductList.size());
                    }
                });
                break;
            case R.id.tv_deal_with://下一步
                nextStep();
                break;
            case R.id.rl_select_date://挑选开始时间
                showDateSelect(startPickerView, tvStartDate);
                break;
            case R.id.rl_select_end_date://挑选截止日期／结束日期
                showDateSelect(endPickerView, tvEndDate);
                break;
        }
    }

    /**
     * 来到下一步
     */
    private void nextStep() {
        //先验证提交的信息
        String et_again_new_pwd = etAgainNewPwd.getText().toString().trim();//项目名称
        // Empty until a type is picked in the dialog, which is how the check below detects that no
        // type was chosen.
        String tv_select_type = tvSelectType.getText().toString();//项目类型
        String tv_start_date = tvStartDate.getText().toString();//开始时间
        String tv_end_date = tvEndDate.getText().toString();//结束时间
        String et_description = etDescription.getText().toString().trim();//对应策略
        String et_project_description = etProjectDescription.getText().toString().trim();//项目描述

        // Checks run in screen order and stop at the first missing field with a toast.
        if (et_again_new_pwd.equals("")) {
            ToastUtils.showShort("请输入项目名称！");
        } else if (tv_select_type.equals("")) {
            ToastUtils.showShort("请选择项目类型！");
        } else if (tv_start_date.equals("")) {
            ToastUtils.showShort("请选择开始时间！");
        } else if (tv_end_date.equals("")) {
            ToastUtils.showShort("请选择结束时间！");
        } else {
            //比较结束日期与开始日期，结束日期不能小于开始日期
            String temp1 = tv_start_date.replace("-", "");
            // Both dates come from sdf as yyyy-MM-dd, so dropping the dashes leaves eight-digit
            // strings for CalculateUtil; a negative result stops the step with a toast, and zero
            // or more lets it go on.
            String temp2 = tv_end_date.replace("-", "");
            int result = CalculateUtil.isDateBigger(temp1, temp2);
            if (result >= 0) {//可以选择
                LogUtils.i("可以选择！");
            } else {
                ToastUtils.showShort("结束日期不能小于开始日期！");
                return;
            }
            if (et_description.equals("")) {
                ToastUtils.showShort("请输入对应策略！");
            } else if (et_project_description.equals("")) {
                ToastUtils.showShort("请输入项目描述！");
            } else {//全部输入完毕，那么跳转到ProjectGoalActivity下一个页面

                //将新建的项目的信息封装bean对象传递给下一个页面
                createNewProjectBean.setName(et_again_new_pwd);//项目名字
                // mTemplateId is set in the same dialog click that fills the type text checked
                // above.
                createNewProjectBean.setTemplateId(mTemplateId);//项目模板Id
                createNewProjectBean.setProductList(mProductList);//主售商品
                createNewProjectBean.setBeginTime(tv_start_date);//开始时间
                createNewProjectBean.setEndTime(tv_end_date);//截止时间
                createNewProjectBean.setCelve(et_description);//对应策略
                createNewProjectBean.setDescription(et_project_description);//项目描述


                //将模板项目的信息封装bean对象传递给下一个页面
                List<String> mProductsList=new ArrayList<>();
                // Display side: the chosen items' names in grid order, while createNewProjectBean
                // carries their ids.
                for(int i=0;i<brandList.size();i++){
                    mProductsList.add(brandList.get(i).getName());
                }
                createTempProjectBean.setName(tv_select_type);//项目类型
                createTempProjectBean.setProductList(mProductsList);//主售商品
                createTempProjectBean.setBeginTime(tv_start_date);//开始时间
                createTempProjectBean.setEndTime(tv_end_date);//截止时间
                createTempProjectBean.setCelve(et_description);//对应策略
                createTempProjectBean.setDescription(et_project_description);//项目描述

                // Both beans and mResultBean travel as intent extras, which Intent only accepts as
                // Serializable or Parcelable values.
                Intent intent = new Intent(this, ProjectGoalActivity.class);
                intent.putExtra("createNewProjectBean", createNewProjectBean);
                intent.putExtra("createTempProjectBean",createTempProjectBean);
                intent.putExtra("mResultBean",mResultBean);//保存当前模板数据
                startActivity(intent);
            }
        }
    }

    /**
     * 显示日期挑选器
     *
     * @param textView
     */
    private void showDateSelect(TimePickerView mTimePickerView, TextView textView) {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // The picker opens on today and allows any day from the start of January in the low year
        // to the end of December in the high year; Calendar months are zero-based, so 0 is January
        // and 11 is December.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置可选日期范围
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);
        // A new picker is built on every call; the chosen day is written to the given text view in
        // sdf's dash format.
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String strDate = getPostDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);
                textView.setText("" + strDate);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(18)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.parseColor("#39A1FF"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#39A1FF"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();
        // In dialog mode the picker's container is widened to the full display width with no side
        // margins and pinned to the bottom, and the window then slides in from the bottom.
        Dialog mDialog = mTimePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            mTimePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mTimePickerView.show();
    }

    public String getDateToString(Date date) {
        return sf.format(date);
    }

    /**
     * Used for every picked date; nextStep depends on this dash format.
     */
    public String getPostDateToString(Date date) {
        return sdf.format(date);
    }

    /**
     * 弹出选择项目弹窗
     */
    private void showProTypeDialog() {
        // The dialog is shown first and its window attributes are changed afterwards.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_call_phone, null);
        AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        //设置宽高
        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // Full display width and 39 percent of its height; for example, a 2000 px tall display
        // gives 780 px.
        layoutParams.height = (int) (0.39 * dialog.getWindow().getWindowManager().getDefaultDisplay().getHeight());
        layoutParams.gravity = Gravity.BOTTOM;//底部显示
        dialog.getWindow().setAttributes(layoutParams);
        //修改背景为透明
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        //设置进入动画
        dialog.getWindow().setWindowAnimations(R.style.AnimSlideFromBot);
        //初始化控件
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_show_call = view.findViewById(R.id.tv_show_call);
        RecyclerView rv_numbers = view.findViewById(R.id.rv_numbers);
        tv_show_call.setTextColor(getResources().getColor(R.color.blackHighColor));
        //初始化数据
        initRecyclerView(rv_numbers);
        //构造适配器
        DialogPhoneAdapter phoneAdapter = new DialogPhoneAdapter(this, mDataList);
        // The adapter reads mDataList as filled by parseTeamJson; setOnClick has already blocked
        // the case of an empty list.
        rv_numbers.setAdapter(phoneAdapter);
        //点击取消按钮
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        phoneAdapter.setOnItemClickListener(new DialogPhoneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mDataList directly, so the adapter is expected to list the
                // types in that same order.
                dialog.dismiss();
                //得到数据给文本框显示
                String txt = mDataList.get(position).getTitle();
                LogUtils.i("tmd===" + txt);
                tvSelectType.setText(txt);
                mResultBean = mDataList.get(position);//得到当前的项目Id模板
                mTemplateId = mDataList.get(position).getId();

                mProductCategoryId=mDataList.get(position).getCategoryId();
                // The category id opens up the brand button; the brand id text is split on commas
                // into mProductBrandList, so "a,b" gives two entries, while a null text leaves the
                // list empty.
                String bdId=mDataList.get(position).getBrandIdText();
                //更换项目类型时丢弃之前模板的品牌Id
                mProductBrandList.clear();
                //装入
                if(bdId==null){
                    LogUtils.i("商品为空！");
                }else {
                    String[] bdIdList=bdId.split(",");
                    for(int i=0;i<bdIdList.length;i++){
                        mProductBrandList.add(bdIdList[i]);
                    }
                }
            }
        });
    }

    private void initRecyclerView(RecyclerView rv_numbers) {
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        // A vertical list with a divider line between the type rows.
        manager.setScrollEnabled(true);
        rv_numbers.setLayoutManager(manager);
        rv_numbers.addItemDecoration(new DividerItemDecoration(this, 1));//竖直方向分割线
    }
}
