/*
 * Lists the teams of a sales result passed in through the fragment arguments, one row per team.
 * Nothing is fetched from the network: initData reads the arguments, builds the list and fills it
 * once, and no listeners or clicks are handled.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.FirstOrderListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 首购订单
 */

public class FirstOrderFragment extends BaseFragment {

    @BindView(R.id.rv_main_list)RecyclerView rvMainList;

    private FirstOrderListAdapter firstOrderListAdapter;
    private List<SalesManListBean.ResultBeanXX.TeamsBean> dataList;
    private SalesManListBean.ResultBeanXX resultBeanXX;
    private String projectId;

    public static FirstOrderFragment newInstance() {
        return new FirstOrderFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_order;
    }

    @Override
    public void initData() {
        // The arguments must exist. projectId is read here so it can be passed to the adapter.
        Bundle bundle = getArguments();
        resultBeanXX = (SalesManListBean.ResultBeanXX) bundle.getSerializable("resultBeanXX");
        projectId = bundle.getString("projectId");

        // This comes first because getDataList fills the list and the adapter that it creates.
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView() {

        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvMainList.setLayoutManager(layoutManager);

        // The adapter holds dataList itself, so getDataList fills this same instance.
        firstOrderListAdapter = new FirstOrderListAdapter(dataList, projectId);
        rvMainList.setAdapter(firstOrderListAdapter);
    }

    //获取item全部数据
    private void getDataList() {
        // A missing resultBeanXX leaves the list empty. Otherwise its teams are appended to the
        // list the adapter already holds, and the adapter is refreshed with it.
        if (resultBeanXX != null){
            dataList.addAll(resultBeanXX.getTeams());
            firstOrderListAdapter.setNewData(dataList);
        }
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void setOnClick(View v) {

    }
}
