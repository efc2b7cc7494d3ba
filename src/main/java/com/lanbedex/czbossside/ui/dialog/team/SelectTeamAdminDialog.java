/*
 * Shows a centered dialog that loads team members in pages from a POST request and lets the user
 * pick exactly one of them. buildParam finds the views, sets a page size of 30 and an offset of 0,
 * reads the stored order token and sends the first request. Load-more moves mSkipCount forward by
 * one page and a keyboard search sets it back to 0. parseTeamJson reads mSkipCount to decide
 * whether the response replaces the list or is appended to it. A row click copies that member's
 * name and id into adminBean and mName, and the confirm button checks mName before calling the
 * listener and dismissing, after which the caller reads the pick through getAdminBean.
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
import com.lanbedex.czbossside.adapter.dialog.SingleSelectAdapter;
import com.lanbedex.czbossside.entity.AdminBean;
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

public class SelectTeamAdminDialog extends BaseAlertDialog implements View.OnClickListener {

    private TextView tv_title_name, tv_ensure;
    private EditText et_key_word;
    private ImageView iv_delete_word, iv_close;
    private RecyclerView rv_show_team_list;
    private SingleSelectAdapter singleSelectAdapter;
    private SmartRefreshLayout refreshLayout;
    private TeamParamBean teamParamBean;

    private Activity mActivity;

    /**
     * Starts as null and changes only when the keyboard search action fires, so the first request
     * carries a null search value.
     */
    private String mSearch;
    /**
     * Page size and offset are set in buildParam, not here, so both stay 0 until the dialog is
     * built; after two load-mores mSkipCount is 60, which asks for items 61 to 90.
     */
    private int mTakeCount;
    private int mSkipCount;

    private String access_token_order;
    /**
     * Stays empty until a row is clicked, and confirm compares against the empty string, so a
     * listener is only called after a pick.
     */
    private String mName = "";

    /**
     * Created in buildParam and filled on each row click, so getAdminBean returns an object even
     * when nothing was picked.
     */
    private AdminBean adminBean;


    public SelectTeamAdminDialog(Activity context) {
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
        // The window takes 38% of the display width and 80% of its height, for example 1920 by
        // 1080 gives (int)729.6 = 729 by 864 pixels.
        windowParam.width = (int) (0.38F * windowManager.getDefaultDisplay().getWidth());
        windowParam.height = (int) (0.8F * windowManager.getDefaultDisplay().getHeight());
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder, @NonNull AlertDialog alertDialog, @NonNull View parent) {
        // initView must run first because the setup steps below use the views it finds, and the
        // adapter must exist before getDataList's response arrives and before setListener attaches
        // to it.
        initView(parent);
        mTakeCount = 30;
        mSkipCount = 0;
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        adminBean = new AdminBean();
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
     * Pull-to-refresh is turned off and only bottom load-more is kept, with a ball-pulse footer
     * tinted in the app color.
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
        // The adapter starts with no data, and the first successful page fills it through
        // setNewData.
        singleSelectAdapter = new SingleSelectAdapter(null);
        rv_show_team_list.setAdapter(singleSelectAdapter);
    }

    /**
     * Each call builds its body from the current take, skip and search values, builds an Auth from
     * that body, the token and a fresh random UUID, and posts both JSON strings as the Auth and
     * Data params; the request is tagged with this dialog.
     */
    private void getDataList() {
        teamParamBean.setTakeCount(mTakeCount);
        teamParamBean.setSkipCount(mSkipCount);
        teamParamBean.setSearch(mSearch);
        String body = GloHelper.parseObject2JsonString(teamParamBean).toString();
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
                        // Only a load-more starts the footer spinner, so the first request and
                        // search requests skip finishLoadmore.
                        if (refreshLayout.isLoading()){
                            refreshLayout.finishLoadmore();
                        }
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The footer is stopped on failure too, otherwise it would keep spinning;
                        // mSkipCount moves back, so the next load-more asks for the failed page again.
                        if (refreshLayout.isLoading()){
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    /**
     * Reads Success with fastjson first, parses the whole text again with Gson only when it is
     * true, and otherwise shows the Message field of Error as a toast.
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

                // An empty page still reaches the block below: on the first page setNewData clears
                // the list, and on a later page nothing is appended.
                if (dataList.size() == 0) {
                    ToastUtils.showShort("没有相关数据显示！");
                }

                if (dataList != null) {
                    // The check reads mSkipCount when the response arrives: 0 means a first page
                    // or a new search and replaces the rows, any other value appends them.
                    if (mSkipCount == 0) {
                        singleSelectAdapter.setNewData(dataList);
                    } else {
                        singleSelectAdapter.addData(dataList);
                    }
                }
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


        singleSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setCurrentItem marks the single chosen row, and the full refresh redraws the row
                // that was chosen before.
                singleSelectAdapter.setCurrentItem(position);
                singleSelectAdapter.notifyDataSetChanged();

                // The position indexes the adapter's current data; when a later search replaces
                // the rows, adminBean keeps the earlier pick until another row is clicked.
                mName = singleSelectAdapter.getData().get(position).getName();
                adminBean.setUserName(singleSelectAdapter.getData().get(position).getName());
                adminBean.setUserId(singleSelectAdapter.getData().get(position).getId());

            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The offset moves forward before the request is sent, and onError moves it back
                // when the load-more fails.
                mSkipCount = mSkipCount + mTakeCount;
                getDataList();
            }
        });

        et_key_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resetting the offset makes the response replace the list instead of
                    // appending to it, and trim turns a blank entry into an empty search.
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
                // Clearing the text sends no request, so the list keeps the last results until the
                // next search action.
                et_key_word.setText("");
                break;
            case R.id.tv_ensure:
                // With no listener set, confirm skips the selection check and just dismisses; with
                // one set, a missing pick shows a toast and returns, leaving the dialog open.
                if (onDialogConfirmListener != null) {
                    if (mName.equals("")) {
                        ToastUtils.showShort("请先选择主管！");
                        return;
                    }
                    onDialogConfirmListener.confirm();
                }
                dissmiss();
                break;
            case R.id.iv_close:
                // showOrHideSoftKeyboard toggles, so it is called only when the keyboard is
                // showing, to hide it before the dialog closes.
                if (SoftKeyboardUtils.isSoftShowing(mActivity)) {
                    SoftKeyboardUtils.showOrHideSoftKeyboard(mActivity);
                }
                dissmiss();
                break;
        }
    }

    public AdminBean getAdminBean(){
        return adminBean;
    }
}
