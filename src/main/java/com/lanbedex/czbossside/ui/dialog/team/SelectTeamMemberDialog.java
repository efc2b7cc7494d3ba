/*
 * Shows the same centered, paged member list as a multi-select dialog and collects the chosen
 * members for the caller. buildParam sets up the views, page size 30, offset 0 and the stored
 * token, then sends the first request. Load-more and keyboard search change mSkipCount, which
 * parseTeamJson reads to replace or append rows, and the whole row list is then passed to the
 * adapter's init. Row child clicks switch the flag for that position in the static
 * CommonSelectAdapter.isSelected and add the item to or remove it from selectDatas. Confirm needs
 * at least one selected member before it calls the listener, and the caller then reads the list
 * through getSelectDatas.
 */
package com.lanbedex.czbossside.ui.dialog.team;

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
import com.lanbedex.czbossside.adapter.dialog.CommonSelectAdapter;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.TeamMemberBean;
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

public class SelectTeamMemberDialog extends BaseAlertDialog implements View.OnClickListener {

    private TextView tv_title_name, tv_ensure;
    private EditText et_key_word;
    private ImageView iv_delete_word, iv_close;
    private RecyclerView rv_show_team_list;
    private CommonSelectAdapter commonSelectAdapter;
    private SmartRefreshLayout refreshLayout;
    private TeamParamBean teamParamBean;

    private Activity mActivity;

    /**
     * Starts as null and changes only when the keyboard search action fires, so the first request
     * carries a null search value.
     */
    private String mSearch;
    /**
     * Set in buildParam, not here; after three load-mores the offset is 90, which asks for items
     * 91 to 120.
     */
    private int mTakeCount;
    private int mSkipCount;

    private String access_token_order;

    /**
     * Holds the chosen item objects in click order; a second click removes the object found at
     * that position through List.remove(Object).
     */
    private List<TeamMemberBean.ResultBean.ItemsBean> selectDatas = new ArrayList<>();

    public SelectTeamMemberDialog(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_select_team_member;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager, @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // 38% of the display width by 80% of its height, for example 1920 by 1080 gives 729 by 864
        // pixels after the int cast.
        windowParam.width = (int) (0.38F * windowManager.getDefaultDisplay().getWidth());
        windowParam.height = (int) (0.8F * windowManager.getDefaultDisplay().getHeight());
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder, @NonNull AlertDialog alertDialog, @NonNull View parent) {
        // Views must be found before the footer and list setup use them, and the adapter must
        // exist before the response arrives and before setListener attaches to it.
        initView(parent);
        mTakeCount = 30;
        mSkipCount = 0;
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        teamParamBean = new TeamParamBean();
        initSmartRefreshLayout();
        initRecyclerView();
        getDataList();
        setListener();
    }

    private void initView(View parent) {
        tv_title_name = (TextView) parent.findViewById(R.id.tv_title_name);
        et_key_word = (EditText) parent.findViewById(R.id.et_key_word);
        iv_delete_word = (ImageView) parent.findViewById(R.id.iv_delete_word);
        tv_ensure = (TextView) parent.findViewById(R.id.tv_ensure);
        iv_close = (ImageView) parent.findViewById(R.id.iv_close);
        rv_show_team_list = (RecyclerView) parent.findViewById(R.id.rv_show_team_list);
        refreshLayout = (SmartRefreshLayout) parent.findViewById(R.id.refreshLayout);
    }


