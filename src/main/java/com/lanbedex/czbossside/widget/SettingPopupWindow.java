/*
 * Shows a dropdown list of plain strings in a wrap-content popup. The list uses the same menu
 * layout as the tenant popup, filled through an ArrayAdapter. A tap on a row closes the popup
 * first and then reports the row's view and position to the listener, if one is set.
 */
package com.lanbedex.czbossside.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanbedex.czbossside.R;

import java.util.List;

/**
 * 首页右上角的设置菜单（修改密码、退出登录），列表与 CustomPopupWindow 相同，只是条目为文字。
 */
public class SettingPopupWindow extends PopupWindow {

    private OnItemClickListener mOnItemClickListener;

    public SettingPopupWindow(Context context, List<String> data) {
        super(context);
        View view = View.inflate(context, R.layout.custom_tel_popupwindow, null);
        setContentView(view);
        ListView listView = view.findViewById(R.id.lv_menu);
        // An ArrayAdapter given only a layout id expects that layout to be a TextView and shows
        // each string in it.
        listView.setAdapter(new ArrayAdapter<String>(context, R.layout.item_lv_tel_menu, data));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is already gone when the listener runs, so the listener can open a
                // dialog or another screen straight away.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take key events such as back while it shows.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /** HomeActivity marks no row (-1), and the menu highlights none. */
    public void setCheckItem(int position) {
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * The position is the row's index in the list passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
