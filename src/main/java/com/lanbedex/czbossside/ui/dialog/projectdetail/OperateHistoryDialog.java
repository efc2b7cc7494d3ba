/*
 * Shows a centered dialog that lists a project's operation history fetched from the server. Once
 * the base dialog supplies the inflated view, buildParam reads the stored order token, finds the
 * close button and list, and binds an adapter to the shared dataList. Calling setHistoryBean
 * serializes the given parameter bean to JSON, signs it into an Auth object with the token and a
 * fresh random key, and posts both. The success response is parsed and appended to dataList.
 * setHistoryBean has to come after buildParam, because the result is written into the list and
 * adapter created there.
 */
package com.lanbedex.czbossside.ui.dialog.projectdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dialog.OperateHistoryAdapter;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.HistoryParamBean;
import com.lanbedex.czbossside.entity.SearchHistoryBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.dialog.base.BaseAlertDialog;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @function: //操作历史
 */
public class OperateHistoryDialog extends BaseAlertDialog implements View.OnClickListener {
    private String access_token_order;
    private HistoryParamBean historyParamBean;
    private List<SearchHistoryBean.ResultBean> dataList;
    private OperateHistoryAdapter operateHistoryAdapter;
    private ImageView iv_close;
    private RecyclerView rv_history_list;

    public OperateHistoryDialog(Context context) {
        super(context);
    }

    @Override
    protected int setRes() {
        return R.layout.dialog_operate_history;
    }

    @Override
    protected void resetWindowParam(@NonNull Window window, @NonNull WindowManager windowManager,
                                    @NonNull WindowManager.LayoutParams windowParam) {
        super.resetWindowParam(window, windowManager, windowParam);
        // The size is a fraction of the display, so on a 1920x1080 screen the dialog is 883 px
        // wide (0.46 × 1920 = 883.2, truncated) and 540 px high.
        windowParam.width = (int) (0.46f * windowManager.getDefaultDisplay().getWidth());
        windowParam.height = (int) (0.5f * windowManager.getDefaultDisplay().getHeight());
        windowParam.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(R.color.transparent);
    }

    @Override
    protected void buildParam(@NonNull AlertDialog.Builder alertDialogBuilder,
                              @NonNull AlertDialog alertDialog, @NonNull View parent) {
        //初始化基本数据
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        // The views are looked up before the list and listener are set up, since both of those
        // steps use them.
        initView(parent);
        initRecyclerView();
        setListener();
    }

    private void initView(View parent) {
        iv_close = (ImageView) parent.findViewById(R.id.iv_close);
        rv_history_list = (RecyclerView) parent.findViewById(R.id.rv_history_list);
    }

    /**
     * 描述: 初始化recyclerView
     */
    private void initRecyclerView() {
        // The adapter holds this same list, so parseProjectJson fills it by appending and then
        // hands the list back to the adapter.
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager1 = new CustomLinearLayoutManager(mContext);
        layoutManager1.setScrollEnabled(true);
        rv_history_list.setLayoutManager(layoutManager1);
        operateHistoryAdapter = new OperateHistoryAdapter(dataList);
        rv_history_list.setAdapter(operateHistoryAdapter);
    }

    public void setHistoryBean(HistoryParamBean historyParamBean) {
        this.historyParamBean = historyParamBean;
        //网络请求
        getDataList();
    }

    /**
     * 描述: 通过网络请求获取数据并显示
     */
    private void getDataList() {
        // The same JSON string is used to build the Auth signature and is sent as Data, so the
        // signed text is exactly the text posted.
        String body = GloHelper.parseObject2JsonString(historyParamBean).toString();
        LogUtils.i("body值为==" + body);
        String token = access_token_order;
        // A new UUID is made for each request and is passed into the Auth alongside the token and
        // body.
        String randomKey = UUID.randomUUID().toString();
        String dataString = body;
        Auth auth = RequestTools.getAuth(dataString,token,randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // Tagging with the dialog instance lets OkGo identify this dialog's requests by tag.
        OkGo.<String>post(Constants.GET_BOSS_PROJECT_HISTORY_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // This local body shadows the request body above and holds the server's
                        // reply text.
                        String body = response.body().toString();
                        LogUtils.i("请求成功返回===" + body);
                        hideLoading();
                        parseProjectJson(body);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseProjectJson(String body) {
        JSONObject jsonObject = JSONObject.parseObject(body);
        // The Success flag chooses between parsing the result list and showing the server's
        // Error.Message.
        boolean code = jsonObject.getBoolean("Success");
        if (code){
            Gson gson = new Gson();
            SearchHistoryBean searchHistoryBean = gson.fromJson(body,SearchHistoryBean.class);
            if (searchHistoryBean!=null){
                // An empty result only adds a toast and does not stop the code; the addAll below
                // then adds nothing.
                if (searchHistoryBean.getResult().size()==0){
                    ToastUtils.showShort("暂无操作历史！");
                }
                // Rows are appended, not replaced, so a second call to setHistoryBean shows both
                // responses one after the other.
                dataList.addAll(searchHistoryBean.getResult());
                operateHistoryAdapter.setNewData(dataList);
            }
        }else {
            // The "" + concatenation turns a missing message into the text "null" rather than
            // passing null to the toast.
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort(""+error_description);
        }
    }


    private void setListener() {
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered, so every other id falls through to default.
        switch (v.getId()) {
            case R.id.iv_close:
                dissmiss();
                break;
            default:
                break;
        }
    }
}
