/*
 * Fetches the product categories with an empty JSON body and builds a two-level tree from them.
 * Entries with level number 1 become groups, and entries whose ParentId equals a group's id become
 * that group's children. The tree is shown in an ExpandableListView where only one group can be
 * open at a time. Tapping a child toggles its checked flag and adds or removes it in selectDatas,
 * updates the count shown, and stores the list in mSelectCategoryBean. Commit returns that bean
 * with result code 1, but only once at least one category is chosen.
 */
package com.lanbedex.czbossside.ui.activity.productcategory;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.productcategory.MyExtendableListViewAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.entity.Auth;
import com.lanbedex.czbossside.entity.FatherData;
import com.lanbedex.czbossside.entity.SecondLevelBean;
import com.lanbedex.czbossside.entity.SelectCategoryBean;
import com.lanbedex.czbossside.global.Constants;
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
 * @Project: CzBossSide
 * @Package: com.lanbedex.czbossside.ui.activity.productcategory
 * @Description: 选择商品分类
 */
public class SelectSecondLevelActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title_show)
    TextView tvTitleShow;
    @BindView(R.id.expend_list)
    ExpandableListView expendList;
    @BindView(R.id.tv_selected_num)
    TextView tvSelectedNum;
    @BindView(R.id.commit_tv)
    TextView commitTv;
    private MyExtendableListViewAdapter myExtendableListViewAdapter;
    /**
     * The adapter is built on this same list in initData, so parseTeamJson must add to it in
     * place; a new list object would not be seen by the adapter.
     */
    private ArrayList<FatherData> parentList;
    /**
     * Holds the very child objects that live in parentList, so a checked flag and its list entry
     * change together.
     */
    private List<FatherData.ChildrenData> selectDatas;
    private String access_token_order;
    private SelectCategoryBean mSelectCategoryBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_second_level;
    }

    @Override
    public void initData(Bundle bundle) {
        access_token_order = SPUtils.getInstance().getString("access_token_order");
        parentList = new ArrayList<>();
        selectDatas = new ArrayList<>();
        mSelectCategoryBean = new SelectCategoryBean();
        // The adapter is attached to the still-empty list before the request, and
        // notifyDataSetChanged fills it once data arrives.
        myExtendableListViewAdapter = new MyExtendableListViewAdapter(this, parentList);
        //给id为expandableListView的组件绑定适配器
        expendList.setAdapter(myExtendableListViewAdapter);
        showLoading();
        getDataList();

    }

    private void getDataList() {
        JSONObject object = new JSONObject();
        // The request body is an empty JSON object; the Auth value is still built from it like any
        // other body.
        String body = object.toJSONString();
        LogUtils.i("body值为==" + body);
        Auth auth = RequestTools.getAuth(body, access_token_order, UUID.randomUUID().toString());
        String authStr = GloHelper.parseObject2JsonString(auth);
        OkGo.<String>post(Constants.SECOND_LEVELS_CATEGORY_URL)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("Auth", authStr)
                .params("Data", body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body().toString();
                        LogUtils.i("请求成功二级分类产品返回===" + result);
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

    /**
     * Builds the tree in two passes over the same result list. The first pass collects level-1
     * entries as groups. The second pass, for each group, scans every entry and adds as a child
     * each one whose ParentId equals the group id. For example, with A (level 1, id "1"), B
     * (parent "1") and C (parent "2", and no group "2"), the result is group A with child B, and C
     * is not shown.
     */
    private void parseTeamJson(String result) {
        JSONObject jsonObject = JSON.parseObject(result);
        boolean mCode = jsonObject.getBoolean("Success");
        if (mCode) {
            Gson gson = new Gson();
            SecondLevelBean secondLevelBean = gson.fromJson(result, SecondLevelBean.class);
            if (secondLevelBean != null) {
                LogUtils.i("大小===" + secondLevelBean.getResult().size());
                // An empty result only shows a toast; the loops below then add nothing and the
                // list stays empty.
                if (secondLevelBean.getResult().size() == 0) {
                    ToastUtils.showShort("没有相关数据显示！");
                }
                //循环取得一级分类(levelNumber为1)
                ArrayList<FatherData> mParentList = new ArrayList<>();
                for (int j = 0; j < secondLevelBean.getResult().size(); j++) {
                    SecondLevelBean.ResultBean mResultList = secondLevelBean.getResult().get(j);
                    int levelNum = mResultList.getLevelNumber();
                    if (levelNum == 1) {
                        FatherData fatherData = new FatherData();
                        fatherData.setpId(mResultList.getId());
                        fatherData.setTitle(mResultList.getName());
                        mParentList.add(fatherData);
                    }
                }
                //循环加入一级分类对应的二级分类
                for (int i = 0; i < mParentList.size(); i++) {
                    FatherData f = mParentList.get(i);
                    String pId = f.getpId();
                    // A new group object is filled and added, so the group found in the first pass
                    // is used only for its id and title.
                    FatherData rF = new FatherData();
                    rF.setpId(pId);
                    rF.setTitle(f.getTitle());
                    ArrayList<FatherData.ChildrenData> cList = new ArrayList<>();
                    for (int j = 0; j < secondLevelBean.getResult().size(); j++) {
                        SecondLevelBean.ResultBean mResultList = secondLevelBean.getResult().get(j);
                        String tId = mResultList.getParentId();
                        // Entries without a ParentId, such as the level-1 groups themselves, can
                        // never become children.
                        if (tId != null) {
                            if (pId.equals(tId)) {
                                //parentId = 一级得id   添加到二级list  注意name ,id字段匹配
                                FatherData.ChildrenData cBean = new FatherData.ChildrenData();
                                cBean.setcId(mResultList.getId());
                                cBean.setTitle(mResultList.getName());
                                cBean.setGroupChecked(false);
                                cList.add(cBean);
                            }
                        }
                    }
                    rF.setList(cList);
                    // Groups are appended, not replacing earlier ones; this method runs once per
                    // request, and initData sends one request.
                    parentList.add(rF);
                }
                myExtendableListViewAdapter.notifyDataSetChanged();

            }
        } else {
            JSONObject errorBean = jsonObject.getJSONObject("Error");
            String error_description = errorBean.getString("Message");
            ToastUtils.showShort("" + error_description);
        }

    }

    @Override
    public void addListeners() {
        ivBack.setOnClickListener(this);
        commitTv.setOnClickListener(this);

        expendList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Toggles the tapped child. Unchecking removes that same object from selectDatas
                // through List.remove(Object), and checking appends it, so the count follows the
                // taps.
                boolean isChecked = parentList.get(groupPosition).getList().get(childPosition).isGroupChecked();
                if (isChecked) {
                    parentList.get(groupPosition).getList().get(childPosition).setGroupChecked(false);
                    myExtendableListViewAdapter.notifyDataSetChanged();
                    selectDatas.remove(parentList.get(groupPosition).getList().get(childPosition));
                } else {
                    parentList.get(groupPosition).getList().get(childPosition).setGroupChecked(true);
                    myExtendableListViewAdapter.notifyDataSetChanged();
                    selectDatas.add(parentList.get(groupPosition).getList().get(childPosition));
                }
                Log.e("tmd", "已选中" + selectDatas.size() + "项");
                tvSelectedNum.setText(selectDatas.size() + "");
                mSelectCategoryBean.setSelectDatas(selectDatas);
                // Returning true marks the child click as handled.
                return true;
            }
        });

        //只展开一个组
        expendList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //获取父项个数
                int groupCount = myExtendableListViewAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    //不是当前展开的组，则收起
                    if (i != groupPosition) {
                        expendList.collapseGroup(i);
                    }
                }
            }
        });


    }

    @Override
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.commit_tv:
                // Unlike the brand screen, this check is on the list size, so a selection that was
                // made and then fully undone still blocks commit.
                if (selectDatas.size() == 0) {
                    ToastUtils.showShort("请先选择商品分类！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mSelectCategoryBean", mSelectCategoryBean);
                    // The caller reads result code 1 and the "mSelectCategoryBean" extra.
                    setResult(1, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
