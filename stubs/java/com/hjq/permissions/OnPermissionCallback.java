/*
 * Small replacement for the XXPermissions library (com.hjq.permissions), written for this project.
 */
package com.hjq.permissions;

import java.util.List;

/** Result of {@link XXPermissions#request}. */
public interface OnPermissionCallback {

    /**
     * Some or all of the permissions are granted.
     *
     * @param permissions the granted ones
     * @param all         true when every requested permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some permissions were refused.
     *
     * @param permissions the refused ones
     * @param never       true when the system will not ask again, so only the settings page helps
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
