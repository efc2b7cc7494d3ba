package com.lanbedex.czbossside.widget;

import android.widget.PopupWindow;

/**
 * 结算账户明细的单据类型选择弹窗
 */
public class SettleAccountPopupWindow extends PopupWindow {
}
