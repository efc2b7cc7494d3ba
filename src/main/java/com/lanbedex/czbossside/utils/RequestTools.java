/*
 * Builds the Auth object sent with requests. getAuth gathers the fixed app id, the app version and
 * device id from the GloHelper system parameters, and the OS version, then signs them with
 * getSign. The sign is the lowercase MD5 of the data, random key, app id, version, OS version and
 * token, joined in that order with a fixed suffix, so the receiver must join the same fields the
 * same way. One getAuth overload takes the caller's random key; the other makes a fresh UUID on
 * each call.
 */
package com.lanbedex.czbossside.utils;

import android.content.Context;

import com.lanbedex.czbossside.application.MyApplication;
import com.lanbedex.czbossside.entity.Auth;

import java.util.Random;
import java.util.UUID;

public class RequestTools {

    private static final String TAG = "RequestTools";
    private static final String fixedKey = "FIXED_KEY_PLACEHOLDER";

    /**
     * 根据信息获取数据包加密需要的auth数据
     */
    public static Auth getAuth(String data, String token, String RandomKey) {
        Auth auth = new Auth();
        String appId = "tv-boss";
        String appVersion = "" + GloHelper.MySystemParam.getInstance(MyApplication.getInstances()).versionName;
        String OSversion = GloHelper.getOSversion();
        String deviceId = GloHelper.MySystemParam.getInstance(MyApplication.getInstances()).deviceid;

        // A null data is signed as an empty string, so the sign still covers the other fields.
        if (data == null) {
            data = "";
        }
        GloHelper.logD("tmd", "deviceId:" + deviceId);
        // The given random key enters the sign and is also stored in Auth, so the receiver can
        // rebuild the same string.
        String sign = getSign(data, RandomKey, appId, appVersion, OSversion, token);

        auth.setRandomKey(RandomKey);
        auth.setAppId(appId);
        auth.setAppVersion(appVersion);
        auth.setOSVersion(OSversion);
        auth.setToken(token);
        auth.setSign(sign);
        // The device id is lower-cased only for Auth; the sign does not include it.
        auth.setDeviceId(deviceId.toLowerCase());
        auth.setDebug(GloHelper.isDebug() + "");

        return auth;
    }

    /**
     * 根据信息获取数据包加密需要的auth数据
     */
    public static Auth getAuth(String data, String token) {
        Auth auth = new Auth();
        // A fresh UUID on each call makes every sign differ, even for the same data and token.
        String randomKey = UUID.randomUUID().toString();
        String appId = "tv-boss";
        String appVersion = "" + GloHelper.MySystemParam.getInstance(MyApplication.getInstances()).versionName;
        String OSversion = GloHelper.getOSversion();
        String deviceId = GloHelper.MySystemParam.getInstance(MyApplication.getInstances()).deviceid;

        if (data == null) {
            data = "";
        }

        String sign = getSign(data, randomKey, appId, appVersion, OSversion, token);

        auth.setRandomKey(randomKey);
        auth.setAppId(appId);
        auth.setAppVersion(appVersion);
        auth.setOSVersion(OSversion);
        auth.setToken(token);
        auth.setSign(sign);
        auth.setDeviceId(deviceId.toLowerCase());
        auth.setDebug(GloHelper.isDebug() + "");

        return auth;
    }

    /**
     * 获取唯一随机字符串
     */
    private static String getRandomKey(Context mContext) {
        GloHelper.getMySystemParam(mContext, false);
        //随机生成随机数
        String randomKey = UUID.randomUUID().toString();
        return randomKey;
    }

    /**
     * 主要用于生成随机数
     */
    private static String getRandom(int n) {
        Random rand = new Random();
        String s = "";
        // Builds n decimal digits, each 0 to 9, so getRandom(4) could give "0391"; an n of 0 or
        // less gives an empty string.
        for (int i = 0; i < n; i++)
            s += rand.nextInt(10) + "";
        return s;
    }

    /**
     * 加密
     */
    private static String getSign(String data, String RandomKey, String appid, String appVersion, String OSversion, String token) {
        // Field order matters: the same values joined in another order give another digest.
        String Data = data + RandomKey + appid + appVersion + OSversion + token + "SIGN_SALT_PLACEHOLDER";
        String md5 = MD5Util.MD(Data);
        GloHelper.logD(TAG, "加密值：" + md5.toLowerCase());
        return md5.toLowerCase();
    }

    public static void main(String[] args) {
        // Prints the lowercase MD5 of fixedKey when run as a plain Java program.
        String md5 = MD5Util.MD(fixedKey);
        System.out.println(md5.toLowerCase());
    }

}
