/*
 * Row adapter for salespeople on the item_main_term_child_list layout. Its convert binds nothing,
 * so every row shows the layout's own default content. MainTermListAdapter uses it for each team's
 * nested list.
 */
package com.lanbedex.czbossside.adapter.projectlists.mainterm;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.SalesManListBean;

import java.util.List;

public class MainTermChildListAdapter extends BaseQuickAdapter<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean,BaseViewHolder>{
    public MainTermChildListAdapter(List<SalesManListBean.ResultBeanXX.TeamsBean.UsersBean> data) {
        super(R.layout.item_main_term_child_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManListBean.ResultBeanXX.TeamsBean.UsersBean item) {

    }
}
