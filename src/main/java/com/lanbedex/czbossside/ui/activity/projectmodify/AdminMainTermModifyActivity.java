/*
 * Shows a scrollable list of team entries through AdminTeamListAdapter, filled with five generated
 * strings, with a back control that closes the screen. initRecyclerView must run before
 * getDataList and addListeners, because both of them use the list and adapter it creates.
 */
package com.lanbedex.czbossside.ui.activity.projectmodify;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.dialog.AdminTeamListAdapter;
import com.lanbedex.czbossside.base.BaseActivity;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose layout, activity_admin_main_term_modify, holds the back text and the admin list.
 */
public class AdminMainTermModifyActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rv_admin_list)
    RecyclerView rvAdminList;

    private AdminTeamListAdapter adminTeamListAdapter;
    private List<String> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_main_term_modify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        // Unlike the add-project screen, scrolling stays enabled here, so the list scrolls within
        // its own view.
        layoutManager.setScrollEnabled(true);
        rvAdminList.setLayoutManager(layoutManager);
        adminTeamListAdapter = new AdminTeamListAdapter(dataList);
        rvAdminList.setAdapter(adminTeamListAdapter);
    }

    private void getDataList(){
        for (int i = 0; i < 5; i++) {
            // Adds "个人0" through "个人4" to the list the adapter already holds.
            dataList.add("个人" + i);
        }
        adminTeamListAdapter.setNewData(dataList);
    }

    @Override
    public void addListeners() {
        tvBack.setOnClickListener(this);
        // Registered on the adapter, so it needs initRecyclerView to have run first, or
        // adminTeamListAdapter is null.
        adminTeamListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
    }

    @Override
    public void setOnClick(View view) {
        // Finishes the activity on the back text; any other id is ignored.
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
