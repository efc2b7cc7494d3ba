/*
 * Shows a searchable, paged single-select list of team members in a dialog and hands the chosen
 * member to the caller through getAdminBean. buildParam sets a page size of 30 and an offset of 0,
 * reads the stored token and requests the first page. Load-more moves the offset forward by one
 * page, and the keyboard's search action resets it to 0 with a new trimmed keyword. Each request
 * posts teamParamBean as JSON together with an Auth built from it. parseTeamJson replaces the list
 * for the first page and appends for later ones. Tapping a row records its name and id in
 * adminBean, and the confirm button checks that a row was picked before it notifies the listener.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @function: 选择团队成员dialog
 */
public class SelectAddMemberDialog extends BaseAlertDialog implements View.OnClickListener{
    private Activity mActivity;
    private TeamParamBean teamParamBean;
    private SingleSelectAdapter singleSelectAdapter;
    /**
     * mTakeCount is the page size, and mSkipCount is the offset of the page being requested; a
     * value of 0 marks a first page.
     */
    private int mTakeCount,mSkipCount;
    private String mSearch;
    /**
     * An empty mName means no row has been picked yet; tv_ensure checks this before confirming.
     */
    private String mName = "";
    private SmartRefreshLayout refreshLayout;
    private TextView tv_title_name,tv_ensure;
    private EditText et_key_word;
    private ImageView iv_delete_word,iv_close;
    private RecyclerView rv_show_team_list;
    private String access_token_order;
    /**
     * Created fresh in buildParam and filled only by row taps; getAdminBean returns this same
     * instance.
     */
    private AdminBean adminBean;

