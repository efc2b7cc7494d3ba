/*
 * Shows a paged, searchable list of second-level product categories and lets the user tick several
 * of them before confirming. buildParam wires the views and sends the first request. Each later
 * page or search goes through getDataList, and parseTeamJson puts the reply into the adapter. The
 * page offset in mSkipCount is shared by the load-more listener, the search listener, the error
 * callback and the parser, which uses it to choose between replacing and appending rows. Ticked
 * rows are tracked both in the adapter's position-keyed isSelected map and in selectDatas, which
 * callers read through getSelectDatas after confirm.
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
import com.lanbedex.czbossside.adapter.dialog.SecondLevelAdapter;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.SecondLevelBean;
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

/**
 * 描述：选择商品类型对话框<br>
 */
public class SelectSecondLevelCategoryDialog extends BaseAlertDialog implements View.OnClickListener {

    /**
     * The Activity passed in at construction, kept for the soft-keyboard check when the dialog is
     * closed.
     */
    private Activity context;
    /**
     * Paging window sent with every request: mTakeCount rows starting at offset mSkipCount. Both
     * are set in buildParam, so they must not be used before it runs.
     */
    private int mSkipCount, mTakeCount;
    //关键字搜索
    private String mSearch;
    private SmartRefreshLayout refreshLayout;
    private TeamParamBean teamParamBean;
    /**
     * Order token read from SPUtils, passed to RequestTools.getAuth for every request.
     */
    private String access_token_order;
    private EditText et_key_word;
    private ImageView iv_delete_word, iv_close;
    private TextView tv_ensure, tv_title_name;
    private RecyclerView rv_show_team_list;
    private SecondLevelAdapter commonSelectAdapter;
    //保存选中的二级分类
    private List<SecondLevelBean.ResultBean> selectDatas;

    public SelectSecondLevelCategoryDialog(Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_select_team_member;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager, @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // Sizes the dialog from the display rather than from the layout; on a 1920x1080 screen
        // this gives 729 pixels wide and 864 pixels high, centred.
        windowParam.width = (int) (0.38F * windowManager.getDefaultDisplay().getWidth());
        windowParam.height = (int) (0.8F * windowManager.getDefaultDisplay().getHeight());
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder, @NonNull AlertDialog alertDialog, @NonNull View parent) {
        // Views must be bound first, because the refresh-layout, recycler and listener setup below
        // all use them. The adapter must exist before setListener attaches its click listener. The
        // paging fields and token must be set before getDataList builds the first request.
        initView(parent);
        mTakeCount = 30;
        mSkipCount = 0;
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        teamParamBean = new TeamParamBean();
        selectDatas = new ArrayList<>();
        initSmartRefreshLayout();
        initRecyclerView();
        //获取列表数据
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
        tv_title_name.setText("商品分类");
    }

