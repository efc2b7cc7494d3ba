/*
 * Passes context and orientation straight to the support library's DividerItemDecoration, which
 * draws the list dividers.
 */
package com.lanbedex.czbossside.utils;

import android.content.Context;

/**
 * 列表分割线，orientation取LinearLayoutManager.HORIZONTAL(0)或VERTICAL(1)
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
