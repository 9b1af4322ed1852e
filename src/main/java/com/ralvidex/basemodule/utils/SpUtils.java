/*
 * Holds one eagerly created instance that, once init is called, opens the private preferences file
 * sp_utils through the application context.
 */
package com.ralvidex.basemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 通用存储单例，opens its SharedPreferences file "sp_utils" in init(Context).
 */
public class SpUtils {

    private static final SpUtils instance = new SpUtils();

    private SharedPreferences sp;

    private SpUtils() {
    }

    public static SpUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }
}