    private void initSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(false);
        RefreshFooter footer = new BallPulseFooter(mContext).setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rv_show_team_list.setLayoutManager(layoutManager1);
        // Starts with no rows; parseTeamJson fills it once the first reply arrives.
        commonSelectAdapter = new SecondLevelAdapter(null);
        rv_show_team_list.setAdapter(commonSelectAdapter);
    }

    /**
     * 获取列表数据
     */
    private void getDataList() {
        teamParamBean.setTakeCount(mTakeCount);
        teamParamBean.setSkipCount(mSkipCount);
        teamParamBean.setSearch(mSearch);
        // The JSON of the paging and search parameters is both the Data parameter and the input to
        // the Auth signature, so the two stay in step.
        String orderBean = GloHelper.parseObject2JsonString(teamParamBean);
        String body = orderBean.toString();
        LogUtils.i("body值为==" + body);
        String token = access_token_order;
        // A new random key is made on each call, so every request gets its own Auth value.
        String randomKey = UUID.randomUUID().toString();
        String dataString = body;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // The request is tagged with this dialog, and the Auth and Data strings are sent as
        // separate parameters.
        OkGo.<String>post(Constants.SECOND_LEVEL_CATEGORY_URL).tag(this).headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();  //服务器返回数据
                        LogUtils.i("请求成功二级分类产品返回===" + result);
                        // Only ends the footer animation when the request came from load-more; the
                        // first load and searches do not start it.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        // Parsing runs whether or not the call was a load-more, so mSkipCount at
                        // this moment decides whether the rows replace or extend the list.
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The offset is stepped back only for a failed load-more, because only
                        // that path had advanced it. For example, a failed load at offset 60 with
                        // take 30 returns to 30. Math.max keeps the offset from going below zero.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                            // Step back to the page that failed so the next load-more asks for it again.
                            mSkipCount = Math.max(0, mSkipCount - mTakeCount);
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });

    }

    /**
     * 分析产品数据
     *
     * @param result 服务器返回的JSON
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        // The top-level Success flag picks the branch: true parses the full reply into
        // SecondLevelBean, and false shows Error.Message as a toast.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SecondLevelBean secondLevelBean = gson.fromJson(result, SecondLevelBean.class);
            if (secondLevelBean != null) {
                LogUtils.i("大小===" + secondLevelBean.getResult().size());
                // An empty page still falls through to the adapter below. With offset 0 this
                // clears the list, and on a later page it appends nothing.
                if (secondLevelBean.getResult().size() == 0) {
                    ToastUtils.showShort("没有相关数据显示！");
                }
                List<SecondLevelBean.ResultBean> dataList = new ArrayList<>();
                for (int i = 0; i < secondLevelBean.getResult().size(); i++) {
                    dataList.add(secondLevelBean.getResult().get(i));
                }
                if (dataList != null) {
                    // Offset 0 means a first load or a fresh search, so the old rows are replaced.
                    // Any other offset is a further page, so the rows are appended.
                    if (mSkipCount == 0) {
                        commonSelectAdapter.setNewData(dataList);
                    } else {
                        commonSelectAdapter.addData(dataList);
                    }
                }
                // Passes the whole accumulated list, not just the new page, to the adapter's init.
                commonSelectAdapter.init(commonSelectAdapter.getData());
            }
        } else {
            JSONObject jsonOB = jsonObject.getJSONObject("Error");
            String error_description = jsonOB.getString("Message");
            ToastUtils.showShort("" + error_description);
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
                // Toggles the row's flag in the adapter's shared position-keyed map and redraws
                // only that row. The matching row object is added to or removed from selectDatas,
                // so the map and the list change together. Removal relies on the row object's
                // equals to find the entry.
                if (!SecondLevelAdapter.isSelected.get(position)) {
                    SecondLevelAdapter.isSelected.put(position, true);//修改当前选中状态
                    commonSelectAdapter.notifyItemChanged(position);//刷新当前项
                    selectDatas.add(commonSelectAdapter.getData().get(position));
                } else {
                    SecondLevelAdapter.isSelected.put(position, false);
                    commonSelectAdapter.notifyItemChanged(position);
                    selectDatas.remove(commonSelectAdapter.getData().get(position));
                }
                LogUtils.i("已选中" + selectDatas.size() + "项");
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Each load-more moves the window forward by one page: 0, 30, 60 and so on with
                // the default take of 30.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });
        //键盘搜索监听
        et_key_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A keyboard search starts again from offset 0, so parseTeamJson replaces the
                    // list instead of appending to it. Other editor actions return false and are
                    // left to the system.
                    mSkipCount = 0;
                    mSearch = et_key_word.getText().toString().trim();
                    //获取列表数据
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
                // Clears the field only; mSearch keeps the last submitted text until the next
                // keyboard search.
                et_key_word.setText("");
                break;
            case R.id.tv_ensure:
                // With a confirm listener set, an empty selection shows a toast and returns
                // without closing. Without a listener, the dialog closes with no check at all.
                if (onDialogConfirmListener != null) {
                    if (selectDatas.size() == 0) {
                        ToastUtils.showShort("请先选择商品分类！");
                        return;
                    } else {
                        onDialogConfirmListener.confirm();
                    }
                }
                dissmiss();
                break;
            case R.id.iv_close:
                // Hides the soft keyboard before dismissing, but only when it is showing.
                if (SoftKeyboardUtils.isSoftShowing(context)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(context);
                }
                dissmiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the live list the click listener edits, not a copy, so it reflects the ticks at the
     * time of the call.
     */
    public List<SecondLevelBean.ResultBean> getSelectDatas() {
        return selectDatas;
    }
}
