package com.ralvidex.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvidex.ad.csj.CsjStyleSetActivity;

/**
 * Plain stand-in for the ad module's helper: there is no ad service here, so it shows no ads
 * (no splash, banner, interstitial or exit ad). Only the ad settings screen is real.
 */
public class AdHelp {
    /** Request code a splash ad screen would be started with (see SplashActivity.onActivityResult). */
    public static final int REQUEST_CODE_SPLASH = 1001;

    /**
     * Called when an ad closes, or when the caller may go on.
     */
    public interface AdListener {
        void onClose();
    }

    /**
     * Shows no splash ad.
     *
     * @return false: no ad screen was started, the caller goes on by itself
     */
    public static boolean showSplash(Activity activity, int logoRes, String appName) {
        return false;
    }

    /**
     * Shows no banner; the box stays as the layout has it.
     */
    public static void showBanner(Activity activity, LinearLayoutCompat bannerBox) {
    }

    /**
     * Shows no main-screen banner; the box stays as the layout has it.
     */
    public static void showMainBanner(Activity activity, LinearLayoutCompat bannerBox) {
    }

    /**
     * Shows no interstitial. The listener reports an interstitial closing; none opens, so it is
     * not called (no caller waits for it).
     */
    public static void showCp(Activity activity, AdListener listener) {
    }

    /**
     * Shows no interstitial (isMain picks the main-screen placement in the ad service).
     */
    public static void showCp(Activity activity, boolean isMain, AdListener listener) {
    }

    /**
     * Shows no exit ad and goes on at once: the listener runs (the callers exit the app there).
     */
    public static void showExitAd(Activity activity, AdListener listener) {
        listener.onClose();
    }

    /**
     * Opens the personalised-ads setting screen.
     */
    public static void openStyleAdActivity(Context context) {
        Intent intent = new Intent(context, CsjStyleSetActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
