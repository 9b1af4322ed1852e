/*
 * Application that keeps a static reference to itself and initialises both preference helpers on
 * start. It also holds a static activity list that BaseActivity adds to on create and removes from
 * on destroy, so exitClient can finish each registered activity before killing the process.
 */
package com.ralvidex.basemodule;

import android.app.Activity;
import android.app.Application;

import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.SharedPrefUtil;
import com.ralvidex.basemodule.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseApplication  BaseApplication基类
 */
public class BaseApplication extends Application {

    private static BaseApplication myBaseApplication;
    /**
     * Public and mutable; holds activities between their create and destroy registration calls,
     * and exitClient skips null entries.
     */
    public static List<Activity> activityList = new ArrayList<>();

    /**
     * 极简退出程序
     */
    public static void exitClient() {
        for (int i = 0; i < activityList.size(); i++) {
            if (activityList.get(i) != null) {
                LogUtils.d(activityList.get(i).getClass().getName() + "关闭");
                activityList.get(i).finish();
            }
        }
        // Ends the process straight after asking each activity to finish.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void activityCreate(Activity activity) {
        activityList.add(activity);
    }

    public static void activityDestroy(Activity activity) {
        activityList.remove(activity);
    }


    /**
     * 获取Application实例
     */
    public static BaseApplication getApp() {
        // Null until onCreate has run.
        return myBaseApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        myBaseApplication = this;
        SharedPrefUtil.init(this);
        SpUtils.getInstance().init(this);
    }



}
