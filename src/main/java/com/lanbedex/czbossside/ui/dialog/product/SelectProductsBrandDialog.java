/*
 * Shows a brand picker that pages brand records from the server into a list, supports keyword
 * search and lets the user select up to five brands. buildParam sets a page size of 30 and an
 * offset of 0, reads the stored token, builds the footer and the list, fires the first request and
 * then wires the listeners. getDataList posts the paging and search values as Data together with
 * an Auth value built from that body, and parseTeamJson either replaces the list at offset 0 or
 * appends to it. mSkipCount is shared state: load-more raises it before each request, and a
 * failure lowers it again. Selections build up in selectDatas, which the caller reads through
 * getSelectDatas after confirm.
 */
package com.lanbedex.czbossside.ui.dialog.product;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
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
import com.lanbedex.czbossside.adapter.dialog.ProductsBrandAdapter;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProductsBrandBean;
import com.lanbedex.czbossside.entity.TeamParamBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.lanbedex.czbossside.utils.SoftKeyboardUtils;
import com.google.gson.Gson;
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

/*
 * 选择商品品牌筛选弹框
 */

public class SelectProductsBrandDialog extends BaseAlertDialog implements View.OnClickListener {
    /**
     * Kept as an Activity because the soft-keyboard helpers take an Activity rather than a plain
     * Context.
     */
    private Activity mActivity;
    private TextView tv_title_name;//标题名称
    private EditText et_key_word;//关键字
    private ImageView iv_delete_word;
    private TextView tv_ensure;//确认
    private ImageView iv_close;//关闭弹框
    private RecyclerView rv_show_team_list;
    private SmartRefreshLayout refreshLayout;
    private TeamParamBean teamParamBean;
    private int mTakeCount;//返回数量
    private int mSkipCount;//返回开始条匹配索引
    /**
     * Stays null until the first search action and is passed to setSearch as it is.
     */
    private String mSearch;//查找关键字
    private ProductsBrandAdapter commonSelectAdapter;
    /**
     * Holds the same ResultBean objects that sit in the adapter's data, so deselecting removes the
     * matching entry from this list.
     */
    private List<ProductsBrandBean.ResultBean> selectDatas;
    private String access_token_order;

