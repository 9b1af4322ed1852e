package com.ralvidex.basemodule.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;

import com.ralvidex.basemodule.mode.BaseSetInfo;
import com.ralvidex.basemodule.widget.MessageDialog;

/**
 * 版本更新检查
 */
public class AutoUpDataUtil {

    public interface ICallback {
        //无需更新或用户选择稍后更新
        void complete();
    }

    /**
     * When the server's versionCode is above the installed one, a dialog offers the update:
     * "立即更新" opens downloadUrl (the dialog stays), "以后再说" closes it and calls complete().
     * Otherwise complete() runs at once.
     */
    public static void checkUpData(Activity activity, BaseSetInfo.InfoDTOS.UpInfo upInfo, ICallback callback) {
        if (upInfo.getVersionCode() <= getAppVersionCode(activity)) {
            callback.complete();
            return;
        }
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setTitle("发现新版本 v" + upInfo.getVersionName())
                .setMessage(upInfo.getContent())
                .setLeftBtn("立即更新", view -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(upInfo.getDownloadUrl()))))
                .setRightBtn("以后再说", view -> {
                    dialog.dismiss();
                    callback.complete();
                })
                .show();
    }

    private static long getAppVersionCode(Activity activity) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
