/*
 * Rate-limits clicks across the whole app through one static timestamp that every caller shares. A
 * rejected click does not move that timestamp.
 */
package com.lanbedex.czbossside.utils;

import android.os.SystemClock;

/**
 * 防止快速重复点击
 */
public class FastClickUtils {

    // 两次点击之间的最短间隔
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts 500 ms below zero so the first call always passes, even while uptime is still under
     * 500 ms.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 距上次有效点击不足MIN_CLICK_DELAY_TIME毫秒时返回true，否则记下本次点击并返回false。
     * BaseActivity已检查每次点击，有的界面在处理同一次点击时再检查一次：同一时刻的再次检查视为同一次点击，
     * 结果与第一次相同
     */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now > lastClickTime && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