    public SelectProductsBrandDialog(Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_select_team_member;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager, @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // With a 1920x1080 display the dialog is 729 px wide (1920 × 0.38 = 729.6) and 864 px high
        // (1080 × 0.8).
        windowParam.width = (int) (windowManager.getDefaultDisplay().getWidth() * 0.38F);//宽度
        windowParam.height = (int) (windowManager.getDefaultDisplay().getHeight() * 0.8F);//高度
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);//背景透明
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder, @NonNull AlertDialog alertDialog, @NonNull View parent) {
        initView(parent);
        mTakeCount = 30;//默认返回数据数量
        mSkipCount = 0;//默认开始匹配数据的索引=开始条数+每页数据
        // The token is read once per build and reused by every later page and search request.
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        teamParamBean = new TeamParamBean();
        selectDatas = new ArrayList<>();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        setListener();
    }

    private void initView(View parent) {
        tv_title_name = parent.findViewById(R.id.tv_title_name);
        et_key_word = parent.findViewById(R.id.et_key_word);
        iv_delete_word = parent.findViewById(R.id.iv_delete_word);
        tv_ensure = parent.findViewById(R.id.tv_ensure);
        iv_close = parent.findViewById(R.id.iv_close);
        rv_show_team_list = parent.findViewById(R.id.rv_show_team_list);
        refreshLayout = parent.findViewById(R.id.refreshLayout);
        tv_title_name.setText("商品品牌");
    }

    /**
     * 初始化SmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        // Pull-to-refresh is off, so onLoadmore is the only gesture that requests another page.
        refreshLayout.setEnableRefresh(false);//禁止下拉刷新
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 初始化RecycleView
     */

    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(true);
        rv_show_team_list.setLayoutManager(layoutManager);
        // Starts with no data; the rows come from parseTeamJson.
        commonSelectAdapter = new ProductsBrandAdapter(null);
        rv_show_team_list.setAdapter(commonSelectAdapter);
    }

    /**
     * 获取品牌数据
     */
    private void getDataList() {
        teamParamBean.setTakeCount(mTakeCount);//返回数量
        teamParamBean.setSkipCount(mSkipCount);//结果集偏移
        teamParamBean.setSearch(mSearch);//搜索关键字
        // The body is serialized once, and the same string is logged, passed to getAuth and sent
        // as Data, so Auth is built over exactly the Data that goes out.
        String orderBean = GloHelper.parseObject2JsonString(teamParamBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        // Each request gets a new random key for getAuth.
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        //执行请求
        OkGo.<String>post(Constants.PRODUCT_BRAND_URL).tag(this)//
                .headers("Content-Type", "application/json")//
                .params("Auth", authJson)//
                .params("Data", orderBean)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功品牌返回===" + result);
                        // Only a load-more shows the footer spinner. The first load and search
                        // requests skip this step.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();//结束加载更新
                        }
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();//结束加载更新
                        }
                        // Undoes the increment made in onLoadmore. For example, a failed request
                        // at offset 60 sets it back to 30, so the next load-more asks for 60
                        // again. Offset 0 is left alone.
                        if (mSkipCount > 0) {
                            mSkipCount = mSkipCount - mTakeCount;
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * 解析数据
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProductsBrandBean productsBrandBean = gson.fromJson(result, ProductsBrandBean.class);
            if (productsBrandBean != null) {
                LogUtils.i("大小===" + productsBrandBean.getResult().size());
                // An empty page still goes through the branch below. At offset 0 it clears the
                // list; on later pages it appends nothing, and the offset is not rolled back.
                if (productsBrandBean.getResult().size() == 0) {
                    ToastUtils.showShort("没有找到相关数据！");
                }
                // Copies the results into a new list before handing them to the adapter.
                List<ProductsBrandBean.ResultBean> dataList = new ArrayList<>();
                for (int i = 0; i < productsBrandBean.getResult().size(); i++) {
                    dataList.add(productsBrandBean.getResult().get(i));
                }
                if (dataList != null) {
                    // An offset of 0 means the first load or a fresh search, so the data replaces
                    // the list. Any other offset comes from load-more, so the data is appended.
                    if (mSkipCount == 0) {
                        //第一次进来 刷新数据
                        commonSelectAdapter.setNewData(dataList);
                    } else {
                        //加载更多时追加数据
                        commonSelectAdapter.addData(dataList);
                    }
                }
            }
        } else {
            // A reply whose Success is false rolls the offset back the same way onError does.
            if (mSkipCount > 0) {
                mSkipCount = mSkipCount - mTakeCount;
            }
            // Reads the message from the Error object in the reply.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    private void setListener() {
        iv_delete_word.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);
        et_key_word.setOnClickListener(this);
        //子列表点击事件
        commonSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap toggles the selection. The bean's flag and selectDatas are updated
                // together, and the row is redrawn.
                if (commonSelectAdapter.getData().get(position).isSelected()) {
                    //取消选中
                    commonSelectAdapter.getData().get(position).setSelected(false);
                    commonSelectAdapter.notifyItemChanged(position);
                    selectDatas.remove(commonSelectAdapter.getData().get(position));

                } else {
                    //选中
                    if (selectDatas != null) {
                        // A size above 4 means five brands are already selected, so a sixth is
                        // refused with a toast and nothing changes.
                        if (selectDatas.size() > 4) {
                            ToastUtils.showShort("最多可选择5种品牌！");
                            return;
                        }
                        commonSelectAdapter.getData().get(position).setSelected(true);
                        commonSelectAdapter.notifyItemChanged(position);
                        selectDatas.add(commonSelectAdapter.getData().get(position));
                    }
                }
                LogUtils.i("已选中" + selectDatas.size() + "项");
            }
        });
        //加载更多事件
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset moves forward before the request: 0, then 30, then 60.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        et_key_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件盘
                    SoftKeyboardUtils.showOrHideSoftKeyboard(mActivity);
                    // A new search drops all selections and restarts from offset 0. The old beans
                    // with their selected flags are discarded by the setNewData(null) below.
                    selectDatas.clear();
                    mSkipCount = 0;//每次点击搜索默认重置，重新开始查询
                    mSearch = et_key_word.getText().toString().trim();
                    // Clearing the list first means the offset-0 reply takes the replace branch
                    // into an empty list.
                    commonSelectAdapter.setNewData(null);//清空数据
                    getDataList();
                    return true;
                }
                return false;
            }
        });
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
            case R.id.tv_ensure:
                if (onDialogConfirmListener != null) {
                    // At least one selection is required only when a listener is set. Without a
                    // listener, the dialog simply closes.
                    if (selectDatas.size() == 0) {
                        ToastUtils.showShort("请先选择商品品牌！");
                        return;
                    }
                    onDialogConfirmListener.confirm();
                }
                // When the selection is empty, the return above skips this, so the dialog stays
                // open.
                dissmiss();
                break;
            case R.id.iv_close:
                // The guard means the keyboard call runs only while the soft keyboard is showing.
                if (SoftKeyboardUtils.isSoftShowing(mActivity)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(mActivity);
                }
                dissmiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live list itself. It holds the user's picks only until the next search clears
     * it.
     */
    public List<ProductsBrandBean.ResultBean> getSelectDatas() {
        return selectDatas;
    }
}
