/*
 * Shows a list for choosing a project when creating a new one. The list is filled with five
 * generated strings and shown through ModifyAddGoalListAdapter. initData builds the RecyclerView
 * before filling the list, because getDataList writes into the list and adapter that
 * initRecyclerView creates.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectmodify.ModifyAddGoalListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 选择项目进行项目新建界面
 */
public class AddTermProjectModifyActivity extends BaseActivity {

    @BindView(R.id.view0)
    View view0;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_modify_add)
    RecyclerView rvModifyAdd;

    private List<String> dataList;
    private ModifyAddGoalListAdapter modifyAddGoalListAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_term_project_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        getDataList();
    }


    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off in the layout manager, and nested scrolling is turned off on the
        // view, so the list does not scroll on its own.
        layoutManager.setScrollEnabled(false);
        rvModifyAdd.setLayoutManager(layoutManager);
        rvModifyAdd.setNestedScrollingEnabled(false);
        // The adapter receives the same list object that getDataList later appends to.
        modifyAddGoalListAdapter = new ModifyAddGoalListAdapter(dataList);
        rvModifyAdd.setAdapter(modifyAddGoalListAdapter);
    }

    private void getDataList(){
        // Produces the labels "个人0" through "个人4".
        for (int i = 0; i < 5; i++) {
            dataList.add("个人" + i);
        }
        // Hands the filled list to the adapter so that it redraws with five rows.
        modifyAddGoalListAdapter.setNewData(dataList);
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        // Only the back view finishes the activity; other ids fall to default.
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
