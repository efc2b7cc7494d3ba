/*
 * Shows a list of team entries taken from a serialized ResultBeanXX in the fragment arguments,
 * with no network request. initData reads the arguments, builds the RecyclerView around an adapter
 * that also receives projectId, then copies the teams into dataList and hands that list to the
 * adapter.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.RereturnOrderListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RereturnOrderFragment extends BaseFragment {

    @BindView(R.id.rv_main_list)
    RecyclerView rvMainList;

    private List<SalesManListBean.ResultBeanXX.TeamsBean> dataList;
    private SalesManListBean.ResultBeanXX resultBeanXX;
    private RereturnOrderListAdapter rereturnOrderListAdapter;
    private String projectId;


    /**
     * Sets no arguments, so the caller must supply a Bundle with "resultBeanXX" and "projectId"
     * before initData runs, because getArguments() is used without a null check.
     */
    public static RereturnOrderFragment newInstance() {
        RereturnOrderFragment rereturnOrderFragment = new RereturnOrderFragment();
        return rereturnOrderFragment;
    }

    @Override
    public void setOnClick(View v) {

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

        // Order matters: getDataList uses dataList and rereturnOrderListAdapter, and only
        // initRecyclerView creates them.
        initRecyclerView();
        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        rvMainList.setLayoutManager(layoutManager);

        // projectId has to be read from the arguments before this line, because the adapter
        // receives the value once, here.
        rereturnOrderListAdapter = new RereturnOrderListAdapter(dataList, projectId);
        rvMainList.setAdapter(rereturnOrderListAdapter);
    }

    private void getDataList() {
        // Without a ResultBeanXX argument the list stays empty and the adapter is left untouched.
        if (resultBeanXX != null) {
            dataList.addAll(resultBeanXX.getTeams());
            rereturnOrderListAdapter.setNewData(dataList);
        }
    }

    @Override
    public void addListeners() {
    }
}
