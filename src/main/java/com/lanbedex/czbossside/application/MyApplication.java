/*
 * Runs once per process before any activity. It stores itself as a static instance, sets up the
 * utility and image libraries, and keeps a static list of activities that screens register, so
 * they can later be finished by class or all together.
 */
package com.lanbedex.czbossside.application;

import android.app.Activity;
import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用入口：初始化第三方库，并记录需要一起关闭的界面
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Holds strong references until they are removed, so each registered activity must be removed
     * or cleared, or it stays in memory after it finishes.
     */
    private static List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate runs, getInstances returns null.
        instance = this;
        //工具类库（SPUtils、ToastUtils等）
        Utils.init(this);
        //图片加载库
        Fresco.initialize(this);
    }

    public static MyApplication getInstances() {
        return instance;
    }

    /**
     * 记录界面，以便之后按类型或全部关闭
     */
    public static void addActivity(Activity activity) {
        // Duplicate adds are ignored, so repeated calls from one activity add it once.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * 关闭并移除所记录的该类型的界面
     */
    public static void removeActivity(Class<?> cls) {
        // The iterator's remove allows deleting while looping; removing from the list directly
        // here would throw ConcurrentModificationException.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Matches the exact class only, so a subclass of cls is not finished.
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /**
     * 关闭所记录的全部界面
     */
    public static void finishAllActivities() {
        for (Activity activity : activityList) {
            // Activities that are already finishing are skipped, so finish is not called on them
            // again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
