/*
 * Supplies a two-level expandable list from a list of FatherData groups, each holding its
 * ChildrenData. Group rows show the group title. Child rows show the child title and a checkbox
 * that mirrors the child's groupChecked flag. The adapter reads the caller's list directly, so
 * callers change flags or items in that list and must then notify the adapter to redraw.
 */
package com.lanbedex.czbossside.adapter.productcategory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.FatherData;

import java.util.ArrayList;

/**
 * 商品分类两级列表：组为一级分类，子项为其二级分类，子项的勾选状态取自ChildrenData的groupChecked
 */
public class MyExtendableListViewAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    /**
     * Kept by reference, not copied, and every count and lookup goes through it.
     */
    private final ArrayList<FatherData> parentList;

    public MyExtendableListViewAdapter(Context context, ArrayList<FatherData> parentList) {
        this.mContext = context;
        this.parentList = parentList;
    }

    @Override
    public int getGroupCount() {
        return parentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // This throws if a group's list is null, so every FatherData needs a list, even an empty
        // one.
        return parentList.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parentList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and change whenever items move, which is why hasStableIds
        // returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused view still holds the title of its previous group, so the title is set on every
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_second_level_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group_title)).setText(parentList.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_common_select, parent, false);
        }
        // Reused child rows keep the old title and check state, so both are set on every call.
        FatherData.ChildrenData child = parentList.get(groupPosition).getList().get(childPosition);
        ((TextView) convertView.findViewById(R.id.tv_show_goods)).setText(child.getTitle());
        ((CheckBox) convertView.findViewById(R.id.iv_menu_icon)).setChecked(child.isGroupChecked());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click events.
        return true;
    }
}
