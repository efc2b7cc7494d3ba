/*
 * Checks, shows and hides the soft keyboard of an Activity, using the decor view's visible frame
 * for the check and InputMethodManager for showing and hiding.
 */
package com.lanbedex.czbossside.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘的显示与隐藏
 */
public class SoftKeyboardUtils {

    /**
     * 软键盘是否弹出：界面可见区域比窗口矮出的部分即为键盘高度
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Counts as showing only when the hidden strip is over a quarter of the height. With a
        // 2000 px decor view and a visible bottom of 1200, 800 > 500 gives true; a short system
        // bar strip stays under the bar.
        return screenHeight - rect.bottom > screenHeight / 4;
    }

    /**
     * 切换软键盘：显示时隐藏，隐藏时显示
     */
    public static void showOrHideSoftKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A toggle, so the result depends on the keyboard's current state; calling it twice
            // returns to where it started.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Hiding needs the window token of the focused view, so with nothing focused the call does
        // nothing.
        View view = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
