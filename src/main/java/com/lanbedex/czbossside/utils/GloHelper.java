/*
 * Gathers small app-wide helpers. Logging goes through only in debug builds, objects become JSON
 * through Gson, and device and app info is read once into a cached MySystemParam. A reload clears
 * that cache so the next read builds it afresh.
 */
package com.lanbedex.czbossside.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.lanbedex.czbossside.BuildConfig;

import java.util.UUID;

/**
 * 全局帮助类：调试开关、日志、对象转json、设备与版本信息
 */
public class GloHelper {

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static void logD(String tag, String msg) {
        if (isDebug()) {
            Log.d(tag, msg);
        }
    }

    /**
     * 对象转json字符串，字段名按类中所写（如Auth的DeviceId、Token）
     */
    public static String parseObject2JsonString(Object object) {
        // A new Gson with default settings is built on every call, so fields that are null are
        // left out of the JSON.
        return new Gson().toJson(object);
    }

    /**
     * 系统版本号，如"9"
     */
    public static String getOSversion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 取设备与应用信息，reload为true时重新读取
     */
    public static MySystemParam getMySystemParam(Context context, boolean reload) {
        if (reload) {
            // Dropping the cached instance makes getInstance read the package info and ANDROID_ID
            // again. When ANDROID_ID is null, the random fallback id is drawn anew, so deviceid
            // can change across reloads.
            MySystemParam.instance = null;
        }
        return MySystemParam.getInstance(context);
    }

    /**
     * 设备id与应用版本，首次使用时读取一次
     */
    public static class MySystemParam {
        private static MySystemParam instance;

        public String versionName;
        public String deviceid;

        private MySystemParam(Context context) {
            try {
                // Reads the version of the installed package. If the package manager can't find
                // it, the name compiled into BuildConfig is used instead.
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = BuildConfig.VERSION_NAME;
            }
            deviceid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (deviceid == null) {
                // 取不到ANDROID_ID时（如模拟环境）用本次安装的随机id
                deviceid = UUID.randomUUID().toString();
            }
        }

        public static synchronized MySystemParam getInstance(Context context) {
            if (instance == null) {
                instance = new MySystemParam(context);
            }
            return instance;
        }
    }
}
