/*
 * Shows a short toast through BaseApplication's context, so callers need no activity.
 */
package com.ralvidex.basemodule.utils;

import android.widget.Toast;

import com.ralvidex.basemodule.BaseApplication;

/**
 * 短提示
 */
public class ToastUtil {

    public static void showToast(String message) {
        Toast.makeText(BaseApplication.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