    /**
     * Pull-to-refresh is off, and only bottom load-more is kept, with a ball-pulse footer in the
     * app color.
     */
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
        commonSelectAdapter = new CommonSelectAdapter(null);
        rv_show_team_list.setAdapter(commonSelectAdapter);
    }

    /**
     * Builds the body from the current take, skip and search values, builds an Auth from the body,
     * the token and a fresh UUID, and posts both JSON strings as form params, tagged with this
     * dialog.
     */
    private void getDataList() {
        teamParamBean.setTakeCount(mTakeCount);
        teamParamBean.setSkipCount(mSkipCount);
        teamParamBean.setSearch(mSearch);
        String body = GloHelper.parseObject2JsonString(teamParamBean).toString();
        // Keeps the offset this request was sent with, so onError can tell whether a later
        // load-more or search has moved mSkipCount since.
        final int sentSkipCount = mSkipCount;
        LogUtils.i("body值为==" + body);
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String mAuth = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.TEAM_MEMBER_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", mAuth)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // Only load-more starts the footer, so the first request and search
                        // responses skip finishLoadmore.
                        if (refreshLayout.isLoading()){
                            refreshLayout.finishLoadmore();
                        }
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Stops the footer spinner on failure; the offset is stepped back so the
                        // same page is requested again next time.
                        if (refreshLayout.isLoading()){
                            refreshLayout.finishLoadmore();
                        }
                        // The offset steps back only for a load-more page that nothing has changed
                        // since: sent 60, failed, still 60 gives 30, and the next load-more asks
                        // for 60 again; if a search has reset it to 0, it is left alone.
                        if (sentSkipCount > 0 && mSkipCount == sentSkipCount) {
                            mSkipCount = sentSkipCount - mTakeCount;
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads Success with fastjson, parses the full text again with Gson only when it is true, and
     * otherwise shows Error's Message as a toast.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode == true) {
            Gson gson = new Gson();
            TeamMemberBean teamMemberBean = gson.fromJson(result, TeamMemberBean.class);
            if (teamMemberBean != null) {
                TeamMemberBean.ResultBean resultBean = teamMemberBean.getResult();
                LogUtils.i("大小===" + resultBean.getItems().size());

                List<TeamMemberBean.ResultBean.ItemsBean> dataList = new ArrayList<>();
                for (int i = 0; i < resultBean.getItems().size(); i++) {
                    dataList.add(resultBean.getItems().get(i));
                }

                // An empty first page still clears the rows through setNewData, and an empty later
                // page appends nothing.
                if (dataList.size() == 0) {
                    ToastUtils.showShort("没有相关数据显示！");
                }

                if (dataList != null) {
                    // Reads mSkipCount when the response arrives: 0 replaces the rows, any other
                    // value appends the new page.
                    if (mSkipCount == 0) {
                        commonSelectAdapter.setNewData(dataList);
                    } else {
                        commonSelectAdapter.addData(dataList);
                    }
                }

                // Called after every successful page with the adapter's whole row list, not only
                // the newly loaded items.
                commonSelectAdapter.init(commonSelectAdapter.getData());

            }
        } else {
            JSONObject ErrorInfo = jsonObject.getJSONObject("Error");
            String error_description = ErrorInfo.getString("Message");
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
                // The flag is kept per position in a static map on the adapter; each click flips
                // it, redraws only that row, and adds or removes the item to match.
                if (!CommonSelectAdapter.isSelected.get(position)) {
                    CommonSelectAdapter.isSelected.put(position, true);
                    commonSelectAdapter.notifyItemChanged(position);
                    selectDatas.add(commonSelectAdapter.getData().get(position));
                } else {
                    CommonSelectAdapter.isSelected.put(position, false);
                    commonSelectAdapter.notifyItemChanged(position);
                    selectDatas.remove(commonSelectAdapter.getData().get(position));
                }
                LogUtils.i("已选中" + selectDatas.size() + "项");
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset moves forward before the request, and onError moves it back if this
                // page fails.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });

        et_key_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A zero offset makes the response replace the rows, and trim turns a blank
                    // entry into an empty search.
                    mSkipCount = 0;
                    mSearch = et_key_word.getText().toString().trim();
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
                // Clearing the text sends no request, so the list keeps the last search results.
                et_key_word.setText("");
                break;
            case R.id.tv_ensure:
                // With no listener set, confirm dismisses without checking; with one set, an empty
                // selection shows a toast and keeps the dialog open.
                if (onDialogConfirmListener != null) {
                    if (selectDatas.size() == 0) {
                        ToastUtils.showShort("请先选择团队人员！");
                        return;
                    }
                    onDialogConfirmListener.confirm();
                }
                dissmiss();
                break;
            case R.id.iv_close:
                // The keyboard helper toggles, so it is called only while the keyboard is showing,
                // to hide it before closing.
                if (SoftKeyboardUtils.isSoftShowing(mActivity)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(mActivity);
                }
                dissmiss();
                break;
        }
    }

    /**
     * Returns the field itself rather than a copy, so the caller sees any later changes made by
     * clicks.
     */
    public List<TeamMemberBean.ResultBean.ItemsBean> getSelectDatas(){
        return selectDatas;
    }
}
