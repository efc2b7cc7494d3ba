/*
 * Shows a list of team entries taken from a SalesManListBean.ResultBeanXX passed in the fragment's
 * arguments. initData reads the arguments, builds the RecyclerView with an adapter over a fresh
 * empty list, then copies the teams into that list. The adapter also receives the projectId from
 * the same bundle.
 */
package com.lanbedex.czbossside.ui.fragment.projectlist.mainterm;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.adapter.projectlists.mainterm.ChangfanOrderListAdapter;
import com.lanbedex.czbossside.base.BaseFragment;
import com.lanbedex.czbossside.entity.SalesManListBean;
import com.lanbedex.czbossside.utils.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ChangfanOrderFragment extends BaseFragment {

    @BindView(R.id.rv_main_list)
    RecyclerView rvMainList;
    private List<SalesManListBean.ResultBeanXX.TeamsBean> dataList;
    private ChangfanOrderListAdapter changfanOrderListAdapter;
    private SalesManListBean.ResultBeanXX resultBeanXX;
    private String projectId;
    /**
     * No arguments are set here; initData reads keys resultBeanXX and projectId from
     * getArguments(), so the caller must attach that bundle.
     */
    public static ChangfanOrderFragment newInstance() {
        ChangfanOrderFragment changfanOrderFragment = new ChangfanOrderFragment();
        return changfanOrderFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_first_order;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing resultBeanXX key leaves this null; getDataList then skips filling, and the
        // list stays empty.
        resultBeanXX = (SalesManListBean.ResultBeanXX) bundle.getSerializable("resultBeanXX");
        projectId = bundle.getString("projectId");
        // projectId is read first because the adapter's constructor takes it, and the list and
        // adapter must exist before getDataList fills them.
        initRecyclerView();

        getDataList();
    }

    private void initRecyclerView() {
        dataList = new ArrayList<>();
        CustomLinearLayoutManager customLinearLayoutManager =
                new CustomLinearLayoutManager(mContext);
        rvMainList.setLayoutManager(customLinearLayoutManager);
        changfanOrderListAdapter = new ChangfanOrderListAdapter(dataList,projectId);
        rvMainList.setAdapter(changfanOrderListAdapter);
    }

    private void getDataList() {
        if (null != resultBeanXX ){
            dataList.addAll(resultBeanXX.getTeams());
            // The same list object that was given to the adapter's constructor is passed back
            // after filling.
            changfanOrderListAdapter.setNewData(dataList);
        }
    }

    /**
     * This fragment registers no listeners, and its click handler below does nothing.
     */
    @Override
    public void addListeners() {

    }

    @Override
    public void setOnClick(View v) {

    }
}
