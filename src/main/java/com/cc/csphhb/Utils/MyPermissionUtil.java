/*
 * Checks runtime permissions through XXPermissions and, when any are missing, leads the user
 * through dialogs before reporting one boolean to a PermissionCallback. When everything is already
 * granted, checkPermissions reports true at once and shows nothing. Otherwise a custom prompt lets
 * the user defer, which reports false, or request the permissions, which reports whether all of
 * them were granted. A permanent denial adds a system AlertDialog that can open the settings page.
 * The activity sits in a static weak reference that every dialog handler reads when clicked, so a
 * later call to checkPermissions changes the activity used by the handlers of an earlier one.
 */
package com.cc.csphhb.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ralvidex.basemodule.widget.ExitDialog;

import java.lang.ref.WeakReference;
import java.util.List;

public class MyPermissionUtil {

    public static void checkPermissions(
            Activity context,
            PermissionCallback permissionCallback,
            String... permissions) {
        weakReference = new WeakReference<>(context);
        if (XXPermissions.isGranted(weakReference.get(), permissions)) {
            if (permissionCallback != null) {permissionCallback.callback(true);}
            return;
        }

        // Only the denied permissions are named. For example, with storage already granted, a
        // request for camera and storage names just the camera.
        final String permmissionName = getPermmissionName(XXPermissions.getDenied(weakReference.get(), permissions));
        ExitDialog exitDialog = new ExitDialog(weakReference.get());
        exitDialog.getTvTitle().setText("温馨提示");
        exitDialog.getTvMessage().setGravity(Gravity.START);
        exitDialog.getTvMessage().setText("缺少" + permmissionName + "权限！没有权限可能导致无法正常使用,是否立即开启权限？");
        exitDialog.getTvBtnExit().setText("稍后询问");
        exitDialog.getTvBtnExit().setOnClickListener(view -> {
            exitDialog.dismiss();
            if (permissionCallback!=null){
                permissionCallback.callback(false);
            }
        });
        exitDialog.getTvBtnCancel().setText("立即授权");
        exitDialog.getTvBtnCancel().setOnClickListener(view -> {
            exitDialog.dismiss();
            XXPermissions.with(weakReference.get())
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (permissionCallback!=null){
                                // all is false when only part of the set was granted, so the
                                // caller sees a partial grant as a failure.
                                permissionCallback.callback(all);
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // never marks a permanent denial. In that case the user is offered the
                            // settings page instead of a plain false.
                            if (never) {
                                //被永久拒绝，引导去设置页开启
                                String permmissionName = getPermmissionName(permissions);
                                new AlertDialog.Builder(weakReference.get())
                                        .setCancelable(false)
                                        .setTitle("提示:")
                                        .setMessage("为了您的正常使用,是否前往设置页打开"+permmissionName+"权限")
                                        .setPositiveButton("确定", (DialogInterface di, int which) -> {
                                            // Opening settings reports nothing to
                                            // permissionCallback. Only the cancel button below
                                            // reports a result.
                                            XXPermissions.startPermissionActivity(weakReference.get(), permissions);
                                        })
                                        .setNegativeButton("取消", (DialogInterface di, int which) -> {
                                            di.dismiss();
                                            if (permissionCallback!=null){
                                                permissionCallback.callback(false);
                                            }
                                        }).show();
                            }else{
                                if (permissionCallback!=null){
                                    permissionCallback.callback(false);
                                }
                            }
                        }
                    });
        });
        exitDialog.show();
    }


    /**
     * Builds a display name joined with 、 by matching substrings of each permission string. For
     * example, CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE give 相机、手机储存, with the
     * storage name added only once. Permissions that match neither check add nothing. Null, empty
     * or wholly unmatched input gives an empty string.
     */
    public static String getPermmissionName(List<String> permissions) {
        String permmissionName = "";
        if (permissions != null && permissions.size() > 0) {
            for (String permission : permissions) {
                if (permission.contains("CAMERA")) {
                    permmissionName += "相机、";
                } else if (permission.contains("MANAGE_EXTERNAL_STORAGE") || permission.contains("READ_EXTERNAL_STORAGE") || permission.contains("WRITE_EXTERNAL_STORAGE")) {
                    if (!permmissionName.contains("手机储存")) {
                        permmissionName += "手机储存、";
                    }
                }
            }
        }
        // Drops the trailing 、 left by the last appended name. The length check keeps an empty
        // result from reaching substring with a negative end.
        return permmissionName.length() > 0 ? permmissionName.substring(0, permmissionName.length() - 1) : permmissionName;
    }

    public interface PermissionCallback {
        void callback(boolean isSuccess);
    }

    /**
     * Weak, so this static field alone does not keep a finished activity alive. After that
     * activity is collected, get() returns null.
     */
    private static WeakReference<Activity> weakReference;

}
