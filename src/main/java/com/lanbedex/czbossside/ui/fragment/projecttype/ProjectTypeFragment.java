/*
 * Lists project types fetched from a server and lets the user add, edit and delete them, reloading
 * the list after changes. initData reads the stored token, registers with EventBus, sets up the
 * adapter over dataList and starts the first fetch. getDataList and confirmDeleteTeam each post an
 * Auth value and a JSON Data value through OkGo, and their replies go to parseTeamJson or
 * parseDeleteJson. dataList is shared by the adapter, the click handler and every reload, so each
 * reload after the first clears it before fetching. Two specific String events on the default bus
 * also trigger a reload.
 */
package com.lanbedex.czbossside.ui.fragment.projecttype;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projecttype.ProjectTypeListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.ProjectTypeBean;
import com.lanbedex.czbossside.entity.UserBean;
import com.lanbedex.czbossside.global.Constants;
import com.lanbedex.czbossside.ui.activity.projecttype.AddProjectTypeActivity;
import com.lanbedex.czbossside.ui.activity.projecttype.ModifyProjectTypeActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;
import com.lanbedex.czbossside.utils.GloHelper;
import com.lanbedex.czbossside.utils.RequestTools;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectTypeFragment extends BaseFragment {

    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.rv_type_list)
    RecyclerView rvTypeList;
    @BindView(R.id.tv_add_type)
    TextView tvAddType;

    /**
     * This is the same list object that the adapter shows, so click positions index straight into
     * it.
     */
    private List<ProjectTypeBean.ResultBean> dataList;
    private ProjectTypeListAdapter projectTypeListAdapter;
    /**
     * Read once in initData from SPUtils under "access_token_order", and every request is signed
     * with this value.
     */
    private String access_token_order;
    /**
     * An empty UserBean serialized to JSON is the Data body of the list request; none of its
     * fields are set here.
     */
    private UserBean userBean;

    public static ProjectTypeFragment newInstance() {
        ProjectTypeFragment projectTypeFragment = new ProjectTypeFragment();
        return projectTypeFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_type;
    }

    @Override
    public void initData() {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        userBean = new UserBean();
        // Paired with unregister in onDestroy, so the bus stops delivering to this fragment once
        // it is destroyed.
        EventBus.getDefault().register(this);

        initRecyclerView();
        showLoading();
        getDataList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives every String posted on the default bus. Only the two listed strings reload the
     * list; null and any other string are ignored. Clearing and notifying first empties the
     * visible list, so the fresh results are not appended to the old ones.
     */
    @Subscribe
    public void onGetEvent(String callStr) {
        LogUtils.i("项目类型主页面收到了吗？==" + callStr);
        if (callStr != null) {
            switch (callStr) {
                case "项目类型创建成功":
                    dataList.clear();
                    projectTypeListAdapter.notifyDataSetChanged();
                    getDataList();
                    break;
                case "项目类型修改成功":
                    dataList.clear();
                    projectTypeListAdapter.notifyDataSetChanged();
                    getDataList();
                    break;
                default:
                    break;
            }
        }
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvTypeList.setLayoutManager(layoutManager);

        projectTypeListAdapter = new ProjectTypeListAdapter(dataList);
        rvTypeList.setAdapter(projectTypeListAdapter);
    }

    private void getDataList() {
        // The same JSON string is both the Data parameter and, with the token and a fresh random
        // UUID, the input to RequestTools.getAuth.
        String orderBean = GloHelper.parseObject2JsonString(userBean).toString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        // tag(this) groups the request under this fragment so OkGo can cancel it by tag.
        OkGo.<String>post(Constants.GET_PROJECT_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        // hideLoading runs in both callbacks, so the indicator is cleared whether
                        // the request succeeds or fails.
                        hideLoading();
                        parseTeamJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // Success selects the branch. If it is true, the body is parsed with Gson into
        // ProjectTypeBean; if it is false, Error.Message is shown as a toast. getBoolean returns a
        // Boolean, so a reply without Success throws NullPointerException when unboxed.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            ProjectTypeBean projectTypeBean = gson.fromJson(result, ProjectTypeBean.class);
            if (projectTypeBean != null) {
                // The placeholder image shows only when Result is empty. The items are appended to
                // dataList, which is new or already cleared on every path here; for example, a
                // reply with 3 types hides the image and leaves 3 entries.
                if (projectTypeBean.getResult().size() == 0) {
                    ivNoData.setVisibility(View.VISIBLE);
                } else {
                    ivNoData.setVisibility(View.GONE);
                }
                dataList.addAll(projectTypeBean.getResult());
                projectTypeListAdapter.setNewData(dataList);
            }
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }

    @Override
    public void addListeners() {
        tvAddType.setOnClickListener(this);

        // Child clicks come from the edit and delete icons in each row. position indexes dataList
        // directly, which works because the adapter wraps that same list.
        projectTypeListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final ProjectTypeBean.ResultBean resultBean = (ProjectTypeBean.ResultBean) dataList.get(position);
                switch (view.getId()) {
                    case R.id.iv_modify_team:
                        // The row is passed as the "resultBean" extra, so ResultBean must be
                        // Serializable or Parcelable for putExtra to accept it.
                        Intent intent = new Intent(mContext, ModifyProjectTypeActivity.class);
                        intent.putExtra("resultBean", resultBean);
                        mContext.startActivity(intent);
                        break;
                    case R.id.iv_delete_team:
                        deleteTeam(resultBean);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * This method only shows the confirmation dialog; the request itself is sent from the confirm
     * button through confirmDeleteTeam.
     */
    private void deleteTeam(final ProjectTypeBean.ResultBean resultBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_confirm_exit, null);

        final AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();

        android.view.WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        // The width is 30% of the display width; for example, a 2000 px wide display gives a 600
        // px dialog.
        layoutParams.width = (int) (0.3 * dialog.getWindow().getWindowManager().getDefaultDisplay()
                .getWidth());
        layoutParams.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_confirm_cancel);
        // dialog_confirm_exit is reused, so its prompt and confirm label are overwritten for this
        // deletion.
        TextView tv_confirm_chexiao = (TextView) view.findViewById(R.id.tv_confirm_chexiao);
        tv_text.setText("确定删除该项目类型？");
        tv_confirm_chexiao.setText("确定");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm_chexiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The dialog reference is passed on so that the success callback can dismiss it
                // too.
                confirmDeleteTeam(dialog, resultBean);
            }
        });
    }

    private void confirmDeleteTeam(final AlertDialog dialog, ProjectTypeBean.ResultBean resultBean) {
        JSONObject jsonObject = new JSONObject();
        // Only the row's Id and TenantId form the Data body, which is signed into Auth the same
        // way as in getDataList.
        jsonObject.put("Id", resultBean.getId());
        jsonObject.put("TenantId", resultBean.getTenantId());

        String orderBean = jsonObject.toJSONString();
        LogUtils.i("body值为==" + orderBean);
        String token = access_token_order;
        String randomKey = UUID.randomUUID().toString();
        String dataString = orderBean;
        Auth auth = RequestTools.getAuth(dataString, token, randomKey);
        String authJson = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.REMOVE_PROJECT_TYPE_LIST_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authJson)
                .params("Data", orderBean)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功返回===" + result);
                        dialog.dismiss();
                        hideLoading();
                        parseDeleteJson(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideLoading();
                        ToastUtils.showShort("网络请求失败，请稍后再试！");
                    }
                });
    }

    private void parseDeleteJson(String result) {
        JSONObject jsonObject = JSONObject.parseObject(result);
        // On success the whole list is cleared and fetched again with the loading indicator shown,
        // instead of removing the one row locally. On failure Error.Message is toasted and the
        // list stays as it was.
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            ToastUtils.showShort("该项目类型删除成功！");
            dataList.clear();
            projectTypeListAdapter.notifyDataSetChanged();
            showLoading();
            getDataList();
        } else {
            String error_description = jsonObject.getJSONObject("Error").getString("Message");
            ToastUtils.showShort("" + error_description);
        }
    }


    @Override
    public void setOnClick(View v) {
        // The add button opens AddProjectTypeActivity with no extras; other ids do nothing.
        switch (v.getId()) {
            case R.id.tv_add_type:
                startActivity(new Intent(mContext, AddProjectTypeActivity.class));
                break;
            default:
                break;
        }
    }
}
