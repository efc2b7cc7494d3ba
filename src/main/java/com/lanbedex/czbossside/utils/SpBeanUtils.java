/*
 * Saves the chosen brand list as one Gson JSON string under "mSaveBrandBean" in the private
 * "config" SharedPreferences, and reads it back into a List<SaveBrandBean>. Either method caches
 * the preferences handle in a static field on first use.
 */
package com.lanbedex.czbossside.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanbedex.czbossside.entity.SaveBrandBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SpBeanUtils {

    private static SharedPreferences sp;

    /**
     *
     * 将品牌选择的数据保存到手机内存
     */
    public static void putBookBean(Context ctx, List<SaveBrandBean> bookList) {
        if (sp == null) {
            sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = sp.edit();

        //用Gson来实现将对象转换成字符串
        Gson gson = new Gson();
        String json = gson.toJson(bookList);
        editor.putString("mSaveBrandBean", json);//存完之后手机中保存bookBean的格式就是String
        // commit writes synchronously and replaces any list saved before.
        editor.commit();
    }



    /**
     * 得到保存的品牌数据
     */
    public static List<SaveBrandBean> getBookBean(Context ctx) {
        if (sp == null) {
            sp = ctx.getSharedPreferences("config", Context.MODE_PRIVATE);
        }
        Gson gson = new Gson();
        String json = sp.getString("mSaveBrandBean", null);
        Type type = new TypeToken<List<SaveBrandBean>>() {}.getType();
        // Before anything is saved the stored string is null, and Gson.fromJson returns null for
        // null input, so callers get null rather than an empty list.
        List<SaveBrandBean> bookBean = gson.fromJson(json, type);
        return bookBean;
    }
}