    public SelectAddMemberDialog(Activity context) {
        super(context);
        this.mActivity = context;
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_select_team_member;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager,
                                    @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // On a 1920x1080 screen this gives 729 px width (0.38 × 1920 = 729.6, truncated) and 864
        // px height.
        windowParam.width = (int) (0.38f * windowManager.getDefaultDisplay().getWidth());
        windowParam.height = (int) (0.8f * windowManager.getDefaultDisplay().getHeight());
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder,
                              @NonNull AlertDialog alertDialog, @NonNull View parent) {
        // initView has to run first because the refresh layout, recycler view and listener setup
        // all use the views it finds.
        initView(parent);
        //初始化基本数据
        mTakeCount = 30;
        mSkipCount = 0;
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        adminBean = new AdminBean();
        teamParamBean = new TeamParamBean();
        initSmartRefreshLayout();
        initRecyclerView();
        // The first page is requested with offset 0, so its result goes through setNewData in
        // parseTeamJson.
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
     * 描述: 初始化SmartRefreshLayout控件属性
     */
    private void initSmartRefreshLayout() {
        // Pull-to-refresh is turned off, so the footer's load-more is the only gesture that
        // fetches data.
        refreshLayout.setEnableRefresh(false);
        BallPulseFooter footer = new BallPulseFooter(mContext);
        footer.setSpinnerStyle(SpinnerStyle.Scale);
        footer.setPrimaryColors(ContextCompat.getColor(mContext, R.color.appColor));
        refreshLayout.setRefreshFooter(footer);
        refreshLayout.setEnableLoadmore(true);
    }

    /**
     * 描述: 初始化recyclerView
     */
    private void initRecyclerView() {
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rv_show_team_list.setLayoutManager(layoutManager1);
        // The adapter starts with no rows; the first response supplies them through setNewData.
        singleSelectAdapter = new SingleSelectAdapter(null);
        rv_show_team_list.setAdapter(singleSelectAdapter);
    }

    /**
     * 描述: 通过网络请求获取数据并显示
     */
    private void getDataList() {
        // One bean is reused for every request, so paging and search values are copied in from the
        // fields each time; mSearch stays null until the first search action.
        teamParamBean.setTakeCount(mTakeCount);
        teamParamBean.setSkipCount(mSkipCount);
        //用于搜索的字符串
        teamParamBean.setSearch(mSearch);
        String body = GloHelper.parseObject2JsonString(teamParamBean).toString();
        LogUtils.i("body值为==" + body);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = body;
        Auth auth = RequestTools.getAuth(dataString,token,randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.TEAM_MEMBER_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body().toString();
                        LogUtils.i("请求成功返回===" + body);
                        // The footer is finished only when this response answers a load-more;
                        // first-page and search requests leave it alone.
                        if (refreshLayout.isLoading()) {
                            refreshLayout.finishLoadmore();
                        }
                        parseTeamJson(body);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refreshLayout.isLoading()) {
                            // Undoes the offset step taken by onLoadmore, so a failed page is
                            // asked for again on the next load-more; for example, a failed request
                            // at offset 30 drops the offset back to 0, and the next load-more asks
                            // for 30 again.
                            mSkipCount = mSkipCount - mTakeCount;
                            refreshLayout.finishLoadmore();
                        }
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseTeamJson(String body) {
        JSONObject jsonObject = JSON.parseObject(body);
        boolean code = jsonObject.getBoolean("Success");
        if (code){
            Gson gson = new Gson();
            TeamMemberBean teamMemberBean = gson.fromJson(body,TeamMemberBean.class);
            if (teamMemberBean!=null){
                TeamMemberBean.ResultBean resultBean = teamMemberBean.getResult();
                LogUtils.i("大小==="+resultBean.getItems().size());
                // The items are copied into a new list, which is handed to the adapter as its own
                // data.
                List<TeamMemberBean.ResultBean.ItemsBean> dataList = new ArrayList<>();
                for (int i=0;i<resultBean.getItems().size();i++){
                    dataList.add(resultBean.getItems().get(i));
                }
                // An empty first page (a search with no matches) empties the list; an empty
                // load-more page changes nothing.
                if (dataList.size()>0 || mSkipCount == 0){
                    // A search resets the offset to 0, so its results replace the old rows instead
                    // of being appended below them.
                    if (mSkipCount == 0) {
                        singleSelectAdapter.setNewData(dataList);
                    } else {
                        singleSelectAdapter.addData(dataList);
                    }
                }
            }
        }else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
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
                // The selected position is stored first, and then the whole list is redrawn so the
                // highlight moves to the tapped row.
                singleSelectAdapter.setCurrentItem(position);
                singleSelectAdapter.notifyDataSetChanged();
                // position indexes the adapter's current data, and the name and id are read from
                // that same row.
                mName = singleSelectAdapter.getData().get(position).getName();
                adminBean.setUserName(singleSelectAdapter.getData().get(position).getName());
                adminBean.setUserId(singleSelectAdapter.getData().get(position).getId());
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //第一次请求30条，每次翻页30
                mSkipCount = mSkipCount + mTakeCount;
                // With 30 per page, the second request skips 30 rows, the third skips 60, and so
                // on.
                getDataList();
            }
        });
        et_key_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false lets the system handle any
                // other editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    if (SoftKeyboardUtils.isSoftShowing(mActivity)) {
                        SoftKeyboardUtils.showOrHideSoftKeyboard(mActivity);
                    }
                    // Resetting to 0 makes the search result replace the list rather than be
                    // appended to it.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_key_word:
                // Tapping the field makes the cursor visible again.
                et_key_word.setCursorVisible(true);
                break;
            case R.id.iv_delete_word:
                // Clearing the text does not fetch again; mSearch keeps the old keyword until the
                // next search action.
                et_key_word.setText("");
                break;
            case R.id.tv_ensure:
                if (onDialogConfirmListener != null) {
                    // With nothing selected, the toast is shown and the method returns before
                    // dismiss, so the dialog stays open; without a listener, the dialog is
                    // dismissed without this check.
                    if (mName.equals("")){
                        ToastUtils.showShort("请先选择团队人员！");
                        return;
                    }
                    onDialogConfirmListener.confirm();
                }
                dissmiss();
                break;

            case R.id.iv_close:
                // The soft keyboard is hidden if it is showing, and only then is the dialog
                // dismissed.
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
     * Returns the instance created in buildParam, so before any row is tapped its name and id have
     * not been set by this dialog.
     */
    public AdminBean getAdminBean(){
        return adminBean;
    }
}
