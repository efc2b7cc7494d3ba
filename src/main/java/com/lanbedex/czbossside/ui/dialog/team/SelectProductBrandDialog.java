/*
 * A dialog that shows a paged product list from the server, filtered by category, brand list and
 * keyword, and lets the user select items from it. It creates its spinner and request bean in
 * buildParam, so setCategoryId, which fires the first request, must be called after that.
 * Load-more moves skipCount forward by takeCount and appends the results. A keyword search resets
 * skipCount to 0 and replaces the list. Child-view taps toggle each item's selected flag and
 * mirror it in selectDatas, which getSelectDatas hands to the caller.
 */
package com.lanbedex.czbossside.ui.dialog.team;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dialog.ProductBrandSelectAdapter;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.GoodsSaleBackBeanNew;
import com.lanbedex.czbossside.entity.GoodsSaleBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @Description 选择商品品牌(主售商品)
 */
public class SelectProductBrandDialog extends BaseAlertDialog implements View.OnClickListener {
    private ImageView iv_close, iv_delete_word;
    private TextView tv_ensure, tv_title_name;
    private EditText et_key_word;
    private RecyclerView rv_show_team_list;
    private SmartRefreshLayout refreshLayout;
    private Activity mActivity;

    /**
     * Paging values are kept as strings because they go into GoodsSaleBean as strings, and they
     * are parsed with Integer.parseInt wherever arithmetic is needed; skipCount is the offset and
     * takeCount the page size.
     */
    private String skipCount, takeCount, includeCombineItems, mSearch;

    /**
     * The filter set by setCategoryId is resent unchanged with every page and every search.
     */
    private String mProductCategoryId;
    private List<String> mProductBrandList;

    private KProgressHUD mLoading;

    private ProductBrandSelectAdapter commonSelectAdapter;
    //token_order
    private String access_token_order;
    /**
     * Holds the chosen items in tap order, as the same objects that sit in the adapter's data
     * list.
     */
    private List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> selectDatas;
    //定义一个类，接受对象，再转json
    private GoodsSaleBean goodsSaleBean;

    public SelectProductBrandDialog(@NonNull Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_select_team_member;
    }

    @Override
    protected void resetWindowParam(@NonNull Window eWindow, @NonNull WindowManager mWindowManager, @NonNull WindowManager.LayoutParams params) {
        super.resetWindowParam(eWindow, mWindowManager, params);
        // The dialog takes 38% of the display width and 80% of its height, truncated by the int
        // cast; for example, a 1920x1080 display gives 729 x 864.
        params.width = (int) (0.38f * mWindowManager.getDefaultDisplay().getWidth());    //对话框默认宽度
        params.height = (int) (0.8f * mWindowManager.getDefaultDisplay().getHeight()); //对话框默认高度
        params.gravity = Gravity.CENTER;        // dialog 背景透明
        eWindow.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder eDialogBuilder, @NonNull AlertDialog eDialog, @NonNull View eView) {
        selectDatas = new ArrayList<>();
        goodsSaleBean = new GoodsSaleBean();
        // The token is read once per build, so later requests from this instance keep sending the
        // same value.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // The first request asks for 30 items starting at offset 0.
        takeCount = "30";
        skipCount = "0";
        includeCombineItems = "true";

        initView(eView);
        initLoading();
        initSmartRefreshLayout();
        initRecyclerView();
        setListener();
    }

    private void initLoading() {
        mLoading = KProgressHUD.create(mContext)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("加载中...");
    }

    private void initView(View view) {
        tv_title_name = view.findViewById(R.id.tv_title_name);
        et_key_word = view.findViewById(R.id.et_key_word);
        iv_delete_word = view.findViewById(R.id.iv_delete_word);
        tv_ensure = view.findViewById(R.id.tv_ensure);
        iv_close = view.findViewById(R.id.iv_close);
        rv_show_team_list = view.findViewById(R.id.rv_show_team_list);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tv_title_name.setText("主售商品");
        iv_delete_word.setVisibility(View.GONE);
    }

    private void initSmartRefreshLayout() {
        //禁止下拉刷新
        refreshLayout.setEnableRefresh(false);
        //Footer 样式及主题颜色
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        //设置 Footer
        refreshLayout.setRefreshFooter(footer);
        //开启加载更多
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager col = new CustomLinearLayoutManager(mContext);
        col.setScrollEnabled(true);
        rv_show_team_list.setLayoutManager(col);
        // The adapter starts with no data and is filled only by parseNewGoodsJson.
        commonSelectAdapter = new ProductBrandSelectAdapter(null);
        rv_show_team_list.setAdapter(commonSelectAdapter);
    }

    /**
     * Stores the filter, shows the spinner and requests a page at the current skipCount.
     */
    public void setCategoryId(String productCategoryId, List<String> productBrandList) {
        this.mProductCategoryId = productCategoryId;
        this.mProductBrandList = productBrandList;
        mLoading.show();
        getNewGoodsList();
    }

