package com.lanbedex.czbossside.utils;

public class TimeUtils {

    /**
     * 毫秒转换为分钟秒
     */
    public static String timeParse(long duration) {
        String time = "";
        // E.g. 125600 ms rounds to 126 seconds: "02分06秒". Rounding before the split carries a
        // full minute, so 119600 ms gives "02分00秒".
        long totalSeconds = (duration + 500) / 1000;
        long minute = totalSeconds / 60;
        long second = totalSeconds % 60;
        if (minute < 10) {
            time += "0";
        }
        time += minute + "分";
        if (second < 10) {
            time += "0";
        }
        time += second + "秒";
        return time;
    }

}
