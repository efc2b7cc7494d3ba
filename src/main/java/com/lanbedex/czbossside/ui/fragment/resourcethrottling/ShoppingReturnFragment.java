/*
 * Shows one month's purchasing summary: six amount tiles in a three-column grid and a supplier
 * list below, with a strip of twelve months and a year picker. initData reads the stored order
 * token, derives today's year and month, builds the lists and posts a request. Picking a month or
 * a year clears both lists, updates mMonth or mYear and posts again, and parseCountJson refills
 * the lists from the response. Each request carries an Auth JSON computed from the body, the token
 * and a fresh random key, and the detail screen receives the selected year and month.
 */
package com.lanbedex.czbossside.ui.fragment.resourcethrottling;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.lanbedex.czbossside.adapter.achievement.MonthDetailListAdapter;
import com.lanbedex.czbossside.adapter.resource.ShoppingDimenListAdapter;
import com.lanbedex.czbossside.adapter.resource.SupplierDimenListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ShoppingItemBean;
import com.lanbedex.czbossside.entity.ShoppingReturnBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.resource.ShoppingReturnDetailActivity;
import com.lanbedex.czbossside.utils.CalculateUtil;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.DividerItemDecoration;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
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

public class ShoppingReturnFragment extends BaseFragment {

    @BindView(R.id.ll_select_month)
    RelativeLayout llSelectMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.rv_month)
    RecyclerView rvMonth;
    @BindView(R.id.rv_achievement_dimen)
    RecyclerView rvAchievementDimen;
    @BindView(R.id.rv_personal_achievement)
    RecyclerView rvPersonalAchievement;

    /**
     * Month labels for the strip, filled once in getDataList.
     */
    private List<String> dataList;
    private List<ShoppingItemBean> achievementCustomerList;//采购详情
    private List<ShoppingReturnBean.ResultBean.TopListBean> personalAchievementList;//供应商详情
    private ShoppingDimenListAdapter shoppingDimenListAdapter;//采购
    private SupplierDimenListAdapter supplierDimenListAdapter;//供应商
    private MonthDetailListAdapter monthListAdapter;

    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * curTime is today's "yyyy.MM" text; curYear and curMonth start as its parts and are later
     * overwritten by the picker and the month strip.
     */
    private String curYear, curMonth, curTime;
    /**
     * Numeric year and month sent in the request body and passed to the detail screen.
     */
    private int mYear, mMonth;
    private TimePickerView timePickerView;
    private String access_token_order;

    private Date curDate;
    /**
     * sf yields only the year and formats the picker result; sdf adds the two-digit month.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy");
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");

    /**
     * Zero-based index of the current month, e.g. month "05" gives 4, used to highlight the strip.
     */
    private int cPosition;
    /**
     * Zero-padded to match the two-digit month that sdf produces.
     */
    private String[] monthStr = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};


    public static ShoppingReturnFragment newInstance() {
        ShoppingReturnFragment shoppingReturnFragment = new ShoppingReturnFragment();
        return shoppingReturnFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_return;
    }

    @Override
    public void initData() {

        // Read once here; every later request reuses this value.
        access_token_order = SPUtils.getInstance().getString("access_token_order");

        // Must run before getDataList, which reads cPosition set here.
        getCurrentData();


        initRecyclerView();

        getDataList();

        showLoading();
        getShoppingDataList();


    }


    private void getCurrentData() {
        curDate = new Date(System.currentTimeMillis());
        curTime = sdf.format(curDate);

        // The dot is swapped for a comma before splitting; the second part is the padded month,
        // e.g. "05", which becomes mMonth 5.
        String[] times = curTime.replace(".", ",").split(",");
        curYear = times[0];
        curMonth = times[1];
        LogUtils.i("获取当前的年==" + curYear);

        LogUtils.i("获取当前的月==" + curMonth);
        mYear = Integer.valueOf(curYear);
        mMonth = Integer.valueOf(curMonth);

        tvMonth.setText(curYear);


        // At most one entry can match, so cPosition ends up as that entry's index.
        for (int i = 0; i < monthStr.length; i++) {
            String cM = monthStr[i];
            if (curMonth.equals(cM)) {
                LogUtils.i("这是哪个==" + i);
                cPosition = i;
            }
        }


    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        achievementCustomerList = new ArrayList<>();
        personalAchievementList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMonth.setLayoutManager(linearLayoutManager);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setSmoothScrollbarEnabled(false);
        rvAchievementDimen.setLayoutManager(layoutManager);

        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(false);
        rvPersonalAchievement.setLayoutManager(layoutManager1);
        rvPersonalAchievement.setNestedScrollingEnabled(false);
        rvPersonalAchievement.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // The adapters receive the same list objects that later code clears and appends to, and
        // setNewData is called again with those same lists.
        monthListAdapter = new MonthDetailListAdapter(dataList);


        rvMonth.setAdapter(monthListAdapter);

        shoppingDimenListAdapter = new ShoppingDimenListAdapter(achievementCustomerList);
        rvAchievementDimen.setAdapter(shoppingDimenListAdapter);

        supplierDimenListAdapter = new SupplierDimenListAdapter(personalAchievementList);
        rvPersonalAchievement.setAdapter(supplierDimenListAdapter);


    }

    private void getDataList() {
        // Adds "1月" through "12月", so strip position p stands for month p + 1, which the click
        // handler relies on.
        for (int i = 1; i < 13; i++) {
            dataList.add(i + "月");
        }
        // The highlight is set before the data so the first bind already marks the current month.
        monthListAdapter.setCurrentItem(cPosition);
        monthListAdapter.setNewData(dataList);
    }


    //请求数据
    private void getShoppingDataList() {

        // Body has the form {"Year":<year>,"Month":5}, with the month as a plain number.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Year", mYear);
        jsonObject.put("Month", mMonth);

        String orderBean = jsonObject.toJSONString();

        LogUtils.i("body值为==" + orderBean);


        String token = access_token_order;

        String randomKey = UUID.randomUUID().toString();

        String dataString = orderBean;


        // The Auth value is computed over the exact string sent as Data, so both must come from
        // the same orderBean.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);

        // Tagging with the fragment lets OkGo cancel this request by that tag.
        OkGo.<String>post(Constants.RESOURCE_SHOPPING_RETURN_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //这里的response就是String字符串
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Loading is hidden on both success and error before anything else
                        // happens.
                        hideLoading();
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


    /**
     * The response is read twice: fastjson for the Success flag and the error message, Gson for
     * the full bean.
     */
    private void parseCountJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ShoppingReturnBean shoppingReturnBean = gson.fromJson(result, ShoppingReturnBean.class);
            if (shoppingReturnBean != null) {
                ShoppingReturnBean.ResultBean mResultBean = shoppingReturnBean.getResult();
                if (mResultBean != null) {
                    setShoppingData(mResultBean);
                }


            }

        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
        }
    }

    /**
     * Appends rather than replaces; every caller clears both lists before requesting, so each
     * response yields exactly six tiles. Amounts arrive as strings, go through Double.valueOf and
     * are formatted by CalculateUtil.doublePrice.
     */
    private void setShoppingData(ShoppingReturnBean.ResultBean mResultBean) {
        achievementCustomerList.add(new ShoppingItemBean("采购金额(元)", CalculateUtil.doublePrice(Double.valueOf(mResultBean.getPurchaseAmount()))));
        achievementCustomerList.add(new ShoppingItemBean("总返点金额(元)", CalculateUtil.doublePrice(Double.valueOf(mResultBean.getFanliAmount()))));
        achievementCustomerList.add(new ShoppingItemBean("总折扣金额(元)", CalculateUtil.doublePrice(Double.valueOf(mResultBean.getDiscountAmount()))));
        achievementCustomerList.add(new ShoppingItemBean("总赠品数量(件)", "" + mResultBean.getPresentQuantity()));
        achievementCustomerList.add(new ShoppingItemBean("总赠品价值(元)", CalculateUtil.doublePrice(Double.valueOf(mResultBean.getPresentAmount()))));
        achievementCustomerList.add(new ShoppingItemBean("优惠总金额(元)", CalculateUtil.doublePrice(Double.valueOf(mResultBean.getYouhuiAmount()))));

        shoppingDimenListAdapter.setNewData(achievementCustomerList);


        List<ShoppingReturnBean.ResultBean.TopListBean> topListBeanList = mResultBean.getTopList();

        // Without a TopList the supplier list stays empty, but its adapter is still refreshed.
        if (topListBeanList != null) {
            personalAchievementList.addAll(topListBeanList);
        }
        supplierDimenListAdapter.setNewData(personalAchievementList);


    }


    @Override
    public void addListeners() {
        ivDate.setOnClickListener(this);
        tvDetail.setOnClickListener(this);

        monthListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is zero-based, so tapping the fifth chip (position 4) requests month 5;
                // curMonth becomes the unpadded "5", unlike the "05" from getCurrentData.
                monthListAdapter.setCurrentItem(position);
                monthListAdapter.notifyDataSetChanged();
                curMonth = "" + (position + 1);
                mMonth = Integer.valueOf(curMonth);


                // Both lists are cleared first because setShoppingData appends to them.
                achievementCustomerList.clear();
                personalAchievementList.clear();

                showLoading();
                getShoppingDataList();


            }
        });


    }

    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_date:
                showDateSelect();

                break;
            case R.id.tv_detail:
                // The detail screen opens for whichever year and month are currently selected.
                Intent intent = new Intent(mContext, ShoppingReturnDetailActivity.class);
                intent.putExtra("mYear", mYear);
                intent.putExtra("mMonth", mMonth);
                mContext.startActivity(intent);


                break;

        }

    }


    private void showDateSelect() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // Calendar months are zero-based, so 0 and 11 are the first and last months of the
        // bounding years.
        startDate.set(1900, 0, 1);
        endDate.set(2099, 11, 31);


        // setType enables only the year column, so a selection changes mYear and keeps the current
        // mMonth.
        timePickerView = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // Formatting with sf leaves only the year digits, which Integer.valueOf then
                // parses.
                String strDate = getDateToString(date);
                LogUtils.i("选择的日期为==" + strDate);

                tvMonth.setText(strDate);
                curYear = strDate;

                mYear = Integer.valueOf(curYear);

                achievementCustomerList.clear();
                personalAchievementList.clear();

                showLoading();
                getShoppingDataList();


            }

        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(18)
                .setTitleText("请选择时间")
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.parseColor("#39A1FF"))
                .setCancelColor(Color.parseColor("#39A1FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(true)
                .build();

        // The dialog's content is stretched to the display width and pinned to the bottom with a
        // slide animation.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // The display width is set explicitly in addition to MATCH_PARENT, and the margins are
            // zeroed so the picker spans edge to edge.
            params.width = mDialog.getWindow().getWindowManager().getDefaultDisplay().getWidth();
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        timePickerView.show();


    }

    /**
     * Returns only the year of the given date, formatted with sf.
     */
    public String getDateToString(Date date) {
        return sf.format(date);
    }
}
