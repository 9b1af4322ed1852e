/*
 * Small replacement for the XXPermissions library (com.hjq.permissions), written for this project.
 */
package com.hjq.permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Headless fragment that asks the system for one request's permissions and reports the outcome.
 * All-files access (API 30+) is asked first through its settings page, then the runtime
 * permissions through the system dialog; the fragment removes itself when done.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_SPECIAL = 1024;
    private static final int REQUEST_RUNTIME = 1025;

    private List<String> permissions;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<String> permissions,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps permissions and callback across a configuration change while the system asks.
        setRetainInstance(true);
        if (savedInstanceState != null) {
            // Recreated after the process died: the callback is gone, so nothing can be reported.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        List<String> special = Collections.singletonList(XXPermissions.MANAGE_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && permissions.containsAll(special)
                && !XXPermissions.isGranted(requireContext(), special)) {
            startActivityForResult(XXPermissions.settingsIntent(requireContext(), special),
                    REQUEST_SPECIAL);
        } else {
            requestRuntime();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SPECIAL) {
            requestRuntime();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] names,
                                           @NonNull int[] results) {
        if (requestCode == REQUEST_RUNTIME) {
            finish();
        }
    }

    /** Asks for the runtime permissions not granted yet (below API 30 all-files = storage). */
    private void requestRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (XXPermissions.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else {
                runtime.add(permission);
            }
        }
        List<String> denied = XXPermissions.getDenied(requireContext(), runtime);
        if (denied.isEmpty()) {
            finish();
        } else {
            requestPermissions(denied.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    /**
     * Reports: onGranted(all, true) when everything is granted; otherwise onGranted(granted,
     * false) when some are, then onDenied(denied, never). never is true when a refused runtime
     * permission will not be asked again (no rationale after a refusal).
     */
    private void finish() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (XXPermissions.isGranted(requireContext(), permission)) {
                granted.add(permission);
                continue;
            }
            denied.add(permission);
            // All-files access on API 30+ has no system dialog and can always be asked again.
            if (!XXPermissions.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                never |= !shouldShowRequestPermissionRationale(permission);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                never |= !shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }
}
