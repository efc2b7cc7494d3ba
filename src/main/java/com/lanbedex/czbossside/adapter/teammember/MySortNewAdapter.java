/*
 * Shows the same letter-grouped person list as the single-choice variant, but selection is kept
 * outside the beans, in isSelected, keyed by row position. Call init with the list before using
 * selections; a row without an entry shows unchecked. Because the keys are positions, reordering
 * or filtering the list without calling init again puts ticks on the wrong people.
 */
package com.lanbedex.czbossside.adapter.teammember;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanbedex.czbossside.R;
import com.lanbedex.czbossside.entity.PersonBean;

import java.util.HashMap;
import java.util.List;

/**
 * 按拼音首字母分组的多选列表（人员、品牌）：勾选状态按行位置记在isSelected里，init时全部置为未选
 */
public class MySortNewAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<PersonBean> list;

    /**
     * Public, so the screen can flip entries and read which positions are chosen. init replaces
     * the map rather than clearing it.
     */
    public HashMap<Integer, Boolean> isSelected = new HashMap<>();

    public MySortNewAdapter(Context context, List<PersonBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void init(List<PersonBean> data) {
        // A fresh map drops all earlier picks, and a caller still holding the old map reference
        // keeps seeing the old one.
        isSelected = new HashMap<>();
        // The map is sized from data, not from list, so the two should hold the same rows, or
        // positions past data's end stay unset.
        for (int i = 0; i < data.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sort_person, parent, false);
        }
        PersonBean person = list.get(position);
        TextView tvLetter = convertView.findViewById(R.id.tv_letter);
        // 该字母第一次出现的位置才显示分组字母
        if (position == getPositionForSection(person.getFirstPinYin().charAt(0))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(person.getFirstPinYin());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(person.getName());
        ((CheckBox) convertView.findViewById(R.id.cb_select)).setChecked(Boolean.TRUE.equals(isSelected.get(position)));
        return convertView;
    }

    /**
     * 首字母为section的第一项的位置，没有则为-1
     */
    public int getPositionForSection(int section) {
        // Returns -1 when no row starts with the letter, so such a letter matches no position.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFirstPinYin().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