    //新接口（POST请求，Auth和Data参数，返回的商品带是否选中字段）
    private void getNewGoodsList() {
        // Every field is rewritten so the body reflects the current offset, filter and search
        // text; mSearch stays null until the first search.
        goodsSaleBean.setTakeCount(takeCount);
        goodsSaleBean.setSkipCount(skipCount);
        goodsSaleBean.setProductCategoryId(mProductCategoryId);
        goodsSaleBean.setProductBrandList(mProductBrandList);
        goodsSaleBean.setSearch(mSearch);
        goodsSaleBean.setIncludeCombineItems(includeCombineItems);

        //封装body里面的参数并转成字符串
        String orderBean = GloHelper.parseObject2JsonString(goodsSaleBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // A fresh UUID per request goes into the Auth value together with the body string and
        // token.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;

        // Auth is derived from exactly the string sent as the Data parameter, so the two must stay
        // the same string.
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authString = GloHelper.parseObject2JsonString(auth);

        // The request is tagged with this dialog instance, which lets OkGo cancel it by tag.
        OkGo.<String>post(Constants.NEW_GOODS_SALE_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authString)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求新接口成功返回商品列表===" + result);
                        // Only a load-more shows the footer as loading; the first load and
                        // searches use mLoading instead, which is dismissed in both cases.
                        if (refreshLayout != null && refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        mLoading.dismiss();
                        parseNewGoodsJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout != null && refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                            // This undoes the offset step taken in onLoadmore so the next
                            // load-more retries the same page; for example, a failed load at 30
                            // puts skipCount back to 0. Failures outside load-more leave skipCount
                            // untouched.
                            skipCount = String.valueOf(Integer.parseInt(skipCount) - Integer.parseInt(takeCount));
                        }
                        mLoading.dismiss();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    //商品数据解析
    private void parseNewGoodsJson(String result) {
        // The top-level Success flag picks between parsing the item list with Gson and showing the
        // server's error message.
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            GoodsSaleBackBeanNew backBean = gson.fromJson(result, GoodsSaleBackBeanNew.class);
            if (backBean != null) {
                GoodsSaleBackBeanNew.ResultBean dataBean = backBean.getResult();
                List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> beanList = dataBean.getItems();
                List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> dataList = new ArrayList<>();
                dataList.addAll(beanList);
                if (dataList != null) {
                    // An offset of 0 means a first page, from the initial load or a search, so the
                    // adapter's data is replaced; any other offset appends. An empty page shows
                    // "no data" at offset 0 and "all loaded" later.
                    if (Integer.parseInt(skipCount) == 0) {
                        if (dataList.size() == 0) {
                            ToastUtils.showShort("没有相关数据显示!");
                        }
                        commonSelectAdapter.setNewData(dataList);
                    } else {
                        if (dataList.size() == 0) {
                            ToastUtils.showShort("已加载全部数据!");
                        }
                        commonSelectAdapter.addData(dataList);
                    }
                }
            }
        } else {
            // On failure, the text under Error.Message is shown as a toast.
            JSONObject object = jsonObject.getJSONObject("Error");
            String error_description = object.getString("Message");
            ToastUtils.showShort(error_description + "");
        }
    }

    private void setListener() {
        iv_delete_word.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);
        et_key_word.setOnClickListener(this);
        commonSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The selected flag lives on the item itself, so it survives scrolling.
                // notifyItemChanged redraws only the tapped row, and selectDatas gains or loses
                // that same object.
                if (commonSelectAdapter.getData().get(position).isSelected() != true) {
                    commonSelectAdapter.getData().get(position).setSelected(true);
                    commonSelectAdapter.notifyItemChanged(position);
                    selectDatas.add(commonSelectAdapter.getData().get(position));
                } else {
                    commonSelectAdapter.getData().get(position).setSelected(false);
                    commonSelectAdapter.notifyItemChanged(position);
                    selectDatas.remove(commonSelectAdapter.getData().get(position));
                }
                LogUtils.i("已选中" + selectDatas.size() + "项");
            }
        });
        //refreshLayout加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset is advanced before the request; for example, skip 0 with take 30
                // becomes 30. onError reverses this if the request fails.
                int count = Integer.parseInt(takeCount);
                int sk = Integer.parseInt(skipCount);
                sk = sk + count;
                skipCount = String.valueOf(sk);
                getNewGoodsList();
            }
        });
        //搜索监听
        et_key_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean mRet = false;
                // Only the search IME action is handled and consumed by returning true; other
                // actions fall through to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (SoftKeyboardUtils.isSoftShowing(mActivity)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(mActivity);
                    }
                    //清空list数据，刷新
                    selectDatas.clear();
                    skipCount = "0";
                    // The text is trimmed, so a blank field searches with an empty string.
                    mSearch = et_key_word.getText().toString().trim();
                    mLoading.show();
                    getNewGoodsList();
                    mRet = true;
                }
                return mRet;
            }
        });
        //编辑框输入监听
        et_key_word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon is visible only while the field has text.
                if (TextUtils.isEmpty(et_key_word.getText().toString())) {
                    iv_delete_word.setVisibility(View.GONE);
                } else {
                    iv_delete_word.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Returns the live list rather than a copy, so the caller sees any later toggles.
     */
    public List<GoodsSaleBackBeanNew.ResultBean.ItemsBean> getSelectDatas() {
        return selectDatas;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_key_word:
                et_key_word.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                et_key_word.setText("");
                break;
            // The confirm listener runs before the check, so it fires even when nothing is
            // selected; the dialog closes only when at least one item is chosen.
            case R.id.tv_ensure:
                if (onDialogConfirmListener != null) {
                    onDialogConfirmListener.confirm();
                }
                if (selectDatas.size() == 0) {
                    ToastUtils.showShort("请先选择主售商品！");
                } else {
                    dissmiss();
                }
                break;
            case R.id.iv_close:
                // Hides the soft keyboard if it is showing before closing; the current selection
                // is left as it is.
                if (SoftKeyboardUtils.isSoftShowing(mActivity)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(mActivity);
                }
                dissmiss();
                break;
            default:
                break;
        }
    }
}
