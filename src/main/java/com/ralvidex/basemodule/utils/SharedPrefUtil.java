/*
 * Keeps simple settings in one app-private SharedPreferences file through static typed getters and
 * setters, and stores the login record there as one JSON string. Every method goes through the
 * shared static sp, so any call made before init has set it fails on a null field.
 */
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralvidex.basemodule.mode.LoginBean;

/**
 * 本地存储（一个 SharedPreferences 文件）。init(Context) must run first (BaseApplication does it).
 */
public class SharedPrefUtil {

    private static final String FILE_NAME = "base_share_data";
    private static final String KEY_LOGIN_INFO = "loginInfo";

    /**
     * Null until init runs, and no method checks it, so an early call throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        // Taking the application context keeps this static field from holding on to an activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        // apply() updates the in-memory map at once and writes the file in the background, so a
        // get right after sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /**
     * 0 when the key was never saved.
     */
    public static float getFloat(String key) {
        return sp.getFloat(key, 0f);
    }

    public static void saveFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    /**
     * Stored as JSON under "loginInfo".
     */
    public static void saveLoginInfo(LoginBean loginBean) {
        saveString(KEY_LOGIN_INFO, GsonUtils.toJson(loginBean));
    }

    /**
     * Never null: a logged-out LoginBean when nothing is stored.
     */
    public static LoginBean getLoginInfo() {
        String json = getString(KEY_LOGIN_INFO);
        // getString(key) returns its default when the key is absent, and that default sends this
        // line to a fresh LoginBean instead of parsing.
        return json.isEmpty() ? new LoginBean() : GsonUtils.fromJson(json, LoginBean.class);
    }

    //退出登录
    public static void outLogin() {
        // Only the login record is removed; flags and other keys in the same file stay.
        sp.edit().remove(KEY_LOGIN_INFO).apply();
    }
}
