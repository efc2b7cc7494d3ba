package com.lanbedex.czbossside.utils;

public class TimeUtils {

    /**
     * 毫秒转换为分钟秒
     */
    public static String timeParse(long duration) {
        String time = "";
        // E.g. 125600 ms gives 2 minutes and 5600 ms, which rounds to 6 seconds: "02分06秒".
        long minute = duration / 60000;
        long seconds = duration % 60000;
        // Rounding can produce 60 seconds, e.g. 119600 ms gives "01分60秒".
        long second = Math.round((float) seconds / 1000);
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
