/*
 * Shows the teams of one result entry, passed in the fragment arguments, as a vertical list.
 * initData reads the arguments, builds the list and its adapter, and then fills the adapter with
 * the entry's teams.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.BackOrderListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BackOrderFragment extends BaseFragment {
    @BindView(R.id.rv_main_list)
    RecyclerView rvMainList;

    private SalesManListBean.ResultBeanXX resultBeanXX;
    private String projectId;
    /**
     * The same list object is given to the adapter when it is built and again in setNewData.
     */
    private List<SalesManListBean.ResultBeanXX.TeamsBean> dataList;
    private BackOrderListAdapter backOrderListAdapter;

    /**
     * No arguments are attached here, but initData reads resultBeanXX and projectId from
     * getArguments, so the caller must set that Bundle before the fragment starts.
     */
    public static BackOrderFragment newInstance() {
        BackOrderFragment backOrderFragment = new BackOrderFragment();
        return backOrderFragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_order;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        resultBeanXX = (SalesManListBean.ResultBeanXX) bundle.getSerializable("resultBeanXX");
        projectId = bundle.getString("projectId");

        // The adapter must exist before getDataList hands it the rows, so this order matters.
        initRecyclerView();
        getDataList();
    }

    @Override
    public void addListeners() {

    }

    @Override
    public void setOnClick(View v) {

    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvMainList.setLayoutManager(layoutManager);
        backOrderListAdapter = new BackOrderListAdapter(dataList,projectId);
        rvMainList.setAdapter(backOrderListAdapter);
    }

    private void getDataList() {
        // Without a passed result entry nothing is added and the list stays empty.
        if (resultBeanXX != null) {
            dataList.addAll(resultBeanXX.getTeams());
            backOrderListAdapter.setNewData(dataList);
        }
    }
}
